/*
 * Shows a splash screen that, after one second, opens GuideActivity on the first launch and
 * MainActivity on later ones, then finishes. A boolean in the "check" preferences records the
 * first launch. The scheduling Timer is cancelled in onDestroy.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 起始页
 */

public class StartActivity extends Activity {

	private SharedPreferences sharepreferences;
	private SharedPreferences.Editor editor;
	private Timer timer;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		getWindow().setBackgroundDrawable(null);
		super.onCreate(savedInstanceState);


		ExitApplication.getInstance().addActivity(StartActivity.this);

		// When the app is started from the launcher while its task already exists, this instance
		// is not the root, so it finishes instead of restarting the flow.
		if (!this.isTaskRoot()) {
			Intent mainIntent = getIntent();
			String action = mainIntent.getAction();
			if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
				finish();
				return;
			}
		}
		
		sharepreferences = getSharedPreferences("check", MODE_PRIVATE);  
		editor = sharepreferences.edit();  

		
		final Intent it = new Intent(this, GuideActivity.class);
		final Intent ittomain = new Intent(this,MainActivity.class);
		timer = new Timer();
		firstloadjudge(timer,it,ittomain);
		
	}

	
	public void firstloadjudge(Timer timer,Intent it ,Intent ittomain){
		// The flag defaults to true, so a missing key means a first launch. It is set false at
		// once with commit, so later launches go to MainActivity.
		if(sharepreferences.getBoolean("fristload", true)){
			delaytowel(timer, it);
			editor. putBoolean("fristload", false);     //实现存储  
			editor.commit();
		}else{
			delaytomain(timer,ittomain);
		}
	}
	
	public void delaytowel(Timer timer,final Intent it){
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Runs on the Timer's thread after the 1000 ms delay.
				startActivity(it); //Execute activity
				finish();
			}
		}, 1 * 1000); //delay 1 second
	}
	
	public void delaytomain(Timer timer,final Intent ittomain){
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				startActivity(ittomain); //Execute activity
				finish();
			}
		}, 1 * 1000); //delay 1 second
	}

	@Override
	protected void onDestroy() {
		// Cancelling drops a pending task, so leaving within the second does not open the next
		// screen.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
	
}
