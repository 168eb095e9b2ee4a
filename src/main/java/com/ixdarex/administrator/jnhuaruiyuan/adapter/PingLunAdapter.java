/*
 * Lists the answers to one question, identified by AQ_ID, showing a date, an account, HTML
 * content, a like count and a like icon, and lets the user toggle a like by tapping the icon. A
 * tap posts either a remove or an insert request through PublicXutilsUtils.answerXutils, and
 * handler routes the reply by what code to addthumbsJson (1) or canclethumbsJson (2). Because the
 * tapped position and icon are kept in fields, a reply is applied to whichever row was tapped
 * last. On success the item's flag and count change and the list is redrawn; on failure only the
 * icon is reset.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.PingLun;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PingLunAdapter extends AllBaseAdapter<PingLun.JdataBean.AnswerModelsBean> {
    private SharedPreferences share = null;
    private String UI_ID = "0";
    private boolean isSelectedAskThumbsUp = false;
    /**
     * selectposition and selectImg record the row and icon of the latest tap for the reply
     * handlers.
     */
    private int selectposition=0;
    private String AQ_ID = "";
    /**
     * Holds the holder of the row bound last, while each row keeps its own holder in its tag.
     */
    private ViewHolder viewHolder = null;
    private ImageView selectImg = null;

    /**
     * UI_ID is read once here from the "data" preferences, with "0" when absent, and is sent with
     * every like request.
     */
    public PingLunAdapter(List<PingLun.JdataBean.AnswerModelsBean> list, String AQ_ID, Context context) {
        super(list, context);
        share = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = share.getString("UI_ID", "0");
        this.context = context;
        this.AQ_ID = AQ_ID;
    }

    private Context context;

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_pinglun_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PingLun.JdataBean.AnswerModelsBean item = getItem(position);
        viewHolder.pingday.setText("评论于 " + DateUtils.timeri(DateUtils.datatime(item.getAA_AddDate())));
        viewHolder.pingyong.setText(item.getA_Account() );
        viewHolder.pingcontent.setText(Html.fromHtml(item.getAA_Content()));
        viewHolder.pinguseful_tv.setText(item.getAskThumbsUpCount() + "人觉得很赞");
        // The icon is set from the item's flag on every bind, since a recycled row would otherwise
        // keep another item's icon.
        if (item.isSelectedAskThumbsUp())  //判断自己是否点赞
            viewHolder.pingfabulous_img.setImageResource(R.mipmap.thumbsup);
        else
            viewHolder.pingfabulous_img.setImageResource(R.mipmap.thumbsupw);

        viewHolder.pingfabulous_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {

                // The current flag is read from the item, so an item already liked sends a remove
                // request and any other item sends an insert.
                isSelectedAskThumbsUp = item.isSelectedAskThumbsUp();
                selectposition=position;
                selectImg = (ImageView) v;
                if (isSelectedAskThumbsUp) {
                    // Reply code 2 routes the answer to canclethumbsJson.
                    PublicXutilsUtils.answerXutils(context,
                            "http://api.usedcars.example/api/AskThumbsUp/Remove",
                            ArrayJson.answerJson(UI_ID, AQ_ID, item.getAA_ID()),"删除问答点赞",2,handler);
                } else {
                    // Reply code 1 routes the answer to addthumbsJson.
                    PublicXutilsUtils.answerXutils(context,
                            "http://api.usedcars.example/api/AskThumbsUp/Insert",
                            ArrayJson.answerJson(UI_ID, AQ_ID, item.getAA_ID()),"问答点赞",1,handler);
                }
            }
        });

        return convertView;
    }
    /**
     * Created without a Looper argument, so replies are handled on the looper of the thread that
     * built the adapter.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    addthumbsJson(msg.obj.toString());
                    break;
                case 2:
                    canclethumbsJson(msg.obj.toString());
                    break;
            }
        }
    };

    private void canclethumbsJson(String respoe) {
        try {
            JSONObject jdata = new JSONObject(respoe);
            // On success the item is unliked and its count drops by one, so 5 becomes 4;
            // notifyDataSetChanged then rebinds the rows so the label shows 4.
            if (jdata.getBoolean("state")) {
                selectImg.setImageResource(R.mipmap.thumbsupw);
                isSelectedAskThumbsUp=false;
                getItem(selectposition).setSelectedAskThumbsUp(false);
                getItem(selectposition).setAskThumbsUpCount(getItem(selectposition).getAskThumbsUpCount() - 1);
                notifyDataSetChanged();
            } else {
                // A failed removal puts the liked icon back.
                isSelectedAskThumbsUp=true;
                selectImg.setImageResource(R.mipmap.thumbsup);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addthumbsJson(String respoe) {
        try {
            JSONObject jdata = new JSONObject(respoe);
            // On success the item is marked liked and its count rises, so 3 becomes 4, before the
            // redraw.
            if (jdata.getBoolean("state")) {
                isSelectedAskThumbsUp=true;
                selectImg.setImageResource(R.mipmap.thumbsup);
                getItem(selectposition).setSelectedAskThumbsUp(true);
                getItem(selectposition).setAskThumbsUpCount(getItem(selectposition).getAskThumbsUpCount() + 1);
                notifyDataSetChanged();
            } else {
                // A failed insert reverts to the unliked icon.
                selectImg.setImageResource(R.mipmap.thumbsupw);
                isSelectedAskThumbsUp=false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Caches the row's four text views and its like icon, found by id.
     */
    class ViewHolder {
        private TextView pingyong, pingday, pingcontent, pinguseful_tv;
        private ImageView pingfabulous_img;

        public ViewHolder(View view) {
            pingyong = (TextView) view.findViewById(R.id.pingyong);
            pingday = (TextView) view.findViewById(R.id.pingnum);
            pingcontent = (TextView) view.findViewById(R.id.pingcontent);
            pinguseful_tv = (TextView) view.findViewById(R.id.pinguseful_tv);
            pingfabulous_img = (ImageView) view.findViewById(R.id.pingfabulous_img);
        }
    }
}
