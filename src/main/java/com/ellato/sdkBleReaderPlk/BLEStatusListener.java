/*
 * Listener with a single callback for a lost reader connection.
 */
package com.ellato.sdkBleReaderPlk;

public interface BLEStatusListener{
    void onConnectionLost();
}
