/*
 * Wraps country list rows for a sectioned adapter: one constructor builds a header row, the other
 * an item row.
 */
package com.green.watercamera.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 作用：国家电话号码实体类
 */
public class CountryEntity extends SectionEntity<CountrySectionEntity> {
    public CountryEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public CountryEntity(CountrySectionEntity t) {
        super(t);
    }
}
