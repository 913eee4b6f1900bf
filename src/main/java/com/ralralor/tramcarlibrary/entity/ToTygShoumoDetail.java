/*
 * Serializable holder for a station name and two time strings for one direction of travel; the
 * setters and getters only store and return them.
 */
package com.ralralor.tramcarlibrary.entity;

import java.io.Serializable;

public class ToTygShoumoDetail implements Serializable{

    /**
     * station_name : 海浦
     * first_time_other : 6:00
     * last_time_other : 无
     */

    private String station_name;
    /**
     * Times are free text and are never parsed; the sample above shows a last time that is not a
     * clock value, so don't assume a fixed format.
     */
    private String first_time_other;
    private String last_time_other;

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getFirst_time_other() {
        return first_time_other;
    }

    public void setFirst_time_other(String first_time_other) {
        this.first_time_other = first_time_other;
    }

    public String getLast_time_other() {
        return last_time_other;
    }

    public void setLast_time_other(String last_time_other) {
        this.last_time_other = last_time_other;
    }
}
