/*
 * Shows a paged shop list for tab index 1 of ShopTuiJianListActivity's tab bar, with pull-down
 * reload, pull-up paging and a back-to-top button. Each request body is built from filter and page
 * fields kept as statics on ShopTuiJianListActivity and posted with xUtils. The reply string then
 * goes to the static handler as a Message: what 1 replaces the rows through shoptuiJson, and what
 * 2 appends them through shoptuiJson2. The views, row list and adapter are static, so the static
 * request and parse methods can reach them without a fragment instance. Callers set ST_ID and
 * PageIndex before a request, because both are read when the body is built.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ShopTuiJianLIstAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ShopTui;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ShopTuiJianListActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ZhiYingFragment extends MyBaseFragment {
	private View mBaseView;

	// ListView形式列表
	private static PullToRefreshListView shop_listview; // 商铺列表ListView
	private static FrameLayout shop_framelayout;  //没有商品时显示
	/**
	 * Both parse methods fill this one list, and the adapter is built over it, so appended rows
	 * appear once notifyDataSetChanged runs.
	 */
	private static List<ShopTui.JdataBean> shopList = new ArrayList<>(); //商铺列表数据集合
	/**
	 * Stays null until the first non-empty full load, which is why every notify is guarded.
	 */
	private static ShopTuiJianLIstAdapter shopTuiAdapter = null;  // 商铺列表适配器
	private ImageView shopimg;  //快速回到顶部
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// isVisible() is false until the view is attached, so the first showing is loaded by
		// onCreateView instead of here.
		if (isVisibleToUser && isVisible()) {
			ShopTuiJianListActivity.ST_ID = 1;
			ShopTuiJianListActivity.PageIndex = 1;
			xutilsshop();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup Container,
			@Nullable Bundle savedInstanceState) {
		mBaseView = inflater.inflate(R.layout.activity_shop_item, null);
		shop_listview = (PullToRefreshListView) mBaseView.findViewById(R.id.shop_listview);
		shop_framelayout=(FrameLayout)mBaseView.findViewById(R.id.shop_framelayout);
		shopimg=(ImageView) mBaseView.findViewById(R.id.shopimg);

		// When this tab is already selected as the view is created, the visibility hint above
		// could not load it, so the first page is requested here.
		if (ShopTuiJianListActivity.shop_tab.getTabAt(1).isSelected()){
			ShopTuiJianListActivity.ST_ID = 1;
			ShopTuiJianListActivity.PageIndex = 1;
			xutilsshop();
		}
		shop_listview.setMode(PullToRefreshBase.Mode.BOTH);// 下拉和上拉刷新事件都有

		refreshShop();

		shop_listview.setOnScrollListener(new AbsListView.OnScrollListener() {

			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// The back-to-top button is hidden only while the first row is the top visible
				// item.
				if (firstVisibleItem == 0) {
					shopimg.setVisibility(View.GONE);
				} else{
					shopimg.setVisibility(View.VISIBLE);
				}

			}

		});

		shopimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The pull-to-refresh widget wraps a plain ListView, and setSelection(0) jumps it
				// to the first row without animating.
				ListView lv = shop_listview.getRefreshableView();
				lv.setSelection(0);
			}
		});
		return mBaseView;
	}

	/**
	 * 上拉加载更多和下拉刷新
	 */
	private void refreshShop() {
		shop_listview.setOnRefreshListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A pull-down always restarts at page 1, so shoptuiJson replaces the whole list.
				ShopTuiJianListActivity.PageIndex = 1;
				ShopTuiJianListActivity.ST_ID = 1;
				// Waits one second on a worker thread, then posts back to the handler's thread,
				// where the views and the request are touched.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(1000);
							handler.post(new Runnable() {

								@Override
								public void run() {
									if (IsNetwork.isNetworkAvailable(getActivity())) {
										xutilsshop();
									} else {
										IsNetwork.isNetworkAvailable(getActivity());
									}
									// Ends the pull-down indicator at once, with or without
									// network; the reply is applied later through the handler.
									shop_listview.onRefreshComplete();
								}
							});
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}).start();

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Moves to the next page before the request, e.g. PageIndex 1 becomes 2, and the
				// body then asks for page 2.
				ShopTuiJianListActivity.PageIndex=ShopTuiJianListActivity.PageIndex+1;
				ShopTuiJianListActivity.ST_ID =1;
				if (IsNetwork.isNetworkAvailable(getActivity())) {
					xutilsshop1();
				} else {
					IsNetwork.isNetworkAvailable(getActivity());
					// Rolls the increment back when there is no network, so the next pull-up asks
					// for the same page again.
					ShopTuiJianListActivity.PageIndex = ShopTuiJianListActivity.PageIndex - 1;
				}
				// Ends the pull-up after a fixed 1000 ms, whether or not the page has arrived.
				// shoptuiJson2 also notifies the adapter itself when it appends rows.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// 通知程序数据集已经改变（不通知没有数据更新）
						if (shopTuiAdapter != null) {
							shopTuiAdapter.notifyDataSetChanged();
						}
						shop_listview.onRefreshComplete();
					}

				}, 1000L);
			}
		});
	}


	/***
	 * 请求商铺内容
	 */
	public static void xutilsshop() {
		//1.商铺接口网址
		String url = "https://api.example/api/Shop/GetShopList";
		RequestParams params = new RequestParams(url);
		//2.设置传递json参数
		String bodycontent = ArrayJson.shopListJson("" + ShopTuiJianListActivity.ST_ID, "" + ShopTuiJianListActivity.Sort, ShopTuiJianListActivity.S_Name, "" + ShopTuiJianListActivity.CarCount, "" + ShopTuiJianListActivity.C_ID, ShopTuiJianListActivity.PageIndex, ShopTuiJianListActivity.PageSize);

		// The body takes ST_ID, Sort, S_Name, CarCount, C_ID, PageIndex and PageSize as they are
		// at this moment, so changing them later does not alter a request already sent.
		params.setBodyContent(bodycontent);
		//3.设置传递的请求头参数
		HeaderUtils.headerUtils(ShopTuiJianListActivity.newInstance, params);
		//4.发送xUtils3请求
		x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
			// Only logs here and hands the raw JSON to the handler as what 1; parsing, the toasts
			// and closing the loading dialog happen in shoptuiJson.
			@Override
			public void onSuccess(String result) {
				MyLog.i("获取商铺列表直营Success", "onSuccess");
				MyLog.i("获取商铺列表直营result", result);
				MyLog.i("获取商铺列表ST_ID", ShopTuiJianListActivity.ST_ID + "");
				MyLog.i("获取商铺列表Sort", ShopTuiJianListActivity.Sort + "");
				MyLog.i("获取商铺列表CarCount", ShopTuiJianListActivity.CarCount + "");
				MyLog.i("获取商铺列表C_ID", ShopTuiJianListActivity.C_ID + "");
				MyLog.i("获取商铺列表PageIndex", ShopTuiJianListActivity.PageIndex + "");
				MyLog.i("获取商铺列表PageSize", ShopTuiJianListActivity.PageSize + "");
				MyLog.i("获取商铺列表S_Name", ShopTuiJianListActivity.S_Name + "");
				//发送请求成功后handler.what=1
				Message message = new Message();
				message.what = 1;
				message.obj = result;
				handler.sendMessage(message);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("获取商铺列表shoponError", "onError");
				MyLog.i("获取商铺列表shoponError", ex.toString());
				// On success the loading dialog is closed in shoptuiJson, so on failure it must be
				// closed here.
				WeiboDialogUtils.closeDialog(ShopTuiJianListActivity.mWeiboDialog);
				// The toast needs the activity as its context, and the activity may already be
				// gone when the reply arrives.
				if (ShopTuiJianListActivity.newInstance != null) {
					Toast.makeText(ShopTuiJianListActivity.newInstance, "请求失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
				MyLog.i("获取商铺列表shoponCancelled", "onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("获取商铺列表shoponFinished", "onFinished");
			}
		});
	}

	/**
	 * Sends the same request as xutilsshop, but its reply is tagged what 2 so the rows are
	 * appended, and a failure shows no toast.
	 */
	private void xutilsshop1() {
		//1.商铺接口网址
		String url = "https://api.example/api/Shop/GetShopList";
		RequestParams params = new RequestParams(url);
		//2.设置传递json参数
		String bodycontent = ArrayJson.shopListJson("" + ShopTuiJianListActivity.ST_ID, "" + ShopTuiJianListActivity.Sort, ShopTuiJianListActivity.S_Name, "" + ShopTuiJianListActivity.CarCount, "" + ShopTuiJianListActivity.C_ID, ShopTuiJianListActivity.PageIndex, ShopTuiJianListActivity.PageSize);

		params.setBodyContent(bodycontent);
		//3.设置传递的请求头参数
		HeaderUtils.headerUtils(ShopTuiJianListActivity.newInstance, params);
		//4.发送xUtils3请求
		x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				MyLog.i("获取商铺列表shoponSuccess", "onSuccess");
				MyLog.i("获取商铺列表shopresult", result);
				MyLog.i("获取商铺列表ST_ID", ShopTuiJianListActivity.ST_ID + "");
				MyLog.i("获取商铺列表Sort", ShopTuiJianListActivity.Sort + "");
				MyLog.i("获取商铺列表CarCount", ShopTuiJianListActivity.CarCount + "");
				MyLog.i("获取商铺列表C_ID", ShopTuiJianListActivity.C_ID + "");
				MyLog.i("获取商铺列表PageIndex", ShopTuiJianListActivity.PageIndex + "");
				MyLog.i("获取商铺列表PageSize", ShopTuiJianListActivity.PageSize + "");
				MyLog.i("获取商铺列表S_Name", ShopTuiJianListActivity.S_Name + "");
				//发送请求成功后handler.what=2
				Message message = new Message();
				message.what = 2;
				message.obj = result;
				handler.sendMessage(message);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				MyLog.i("获取商铺列表shoponError", "onError");
				MyLog.i("获取商铺列表shoponError", ex.toString());
				// Undoes the increment from onPullUpToRefresh, so the failed page is asked for
				// again on the next pull-up.
				ShopTuiJianListActivity.PageIndex = ShopTuiJianListActivity.PageIndex - 1;
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
				MyLog.i("获取商铺列表shoponCancelled", "onCancelled");
			}

			@Override
			public void onFinished() {
				MyLog.i("获取商铺列表shoponFinished", "onFinished");
			}
		});
	}

	/**
	 * Brings each reply to the thread that created this handler, where the list views are changed;
	 * both request methods send to it.
	 */
	static Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The shop screen clears newInstance when it is destroyed; a reply that comes later is
			// dropped.
			if (ShopTuiJianListActivity.newInstance == null) {
				return;
			}
			// Any other what value is ignored.
			switch (msg.what){
				case 1:
					shoptuiJson(msg.obj.toString());
					break;
				case 2:
					shoptuiJson2(msg.obj.toString());
					break;
			}
		}
	};



	/**
	 * 解析JSO数据
	 * 并且加入到集合中去
	 * 最后设置到ListView的Adapter中去。
	 */

	private static void shoptuiJson(String result) {
		// The old rows are cleared before parsing, so they are gone even when the reply reports
		// failure.
		shopList.clear();
		if (shopTuiAdapter != null) {
			shopTuiAdapter.notifyDataSetChanged();
		}
		// gson解析出数据
		ShopTui shopTuiJian = new Gson().fromJson(result, ShopTui.class);
		//        判断是否请求到数据
		if (shopTuiJian.isState()) {
			// An empty page 1 swaps the list for the empty-state frame; a later non-empty load
			// swaps them back.
			if (shopTuiJian.getJdata().size() == 0) {
				shop_framelayout.setVisibility(View.VISIBLE);
				shop_listview.setVisibility(View.GONE);
				WeiboDialogUtils.closeDialog(ShopTuiJianListActivity.mWeiboDialog);
			} else {
				shop_framelayout.setVisibility(View.GONE);
				shop_listview.setVisibility(View.VISIBLE);
				for (int i = 0; i < shopTuiJian.getJdata().size(); i++) {
					shopList.add(shopTuiJian.getJdata().get(i));
				}
				// Each full load builds a new adapter over the shared list and sets it on the
				// view, which also shows the first rows.
				shopTuiAdapter = new ShopTuiJianLIstAdapter(shopList, ShopTuiJianListActivity.newInstance);
				shop_listview.setAdapter(shopTuiAdapter);
				WeiboDialogUtils.closeDialog(ShopTuiJianListActivity.mWeiboDialog);
				// getListcount is the server's total count of shops, not the number of rows in
				// this page.
				Toast.makeText(ShopTuiJianListActivity.newInstance, "共为您找到" + shopTuiJian.getListcount() + "家店铺", Toast.LENGTH_SHORT).show();
			}

		} else {
			Toast.makeText(ShopTuiJianListActivity.newInstance, "请求失败", Toast.LENGTH_SHORT).show();
			WeiboDialogUtils.closeDialog(ShopTuiJianListActivity.mWeiboDialog);
		}
	}


	/**
	 * Appends one page to the rows already shown and never clears or rebuilds the adapter.
	 */
	private static void shoptuiJson2(String result) {
		// gson解析出数据
		ShopTui shopTuiJian = new Gson().fromJson(result, ShopTui.class);
//        判断是否请求到数据
		if (shopTuiJian.isState()) {
			// An empty page only shows a toast; PageIndex keeps the value it was moved to.
			if (shopTuiJian.getJdata().size() == 0) {
				Toast.makeText(ShopTuiJianListActivity.newInstance, "没有更多数据了", Toast.LENGTH_SHORT).show();
			} else {
				for (int i = 0; i < shopTuiJian.getJdata().size(); i++) {
					shopList.add(shopTuiJian.getJdata().get(i));
				}
				if (shopTuiAdapter != null) {
					shopTuiAdapter.notifyDataSetChanged();
				}
				// The page count uses a fixed divisor of 20: for 45 shops, 45 % 20 = 5, so there
				// are 45 / 20 + 1 = 3 pages. PageIndex 2 shows "2/3", and any PageIndex above 3 is
				// shown as "3/3".
				if (shopTuiJian.getListcount() % 20 > 0) {
					if (ShopTuiJianListActivity.PageIndex>((shopTuiJian.getListcount() / 20) + 1)){
						Toast.makeText(ShopTuiJianListActivity.newInstance, ((shopTuiJian.getListcount() / 20) + 1) + "/" + ((shopTuiJian.getListcount() / 20) + 1), Toast.LENGTH_SHORT).show();
					}else {
						Toast.makeText(ShopTuiJianListActivity.newInstance, ShopTuiJianListActivity.PageIndex + "/" + ((shopTuiJian.getListcount() / 20) + 1), Toast.LENGTH_SHORT).show();
					}

				} else {
					// For an exact multiple such as 40 there are 40 / 20 = 2 pages. PageIndex 3 or
					// more shows "2/2", and a lower PageIndex shows "PageIndex/2".
					if (ShopTuiJianListActivity.PageIndex >= ((shopTuiJian.getListcount() / 20) + 1)) {
						Toast.makeText(ShopTuiJianListActivity.newInstance, (shopTuiJian.getListcount() / 20) + "/" + (shopTuiJian.getListcount() / 20), Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(ShopTuiJianListActivity.newInstance, ShopTuiJianListActivity.PageIndex + "/" + (shopTuiJian.getListcount() / 20), Toast.LENGTH_SHORT).show();
					}

				}

			}

		} else {
			// Shows the failure toast and leaves the rows already shown unchanged.
			Toast.makeText(ShopTuiJianListActivity.newInstance, "请求失败", Toast.LENGTH_SHORT).show();
		}
	}


}
