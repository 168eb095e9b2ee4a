/*
 * Inflates R.layout.activity_generalreport without a parent and returns it as the fragment's view;
 * it loads no data and sets no listeners.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class GeneralReportFragment extends MyBaseFragment {
    private View baseView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseView = inflater.inflate(R.layout.activity_generalreport,null);
        return baseView;
    }
}
