/*
 * Serializable bean for one order, holding its id and state, the start and end sites with
 * coordinates, the order time, Lpn, and the driver's name and phone. Every field is a String,
 * coordinates and time included. The getters and setters do no checking, so any field may be null
 * and callers must parse values themselves.
 */
package com.ralralor.tramcarlibrary.entity;

import java.io.Serializable;

/**
 * Without a serialVersionUID, renaming or adding a field changes the generated id, and instances
 * serialised before the change then fail to deserialise.
 */
public class OrderModel implements Serializable {
  /**
   * Field names start with an uppercase letter, so any mapping by field name must use keys spelled
   * exactly this way.
   */
  private String OrderId;
  private String OrderState;
  private String StartSite;
  /**
   * Coordinates are stored as text; Double.parseDouble throws on a null or non-numeric value, so
   * check the value before converting.
   */
  private String StartLon;
  private String StartLat;
  private String EndSite;
  private String EndLon;
  private String EndLat;
  /**
   * The time is stored as text, and no format is enforced here.
   */
  private String OrderTime;
  private String Lpn;
  private String DriverName;
  private String DriverPhone;

  public String getOrderId() {
    return OrderId;
  }

  public void setOrderId(String OrderId) {
    this.OrderId = OrderId;
  }

  public String getOrderState() {
    return OrderState;
  }

  public void setOrderState(String OrderState) {
    this.OrderState = OrderState;
  }

  public String getStartSite() {
    return StartSite;
  }

  public void setStartSite(String StartSite) {
    this.StartSite = StartSite;
  }

  public String getStartLon() {
    return StartLon;
  }

  public void setStartLon(String StartLon) {
    this.StartLon = StartLon;
  }

  public String getStartLat() {
    return StartLat;
  }

  public void setStartLat(String StartLat) {
    this.StartLat = StartLat;
  }

  public String getEndSite() {
    return EndSite;
  }

  public void setEndSite(String EndSite) {
    this.EndSite = EndSite;
  }

  public String getEndLon() {
    return EndLon;
  }

  public void setEndLon(String EndLon) {
    this.EndLon = EndLon;
  }

  public String getEndLat() {
    return EndLat;
  }

  public void setEndLat(String EndLat) {
    this.EndLat = EndLat;
  }

  public String getOrderTime() {
    return OrderTime;
  }

  public void setOrderTime(String OrderTime) {
    this.OrderTime = OrderTime;
  }

  public String getLpn() {
    return Lpn;
  }

  public void setLpn(String Lpn) {
    this.Lpn = Lpn;
  }

  public String getDriverName() {
    return DriverName;
  }

  public void setDriverName(String DriverName) {
    this.DriverName = DriverName;
  }

  public String getDriverPhone() {
    return DriverPhone;
  }

  public void setDriverPhone(String DriverPhone) {
    this.DriverPhone = DriverPhone;
  }
}
