/*
 * Hosts the user's questions and answers as two swipeable pages. onCreate binds the header views,
 * registers the activity with ExitApplication, and puts a MyQuestFragment page and a
 * MyAnswerFragment page into a ViewPager adapter. It then links a fixed-mode TabLayout to that
 * pager. Tapping the header's back image finishes the activity through MyOnClick.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyAnswerFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyBaseFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyQuestAnswerBasePageFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.MyQuestFragment;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyQuestionAnswerActivity extends BaseActivity {

    private TabLayout wendatab;
    private ViewPager wendaView;
    private List<MyBaseFragment> myBaseFragmentList;
    private MyQuestFragment myQuestFragment = new MyQuestFragment();
    private MyAnswerFragment myAnswerFragment = new MyAnswerFragment();
    private List<Map<String, Object>> titlelist;
    public static int menucount = 1;
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    private DragFrameLayout becausefloat;
    private MenuSaleAdapter menuadapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myqustionanswer);
        // Binding must come before findView, which writes to title and attaches a listener to
        // finish; both fields are null until this call.
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        //判别网络的
        IsNetwork.isNetworkAvailable(this);
        findView();
        myBaseFragmentList = new ArrayList<>();
        // The order of this list sets the page order: the question page is index 0 and the answer
        // page is index 1.
        myBaseFragmentList.add(myQuestFragment);
        myBaseFragmentList.add(myAnswerFragment);
        MyQuestAnswerBasePageFragment myQuestAnswerBasePageFragment = new MyQuestAnswerBasePageFragment(getSupportFragmentManager(), myBaseFragmentList);
        wendaView.setAdapter(myQuestAnswerBasePageFragment);
        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter must be set
        // first.
        wendatab.setupWithViewPager(wendaView);
        wendatab.setTabMode(TabLayout.MODE_FIXED); //来固定选中项目
        CarZiXun.zixun(this);
    }


    /**
     * 初始化控件
     */
    private void findView() {
        title.setText("我的问答");
        /**
         * 问答答页面
         */
        wendatab = (TabLayout) findViewById(R.id.wendatab);
        wendaView = (ViewPager) findViewById(R.id.wendaView);
        finish.setOnClickListener(new MyOnClick());
    }

    /**
     * 头部的监听
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only R.id.finish closes the activity; any other view id falls to the default branch
            // and does nothing.
            switch (v.getId()) {
                case R.id.finish:
                    MyQuestionAnswerActivity.this.finish();
                    break;
                default:
                    break;
            }
        }
    }
}
