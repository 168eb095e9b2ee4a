/*
 * Shows the analytic report layout with a floating menu. Each menu item click only shows a toast
 * naming the clicked position.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.weight.FloatingMenu;

public class AnalyticReportFragment extends MyBaseFragment {
    private FloatingMenu floating;
    private View         baseView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseView = inflater.inflate(R.layout.activity_analyticreport, null);
        floating = (FloatingMenu) baseView.findViewById(R.id.floating);
        initFloatingMenu();
        return baseView;

    }

    /**
     * Registers the click listener on the floating menu. The position is passed by FloatingMenu
     * and appears as-is in the toast text.
     */
    private void initFloatingMenu() {
        floating.setOnItemMenuClickListener(new FloatingMenu.OnItemMenuClickListener() {
            @Override
            public void onItemMenuClick(View view, int position) {
                Toast.makeText(getActivity(), "子菜单 - " + position, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
