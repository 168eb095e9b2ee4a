/*
 * Lists viewed articles with the collection fragment's list and paging, and replaces only the
 * request, which sends the stored article IDs plus the page number and size.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;

import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.Set;

/**
 * 浏览历史 - 文章浏览：列出文章详情页记下的文章 ID（文件 "listnew"）对应的文章，列表与文章收藏相同。
 */
public class NewHistoryFragment extends NewCollectionFragment {

    /**
     * 浏览文章历史：a set prints as "[12, 34]", sent without the brackets; no record sends "0".
     */
    @Override
    protected void xutils(final int what) {
        // StaticState.listnew is used when preferences file "listnew" has no stored set.
        Set<String> list = getActivity().getSharedPreferences("listnew", Context.MODE_PRIVATE).getStringSet("listnew", StaticState.listnew);
        String jilu = list + "";
        jilu = jilu.equals("[]") ? "0" : jilu.substring(1, jilu.length() - 1);
        // Unlike the car history, this passes the ID string on without URL encoding.
        PublicXutilsUtils.articleHistoryXutils(getActivity(), jilu, PageIndex, PageSize, what, handler);
    }
}
