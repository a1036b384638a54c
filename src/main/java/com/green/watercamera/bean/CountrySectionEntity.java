/*
 * Pairs a country name with its number string for one item row.
 */
package com.green.watercamera.bean;

/**
 * 作用：国家列表section数据bean
 */
public class CountrySectionEntity {
    public String name;//国家名称
    public String globalNum;//国家序号

    public CountrySectionEntity(String name, String globalNum) {
        this.name = name;
        this.globalNum = globalNum;
    }
}
