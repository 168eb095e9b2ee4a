/*
 * Holds the single container found by id in a header view, resolved once at construction.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.view.View;
import android.widget.LinearLayout;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class ZiXunHeader {

	public LinearLayout zixun;

	public ZiXunHeader(View headerView) {
		zixun = (LinearLayout) headerView.findViewById(R.id.zixun);
	}
}
