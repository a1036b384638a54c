/*
 * Mutable holder for the name of one point of interest taken from a location fix.
 */
package com.jalriro.locationlibrary;

public class PoiBean {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
