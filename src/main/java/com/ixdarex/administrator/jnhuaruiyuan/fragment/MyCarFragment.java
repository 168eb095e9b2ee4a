/*
 * Shows two vertical RecyclerViews, an interior list and an exterior list, each holding ten empty
 * strings. Their BaseRecyclerAdapter subclasses leave convert empty, so each row is just the
 * inflated activity_mycar_item layout. onCreateView binds both views, then initView sets the
 * layout managers before initData builds the lists and adapters.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.List;

public class MyCarFragment extends MyBaseFragment {
    private View mBaseView;
    private RecyclerView mycar_nei_rv,mycar_wai_rv;//内饰.外饰
    private List<String> stringList = new ArrayList<>();//数据集
    private List<String> stringwaiList = new ArrayList<>();//数据集
    private BaseRecyclerAdapter<String> stringAdapter=null,stringwaiAdapter=null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root layout's own layout params are not resolved against any
        // container.
        mBaseView = inflater.inflate(R.layout.activity_mycarzhi, null);
        mycar_nei_rv = (RecyclerView) mBaseView.findViewById(R.id.mycar_nei_rv);
        mycar_wai_rv = (RecyclerView) mBaseView.findViewById(R.id.mycar_wai_rv);
        initView();
        initData();
        return mBaseView;
    }

    private void initView() {
        // The anonymous manager returns true unconditionally from canScrollVertically; the
        // exterior list uses a plain LinearLayoutManager.
        LinearLayoutManager stringLinearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mycar_nei_rv.setLayoutManager(stringLinearLayoutManager);
        mycar_nei_rv.setItemAnimator(new DefaultItemAnimator());
        mycar_wai_rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initData() {
        // Clearing first keeps each list at exactly ten entries if initData runs again.
        stringwaiList.clear();
        for(int i=0;i<10;i++){
            stringwaiList.add("");
        }
        stringList.clear();
        for(int i=0;i<10;i++){
            stringList.add("");
        }
        // convert binds nothing, so the item strings are never read.
        stringAdapter = new BaseRecyclerAdapter<String>(getContext(), stringList, R.layout.activity_mycar_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {

            }
        };
        mycar_nei_rv.setAdapter(stringAdapter);
        stringwaiAdapter = new BaseRecyclerAdapter<String>(getContext(), stringwaiList, R.layout.activity_mycar_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {

            }
        };
        mycar_wai_rv.setAdapter(stringwaiAdapter);
    }
}
