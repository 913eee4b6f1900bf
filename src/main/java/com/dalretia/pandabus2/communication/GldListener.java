package com.dalretia.pandabus2.communication;

import com.dalretia.pandabus.protocol.client.RGLD_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;

/**
 * Implemented by code that needs the parsed RGLD_V1 packet together with its Protocols value.
 */
public interface GldListener {
	/**
	 * This callback will be triggered upon receiving a GLD packet.
	 */
	void onReceivedGld(Protocols protocol, RGLD_V1 gld);
}
