/*
 * Renders comparison detail groups. Each outer row shows the group's Pakey as a title above a
 * nested vertical list of its ConfigBean entries. Each nested row fills two columns from the
 * entry's key and value and a third from ContrastDetailsActivity.mainlistmap2, indexed by the
 * outer adapter position minus one and the inner position. con_ll is hidden and the three title
 * views are shown on every bind.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ContrastKeyValueBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ContrastDetailsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

/**
 * Description :对比详情显示适配器
 */

public class ContrasrAdapter extends BaseQuickAdapter<ContrastKeyValueBean.JdataBean, BaseViewHolder> {

    private Context mycontext;
    /**
     * Replaced on every bind, so it holds only the inner adapter built most recently.
     */
    private BaseRecyclerAdapter<ContrastKeyValueBean.JdataBean.ConfigBean> mainneiAdapter = null;

    public ContrasrAdapter(Context mycontext) {
        super(R.layout.activity_contrastde_item);
        this.mycontext = mycontext;
    }

    @Override
    protected void convert(final BaseViewHolder mholder, ContrastKeyValueBean.JdataBean item) {

        mholder.getView(R.id.con_ll).setVisibility(View.GONE);
        mholder.getView(R.id.conbigtitle_ll).setVisibility(View.VISIBLE);
        mholder.getView(R.id.contitle_ll).setVisibility(View.VISIBLE);
        mholder.getView(R.id.conbigtitle_tv).setVisibility(View.VISIBLE);
        mholder.setText(R.id.conbigtitle_tv, item.getPakey());
        RecyclerView conbigtitle_rv = mholder.getView(R.id.conbigtitle_rv);
        // A divider is added only when none is present, because a recycled RecyclerView keeps its
        // decorations and would stack another one on each bind.
        if (conbigtitle_rv.getItemDecorationCount() == 0) {
            conbigtitle_rv.addItemDecoration(new RecycleViewDivider(mycontext, LinearLayoutManager.VERTICAL, 1, mycontext.getResources().getColor(R.color.colorbackground)));
        }
        conbigtitle_rv.setLayoutManager(new LinearLayoutManager(mycontext));
        conbigtitle_rv.setItemAnimator(new DefaultItemAnimator());
        conbigtitle_rv.setHasFixedSize(true);
        conbigtitle_rv.setNestedScrollingEnabled(false);


        // A new inner adapter is built on each bind over item.getConfigBean(), replacing any
        // adapter left on a recycled row.
        mainneiAdapter = new BaseRecyclerAdapter<ContrastKeyValueBean.JdataBean.ConfigBean>(mycontext, item.getConfigBean(), R.layout.activity_recycle_three) {
            @Override
            public void convert(BaseRecyclerHolder holder, ContrastKeyValueBean.JdataBean.ConfigBean configBean, int position, boolean isScrolling) {


                holder.setText(R.id.contitlevalue1_tv, configBean.getPakey());
                holder.setText(R.id.contitlevalue2_tv, configBean.getPavalue());
                // Takes mainlistmap2's first element, indexes it by the outer adapter position
                // minus one, takes the list under that element's first map key, then reads entry
                // position's getValue. Example: outer position 3 and inner row 2 read element 2,
                // then entry 2 of its first key's list.
                holder.setText(R.id.contitlevalue3_tv, ContrastDetailsActivity.mainlistmap2.get(0).get(mholder.getAdapterPosition() - 1).get(ContrastDetailsActivity.mainlistmap2.get(0).get(mholder.getAdapterPosition() - 1).entrySet().iterator().next().getKey()).get(position).getValue());
            }
        };
        conbigtitle_rv.setAdapter(mainneiAdapter);
    }
}
