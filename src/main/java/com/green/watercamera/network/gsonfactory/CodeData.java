package com.green.watercamera.network.gsonfactory;

/**
 * The fields every server answer carries.
 */
public class CodeData {
    public String result;
    public String message;
}
