/*
 * Lists viewed cars with the collection fragment's list, paging and handler, and changes only the
 * request, which sends the stored viewed-car IDs along with the current page. The IDs come from
 * preferences file "list", or from StaticState.list when no set is stored there.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;

import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Set;

/**
 * 浏览历史 - 车辆浏览：列出 CarDetailActivity 记下的车辆编号（文件 "list"）对应的车辆，
 * 列表与车辆收藏相同。
 */
public class CarHistoryFragment extends CarCollectionFragment {

    public CarHistoryFragment() {
        typevalue = 4;
    }

    /**
     * 车辆浏览历史：a set prints as "[12, 34]", sent without the brackets; no record sends "0".
     */
    @Override
    protected void xutils(int what) {
        Set<String> list = getActivity().getSharedPreferences("list", Context.MODE_PRIVATE).getStringSet("list", StaticState.list);
        String jilu = list + "";
        jilu = jilu.equals("[]") ? "0" : jilu.substring(1, jilu.length() - 1);
        try {
            // The ID string is URL-encoded, so "12, 34" goes out as CBI_IDS=12%2C+34. PageIndex,
            // PageSize and handler are fields of the parent.
            PublicXutilsUtils.carhistoryXutils(getActivity(), "?CBI_IDS=" + URLEncoder.encode(jilu, "UTF-8")
                    + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize, what, handler);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
