// Stand-in for the Baidu Location SDK's Poi: a place near a fix.
package com.baidu.location;

public class Poi {
    private final String name;
    private final String addr;

    Poi(String name, String addr) {
        this.name = name;
        this.addr = addr;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }
}
