/*
 * Performs the same lookup as PaintImaUtils, but for a second diagram whose ids carry an r prefix.
 * The views go into r-prefixed static fields, so the panels of both diagrams, nineteen each, can
 * be held at the same time. Each construction overwrites all of these fields with views from the
 * view passed in and leaves the unprefixed set untouched.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.view.View;
import android.widget.ImageView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * Only static fields; every one is null before the first constructor call.
 */
public class PaintsImaUtils {
    //左后翼子板
    public static ImageView rleft_wing_houyi;
    //左后门
    public static ImageView rleft_reard_door;
    //左前门
    public static ImageView rleft_front_door;
    //左前翼子板
    public static ImageView rleft_wing_qianyi;
    //左C柱
    public static ImageView rleft_c_column;
    //左B柱
    public static ImageView rleft_b_column;
    //左A柱
    public static ImageView rleft_a_column;
    //后保险杠
    public static ImageView rrear_bumper;
    //尾箱盖
    public static ImageView rrear_end_box;
    //车顶
    public static ImageView rcar_roof;
    //右A柱
    public static ImageView rright_a_column;
    //右B柱
    public static ImageView rright_b_column;
    //右C柱
    public static ImageView rright_c_column;
    //右后翼子板
    public static ImageView rright_rear_wing;
    //右后门
    public static ImageView rright_back_door;
    //右前门
    public static ImageView rright_front_door;
    //右前翼子板
    public static ImageView rright_font_wing;
    //前发动机盖
    public static ImageView rfront_engine_cover;
    //前保险杠
    public static ImageView rfront_bumper;

    /**
     * Looks up nineteen ids such as rleft_wing_houyi in the given view. An id missing from that
     * view leaves null in the matching field, and the found views stay referenced statically until
     * the next construction replaces them.
     */
    public PaintsImaUtils(View view) {
        rleft_wing_houyi = view.findViewById(R.id.rleft_wing_houyi);
        rleft_reard_door = view.findViewById(R.id.rleft_reard_door);
        rleft_front_door = view.findViewById(R.id.rleft_front_door);
        rleft_wing_qianyi = view.findViewById(R.id.rleft_wing_qianyi);
        rleft_c_column = view.findViewById(R.id.rleft_c_column);
        rleft_b_column = view.findViewById(R.id.rleft_b_column);
        rleft_a_column = view.findViewById(R.id.rleft_a_column);
        rrear_bumper = view.findViewById(R.id.rrear_bumper);
        rrear_end_box = view.findViewById(R.id.rrear_end_box);
        rcar_roof = view.findViewById(R.id.rcar_roof);
        rfront_engine_cover = view.findViewById(R.id.rfront_engine_cover);
        rfront_bumper = view.findViewById(R.id.rfront_bumper);
        rright_c_column = view.findViewById(R.id.rright_c_column);
        rright_b_column = view.findViewById(R.id.rright_b_column);
        rright_a_column = view.findViewById(R.id.rright_a_column);
        rright_rear_wing = view.findViewById(R.id.rright_rear_wing);
        rright_back_door = view.findViewById(R.id.rright_back_door);
        rright_front_door = view.findViewById(R.id.rright_front_door);
        rright_font_wing = view.findViewById(R.id.rright_font_wing);
    }
}
