/*
 * Looks up the nineteen car body panel image views of a paint diagram inside a given view and
 * publishes them as static fields, so other code can reach the panels without holding that view.
 * Constructing an instance is the only thing that fills the fields. Each construction overwrites
 * every one of them, so the fields always point into the most recently passed view.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.view.View;
import android.widget.ImageView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * All state is static: instances carry nothing of their own, and every field is null until the
 * first constructor call.
 */
public class PaintImaUtils {
    //左后翼子板
    public static ImageView left_wing_houyi;
    //左后门
    public static ImageView left_reard_door;
    //左前门
    public static ImageView left_front_door;
    //左前翼子板
    public static ImageView left_wing_qianyi;
    //左C柱
    public static ImageView left_c_column;
    //左B柱
    public static ImageView left_b_column;
    //左A柱
    public static ImageView left_a_column;
    //后保险杠
    public static ImageView rear_bumper;
    //尾箱盖
    public static ImageView rear_end_box;
    //车顶
    public static ImageView car_roof;
    //右A柱
    public static ImageView right_a_column;
    //右B柱
    public static ImageView right_b_column;
    //右C柱
    public static ImageView right_c_column;
    //右后翼子板
    public static ImageView right_rear_wing;
    //右后门
    public static ImageView right_back_door;
    //右前门
    public static ImageView right_front_door;
    //右前翼子板
    public static ImageView right_font_wing;
    //前发动机盖
    public static ImageView front_engine_cover;
    //前保险杠
    public static ImageView front_bumper;

    /**
     * The given view must contain ids such as left_wing_houyi; findViewById returns null for any
     * id it cannot find, and that null is stored. The static references keep this view's panels
     * reachable until the next construction replaces them.
     */
    public PaintImaUtils(View view) {
        left_wing_houyi = view.findViewById(R.id.left_wing_houyi);
        left_reard_door = view.findViewById(R.id.left_reard_door);
        left_front_door = view.findViewById(R.id.left_front_door);
        left_wing_qianyi = view.findViewById(R.id.left_wing_qianyi);
        left_c_column = view.findViewById(R.id.left_c_column);
        left_b_column = view.findViewById(R.id.left_b_column);
        left_a_column = view.findViewById(R.id.left_a_column);
        rear_bumper = view.findViewById(R.id.rear_bumper);
        rear_end_box = view.findViewById(R.id.rear_end_box);
        car_roof = view.findViewById(R.id.car_roof);
        front_engine_cover = view.findViewById(R.id.front_engine_cover);
        front_bumper = view.findViewById(R.id.front_bumper);
        right_c_column = view.findViewById(R.id.right_c_column);
        right_b_column = view.findViewById(R.id.right_b_column);
        right_a_column = view.findViewById(R.id.right_a_column);
        right_rear_wing = view.findViewById(R.id.right_rear_wing);
        right_back_door = view.findViewById(R.id.right_back_door);
        right_front_door = view.findViewById(R.id.right_front_door);
        right_font_wing = view.findViewById(R.id.right_font_wing);
    }
}
