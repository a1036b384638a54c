package com.green.watercamera.bean;

import java.util.List;

/**
 * Names of the hotels near the asked position; field names keep the server's capitalised keys.
 */
public class NearbyHotelTwoBean extends CommBean {
    /**
     * Renaming either field would stop it matching the server key. Both stay null when the key is
     * missing.
     */
    private ResponseData ResponseData;

    public ResponseData getResponseData() {
        return ResponseData;
    }

    public static class ResponseData {
        private List<String> HotelNames;

        public List<String> getHotelNames() {
            return HotelNames;
        }
    }
}
