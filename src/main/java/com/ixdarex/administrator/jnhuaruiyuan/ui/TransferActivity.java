/*
 * Shows a used-car transfer screen with a banner carousel and a news list loaded over HTTP, four
 * process steps that each reveal a step image and text, five collapsible info sections, and a form
 * for booking a transfer with a phone number and SMS code. Every network call posts its raw
 * response string to the single handler under its own what code: 1 news, 2 banner, 3 submit, 4
 * code request, 5 login, 6 booking check. Login state (issign, UI_ID, PlatformId) is read from the
 * "data" preferences in initData and onRestart, written by signJson, and used to build request
 * URLs. Submitting without a login first logs in with the code, and signJson then performs the
 * submit.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CarImageAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.GuoHuAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.GuoHu;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Sign;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DaoJiShi;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.LruCatchUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.Md5Utils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ResizableImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ShareUrl;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class TransferActivity extends BaseActivity {

	private RollPagerView tran_view_pager;
	private EditText guohushuhouji;
	private ToTopImageView trsadingbu;
	/**
	 * Backing list for GuoHuAdapter; message 1 clears it and refills it in place.
	 */
	private List<GuoHu.JdataBean> guohuList = new ArrayList<>();
	private MyListView guohuView;
	private GuoHuAdapter adapter;

	/**
	 * Banner items as maps holding AS_Picture and AS_URL. It is recreated on each banner response
	 * and indexed by page position in RollViewAdapter2.
	 */
	private ArrayList<Map<String, Object>> caidetailsList;
	private CarImageAdapter carImageAdapter;

	/**
	 * Picture strings appended alongside caidetailsList; its size is the banner page count.
	 */
	private ArrayList<String> imglist = new ArrayList<>();
	private DragFrameLayout becausefloat;
	@Bind(R.id.finish)
	ImageView backTv;
	@Bind(R.id.title)
	TextView title;

	@Bind(R.id.guohucode)
	EditText guohucode;//验证码

	@Bind(R.id.codeget_btn)
	Button codegetBtn; //获取验证码
	@Bind(R.id.carfenxiangimg)
	ImageView carfenxiangimg;
	@Bind(R.id.audit_ll)
	LinearLayout audit_ll;
	@Bind(R.id.audit_img)
	ImageView audit_img;
	@Bind(R.id.invoicing_ll)
	LinearLayout invoicing_ll;
	@Bind(R.id.invoicing_img)
	ImageView invoicing_img;
	@Bind(R.id.verifying_ll)
	LinearLayout verifying_ll;
	@Bind(R.id.verifying_img)
	ImageView verifying_img;
	@Bind(R.id.issue_ll)
	LinearLayout issue_ll;
	@Bind(R.id.issue_img)
	ImageView issue_img;
	@Bind(R.id.transfer_car_rc)
	TextView transfer_car_rc;
	@Bind(R.id.transfermaterial_ll)
	LinearLayout transfermaterial_ll;
	@Bind(R.id.transfermaterials_tv)
	TextView transfermaterials_tv;
	@Bind(R.id.transfertime_ll)
	LinearLayout transfertime_ll;
	@Bind(R.id.transfertime_tv)
	TextView transfertime_tv;
	@Bind(R.id.transferprocess_ll)
	LinearLayout transferprocess_ll;
	@Bind(R.id.transferprocess_tv)
	TextView transferprocess_tv;
	@Bind(R.id.handlethedrop_ll)
	LinearLayout handlethedrop_ll;
	@Bind(R.id.handlethedrop_tv)
	TextView handlethedrop_tv;
	@Bind(R.id.transfertips_ll)
	LinearLayout transfertips_ll;
	@Bind(R.id.transfertips_tv)
	TextView transfertips_tv;
	@Bind(R.id.zixunmore_tv)
	TextView zixunmore_tv;
	@Bind(R.id.hotline_tv)
	TextView hotlineTv;
	/**
	 * Login flag mirrored from the "issign" preference. The payment branch of onClick uses it to
	 * choose between the online page and SignActivity.
	 */
	private boolean issign;

	/**
	 * User id kept as a string. "0" (the default when unset) and "-1" both count as not logged in
	 * for the share click. The value goes unchanged into the submit and code-request URLs.
	 */
	private String UI_ID;
	/**
	 * Static, so one value is shared by every TransferActivity instance; initData resets it to 1
	 * on each create.
	 */
	public static int menucount = 1;
	private List<Map<String, Object>> titlelist;

	private MenuSaleAdapter menuadapter;
	private ScrollView scrollView = null;

	/**
	 * Read from preferences with a default of 0 and sent as Source in the submit URL.
	 */
	private int PlatformId = 0;
	/**
	 * Expanded state of each info section, all starting false. scienceClick flips one, and the
	 * click handler stores the result back into the matching field.
	 */
	private boolean transfermaterialbool = false;//材料办理
	private boolean transfertimebool = false;//办理时间
	private boolean transferprocessbool = false;//过户流程
	private boolean handlethedropbool = false;//捡漏办理
	private boolean transfertipsbool = false;//注意事项
	private SharedPreferences pre = null;
	/**
	 * Countdown on the code button, set only after the server accepts a code request. It is kept
	 * here so onDestroy can cancel it.
	 */
	private CountDownTimer timer = null;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transfer_jie);
		// Must run before initView, which dereferences the @Bind fields (title, backTv, the
		// section layouts); until this call they are null.
		ButterKnife.bind(this);
		ExitApplication.getInstance().addActivity(this);
		IsNetwork.isNetworkAvailable(this);

		//找控件
		findView();
		//初始化控件
		initView();
		//初始化数据
		initData();
		// initData has already run, so this logs the stored PlatformId, or 0 when none was saved.
		MyLog.i("过户PlatformId", PlatformId + "-----------");

		//设置图片轮播
		newbanner();
		//请求过户网络请求
		xutilsping();

		// Runs after findView, so both trsadingbu and scrollView are set when passed to TopImg.
		TopImg.dingwei1(trsadingbu, scrollView);

		CarZiXun.zixun(this);
		// Carousel timing in milliseconds: a page change every 3000 ms with a 500 ms transition.
		// The pager receives its adapter only later, when message 2 is handled.
		tran_view_pager.setPlayDelay(3000);
		tran_view_pager.setAnimationDurtion(500);
		tran_view_pager.setHintView(new ColorPointHintView(this, Color.parseColor("#ff5836"), Color.parseColor("#dadada")));
	}

	@Override
	protected void onDestroy() {
		// Stops the code-button countdown so it no longer updates codegetBtn once the activity is
		// gone. The null check covers the case where no code was ever accepted.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		// Reloads login state, since another screen such as SignActivity (started from onClick)
		// may have changed the "data" preferences while this activity was stopped.
		pre = getSharedPreferences("data", MODE_PRIVATE);
		issign = pre.getBoolean("issign", false);
		UI_ID = pre.getString("UI_ID", "0");
		PlatformId = pre.getInt("PlatformId", 0);
	}


	/*
	 *
	 *
	 * 初始化数据
	 * */
	private void initData() {
		// Resets the shared static counter on every create. It then reads the same three keys as
		// onRestart, with defaults "0", 0 and false.
		menucount = 1;
		pre = getSharedPreferences("data", MODE_PRIVATE);
		UI_ID = pre.getString("UI_ID", "0");
		PlatformId = pre.getInt("PlatformId", 0);
		issign = pre.getBoolean("issign", false);

	}

	/*
	 *
	 *
	 * 初始化控件
	 * */
	private void initView() {
		title.setText("二手车过户");
		// Each view gets its own MyOnClick instance. The listener dispatches on view id alone, so
		// the instances behave identically.
		backTv.setOnClickListener(new MyOnClick());
		audit_ll.setOnClickListener(new MyOnClick());
		invoicing_ll.setOnClickListener(new MyOnClick());
		verifying_ll.setOnClickListener(new MyOnClick());
		issue_ll.setOnClickListener(new MyOnClick());
		transfermaterial_ll.setOnClickListener(new MyOnClick());
		transfertime_ll.setOnClickListener(new MyOnClick());
		transferprocess_ll.setOnClickListener(new MyOnClick());
		handlethedrop_ll.setOnClickListener(new MyOnClick());
		transfertips_ll.setOnClickListener(new MyOnClick());
		zixunmore_tv.setOnClickListener(new MyOnClick());
		hotlineTv.setOnClickListener(new MyOnClick());
	}


	/*
	 *
	 * 设置头部轮播图
	 * */
	private void newbanner() {
		// The response string goes to the handler as message 2 and is parsed there. Error, cancel
		// and finish do nothing, so a failed request leaves the pager without an adapter.
		RequestParams params = new RequestParams("https://api.usedcar.example/api/AdSpace/SelectNewCarList?AST_Code=12");
		HeaderUtils.headerUtils(this, params);
		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Message message2 = new Message();
				message2.what = 2;
				message2.obj = result;
				handler.sendMessage(message2);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});

	}

	/*
	 *
	 * 二手车过户数据加载
	 * */
	private void xutilsping() {
		// Requests page 1 with a page size of 8; the response becomes message 1. As with the
		// banner, a failure leaves the list without an adapter.
		RequestParams params = new RequestParams("https://api.usedcar.example/api/Transfer/SelectTransferNewsList?tatId=5&pageIndex=1&pageSize=8");
		HeaderUtils.headerUtils(this, params);
		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Message message = new Message();
				message.what = 1;
				message.obj = result;
				handler.sendMessage(message);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	/*
	 *
	 * 提交过户办理
	 * */
	private void xutilsti() {
		// Builds the query from the phone field, the code field, UI_ID and PlatformId. Only the
		// code goes through Uri.encode, so characters such as & or spaces in it stay inside its
		// parameter. Callers set UI_ID first: submitguohu reads it from preferences, and signJson
		// takes it from the login reply.
		RequestParams params = new RequestParams("https://api.usedcar.example/api/Transfer/TransferReservation_Code?strTel=" + guohushuhouji.getText().toString().trim() + "&code=" + Uri.encode(guohucode.getText().toString().trim()) + "&UI_ID=" + UI_ID + "&Source=" + PlatformId);
		HeaderUtils.headerUtils(TransferActivity.this, params);
		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Message message = new Message();
				message.what = 3;
				message.obj = result;
				handler.sendMessage(message);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// Network failure of this request is shown to the user. A server reply, whether
				// accepted or refused, is reported through message 3.
				Toast.makeText(TransferActivity.this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	/*
	 *
	 * 查看账号是否有预约过户信息
	 * */
	private void guohuxutils() {
		// Checks whether the entered phone already has a transfer booking. The reply becomes
		// message 6, and judugeJson then chooses between a dialog, the booking page and an error
		// toast.
		RequestParams params = new RequestParams("https://api.usedcar.example/api/Transfer/ExistCarTransferCode?phone=" + guohushuhouji.getText().toString().trim() + "&code=" + guohucode.getText().toString());
		HeaderUtils.headerUtils(TransferActivity.this, params);
		// Adds an appkey header: DesUtils.encrypt applied to DateUtils.initday() with the given
		// key, then upper-cased. xutilsCodeNet and xutilsYan build the same header.
		params.addHeader("appkey", DesUtils.encrypt(DateUtils.initday(), "YOUR_DES_KEY").toString().toUpperCase());

		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("查看账号是否有预约过户信息Success", "onSuccess");
				MyLog.i("查看账号是否有预约过户信息result", result);
				Message message = new Message();
				message.what = 6;
				message.obj = result;
				handler.sendMessage(message);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("查看账号是否有预约过户信息onError", ex.toString());
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}


	/**
	 * Created as a field with no Looper argument, so it binds to the thread that constructs the
	 * activity and runs every parse and UI update there. Each case expects msg.obj to be the raw
	 * response string from the matching request method.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					// Cleared before refilling so a repeated response replaces the list instead of
					// appending to it. When state is false, the list is left empty and no new
					// adapter is set.
					guohuList.clear();
					Gson gson = new Gson();
					// Gson maps the whole reply onto GuoHu. A reply that is not valid JSON throws
					// here, because this case has no try block.
					GuoHu jnnews = gson.fromJson(msg.obj.toString(), GuoHu.class);
					if (jnnews.isState()) {
						for (int i = 0; i < jnnews.getJdata().size(); i++) {
							guohuList.add(jnnews.getJdata().get(i));
						}

						adapter = new GuoHuAdapter(guohuList, TransferActivity.this);
						guohuView.setAdapter(adapter);

					}
					break;
				case 2:
					// A fresh map list is made for each response, while imglist keeps any earlier
					// entries. Each jdata item adds one map and one imglist entry in the same
					// iteration, so after the single banner request made from onCreate both lists
					// have equal length.
					caidetailsList = new ArrayList<>();
					try {
						JSONObject jsonObject1 = new JSONObject(msg.obj.toString());
						boolean state = jsonObject1.getBoolean("state");
						if (state) {
							JSONArray jarray = jsonObject1.getJSONArray("jdata");
							for (int i = 0; i < jarray.length(); i++) {
								JSONObject jx = jarray.getJSONObject(i);

								Map<String, Object> map = new HashMap<>();
								map.put("AS_Picture", jx.getString("AS_Picture"));
								map.put("AS_URL", jx.getString("AS_URL"));
								caidetailsList.add(map);
								imglist.add(jx.getString("AS_Picture"));

							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Also reached after a JSONException or a false state. The pager then shows
					// whatever entries were added before the failure, possibly none.
					tran_view_pager.setAdapter(new RollViewAdapter2());
					break;
				case 3:
					try {
						JSONObject jsonObject = new JSONObject(msg.obj.toString());
						// On success, both inputs are cleared and the phone hint is restored. On
						// failure, the server's message text is shown unchanged.
						if (jsonObject.getBoolean("state")) {
							Toast.makeText(TransferActivity.this, "提交成功，稍后给您回电话", Toast.LENGTH_SHORT).show();
							guohushuhouji.setText("");
							guohucode.setText("");
							guohushuhouji.setHint("请输入手机号");
						} else {
							Toast.makeText(TransferActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				case 4:
					try {
						JSONObject jsonObject = new JSONObject(msg.obj.toString());
						if (jsonObject.getBoolean("state")) {
							// Starts a 60-second countdown on the code button through DaoJiShi and
							// keeps it in timer for onDestroy.
							timer = DaoJiShi.daojishicount(60L, codegetBtn);
							Toast.makeText(TransferActivity.this, "验证码已发送，请稍后", Toast.LENGTH_SHORT).show();
						} else {
							// Three exact server messages, for the daily, hourly and per-minute
							// sending limits, map to shorter toasts. Any other refusal gets the
							// generic retry toast. Matching is on the full string, so a change in
							// the server's wording falls through to the generic toast.
							if (jsonObject.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发天级流控Permits:10")) {
								showToast("一天发送验证码不能超过10次");
							} else if (jsonObject.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发小时级流控Permits:5")) {
								showToast("一个小时发送验证码不能超过5次");
							} else if (jsonObject.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发分钟级流控Permits:1")) {
								showToast("一分钟发送验证码不能超过1次");
							} else {
								Toast.makeText(TransferActivity.this, "获取失败，请重新获取", Toast.LENGTH_SHORT).show();

							}

						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				case 5:
					// Login reply. signJson stores the account and then submits the booking.
					signJson(msg.obj.toString());
					break;
				case 6:
					judugeJson(msg.obj.toString());
					break;
			}
		}
	};

	/*
	 *
	 * 判断账号是否有预约
	 * */
	private void judugeJson(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			if (jsonObject.getBoolean("state")) { //判断有预约过户信息
				LinearLayout alter = (LinearLayout) LayoutInflater.from(TransferActivity.this).inflate(R.layout.activity_guohu_dialog, null);
				AlertDialog.Builder builder = new AlertDialog.Builder(TransferActivity.this);
				// The dialog is shown before its content view is set. setCancelable(false) leaves
				// only its three buttons to close it: one opens the booking record list, one opens
				// the new-booking page for the entered phone, and one just dismisses.
				final AlertDialog dialog = builder.create();
				dialog.setCancelable(false);
				dialog.show();
				dialog.getWindow().setContentView(alter);
				Button cancel = (Button) alter.findViewById(R.id.guohu_fan);
				Button agree = (Button) alter.findViewById(R.id.guohu_ag);
				TextView grenten = (TextView) alter.findViewById(R.id.guohu_geren);
				grenten.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(TransferActivity.this, WxPayActivity.class);
						intent.putExtra("url", "https://m.usedcar.example/GuoHu/YuYue/YuYueList");
						intent.putExtra("urltitle", "预约过户记录");
						startActivity(intent);
						dialog.dismiss();
					}
				});
				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				agree.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						Intent intent2 = new Intent(TransferActivity.this, WxPayActivity.class);
						intent2.putExtra("url", "https://m.usedcar.example/GuoHu/YuYueFenLei/Create?tel=" + guohushuhouji.getText().toString().trim());
						intent2.putExtra("urltitle", "预约过户");
						startActivity(intent2);
						dialog.dismiss();

					}
				});

			} else {
				// org.json's getString returns the text "null" for a JSON null. That case, and any
				// status other than "201", opens the new-booking page, while "201" shows the
				// wrong-code toast. A reply with no statecode key throws and ends in the catch
				// with nothing shown.
				if (jsonObject.getString("statecode").equals("null")) {
					Intent intent = new Intent(TransferActivity.this, WxPayActivity.class);
					intent.putExtra("url", "https://m.usedcar.example/GuoHu/YuYueFenLei/Create?tel=" + guohushuhouji.getText().toString().trim());
					intent.putExtra("urltitle", "预约过户");
					startActivity(intent);
				} else {
					if (jsonObject.getString("statecode").equals("201")) {
						showToast("验证码不正确");
					} else {
						Intent intent = new Intent(TransferActivity.this, WxPayActivity.class);
						intent.putExtra("url", "https://m.usedcar.example/GuoHu/YuYueFenLei/Create?tel=" + guohushuhouji.getText().toString().trim());
						intent.putExtra("urltitle", "预约过户");
						startActivity(intent);

					}
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/*
	 * 验证码 获取登陆 提交过户办理
	 * */
	private void signJson(String result) {
		Gson gson = new Gson();
		Sign sign = gson.fromJson(result, Sign.class);
		// getJdata is read only when state is true. A refusal shows the server's message instead.
		if (sign.isState()) {
			SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
			editor.putString("user_name", guohushuhouji.getText().toString().trim());
			// Appending "" turns each value into a string, so a null field is stored as the text
			// "null" rather than removed.
			editor.putString("UI_ID", sign.getJdata().getUI_ID() + "");
			editor.putString("UT_ID", sign.getJdata().getUT_ID() + "");
			editor.putString("UI_Avatar", sign.getJdata().getUI_Avatar() + "");
			editor.putString("UI_Nick", sign.getJdata().getUI_Nick() + "");
			editor.putString("UI_PersonTel", sign.getJdata().getUI_PersonTel() + "");
			editor.putString("UI_CompanyQQ", sign.getJdata().getUI_CompanyQQ() + "");
			editor.putString("UI_CompanyTel", sign.getJdata().getUI_CompanyTel() + "");
			editor.putString("UI_Name", sign.getJdata().getUI_Name() + "");
			editor.putString("UI_Account", sign.getJdata().getUI_Account() + "");
			editor.putString("UI_Sex", sign.getJdata().getUI_Sex() + "");
			editor.putString("UI_ID_D", sign.getJdata().getUI_ID_D() + "");

			editor.putBoolean("IsInside", sign.getJdata().getIsInside());
			editor.putInt("R_ID", sign.getJdata().getR_ID());
			editor.putInt("JI_ID", sign.getJdata().getJI_ID());
			editor.putInt("S_ID", sign.getJdata().getS_ID());
			editor.putBoolean("issign", true);
			// commit writes synchronously, so the stored login is in place before the submit
			// starts. Because "issign" is now true, later submits skip the login step.
			editor.commit();
			// xutilsti builds its URL from the UI_ID field, so the field must take the value from
			// the reply before that call.
			UI_ID = String.valueOf(sign.getJdata().getUI_ID());
			issign = true;
			xutilsti();
		} else {
			Toast.makeText(TransferActivity.this, sign.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	private void findView() {
		tran_view_pager = (RollPagerView) findViewById(R.id.tran_view_pager);
		guohushuhouji = (EditText) findViewById(R.id.guohushuhouji);
		trsadingbu = (ToTopImageView) findViewById(R.id.trsadingbu);
		guohuView = (MyListView) findViewById(R.id.guohuView);
		scrollView = (ScrollView) findViewById(R.id.transcropview);
	}

	//过户更多
	private void newmoreClick() {
		// Passes eat_id 5 to GuoHuListActivity, the same number as tatId in xutilsping's URL.
		Intent nm_intent = new Intent(this, GuoHuListActivity.class);
		nm_intent.putExtra("eat_id", 5);
		startActivity(nm_intent);
	}

	//过户流程等事件点击显示和隐藏
	private Boolean scienceClick(boolean bool, TextView textView) {
		// Toggles one section from its current state. If it was expanded, the text is hidden and
		// false returned; otherwise the text is shown and true returned. Example: with
		// transfertimebool false, a first click shows transfertime_tv and stores true, and the
		// next click hides it and stores false.
		if (bool == true) {
			textView.setVisibility(View.GONE);
			return false;
		} else {
			textView.setVisibility(View.VISIBLE);
			return true;
		}

	}

	private class MyOnClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Handles only the listeners set in initView. Each step row passes its own image first
			// to processVisbleGone, so that image becomes the only one shown.
			switch (v.getId()) {
				case R.id.finish:
					finish();
					break;
				case R.id.audit_ll:
					processVisbleGone(audit_img, invoicing_img, verifying_img, issue_img, getString(R.string.auditdocuments));
					break;
				case R.id.invoicing_ll:
					processVisbleGone(invoicing_img, audit_img, verifying_img, issue_img, getString(R.string.invoicing));
					break;
				case R.id.verifying_ll:
					processVisbleGone(verifying_img, audit_img, invoicing_img, issue_img, getString(R.string.verifyingvehicle));
					break;
				case R.id.issue_ll:
					processVisbleGone(issue_img, audit_img, invoicing_img, verifying_img, getString(R.string.Issuenewevidence));
					break;
				case R.id.zixunmore_tv://资讯更多
					newmoreClick();
					break;
				case R.id.transfermaterial_ll: //材料办理显示和隐藏
					transfermaterialbool = scienceClick(transfermaterialbool, transfermaterials_tv);
					break;
				case R.id.transfertime_ll: //办理时间
					transfertimebool = scienceClick(transfertimebool, transfertime_tv);
					break;
				case R.id.transferprocess_ll: //过户流程
					transferprocessbool = scienceClick(transferprocessbool, transferprocess_tv);
					break;
				case R.id.handlethedrop_ll: //捡漏指南
					handlethedropbool = scienceClick(handlethedropbool, handlethedrop_tv);
					break;
				case R.id.transfertips_ll: //注意事项
					transfertipsbool = scienceClick(transfertipsbool, transfertips_tv);
					break;
				case R.id.hotline_tv:
					// Dials the number from the servicephone string resource through CallUtils.
					CallUtils.call(getString(R.string.servicephone), TransferActivity.this);
					break;

			}
		}
	}

	/*
	 *
	 * 点击事件进度显示
	 * */
	private void processVisbleGone(ImageView img1, ImageView img2, ImageView img3, ImageView img4, String string) {
		// Makes img1 the only visible image of the four steps and puts the step's text into
		// transfer_car_rc. Callers pass the clicked step's image first and the other three in any
		// order.
		img1.setVisibility(View.VISIBLE);
		img2.setVisibility(View.GONE);
		img3.setVisibility(View.GONE);
		img4.setVisibility(View.GONE);
		transfer_car_rc.setText(string);
	}

	/**
	 * Serves banner pages from caidetailsList, with the page count taken from imglist.
	 */
	public class RollViewAdapter2 extends StaticPagerAdapter {

		@Override
		public View getView(ViewGroup container, final int position) {
			ResizableImageView view = new ResizableImageView(container.getContext());
			// Falls back to the nopic image when the picture text is empty or "null", the form
			// org.json gives for a JSON null. Any other value is loaded through LruCatchUtils at
			// the StaticState thumbnail size.
			if (caidetailsList.get(position).get("AS_Picture").toString() == null || caidetailsList.get(position).get("AS_Picture").toString().equals("") || caidetailsList.get(position).get("AS_Picture").toString().equals("null")) {
				view.setImageResource(R.mipmap.nopic);
			} else {
				LruCatchUtils.lrucatch(TransferActivity.this, caidetailsList.get(position).get("AS_Picture").toString(), view, StaticState.CARTHUMBNAILWITH, StaticState.CARTHUMBNAILHEIGHT);
			}
			// The final position lets the listener open GuoHuDetailsActivity with that page's
			// AS_URL. The "" + turns a missing value into the text "null".
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(TransferActivity.this, GuoHuDetailsActivity.class);
					intent.putExtra("url", "" + caidetailsList.get(position).get("AS_URL"));
					startActivity(intent);
				}
			});
			return view;

		}

		@Override
		public int getCount() {
			return imglist.size();
		}
	}

	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.carfenxiangimg:
				// UI_ID "0" (no stored id) or "-1" means no login, so the user goes to
				// SignActivity instead of sharing a link that carries UI_ID as shareuid.
				if (UI_ID.equals("0") || UI_ID.equals("-1")) {
					Intent intent = new Intent(this, SignActivity.class);
					startActivity(intent);
				} else {
					ShareUrl.showShare(this, "http://m.usedcar.example/guohu/?shareuid=" + UI_ID,
							"https://img01.usedcar.example/logo/app120.jpg", "【预约过户】-示例站点");
				}
				break;
			case R.id.paymentappointment_btn:  //预约过户支付
				// Both checks use the untrimmed text, whereas the code request and the login trim
				// it.
				if (guohushuhouji.getText().toString().equals("")) {
					showToast("手机号不能为空");
					return;
				}
				if (!IsPhoneUtils.isMobileNO(guohushuhouji.getText().toString())) {
					showToast("手机号不正确，请重新输入");
					return;
				}

				// issign comes from initData or onRestart. When it is false, SignActivity is
				// started with sign "9".
				if (issign) {
					Intent intent = new Intent(newInstance, WxPayActivity.class);
					intent.putExtra("url", "https://m.usedcar.example/GuoHu/Create?tel=" + guohushuhouji.getText().toString());
					intent.putExtra("urltitle", "在线受理");
					startActivity(intent);
				} else {
					Intent in = new Intent(newInstance, SignActivity.class);
					in.putExtra("sign", "9");
					startActivity(in);
				}
				break;
			case R.id.tijia:
				submitguohu();
				break;
			case R.id.yijiandian:
				CallUtils.call("000-00000000", this);
				break;
			case R.id.codeget_btn:
				// The request is sent only after the phone passes both checks. The countdown
				// starts later, from message 4, and only if the server accepts.
				if (guohushuhouji.getText().toString().trim().equals("")) {
					showToast("手机号不能为空");
					return;
				}
				if (!IsPhoneUtils.isMobileNO(guohushuhouji.getText().toString().trim())) {
					showToast("手机号不正确");
					return;
				}
				xutilsYan();
				break;
			default:
				break;
		}
	}


	/*
	 *
	 * 过户提交
	 * */
	private void submitguohu() {
		//判断登陆
		SharedPreferences spf = getSharedPreferences("data", MODE_PRIVATE);
		// Reads "issign" from preferences instead of the field, so a login saved by signJson or by
		// another screen counts even before onRestart runs.
		if (guohushuhouji.getText().toString().equals("")) {
			Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!IsPhoneUtils.isMobileNO(guohushuhouji.getText().toString())) {
			Toast.makeText(this, "手机号不正确，请重新输入", Toast.LENGTH_SHORT).show();
			return;
		}
		// When logged in, the stored UI_ID is used and the booking is submitted at once. Otherwise
		// the entered code is used to log in first, and signJson calls xutilsti only if that login
		// succeeds.
		if (spf.getBoolean("issign", false)) {
			UI_ID = spf.getString("UI_ID", "0");
			xutilsti();
		} else {
			//验证码登陆
			xutilsCodeNet(guohushuhouji.getText().toString().trim(), guohucode.getText().toString().trim());
		}
	}


	/*
	 * 验证码登陆
	 * */
	private void xutilsCodeNet(final String phone, final String code) {
		// Sends phone and code as body parameters. It adds an appPara header from Md5Utils.md5
		// over "mobile=…&code=…" plus a fixed suffix, and the dated appkey header. The reply
		// becomes message 5.
		RequestParams params = new RequestParams("https://api.usedcar.example/api/User/UserLoginRegister");
		params.addBodyParameter("mobile", phone);
		params.addBodyParameter("code", code);
		HeaderUtils.headerUtils(this, params);
		params.addHeader("appPara", Md5Utils.md5("mobile=" + phone + "&code=" + code + "&YOUR_SALT"));
		params.addHeader("appkey", DesUtils.encrypt(DateUtils.initday(), "YOUR_DES_KEY").toString().toUpperCase());
		Log.i("验证码登录", "https://api.usedcar.example/api/User/UserLoginRegister ----" + phone);
		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("验证码登录onSuccess", "onSuccess");
				MyLog.i("验证码登录result", result);
				MyLog.i("验证码登录ppPara", Md5Utils.md5("mobile=" + phone + "&code=" + code + "&YOUR_SALT"));
				MyLog.i("验证码登录appkey", DesUtils.encrypt(DateUtils.initday(), "YOUR_DES_KEY").toString().toUpperCase());


				Message message = new Message();
				message.obj = result;
				message.what = 5;
				handler.sendMessage(message);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {


				// Errors are only logged; the user sees no toast when the login request fails.
				MyLog.i("验证码登录appPara", Md5Utils.md5("mobile=" + phone + "&code=" + code + "&YOUR_SALT"));
				MyLog.i("验证码登录appkey", DesUtils.encrypt(DateUtils.initday(), "YOUR_DES_KEY").toString().toUpperCase());
				MyLog.e("验证码登录Error", ex.toString());
				MyLog.i("验证码登录onError", "onError");

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});

	}

	/*
	*
	* 验证码获取
	* */
	private void xutilsYan() {
		// The same query values, in the same order and followed by a fixed suffix, are fed into
		// the appPara header. A change to the query therefore belongs in both places. The reply
		// becomes message 4.
		RequestParams params = new RequestParams("https://api.usedcar.example/api/User/SMSVerify?SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=12&Tel=" + guohushuhouji.getText().toString().trim() + "&UI_ID=" + UI_ID);
		HeaderUtils.headerUtils(this, params);
		params.addHeader("appPara", Md5Utils.md5("SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=12&Tel=" + guohushuhouji.getText().toString().trim() + "&UI_ID=" + UI_ID + "&YOUR_SALT"));
		params.addHeader("appkey", DesUtils.encrypt(DateUtils.initday(), "YOUR_DES_KEY").toString().toUpperCase());
		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {

				MyLog.i("onSuccess", "onSuccess");
				MyLog.i("result", result);
				MyLog.i("appPara", Md5Utils.md5("SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=12&Tel=" + guohushuhouji.getText().toString().trim() + "&UI_ID=" + UI_ID + "&YOUR_DES_KEY"));
				MyLog.i("appkey", DesUtils.encrypt(DateUtils.initday(), "YOUR_DES_KEY").toString().toUpperCase());
				MyLog.i("手机号", guohushuhouji.getText().toString().trim());
				MyLog.i("现在时间", DateUtils.initday());

				// The handler, not this callback, decides between starting the countdown and
				// showing an error toast.
				Message message = new Message();
				message.obj = result;
				message.what = 4;
				handler.sendMessage(message);


			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

				MyLog.i("appPara", Md5Utils.md5("?SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=3&Tel=" +
						guohushuhouji.getText().toString().trim() + "&UI_ID=" + UI_ID + "&YOUR_DES_KEY"));
				MyLog.i("appkey", DesUtils.encrypt(DateUtils.initday(), "YOUR_DES_KEY").toString().toUpperCase());
				MyLog.i("appkey", guohushuhouji.getText().toString().trim());
				MyLog.i("手机号", guohushuhouji.getText().toString().trim());
				MyLog.i("现在时间", DateUtils.initday());

				// Errors are only logged, and no countdown is started in this case.
				MyLog.e("Error", ex.toString());
				MyLog.i("onError", "onError");
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
				MyLog.i("onCancelled", "onCancelled");

			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished", "onFinished");

			}
		});
	}

}
