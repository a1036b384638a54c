package com.green.watercamera.bean;

/**
 * Answer to the SMS code request; version is the token the login sends back with the code.
 */
public class MessBean extends CommBean {
    private String version;

    /**
     * This is null until set. Keep it from the SMS request to pass to the login call.
     */
    public String getVersion() {
        return version;
    }
}
