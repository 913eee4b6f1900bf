/*
 * Decodes a fixed-layout binary record of 43 bytes into fields and exposes them through getters.
 * parseContent has to run first: until then every getter returns null or zero. Each field comes
 * from a fixed offset. Most are kept as hex text of the raw bytes, single-byte fields stay raw
 * bytes, and only the deposit becomes a number. toString prints every field for logging.
 */
package com.ellato.cardloadplugin.model;

import com.ellato.util.StringUtil;

public class PublisherBasicInfo {
	
    //发卡机构代码
    private String publisherCode;
    //城市代码
    private String cityCode;
    //行业代码
    private String insductryCode;
    //预存款额
    private Integer deposit;
    //逻辑卡号
    private String cardId;
    //卡片大类型
    private byte cardTypeMain;
    //卡片子类型
    private byte cardTypeSon;
    //卡发行时间
    private String issuerDate;
    //卡发行设备编号
    private String issuerDeviceInfo;
    //应用版本号
    private String appVersion;
    //卡状态
    private byte cardStatus;
    //出售日期
    private String soldDate;
    //应用启用日期
    private String appStartDate;
    //应用有效日期
    private String appValidDate;

    /**
     * Offsets are contiguous: four 2-byte codes, an 8-byte card id at 8, single bytes at 16 and
     * 17, then 4, 6 and 2 bytes, a byte at 30, and three 4-byte dates ending at offset 42. Because
     * readbuffer[30] is indexed directly, a buffer shorter than 31 bytes throws
     * ArrayIndexOutOfBoundsException.
     */
    public void parseContent(byte[] readbuffer) {

        publisherCode = StringUtil.byteArrayToHexString(readbuffer, 0, 2);
        cityCode = StringUtil.byteArrayToHexString(readbuffer, 2, 2);
        insductryCode = StringUtil.byteArrayToHexString(readbuffer, 4, 2);
        // The two bytes are read big-endian through their hex text, so bytes 0x01 0xF4 give "01F4"
        // and then 500. The result always lies between 0 and 65535 and is never negative.
        deposit = Integer.parseInt(StringUtil.byteArrayToHexString(readbuffer, 6, 2), 16);
        cardId = StringUtil.byteArrayToHexString(readbuffer, 8, 8);
        // Single-byte fields keep Java's signed byte, so a card byte 0x80 reads back as -128.
        cardTypeMain = readbuffer[16];
        cardTypeSon = readbuffer[17];
        // Dates are kept as the hex text of their raw bytes and are not parsed here, so their
        // format is whatever the card stores.
        issuerDate = StringUtil.byteArrayToHexString(readbuffer, 18, 4);
        issuerDeviceInfo = StringUtil.byteArrayToHexString(readbuffer, 22, 6);
        appVersion = StringUtil.byteArrayToHexString(readbuffer, 28, 2);
        cardStatus = readbuffer[30];
        soldDate = StringUtil.byteArrayToHexString(readbuffer, 31, 4);
        appStartDate = StringUtil.byteArrayToHexString(readbuffer, 35, 4);
        appValidDate = StringUtil.byteArrayToHexString(readbuffer, 39, 4);
    }

    public String getAppStartDate() {
        return appStartDate;
    }

    public String getAppValidDate() {
        return appValidDate;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCardId() {
        return cardId;
    }

    public byte getCardStatus() {
        return cardStatus;
    }

    public byte getCardTypeMain() {
        return cardTypeMain;
    }

    public byte getCardTypeSon() {
        return cardTypeSon;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Integer getDeposit() {
        return deposit;
    }

    public String getInsductryCode() {
        return insductryCode;
    }

    public String getIssuerDate() {
        return issuerDate;
    }

    public String getIssuerDeviceInfo() {
        return issuerDeviceInfo;
    }

    public String getPublisherCode() {
        return publisherCode;
    }

    public String getSoldDate() {
        return soldDate;
    }

    @Override
    public String toString() {
        return "PublisherBasicInfo{" +
                "publisherCode='" + publisherCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", insductryCode='" + insductryCode + '\'' +
                ", deposit=" + deposit +
                ", cardId='" + cardId + '\'' +
                ", cardTypeMain=" + cardTypeMain +
                ", cardTypeSon=" + cardTypeSon +
                ", issuerDate='" + issuerDate + '\'' +
                ", issuerDeviceInfo='" + issuerDeviceInfo + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", cardStatus=" + cardStatus +
                ", soldDate='" + soldDate + '\'' +
                ", appStartDate='" + appStartDate + '\'' +
                ", appValidDate='" + appValidDate + '\'' +
                '}';
    }
}
