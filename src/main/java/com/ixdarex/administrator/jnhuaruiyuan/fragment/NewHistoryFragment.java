package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.os.Message;

import com.ixdarex.administrator.jnhuaruiyuan.interfacei.Interface;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 浏览历史 - 文章浏览：列出文章详情页记下的文章 ID（文件 "listnew"）对应的文章，列表与文章收藏相同。
 */
public class NewHistoryFragment extends NewCollectionFragment {

    /**
     * 浏览文章历史：a set prints as "[12, 34]", sent without the brackets; no record sends "0".
     */
    @Override
    protected void xutils(final int what) {
        Set<String> list = getActivity().getSharedPreferences("listnew", Context.MODE_PRIVATE).getStringSet("listnew", StaticState.listnew);
        String jilu = list + "";
        jilu = jilu.equals("[]") ? "0" : jilu.substring(1, jilu.length() - 1);
        RequestParams params;
        try {
            params = new RequestParams(Interface.WENZHANGLIU + "?AI_IDS=" + URLEncoder.encode(jilu, "UTF-8")
                    + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        HeaderUtils.headerUtils(getActivity(), params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = what;
                message.obj = result;
                handler.sendMessage(message);
            }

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
}
