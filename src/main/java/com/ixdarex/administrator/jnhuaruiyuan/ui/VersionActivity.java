/*
 * Shows the installed version and lets the user start an update check, but only when the server's
 * version passed in by the caller compares as newer. The logo gets rounded corners through an
 * outline, which needs API 21; this is why onCreate and initView carry the RequiresApi marker. The
 * header title is set each time the screen starts.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CheckUpdate;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

public class VersionActivity extends BaseActivity {

    @Bind(R.id.ver_logo)
    ImageView verLogo;
    @Bind(R.id.ver_tv)
    TextView verTv;
    @Bind(R.id.vercode_tv)
    TextView vercodeTv;
    @Bind(R.id.ver_btn)
    Button verBtn;
    private TopNeiMenuHeader topnei=null;
    /**
     * Server version code from the intent. The value 0 means none was passed, and the button is
     * then disabled.
     */
    private int ConfigVersion=0;
    private String ConfigVersionString="";
    private String packversionName="";

    @Override
    protected  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        ButterKnife.bind(this);
        initView();
        initData();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // A fresh header is built from the decor view on every onStart, so its title and TopUntils
        // setup are applied again each time the screen returns.
        topnei=new TopNeiMenuHeader(getWindow().getDecorView());
        topnei.title.setText("版本信息");
        TopUntils.topUtil(VersionActivity.this,topnei);
    }
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ver_btn:
                    // Reached only when initData left the button clickable, that is, when a newer
                    // server version was found.
                    CheckUpdate.getInstance().startCheck(VersionActivity.this);
                    break;
            }
        }
    }


    private  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    void initView() {
        //设置监听
        verBtn.setOnClickListener(new MyOnClick());

        //处理logo圆角
        ViewOutlineProvider provider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is 25 pixels, not dp, so the corners look smaller on denser screens.
                // The size is read from the view whenever the outline is requested.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 25f);
            }
        };
        verLogo.setOutlineProvider(provider);
        // Without clipping, the outline would only shape the shadow, and the image corners would
        // stay square.
        verLogo.setClipToOutline(true);
    }

    private void initData() {
        ConfigVersion = getIntent().getIntExtra("ConfigVersion", 0);
        ConfigVersionString = getIntent().getStringExtra("ConfigVersionString");
        packversionName = getIntent().getStringExtra("packversionName");
        // Compared segment by segment as integers with the server's version, which is unknown
        // (ConfigVersion 0) until the settings screen has it. A non-digit besides dots throws.
        if (ConfigVersion != 0 && CheckUpdate.compareVerName(this, ConfigVersionString) < 0){
            verTv.setText("当前版本");
            vercodeTv.setText(packversionName);
        }else{
            verTv.setText("当前已是最新版本");
            vercodeTv.setText(packversionName);
            // This must run after initView. setOnClickListener makes a view clickable again, so in
            // the other order the disabled button would still accept taps.
            verBtn.setBackground(getResources().getDrawable(R.drawable.grayselect_cy_back));
            verBtn.setClickable(false);
        }
        MyLog.i("版本信息", "最新版本="+ConfigVersion+"最新版本="+ConfigVersionString+"当前版本="+packversionName);
    }


}
