/*
 * Shows a paged list of point-reduction records for the user ID stored in the "data" preferences,
 * fetched by POST with xUtils and parsed with Gson. The first page is requested when the view is
 * created and again on pull-down; a pull-up requests the next page. Each network callback hands
 * the raw JSON to the handler: what 1 replaces the list, and what 2 appends to it. p_pageindex is
 * shared by both paths. It is reset to 1 for the first page, raised before a next-page request,
 * and lowered again when there is no network, the request errors, the page is empty or the server
 * reports failure.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.IntegralJianAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.IntegralJian;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class IntegralConsumeJianFragment extends MyBaseFragment {

    private View mBaseView;
    private IntegralJianAdapter integralJianAdapter;
    private PullToRefreshListView integral_lv;
    private TextView igl_start,igl_end;
    /**
     * This one list object is passed to the adapter. selectjson clears and refills it, and
     * select1json appends to it and then calls notifyDataSetChanged.
     */
    private List<IntegralJian.JdataBean>list=new ArrayList<>();//数据集合
    private Calendar mycalendar=null;
    private Date startTime=null;//为开始时间赋值
    private Date endTime=null;//为结束时间赋值
    private SimpleDateFormat sdf=null;
    private String UI_ID="0";//个人ID
    /**
     * Sent unchanged as USL_State in both requests.
     */
    private int USL_State=2;
    /**
     * These two dates are never assigned in this class, so both requests always send empty strings
     * for them.
     */
    private String UP_StartDate="";//开始时间
    private String UP_EndDate="";//结束时间
    /**
     * Page numbers start at 1, and pull-down always resets this to 1.
     */
    private int p_pageindex=1;
    /**
     * Page size sent with every request. Each pull-up asks for the next block of 10 rows.
     */
    private int p_pagesize=10;
    private ImageView aswelimg;
    private FrameLayout jilayout;
    private SharedPreferences preferencs=null;//偏好设置
  //设置handler处理信息
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The case tells whether the JSON came from the first-page request (1) or the
            // next-page request (2). Any other value is ignored.
            switch (msg.what) {
                case 1:
                    //减少数据解析
                    selectjson(msg.obj.toString());
                    break;
                case 2:
                    //减少数据解析
                    select1json(msg.obj.toString());
                    break;

            }
        }
    };
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the view is returned unattached and the fragment
        // machinery adds it.
        mBaseView=inflater.inflate(R.layout.activity_jifen_jian_item,null);
        integral_lv = (PullToRefreshListView) mBaseView.findViewById(R.id.integral_lv);//获取布局控件
        jilayout= (FrameLayout) mBaseView.findViewById(R.id.jilayout);
        aswelimg= (ImageView) mBaseView.findViewById(R.id.jifenimg);
        mycalendar=Calendar.getInstance(Locale.CHINA);//获取日历实例
        Date mydate=new Date();//获取当前系统时间
        mycalendar.setTime(mydate);//设置mycalendar时间为mydate
         sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式为年月日
        // If no UI_ID has been saved, "0" is used and sent to the server.
        preferencs=getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);//打开偏好设置data
        UI_ID=preferencs.getString("UI_ID","0");//读取个人ID
        // The first request starts before the refresh and scroll listeners are set, while
        // p_pageindex is still 1.
        xutilsSelect();//进行xutils请求数据
        // BOTH turns on both pull-down (first page) and pull-up (next page) gestures.
        integral_lv.setMode(PullToRefreshBase.Mode.BOTH);
        refresh();
        //listview的滚动事件
        integral_lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                //如果i=0就是最顶端，否则就是没有到最顶端
                if (i==0){
                    aswelimg.setVisibility(View.GONE);
                }else{
                    aswelimg.setVisibility(View.VISIBLE);
                }
            }
        });
        //点击回到列表顶端
        aswelimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects position 0 on the inner ListView, which jumps straight to the top
                // without scrolling there.
                integral_lv.getRefreshableView().setSelection(0);
            }
        });
        return mBaseView;
    }

    private void refresh() {
        //PullToRefreshBase的查找，下拉刷新和上啦加载更多的事件
        integral_lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                p_pageindex=1;
                //为了查询第一页的所有数据，要在请求数据前把pageindex=1;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (IsNetwork.isNetworkAvailable(getActivity())) {
                                        //重新加载第一页数据
                                        xutilsSelect();
                                    } else {
                                        IsNetwork.isNetworkAvailable(getActivity());
                                    }
                                    //加载完成之后
                                    integral_lv.onRefreshComplete();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            /**
             * 上拉加载更多（下一页）
             * @param refreshView
             */
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Increased before the request so xutilsSelect1 sends the next page number; the
                // increase is undone when there is no network or the page does not load.
                p_pageindex+=1;

                if (IsNetwork.isNetworkAvailable(getActivity())) {
                    xutilsSelect1();
                } else {
                    IsNetwork.isNetworkAvailable(getActivity());
                    p_pageindex-=1;
                }
                //完成刷新
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (integralJianAdapter!=null){
                            integralJianAdapter.notifyDataSetChanged();
                        }
                        integral_lv.onRefreshComplete();
                    }
                },1000);
            }


        });
    }

    /**
     * 减少积分请求数据
     */
    private void xutilsSelect() {
        // This method and xutilsSelect1 build the same body, so the page that comes back depends
        // only on p_pageindex at call time.
        RequestParams requestParams=new RequestParams("https://api.shop.example/api/ShopIntegral/SelectIntegralList");
        requestParams.addBodyParameter("UI_ID",UI_ID);//个人ID
        requestParams.addBodyParameter("USL_State",USL_State+"");
        requestParams.addBodyParameter("UP_StartDate",UP_StartDate);
        requestParams.addBodyParameter("UP_EndDate",UP_EndDate);//结束时间
        requestParams.addBodyParameter("p_pageindex",p_pageindex+"");
        requestParams.addBodyParameter("p_pagesize",p_pagesize+"");
        requestParams.addBodyParameter("o_sortdirection","");
        HeaderUtils.headerUtils(getActivity(),requestParams);//添加请求头
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                MyLog.i("减搜索提交onSuccess","onSuccess");
                MyLog.i("减搜索提交result",result);
                MyLog.i("搜索提交UI_ID",UI_ID);
                MyLog.i("搜索提交UP_StartDate",UP_StartDate+"----");
                MyLog.i("搜索提交UP_EndDate",UP_EndDate+"----");
                // The raw response string travels as msg.obj, and handleMessage turns it back into
                // text with toString.
                Message message=new Message();
                message.what=1;
                message.obj=result;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("搜索提交onError","onError");
                MyLog.i("搜索提交onError",ex.toString());
                MyLog.i("搜索提交UI_ID",UI_ID);
                MyLog.i("搜索提交UP_StartDate",UP_StartDate+"----");
                MyLog.i("搜索提交UP_EndDate",UP_EndDate+"----");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }
    /**
     * 加载下一页的减少积分数据
     */
    private void xutilsSelect1() {
        RequestParams requestParams=new RequestParams("https://api.shop.example/api/ShopIntegral/SelectIntegralList");
        requestParams.addBodyParameter("UI_ID",UI_ID);//个人ID
        requestParams.addBodyParameter("USL_State",USL_State+"");
        requestParams.addBodyParameter("UP_StartDate",UP_StartDate);
        requestParams.addBodyParameter("UP_EndDate",UP_EndDate);//结束时间
        requestParams.addBodyParameter("p_pageindex",p_pageindex+"");
        requestParams.addBodyParameter("p_pagesize",p_pagesize+"");
        requestParams.addBodyParameter("o_sortdirection","");
        HeaderUtils.headerUtils(getActivity(),requestParams);//添加请求头
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                MyLog.i("搜索提交onSuccess","onSuccess");
                MyLog.i("搜索提交result",result);
                MyLog.i("搜索提交UI_ID",UI_ID);
                MyLog.i("搜索提交UP_StartDate",UP_StartDate+"----");
                MyLog.i("搜索提交UP_EndDate",UP_EndDate+"----");
                Message message=new Message();
                message.what=2;
                message.obj=result;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // This undoes the increment made in onPullUpToRefresh, so the next pull-up asks
                // for the same page. For example, if loading page 2 fails, the index returns to 1
                // and the next pull-up sends 2 again.
                p_pageindex-=1;
                MyLog.i("搜索提交onError","onError");
                MyLog.i("搜索提交onError",ex.toString());
                MyLog.i("搜索提交UI_ID",UI_ID);
                MyLog.i("搜索提交UP_StartDate",UP_StartDate+"----");
                MyLog.i("搜索提交UP_EndDate",UP_EndDate+"----");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished","onFinished");
            }
        });
    }

    /**
     * 解析并显示减少积分的数据
     */
    private void selectjson(String s){
        IntegralJian list1=new Gson().fromJson(s,IntegralJian.class);
        if (list1.isState()){
            // The list is cleared before filling, so a first-page load replaces the rows instead
            // of adding to them.
            list.clear();
            MyLog.i("减少的的解析",list1.getJdata().toString()+"-");//返回数据："[]"--因此用以下方法判断：
            if (!list1.getJdata().toString().equals("[]")){
                jilayout.setVisibility(View.GONE);
                integral_lv.setVisibility(View.VISIBLE);
                for (int i=0;i<list1.getJdata().size();i++){
                    list.add(list1.getJdata().get(i));
                }
                // A new adapter is created on every non-empty first-page load. select1json can
                // only show appended rows after this has happened at least once.
                integralJianAdapter=new IntegralJianAdapter(list,getActivity());
                integral_lv.setAdapter(integralJianAdapter);
            }else {
                //提示没有数据
                jilayout.setVisibility(View.VISIBLE);
                integral_lv.setVisibility(View.GONE);
            }

        }else{
            //提示失败信息
            Toast.makeText(getActivity(),list1.getMessage()+"",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 解析下一页的减少积分数据并追加到集合
     */
    private void select1json(String s){
        IntegralJian list1=new Gson().fromJson(s,IntegralJian.class);

        if (list1.isState()){
            // An empty later page keeps the rows already shown and shows a toast.
            if (!list1.getJdata().toString().equals("[]")){
                // The rows go onto the same list object the adapter was built with, so notifying
                // the adapter is enough to show them.
                for (int i=0;i<list1.getJdata().size();i++){
                    list.add(list1.getJdata().get(i));
                }
                // The adapter is null while no first page with rows has loaded. In that case the
                // rows are still added to list but nothing is refreshed.
                if (integralJianAdapter!=null){
                    integralJianAdapter.notifyDataSetChanged();
                }

            }else {
                // This undoes the increment for an empty page. For example, if page 3 comes back
                // empty, the index returns to 2 and the next pull-up asks for page 3 again.
                p_pageindex-=1;
                //提示没有数据
                Toast.makeText(getActivity(),StaticState.NODATA,Toast.LENGTH_SHORT).show();
            }

        }else{
            // On a failed state the increment is also undone, so the page is not skipped on the
            // next pull-up.
            p_pageindex-=1;
            //提示失败信息
            Toast.makeText(getActivity(),list1.getMessage()+"",Toast.LENGTH_SHORT).show();
        }
    }
}
