/*
 * Shows a pull-to-refresh list backed by an in-memory string list, and lets the user pick a start
 * and an end date through date picker dialogs. onCreate fills the list with twenty generated rows
 * and binds it to the adapter before installing the refresh listener, so the adapter exists before
 * any pull can fire. Pulling down resets the page index and replaces the rows, while pulling up
 * increments it and appends rows. Either change happens only when a network is reported available.
 * One second later the shared handler redraws the list and stops the refresh indicator. Each
 * picked date is shown in its text view and kept both as a parsed Date and as a string.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MyTransferAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 我的评估
 */
public class MyTransferActivity extends BaseActivity {
    private PullToRefreshListView tra_lv;
    private MyTransferAdapter adapter;
    private List<String>list=new ArrayList<>();
    /**
     * Page counter starting at 1; pull-down sets it back to 1 and each pull-up adds one.
     */
    private int p_pageindex=1;
    /**
     * Set to the current time in onCreate; both dialogs open at its year, month and day, and a
     * pick never changes it.
     */
    private Calendar mycalendar=null;
    private TextView tf_start,tf_end;
    private Date startTime=null;
    private Date endTime=null;
    private SimpleDateFormat sdf=null;
    /**
     * Built from the picker's values without zero padding, so month index 2 and day 5 end in
     * "-3-5"; stays empty until a date is chosen.
     */
    private String UP_StartDate="";
    private String UP_EndDate="";
    private TopNeiMenuHeader topNei=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytransfer);
        initView();

        topNei.title.setText("");
        for (int i=0;i<20;i++){
            list.add("品牌车系品牌车系品牌车系"+i);
        }
        mycalendar=Calendar.getInstance(Locale.CHINA);
        Date date=new Date();
        mycalendar.setTime(date);
        sdf =new SimpleDateFormat("yyyy-MM-dd");
        // BOTH enables the pull-down and pull-up gestures, each handled by its own callback set in
        // refresh().
        tra_lv.setMode(PullToRefreshBase.Mode.BOTH);
        adapter=new MyTransferAdapter(list,this);
        tra_lv.setAdapter(adapter);

        refresh();
    }

    private void initView() {
        tra_lv=(PullToRefreshListView)findViewById(R.id.tra_lv);
        tf_start=(TextView)findViewById(R.id.tf_start);
        tf_end=(TextView)findViewById(R.id.tf_end);
        topNei=new TopNeiMenuHeader(getWindow().getDecorView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate, so this title replaces the empty one set there.
        topNei.title.setText("我的评估");
    }

    /**
     * Opens the picker that matches the tapped date field; any other view id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tf_start:
                //开始日期
                dialogstart();
                break;
            case R.id.tf_end:
                //结束日期
                dialogend();
                break;
        }
    }

    private void dialogend() {
        DatePickerDialog dpd=new DatePickerDialog(this,DateEndlistener,mycalendar.get(Calendar.YEAR),mycalendar.get(Calendar.MONTH),mycalendar.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    private void dialogstart() {
        DatePickerDialog dpd=new DatePickerDialog(this,Datelistener,mycalendar.get(Calendar.YEAR),mycalendar.get(Calendar.MONTH),mycalendar.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    private DatePickerDialog.OnDateSetListener Datelistener=new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
            // The picker's month is zero-based, so 1 is added. If parsing throws, the text view
            // already shows the new value, but startTime and UP_StartDate keep their previous
            // values.
            tf_start.setText(i+"-"+(i1+1)+"-"+i2);
            try {
                startTime=sdf.parse(i+"-"+(i1+1)+"-"+i2);
                UP_StartDate=i+"-"+(i1+1)+"-"+i2;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };
    private DatePickerDialog.OnDateSetListener DateEndlistener=new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
            // Same handling as the start picker, writing to endTime and UP_EndDate instead.
            tf_end.setText(i+"-"+(i1+1)+"-"+i2);
            try {
                endTime=sdf.parse(i+"-"+(i1+1)+"-"+i2);
                UP_EndDate=i+"-"+(i1+1)+"-"+i2;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * 下拉刷新，上拉加载更多
     */
    private void refresh() {
        tra_lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                p_pageindex=1;
                if (IsNetwork.isNetworkAvailable(MyTransferActivity.this)) {
                    // Replaces the whole list with twenty rows numbered 20 to 39, so repeated
                    // pull-downs keep the size at twenty.
                    list.clear();
                    for (int i=20;i<40;i++){
                        list.add("品牌车系品牌车系"+i);
                    }
                } else {
                    IsNetwork.isNetworkAvailable(MyTransferActivity.this);
                }
                // The runnable runs on the handler's thread after 1000 ms. onRefreshComplete is
                // needed to hide the indicator even when the list was left unchanged.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        tra_lv.onRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                p_pageindex++;
                if (IsNetwork.isNetworkAvailable(MyTransferActivity.this)) {
                    // Appends twenty rows on every pull-up, so the list grows by twenty each time.
                    for (int i=20;i<40;i++){
                        list.add("品牌车系品牌车系品牌车系品牌车系"+i);
                    }
                } else {
                    IsNetwork.isNetworkAvailable(MyTransferActivity.this);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        tra_lv.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Created while the activity is constructed, so posted runnables run on the main thread; its
     * switch has no cases, and it is used here only through postDelayed.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {


            }
        }

    };
}
