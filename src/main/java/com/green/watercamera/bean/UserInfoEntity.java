/*
 * Holds a department and a group name, both set once by the constructor.
 */
package com.green.watercamera.bean;

/**
 * 作用：用户信息实体
 */
public class UserInfoEntity {
    public String department;
    public String group;
    public UserInfoEntity(String department, String group) {
        this.department = department;
        this.group = group;
    }
}
