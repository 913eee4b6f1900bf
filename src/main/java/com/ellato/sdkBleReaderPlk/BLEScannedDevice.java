package com.ellato.sdkBleReaderPlk;

import android.bluetooth.BluetoothDevice;

/**
 * One reader found by a BLE scan: the device, its signal strength and its scan record.
 */
public class BLEScannedDevice {

	private BluetoothDevice device;
	private int rssi;
	private byte[] scanRecord;

	public BluetoothDevice getDevice() {
		return device;
	}

	public void setDevice(BluetoothDevice device) {
		this.device = device;
	}

	public int getRssi() {
		return rssi;
	}

	public void setRssi(int rssi) {
		this.rssi = rssi;
	}

	public byte[] getScanRecord() {
		return scanRecord;
	}

	public void setScanRecord(byte[] scanRecord) {
		this.scanRecord = scanRecord;
	}
}
