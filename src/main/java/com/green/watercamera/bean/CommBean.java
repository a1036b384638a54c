package com.green.watercamera.bean;

/**
 * Plain server answer: result "0" means success, any other code is an error told in message.
 */
public class CommBean {
    private String result;
    private String message;

    /**
     * This is text, so success is tested as "0".equals(result). It stays null if never set.
     */
    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
