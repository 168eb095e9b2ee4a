/*
 * Shows the user's security settings: the stored phone number, an account row that opens a bottom
 * sheet offering password or phone setup, and a phone row that leads to changing the number.
 * onCreate reads the user id, name, account and phone from the "data" preferences, and initview
 * wires a shared click listener. Every onStart posts a security query to the server; the reply
 * goes through handler to panSecurity, which stores listcount or shows the server's message. The
 * sheet's buttons dismiss it before starting ResetPasswordPhoneActivity with update 1 or 2.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SecuritySettingActivity extends BaseActivity {
  /**
   * Assigned in onCreate and used as the Context for intents and the dialog. It points at the most
   * recently created instance until that instance is destroyed.
   */
  public static SecuritySettingActivity newInstance;
  @Bind(R.id.finish)
  ImageView finish;
  @Bind(R.id.title)
  TextView title;
  @Bind(R.id.ssi_account_tv)
  TextView ssiAccountTv;
  @Bind(R.id.ssi_account_img)
  ImageView ssiAccountImg;
  @Bind(R.id.ssi_phone)
  TextView ssiPhone;
  @Bind(R.id.ssi_phone_img)
  ImageView ssiPhoneImg;
  /**
   * Holds the latest bottom sheet from accountSetClick. It stays null until the account row is
   * first tapped, which is why every dismiss checks for null.
   */
  private Dialog settdialog = null;
  private TextView ssd_phone_tv;
  private TextView ssd_password_tv;
  private TextView ssd_cancle_tv;
  /**
   * User id from preferences, sent in the query body; it is 0 when no id is stored.
   */
  private int UI_ID = 0;
  /**
   * Second argument passed to ArrayJson.secutity when the query body is built.
   */
  private String S_Name = "phone";
  private android.content.SharedPreferences preferences = null;
  private TopNeiMenuHeader topnei = null;
  private String shephone = "";

  private String UI_Name = "";
  private String UI_Account = "";
  private String UI_PersonTel = "";
  /**
   * Set from the reply only when the server reports state true; otherwise it keeps its previous
   * value, starting at 0.
   */
  private int listcount = 0;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_securitysetting);
    ButterKnife.bind(this);
    ExitApplication.getInstance().addActivity(this);
    newInstance = this;
    preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
    // The id is stored as a string. parseInt throws NumberFormatException if it holds anything but
    // an integer, and onCreate would then fail.
    UI_ID = Integer.parseInt(preferences.getString("UI_ID", "0"));
    UI_Name = preferences.getString("UI_Name", "");
    UI_Account = preferences.getString("UI_Account", "");
    UI_PersonTel = preferences.getString("UI_PersonTel", "");
    // Shows the stored phone before any network call; the text is empty when no phone is saved.
    ssiPhone.setText(UI_PersonTel);

    initview();

  }

  private void initview() {
    title.setText("安全设置");
    finish.setOnClickListener(new MyOnCLick());
    ssiAccountTv.setOnClickListener(new MyOnCLick());
    ssiPhone.setOnClickListener(new MyOnCLick());


  }

  /**
   * Runs on the first show and again on every return to this screen, for example after
   * ChangePhoneActivity closes, so the query is re-sent each time.
   */
  @Override
  protected void onStart() {
    super.onStart();
    xutilsSecurity();
  }

  @Override
  protected void onDestroy() {
    // Clears the static reference only while it still points at this instance, so a newer instance
    // created before this one is destroyed keeps its value.
    if (newInstance == this) {
      newInstance = null;
    }
    super.onDestroy();
  }

  /**
   * One listener class serves both the screen's rows and the bottom sheet's buttons. It dispatches
   * by view id and ignores ids it does not list.
   */
  private class MyOnCLick implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.finish:
          finish();
          break;
        case R.id.ssi_account_tv:
          accountSetClick();
          break;
        case R.id.ssi_phone:
          huanphoneClick();
          break;
        case R.id.ssd_cancle_tv:
          if (settdialog != null) {
            settdialog.dismiss();
          }
          break;
        case R.id.ssd_password_tv:
          passwordClick();
          break;
        case R.id.ssd_phone_tv:
          phoneClick();
          break;
      }

    }
  }

  private void huanphoneClick() {
    // Uses the static newInstance as the Context; while this activity is alive, that is the most
    // recently created instance.
    Intent intent = new Intent(newInstance, ChangePhoneActivity.class);
    startActivity(intent);
  }

  private void passwordClick() {
    if (settdialog != null) {
      settdialog.dismiss();
    }
    Intent intent = new Intent(newInstance, ResetPasswordPhoneActivity.class);
    // update 1 asks for the password flow. phoneClick sends 2 with the same title, so the
    // receiving screen can tell the two apart only by this value.
    intent.putExtra("update", 1);
    intent.putExtra("title", "设置账号密码");
    startActivity(intent);
  }

  private void phoneClick() {
    if (settdialog != null) {
      settdialog.dismiss();
    }
    Intent intent = new Intent(newInstance, ResetPasswordPhoneActivity.class);
    intent.putExtra("update", 2);
    intent.putExtra("title", "设置账号密码");
    startActivity(intent);
  }

  /**
   * Builds a new dialog on every tap and replaces settdialog. An older dialog that is still open
   * can no longer be reached through the field.
   */
  private void accountSetClick() {
    LinearLayout layout =
        (LinearLayout) LayoutInflater.from(newInstance).inflate(R.layout.activity_sett_dialog, null);
    settdialog = new AlertDialog.Builder(newInstance).create();
    // The window's content is replaced only after show, because AlertDialog installs its own
    // layout when it is first shown and would overwrite an earlier setContentView.
    settdialog.show();
    settdialog.getWindow().setContentView(layout);
    settdialog.getWindow()
        .getDecorView()
        .setPadding(0, 0, 0, 0); //消除边距
    settdialog.getWindow().setGravity(Gravity.BOTTOM);
    settdialog.getWindow()
        .setBackgroundDrawableResource(R.drawable.transparency); //取消阴影只露出文字
    // Full width, with height fitted to the content; together with bottom gravity, this makes the
    // sheet span the bottom edge of the screen.
    WindowManager.LayoutParams attributes = settdialog.getWindow().getAttributes();
    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//添加宽度
    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    settdialog.getWindow().setAttributes(attributes);
    // The sheet's buttons are found in the inflated layout, not in the activity. Each one gets the
    // shared listener so that its clicks reach the ssd_ cases.
    ssd_phone_tv = (TextView) layout.findViewById(R.id.ssd_phone_tv);
    ssd_password_tv = (TextView) layout.findViewById(R.id.ssd_password_tv);
    ssd_cancle_tv = (TextView) layout.findViewById(R.id.ssd_cancle_tv);
    ssd_cancle_tv.setOnClickListener(new MyOnCLick());
    ssd_phone_tv.setOnClickListener(new MyOnCLick());
    ssd_password_tv.setOnClickListener(new MyOnCLick());

  }

  public void onClick(View v) {
    switch (v.getId()) {
      default:
        break;
    }

  }

  /**
   * Opens SecurityGengActivity with bangding 2 plus the current shephone and UI_Name, and expects
   * a result under request code 101.
   */
  private void updatephonr() {
    Intent intent = new Intent(SecuritySettingActivity.this, SecurityGengActivity.class);
    intent.putExtra("bangding", 2);
    intent.putExtra("shephone", shephone);
    intent.putExtra("UI_Name", UI_Name);
    startActivityForResult(intent, 101);
  }

  //绑定手机号
  private void shephone() {
    // Uses the same request code 101 as updatephonr, but sends bangding 1 and no phone or name
    // extras.
    Intent intent = new Intent(SecuritySettingActivity.this, SecurityPhoneActivity.class);
    intent.putExtra("bangding", 1);
    startActivityForResult(intent, 101);
  }

  /**
   * Posts a JSON body from ArrayJson.secutity(UI_ID, S_Name), with headers added by HeaderUtils.
   * Only onSuccess passes the reply on; errors and cancellation are only logged, which leaves
   * listcount unchanged.
   */
  private void xutilsSecurity() {
    String url = "https://api.shop.example/api/User/SelectUserSecurityList";
    RequestParams params = new RequestParams(url);
    HeaderUtils.headerUtils(SecuritySettingActivity.this, params);
    MyLog.i("判断设置手机号json参数", ArrayJson.secutity(UI_ID, S_Name).toString() + "---------");
    params.setBodyContent(ArrayJson.secutity(UI_ID, S_Name).toString());
    x.http().post(params,
        new Callback.CommonCallback<String>() {
          @Override
          public void onSuccess(String result) {
            MyLog.i("判断是否设置onSuccess", result);
            // The reply goes out as a what 1 message, so panSecurity runs on the thread that
            // created the handler, the main thread of the activity.
            Message message = new Message();
            message.what = 1;
            message.obj = result;
            handler.sendMessage(message);
          }

          @Override
          public void onError(Throwable ex, boolean isOnCallback) {
            MyLog.i("判断是否设置onError", ex.toString());
          }

          @Override
          public void onCancelled(Callback.CancelledException cex) {
            MyLog.i("判断是否设置onCancelled", "onCancelled");
          }

          @Override
          public void onFinished() {
            MyLog.i("判断是否设置onFinished", "onFinished");
          }
        });
  }

  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 1:
          panSecurity(msg.obj.toString());
          break;
      }
    }
  };

  /**
   * For example, {"state":true,"listcount":2} sets listcount to 2, while
   * {"state":false,"message":"..."} shows the message as a toast. A reply that is not JSON or
   * lacks these keys raises JSONException, which is printed and leaves listcount as it was.
   */
  private void panSecurity(String obj) {
    try {
      JSONObject jsonObject = new JSONObject(obj);
      boolean state = jsonObject.getBoolean("state");
      if (state) {
        listcount = jsonObject.getInt("listcount");
      } else {
        showToast(jsonObject.getString("message"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
