/*
 * Runs a sell-your-car screen: it shows a count of sell requests, a quick-sell form (brand/series
 * label plus phone number), and buttons that open other screens or place phone calls. Each xUtils
 * network callback wraps its response in a Message and posts it to the handler, so the views are
 * only touched on the main thread; what = 1 is the quick-sell reply, 2 the count and 3 the
 * publish-permission check. Quick sell reads the public static CB_ID, CS_ID and CM_ID fields and
 * the chosebrandtext label; this fragment only reads and resets them, so their values come from
 * whatever code writes them. Publishing first checks the "issign" flag in the "data" preferences,
 * then asks the server whether that user may publish before opening the publish screen.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.ui.OldActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ReleaseSellCarsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SignActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SlectBrandActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.TransferReservationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopImg;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SaleBottomFragment extends MyBaseFragment {


    /**
     * Static and public, so code outside this instance can set the label; its placeholder text
     * "请选择你的品牌车系" also marks "nothing chosen", which the sellsend check tests for and a successful
     * submission restores.
     */
    public static TextView chosebrandtext;
    private DragFrameLayout becausefloat;
    //定位
    private ToTopImageView selldingbu;
    private EditText sellphone;
    private TextView sellfootphone, sellnum, sellkuai;

    private Button jiubanbutton, sellgujia, sellzixun, sellsend;


    /**
     * Read from the "data" preferences in onCreateView, 0 when the key is missing; in this class
     * it is only logged.
     */
    private int PlatformId = 0;

    /**
     * 获取fragment对象
     */
    public static SaleBottomFragment newInstance(String param1) {
        // Stores param1 in the arguments Bundle under "args3", so it survives when the system
        // re-creates the fragment.
        SaleBottomFragment fragment = new SaleBottomFragment();
        Bundle args = new Bundle();
        args.putString("args3", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_salebottom, container, false);
        // Must run before the lines below, which use sell_srcoll and selldingbu; both are null
        // until findView assigns them.
        findView(view);
        SharedPreferences pre = getActivity().getSharedPreferences("data", Activity.MODE_PRIVATE);
        PlatformId = pre.getInt("PlatformId", 0);
        MyLog.i("快速卖车PlatformId", PlatformId+"---------");
        title();

        // Pull-to-refresh is switched off, so the widget only scrolls; TopImg.dingwei then ties
        // the selldingbu image to that scroll view.
        sell_srcoll.setMode(PullToRefreshBase.Mode.DISABLED);
        TopImg.dingwei(selldingbu, sell_srcoll);

        return view;
    }

    /**
     * Static, shared by every instance, and reset to 1 on each onResume.
     */
    public static int menucount = 1;

    /***
     * 获得菜单的标题和图片
     */
    private List<Map<String, Object>> titlelist;

    /**
     * titlelist gets a new empty list at once, then a background thread fills it. Each index i
     * reads both StaticState arrays, so neiimg must be at least as long as neititle or the loop
     * throws.
     */
    private void title() {
        titlelist = new ArrayList<>();
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < StaticState.neititle.length; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", StaticState.neititle[i]);
                    map.put("img", StaticState.neiimg[i]);
                    titlelist.add(map);
                }
            }
        }.start();
    }

    private TopNeiMenuHeader topNeiMenuHeader;

    @Override
    public void onResume() {
        super.onResume();


        // Runs on every resume, so the count is fetched again each time the user returns to this
        // screen.
        xutilsNum();

        menucount = 1;

        //顶部菜单布局
        topNeiMenuHeader = new TopNeiMenuHeader(getActivity().getWindow().getDecorView());
        if (TopNeiMenuHeader.finish != null) {//返回键
            topNeiMenuHeader.finish.setVisibility(View.INVISIBLE);
        }
        if (TopNeiMenuHeader.title != null) {
            topNeiMenuHeader.title.setText("我要卖车");
        }

        TopUntils.topUtilFragment((AppCompatActivity) getActivity(), topNeiMenuHeader);

    }

    //滑动的菜单
    private MenuSaleAdapter menuadapter;
    private PullToRefreshScrollView sell_srcoll;
    private String UI_ID = "0";
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A response that arrives after the fragment has left its activity is dropped here,
            // before any view or Toast needs a context.
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                // On a successful quick sell the form is reset and the shown count is raised by
                // one locally, with no refetch: "57" becomes "58". parseInt expects sellnum to
                // hold a plain integer.
                case 1:
                    try {
                        JSONObject object = new JSONObject(msg.obj.toString());
                        if (object.getBoolean("state")) {

                            chosebrandtext.setText("请选择你的品牌车系");
                            sellphone.setText("  ");
                            sellphone.setHint("请输入电话");
                            sellnum.setText((Integer.parseInt(sellnum.getText().toString()) + 1) + "");

                            Toast.makeText(getActivity(), "您的预约已收到，稍后给您回电话", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        JSONObject object = new JSONObject(msg.obj.toString());
                        if (object.getBoolean("state")) {

                            // The server's "jdata" string is shown as the count exactly as
                            // received.
                            sellnum.setText(object.getString("jdata"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    carJson(msg.obj.toString());

                    break;
            }
        }
    };

    private void findView(View view) {
        chosebrandtext = (TextView) view.findViewById(R.id.chosebrandtext);
        sellphone = (EditText) view.findViewById(R.id.sellphone);
        sellfootphone = (TextView) view.findViewById(R.id.sellfootphone);
        sellnum = (TextView) view.findViewById(R.id.sellnum);

        sell_srcoll = (PullToRefreshScrollView) view.findViewById(R.id.sell_srcoll);
        selldingbu = (ToTopImageView) view.findViewById(R.id.pdingbu);
        jiubanbutton = (Button) view.findViewById(R.id.jiubanbutton);
        sellgujia = (Button) view.findViewById(R.id.sellgujia);

        sellfootphone = (TextView) view.findViewById(R.id.sellfootphone);
        sellzixun = (Button) view.findViewById(R.id.sellzixun);
        sellsend = (Button) view.findViewById(R.id.sellsend);
        sellkuai = (TextView) view.findViewById(R.id.sellkuai);


        // Every clickable view gets its own MyOnclick instance; onClick picks the action from the
        // view id, so one class serves all seven.
        jiubanbutton.setOnClickListener(new MyOnclick());
        chosebrandtext.setOnClickListener(new MyOnclick());
        sellfootphone.setOnClickListener(new MyOnclick());
        sellzixun.setOnClickListener(new MyOnclick());
        sellgujia.setOnClickListener(new MyOnclick());
        sellsend.setOnClickListener(new MyOnclick());
        sellkuai.setOnClickListener(new MyOnclick());
    }


    private class MyOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.chosebrandtext://选择品牌车系
                    Intent intent = new Intent(getActivity(), SlectBrandActivity.class);
                    intent.putExtra("count", 16);
                    startActivity(intent);
                    break;
                case R.id.jiubanbutton://卖旧换新
                    Intent oldIntent = new Intent(getActivity(), OldActivity.class);
                    startActivity(oldIntent);
                    break;
                case R.id.sellfootphone://底部热线
                    CallUtils.call(sellfootphone.getText().toString().trim(), getActivity());
                    break;
                case R.id.sellgujia://卖车预约
                    Intent sellIntent = new Intent(getActivity(), TransferReservationActivity.class);
                    startActivity(sellIntent);
                    break;
                case R.id.sellzixun://卖车咨询
                    CallUtils.call("000-00000000", getActivity());
                    break;
                case R.id.sellsend://快速卖车
                    // Checks run in order: a brand chosen, a non-empty phone, then
                    // IsPhoneUtils.isMobileNO on the trimmed text. xutilsKuai is called only when
                    // all three pass; each failure shows its own Toast.
                    if (chosebrandtext.getText().toString().trim().equals("请选择你的品牌车系")) {
                        Toast.makeText(getActivity(), "品牌车系不能为空", Toast.LENGTH_SHORT).show();
                    } else if (sellphone.getText().toString().trim().equals("")) {
                        Toast.makeText(getActivity(), "手机号不能为空", Toast.LENGTH_SHORT).show();
                    } else if (IsPhoneUtils.isMobileNO(sellphone.getText().toString().trim())) {
                        xutilsKuai();
                    } else {
                        Toast.makeText(getActivity(), "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case R.id.sellkuai://发布卖车

                    //已登录时判断是否可以发布车源，否则去登录
                    SharedPreferences pre = getActivity().getSharedPreferences("data", Activity.MODE_PRIVATE);
                    if (pre.getBoolean("issign", false)) {
                        // Must be set before sendCar, which builds its request URL from this
                        // field; it falls back to "0" if the id was never stored.
                        UI_ID = pre.getString("UI_ID", "0");
                        sendCar();
                    } else {
                        Intent signintent = new Intent(getActivity(), SignActivity.class);
                        signintent.putExtra("sign", "4");
                        startActivity(signintent);
                    }
                    break;
            }
        }
    }

    /**
     * Posts the count request with the headers added by HeaderUtils; success becomes a what = 2
     * message. Error, cancel and finish do nothing, so the count shown earlier stays.
     */
    private void xutilsNum() {
        RequestParams params = new RequestParams("https://api.usedcars.example/api/SellCar/SelectSellCarCount");
        HeaderUtils.headerUtils(getActivity(), params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 2;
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

    /**
     * Start out empty, so a quick sell made before any code sets them sends empty ids.
     */
    public static String CM_ID = "";
    public static String CB_ID = "";
    public static String CS_ID = "";

    /**
     * Sends the ids, a fixed Source of "12" and the trimmed phone number. Only success reaches the
     * handler; an error is just logged, so the form keeps what the user typed.
     */
    public void xutilsKuai() {
        RequestParams params = new RequestParams("https://api.usedcars.example/api/SellCar/QuickSellCar");
        params.addBodyParameter("CB_ID", CB_ID + "");
        params.addBodyParameter("CS_ID", CS_ID + "");
        params.addBodyParameter("CM_ID", CM_ID + "");
        params.addBodyParameter("Source", "12");
        params.addBodyParameter("Phone", sellphone.getText().toString().trim() + "");
        HeaderUtils.headerUtils(getActivity(), params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("快速卖车onSuccess", "onSuccess");
                MyLog.i("快速卖车result", result);
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("快速卖车onError", "onError");
                MyLog.i("快速卖车onError", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    //发布卖车

    private void sendCar() {
        // The user id goes into the query string, not the request body, and is appended as is.
        RequestParams params = new RequestParams("https://api.usedcars.example/api/Car/IsCanPubilsh?UI_ID=" + UI_ID);
        HeaderUtils.headerUtils(getActivity(), params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("是否发布车源onSuccess", result);
                Message message = new Message();
                message.obj = result;
                message.what = 3;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("是否发布车源onError", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("是否发布车源onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("是否发布车源onFinished", "onFinished");
            }
        });
    }

    /**
     * If the server's state is true, the publish screen opens; otherwise its "message" text is
     * shown as a Toast. A reply that does not parse is only printed, so the user sees nothing.
     */
    private void carJson(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getBoolean("state")) {
                startActivity(new Intent(getActivity(), ReleaseSellCarsActivity.class));
            } else {
                Toast.makeText(getActivity(), object.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
