/*
 * Immutable event carrying one location string, set in the constructor and read through
 * getLocation.
 */
package com.lanrario.yashanghui.event;

/**
 * 定位结果的消息：LocationService 发出定位到的地址
 */
public class LocationEvent {
    private String location;

    public LocationEvent(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
