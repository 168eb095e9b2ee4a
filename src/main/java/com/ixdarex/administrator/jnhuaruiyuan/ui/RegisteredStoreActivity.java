/*
 * Registers a new shop. The user picks a shop type, chooses a city from a drawer list, fills in
 * contact, ID-card and responsible-person fields, and attaches up to two ID-card photos and one
 * licence photo. Each picked photo is shrunk first if it is large, then uploaded through
 * UploadUtilMore, and the server path it returns is kept for the form. Submitting runs local
 * checks and then three chained POSTs: a shop-name check, a phone check and the AddShop request.
 * Each step returns through the shared Handler by message code before the next one starts. The
 * chosen type is read from the shopcount key in the "select" preferences, and the shenying flag
 * sends each upload result to the right photo list.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.SortAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;
import com.ixdarex.administrator.jnhuaruiyuan.carousel.photoview.ImagePagerGridActivity;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.HomeBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SaveBitmapToPhone;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SelectPictureActivity;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.uploade.UploadUtilMore;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IDCardUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.InputLenLimit;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceShopGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ImgGridView;
import com.ixdarex.administrator.jnhuaruiyuan.view.PinyinUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Implements UploadUtilMore.OnUploadProcessListener so the uploader reports size, progress and
 * completion back to this activity, which forwards them to the handler as messages 4, 5 and 2.
 */
public class RegisteredStoreActivity extends BaseActivity implements UploadUtilMore.OnUploadProcessListener {
	/**
	 * Three shop type labels, given to the choice group in this order; elsewhere the code treats
	 * shopcount values 0, 1 and 2 as separate types.
	 */
	private String[] title = { "经纪公司", "4S店", "个人" };// 选择标题

	private ProgressDialog progressDialog; // 上传图片的时候弹出此框

	/**
	 * These views are static, so other classes can reach them without an instance, and each new
	 * instance replaces them in findView.
	 */
	public static LinearLayout pname_linear, ying_img_ll;// 公司名称 营业执照图片
	private RadioButton re_shenfen_rb, re_yingye_rb;// 身份证、营业执照
	public static EditText res_pname;// 公司名称
	private EditText res_dplian, res_dname, res_phone, yaoqing, yaoqingphone,
			numshen, fuzename, fuzephone;// 公司联系人、店铺名称（标题）
											// 、联系人电话，邀请人姓名与电话,身份证//联系人姓名//电话
	private TextView re_shen_zhan_tv, re_ying_zhan_tv, reg_select_add,xiangxiaddress,daynum;// 申请展示置业、营业执照展示上传//地址，身份证有效期
	/**
	 * On submit this text is joined with the region text to form S_Address; it is cleared whenever
	 * a new city is picked.
	 */
	public static EditText shop_address;// 店铺的详细地址（选择城市 +详细地址（八街九巷））
	private LinearLayout re_shen_zhan_ll, re_ying_zhan_ll;// 上传部分，身份证、营业执照，2个父布局
	private ImgGridView zc_img_gridview, ying_img_gridview;// 上传部分商铺展示图片，2个布局
	private LinearLayout zc_img_ll;// 身份证
	private DrawerLayout resigecehua;// 注册商铺页,侧滑
	private RelativeLayout rlLeft;

	private ListView sortListView;// 商铺页城市列表
	private Button btn_city_name;// 城市名称
	private List<CitySortModel> SourceDateList;// 侧滑城市列表集合
	private SortAdapter sortadapter;// 侧滑城市列表Adapter

	private ImageView re_shen_zhan_img, re_ying_zhan_img;// 添加身份证展示插入的图片,添加营业执照展示插入的图片

	private ChoiceShopGroup choiceShopGroup; // 选择商铺按钮

	/**
	 * Handle on the "select" preferences, which hold shopcount. onCreate shadows this name with a
	 * local variable for the "data" file, so only this field points at the select file.
	 */
	private SharedPreferences preferences = null;

	private GridAdapterMY gridAdapter;// 申请展示gridview（跳详细图片看图）
	private GridAdapterYing yingAdapter;// 营业执照展示gridview（跳详细图片看图）

	private GoogleApiClient client;
	/**
	 * Values sent to the server. UI_ID and UI_Account come from the "data" preferences. P_ID is
	 * the province id used both for the city request and in the AddShop body. C_ID stays "0" until
	 * a city is clicked. The S_ values are copied from the form in pulicpan just before the name
	 * check.
	 */
	private String UI_ID = "0", S_Name = "", S_Telephone = "", P_ID = "15",
			C_ID = "0", UI_Account = "", S_User = "", S_Address = "";
	private int shopcount = 0;
	private String CF_Name = ""; // 公司名称
	/**
	 * Taken once in onCreate, not at submit time; xutilsTi encrypts it into the appkey header.
	 */
	private String nowTime;

	/**
	 * Parallel lists filled from the city response: index i of the names matches index i of the
	 * ids, and the drawer shows the names in this same order.
	 */
	private List<String> cityNameList1 = new ArrayList<String>();
	private List<String> cityIdList1 = new ArrayList<String>();
	private String S_Inviter = ""; // 邀请人姓名
	private String S_InviterTel = ""; // 邀请人电话

	private TopNeiMenuHeader topnei = null;
	/**
	 * Server type code that inittype derives from shopcount (0 gives 4, 1 gives 2, 2 gives 3). It
	 * is static, so its last value is shared by every instance.
	 */
	public static int CF_Type = 4;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registeredstore);
		ExitApplication.getInstance().addActivity(this);
		// findView must run first, because the filters, watchers, drawer and adapters set up below
		// all use the views it binds.
		findView();// 初始化控件
		InputLenLimit.lengthFilter(this, res_dname);
		InputLenLimit.lengthFilter(this, res_dplian);
		InputLenLimit.lengthFilter(this, fuzename);
		InputLenLimit.lengthFilter(this, res_pname);

		// Removes any stored shopcount, so a new visit starts at the default type 0 until
		// something writes the key again; commit writes synchronously.
		preferences = getSharedPreferences("select", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove("shopcount");
		editor.commit();

		SharedPreferences preferences = getSharedPreferences("data",
				MODE_PRIVATE);
		// Values of the logged-in user; when nothing is stored, both default to "0".
		UI_ID = preferences.getString("UI_ID", "0");
		UI_Account = preferences.getString("UI_Account", "0");
		// 获取系统时间
		SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		nowTime =simpleDateFormat1.format(new Date(System.currentTimeMillis()));//当前时间
		// initView also starts the city request, so the drawer list fills in on its own once the
		// response arrives as message 14.
		jianting();// 监听字数
		goodCar();// 商铺类型选择按钮
		initView();// 城市侧滑显示
		topnei = new TopNeiMenuHeader(getWindow().getDecorView());
		topnei.title.setText("注册商铺");

		// Folder for the shrunken copies made by setPicToView; loadImg and onBackPressed delete
		// it.
		saveDir = Environment.getExternalStorageDirectory() + "/cheyuan";
		// 限制软键盘弹出混乱
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Image loader setup for the grid thumbnails: up to 100 MB (1024*1024*100 bytes) and 300
		// files on disk, MD5-based file names, and the newest requests served first (LIFO).
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this)
				// 线程优先级
				.threadPriority(Thread.NORM_PRIORITY - 2)
				// 不在内存中缓存同一图片的多种尺寸
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				// 最大缓存空间
				.diskCacheSize(1024 * 1024 * 100)
				// 最多缓存在的图片
				.diskCacheFileCount(300)
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config); // 设置缓存任务单例模式

		// App-indexing client; onStart and onStop pass it to start and end with the action from
		// getIndexApiAction.
		client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
		// 判断是否有sdcard
		if (!checkSDcard()) {
			// When external storage is not mounted the method returns here, so neither photo grid
			// gets an adapter and both stay empty.
			return;
		}// 申请展示gridview的适配器
		gridAdapter = new GridAdapterMY();
		zc_img_gridview.setAdapter(gridAdapter);
		// 营业执照展示gridview的适配器
		yingAdapter = new GridAdapterYing();
		ying_img_gridview.setAdapter(yingAdapter);
	}

	@Override
	protected void onStart() {
		super.onStart();
		TopUntils.topUtil(this, topnei);
		AppIndex.AppIndexApi.start(client, getIndexApiAction());
	}

	/**
	 * Fills the type group with the three labels in three columns and checks the first one, which
	 * matches the shopcount 0 default set in onCreate.
	 */
	private void goodCar() { // 选择商铺
		List<String> goodcar = new ArrayList<String>();
		for (int i = 0; i < title.length; i++) {
			goodcar.add(title[i]);
		}
		// 商铺类型
		choiceShopGroup = (ChoiceShopGroup) findViewById(R.id.choiceshopGroup);
		choiceShopGroup.setColumn(3);
		choiceShopGroup.setValues(goodcar);
		choiceShopGroup.setView(this);
		choiceShopGroup.setInitChecked(0);
		choiceShopGroup.getCurrentValue();
	}

	/**
	 * Dispatches by view id: the region row opens the city drawer, the expiry row opens the date
	 * picker, and the submit button starts validation. Any other id is ignored.
	 */
	@RequiresApi(api = Build.VERSION_CODES.N)
	public void onClick(View v) {
		switch (v.getId()) {
		// 调用侧滑+给出城市表（本省）
		case R.id.reg_select_add:
			// 商铺页侧滑
			if (!resigecehua.isDrawerOpen(rlLeft)) {
				resigecehua.openDrawer(rlLeft);
			}
			break;
		// 点击日历
		case R.id.daynum:
			showDatePickDialog1(DateType.TYPE_YMD);
			break;
		// 提交申请
		case R.id.res_ti_btn:
			submitshen();
			break;
		default:
			break;
		}
	}

	/**显示选择日期弹出对话框
	 * @param type
	 */
	@RequiresApi(api = Build.VERSION_CODES.N)
	private void showDatePickDialog1(DateType type) {
		// Date picker for the ID expiry, with a year range limit of 60. The chosen date is written
		// as yyyy-MM-dd, the exact pattern pulicpan parses, so the two formats must change
		// together.
		final DatePickDialog dialog = new DatePickDialog(this);
		// 设置上下年分限制
		dialog.setYearLimt(60);
		// 设置类型
		dialog.setType(type);
		// 设置选择回调
		dialog.setOnChangeLisener(null);
		// 设置点击确定按钮回调
		dialog.setOnSureLisener(new OnSureLisener() {
			@Override
			public void onSure(Date date) {
				dialog.dismiss();
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd");
				//有效期显示
				daynum.setText(simpleDateFormat.format(date));
			}
		});
		dialog.show();
	}

	/**
	 * 输入校验-提交申请
	 */

	private void submitshen() {
		// First step of submission. For types 0 and 1 the company name is required and limited to
		// 20 characters. For type 2 the company field is hidden and its other layout shown, with
		// no company check. Any other shopcount value matches no branch, so the button does
		// nothing.
		shopcount = preferences.getInt("shopcount", 0);
		if (shopcount == 0 || shopcount == 1) {
			if (res_pname.getText().toString().trim().equals("")) {
				Toast.makeText(RegisteredStoreActivity.this,"公司名称不能为空", Toast.LENGTH_SHORT).show();
			} else if (res_pname.getText().toString().length() > 20) {
				Toast.makeText(RegisteredStoreActivity.this,"公司名称不能超过20个字", Toast.LENGTH_SHORT).show();
			} else {
				pulicpan();
			}

		} else if (shopcount == 2) {
			// Hiding the field does not clear res_pname; pulicpan still copies it into CF_Name,
			// but xutilsTi leaves CF_Name out when the mapped type is 3.
			res_pname.setVisibility(View.GONE);
			pname_linear.setVisibility(View.VISIBLE);
			pulicpan();
		}
	}

	/**
	 * Server paths of the uploaded images chosen for the request; pulicpan rewrites all three from
	 * list and yinglist on every submit.
	 */
	private String CF_ImagePositiveUrl = "";// 营业执照
	private String sfzCF_ImagePositiveUrl = "";// 身份证正面
	private String sfzCF_ImagebackUrl = "";// 身份证反面

	/**
	 * 判断录入的信息空否
	 */
	private void pulicpan() {
		// Builds the expiry threshold and picks the image URLs. It then runs the checks in a fixed
		// order and stops at the first failure with a toast. Only when every check passes and a
		// network is available does it copy the form into the fields and start the name check.
		Calendar calendar = Calendar.getInstance();
		// The threshold is now plus 30 days with the time of day kept. The expiry parses to
		// midnight of its date, so an expiry exactly 30 days ahead is not after the threshold and
		// is rejected; a date one day later passes.
		calendar.add(calendar.DATE, 30);// 把日期往后推30天
		Date date = calendar.getTime();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		MyLog.i("30天之后的日期", simpleDateFormat.format(date)+"--------");
		Date time = calendar.getTime();
		// Index 0 is the front of the ID card and index 1 the back. With a single image, the back
		// URL is cleared.
		if (list.size() >= 2) {
			sfzCF_ImagePositiveUrl = list.get(0);
			sfzCF_ImagebackUrl = list.get(1);
		} else if (list.size() == 1) {
			sfzCF_ImagePositiveUrl = list.get(0);
			sfzCF_ImagebackUrl = "";
		} else {
			sfzCF_ImagePositiveUrl = "";
			sfzCF_ImagebackUrl = "";
		}
		//营业执照
		CF_Type = 4;
		inittype();
		if (yinglist.size() >= 1&&CF_Type!=3) {
			CF_ImagePositiveUrl = yinglist.get(0);
		} else {
			CF_ImagePositiveUrl = "";
		}
		try {
			// The check further down treats a non-empty result from IDCardValidate as an error
			// text and shows it in a toast.
			MyLog.i("身份证号是否正确", IDCardUtils.IDCardValidate(numshen.getText().toString())+"-------");
			if (reg_select_add.getText().toString().trim()
					.equals("请选择地区")) {
				Toast.makeText(RegisteredStoreActivity.this,"地区不能为空", Toast.LENGTH_SHORT).show();
			} else if(res_dname.getText().toString().trim().equals("")){
				Toast.makeText(RegisteredStoreActivity.this,"店铺名称不能为空", Toast.LENGTH_SHORT).show();
			} else if (res_dplian.getText().toString().trim()
					.equals("")) {
				Toast.makeText(RegisteredStoreActivity.this,"联系人姓名不能为空", Toast.LENGTH_SHORT).show();
			} else if (res_phone.getText().toString().trim().equals("")) {
				Toast.makeText(RegisteredStoreActivity.this,"店铺电话不能为空",
						Toast.LENGTH_SHORT).show();
			} else if (!IsPhoneUtils.isMobileNO(res_phone.getText()
					.toString().trim())) {
				Toast.makeText(RegisteredStoreActivity.this,"手机号填写不正确", Toast.LENGTH_SHORT)
						.show();
			} else if (list.size() == 0 && yinglist.size() == 0) {
				Toast.makeText(RegisteredStoreActivity.this,"请上传身份证或营业执照",
						Toast.LENGTH_SHORT).show();
			} else if (list.size() == 1 && yinglist.size() == 0) {
				Toast.makeText(RegisteredStoreActivity.this,"请上传身份证正面或反面",
						Toast.LENGTH_SHORT).show();
			} else if (list.size() > 0 && numshen.getText().toString().equals("")) {
				Toast.makeText(RegisteredStoreActivity.this,"请填写身份证号", Toast.LENGTH_SHORT).show();
			} else if (list.size() > 0 && !IDCardUtils.IDCardValidate(numshen.getText().toString()).equals("")) {//身份证格式不正确
				Toast.makeText(RegisteredStoreActivity.this,IDCardUtils.IDCardValidate(numshen.getText().toString()), Toast.LENGTH_SHORT).show();
			} else if (list.size() > 0 && daynum.getText().toString().equals("证件有效期至")) {
				Toast.makeText(RegisteredStoreActivity.this,"请选择日期", Toast.LENGTH_SHORT).show();
			} else if (list.size() > 0 &&!simpleDateFormat.parse(daynum.getText().toString()).after(time)) {
				Toast.makeText(RegisteredStoreActivity.this,"身份证的有效期不能低于30天", Toast.LENGTH_SHORT).show();
			} else if (fuzename.getText().toString().equals("")) {
				Toast.makeText(RegisteredStoreActivity.this,"请填写负责人姓名", Toast.LENGTH_SHORT).show();
			} else if (fuzename.getText().toString().length() > 5) {
				Toast.makeText(RegisteredStoreActivity.this,"负责人姓名不能超过5个字", Toast.LENGTH_SHORT).show();
			} else if (fuzephone.getText().toString().equals("")) {
				Toast.makeText(RegisteredStoreActivity.this,"请填写负责人电话", Toast.LENGTH_SHORT).show();
			} else if (!IsPhoneUtils.isMobileNO(fuzephone.getText()
						.toString().trim())) {
					Toast.makeText(RegisteredStoreActivity.this,"负责人电话填写不正确", Toast.LENGTH_SHORT).show();
			}else if (IsNetwork.isNetworkAvailable(RegisteredStoreActivity.this)) {
				S_Name = res_dname.getText().toString().trim();// 店名
				S_Telephone = res_phone.getText().toString().trim();// 电话
				CF_Type = 4;
				CF_Name = res_pname.getText().toString().trim();
				inittype();
				S_User = res_dplian.getText().toString().trim();// 联系人
				// The address is the region text, a space, then the typed detail; for example,
				// region R and detail D give "R D".
				String shopdetailaddress = xiangxiaddress.getText().toString().trim()   //详细地址
						+ " "
						+ shop_address.getText().toString().trim();
				S_Address = shopdetailaddress;
				S_Inviter = yaoqing.getText().toString();
				S_InviterTel = yaoqingphone.getText().toString();

				// The inviter fields are optional: each is checked only when it is non-empty, the
				// name for a length of at most 5 and the phone with isMobileNO.
				if (!S_Inviter.equals("") && S_Inviter.length() > 5) { // 邀请人不为空，约束字数

					showToast("邀请人姓名不能超过5个字");
				} else if (!S_InviterTel.equals("") && !IsPhoneUtils.isMobileNO(S_InviterTel)) { // 电话不为空，校验格式
					showToast("邀请人电话不正确");
				} else {
					// Starts the async chain: name check (message 11), then phone check (message
					// 3), then AddShop (message 12). Each step runs only if the one before
					// succeeds.
					xutilsGongname();// 店铺名称判断
				}
			}else{
				IsNetwork.isNetworkAvailable(RegisteredStoreActivity.this);}
		} catch (ParseException e) {
			e.printStackTrace();
		}

	}

	// 根据Type选择区分是什么商铺
	private void inittype() {
		// Maps the stored type index to CF_Type. Values other than 0, 1 and 2 leave CF_Type
		// unchanged, and it is 4 after the reset in pulicpan.
		shopcount = preferences.getInt("shopcount", 0);
		if (shopcount == 0) {
			CF_Type = 4;
		} else if (shopcount == 1) {
			CF_Type = 2;
		} else if (shopcount == 2) {
			CF_Type = 3;
		}
	}

	// 监听字符长度
	private void jianting() {
		// Attaches the length watchers. Each one keeps the live Editable from onTextChanged. In
		// afterTextChanged, when the text is over its limit, it deletes the single character just
		// before the cursor. For example, with limit 12 and the cursor after a 13th character at
		// offset 13, delete(12, 13) removes that character. The delete calls afterTextChanged
		// again, so pasted text that is too long is trimmed one character per pass until it fits.
		res_pname.addTextChangedListener(new TextWatcher() {

			int end;

			int start;

			CharSequence temp = null;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				temp = s;

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Cursor positions are read only when the text is non-empty; the res_dplian and
				// yaoqing watchers read them every time.
				if (res_pname.getText().toString().length() > 0) {
					start = res_pname.getSelectionStart();
					end = res_pname.getSelectionEnd();
				}
				shopcount = preferences.getInt("shopcount", 0);
				// The company field limit depends on the type: 20 characters for shopcount 0 or 1,
				// 5 for 2, and no limit for any other value.
				if (shopcount == 0 || shopcount == 1) {
					if (temp.length() > 20) {
						s.delete(start - 1, end);
						int tempSelection = start;
						res_pname.setSelection(tempSelection);
						Toast.makeText(RegisteredStoreActivity.this,"公司名称不能超过20个字", Toast.LENGTH_SHORT).show();
					}
				} else if (shopcount == 2) {
					if (temp.length() > 5) {
						s.delete(start - 1, end);
						int tempSelection = start;
						res_pname.setSelection(tempSelection);
						Toast.makeText(RegisteredStoreActivity.this,"姓名不能超过5个字", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

		res_dname.addTextChangedListener(new TextWatcher() {

			int end;

			int start;

			CharSequence temp = null;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				temp = s;

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (res_dname.getText().toString().length() > 0) {
					start = res_dname.getSelectionStart();
					end = res_dname.getSelectionEnd();
				}
				// Shop names are capped at 12 characters here; at submit, pulicpan only checks
				// that the name is non-empty.
				if (temp.length() > 12) {
					s.delete(start - 1, end);
					int tempSelection = start;
					res_dname.setSelection(tempSelection);
					Toast.makeText(RegisteredStoreActivity.this,"店铺名称不能超过12个字", Toast.LENGTH_SHORT).show();
				}
			}
		});

		fuzename.addTextChangedListener(new TextWatcher() {

			int end;

			int start;

			CharSequence temp = null;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				temp = s;

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (fuzename.getText().toString().length() > 0) {
					start = fuzename.getSelectionStart();
					end = fuzename.getSelectionEnd();
				}
				// The same 5-character limit is checked again in pulicpan at submit.
				if (temp.length() > 5) {
					s.delete(start - 1, end);
					int tempSelection = start;
					fuzename.setSelection(tempSelection);
					Toast.makeText(RegisteredStoreActivity.this,"负责人姓名不能超过5个字", Toast.LENGTH_SHORT).show();
				}
			}
		});

		res_dplian.addTextChangedListener(new TextWatcher() {
			int end;

			int start;

			CharSequence temp = null;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				temp = s;

			}

			@Override
			public void afterTextChanged(Editable s) {
				start = res_dplian.getSelectionStart();
				end = res_dplian.getSelectionEnd();

				// The contact name is capped at 5 characters while typing; at submit it is only
				// checked for being non-empty.
				if (temp.length() > 5) {
					s.delete(start - 1, end);
					int tempSelection = start;
					res_dplian.setSelection(tempSelection);
					Toast.makeText(RegisteredStoreActivity.this,"公司联系人不能超过5个字", Toast.LENGTH_SHORT)
							.show();
				}
			}

		});
		yaoqing.addTextChangedListener(new TextWatcher() {
			int end;

			int start;

			CharSequence temp = null;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				temp = s;

			}

			@Override
			public void afterTextChanged(Editable s) {
				start = yaoqing.getSelectionStart();
				end = yaoqing.getSelectionEnd();

				// Matches the 5-character inviter check in pulicpan; the inviter phone field has
				// no watcher.
				if (temp.length() > 5) {
					s.delete(start - 1, end);
					int tempSelection = start;
					yaoqing.setSelection(tempSelection);
					Toast.makeText(RegisteredStoreActivity.this,"邀请人不能超过5个字", Toast.LENGTH_SHORT).show();
				}
			}

		});

	}

	/**
	 * 获取城市列表数据，失败时重试
	 */
	private void xutilsCity() {
		// Requests the cities of province P_ID. On success the response is forwarded as message
		// 14, so parsing and list setup run in the handler. On failure only a toast is shown, and
		// the drawer list stays unset because setAdapter runs only from message 14.
		String url1 = "https://api.carmarket.example/api/Prov/SelectCity?P_ID=" + P_ID;
		RequestParams params1 = new RequestParams(url1);
		HeaderUtils.headerUtils(this, params1);
		x.http().post(params1, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Message message = new Message();
				message.obj = result;
				message.what = 14;
				handler.sendMessage(message);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Toast.makeText(RegisteredStoreActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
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
	 * Locks the drawer closed so it cannot be swiped open. While it is open it is unlocked so the
	 * user can swipe it shut, and it is locked again once it closes.
	 */
	private void initView() {
		resigecehua = (DrawerLayout) findViewById(R.id.resigecehua);
		rlLeft = (RelativeLayout) findViewById(R.id.regisleft);
		resigecehua.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		resigecehua.addDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				resigecehua
						.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				resigecehua.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			}

			@Override
			public void onDrawerStateChanged(int newState) {

			}
		});

		sortListView = (ListView) findViewById(R.id.country_lvcountry);
		// The request starts before initEvents; the click listener has items to act on once
		// setAdapter runs from message 14.
		xutilsCity();
		// 设置城市点击监听
		initEvents();
	}

	// 更新UI线程
	/**
	 * 异步处理UI
	 */

	Handler handler = new Handler() {

		// The handler is built with the activity, so it runs on the main thread. Codes: 14 city
		// list, 1 upload a file, 2 upload result, 3 phone check, 11 name check, 12 AddShop result.
		// Codes 4 and 5 carry upload size and progress and are ignored.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 14:
				try {
					// The lists are cleared first. A false state leaves them empty but still runs
					// setAdapter; a JSON error skips setAdapter.
					cityNameList1.clear();
					cityIdList1.clear();
					JSONObject jsonObjectupdata = new JSONObject(msg.obj
							.toString());
					boolean state = jsonObjectupdata.getBoolean("state");
					if (state) {
						JSONArray jArrayupdata = jsonObjectupdata.getJSONArray("jdata");
						for (int i = 0; i < jArrayupdata.length(); i++) {
							JSONObject jObjectupdata = jArrayupdata
									.getJSONObject(i);
							String cityname = jObjectupdata
									.getString("C_Name");
							String cityid = jObjectupdata.getString("C_ID");
							cityNameList1.add(cityname);
							cityIdList1.add(cityid);
						}
					}

					setAdapter();// 加载城市列表
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 1:
				String filePath = msg.obj.toString();
				toUploadFile(filePath);
				break;
			case 2:
				loadImg(msg);
				break;
			case 3:
				try {
					JSONObject jsonObject = new JSONObject(msg.obj.toString());
					boolean state = jsonObject.getBoolean("state");
					if (state) {
						// ext 0 means the phone is not registered yet, and AddShop is sent; any
						// other ext is treated as already registered.
						int ext = jsonObject.getInt("ext");
						// ext为0，手机没有注册过,发商铺申请提交审核
						if (ext == 0) {
							Log.i("手机号没有注册账号", "----------");
							xutilsTi();
							// 否则手机号已经注册，返回提示
						} else {
							Log.i("手机已经注册账号", "----------");
							Toast.makeText(RegisteredStoreActivity.this,
									"手机号已注册", Toast.LENGTH_SHORT)
									.show();
						}
					} else {
						Toast.makeText(RegisteredStoreActivity.this,
								jsonObject.getString("message"),
								Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 11:
				tijiaochengogn(msg.obj.toString());// 判断店铺名称
				break;
			case 12:// 提交申请
				try {
					JSONObject jsonObjectupdata = new JSONObject(msg.obj
							.toString());
					boolean state = jsonObjectupdata.getBoolean("state");
					// On success this activity starts RegisteredStoreRActivity and finishes, so
					// pressing back does not return to the form.
					if (state) {
						Toast.makeText(RegisteredStoreActivity.this,
								"您的信息已经提交,24小时内完成审核", Toast.LENGTH_SHORT)
								.show();

						Intent intent = new Intent(RegisteredStoreActivity.this,RegisteredStoreRActivity.class);
						startActivity(intent);
						finish();
					} else {
						Toast.makeText(RegisteredStoreActivity.this,
								jsonObjectupdata.getString("message"),
								Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 4:
				break;
			case 5:
				break;
			}
		}
	};

	// 显示目标城市名称字母
	/**
	 * 为ListView填充数据
	 */
	private void setAdapter() {
		// Copies the names into an array for filledData, builds the adapter and adds the header.
		// The header shifts list positions by one, which initEvents undoes. Each call adds another
		// header, and it is called once per city response.
		String[] cityName = new String[cityNameList1.size()];
		int cityid = cityNameList1.size();
		for (int i = 0; i < cityid; i++) {
			cityName[i] = cityNameList1.get(i);
		}
		SourceDateList = filledData(cityName);

		sortadapter = new SortAdapter(this, SourceDateList);
		sortListView.addHeaderView(initHeadView());
		sortListView.setAdapter(sortadapter);

	}

	/**
	 * 城市列表点击监听，第0项为头布局
	 */
	private void initEvents() {
		// 城市名称点击监听
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is the header, and position p maps to city index p-1. This depends on
				// filledData keeping the server order.
				if (position != 0) {
					resigecehua.closeDrawers();
					// Replacing the prompt text here is what the region check in pulicpan looks
					// for, and it happens together with setting C_ID below.
					reg_select_add.setText("山东省-"+cityNameList1.get(position - 1));
					xiangxiaddress.setVisibility(View.VISIBLE);
						xiangxiaddress.setText("山东省-"+cityNameList1.get(position - 1));
						// The detail text is cleared so an address typed for the previous city is
						// not joined to the new one.
						shop_address.setText("");
						C_ID = cityIdList1.get(position - 1) + "";
				}
					}
				});
	}

	/**
	 * 给ListView添加ListView的头布局
	 */
	private View initHeadView() {
		// The header button shows the static city name from HomeBottomFragment as it is when the
		// list is built.
		View headView = getLayoutInflater().inflate(R.layout.headview, null);
		btn_city_name = (Button) headView.findViewById(R.id.btn_city_name);
		btn_city_name.setText(HomeBottomFragment.cityname);
		return headView;
	}

	/**
	 * 城市排序
	 *
	 * @param date
	 * @return
	 */
	private List<CitySortModel> filledData(String[] date) {
		// Wraps each name in a CitySortModel, keeping input order. Its sort letter is the
		// upper-cased first letter of its pinyin, set only when that letter is A to Z; other names
		// get no letter. The collected letters are sorted, but the models themselves are not
		// reordered.
		List<CitySortModel> mSortList = new ArrayList<CitySortModel>();
		ArrayList<String> indexString = new ArrayList<String>();
		for (int i = 0; i < date.length; i++) {
			CitySortModel sortModel = new CitySortModel();
			sortModel.setName(date[i]);
			String pingyin = date[i];
			String pinyinTmp = PinyinUtils.getPingYin(pingyin);
			String sortString = pinyinTmp.substring(0, 1).toUpperCase();
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
				if (!indexString.contains(sortString)) {
					indexString.add(sortString);
				}
			}
			mSortList.add(sortModel);
		}

		Collections.sort(indexString);
		return mSortList;
	}

	/**
	 * Binds the form views and creates the single ProgressDialog that toUploadFile shows and
	 * onUploadDone dismisses.
	 */
	private void findView() {
		re_ying_zhan_ll = (LinearLayout) findViewById(R.id.re_ying_zhan_ll);
		re_ying_zhan_tv = (TextView) findViewById(R.id.re_ying_zhan_tv);
		re_shen_zhan_img = (ImageView) findViewById(R.id.re_shen_zhan_img);
		re_shen_zhan_ll = (LinearLayout) findViewById(R.id.re_shen_zhan_ll);
		re_shen_zhan_tv = (TextView) findViewById(R.id.re_shen_zhan_tv);
		re_ying_zhan_img = (ImageView) findViewById(R.id.re_ying_zhan_img);
		zc_img_ll = (LinearLayout) findViewById(R.id.zc_img_ll);
		ying_img_ll = (LinearLayout) findViewById(R.id.ying_img_ll);
		re_shenfen_rb = (RadioButton) findViewById(R.id.re_shenfen_rb);
		re_yingye_rb = (RadioButton) findViewById(R.id.re_yingye_rb);
		pname_linear = (LinearLayout) findViewById(R.id.pname_linear);
		res_pname = (EditText) findViewById(R.id.res_pname);
		res_dname = (EditText) findViewById(R.id.res_dname);
		res_dplian = (EditText) findViewById(R.id.res_dplian);
		res_phone = (EditText) findViewById(R.id.res_phone);

		reg_select_add = (TextView) findViewById(R.id.reg_select_add);
		xiangxiaddress = (TextView) findViewById(R.id.xiangxiaddress);
		shop_address = (EditText) findViewById(R.id.shop_address);
		yaoqing = (EditText) findViewById(R.id.yaoqing);
		yaoqingphone = (EditText) findViewById(R.id.yaoqingphone);
		resigecehua = (DrawerLayout) findViewById(R.id.resigecehua);
		zc_img_gridview = (ImgGridView) findViewById(R.id.zc_img_gridview);
		ying_img_gridview = (ImgGridView) findViewById(R.id.ying_img_gridview);
		/** 上传图片
		 * 加载对话框*/
		progressDialog = new ProgressDialog(this);
		numshen = (EditText) findViewById(R.id.numshen);
		daynum = (TextView) findViewById(R.id.daynum);
		fuzename  = (EditText) findViewById(R.id.fuzename);
		fuzephone   = (EditText) findViewById(R.id.fuzephone);
	}

	// 判断店铺名称
	private void xutilsGongname() {
		// Checks the shop name with an empty phone. The name is URI-encoded because it can hold
		// any characters, and UNUI_ID carries the user id. The response goes to tijiaochengogn
		// through message 11.
		String url1 = "https://api.carmarket.example/api/Shop/CheckShopParameter?UI_ID=0&UNUI_ID="+UI_ID+"&S_Name="+Uri.encode(res_dname.getText().toString().trim())+
				"&S_Telephone=";
		RequestParams params = new RequestParams(url1);

		HeaderUtils.headerUtils(RegisteredStoreActivity.this, params);

		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("判断查询店铺名称onSuccess","onSuccess");
				MyLog.i("判断查询店铺名称result", result);
				MyLog.i("判断查询店铺名称UI_ID", UI_ID);
				MyLog.i("判断查询店铺名称CBI_NO", res_pname.getText().toString().trim()+"-------");
				MyLog.i("判断查询店铺名称提交", "?UI_ID=0&UNUI_ID="+UI_ID+"&S_Name="+res_dname.getText().toString().trim()+
						"&S_Telephone=-------");
				Message message = new Message();
				message.what = 11;
				message.obj = result;
				handler.sendMessage(message);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// A failure here is logged and shown to the user, and the chain stops.
				Toast.makeText(RegisteredStoreActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
				MyLog.i("判断查询店铺名称onError","onError");
				MyLog.i("判断查询店铺名称onError",ex.toString());
				MyLog.i("判断查询店铺名称UI_ID", UI_ID);
				MyLog.i("判断查询店铺名称提交", "?UI_ID=0&UNUI_ID="+UI_ID+"&S_Name="+res_dname.getText().toString().trim()+
						"&S_Telephone=-------");
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
				MyLog.i("onCancelled","onCancelled");

			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished","onFinished");
			}
		});
	}

	// 判断电话是否存在

	private void xutilsGongphone() {
		// Same endpoint as the name check, with only the phone filled in. The phone is not encoded
		// because it has already passed isMobileNO. The response goes to message 3; a failure is
		// only logged, so the submit stops with no toast.
		String url1 = "https://api.carmarket.example/api/Shop/CheckShopParameter?UI_ID=0&UNUI_ID="+UI_ID+"&S_Name=&S_Telephone="+res_phone.getText().toString().trim();
		RequestParams params = new RequestParams(url1);

		HeaderUtils.headerUtils(RegisteredStoreActivity.this, params);

		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("判断电话是否已注册onSuccess","onSuccess");
				MyLog.i("判断电话是否已注册result", result);
				MyLog.i("判断电话是否已注册UI_ID", UI_ID);
				MyLog.i("判断电话是否已注册CBI_NO", res_pname.getText().toString().trim()+"-------");
				MyLog.i("判断电话是否已注册CBI_NO", res_phone.getText().toString().trim()+"-------");
				Message message = new Message();
				message.what = 3;
				message.obj = result;
				handler.sendMessage(message);
			}
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("判断电话是否已注册onError","onError");
				MyLog.i("判断电话是否已注册onError",ex.toString());
				MyLog.i("判断电话是否已注册UI_ID", UI_ID);
				MyLog.i("判断电话是否已注册CBI_NO", res_pname.getText().toString().trim()+"-------");
				MyLog.i("判断电话是否已注册CBI_NO", res_phone.getText().toString().trim()+"-------");

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
				MyLog.i("onCancelled","onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished","onFinished");
			}
		});
	}

	// 注册商铺申请
	private void xutilsTi() {
		// Builds the AddShop body from the fields set in pulicpan plus direct reads of the ID
		// number, expiry and responsible-person views. The body's CF_Type is the constant 2, while
		// ST_ID carries the mapped type (4, 2 or 3); type 3 leaves out CF_Name.
		String url = "https://api.carmarket.example/api/Shop/AddShop";
		RequestParams params = new RequestParams(url);
		HeaderUtils.headerUtils(RegisteredStoreActivity.this, params);
		MyLog.i("添加店铺营业执照", yinglist.toString()+"-----");
		params.addBodyParameter("C_ID", C_ID);
		// 个人商铺不提交公司名称
		if(CF_Type!=3){
			params.addBodyParameter("CF_Name", CF_Name);

		}

		params.addBodyParameter("CF_Type", 2 + ""); // CF_Type 固定2
		params.addBodyParameter("P_ID", P_ID);// 省份
		params.addBodyParameter("S_Address", S_Address);
		params.addBodyParameter("S_Name", S_Name);// 店名
		params.addBodyParameter("S_Telephone", S_Telephone);
		params.addBodyParameter("S_User", S_User);// 联系人
		params.addBodyParameter("ST_ID", CF_Type + "");
		params.addBodyParameter("S_Inviter", S_Inviter);// 邀请人
		params.addBodyParameter("S_InviterTel", S_InviterTel); // 邀请人电话
		params.addBodyParameter("UI_Account", UI_Account);
		params.addBodyParameter("UI_ID", UI_ID);
		params.addBodyParameter("sfzCF_ImagePositiveUrl", sfzCF_ImagePositiveUrl);//身份证正面
		params.addBodyParameter("sfzCF_ImagebackUrl", sfzCF_ImagebackUrl);//身份证反面
		params.addBodyParameter("CF_ImagePositiveUrl", CF_ImagePositiveUrl);//营业执照正
		params.addBodyParameter("sfzCF_NO", numshen.getText().toString());//身份证号
		// The prompt text means no date was chosen and is sent as empty; when ID photos exist,
		// pulicpan has already required a date.
		params.addBodyParameter("sfzCF_Expire", daynum.getText().toString().equals("证件有效期至")?"":daynum.getText().toString());//有效期
		params.addBodyParameter("sfzCF_Name", fuzename.getText().toString());//负责人姓名
		params.addBodyParameter("sfzCF_Tel", fuzephone.getText().toString());//负责人电话
		params.addBodyParameter("sfzCF_ID", "0");

		// The appkey header is the DesUtils output for nowTime, upper-cased. nowTime is fixed in
		// onCreate, so every request from one visit to this screen carries the same value.
		params.addHeader("appkey",DesUtils.encrypt(nowTime, "YOUR_KEY").toString().toUpperCase());
		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {

				MyLog.i("注册商铺提交onSuccess","onSuccess");
				MyLog.i("注册商铺提交result", result);
				MyLog.i("注册商铺提交UI_ID", UI_ID);
				MyLog.i("注册商铺提交C_ID", C_ID+"-------");
				MyLog.i("注册商铺提交UI_Account", UI_Account+"-------");
				MyLog.i("注册商铺提交CF_Type", 2+"-------");
				MyLog.i("注册商铺提交ST_ID", CF_Type+"-------");
				MyLog.i("注册商铺提交S_User", S_User+"-------");
				MyLog.i("注册商铺提交S_Address", S_Address+"-------");
				MyLog.i("注册商铺提交S_Telephone", S_Telephone+"-------");
				MyLog.i("注册商铺提交S_Name", S_Name+"-------");
				MyLog.i("注册商铺提交CF_Name", CF_Name+"-------");
				MyLog.i("注册商铺提交S_Inviter", S_Inviter+"-------");
				MyLog.i("注册商铺提交S_InviterTel", S_InviterTel+"-------");
				MyLog.i("注册PositiveUrl", sfzCF_ImagePositiveUrl+"-------");
				MyLog.i("注册商铺提交backUrl", sfzCF_ImagebackUrl+"-------");
				MyLog.i("注册商铺提交sfzCF_NO", numshen.getText().toString()+"-------");
				MyLog.i("注册商铺提交sfzCF_Expire", daynum.getText().toString()+"-------");
				MyLog.i("注册商铺提交sfzCF_Name", fuzename.getText().toString()+"-------");
				MyLog.i("注册商铺提交sfzCF_Tel", fuzephone.getText().toString()+"-------");
				MyLog.i("注册商铺提交CF_ImagePositiveUrl", CF_ImagePositiveUrl+"-------");

				Message message = new Message();
				message.what = 12;
				message.obj = result;
				handler.sendMessage(message);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

				Toast.makeText(RegisteredStoreActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
				MyLog.i("注册商铺提交onError","onError");
				MyLog.i("注册商铺提交onError",ex.toString());
				MyLog.i("注册商铺提交UI_ID", UI_ID);
				MyLog.i("注册商铺提交C_ID", C_ID+"-------");
				MyLog.i("注册商铺提交UI_Account", UI_Account+"-------");
				MyLog.i("注册商铺提交CF_Type", CF_Type+"-------");
				MyLog.i("注册商铺提交S_User", S_User+"-------");
				MyLog.i("注册商铺提交S_Address", S_Address+"-------");
				MyLog.i("注册商铺提交S_Telephone", S_Telephone+"-------");
				MyLog.i("注册商铺提交S_Name", S_Name+"-------");
				MyLog.i("注册商铺提交CF_Name", CF_Name+"-------");
				MyLog.i("注册商铺提交S_Inviter", S_Inviter+"-------");
				MyLog.i("注册商铺提交S_InviterTel", S_InviterTel+"-------");

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

				MyLog.i("onCancelled","onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished","onFinished");
			}
		});
	}

	// 店铺名称校验结果
	private void tijiaochengogn(String status) {
		// ext 0 moves on to the phone check. ext 1 or a false state shows the name-taken toast.
		// Any other ext stops with no message.
		JSONObject jsonObjectupdata = null;
		try {
			jsonObjectupdata = new JSONObject(status);
			boolean state = jsonObjectupdata.getBoolean("state");
			if (state) {
				int ext = jsonObjectupdata.getInt("ext");
				// ext为0，店铺名称未注册，继续判断电话
				if (ext == 0) {
					xutilsGongphone();// 电话约束判断
					// ext为1，店铺名称已经注册，返回提示
				} else if (ext == 1) {
					Toast.makeText(RegisteredStoreActivity.this, "店铺名称已注册", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(RegisteredStoreActivity.this, "店铺名称已注册",Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断sd卡是否可用
	 */
	public final boolean checkSDcard() {
		// Returns false and shows a toast when external storage is not mounted; onCreate then
		// skips the adapter setup.
		boolean flag = true;
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			flag = false;
			Toast.makeText(this, "请插入手机存储卡再使用本功能", Toast.LENGTH_SHORT)
					.show();
		}
		return flag;
	}

	// 选择按钮TAG
	private static final int REQUEST_PICK = 0;

	// 选择图片，浏览图片使用
	private ArrayList<String> selectedPicture = new ArrayList<String>();
	/**
	 * These hold the same server paths as list and yinglist, in the same order. The grids display
	 * them, and the delete handlers remove the same index from both.
	 */
	private ArrayList<String> allSelectedPicture = new ArrayList<String>();
	private ArrayList<String> yingSelectedPicture = new ArrayList<String>();

	// sd路径
	private String saveDir = "";

	/**
	 * Server paths of the uploaded ID photos (index 0 front, 1 back) and licence photos, read by
	 * pulicpan.
	 */
	private List<String> list = new ArrayList<String>();
	private List<String> yinglist = new ArrayList<String>();
	/**
	 * Tells loadImg which grid the next upload result belongs to: 1 for ID photos, 2 for the
	 * licence. It is set when the picker opens, so one shared flag serves both grids.
	 */
	private int shenying = 1;
	private int shencount = 1;
	private String shencountString = "点击展开";
	private int yingcount = 1;
	private String yingcountString = "点击展开";

	// 营业执照、点击申请展示gridview的set
	class GridAdapterYing extends BaseAdapter {

		/**
		 * Licence grid, showing at most one photo.
		 */
		public LayoutInflater layoutInflater;

		public GridAdapterYing() {
			layoutInflater = LayoutInflater.from(RegisteredStoreActivity.this);
		}

		@Override
		public int getCount() {
			// Empty gives 1 tile (the add tile); 1 photo gives 1 tile (the photo), so the add tile
			// disappears.
			return (yingSelectedPicture.size() < 1 ? yingSelectedPicture.size() + 1
					: 1);
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder viewHolder = null;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = layoutInflater.inflate(R.layout.childgrid_item,
						null);
				viewHolder.image = (ImageView) convertView
						.findViewById(R.id.child_iv);
				viewHolder.btn = (Button) convertView
						.findViewById(R.id.child_delete);
				viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// The tile at index size is the add tile; it exists only while getCount is greater
			// than size.
			if (position == yingSelectedPicture.size()) { // 当前位置
				viewHolder.image.setImageBitmap(BitmapFactory.decodeResource(
						getResources(), R.mipmap.posting_pic_more));
				viewHolder.btn.setVisibility(View.GONE);
				viewHolder.image.setOnClickListener(new R_ShenClickListener());
			} else {
				viewHolder.image.setOnClickListener(new R_B_image(position));
				ImageLoader.getInstance().displayImage(
						yingSelectedPicture.get(position), viewHolder.image);
				viewHolder.btn
						.setOnClickListener(new R_B_delete_Yingzhao(position));
			}

			return convertView;
		}

	}

	// 营业执照展示、点击跳详细图片设置
	class R_B_image implements View.OnClickListener {
		private int position;

		public R_B_image(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			imageBrower(position, yingSelectedPicture);
		}

	}

	// 营业执照展示、删除按钮set
	class R_B_delete_Yingzhao implements View.OnClickListener {
		private int position;

		public R_B_delete_Yingzhao(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Removes by the position captured when the tile was bound. Setting the adapter again
			// rebuilds the tiles, so later positions line up with the lists again.
			yingSelectedPicture.remove(position);
			if (yinglist.size() > 0) {
				yinglist.remove(position);
			}
			ying_img_gridview.setAdapter(yingAdapter);
		}
	}

	// 申请展示set
	class GridAdapterMY extends BaseAdapter {
		/**
		 * Counts for the ID grid: 0 photos give 1 tile (add), 1 gives 2 (photo and add), 2 gives 2
		 * (two photos, no add).
		 */
		public LayoutInflater layoutInflater; // 申请展示、营业执照展示LayoutInflater

		public GridAdapterMY() {
			layoutInflater = LayoutInflater.from(RegisteredStoreActivity.this);
		}

		@Override
		public int getCount() {
			return (allSelectedPicture.size() < 2 ? allSelectedPicture.size() + 1
					: 2);
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder viewHolder = null;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = layoutInflater.inflate(R.layout.childgrid_item,
						null);
				viewHolder.image = (ImageView) convertView
						.findViewById(R.id.child_iv);
				viewHolder.btn = (Button) convertView
						.findViewById(R.id.child_delete);
				viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			if (position == allSelectedPicture.size()) { // 当前位置
				viewHolder.image.setImageBitmap(BitmapFactory.decodeResource(
						getResources(), R.mipmap.posting_pic_more));
				viewHolder.btn.setVisibility(View.GONE);
				viewHolder.image.setOnClickListener(new ShanshenClickListener());
			} else {
				viewHolder.image.setOnClickListener(new Click_image(position));
				ImageLoader.getInstance().displayImage(
						allSelectedPicture.get(position), viewHolder.image);
				viewHolder.btn
						.setOnClickListener(new Click_delete(position));

			}

			return convertView;
		}

	}

	// 申请展示、点击跳详细图片设置
	class Click_image implements View.OnClickListener {
		private int position;

		public Click_image(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			imageBrower(position, allSelectedPicture);
		}
	}

	// 申请展示、删除按钮set
	class Click_delete implements View.OnClickListener {
		private int position;

		public Click_delete(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {

			// Removes the same index from the shown list and the upload list to keep them aligned;
			// the guard skips the second removal when list is empty.
			allSelectedPicture.remove(position);
			if (list.size() > 0) {
				list.remove(position);
			}
			zc_img_gridview.setAdapter(gridAdapter);
		}
	}

	// 进入选择手机图片
	class ShanshenClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// On Android 6 and later only the write permission is checked. If it is missing, both
			// permissions are requested under code 300 and the picker is not opened on this tap.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				int REQUEST_CODE_CONTACT = 300;
				String[] permission = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE };
				// 验证是否许可写存储权限
				if (ContextCompat.checkSelfPermission(
						RegisteredStoreActivity.this, permission[0]) != PackageManager.PERMISSION_GRANTED) {
					// 申请权限
					ActivityCompat.requestPermissions(
							RegisteredStoreActivity.this, permission,
							REQUEST_CODE_CONTACT);

				} else {
					selectClick();
				}

			} else {
				selectClick();
			}

		}
	}

	private void selectClick() {
		// Marks the result for the ID grid before launching the picker, with a limit of 2 and the
		// current picks passed in so the picker knows how many are already taken.
		shenying = 1;
		Intent intent = new Intent();
		intent.setClass(this, SelectPictureActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("intent_max_num", 2);// 设置单独拍照，还是多选择
		bundle.putStringArrayList("allSelectedPicture", allSelectedPicture);// 告诉插件已选择了几张图片
		intent.putExtras(bundle);
		startActivityForResult(intent, REQUEST_PICK);
	}

	class R_ShenClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				int REQUEST_CODE_CONTACT = 300;
				String[] permission = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE };
				// 验证是否许可写存储权限
				if (ContextCompat.checkSelfPermission(
						RegisteredStoreActivity.this, permission[0]) != PackageManager.PERMISSION_GRANTED) {
					// 申请权限
					ActivityCompat.requestPermissions(
							RegisteredStoreActivity.this, permission,
							REQUEST_CODE_CONTACT);

				} else {
					yingselectClick();
				}

			} else {
				yingselectClick();
			}

		}
	}

	private void yingselectClick() {
		// Marks the result for the licence grid, then launches the same picker with the licence
		// picks passed in.
		shenying = 2;
		Intent intent = new Intent();
		intent.setClass(this, SelectPictureActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("intent_max_num", 2);// 设置单独拍照，还是多选择
		bundle.putStringArrayList("allSelectedPicture", yingSelectedPicture);// 告诉插件已选择了几张图片
		intent.putExtras(bundle);
		startActivityForResult(intent, REQUEST_PICK);
	}

	// 结束选择图片，回到原图
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Each newly picked path, except those already in allSelectedPicture, is uploaded
		// separately. Files over 1024 KB are shrunk first by setPicToView. With integer division,
		// 1,049,599 bytes gives 1024 and is sent as is, while 1,049,600 bytes gives 1025 and is
		// shrunk.
		if (resultCode == RESULT_OK) {
			selectedPicture = (ArrayList<String>) data
					.getSerializableExtra("intent_selected_picture");
			for (String picture : selectedPicture) {
				if (allSelectedPicture.contains(picture)) {
					continue;
				}
				MyLog.i("图片名称",picture+"---------------");
				File dirFile = new File(picture);
				// 大于1M的图片先压缩再上传
				if (dirFile.length() / 1024 > 1024) {
					setPicToView(picture);
				} else {
					// Small files go straight to message 1, so toUploadFile runs from the handler.
					picPath = picture;
					Message message = new Message();
					message.obj = picPath;
					message.what = 1;
					handler.sendMessage(message);
				}
			}
		}
	}

	// 删除按钮的gridview的实现,点击跳详细图片集合
	private void imageBrower(int position, List<String> list) {
		// Opens the pager viewer on a copy of the given list, starting at the tapped position.
		Intent intent = new Intent(this, ImagePagerGridActivity.class);
		String[] urls = list.toArray(new String[list.size()]);
		ArrayList<String> urlList = new ArrayList<String>();
		for (int i = 0; i < urls.length; i++) {
			urlList.add(urls[i]);
		}
		intent.putExtra("image_urls", urlList); // 需要预览图片的URL
		intent.putExtra("image_index", position); // 当前点击的图片的position
		startActivity(intent);
	}

	/**
	 * Builds the view action that onStart and onStop pass to the indexing API; each call builds it
	 * again with the same values.
	 */
	public Action getIndexApiAction() {
		Thing object = new Thing.Builder().setName("ReleaseSellCars Page")
				.setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]")).build();
		return new Action.Builder(Action.TYPE_VIEW).setObject(object)
				.setActionStatus(Action.STATUS_TYPE_COMPLETED).build();
	}

	/**
	 * Ends the indexing action and disconnects the client.
	 */
	@Override
	public void onStop() {
		super.onStop();

		AppIndex.AppIndexApi.end(client, getIndexApiAction());
		client.disconnect();
	}

	/**
	 * After the normal back handling, tries to remove the shrunken-copy folder and the
	 * Pictures/cheyuan folder. File.delete removes a directory only when it is empty, unlike
	 * deleteDir, which loadImg uses after uploads.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		File tmp = new File(saveDir);
		if (tmp.exists()) {
			tmp.delete();
		}
		File file = new File(Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"cheyuan");
		if (file.exists()) {
			file.delete();
		}
	}

	// //**********添加展示或营业执照图片

	private void loadImg(Message msg) {
		// Handles the upload result (message 2). The exact string "500" shows a failure toast.
		// Otherwise the JSON filePath is added to the pair of lists chosen by shenying, and a
		// false state shows the server message. The grid adapter is set again even after a JSON
		// error.
		if (msg.obj.toString().equals("500")) {
			Toast.makeText(RegisteredStoreActivity.this, "上传失败500",Toast.LENGTH_SHORT).show();
		} else {
			if (shenying == 1) {
				try {
					JSONObject obj = new JSONObject(msg.obj.toString());// 将String（json格式）转为下面的map数组
					boolean updata = obj.getBoolean("state");
					if (updata) {
						list.add(obj.getString("filePath"));
						allSelectedPicture.add(obj.getString("filePath"));
					} else {
						Toast.makeText(RegisteredStoreActivity.this,""+ obj.getString("message"), Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				zc_img_gridview.setAdapter(gridAdapter);
				MyLog.i("上传的图片路径",list.toString());
			} else if (shenying == 2) {
				try {
					JSONObject obj = new JSONObject(msg.obj.toString());// 将String（json格式）转为下面的map数组
					boolean updata = obj.getBoolean("state");
					if (updata) {
						yinglist.add(obj.getString("filePath"));
						yingSelectedPicture.add(obj.getString("filePath"));
					} else {
						Toast.makeText(RegisteredStoreActivity.this,""+ obj.getString("message"), Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				ying_img_gridview.setAdapter(yingAdapter);
				MyLog.i("上传的图片路径",yinglist.toString());
			}
			// Both temporary folders are emptied after each result, so a shrunken copy lasts only
			// until its upload has finished.
			deleteDir(new File(saveDir));
			deleteDir(new File(Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_PICTURES)
					, "cheyuan"));
		}
	}

	// 递归删除文件夹下所有文件
	private boolean deleteDir(File dir) {
		// Deletes children depth-first and returns false at the first failure. Otherwise it
		// returns the result of deleting dir itself, which is false for a path that does not
		// exist.
		if (dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		return dir.delete();
	}

	/**
	 * Caches a grid tile's image and delete button in the view's tag, so recycled views skip
	 * findViewById.
	 */
	public class ViewHolder {
		public ImageView image;
		public Button btn;
	}

	/**
	 * Last path passed to the upload step: either the picked file or its shrunken copy.
	 */
	private String picPath;

	/**
	 * Uploads one file through UploadUtilMore. The result arrives in onUploadDone and is handled as
	 * message 2.
	 */
	private void toUploadFile(String filePath) {
		progressDialog.setMessage("正在上传文件...");
		progressDialog.show();
		// UploadUtilMore is obtained through getInstance; setting this activity as listener on
		// every upload makes it receive the callbacks.
		UploadUtilMore uploadUtil = UploadUtilMore.getInstance();
		uploadUtil.setOnUploadProcessListener(this); // 设置监听器监听上传状态
		Map<String, String> params = new HashMap<String, String>();
		params.put("UpLoadImageType", "1");// 工程UpLoadImageType 1上传服务器
		// The single path is wrapped in a mutable list and sent under the field name carPic.
		uploadUtil.uploadFile(new ArrayList<>(Collections.singletonList(filePath)), "carPic",
				"https://img.carmarket.example/imgupload.ashx", params);
	}

	/**
	 * inJustDecodeBounds is set and then cleared before decoding, so this is a full decode at
	 * inSampleSize 2. Each side is halved, leaving a quarter of the pixels; for example, 4000×3000
	 * becomes 2000×1500. The copy is saved under saveDir, its path is queued as message 1, and the
	 * bitmap is then recycled.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	private void setPicToView(String picPath) {
		BitmapFactory.Options options1 = new BitmapFactory.Options();
		options1.inJustDecodeBounds = true;
		options1.inSampleSize = 2;
		options1.inJustDecodeBounds = false;

		Bitmap bitmap = BitmapFactory.decodeFile(picPath, options1);
		this.picPath = SaveBitmapToPhone.saveBitmapDan(bitmap, saveDir);
		Message message = new Message();
		message.obj = this.picPath;
		message.what = 1;
		handler.sendMessage(message);

		if (!bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	/**
	 * Dismisses the dialog and forwards the response text as message 2. Posting through the
	 * handler moves the result onto the main thread. responseCode travels in arg1, but loadImg
	 * reads only obj.
	 */
	@Override
	public void onUploadDone(int responseCode, String message) {
		progressDialog.dismiss();
		Message msg = Message.obtain();
		msg.what = 2;
		msg.arg1 = responseCode;
		msg.obj = message;
		handler.sendMessage(msg);
	}

	/**
	 * Progress is posted as message 5, which the handler ignores.
	 */
	@Override
	public void onUploadProcess(int uploadSize) {
		Message msg = Message.obtain();
		msg.what = 5;
		msg.arg1 = uploadSize;
		handler.sendMessage(msg);
	}

	/**
	 * The file size is posted as message 4, which the handler ignores.
	 */
	@Override
	public void initUpload(int fileSize) {
		Message msg = Message.obtain();
		msg.what = 4;
		msg.arg1 = fileSize;
		handler.sendMessage(msg);
	}
}
