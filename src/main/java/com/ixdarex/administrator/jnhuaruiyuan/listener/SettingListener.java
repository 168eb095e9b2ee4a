/*
 * One method; implementers act on the chosen row in one call.
 */
package com.ixdarex.administrator.jnhuaruiyuan.listener;

/**
 * PublicDialog 的选择回调：选中行的位置、弹窗模式和该行的账户 id（BNO_ID）。
 */
public interface SettingListener {
    void onSetting(int position, int mode, int id);
}
