/*
 * Greets the user by a name taken from the launching intent and shows the phone number they have
 * bound; onClick closes the screen for the genggaiphone button.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class SecurityUpPhoneActivity extends BaseActivity{
	@Bind(R.id.bangyong)
	TextView bangyong;
	@Bind(R.id.yibangding)
	TextView yibangding;
	@Bind(R.id.xiugaiphone)
	TextView xiugaiphone;
	@Bind(R.id.genggaiphone)
	Button genggaiphone;
	private String shephone;
	private String UI_Name;
	private int bangding;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_securitygeng);
		ButterKnife.bind(this);
		genggaiphone.setText("确定");
		// Without a shephone extra, the number text is empty. Without a UI_Name extra, string
		// concatenation makes the greeting read "null,".
		shephone = getIntent().getStringExtra("shephone");
		UI_Name = getIntent().getStringExtra("UI_Name");
		bangding = getIntent().getIntExtra("bangding", 0);
		bangyong.setText(UI_Name + ",");
		yibangding.setText("您绑定的手机号为：");
		xiugaiphone.setText(shephone);

	}
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.genggaiphone:
				finish();
				break;
		}
	}
}
