/*
 * Shows a pull-to-refresh list of transfer articles for the category passed in the "eat_id" intent
 * extra. onCreate loads page 1 through xutilstransfer. Pull-down resets p_pageindex and loads page
 * 1 again. Pull-up raises p_pageindex and calls xutilstransfer1. Both network callbacks hand the
 * raw response to handler: what 1 replaces transferList and the adapter, and what 2 appends to
 * them. p_pageindex, transferList and adapter are shared by the listeners, the callbacks and the
 * handler.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.GuoHuAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.GuoHu;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

/*过户列表*/
public class GuoHuListActivity extends BaseActivity {

    /**
     * Each entry holds a "title" and an "img" key, taken from StaticState.neititle and
     * StaticState.neiimg at the same index.
     */
    private List<Map<String , Object>> titlelist;
    private TopNeiMenuHeader topNewMenu;
    private PullToRefreshListView newlistView;
    private ImageView pinglimg;
    private GuoHuAdapter adapter;//列表适配器
    /**
     * This page number goes into every request. Pull-down sets it to 1, pull-up adds 1, and a
     * failed pull-up request takes the 1 back.
     */
    private int p_pageindex = 1;//第一页
    /**
     * Static, so the value is shared by every instance. onStart resets it to 1.
     */
    public static int menucount = 1;//点击菜单记录判断
    /**
     * Rows that the adapter shows. A successful page-1 response replaces this list, and later
     * pages append to it.
     */
    private List<GuoHu.JdataBean> transferList = new ArrayList<>();
    private DragFrameLayout becausefloat;
    private MenuSaleAdapter menuadapter;
    /**
     * Sent as tatId in every request and used in onStart to choose the header title.
     */
    private int eat_id;//接收传递过来的值


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_list);

        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(GuoHuListActivity.this);
        findView();
        title();//内部菜单列表
        Intent intent = getIntent() ;
        // Becomes -1 when the extra is absent. No title branch then matches, and the requests
        // carry tatId=-1.
        eat_id = intent.getIntExtra("eat_id", -1);
        // BOTH turns on both pull-down and pull-up, so both callbacks of the listener set in
        // refresh() can fire.
        newlistView.setMode(PullToRefreshBase.Mode.BOTH);
        // Must run after eat_id is read, because the request URL is built from eat_id and
        // p_pageindex.
        xutilstransfer();//过户网络请求
        refresh();//刷新
        //咨询
        CarZiXun.zixun(GuoHuListActivity.this);
        newlistView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //如果滚动到最顶部 top图标消失 不是显示
                if (firstVisibleItem == 0) {
                    pinglimg.setVisibility(View.GONE);
                } else {
                    pinglimg.setVisibility(View.VISIBLE);
                }
            }
        });
        //置顶悬浮图标点击事件
        pinglimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps the inner ListView straight to its first row.
                newlistView.getRefreshableView().setSelection(0);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        menucount=1;
        // A new header wrapper is built on every onStart from the decor view, so the title is set
        // again each time the activity returns.
        topNewMenu =new TopNeiMenuHeader(this.getWindow().getDecorView());
        // Only eat_id values 1 to 5 set a title. Any other value keeps whatever title the layout
        // already shows.
        if(eat_id==5){
            topNewMenu.title.setText("最新动态");
        }else if(eat_id==4){
            topNewMenu.title.setText("过户手续");
        }else if(eat_id==3){
            topNewMenu.title.setText("过户流程");
        }else if(eat_id==2){
            topNewMenu.title.setText("费用计算");
        }else if(eat_id==1){
            topNewMenu.title.setText("注意事项");
        }
        topNewMenu.newmenurecyclerView.setVisibility(View.GONE);
        TopUntils.topUtil(GuoHuListActivity.this, topNewMenu);
    }

    /**
     * Fills titlelist on a background thread, pairing neititle[i] with neiimg[i]. neiimg needs at
     * least as many entries as neititle, or the loop throws.
     */
    private void title() {
        titlelist= new ArrayList<Map<String, Object>>();
        new Thread(){
            @Override
            public void run() {
                super.run();
                for (int i=0;i< StaticState.neititle.length;i++){
                    HashMap<String, Object> p = new HashMap<String, Object>();
                    p.put("title",StaticState.neititle[i]);
                    p.put("img",StaticState.neiimg[i]);
                    titlelist.add(p);
                }
            }
        }.start();
    }


    private void findView() {
        pinglimg =(ImageView) findViewById(R.id.pinglimg);
        newlistView =(PullToRefreshListView) findViewById(R.id.newlistView);
    }

    //过户请求后台
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The Handler was created on the main thread when the activity was built, so both
            // cases run there and may touch the list and adapter.
            switch (msg.what){
                case 1:
                    Gson gson=new Gson();
                    // msg.obj is the raw response string, and Gson maps it onto GuoHu.
                    GuoHu transfer = gson.fromJson(msg.obj.toString(), GuoHu.class);
                    // A fresh list on every page-1 response with state true, so pages appended
                    // by pull-up are dropped on reload. Otherwise the shown list stays.
                    if (transfer.isState()) {
                        transferList = new ArrayList<>() ;
                        for( int i = 0; i<transfer.getJdata().size(); i++)
                            transferList.add(transfer.getJdata().get(i)) ;
                        // A new adapter is set for the new list, so case 2 later appends to the
                        // list that this adapter holds.
                        adapter= new GuoHuAdapter(transferList,GuoHuListActivity.this);
                        newlistView.setAdapter(adapter);
                        // The page count rounds the item count up to whole pages of 20. For example,
                        // listcount 45 gives 3, so the toast shows "1/3".
                        Toast.makeText(GuoHuListActivity.this, p_pageindex+"/"+(transfer.getListcount()+19)/20, Toast.LENGTH_SHORT).show();
                    } else {
                        // When state is false, the list stays as it was and only the server's
                        // message is shown.
                        Toast.makeText(GuoHuListActivity.this,transfer.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    Gson gson1=new Gson();
                    // Unlike case 1, this branch does not read isState before appending.
                    GuoHu transfer1 = gson1.fromJson(msg.obj.toString(), GuoHu.class);
                    // Appends into the list created by case 1, which the adapter already holds.
                    // The adapter is notified right after the rows are added.
                    for( int i = 0; i<transfer1.getJdata().size(); i++)
                        transferList.add(transfer1.getJdata().get(i)) ;
                    // adapter is still null if no page-1 response has succeeded yet. The rows then
                    // go into transferList but are not shown.
                    if(adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                    // Past the computed page count, both sides show the count. For example,
                    // listcount 45 on page 4 shows "3/3".
                    if (p_pageindex>(transfer1.getListcount()+19)/20){
                        Toast.makeText(GuoHuListActivity.this, (transfer1.getListcount()+19) / 20 + "/" + (transfer1.getListcount()+19) / 20, Toast.LENGTH_SHORT).show();

                    }else {
                        Toast.makeText(GuoHuListActivity.this, p_pageindex + "/" + (transfer1.getListcount()+19) / 20, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
    private void refresh() {
        newlistView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //异步加载
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before the delay, so the delayed reload asks for page 1 and its what 1
                // message rebuilds the list.
                p_pageindex=1;
                 // The worker thread only waits one second. The post puts the request and
                 // onRefreshComplete back on the main thread.
                 new Thread(new Runnable() {
                      @Override
                      public void run() {
                           try {
                              Thread.sleep(1000);
                              handler.post(new Runnable() {
                                  @Override
                                  public void run() {
                                        xutilstransfer();
                                       // This ends the refresh indicator as soon as the request is
                                       // started, not when the response arrives.
                                       newlistView.onRefreshComplete();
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
                // Raised before the request, so xutilstransfer1 puts the next page number into its
                // URL.
                p_pageindex++;
                xutilstransfer1();
                //adapter 要判断为空
                newlistView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                        newlistView.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    //申请过户网络请求
    private void xutilstransfer() {
        // POST with the category, the page and a fixed page size of 20. The 20 matches the
        // (listcount+19)/20 page count used in the handler's toasts.
        RequestParams params=new RequestParams("https://api.carsite.example/api/Transfer/SelectTransferNewsList?tatId=" + eat_id + "&pageIndex=" + p_pageindex + "&pageSize=20");
         HeaderUtils.headerUtils(GuoHuListActivity.this,params);
             x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                 @Override
                 public void onSuccess(final String result) {

                    Message message=new Message();
                    message.what=1;
                    message.obj=result;
                    handler.sendMessage(message);

                 }

                 // A page-1 failure sends no message, so the shown list is left unchanged.
                 @Override
                 public void onError(Throwable ex, boolean isOnCallback) {

                 }

                 @Override
                 public void onCancelled(CancelledException cex) {
                 }

                 @Override
                 public void onFinished() {

                }
            });

    }

    //申请过户网络请求
    private void xutilstransfer1() {
        // Builds the same URL as xutilstransfer. The two differ only in the message code they send
        // (2) and in how they handle errors.
        RequestParams params=new RequestParams("https://api.carsite.example/api/Transfer/SelectTransferNewsList?tatId=" + eat_id + "&pageIndex=" + p_pageindex + "&pageSize=20");
        HeaderUtils.headerUtils(GuoHuListActivity.this,params);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                Message message=new Message();
                message.what=2;
                message.obj=result;
                handler.sendMessage(message);

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Taking back the increment lets the next pull-up ask for the same page again. For
                // example, a failed request for page 3 leaves p_pageindex at 2.
                p_pageindex--;

            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });

    }
}
