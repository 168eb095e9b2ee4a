package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Pictures chosen for the carousel editor so far (it takes up to 9).
 */
public class Bimp {
    public static ArrayList<Bitmap> tempSelectBitmap = new ArrayList<>();
}
