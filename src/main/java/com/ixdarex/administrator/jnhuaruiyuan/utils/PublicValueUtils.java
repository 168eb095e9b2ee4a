/*
 * Helpers for car list rows and for logout. cartypeUtils and cartypeshopUtils turn numeric or
 * string source codes into a label and set the visibility of text views passed in. tuichu shows a
 * confirm dialog; on confirm it wipes three preference files and all cookies, and resets
 * MainActivity's tab host to the home page when its body view exists. It then closes the calling
 * activity and opens SignActivity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.ui.HomeActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MainActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SignActivity;

public class PublicValueUtils {
    //根据车源类型设置标签文字和各标记的显示
    public static void cartypeUtils(int type_car, int cartype, int ishave, boolean shopname, TextView car_huaruitext,
                                    TextView car_chu, TextView ischeck_txt, TextView ischeck_txts) {
        // Codes 3, 6, 1, -1 and -2 each set label text only and leave visibility as it was. Any
        // other code, such as 0, hides the label.
        if (type_car == 3) {
            car_huaruitext.setText("直营");
        } else if (type_car == 6) {
            car_huaruitext.setText("认证");
        } else if (type_car == 1) {
            car_huaruitext.setText("个人车源");
        } else if (type_car == -1) {
            car_huaruitext.setText("商家二手车");
        } else if (type_car == -2) {
            car_huaruitext.setText("4S店车源");
        } else {
            car_huaruitext.setVisibility(View.GONE);
        }
        // Each flag only switches its view to VISIBLE: cartype 4, ishave 6 and a true shopname. A
        // caller wanting these hidden in other cases must hide them beforehand.
        if (cartype == 4) {
            car_chu.setVisibility(View.VISIBLE);
        }
        if (ishave == 6) {
            ischeck_txt.setVisibility(View.VISIBLE);
        }
        if (shopname) {
            ischeck_txts.setVisibility(View.VISIBLE);
        }
    }

    public static void cartypeshopUtils(String cartypeshop, TextView car_huaruitext) {
        // Null-safe: only the exact string "1" sets the label; null, empty or any other value
        // hides it.
        if (cartypeshop != null && cartypeshop.equals("1")) {
            car_huaruitext.setText("恒通直营");
        } else {
            car_huaruitext.setVisibility(View.GONE);
        }
    }

    //退出方法
    public static void tuichu(final Context context) {
        // The context must be an Activity, because it is cast here and finished after logout; any
        // other context type throws ClassCastException at once.
        final Activity activity = (Activity) context;
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("是否确认退出");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // commit writes each clear synchronously, so all three files are emptied before
                // SignActivity is started.
                SharedPreferences.Editor clearData = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                clearData.clear().commit();
                SharedPreferences.Editor selectData = context.getSharedPreferences("select", Context.MODE_PRIVATE).edit();
                selectData.clear().commit();
                SharedPreferences.Editor carselectData = context.getSharedPreferences("carselect", Context.MODE_PRIVATE).edit();
                carselectData.clear().commit();
                CookieManager.getInstance().removeAllCookie();

                // Skipped when bodyView is null. Otherwise the body is replaced by HomeActivity
                // started under the id "four", the first tab icon turns blue and the other icons
                // turn grey.
                if (MainActivity.bodyView != null) {
                    MainActivity.bodyView.removeAllViews();
                    MainActivity.bodyView.addView(MainActivity.newInstance.getLocalActivityManager()
                            .startActivity("four", new Intent(MainActivity.newInstance, HomeActivity.class))
                            .getDecorView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    MainActivity.one_img.setImageResource(R.mipmap.homeblue);
                    MainActivity.two_img.setImageResource(R.mipmap.cargray);
                    MainActivity.three_img.setImageResource(R.mipmap.salegray);
                    MainActivity.four_img.setImageResource(R.mipmap.persongray);
                    MainActivity.five_img.setImageResource(R.mipmap.homenewgray);
                    MainActivity.tetxcolor(MainActivity.four_text, MainActivity.three_text, MainActivity.two_text, MainActivity.one_text, MainActivity.five_text);
                }
                // Dismissing, finishing and starting happen in this order; SignActivity receives
                // the extra sign with the value "2".
                dialog.dismiss();
                activity.finish();
                Intent intent = new Intent(context, SignActivity.class);
                intent.putExtra("sign", "2");
                context.startActivity(intent);
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        dialog.show();
    }
}
