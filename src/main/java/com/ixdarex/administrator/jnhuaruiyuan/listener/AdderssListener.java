/*
 * Single callback method; an implementation receives all six values in one call.
 */
package com.ixdarex.administrator.jnhuaruiyuan.listener;

/**
 * 地址选择回调：AddressDialog 确定时把选中的省、市、区的 id 和名称交给调用者。
 */
public interface AdderssListener {
    void onAppointment(int provinceId, int cityId, int districtId, String provinceName, String cityName, String districtName);
}
