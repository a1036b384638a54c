/*
 * Stores the press point and the point reached after moving as four public floats filled by the
 * constructor.
 */
package com.green.watercamera.bean;

/**
 * 作用：图片移位手势操作数据保存实体类
 */
public class GestureEntity {
    public float mPosX;//点击时的x坐标
    public float mPosY;//点击时的y坐标
    public float mCurPosX;//移动后的x坐标
    public float mCurPosY;//移动后的y坐标

    public GestureEntity(float mPosX, float mPosY, float mCurPosX, float mCurPosY) {
        this.mPosX = mPosX;
        this.mPosY = mPosY;
        this.mCurPosX = mCurPosX;
        this.mCurPosY = mCurPosY;
    }
}
