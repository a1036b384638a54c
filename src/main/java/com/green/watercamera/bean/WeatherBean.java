/*
 * Holds one day's forecast as eight strings: icon code, description, temperature range, wind
 * direction and force, day flag, date and weekday, each with a plain getter and setter.
 */
package com.green.watercamera.bean;

public class WeatherBean {
    /**
     * Icon : 13
     * IconPhrase : 云转晴
     * Temperaturerange : 22~34℃
     * wd : 西南风
     * wp : 3级
     * IsDay : Y
     * Date : 06-22
     * week : 周二
     */

    private String Icon;
    private String IconPhrase;
    /**
     * Stored as display text; for the sample 22~34℃, splitting on the tilde gives 22 and 34℃, so
     * numeric use must drop the unit.
     */
    private String Temperaturerange;
    private String wd;
    private String wp;
    /**
     * The day flag is a string such as Y, not a boolean, so it is compared as text.
     */
    private String IsDay;
    private String Date;
    private String week;

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public String getTemperaturerange() {
        return Temperaturerange;
    }

    public void setTemperaturerange(String temperaturerange) {
        Temperaturerange = temperaturerange;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public String getIsDay() {
        return IsDay;
    }

    public void setIsDay(String isDay) {
        IsDay = isDay;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
