package com.ellato.util;

/**
 * Abstract card link: send APDUs with a timeout, reset to get an ATR, and power the card off.
 */
public interface Channel {
	/**
	 * excute apdu to card.
	 * @param apdu apdu sent to card
	 * @param timeout timeout for card response
	 */
	public byte[] transmitAPDU(byte[] apdu,long timeout) throws Exception;

	/**
	 * reset the card
	 * @return atr of card
	 */
	public byte[] resetCard();
	
	public boolean poverOffCard();
}
