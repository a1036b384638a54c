/*
 * Answer that carries only the shared result code and message.
 */
package com.green.watercamera.bean;

public class NearbyHotelBean extends CommBean {
}
