/*
 * An empty subclass of the platform android.app.Fragment that adds no behaviour.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.app.Fragment;

public class MyFragment extends Fragment{
}
