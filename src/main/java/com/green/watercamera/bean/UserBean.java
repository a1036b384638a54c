/*
 * User answer that adds nothing to the common result and message.
 */
package com.green.watercamera.bean;

public class UserBean extends CommBean {
}
