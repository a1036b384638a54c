package com.green.watercamera.bean;

/**
 * 作用：新增图片的实体类
 */
public class AddImageEntity {
    /**
     * Plain public fields with no constructor, so both path and tips start as null until assigned.
     */
    public String img_path;//图片地址
    public String img_tips;//图片标题
}
