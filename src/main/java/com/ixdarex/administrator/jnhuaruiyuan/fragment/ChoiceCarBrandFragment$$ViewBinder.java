/*
 * Binds the seven view fields of ChoiceCarBrandFragment to views looked up by id in the inflated
 * layout, and clears them again. bind runs each lookup through findRequiredView, which fails when
 * an id is absent, and then castView to the field's type. The quoted field names appear in the
 * error text when a lookup or cast fails. unbind sets the same seven fields to null, so fragment
 * code that runs after unbinding sees null views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class ChoiceCarBrandFragment$$ViewBinder<T extends ChoiceCarBrandFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.label_content_rlv, "field 'labelContentRlv'");
        target.labelContentRlv = finder.castView(view, R.id.label_content_rlv, "field 'labelContentRlv'");
        view = finder.findRequiredView(source, R.id.choice_label_ll, "field 'choiceLabelLl'");
        target.choiceLabelLl = finder.castView(view, R.id.choice_label_ll, "field 'choiceLabelLl'");
        view = finder.findRequiredView(source, R.id.data_content_rlv, "field 'dataContentRlv'");
        target.dataContentRlv = finder.castView(view, R.id.data_content_rlv, "field 'dataContentRlv'");
        view = finder.findRequiredView(source, R.id.che_pinpai_nsv, "field 'che_pinpai_nsv'");
        target.che_pinpai_nsv = finder.castView(view, R.id.che_pinpai_nsv, "field 'che_pinpai_nsv'");
        view = finder.findRequiredView(source, R.id.sys_lvcountry, "field 'sys_lvcountry'");
        target.sys_lvcountry = finder.castView(view, R.id.sys_lvcountry, "field 'sys_lvcountry'");
        view = finder.findRequiredView(source, R.id.el_list, "field 'el_list'");
        target.el_list = finder.castView(view, R.id.el_list, "field 'el_list'");
        view = finder.findRequiredView(source, R.id.topimg, "field 'topimg'");
        target.topimg = finder.castView(view, R.id.topimg, "field 'topimg'");
    }

    @Override
    public void unbind(T target) {
        target.labelContentRlv = null;
        target.choiceLabelLl = null;
        target.dataContentRlv = null;
        target.che_pinpai_nsv = null;
        target.sys_lvcountry = null;
        target.el_list = null;
        target.topimg = null;
    }
}
