/*
 * Hosts three list fragments in a ViewPager with three tab labels, plus a keyword search that
 * feeds whichever page is selected. Every search path ends in typexutils: the edit text's search
 * action, new_select_img, the clear bar new_select_ll and each page change (both with an empty
 * keyword), and the SearchZiXunActivity result. typexutils stores each non-blank keyword in the
 * zixunselect preferences and shows or hides the keyword bar. It then sets the keyword and page 1
 * on the fragment for selecrpager and asks that fragment to load. tabClick keeps the tabs and the
 * pager in step, styling the labels and, after a tab click, moving the pager.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BottomAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.AnswerFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.BaiKeFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.ZiXunFragment;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewsNewActivity extends BaseActivity {

    @Bind(R.id.zixunnew_tv)
    TextView zixunnewTv;
    @Bind(R.id.zixunanswer_tv)
    TextView zixunanswerTv;
    @Bind(R.id.zixunbaike_tv)
    TextView zixunbaikeTv;
    @Bind(R.id.zixunvp)
    ViewPager zixunvp;
    @Bind(R.id.zixunsearch_img)
    ImageView zixunsearch_img;

    @Bind(R.id.new_selecttitle_et)
    EditText newSelecttitleEt;
    @Bind(R.id.new_close_tv)
    TextView newCloseTv;
    @Bind(R.id.new_select_ll)
    LinearLayout newSelectLl;
    private SharedPreferences preferences;
    private List<String> resultlist = new ArrayList<>();
    /**
     * Keyword history loaded from and saved to preferences; it is rebuilt on every typexutils
     * call.
     */
    private Set<String> listselect = new HashSet<>();

    private ZiXunFragment ziXunFragment = new ZiXunFragment();
    private AnswerFragment answerFragment = new AnswerFragment();
    private BaiKeFragment baiKeFragment = new BaiKeFragment();
    /**
     * Index of the shown page, 0 to 2. onPageSelected sets it, and it is passed to typexutils and
     * to the search screen.
     */
    private int selecrpager = 0;//默认选中的页面
    /**
     * Last keyword applied; it is sent along when the search screen is opened.
     */
    private String mykeyword = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zixunnew);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // Fragments are added in the order that page positions 0, 1 and 2 and the typexutils
        // branches rely on.
        BottomAdapter bottomAdapter = new BottomAdapter(getSupportFragmentManager());
        bottomAdapter.addFragment(ziXunFragment);
        bottomAdapter.addFragment(answerFragment);
        bottomAdapter.addFragment(baiKeFragment);
        zixunvp.setAdapter(bottomAdapter);
        zixunvp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A page change always drops the current keyword and reloads that page unfiltered.
                // tabClick gets false because the pager has already moved.
                selecrpager = position;
                mykeyword = "";
                typexutils(selecrpager, mykeyword);
                if (position == 0) {
                    tabClick(zixunnewTv, zixunbaikeTv, zixunanswerTv, position, false);
                } else if (position == 1) {
                    tabClick(zixunanswerTv, zixunbaikeTv, zixunnewTv, position, false);
                } else if (position == 2) {
                    tabClick(zixunbaikeTv, zixunanswerTv, zixunnewTv, position, false);
                }
                MyLog.i("选中的position", position + "----");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initView() {
        newSelecttitleEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's search action, or on Enter from a key event, where only
                // key-down counts so one press runs one search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (actionId == EditorInfo.IME_NULL && event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {//这是回车
                    typexutils(selecrpager, newSelecttitleEt.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(NewsNewActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
                // Returning false lets the edit text keep its default handling of the action.
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result sent back with code 1001 for the 1001 request carries the keyword extra.
        if (requestCode == 1001 && resultCode == 1001) {
            mykeyword = data.getStringExtra("keyword");
            MyLog.i("选中的关键词", mykeyword + "---");
            typexutils(selecrpager, mykeyword);
        }
    }

    private void typexutils(int selecrpager, String keyword) {
        preferences = getSharedPreferences("zixunselect", MODE_PRIVATE);
        // listselect is emptied and passed as the default, so a missing preference reads as an
        // empty set.
        listselect.clear();
        resultlist = new ArrayList<>();
        Set<String> storedKeywords = preferences.getStringSet("listselect", listselect);
        // String form of the set, for example [a, b]; exactly [] means nothing is stored.
        String storedKeywordsText = String.valueOf(storedKeywords);
        //[fad, aad, aaa, a, 5, 6, 7]
        if (!storedKeywordsText.equals("[]")) {
            // The stored entries are copied as they are, so spaces and commas inside a keyword
            // are kept.
            String removestr = storedKeywordsText.substring(1, storedKeywordsText.length() - 1);
            // Copies into listselect rather than changing the set returned by getStringSet, and
            // the editor later gets yet another new HashSet.
            resultlist = new ArrayList<>(storedKeywords);
            for (int i = 0; i < resultlist.size(); i++) {
                listselect.add(resultlist.get(i));
            }
            MyLog.i("获取的数据list", removestr.toString());
        }
        newSelecttitleEt.setText(keyword);
        mykeyword = keyword;
        // A blank keyword is not stored and hides the bar. A keyword already stored leaves the set
        // unchanged.
        if (!keyword.trim().equals("")) {
            SharedPreferences.Editor editor = getSharedPreferences("zixunselect", MODE_PRIVATE).edit();
            listselect.add(keyword);
            editor.putStringSet("listselect", new HashSet<String>(listselect));
            // commit writes synchronously, before the fragment load below starts.
            editor.commit();
            newSelectLl.setVisibility(View.VISIBLE);
        } else {
            newSelectLl.setVisibility(View.GONE);
        }
        if (selecrpager == 0) {
            ziXunFragment.AI_Title = keyword;
            // Each new search resets the fragment to its first page before listXutils loads it.
            ziXunFragment.PageIndex = 1;
            ziXunFragment.listXutils();
            MyLog.i("资讯", "---");
        } else if (selecrpager == 1) {
            //问答
            answerFragment.KeyWord = keyword;
            answerFragment.PageIndex = 1;
            answerFragment.listXutils();
            MyLog.i("问答", "---");
        } else if (selecrpager == 2) {
            //百科
            baiKeFragment.Keyword = keyword;
            baiKeFragment.pageIndex = 1;
            baiKeFragment.listXutils();
            MyLog.i("百科", "---");
        }
    }

    @OnClick({R.id.zixunnew_tv, R.id.zixunanswer_tv, R.id.zixunbaike_tv, R.id.zixunsearch_img, R.id.new_select_img, R.id.new_select_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zixunnew_tv:
                // true also moves the pager. When the page actually changes, onPageSelected then
                // clears the keyword, reloads and restyles the tabs again.
                tabClick(zixunnewTv, zixunanswerTv, zixunbaikeTv, 0, true);
                break;
            case R.id.zixunanswer_tv:
                tabClick(zixunanswerTv, zixunnewTv, zixunbaikeTv, 1, true);
                break;
            case R.id.zixunbaike_tv:
                tabClick(zixunbaikeTv, zixunanswerTv, zixunnewTv, 2, true);
                break;
            case R.id.zixunsearch_img:
                searchClick();
                break;
            case R.id.new_select_img:
                typexutils(selecrpager, newSelecttitleEt.getText().toString());
                break;
            case R.id.new_select_ll:
                typexutils(selecrpager, "");
                break;
        }
    }

    private void searchClick() {
        Intent intent = new Intent(newInstance, SearchZiXunActivity.class);
        intent.putExtra("selecrpager", selecrpager);
        intent.putExtra("keyword", mykeyword);
        startActivityForResult(intent, 1001);
    }

    /**
     * view1 is the selected tab, set to size 24 and colour A333333; view2 and view3 drop to 18 and
     * A8D9299. type is true only from a tab click, where the pager still has to move;
     * onPageSelected passes false.
     */
    private void tabClick(TextView view1, TextView view2, TextView view3, int position, boolean type) {
        if (type) {
            zixunvp.setCurrentItem(position);
        }
        view1.setTextSize(24);
        view1.setTextColor(getResources().getColor(R.color.A333333));
        view2.setTextSize(18);
        view2.setTextColor(getResources().getColor(R.color.A8D9299));
        view3.setTextSize(18);
        view3.setTextColor(getResources().getColor(R.color.A8D9299));
    }

}
