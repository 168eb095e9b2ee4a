/*
 * Shows the order list screen with four tabs, each backed by an OrderListFragment created with its
 * own integer key. initView creates the fragments once and stores them in fragmentMap under those
 * keys. Tab clicks, forwarded by ButterKnife, call tabselect with the same key, which swaps the
 * fragment in content_fl and restyles the tab strip. The keys 100, 3, 6 and -1 must match the
 * numeric tags on the tab views for the styling to follow the selection.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.OrderListFragment;

import java.util.HashMap;
import java.util.Map;

public class MyOrderActivity extends BaseActivity {

    @Bind(R.id.tab_parent_ll)
    LinearLayout tabParentLl;
    @Bind(R.id.title)
    TextView title;

    /**
     * Keyed by the integer passed to OrderListFragment.newInstance; tabselect looks fragments up
     * by this key, so a key not put here yields null.
     */
    private Map<Integer,Fragment> fragmentMap=new HashMap<>();

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("我的订单");

        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction ft=fragmentManager.beginTransaction();
        fragmentMap.put(100, OrderListFragment.newInstance(100));//待付款
        fragmentMap.put(3, OrderListFragment.newInstance(3));
        fragmentMap.put(6, OrderListFragment.newInstance(6));
        fragmentMap.put(-1, OrderListFragment.newInstance(-1));//已取消

        //一股脑全部加进去
        for(int key:fragmentMap.keySet()){
            ft.add(R.id.content_fl,fragmentMap.get(key));
        }
        //显示待付款
        ft.replace(R.id.content_fl,fragmentMap.get(100));
        ft.commit();
    }

    /******************************************* 控件点击事件 ****************************************************/
    @OnClick({R.id.finish, R.id.mw_payment_ll, R.id.has_paymented_ll, R.id.mw_complete_ll, R.id.mw_cancel_ll})
    public void MyOnClick(View v) {
        // Each tab view id maps to one fragmentMap key; the finish view closes the activity
        // instead of switching tabs.
        switch (v.getId()) {
            case R.id.finish://返回
                this.finish();
                break;
            case R.id.mw_payment_ll://待付款
                tabselect(100);
                break;
            case R.id.has_paymented_ll:
                tabselect(3);
                break;
            case R.id.mw_complete_ll:
                tabselect(6);
                break;
            case R.id.mw_cancel_ll://已取消
                tabselect(-1);
                break;
            default:
                break;
        }
    }

    /**
     * 选项卡选中
     */
    private void tabselect(int taborder) {
        //替换页面
        getSupportFragmentManager().beginTransaction().replace(R.id.content_fl,fragmentMap.get(taborder)).commit();
        //改变tab样式
        for(int i=0;i<tabParentLl.getChildCount();i++){
            // Every child of tabParentLl must be a LinearLayout whose first child is the label,
            // whose second child is the underline, and whose tag is a numeric string; a
            // non-numeric tag makes Integer.valueOf throw NumberFormatException. For example,
            // tabselect(3) highlights only the child tagged "3".
            LinearLayout ll= (LinearLayout) tabParentLl.getChildAt(i);
            TextView title= (TextView) ll.getChildAt(0);
            View underline= ll.getChildAt(1);
            int LLtaborder=Integer.valueOf(ll.getTag().toString());
            if(LLtaborder==taborder){
                // The selected tab's label and underline share one color and the underline is
                // shown. The other tabs get a second label color, and their underline is set to
                // GONE so it takes no space.
                title.setTextColor(0xff007aff);
                underline.setVisibility(View.VISIBLE);
                underline.setBackgroundColor(0xff007aff);
            }else{
                title.setTextColor(0xff8e8e93);
                underline.setVisibility(View.GONE);
            }
        }
    }
}
