/*
 * Fragment that only inflates the activity_orderstatus layout and returns it, with no data or
 * listeners.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class OrderStatusFragmeng extends MyBaseFragment {
    private View baseView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the root is null, the root view's own layout_* attributes are not applied
        // against a parent.
        baseView = inflater.inflate(R.layout.activity_orderstatus, null);
        return baseView;
    }
}
