/*
 * Looks up the nineteen body-part image views of a sheet-metal diagram inside a given view and
 * publishes them through static fields, so code without a reference to that view can reach each
 * part. The fields stay null until an instance is built, and the instance itself holds no state of
 * its own.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.view.View;
import android.widget.ImageView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * Same body-part set as PaintImaUtils and PaintsImaUtils, bound to the b-prefixed ids of the car
 * detail's sheet-metal (钣金) diagram, so all three sets can be held at once.
 */
public class BanImaUtils {
    //左后翼子板
    public static ImageView bleft_wing_houyi;
    //左后门
    public static ImageView bleft_reard_door;
    //左前门
    public static ImageView bleft_front_door;
    //左前翼子板
    public static ImageView bleft_wing_qianyi;
    //左C柱
    public static ImageView bleft_c_column;
    //左B柱
    public static ImageView bleft_b_column;
    //左A柱
    public static ImageView bleft_a_column;
    //后保险杠
    public static ImageView brear_bumper;
    //尾箱盖
    public static ImageView brear_end_box;
    //车顶
    public static ImageView bcar_roof;
    //右A柱
    public static ImageView bright_a_column;
    //右B柱
    public static ImageView bright_b_column;
    //右C柱
    public static ImageView bright_c_column;
    //右后翼子板
    public static ImageView bright_rear_wing;
    //右后门
    public static ImageView bright_back_door;
    //右前门
    public static ImageView bright_front_door;
    //右前翼子板
    public static ImageView bright_font_wing;
    //前发动机盖
    public static ImageView bfront_engine_cover;
    //前保险杠
    public static ImageView bfront_bumper;

    /**
     * Each construction overwrites all nineteen static fields, so they always point at the parts
     * of the most recently passed view; building one for a second diagram replaces the first one's
     * parts.
     */
    public BanImaUtils(View view) {
        // findViewById gives null for an id not found under view, so a layout lacking a part
        // leaves that field null.
        bleft_wing_houyi = view.findViewById(R.id.bleft_wing_houyi);
        bleft_reard_door = view.findViewById(R.id.bleft_reard_door);
        bleft_front_door = view.findViewById(R.id.bleft_front_door);
        bleft_wing_qianyi = view.findViewById(R.id.bleft_wing_qianyi);
        bleft_c_column = view.findViewById(R.id.bleft_c_column);
        bleft_b_column = view.findViewById(R.id.bleft_b_column);
        bleft_a_column = view.findViewById(R.id.bleft_a_column);
        brear_bumper = view.findViewById(R.id.brear_bumper);
        brear_end_box = view.findViewById(R.id.brear_end_box);
        bcar_roof = view.findViewById(R.id.bcar_roof);
        // These assignments run in a different order from the field declarations, which does not
        // matter because each lookup is independent of the others.
        bfront_engine_cover = view.findViewById(R.id.bfront_engine_cover);
        bfront_bumper = view.findViewById(R.id.bfront_bumper);
        bright_c_column = view.findViewById(R.id.bright_c_column);
        bright_b_column = view.findViewById(R.id.bright_b_column);
        bright_a_column = view.findViewById(R.id.bright_a_column);
        bright_rear_wing = view.findViewById(R.id.bright_rear_wing);
        bright_back_door = view.findViewById(R.id.bright_back_door);
        bright_front_door = view.findViewById(R.id.bright_front_door);
        bright_font_wing = view.findViewById(R.id.bright_font_wing);
    }
}
