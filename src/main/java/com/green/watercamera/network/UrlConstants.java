/*
 * Holds server base URLs; class loading sets the log URL and the release API URL, which initDebug
 * can later overwrite.
 */
package com.green.watercamera.network;

public class UrlConstants {
    public static String URL_LC = "";
    public static String URL_LOG = "";

    static {
        URL_LOG = "http://203.0.113.10:10020/";

        initRelease();
    }

    public static void initDebug() {
        URL_LC = "http://10.3.104.116:8068/";
    }

    public static void initRelease() {
        URL_LC = "https://api.photo-service.example/";
    }
}
