package com.ellato.sdkBleReaderPlk;

/**
 * Carries a numeric reason code, one of the ERROR_ constants below. No message text is ever set.
 */
public class BLEReaderException extends Exception{

    /**
     * 出错原因码
     */
    private short reason;

    /**
     * 返回出错原因
     * @return 返回出错原因
     */
    public short getReason() {
        return reason;
    }

    /**
     * 设置出错原因
     * @param reason 设置出错原因
     */
    public void setReason(short reason) {
        this.reason = reason;
    }

    /**
     * OK
     */
    public static final short ERROR_OK                  = 0x00;
    /**
     * Non defined cmd
     */
    public static final short ERROR_ILLEGAL_CMD         = 0x01;
    /**
     * Read/Write timeout
     */
    public static final short ERROR_TIMEOUT             = 0x02;
    /**
     * Reader is busy executing other cmd
     */
    public static final short ERROR_BUSY                = 0x03;
    /**
     * Status not matched cmd
     * 此状态对于指令并不合法
     */
    public static final short ERROR_STATUS_CMD_NOT_MATCH= 0x04;
    /**
     * Card is not util available
     * 卡不可用
     */
    public static final short ERROR_CARD_NOT_AVALIABLE  = 0x05;
    /**
     * Calling SDK in this connection is not valid
     * 当前连接不能使用SDK
     */
    public static final short ERROR_BLE_NOT_VALID       = 0x06;
    /**
     * Connection can't be established
     * 不能建立连接
     */
    public static final short ERROR_CONNECT_FAILED      = 0x07;
    /**
     * Connected device is not ble reader
     * 连接的设备不是指定蓝牙设备
     */
    public static final short ERROR_NOT_BLE_READER      = 0x08;
    /**
     * Connection is lost
     * 失去连接
     */
    public static final short ERROR_CONNECTION_LOST     = 0x09;
    /**
     * Received data is not valid,has the invalid length or LRC
     * 接收到数据不合法，有非法的长度和LRC
     */
    public static final short ERROR_DATA_INVALID        = 0x0A;

    /**
     * The no-argument Exception constructor runs implicitly, so getMessage() returns null. Callers
     * must read getReason() to learn what failed.
     */
    public BLEReaderException(short reason){
        this.setReason(reason);
    }
}
