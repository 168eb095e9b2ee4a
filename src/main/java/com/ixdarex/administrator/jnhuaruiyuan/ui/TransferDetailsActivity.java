/*
 * Shows one evaluation article: its title, author and date, click count, abstract and HTML body,
 * along with a top menu, a back-to-top button and a list of recommended cars. onCreate finds the
 * views, opens a loading dialog and posts a request carrying the ea_id taken from the intent's
 * "url" extra. The reply body goes to handler as a what 1 Message; handler parses it with Gson,
 * fills the views, loads the body into the WebView and closes the dialog. onStart rebuilds the
 * in-page header and resets the static menucount to 1 each time the screen comes forward.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BuyCatAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;
import com.ixdarex.administrator.jnhuaruiyuan.bean.TransferDetail;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyHtmlFormat;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ShengCar;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TuiJianCar;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.MenuUtil;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//转让评估详情
public class TransferDetailsActivity extends BaseActivity {
	private String ea_id = "";
	private TextView detailtitle,authorday,transnum, stracttextview;
	private WebView webview;
	private WebSettings webSetting;
	private Dialog mWeiboDialog;
	private ToTopImageView trsdingbu;
	private PullToRefreshScrollView trscroll;
	//详情
	private TransferDetail transfer=null;
	/**
	 * Static, so its value is shared by every instance of this activity; onStart sets it back to
	 * 1.
	 */
	public static int menucount=1;
	//推荐车源列表
	private MyListView gongtuijian;
	private BuyCatAdapter bugcaradapter;
	private List<CarAll.JdataBean> carallList=new ArrayList<>();
	private DragFrameLayout becausefloat;
	//收藏 分享
	private ImageView pfenxiangimg,pshoucangimg;
	private TextView pfenxiangtext,pshoucangtext;
	private LinearLayout ptranfenxiang,ptranshoucang;
	//顶部 item
	private List<Map<String, Object>> titlelist;
	private MenuSaleAdapter menuadapter;
	private ShengCar shegcar;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transdetails);
		//验证网络状态
		IsNetwork.isNetworkAvailable(TransferDetailsActivity.this);
		// findView has to run first: webSetting reads the WebView's settings, and the handler
		// later writes into the text views found here.
		findView();
		// Closed once a reply arrives or the request fails.
		mWeiboDialog = WeiboDialogUtils.createLoadingDialog(TransferDetailsActivity.this, "加载中...");
		// ShengCar is built over the window's decor view. Its gongtuijian list is the one
		// TuiJianCar fills with recommended cars at the end of onCreate.
		shegcar = new ShengCar(getWindow().getDecorView());
		title();
		webSetting= webview.getSettings();
		ea_id=getIntent().getStringExtra("url");
		xutilsDetails();
		//我要咨询
		CarZiXun.zixun(TransferDetailsActivity.this);
		TopImg.dingwei(trsdingbu,trscroll);
		//推荐车源
		TuiJianCar.xutilsCar(carallList,bugcaradapter,TransferDetailsActivity.this,shegcar.gongtuijian);
	}

	@Override
	protected void onStart() {
		super.onStart();
		menucount=1;
		MenuUtil.menuUtil(TransferDetailsActivity.this);
		topNei = new TopNeiMenuHeader(getWindow().getDecorView());
		topNei.title.setText("评估详情");
		TopUntils.topUtil(TransferDetailsActivity.this, topNei);
	}
	private TopNeiMenuHeader topNei;
	//菜单
	private void title(){
		// The list is filled on a background thread. Each StaticState.neititle entry is paired
		// with the neiimg entry at the same index, so neiimg must be at least as long as neititle.
		titlelist = new ArrayList<Map<String, Object>>();
		Thread t = new Thread(){
			@Override
			public void run() {
				super.run();
				for (int i = 0; i < StaticState.neititle.length; i++) {
					Map<String, Object> map=new HashMap<String, Object>();
					map.put("title", StaticState.neititle[i]);
					map.put("img", StaticState.neiimg[i]);
					titlelist.add(map);
				}
			}
		};
		t.start();
	}
	//findview
	private void findView(){
		

		detailtitle=(TextView) findViewById(R.id.detailtitle);
		authorday=(TextView) findViewById(R.id.authorday);
		transnum=(TextView) findViewById(R.id.transnum);
		stracttextview=(TextView) findViewById(R.id.stracttextview);

		webview=(WebView) findViewById(R.id.webview);
		trsdingbu=(ToTopImageView) findViewById(R.id.trsdingbu);
		trscroll=(PullToRefreshScrollView) findViewById(R.id.trscroll);
	}
	//评估详情
	private void xutilsDetails(){
		// ea_id is appended to the query string as given, and the request is sent as a POST with
		// the headers that HeaderUtils adds.
		String eaidurl="https://api.service.example/api/Eval/SelectEvalArticle?ea_id="+ea_id;
		RequestParams paramss=new RequestParams(eaidurl);
		//请求头
		HeaderUtils.headerUtils(TransferDetailsActivity.this,paramss);
		x.http().post(paramss, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("评估详情页onSuccess", "onSuccess");
				MyLog.i("评估详情页result", result);
				MyLog.i("评估详情页ea_id",ea_id+"");
				// The body is passed on as a what 1 Message rather than parsed here, so all view
				// updates happen in handleMessage.
				Message xutil=new Message();
				xutil.what=1;
				xutil.obj=result;
				handler.sendMessage(xutil);
			}
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// On failure the dialog is closed and a load-failed toast is shown, and the views
				// keep their layout defaults.
				WeiboDialogUtils.closeDialog(mWeiboDialog);
				Toast.makeText(TransferDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}
	Handler handler=new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				Gson gson=new Gson();
				transfer=gson.fromJson(msg.obj.toString(),TransferDetail.class);
				// The views are filled only when state is true, but the dialog is closed in both
				// cases. Fields joined with "" + show a null value as the text "null".
				if (transfer.isState()){
					// CreateDate is first turned into a date by DateUtils.datatime and then
					// formatted by DateUtils.timeri.
					String timeri= DateUtils.timeri(DateUtils.datatime(transfer.getJdata().getCreateDate()));
					// Without a creator or author only the date is shown. Otherwise it shows the author
					// name, a tab, then the date.
					if (transfer.getJdata().getCreatePerson()==null || transfer.getJdata().getEA_Author()==null){
						authorday.setText(timeri);
					}else{
						authorday.setText("作者："+transfer.getJdata().getEA_Author().toString()+"\t"+timeri);
					}

					openWebView(""+transfer.getJdata().getEA_Content());
					stracttextview.setText(""+transfer.getJdata().getEA_Abstract());
					transnum.setText(""+transfer.getJdata().getEA_TrueClickNum());
					detailtitle.setText(""+transfer.getJdata().getEA_Title());
				}
				WeiboDialogUtils.closeDialog(mWeiboDialog);
			}
		}
	};
	private void openWebView(final String uri) {
		// Below API 19 (KitKat) the NORMAL layout algorithm is used. From API 19 on,
		// TEXT_AUTOSIZING scales the text to fit.
		if(Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT){
			webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		}else{
			webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
		}
		// The body is reformatted by MyHtmlFormat.getNewString, prefixed with four tab characters
		// and loaded as UTF-8 HTML with no base URL.
		webview.loadDataWithBaseURL(null,"\t\t\t\t"+MyHtmlFormat.getNewString(uri),"text/html","utf-8",null);
		//关闭js支持
		webview.getSettings().setJavaScriptEnabled(false);
		webSetting.setSupportZoom(true);
		// setTextZoom(100) is applied after this, so the page text ends at 100 percent zoom.
		webSetting.setTextSize(WebSettings.TextSize.SMALLEST); //设置字体大小
		webview.getSettings().setTextZoom(100);//设置网页字体大小比例
	}
}
