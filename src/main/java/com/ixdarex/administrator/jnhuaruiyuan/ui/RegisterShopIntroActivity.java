/*
 * Shows the status screen for a shop registration. It picks one of three panels from an integer
 * stage and fills it from a JSON string, both passed in the launching intent. onCreate binds the
 * views, reads both extras, and then calls initAppearance, which sets visibility and text.
 * onViewClicked later uses the same stage and JSON to either reopen the registration form, place a
 * support call, or launch or offer another app. process and shopData are assigned only in onCreate
 * and read everywhere else.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class RegisterShopIntroActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.earnesttv)
    TextView earnesttv;
    @Bind(R.id.register_process_1_tv)
    TextView registerProcess1Tv;
    @Bind(R.id.register_check_time_tv)
    TextView registerCheckTimeTv;
    @Bind(R.id.register_commit_time_tv)
    TextView registerCommitTimeTv;
    @Bind(R.id.is_checking_rl)
    RelativeLayout isCheckingRl;
    @Bind(R.id.apply_reject_title_tv)
    TextView applyRejectTitleTv;
    @Bind(R.id.apply_reject_edit_tv)
    TextView applyRejectEditTv;
    @Bind(R.id.apply_reject_reason_tv)
    TextView applyRejectReasonTv;
    @Bind(R.id.apply_reject_rl)
    RelativeLayout applyRejectRl;
    @Bind(R.id.shop_title_tv)
    TextView shopTitleTv;
    @Bind(R.id.shop_type_tv)
    TextView shopTypeTv;
    @Bind(R.id.register_time_tv)
    TextView registerTimeTv;
    @Bind(R.id.register_success_rl)
    RelativeLayout registerSuccessRl;
    @Bind(R.id.register_process_fl)
    FrameLayout registerProcessFl;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.addimg)
    ImageView addimg;


    /**
     * Registration stage from the "Process" extra, or -1 when the extra is absent. Only 0 to 3
     * match a branch; for -1, initAppearance sets just the title and the visible process frame.
     */
    private int process;
    /**
     * Replaced in onCreate by getStringExtra, which returns null when "ShopData" is absent. The
     * stage 3 branch checks for that null.
     */
    private String shopData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_shop_intro);
        // Must follow setContentView, because the generated binder searches the inflated layout
        // for each id.
        ButterKnife.bind(this);
        process = this.getIntent().getIntExtra("Process", -1);
        shopData = this.getIntent().getStringExtra("ShopData");
        // Runs only after both extras are read, since every branch depends on them.
        initAppearance();
    }

    private void initAppearance() {
        title.setText("我的店铺");
        // The frame is shown by default, and stage 0 (not yet applied) is the only branch that
        // hides it.
        registerProcessFl.setVisibility(View.VISIBLE);
        if (process == 0) {//未申请
            registerProcessFl.setVisibility(View.GONE);
        } else if (process == 1) {//已提交并且在审核中
            // Stage 1: only the under-review panel is shown. The commit time is appended from
            // CreateDate. If the JSON is malformed or lacks that key, a JSONException is printed
            // and the label keeps its layout text.
            isCheckingRl.setVisibility(View.VISIBLE);
            applyRejectRl.setVisibility(View.GONE);
            registerSuccessRl.setVisibility(View.GONE);
            button.setText("联系客服");
            try {
                JSONObject jsonObject = new JSONObject(shopData);
                registerCommitTimeTv.setText("提交时间:" + jsonObject.get("CreateDate"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (process == 2) {//注册被驳回
            // Stage 2: earnesttv is turned into a blue edit link and addimg is hidden. The
            // rejection reason comes from SN_Content.
            earnesttv.setVisibility(View.VISIBLE);
            earnesttv.setText("编辑信息");
            earnesttv.setTextColor(Color.parseColor("#007aff"));
            addimg.setVisibility(View.GONE);
            try {
                JSONObject jsonObject = new JSONObject(shopData);
                applyRejectReasonTv.setText("原因:" + jsonObject.get("SN_Content"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Panel visibility is set after the try, so the rejection panel appears even when
            // parsing fails.
            registerProcessFl.setVisibility(View.VISIBLE);
            isCheckingRl.setVisibility(View.GONE);
            applyRejectRl.setVisibility(View.VISIBLE);
            registerSuccessRl.setVisibility(View.GONE);
            button.setText("联系客服");
        } else if (process == 3) {//注册成功，已成为会员
            try {
                if (shopData != null) {
                    JSONObject jsonObject = new JSONObject(shopData);
                    shopTitleTv.setText(jsonObject.getString("S_Name"));
                    // Rejects the literal string "null" as well as empty text. For example,
                    // {"S_SubmitDate":"null"} shows the no-date label instead of being passed to
                    // DateUtils.hourdayString.
                    if (jsonObject.getString("S_SubmitDate") != null && !jsonObject.getString("S_SubmitDate").toString().equals("null") && !jsonObject.getString("S_SubmitDate").toString().equals("")) {
                        registerTimeTv.setText("注册日期：" + DateUtils.hourdayString(jsonObject.getString("S_SubmitDate")));
                    } else {
                        registerTimeTv.setText("注册日期：无");
                    }

                    // Maps ST_ID "4", "2" and "1" to their category labels. Any other value, such
                    // as "3", gets the fallback label. A missing ST_ID throws, which leaves the
                    // category label unset.
                    if (jsonObject.getString("ST_ID").equals("4")) {
                        shopTypeTv.setText("店铺类别：经纪公司");
                    } else if (jsonObject.getString("ST_ID").equals("2")) {
                        shopTypeTv.setText("店铺类别：4S店");
                    } else if (jsonObject.getString("ST_ID").equals("1")) {
                        shopTypeTv.setText("店铺类别：直营店铺");
                    } else {
                        shopTypeTv.setText("店铺类别：暂无");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Kept outside the try, so the success panel and button text are applied even if the
            // JSON could not be read.
            registerProcessFl.setVisibility(View.VISIBLE);
            isCheckingRl.setVisibility(View.GONE);
            applyRejectRl.setVisibility(View.GONE);
            registerSuccessRl.setVisibility(View.VISIBLE);
            button.setText("打开示例商户通APP");
        }
    }

    @OnClick({R.id.apply_reject_edit_tv, R.id.earnesttv, R.id.button, R.id.finish})
    public void onViewClicked(View view) {
        // One handler serves all four views, so the branch depends on which id was clicked.
        switch (view.getId()) {
            case R.id.earnesttv:
            case R.id.apply_reject_edit_tv:
                // Both edit entries pass the current JSON to RegisterShopActivity. finish() then
                // removes this status screen from the back stack.
                Intent intent = new Intent();
                intent.setClass(RegisterShopIntroActivity.this, RegisterShopActivity.class);
                intent.putExtra("ShopData", shopData);
                startActivity(intent);
                finish();
                break;
            case R.id.button:
                // Stage 0 starts the form with no ShopData extra and closes this screen.
                if (this.process == 0) {
                    intent = new Intent();
                    intent.setClass(this, RegisterShopActivity.class);
                    startActivity(intent);
                    finish();
                } else if (this.process == 1 || this.process == 2) {
                    // Stages 1 and 2 place a support call through CallUtils.
                    CallUtils.call("0531-00000000", this);
                } else if (this.process == 3) {
                    PackageManager packageManager = getPackageManager();
                    // getLaunchIntentForPackage returns null when that package is not installed,
                    // which triggers the fallback to a web page.
                    Intent intent1 = packageManager.getLaunchIntentForPackage("com.xiao.administrator.hryadministration");
                    if (intent1 != null) {
                        startActivity(intent1);
                    } else {
                        Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.xiao.administrator.hryadministration");
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                        // Checks that some activity can handle ACTION_VIEW before starting one,
                        // because startActivity throws ActivityNotFoundException when there is
                        // none. If none is found, the click does nothing.
                        List activities = packageManager.queryIntentActivities(intent2, PackageManager.MATCH_DEFAULT_ONLY);
                        boolean isIntentSafe = activities.size() > 0;
                        if (isIntentSafe) {
                            startActivity(intent2);
                        }
                    }
                }
                break;
            case R.id.finish:
                // The finish view only closes this screen.
                finish();
                break;
        }
    }
}
