/*
 * Shows a grid of question categories and lets a signed-in user submit a question under the chosen
 * one. onCreate reads the stored user id and then requests the categories. Both network callbacks
 * post their raw response to handler: what 1 fills the category grid and what 2 reports the result
 * of a submission. Tapping a category stores its position in PublickAdapter.typevalue and its id
 * in AT_ID, and the submit button checks sign-in, category and text, in that order, before
 * posting. A successful submission clears the selection and the text, so the next question starts
 * empty.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.AnswerTypeAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.PublickAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.AnswerTypeBean;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CarZiXun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DragFrameLayout;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;
import com.ixdarex.administrator.jnhuaruiyuan.view.ZiXunHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AskQuestionsActivity extends BaseActivity {


    @Bind(R.id.finish)
    ImageView backTv;
    @Bind(R.id.title)
    TextView title;
    private EditText wentibuchonged;
    private Button diaji;
    public static int menucount = 1;
    private MyListView wentifenlei;
    private MenuSaleAdapter menuadapter;
    @Bind(R.id.ask_rv)
    RecyclerView askRv;

    private AnswerTypeAdapter adapter;
    private List<Map<String, Object>> titlelist;
    private DragFrameLayout becausefloat;
    private TextView wentitext;
    private TopNeiMenuHeader topNeiMenuHeader;
    private List<AnswerTypeBean.JdataBean> answertypeList = new ArrayList<>();
    /**
     * Created only in answerTypeJson, once a category list with items arrives.
     */
    private BaseRecyclerAdapter<AnswerTypeBean.JdataBean> answertypeAdapter = null;
    private int typecount = 1;
    /**
     * Id of the selected category. An empty string means no category is chosen, and onClick then
     * refuses to submit.
     */
    private String AT_ID = "";
    /**
     * User id from the "data" preferences. The default "0" is used when nothing is stored and is
     * treated as signed out.
     */
    private String UI_ID = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_askquestion);
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        IsNetwork.isNetworkAvailable(this);
        initView();
        UI_ID =getSharedPreferences("data", MODE_PRIVATE).getString("UI_ID", "0");
        // The grid stays without an adapter until this response reaches handler with what 1.
        xutilstype();
        CarZiXun.zixun(this);
    }

    private void initView() {
        title.setText("提问");
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        wentibuchonged = (EditText) findViewById(R.id.wentibuchonged);
        diaji = (Button) findViewById(R.id.diaji);
        askRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.colorbackground)));
        // Three cells per row, and canScrollVertically is forced to true so the grid scrolls
        // vertically.
        GridLayoutManager manager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        askRv.setLayoutManager(manager);
        askRv.setItemAnimator(new DefaultItemAnimator());
    }

    //弹出自定义dialog
    public void zixun() {
        new ZiXunHeader(getWindow().getDecorView()).zixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout inflate = (LinearLayout) LayoutInflater.from(AskQuestionsActivity.this).inflate(R.layout.activity_dialog_zixun, null);
                final Dialog dialog = new AlertDialog.Builder(AskQuestionsActivity.this).create();
                dialog.show();
                // The content view is set after show(), because the AlertDialog puts in its own
                // layout when it is first shown, and that layout would replace a view set earlier.
                dialog.getWindow().setContentView(inflate);
                dialog.getWindow().setWindowAnimations(R.style.style_dialog);
                Button maichemaiche = (Button) inflate.findViewById(R.id.maichemaiche);
                Button pinggushi = (Button) inflate.findViewById(R.id.pinggushi);
                Button maichezixun = (Button) inflate.findViewById(R.id.maichezixun);
                Button zixunmaiche = (Button) inflate.findViewById(R.id.zixunmaiche);
                Button guohuzixun = (Button) inflate.findViewById(R.id.guohuzixun);
                Button pinggushizixun = (Button) inflate.findViewById(R.id.pinggushizixun);
                maichemaiche.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallUtils.call("0000-00000001", AskQuestionsActivity.this);
                        dialog.dismiss();
                    }
                });
                pinggushi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallUtils.call("0000-00000002", AskQuestionsActivity.this);
                        dialog.dismiss();
                    }
                });
                maichezixun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AskQuestionsActivity.this, LiaoTianActivity.class);
                        intent.putExtra("url", "http://p.qiao.baidu.com/cps/chatIndex?reqParam=%7B%22from%22%3A0%2C%22sid%22%3A%22-100%22%2C%22tid%22%3A%2218938%22%2C%22ttype%22%3A1%2C%22siteId%22%3A%22YOUR_SITE_ID%22%2C%22userId%22%3A%22YOUR_USER_ID%22%7D");
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                zixunmaiche.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AskQuestionsActivity.this, LiaoTianActivity.class);
                        intent.putExtra("url", "http://p.qiao.baidu.com/cps/chatIndex?reqParam=%7B%22from%22%3A0%2C%22sid%22%3A%22-100%22%2C%22tid%22%3A%2218924%22%2C%22ttype%22%3A1%2C%22siteId%22%3A%22YOUR_SITE_ID%22%2C%22userId%22%3A%22YOUR_USER_ID%22%7D");
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                pinggushizixun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(AskQuestionsActivity.this, LiaoTianActivity.class);
                        intent.putExtra("url", "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_CHAT_SITE_ID&userId=YOUR_USER_ID");
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                guohuzixun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AskQuestionsActivity.this, LiaoTianActivity.class);
                        intent.putExtra("url", "http://p.qiao.baidu.com/cps/chatIndex?reqParam=%7B%22from%22%3A0%2C%22sid%22%3A%22-100%22%2C%22tid%22%3A%2222836%22%2C%22ttype%22%3A1%2C%22siteId%22%3A%22YOUR_SITE_ID%22%2C%22userId%22%3A%22YOUR_USER_ID%22%7D");
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    //点击事件
    public void onClick(View v) {
        // Only the submit button is handled here. A signed-out user is sent to SignActivity. If
        // the user is signed in, an empty AT_ID and then empty text each stop the submission with
        // a toast, and xutilit runs only when both checks pass.
        switch (v.getId()) {

            case R.id.diaji:
                if (UI_ID.equals("0")) {
                    showToast(getString(R.string.pleasesign));
                    Intent intent = new Intent(newInstance, SignActivity.class);
                    intent.putExtra("sign", "10");
                    // When this request comes back, onActivityResult reads UI_ID again, so a user
                    // who just signed in can submit without reopening the screen.
                    startActivityForResult(intent, 1001);
                } else {
                    if (AT_ID.equals("")) {
                        showToast("问题类别不能为空");
                    } else {
                        if (wentibuchonged.getText().toString().equals("")) {
                            showToast("问题不能为空");
                        } else {
                            xutilit();
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1001. Any other result leaves UI_ID as
        // it was, so the user is still treated as signed out.
        if (requestCode == 1001 && resultCode == 1001) {
            UI_ID = getSharedPreferences("data", MODE_PRIVATE).getString("UI_ID", "0");
        }

    }

    /**
     * Posts the question as a JSON body built by ArrayJson.answerJson from the category id, the
     * typed text, an empty content string and the user id.
     */
    private void xutilit() {
        RequestParams params = new RequestParams("http://api.example/api/QA/AskQuestion");
        HeaderUtils.headerUtils(this, params);
        // This URL with a query string only goes to the log. The request sends these values in the
        // body set on the next line.
        MyLog.i("提交问题", "http://api.example/api/QA/AskQuestion?AT_ID=" + AT_ID + "&AQ_Title=" + wentibuchonged.getText().toString() + "&AQ_Content=" + "" + "&UI_ID=" + UI_ID);
        params.setBodyContent(ArrayJson.answerJson(AT_ID, wentibuchonged.getText().toString(), "", UI_ID));

        // Success is passed to the handler with what = 2. A failure is logged and shown in a
        // toast.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("提交问题result", result);
                Message msg = new Message();
                msg.obj = result;
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("提交问题onError", ex.toString());
                Toast.makeText(AskQuestionsActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Requests the category list and sends the raw response to handler with what 1. A failure only
     * shows a toast and leaves the grid empty.
     */
    private void xutilstype() {
        RequestParams params = new RequestParams("http://api.example/api/QA/SelectQAType");
        HeaderUtils.headerUtils(this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message msg = new Message();
                msg.obj = result;
                msg.what = 1;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(AskQuestionsActivity.this, "问题类别加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Runs on the thread that created the activity, so the network results are turned into view
     * changes there. It switches on what: 1 is the category response and 2 the submission
     * response. Other values are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    answerTypeJson(msg.obj.toString());
                    break;
                case 2:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        // The response must carry a boolean "state". When it is true, the
                        // selection is reset: typevalue goes back to -1, the grid is redrawn
                        // without a chosen cell, and AT_ID is cleared so that submitting again
                        // without a new choice is refused.
                        if (jsonObject.getBoolean("state") == true) {
                            Toast.makeText(AskQuestionsActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            PublickAdapter.typevalue = -1;
                            answertypeAdapter.notifyDataSetChanged();
                            AT_ID = "";
                            wentibuchonged.setText("");
                        } else {
                            // When "state" is false, the "message" text from the response is shown
                            // as it is, and the user's text and chosen category are kept.
                            Toast.makeText(AskQuestionsActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

    };

    /**
     * Parses the category response with Gson. When state is true and jdata has items, it copies
     * them into answertypeList and sets a new adapter on the grid.
     */
    private void answerTypeJson(String inputText) {
        AnswerTypeBean answertypebean = new Gson().fromJson(inputText, AnswerTypeBean.class);
        if (answertypebean.isState() == true) {
            // jdata must be non-null, and its string form must not be "null", "[]" or empty.
            // Otherwise the previous list and adapter stay as they are.
            if (answertypebean.getJdata() != null && !answertypebean.getJdata().toString().equals("null") && !answertypebean.getJdata().toString().equals("[]") && !answertypebean.getJdata().toString().equals("")) {
                // Clearing the list first means a repeated load replaces the categories instead of
                // adding duplicates.
                answertypeList.clear();
                for (int i = 0; i < answertypebean.getJdata().size(); i++) {
                    answertypeList.add(answertypebean.getJdata().get(i));
                }
                // -1 marks no cell as chosen, which matches the empty AT_ID at this point.
                PublickAdapter.typevalue = -1; //问答类别设定为-1
                answertypeAdapter = PublickAdapter.answerTypeAdapter(newInstance, answertypeList);
                askRv.setAdapter(answertypeAdapter);
                // A tap records the position for the adapter and the category id for the
                // submission. For example, tapping the third cell sets typevalue to 2 and AT_ID to
                // that item's getAT_ID() as a string.
                answertypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        PublickAdapter.typevalue = position;
                        AT_ID = String.valueOf(answertypeList.get(position).getAT_ID());
                        // The whole grid is redrawn so that every cell is bound again with the new
                        // typevalue.
                        answertypeAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }


}
