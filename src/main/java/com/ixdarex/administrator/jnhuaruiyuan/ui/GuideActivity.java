/*
 * Shows a swipeable two-page intro with a row of dots and a red dot that slides along them as the
 * pages move. onCreate builds one ImageView and one dot per entry in advers, then attaches the
 * adapter and listeners. A one-time global layout listener measures the dot spacing into leftMax,
 * which onPageScrolled uses to place the red dot. The start button opens MainActivity and closes
 * this screen.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.GuideAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DensityUtils;

import java.util.ArrayList;

/**
 * 引导界面
 */
public class GuideActivity extends BaseActivity {
    private RelativeLayout activity_teacher;
    private ViewPager viewPager1;
    private int[] advers = {R.mipmap.yindao1, R.mipmap.yindao2};
    private ArrayList<ImageView> listImg;
    private GuideAdapter adapter;
    private int widthdpi;
    private LinearLayout ll_point_group;
    private ImageView img_red;
    private Button bt_start;//离开引导界面按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yindao);
        viewPager1 = (ViewPager) findViewById(R.id.viewPage1);
        /*引导按钮*/
        bt_start = (Button) findViewById(R.id.bt_start);
        ll_point_group = (LinearLayout) findViewById(R.id.ll_point_group);
        img_red = (ImageView) findViewById(R.id.img_red);
        activity_teacher = (RelativeLayout) findViewById(R.id.activity_teacher);

        // Ten dp in pixels, used as both the width and height of each dot and as the gap before
        // every dot after the first.
        widthdpi = DensityUtils.dip2px(this, 10.0F);
        listImg = new ArrayList<>();
        for (int i = 0; i < advers.length; i++) {
            ImageView view = new ImageView(this);
            view.setImageResource(advers[i]);
            listImg.add(view);
            ImageView icPpoint = new ImageView(this);
            icPpoint.setBackgroundResource(R.drawable.img_black);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthdpi, widthdpi);
            // The first dot gets no left margin so the row starts flush; later dots are spaced one
            // dot-width apart.
            if (i != 0) {
                params.leftMargin = widthdpi;
            }
            icPpoint.setLayoutParams(params);
            ll_point_group.addView(icPpoint);
        }
        adapter = new GuideAdapter(listImg);
        viewPager1.setAdapter(adapter);
        /*监听视图树的状态*/
        img_red.getViewTreeObserver().addOnGlobalLayoutListener(new MyOnGlobalLayoutListener());

        /*设置监听器*/
        viewPager1.addOnPageChangeListener(new MyOnPageChangeListener());
        bt_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Distance in pixels between neighbouring dots; it stays 0 until the first layout pass, so
     * scrolls before then leave the red dot at margin 0.
     */
    private int leftMax;

    /*监听滑动*/
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * 滚动
         */
        @Override
        public void onPageScrolled(int i, float v, int i1) {
            /*红点移动距离=当前滑动页总距离+屏幕移动过的比例*每页的间距**/
            int leftMar = (int) (i * leftMax + leftMax * v);
            /**告知红点的params我们信息的距离*/
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img_red.getLayoutParams();
            // i is the leftmost visible page and v the fraction scrolled toward the next, so with
            // leftMax 40, i 0 and v 0.5 the margin is 20, halfway between the first two dots. The
            // cast assumes img_red sits in a RelativeLayout.
            params.leftMargin = leftMar;
            /**其中params中包含了布局参数*/
            img_red.setLayoutParams(params);
        }

        /**
         * 选中
         */
        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * 监听视图状态的监听器
     */
    private class MyOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Runs after measurement, when child positions are known, and removes itself first so the
         * spacing is computed once. It needs at least two dots, which the two advers entries
         * provide; in a horizontal row the difference is the dot width plus its margin.
         */
        @Override
        public void onGlobalLayout() {
            /** 经过测量之后，就可以回去视图树中我们孩子的位置信息**/
            /**一旦获取到条目间的间距之后就移除监听*/
            img_red.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            /**
             * 计算两个圆点之间的最大可移动的间距
             */
            leftMax = ll_point_group.getChildAt(1).getLeft() - ll_point_group.getChildAt(0).getLeft();

        }
    }
}
