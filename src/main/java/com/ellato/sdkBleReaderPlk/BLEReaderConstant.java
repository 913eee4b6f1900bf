/*
 * Shared constants for the reader's Bluetooth LE link: GATT UUIDs for its service and its write
 * and indicate characteristics, integer connection state codes, and one-byte command codes.
 */
package com.ellato.sdkBleReaderPlk;

import java.util.UUID;

public class BLEReaderConstant {
    //蓝牙服务相关UUID
    protected static final UUID BTC_SERVICE_UUID = UUID.fromString("0000FFF0-0000-1000-8000-00805f9b34fb");
    protected static final UUID BTC_WRITE_CHARACTERISTICS_UUID = UUID.fromString("0000FFF1-0000-1000-8000-00805f9b34fb");
    protected static final UUID BTC_INDICATE_CHARACTERISTICS_UUID = UUID.fromString("0000FFF2-0000-1000-8000-00805f9b34fb");
    /**
     * 0x2902 is the Bluetooth standard Client Characteristic Configuration descriptor, which a
     * client writes to turn on notifications or indications.
     */
    protected static final UUID BTC_DESCRIPTOR_IN_NOTIFY_CHARACTERISTIC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    //状态机状态
    protected static final int STATE_DISCONNECTING = 0;
    /**
     * State values run from closed at -2 up to card reset at 5, which is not the order they are
     * declared in.
     */
    protected static final int STATE_DISCONNECTED = -1;
    protected static final int STATE_CONNECTED = 2;
    protected static final int STATE_CONNECTING = 1;
    protected static final int STATE_CARD_RESETTED = 5;
    protected static final int STATE_READY_TO_READ = 4;
    protected static final int STATE_CLOSED = -2;
    protected static final int STATE_CONNECTED_AND_READY = 3;

    //Buletooth cmd code
    protected static final byte CMD_CODE_DEBUG = 82;//'R'
    /**
     * 110 is ASCII 'n'.
     */
    protected static final byte CMD_CODE_CLOSE = 110;
    protected static final byte CMD_CODE_SEND = 111;//'o'
    protected static final byte CMD_CODE_RESET = 98;//'b';

}
