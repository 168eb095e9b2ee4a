/*
 * Shows a two-tab screen whose pages are a car fragment and a repair fragment inside a ViewPager.
 * onCreate inflates the layout and lets ButterKnife fill the view fields. initView then sets the
 * header text, builds the fragment list and hands it with the tab titles to a MyPublicFragment
 * adapter. It links the TabLayout to the pager and makes the back image close the activity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyBaseFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyCarFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyPublicFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyRepairFragment;

import java.util.ArrayList;
import java.util.List;

public class MyWarrantyActivity extends BaseActivity {
    private String UI_ID = "";
    private SharedPreferences preference = null;
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.mwa_tab)
    TabLayout mwaTab;
    @Bind(R.id.mwa_vp)
    ViewPager mwaVp;
    /**
     * Pages in the order they are shown; the entry at each index pairs with the title at the same
     * index in titlestring.
     */
    private List<MyBaseFragment> myBaseFragmeng = new ArrayList<>();
    private String[] titlestring = {"我的车辆","我的质保"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywarranty);
        // Must run before initView, which uses the bound fields and would otherwise hit null
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
    }
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    break;


                default:
                    break;
            }
        }

    };

    private void initView() {
        title.setText("我的质保");
        // Cleared first so that a second call to initView does not leave four pages for two
        // titles.
        myBaseFragmeng.clear();
        MyCarFragment mycarfragment = new MyCarFragment();
        MyRepairFragment myrepairfragment = new MyRepairFragment();
        myBaseFragmeng.add(mycarfragment);
        myBaseFragmeng.add(myrepairfragment);
        MyPublicFragment myPublicFragment=new MyPublicFragment(
                getSupportFragmentManager(), myBaseFragmeng,
                titlestring);
        mwaVp.setAdapter(myPublicFragment);
        // Called after setAdapter, so the tabs are built from the pager's adapter and stay in step
        // with its pages.
        mwaTab.setupWithViewPager(mwaVp);

        // MyOnClick reacts only to the finish id, so this listener closes the activity.
        finish.setOnClickListener(new MyOnClick());
    }

    private void initData(){
    }

    private class MyOnClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.finish:
                    finish();
                    break;
            }
        }
    }
}
