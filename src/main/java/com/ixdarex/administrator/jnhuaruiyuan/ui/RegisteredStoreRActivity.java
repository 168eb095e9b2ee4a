/*
 * Shows the signed-in user's registered shop, read-only. It loads three things in a chain: shop
 * details by UI_ID, the shop's certificates by S_ID, then the province list. Each network callback
 * posts its raw response to one Handler, and handleMessage fills views and fields on the main
 * thread. Case 1 sets S_ID, C_ID, P_ID and CF_Type and then starts the next two requests, which
 * read those fields. The certificate lists built in case 2 are read live by two grid adapters, and
 * tapping a thumbnail opens a full-screen pager over the same list.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.carousel.photoview.ImagePagerGridActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ChoiceShopGroup;
import com.ixdarex.administrator.jnhuaruiyuan.view.ImgGridView;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 注册商铺
 */
public class RegisteredStoreRActivity extends BaseActivity {
	private TopNeiMenuHeader topnei;
	/**
	 * Read from the "data" preferences in onCreate and put in the first request's query string;
	 * stays "0" when no value was saved.
	 */
	private String UI_ID = "0";
	
	
	/**
	 * Holds one map per certificate record with CF_Type 2 and ProgramState 0; only the last
	 * entry's CF_Name is shown, as the company name.
	 */
	private List<Map<String, String>> xinList = new ArrayList<>();//商铺-注册商铺证书-商铺(本地list)
	/**
	 * Holds the front and back image URLs of CF_Type 1 certificates, front first within each
	 * record.
	 */
	private List<String> list = new ArrayList<>();//商铺-注册商铺证书-个人(本地list)
	/**
	 * Filled in the same loop as yingSelectedPicture with the same URLs.
	 */
	private List<String> yinglist = new ArrayList<>();//商铺-营业证(本地list)
	public LinearLayout ying_img_ll;//用来隐藏营业证

	// 显示所有图片的网址。为点击图片做显示用的
	private ArrayList<String> allSelectedPicture = new ArrayList<String>();
	/**
	 * Business-licence image URLs that GridAdapterYing and the image pager read; the adapter shows
	 * at most the first one.
	 */
	private ArrayList<String> yingSelectedPicture = new ArrayList<String>();
	//存储身份证反正超链接图片
	private String sfzCF_ImagePositiveUrl = "";
	/**
	 * Together with the front URL above, holds the last matching CF_Type 1 record's URLs after the
	 * loop. Case 2 decides from both whether to show zc_img_ll.
	 */
	private String sfzCF_ImagebackUrl = "";
	//存储营业证反正图片
	private String CF_ImagePositiveUrl = "";
	/**
	 * Both grids share the childgrid_item layout and the ViewHolder class, but each has its own
	 * adapter and backing list.
	 */
	private ImgGridView zc_img_gridview,ying_img_gridview;//证書&营业证图片列表
	private GridAdapterMY gridAdapter;
	private GridAdapterYing yingAdapter;
	private String[] title = { "经纪公司", "4S店", "个人" };
	private TextView numshen,fuzename,daynum,fuzephone;
	
	private LinearLayout zc_img_ll,shen_yao_lin,yao_ph_lin,shen_sfzh_lin,shen_nu_day;//分别为隐藏证书/邀请人/邀请人电话
	private TextView res_sh_pnamet,res_sh_add,res_sh_addx,res_sh_pname,res_sh_sname,res_sh_name,res_sh_phone,leibietext,res_sh_yao,res_sh_yaoph;
	private ImageView fengmiantu;//商铺logo
	/**
	 * Set from the shop-details response and saved to preferences as an int; xutilszheng puts it
	 * in the certificate query.
	 */
	private String S_ID="0";//用来改变时进行查询证书用
	private String img="";//商铺logo网址

	/*
	 * 测试取得(循环得到城市名字)
	 */
	private String C_ID;
	/**
	 * Compared by string equality against each province's P_ID in case 3. C_ID is matched the same
	 * way against HomeActivity.cityIdList.
	 */
	private String P_ID;//用来取出对应的省份名字
	private String P_NAME;//用来取出对应的省份名字
	/**
	 * Taken from the shop's ST_ID field. Case 2 also reads it, which works because case 1 sets it
	 * before that message can be handled.
	 */
	private int CF_Type;//商铺类型：4：经纪公司，3：个人，2：4S店
	private  String C_Address;
	private ChoiceShopGroup schoiceshopGroup;
	private GoogleApiClient client;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registeredstorer);
		ExitApplication.getInstance().addActivity(this); // 栈中退出
		// Views must be looked up before any response can reach the Handler, since every case
		// writes straight into them.
		findView();
		SharedPreferences sp = getSharedPreferences("data", Context.MODE_PRIVATE);
		// UI_ID has to be loaded before xutilsselect, because the request URL is built from it
		// when the call is made.
		UI_ID = sp.getString("UI_ID", "0");
		xutilsselect();
		topnei = new TopNeiMenuHeader(getWindow().getDecorView());
		topnei.title.setText("注册商铺");
		// With the lists still empty, each adapter reports a single cell, so both grids show only
		// the add-more tile until case 2 replaces the adapters.
		gridAdapter = new GridAdapterMY();// 创建适配器
		zc_img_gridview.setAdapter(gridAdapter);//证书
		yingAdapter = new GridAdapterYing();
		ying_img_gridview.setAdapter(yingAdapter);//营业证
		client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
	}

	/**
	 * Only the zc_img_ll id is matched, and that branch returns without any action.
	 */
	@RequiresApi(api = Build.VERSION_CODES.N)
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zc_img_ll:// 查看证书图片
			break;
		
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start. topnei already exists because onCreate builds it before the first
		// onStart.
		TopUntils.topUtil(this, topnei);

	}

	/**
	 * leibietext is looked up twice; both lookups assign the same view.
	 */
	private void findView() {
		// 商铺证书/营业证
		zc_img_ll = (LinearLayout) findViewById(R.id.zc_img_ll);
		ying_img_ll = (LinearLayout) findViewById(R.id.ying_img_ll);
		//邀请人/邀请人电话也界面隐藏操作
		shen_yao_lin = (LinearLayout) findViewById(R.id.shen_yao_lin);
		yao_ph_lin = (LinearLayout) findViewById(R.id.yao_ph_lin);
		shen_sfzh_lin = (LinearLayout) findViewById(R.id.shen_sfzh_lin);//需求编号
		shen_nu_day = (LinearLayout) findViewById(R.id.shen_nu_day);//有效日期
		res_sh_pnamet = (TextView) findViewById(R.id.res_sh_pnamet);//称呼
		res_sh_add = (TextView) findViewById(R.id.res_sh_add);//市区
		res_sh_addx = (TextView) findViewById(R.id.res_sh_addx);//具体地址
		res_sh_pname = (TextView) findViewById(R.id.res_sh_pname);//公司名字
		res_sh_sname = (TextView) findViewById(R.id.res_sh_sname);//店铺名字
		res_sh_name = (TextView) findViewById(R.id.res_sh_name);//联系人
		res_sh_phone = (TextView) findViewById(R.id.res_sh_phone);//联系电话
		leibietext = (TextView) findViewById(R.id.leibietext);
		res_sh_yao = (TextView) findViewById(R.id.res_sh_yao);//邀请人
		res_sh_yaoph = (TextView) findViewById(R.id.res_sh_yaoph);//邀请人电话
		// 类别TextView
		leibietext = (TextView) findViewById(R.id.leibietext);
		// 需求编号
		numshen = (TextView) findViewById(R.id.zwnumshen);
		// 负责人姓名
		fuzename = (TextView) findViewById(R.id.zwfuzename);
		// 有效天数
		daynum = (TextView) findViewById(R.id.zwdaynum);
		// 负责电话
		fuzephone = (TextView) findViewById(R.id.zwfuzephone);

		fengmiantu = (ImageView) findViewById(R.id.fengmiantu);//商铺logo

		// 证书图片
		zc_img_gridview = (ImgGridView) findViewById(R.id.zzc_img_gridview);
		// 营业证
		ying_img_gridview = (ImgGridView) findViewById(R.id.ying_img_gridview);
	}

	/**
	 * 进行查询当前商铺信息（包括自己名字，称呼等）
	 */
	private void xutilsselect() {
		// UI_ID is appended to the query string as-is, with no encoding.
		RequestParams params = new RequestParams("https://api.storeapp.example/api/Shop/SelectShopInforWithUID?UI_ID=" + UI_ID);
		HeaderUtils.headerUtils(this, params);//添加请求头信息
		// On success the body is passed on as what = 1. The error, cancel and finish callbacks
		// only log, so a failure leaves the screen with its layout defaults.
		x.http().post(params, new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("审核注册店铺界面onSuccess", "onSuccess");
				MyLog.i("审核注册店铺界面result", result);
				MyLog.i("审核注册店铺界面UI_ID", UI_ID);
				// The response goes through the Handler, so all view updates happen in
				// handleMessage on the thread that owns the Handler.
				Message message = new Message();
				message.what = 1;
				message.obj = result;
				handler.sendMessage(message);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("审核注册店铺界面onError", "onError");
				MyLog.i("审核注册店铺界面onError", ex.toString());
				MyLog.i("审核注册店铺界面UI_ID", UI_ID);
			}

			@Override
			public void onCancelled(CancelledException cex) {
				MyLog.i("onCancelled", "onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished", "onFinished");
			}
		});
	}

	/**
	 * 进行查询当前商铺的所有证书
	 */
	private void xutilszheng() {
		// Called from case 1 after S_ID is set; its result is handled as what = 2.
		RequestParams params = new RequestParams("https://api.storeapp.example/api/Shop/SelectShopCarts?S_ID=" + S_ID);
		HeaderUtils.headerUtils(this, params);//添加请求头信息
		x.http().post(params, new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("根据S_ID查询店铺证书详情onSuccess", "onSuccess");
				MyLog.i("根据S_ID查询店铺证书详情result", result);
				MyLog.i("根据S_ID查询店铺证书详情UI_ID", S_ID);
				Message message = new Message();
				message.what = 2;
				message.obj = result;
				handler.sendMessage(message);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("根据S_ID查询店铺证书详情onError", "onError");
				MyLog.i("根据S_ID查询店铺证书详情onError", ex.toString());
				MyLog.i("根据S_ID查询店铺证书详情UI_ID", S_ID);
			}

			@Override
			public void onCancelled(CancelledException cex) {
				MyLog.i("onCancelled", "onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished", "onFinished");
			}
		});
	}

	/**
	 * Fetches every province with no filter; case 3 scans the result for the entry whose P_ID
	 * equals the shop's.
	 */
	private void xutilspro() {
		RequestParams params = new RequestParams("https://api.storeapp.example/api/Prov/SelectProvinceList");
		HeaderUtils.headerUtils(this, params);
		x.http().post(params, new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("获得省份onSuccess", "onSuccess");
				MyLog.i("获得省份result", result);
				Message message = new Message();
				message.what = 3;
				message.obj = result;
				handler.sendMessage(message);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("获得省份onError", "onError");
				MyLog.i("获得省份onError", ex.toString());
			}

			@Override
			public void onCancelled(CancelledException cex) {
				MyLog.i("onCancelled", "onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("onFinished", "onFinished");
			}
		});
	}
	/**
	 * The no-argument Handler constructor binds to the looper of the thread that creates the
	 * activity instance. Messages are handled one at a time, so case 2 and case 3 never run before
	 * case 1 has finished setting the fields they read.
	 */
	@SuppressLint({ "NewApi", "HandlerLeak" })
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The what codes 1, 2 and 3 match the shop-details, certificate and province requests.
			switch (msg.what) {
			case 1:				//根据UI_ID查询店铺信息onSuccess
				JSONObject object;
				try {
					object = new JSONObject(msg.obj.toString());
					// When state is false the server's message is shown in a Toast and no
					// follow-up request is sent, so certificates and location stay empty.
					if (object.getBoolean("state")) {
						JSONObject jsonObject = object.getJSONObject("jdata");
                        S_ID = jsonObject.getString("S_ID");
						// 得到本地的
						SharedPreferences sp = getSharedPreferences("data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();// 获取编辑器
                        // S_ID and IsAudit are written to the shared "data" preferences for other
                        // screens. commit writes synchronously before the next step runs.
                        editor.putInt("S_ID", Integer.parseInt(S_ID));// 存入数据
                        editor.putInt("IsAudit", jsonObject.getInt("IsAudit"));// 存入数据
                        editor.commit();
                        // Started before the remaining fields are set. Its reply is handled only
                        // after this case returns, and by then CF_Type is set.
                        xutilszheng();//进行查询证书
                        res_sh_sname.setText(jsonObject.getString("S_Name"));
                        res_sh_pnamet.setText(jsonObject.getString("S_Name"));
                        res_sh_name.setText(jsonObject.getString("S_User"));
                        res_sh_phone.setText(jsonObject.getString("S_Telephone"));
                        // On Android, org.json's getString returns the text "null" for a JSON
                        // null, so both the empty and the "null" case hide the inviter phone row
                        // and its text.
                        if (jsonObject.getString("S_InviterTel").equals("") || jsonObject.getString("S_InviterTel").equals("null")) {
							res_sh_yaoph.setVisibility(View.GONE);
							yao_ph_lin.setVisibility(View.GONE);
						}else {
							res_sh_yaoph.setVisibility(View.VISIBLE);
							yao_ph_lin.setVisibility(View.VISIBLE);
							res_sh_yaoph.setText(jsonObject.getString("S_InviterTel"));
						}
                        if (jsonObject.getString("S_Inviter").equals("") || jsonObject.getString("S_Inviter").equals("null")) {
                        	res_sh_yao.setVisibility(View.GONE);
                        	shen_yao_lin.setVisibility(View.GONE);
						}else {
							res_sh_yao.setVisibility(View.VISIBLE);
							shen_yao_lin.setVisibility(View.VISIBLE);
							res_sh_yao.setText(jsonObject.getString("S_Inviter"));
						}
                        // C_ID, P_ID and C_Address have to be set here because case 3 reads them
                        // once the province list arrives.
                        C_ID = jsonObject.getString("C_ID");
                        P_ID = jsonObject.getString("P_ID");
                        CF_Type = jsonObject.getInt("ST_ID");
                        C_Address = jsonObject.getString("S_Address");//具体地址
                        img=jsonObject.getString("S_Logo");
						// Empty or "null" logo values show the nopic resource directly. Otherwise
						// the image loads with nopic as both the loading and the failure
						// placeholder, cached in memory and on disk.
						if (img.equals("")||img.equals("null")||img==null) {
							fengmiantu.setImageResource(R.mipmap.nopic);
						}else {
							 DisplayImageOptions options = new DisplayImageOptions.Builder()
						                .showImageOnLoading(R.mipmap.nopic)//加载图片时显示的默认图片
						                .showImageOnFail(R.mipmap.nopic)//图片加载或解码出错时显示的图片
						                .cacheInMemory(true)//在内存中加载缓存
						                .cacheOnDisk(true)//在SD卡中加载缓存
						                .bitmapConfig(Bitmap.Config.RGB_565)//设置是否在内存加载图片时按何种图片模式加载
						                .build();
							ImageLoader.getInstance().displayImage(img, fengmiantu, options);
						}
						//根据CF_Type来判断类型
						if (CF_Type==4) {
							leibietext.setText("经纪公司");
						}else if (CF_Type==3) {
							leibietext.setText("个人");
						}else if (CF_Type==2) {
							leibietext.setText("4S店");
						}
						// The province request is sent last, after P_ID and C_ID hold this shop's
						// values.
						xutilspro();//进行查询省市

					} else {
						Toast.makeText(RegisteredStoreRActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
				break;
			case 2://根据S_ID查询店铺证书详情onSuccess
				JSONObject object2;
				try {
					object2 = new JSONObject(msg.obj.toString());
					// The lists are cleared before refilling, so handling a second response
					// replaces the images instead of adding to them.
					JSONArray jdata = object2.getJSONArray("jdata");
					xinList.clear();//商铺-注册商铺证书-商铺
					list.clear();//商铺-注册商铺证书-个人(本地list)
					allSelectedPicture.clear();//所有显示证书的图片
					yinglist.clear();//商铺-营业证
					yingSelectedPicture.clear();//显示营业证的图片
					// There is no state check in this case: jdata is read directly, and a
					// JSONException ends the case before the visibility updates.
					for (int i = 0; i < jdata.length(); i++) {
						
						// object is the local declared under case 1; all cases of a switch share
						// one scope, so it is reused here.
						object = jdata.getJSONObject(i);
						Map<String, String> map = new HashMap<String, String>();
						// Only records with ProgramState 0 count. A CF_Type 2 record goes both
						// into xinList here and into the licence lists below.
						if (object.getInt("ProgramState")==0&&object.getInt("CF_Type")==2) {
							map.put("CF_Name", object.getString("CF_Name"));
							map.put("ProgramState", object.getString("ProgramState"));
							map.put("CF_Type", object.getString("CF_Type"));
							map.put("CF_ID", object.getString("CF_ID"));
							xinList.add(map);
						}
						MyLog.i("判断是1还是2", object.getInt("CF_Type")+"------");
						// CF_Type 1 records supply the ID-card images and the responsible person's
						// details. If several match, the text fields and the two URL fields end up
						// with the last one's values.
						if (object.getInt("ProgramState")==0&&object.getInt("CF_Type")==1) {//进行判断是身份证证书就进行处理
							sfzCF_ImagePositiveUrl=object.getString("CF_ImagePositiveUrl");
							sfzCF_ImagebackUrl=object.getString("CF_ImagebackUrl");
							// An empty URL is not added. For example, a record with only a front
							// URL adds one entry to list and one to allSelectedPicture.
							if (!sfzCF_ImagePositiveUrl.equals("")) {
								//个人
								list.add(object.getString("CF_ImagePositiveUrl"));
								//所有图片
								allSelectedPicture.add(object.getString("CF_ImagePositiveUrl"));
							}
							if (!sfzCF_ImagebackUrl.equals("")) {
								//个人
								list.add(object.getString("CF_ImagebackUrl"));
								//所有图片
								allSelectedPicture.add(object.getString("CF_ImagebackUrl"));
							}
							
							// CF_NO and CF_Tel are concatenated with "", so a JSON null shows as
							// the text "null".
							fuzename.setText(object.getString("CF_Name"));
							numshen.setText(object.getString("CF_NO")+"");
							fuzephone.setText(object.getString("CF_Tel")+"");
							// CF_Expire is parsed by DateUtils.dataOnes and turned into a value by
							// DateUtils.timewek; the result is shown as the validity figure.
							daynum.setText("" + DateUtils.timewek(DateUtils.dataOnes(object.getString("CF_Expire"))));
						}
						// CF_ImagePositiveUrl keeps the last matching licence URL, and the section
						// below is shown only when it is non-empty.
						if (object.getInt("ProgramState")==0&&object.getInt("CF_Type")==2) {//CF_ImagePositiveUrl
							CF_ImagePositiveUrl=object.getString("CF_ImagePositiveUrl");//得到网址
							yinglist.add(object.getString("CF_ImagePositiveUrl"));
							yingSelectedPicture.add(object.getString("CF_ImagePositiveUrl"));
						}
					}
					//查看个人证书图片
					if (sfzCF_ImagePositiveUrl.equals("")&&sfzCF_ImagebackUrl.equals("")) {
						zc_img_ll.setVisibility(View.GONE);
					}else {
						zc_img_ll.setVisibility(View.VISIBLE);
						// Setting a new adapter makes the grid re-read getCount and rebuild its
						// cells from the refilled list.
						gridAdapter = new GridAdapterMY();// 创建适配器
						zc_img_gridview.setAdapter(gridAdapter);
					}
					//营业执照证书图片
					if (CF_ImagePositiveUrl.equals("")) {
						// When no licence URL was found the whole licence block is hidden, and the
						// adapter is not replaced.
						ying_img_ll.setVisibility(View.GONE);
					} else {
						ying_img_ll.setVisibility(View.VISIBLE);
						yingAdapter = new GridAdapterYing();// 创建适配器
						ying_img_gridview.setAdapter(yingAdapter);
					}
					// res_sh_pname is changed only when at least one CF_Type 2 record exists;
					// otherwise it keeps its layout state.
					if (xinList.size()>0) {
						if (CF_Type==3) {
							res_sh_pname.setVisibility(View.GONE);
						}else {
							res_sh_pname.setVisibility(View.VISIBLE);
							// Takes the CF_Name of the last map added, which is the last CF_Type 2
							// record in the response order.
							res_sh_pname.setText(xinList.get(xinList.size()-1).get("CF_Name"));
						}
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				break;
			case 3://获得省份
				JSONObject objectpro;
				try {
					objectpro = new JSONObject(msg.obj.toString());
					// When state is false the province loop is skipped, but the city lookup below
					// still runs using whatever P_NAME holds.
					if (objectpro.getBoolean("state")) {
						JSONArray jdata = objectpro.getJSONArray("jdata");
						for (int i = 0; i < jdata.length(); i++) {
							objectpro = jdata.getJSONObject(i);
							
							// P_NAME keeps its previous value (null on the first run) when no
							// province matches, and a null P_NAME leaves only the city on the
							// label.
							if (P_ID.equals(objectpro.getString("P_ID"))) {
								Log.i("P_ID", P_ID+"----------");
								P_NAME=objectpro.getString("P_Name");
							}
						}
						
					}
					// HomeActivity.cityIdList and cityNameList are parallel lists: the name for an
					// id is at the same index.
					for (int i = 0; i < HomeActivity.cityIdList.size(); i++) {
						if (C_ID.equals(HomeActivity.cityIdList.get(i))) {
							// With P_NAME "A" and a matching city name "B" the label reads "A-B";
							// with P_NAME null it reads just "B".
							res_sh_add.setText(P_NAME == null ? HomeActivity.cityNameList.get(i) : P_NAME+"-"+HomeActivity.cityNameList.get(i));
							// An address of "null" is shown as empty text; any other value,
							// including "", is shown unchanged.
							if (C_Address.equals("null")) {
								res_sh_addx.setText("");
							}else {
								res_sh_addx.setText(C_Address);
							}
							
						}
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				break;
			}
		}
	};
	
	
	/**
	 * Backs the ID-card grid from allSelectedPicture, showing at most two cells.
	 */
	class GridAdapterMY extends BaseAdapter {
        public LayoutInflater layoutInflater;

        public GridAdapterMY() {
            layoutInflater = LayoutInflater.from(RegisteredStoreRActivity.this);
        }

        @Override
        public int getCount() {
            // 0 URLs gives 1 cell (the tile only); 1 gives 2 (image plus tile); 2 gives 2 images
            // with no tile; with 3 or more only the first two are shown.
            if (allSelectedPicture.size() < 2) {
                return allSelectedPicture.size() + 1;
            } else {
                return 2;
            }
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.childgrid_item, null);
                holder.image = (ImageView) convertView.findViewById(R.id.child_iv);
                holder.btn = (Button) convertView.findViewById(R.id.child_delete);
                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The cell at index size is the add-more tile. It exists only while fewer than two
            // images are shown, because getCount never reaches that index otherwise.
            if (position == allSelectedPicture.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.posting_pic_more));
                holder.btn.setVisibility(View.GONE);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //验证是否许可写存储权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && ContextCompat.checkSelfPermission(RegisteredStoreRActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // On API 23 and later, the tile asks for write and read storage
                            // permissions with request code 300 when write access is missing. If
                            // access is already granted, the tap does nothing.
                            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                            //申请权限
                            ActivityCompat.requestPermissions(RegisteredStoreRActivity.this, permissions, 300);
                        }
                    }
                });
            } else {
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	// position is final and captured per cell. The pager opens at that index
                    	// in the whole list, not only in the cells shown.
                    	imageBrower(position, allSelectedPicture);
                    }
                });
                ImageLoader.getInstance().displayImage(allSelectedPicture.get(position), holder.image);
                holder.btn.setVisibility(View.GONE);
            }

            return convertView;
        }

    }
	
	
	/**
	 * Caches one cell's image and delete button; both adapters store it as the recycled view's
	 * tag.
	 */
	public class ViewHolder {
		public ImageView image;
		public Button btn;
	}
	/**
	 * Backs the business-licence grid from yingSelectedPicture and always shows exactly one cell.
	 */
	class GridAdapterYing extends BaseAdapter {
        public LayoutInflater layoutInflater;

        public GridAdapterYing() {
            layoutInflater = LayoutInflater.from(RegisteredStoreRActivity.this);
        }

        @Override
        public int getCount() {
            // An empty list gives one add-more tile. Any non-empty list gives one cell, the first
            // image.
            if (yingSelectedPicture.size() < 1) {
                return yingSelectedPicture.size() + 1;
            } else {
                return 1;
            }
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.childgrid_item, null);
                holder.image = (ImageView) convertView.findViewById(R.id.child_iv);
                holder.btn = (Button) convertView.findViewById(R.id.child_delete);
                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Position 0 is the tile only when the list is empty; otherwise position 0 is the
            // first licence image.
            if (position == yingSelectedPicture.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.posting_pic_more));
                holder.btn.setVisibility(View.GONE);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //验证是否许可写存储权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && ContextCompat.checkSelfPermission(RegisteredStoreRActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                            //申请权限
                            ActivityCompat.requestPermissions(RegisteredStoreRActivity.this, permissions, 300);
                        }
                    }
                });
            } else {
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	// Opens the pager over the full licence list, starting at this cell's
                    	// position.
                    	imageBrower(position, yingSelectedPicture);
                    }
                });
                ImageLoader.getInstance().displayImage(yingSelectedPicture.get(position), holder.image);
                holder.btn.setVisibility(View.GONE);
            }

            return convertView;
        }

    }
	/**
	 * 点击图片跳转到查看大图的界面
	 */
	private void imageBrower(int position, List<String> datas) {
		// Sends the URL list under "image_urls" and the start position under "image_index" to
		// ImagePagerGridActivity.
		Intent intent = new Intent(this, ImagePagerGridActivity.class);
		int length = datas.size();
		// 转数组保存
		String[] strings = datas.toArray(new String[length]);
		// The URLs are copied into a new ArrayList, since putExtra needs an ArrayList and the
		// caller passes a List.
		ArrayList<String> imageUrlList = new ArrayList<String>();
		for (int i = 0; i < strings.length; i++) {
			imageUrlList.add(strings[i]);
		}
		// The copy goes into the intent, so clearing the activity's lists later leaves the
		// intent's list unchanged.
		intent.putExtra("image_urls", imageUrlList);
		intent.putExtra("image_index", position);
		startActivity(intent);
	}
	
}
