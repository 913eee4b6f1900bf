package com.ellato.cardloadplugin;

import android.nfc.tech.IsoDep;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import java.io.IOException;

import transitcard.StandInCard;

/** The NFC tag in front of the stand-in card: IsoDep hands each APDU to the card on the reader. */
@Implements(IsoDep.class)
public class StandInIsoDepShadow extends ShadowIsoDep {

    /** The card held to the phone. */
    static StandInCard card;
    /** Whether the card has been taken away from the phone. */
    static boolean removed;

    @Implementation
    @Override
    protected byte[] transceive(byte[] data) throws IOException {
        if (removed) {
            throw new IOException("Tag was lost.");
        }
        try {
            return card.transmitAPDU(data, 0);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    @Implementation
    protected byte[] getHistoricalBytes() {
        return removed ? null : card.resetCard();
    }
}
