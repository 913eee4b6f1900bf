/*
 * Callback for a device scan that reports each device as it is found, the finished list, or a
 * failure message.
 */
package com.ellato.sdkBleReaderPlk;

import java.util.List;

public interface BLEScanCallback {

    void onScannedFinish(List<BLEScannedDevice> scannedDevices);
    void onScannedFailed(String msg);
    void onScannedWithDevice(BLEScannedDevice device);
}
