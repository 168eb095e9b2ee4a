/*
 * Reuses the listing form to edit an existing car. It sets the title and submit address, lets the
 * parent build the form, then requests the car's details by the CBI_NO extra and prefills the form
 * in carJson. Submitting follows the parent's path, with CBI_NO now sent.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.bean.UpdateCar;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 编辑我的车源（extra "CBI_NO"）：与发布车源相同的表单，先按车辆详情填好，提交 /api/SellCar/UpdateCar
 */
public class UpdateSellCarsActivity extends ReleaseSellCarsActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        pageTitle = "编辑车源";
        submitUrl = "https://api.usedcar.example/api/SellCar/UpdateCar";
        super.onCreate(savedInstanceState);
        // Stored so that postCar sends it; the details request uses the same number.
        CBI_NO = getIntent().getStringExtra("CBI_NO");
        RequestParams params = new RequestParams("https://api.usedcar.example/api/Car/SelectCarInfo?CBI_NO=" + CBI_NO);
        HeaderUtils.headerUtils(this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("车辆详情result", result);
                carJson(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("车辆详情onError", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void carJson(String result) {
        UpdateCar car = new Gson().fromJson(result, UpdateCar.class);
        // With an unsuccessful state or no data, only the server message is shown, and the form
        // stays as the parent built it.
        if (!car.isState() || car.getJdata() == null) {
            showToast(car.getMessage());
            return;
        }
        UpdateCar.JdataBean jdata = car.getJdata();
        // The ids are turned into strings with + "", and C_ID is replaced by the car's own city.
        CB_ID = jdata.getCB_ID() + "";
        CS_ID = jdata.getCS_ID() + "";
        CM_ID = jdata.getCM_ID() + "";
        C_ID = jdata.getC_ID() + "";
        brandText.setText(jdata.getCBI_Title());
        // Stored amounts are divided by 10000.0, the reverse of postCar: 125000 shows as 12.5.
        priceEt.setText(jdata.getCBI_SellPrice() / 10000.0 + "");
        mileageEt.setText(jdata.getCBI_Mileage() / 10000.0 + "");
        ondateEt.setText(jdata.getCBI_OnDate());
        if (jdata.getCOI_OwnerTel() != null && !jdata.getCOI_OwnerTel().equals("")) { // 没有车主电话时用登录用户的
            phoneEt.setText(jdata.getCOI_OwnerTel());
        }
        introEt.setText(jdata.getCBI_OwnerIntro());
        // Photos are inserted before the add tile; any that start with http are kept without
        // uploading on submit.
        if (jdata.getCPI_PicArray() != null) {
            for (String image : jdata.getCPI_PicArray()) {
                addImage(image);
            }
        }
        imgAdapter.notifyDataSetChanged();
    }
}
