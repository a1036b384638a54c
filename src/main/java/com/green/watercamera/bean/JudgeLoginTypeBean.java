/*
 * Adds the login type field to the common result and message answer.
 */
package com.green.watercamera.bean;

/**
 * loginType "1": QuickLogin, "2": StaffMobileLogin.
 */
public class JudgeLoginTypeBean extends CommBean {
    private String loginType;

    public String getLoginType() {
        return loginType;
    }
}
