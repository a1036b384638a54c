package com.green.watercamera.network;

import java.io.IOException;

/**
 * A server answer whose result code means the request failed (e.g. 9001-9013: log in again).
 */
public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String message, String code) {
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
