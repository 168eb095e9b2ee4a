/*
 * Loads one news category into a list shown inside ZiXunActivity and resizes that activity's
 * newView to fit the rows. xutilsCar fetches page PageIndex and xutilsCar1 a further page, and
 * both pass the raw JSON to one static handler that parses it into New with Gson. Message 1
 * replaces xiangguanList and builds a fresh ZiXunAdapter. Message 2 appends rows, refreshes the
 * adapter and toasts page progress. The views, lists and paging fields are static, so they are
 * shared by every instance of this fragment.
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
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.ZiXunAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.New;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MyCollectionActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ZiXunActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ViewUtil;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AutomobileCultureFragment extends MyBaseFragment {
    public static MyListView answerView;
    static FrameLayout releframelayout;
    private View mBaseView;
    public static ZiXunAdapter xiangguanAdapter;
    /**
     * Shared by both handler cases. The adapter reads it in place, so case 2 only needs a notify
     * after appending.
     */
    private static List<New.JdataBean> xiangguanList = new ArrayList<>();
    /**
     * Taken from preferences, with "-1" when absent; the news requests built below do not include
     * it.
     */
    private static String UI_ID="-1";
    public static int PageIndex = 1;
    private static int PageSize = 20;
    /**
     * Category id sent as atid. It is read at each call, so a new value takes effect on the next
     * request.
     */
    public static int atid = 2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.activity_aswer_list, null);
        answerView = (MyListView) mBaseView.findViewById(R.id.answerView);
        releframelayout = (FrameLayout)mBaseView.findViewById(R.id.areleframelayout);
        // Restarts at the first page each time the view is built, since the static value may still
        // hold a later page.
        PageIndex=1;
        SharedPreferences data = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = data.getString("UI_ID", "-1");

        // Fetches only when a network is reported; otherwise no request is made and the list stays
        // as inflated.
        if(IsNetwork.isNetworkAvailable(getActivity())==true){
            xutilsCar();
        }else{
            IsNetwork.isNetworkAvailable(getActivity());
        }
        return mBaseView;
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Lets ZiXunActivity's mysl take focus in touch mode each time this fragment resumes.
        ZiXunActivity.mysl.setFocusableInTouchMode(true);
    }
    public static void xutilsCar() {
        // Rebuilt from PageIndex, PageSize and atid on each call; for example, PageIndex 1 and
        // atid 2 ask for the first 20 items of category 2.
        RequestParams requestParams = new RequestParams("https://api.usedcars.example/api/News/SelectNewsList?PageIndex=" + PageIndex + "&PageSize=" + PageSize + "&atid=" + atid);
        HeaderUtils.headerUtils(ZiXunActivity.newInstance, requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // An error is reported once and the loading window closed; the request is not
                // resent from here.
                Toast.makeText(ZiXunActivity.newInstance, String.valueOf(ex.getMessage()), Toast.LENGTH_SHORT).show();
                ZiXunActivity.closeWindow();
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
     * Writes to the static views and to ZiXunActivity.newInstance, so both must already be set up
     * when a reply arrives.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Cleared first, so a reply with a false state leaves the list empty and
                    // changes neither view's visibility.
                    xiangguanList.clear();
                    Gson gson = new Gson();
                    New new1 = gson.fromJson(msg.obj.toString(), New.class);
                    if (new1.isState()) {
                        if (new1.getJdata().size()>0) {
                            releframelayout.setVisibility(View.GONE);
                            answerView.setVisibility(View.VISIBLE);
                            for (int i = 0; i < new1.getJdata().size(); i++) {
                                xiangguanList.add(new1.getJdata().get(i));
                            }
                            xiangguanAdapter=new ZiXunAdapter(xiangguanList,ZiXunActivity.newInstance);
                            answerView.setAdapter(xiangguanAdapter);
                            // ViewUtil measures the rows and returns their total height, which is
                            // copied onto newView so that view matches the list's full height.
                            int totalHeight = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                            ViewGroup.LayoutParams layoutParams = ZiXunActivity.newInstance.newView.getLayoutParams();
                            layoutParams.height=totalHeight;
                            ZiXunActivity.newInstance.newView.setLayoutParams(layoutParams);
                            // The loading window is closed here only after rows are shown; the
                            // empty branch below does not call it.
                            ZiXunActivity.newInstance.closeWindow();
                        }else{
                                // With no rows, the empty-state frame takes the list's place.
                                releframelayout.setVisibility(View.VISIBLE);
                                answerView.setVisibility(View.GONE);
                            }
                        }
                            break;
                            case 2:
                            Gson gson1 = new Gson();
                            New new2 = gson1.fromJson(msg.obj.toString(), New.class);
                            if (new2.isState()) {
                                for (int i = 0; i < new2.getJdata().size(); i++) {
                                    xiangguanList.add(new2.getJdata().get(i));
                                }
                                // The adapter is null until a case 1 reply has built one; in that
                                // case only the page toast follows.
                                if (xiangguanAdapter != null) {
                                    xiangguanAdapter.notifyDataSetChanged();
                                    ViewGroup.LayoutParams layoutParams2 = ZiXunActivity.newInstance.newView.getLayoutParams();
                                    layoutParams2.height = ViewUtil.setListViewHeightBasedOnChildren1(answerView);
                                    ZiXunActivity.newInstance.newView.setLayoutParams(layoutParams2);
                                }

                                    // Page count is listcount/PageSize rounded up. For listcount 45
                                    // that gives 3, and for listcount 19 it gives 1.
                                    if (PageIndex >(new2.getListcount()+PageSize-1)/PageSize) {
                                        // Past the last page the toast is capped: listcount 45
                                        // with PageIndex 4 shows "3/3", and listcount 0 gives 0
                                        // pages so any PageIndex shows "0/0".
                                        Toast.makeText(ZiXunActivity.newInstance, (new2.getListcount()+PageSize-1)/PageSize + "/" + (new2.getListcount()+PageSize-1)/PageSize, Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Otherwise it shows the current page against the total;
                                        // for example, PageIndex 2 with listcount 45 gives "2/3".
                                        Toast.makeText(ZiXunActivity.newInstance, PageIndex + "/" + (new2.getListcount()+PageSize-1)/PageSize, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(MyCollectionActivity.newInstance, new2.getMessage(), Toast.LENGTH_SHORT).show();

                                }
                                break;

                        }
                    }

            };


    /**
     * Sends the same request as xutilsCar for whatever PageIndex holds, but its reply goes to case
     * 2, so rows are appended.
     */
    public static void xutilsCar1() {
        RequestParams requestParams = new RequestParams("https://api.usedcars.example/api/News/SelectNewsList?PageIndex=" + PageIndex + "&PageSize=" + PageSize + "&atid=" + atid);
        HeaderUtils.headerUtils(ZiXunActivity.newInstance, requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                handler.sendMessage(msg);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Lowers PageIndex by one, so a caller that raised it before this request is back
                // on the last page that loaded.
                PageIndex--;
                Toast.makeText(ZiXunActivity.newInstance, String.valueOf(ex.getMessage()), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
            @Override
            public void onFinished() {
            }

        });

    }
}
