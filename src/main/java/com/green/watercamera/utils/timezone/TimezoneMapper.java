package com.green.watercamera.utils.timezone;

import net.iakovlev.timeshape.TimeZoneEngine;

import java.time.ZoneId;

/**
 * Maps a position to its IANA time zone with timeshape. The engine is large and slow to build, so
 * it is built on first use and kept.
 */
public class TimezoneMapper {
    private static TimeZoneEngine engine;

    //  经纬度转时区id，海上或无数据时为"unknown"
    public static String latLngToTimezoneString(double lat, double lng) {
        return getEngine().query(lat, lng)
                .map(ZoneId::getId)
                // Etc/GMT±N are the open-sea zones.
                .filter(id -> !id.startsWith("Etc/"))
                .orElse("unknown");
    }

    private static synchronized TimeZoneEngine getEngine() {
        if (engine == null) {
            engine = TimeZoneEngine.initialize();
        }
        return engine;
    }
}
