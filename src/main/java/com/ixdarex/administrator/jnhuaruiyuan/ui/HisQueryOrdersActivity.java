/*
 * Fills a list with twenty copies of the same string and shows it through HisQueryOrdersAdapter on
 * the recycler view found by RefreshUtils. onStart sets the header title.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.HisQueryOrdersAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.utils.RefreshUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.util.ArrayList;
import java.util.List;

/** 历史查询列表 */
public class HisQueryOrdersActivity extends BaseActivity {
    private TopNeiMenuHeader topNeiMenuHeader = null ;
    private RefreshUtils refreshUtils = null;
    private HisQueryOrdersAdapter hisQueryOrdersAdapter = null ;
    private List<String> hisqueryList = new ArrayList<>() ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hisqueryorders);
        // Built after setContentView, so the views it looks up in the decor view already exist.
        refreshUtils = new RefreshUtils(this.getWindow().getDecorView()) ;

        // Clearing the list first makes it hold exactly twenty entries each time onCreate runs.
        hisqueryList.clear();

        for(int i=0;i<20;i++){
            hisqueryList.add("bhjf");
        }

        hisQueryOrdersAdapter = new HisQueryOrdersAdapter(hisqueryList,this) ;
        refreshUtils.shua_recy.setAdapter(hisQueryOrdersAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The header wrapper is built again on every onStart, and it sets the same title each
        // time.
        topNeiMenuHeader = new TopNeiMenuHeader(this.getWindow().getDecorView()) ;
        topNeiMenuHeader.title.setText("我的报告");
    }
}
