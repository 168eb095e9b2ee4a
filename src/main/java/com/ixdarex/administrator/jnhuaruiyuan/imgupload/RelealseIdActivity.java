/*
 * A subclass of AppCompatActivity with no members of its own, so it behaves exactly as its base
 * class.
 */
package com.ixdarex.administrator.jnhuaruiyuan.imgupload;

import android.support.v7.app.AppCompatActivity;

public class RelealseIdActivity extends AppCompatActivity {
}
