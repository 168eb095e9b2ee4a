/*
 * Lets the user choose which kind of account to add, Alipay or bank card, and reports back to its
 * caller. Each row starts its add screen for a result under request code 1001. When that screen
 * answers with result code 1001, this activity passes 1001 to its own caller with an empty intent
 * and finishes, so a successful add closes both screens; any other result leaves the user on this
 * list.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * 描述：账号选择界面
 */
public class SelectAccountActivity extends BaseActivity {

  @Bind(R.id.finish)
  ImageView finish;
  @Bind(R.id.title)
  TextView title;
  @Bind(R.id.saa_alipay_ll)
  LinearLayout saaAlipayLl;
  @Bind(R.id.saa_bankcard_ll)
  LinearLayout saaBankcardLl;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_selectaccount);
    ButterKnife.bind(this);
    initView();
    initData();
  }

  private void initView() {
    title.setText("选择账号");
    finish.setOnClickListener(new MyOnCLick());

    saaAlipayLl.setOnClickListener(new MyOnCLick());
    saaBankcardLl.setOnClickListener(new MyOnCLick());
  }

  /**
   * Dispatches by view id. The back icon only finishes, without setting a result.
   */
  private class MyOnCLick implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.finish:
          finish();
          break;
        case R.id.saa_alipay_ll:
          alipayClick();
          break;
        case R.id.saa_bankcard_ll:
          bankcodeClick();
          break;
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both codes must be 1001; for example, a result code of 0 from the add screen leaves this
    // screen open.
    if (requestCode == 1001 && resultCode == 1001) {
      setResult(1001, new Intent());
      finish();
    }
  }

  private void alipayClick() {
    Intent intent = new Intent(newInstance, AddalipayAccountActivity.class);
    startActivityForResult(intent, 1001);
  }

  private void bankcodeClick() {
    Intent intent = new Intent(newInstance, AddAccountActivity.class);
    startActivityForResult(intent, 1001);
  }

  private void initData() {
  }
}
