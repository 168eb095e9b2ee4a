/*
 * Shows a pull-to-refresh list filled with twenty copies of one string through PseudoOrderAdapter.
 * Pulling in either direction only checks the network and ends the refresh indicator after about
 * one second, so the list never changes.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.PseudoOrderAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;

import java.util.ArrayList;
import java.util.List;

public class PseudoOrderActivity extends BaseActivity {

    private PullToRefreshListView weiListView;
    private PseudoOrderAdapter pseudoOrderAdapter;
    private List<String> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pseudoorder);
        findView();
        weiListView.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉刷新上来加载
        list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            list.add("sfjsfhjds");
        }
        pseudoOrderAdapter = new PseudoOrderAdapter(list, this);
        weiListView.setAdapter(pseudoOrderAdapter);
        refresh();
    }

    private void findView() {
        weiListView = (PullToRefreshListView) findViewById(R.id.weiListView);
    }


    private void refresh() {
        weiListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (IsNetwork.isNetworkAvailable(PseudoOrderActivity.this)) {
                                    } else {
                                        IsNetwork.isNetworkAvailable(PseudoOrderActivity.this);
                                    }

                                    weiListView.onRefreshComplete();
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
                if (IsNetwork.isNetworkAvailable(PseudoOrderActivity.this)) {
                } else {
                    IsNetwork.isNetworkAvailable(PseudoOrderActivity.this);
                }
                weiListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        weiListView.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Serves only as the target of post from the worker thread; it handles no messages of its own.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
}
