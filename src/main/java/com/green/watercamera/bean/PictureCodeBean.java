/*
 * Picture code answer with only the common result and message.
 */
package com.green.watercamera.bean;

public class PictureCodeBean extends CommBean {
}
