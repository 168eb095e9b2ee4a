/*
 * Collects a quick car-sale request and posts it to the server. Car and plate-city choices arrive
 * through setCarInfo and setCityInfo, which replace the id maps; plate month comes from a date
 * dialog; mileage, phone and SMS code are typed in. The code button requests an SMS, and submit
 * validates every input before posting a JSON body. Both HTTP success bodies go through handler as
 * what 2 or 3 and are parsed in yanzhengmaJson or brandJson. A successful code request starts a
 * 60-second button lockout, and a successful submit resets the form and clears both maps. UI_ID
 * and nowTime are fixed in onCreate and reused by every request.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codbking.widget.DatePick2Dialog;
import com.codbking.widget.OnChangeLisener;
import com.codbking.widget.OnClearListener;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MerchantInformationActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CheckUpdate;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.Md5Utils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SellCarFragment extends MyBaseFragment {
    @Bind(R.id.car_brand_tv)//品牌&车系、
    TextView carBrandTv;
    @Bind(R.id.car_run_km_et)//里程数
    EditText carRunKmEt;
    @Bind(R.id.shangpai_didian_tv)//上牌地点
    TextView shangpaiDidianTv;
    @Bind(R.id.shangpai_shijian_tv)//上牌时间
    TextView shangpaiShijianTv;
    @Bind(R.id.contract_info_et)//联系方式
    EditText contractInfoEt;
    @Bind(R.id.get_verify_code_btn)//验证码获取
    Button getVerifyCodeBtn;
    @Bind(R.id.verify_code_et)//验证码
    EditText verifyCodeEt;
    @Bind(R.id.submit_info_btn)
    Button submitInfoBtn;
    private OnFragmentInteractionListener mListener;
    /**
     * Set by the dialog's change listener: true only when the last scrolled month is not after
     * now. onSure ignores confirmation while it is false, and it starts false, so confirming
     * before any change does nothing.
     */
    private boolean timeboolean = false;
    /**
     * Created anew for each successful code request and cancelled in onDestroyView and onDetach.
     */
    private CountDownTimer timer = null;
    /**
     * Captured only when the code button is clicked; submit sends this stored value, not the
     * contact field's current text.
     */
    private String phone = "";
    private String UI_ID;
    /**
     * Formatted once in onCreate and used as the DES input for the appkey header, so it stays the
     * same for the fragment's whole lifetime.
     */
    private String nowTime;
    /**
     * Expected keys are CB_ID, CS_ID and CM_ID plus display names. setCarInfo replaces it with the
     * caller's map object, and brandJson clears that same object.
     */
    private Map<String, String> carInfo = new HashMap<>();
    private Map<String, String> cityInfo = new HashMap<>();
    private String verifyCode = "";

    public SellCarFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing user id falls back to "0", which is then sent in the code request and the submit
        // body.
        SharedPreferences mSharedPreferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = mSharedPreferences.getString("UI_ID", "0");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = new Date(System.currentTimeMillis());
        nowTime = sdf.format(d1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sell_car, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after the superclass restores widget state, so the three text inputs always come
        // back empty, while the selection TextViews keep their restored text.
        carRunKmEt.setText("");
        contractInfoEt.setText("");
        verifyCodeEt.setText("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks from reaching getVerifyCodeBtn, which ButterKnife.unbind sets to null just
        // below.
        if (timer != null) {
            timer.cancel();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (timer != null) {
            timer.cancel();
        }
    }

    @OnClick({R.id.car_brand_rl, R.id.shangpai_didian_rl, R.id.shangpai_shijian_rl, R.id.get_verify_code_btn, R.id.submit_info_btn})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.car_brand_rl:
                ((MerchantInformationActivity) getActivity()).showLeftLayout(0);
                break;

            case R.id.shangpai_didian_rl:
                ((MerchantInformationActivity) getActivity()).showLeftLayout(1);
                break;

            case R.id.shangpai_shijian_rl:
                showDatePickDialog(DateType.TYPE_YM);
                break;

            case R.id.get_verify_code_btn:
                // Stored in the field so the later submit sends exactly the number the code was
                // requested for.
                phone = contractInfoEt.getText().toString().trim();
                yanzhengmaclick(phone);
                break;
            case R.id.submit_info_btn: {
//提交

                String car = carInfo.get("CB_ID") + carInfo.get("CS_ID") + carInfo.get("CM_ID");//carInfo
                String info = carRunKmEt.getText().toString().trim();// 里程km
                //上牌地点cityinfo
                String address = cityInfo.get("P_ID") + cityInfo.get("C_ID");
                //上牌时间
                String time = shangpaiShijianTv.getText().toString().trim();
                verifyCode = verifyCodeEt.getText().toString().trim();//verifyCode
                //判断车系是否为空
                MyLog.i("car", car);
                // Checks run in form order. The first failure shows a toast and returns, so
                // nothing is sent.
                if (carInfo.get("CB_ID") == null) {
                    Toast.makeText(getContext(), "请选择品牌&车系", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断是否填写里程
                if ("".equals(info)) {
                    Toast.makeText(getContext(), "请输入里程", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断是否选择上牌地点
                if (cityInfo.get("C_ID") == null) {
                    Toast.makeText(getContext(), "请选择上牌地点", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Accepts only text containing '-' that is not the placeholder. For example,
                // "2015-03" from onSure passes.
                if ("".equals(time) || !time.contains("-") || time.equals("请选择上牌时间")) {
                    Toast.makeText(getContext(), "请选择上牌时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断手机号
                if ("".equals(phone)) {
                    Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(verifyCode)) {
                    Toast.makeText(getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // This local shadows the field, which is why the map is reached through
                // this.carInfo below. The displayed title is sent as the car title.
                String carInfo = carBrandTv.getText().toString();
                // "2015-03" splits to ["2015","03"], and Integer.valueOf gives 2015 and 3. Only
                // onSure writes dashed text in yyyy-MM, so both parts parse.
                final String[] time2 = time.split("-");
                verifyCode = verifyCodeEt.getText().toString().trim();// 验证码
                // Seller id comes from the activity's static S_ID, and the plate year and month
                // are passed as ints.
                xutilsKuai("" + MerchantInformationActivity.S_ID, cityInfo.get("P_ID"), cityInfo.get("C_ID"), this.carInfo.get("CB_ID"), this.carInfo.get("CS_ID"), this.carInfo.get("CM_ID"), info, carInfo, Integer.valueOf(time2[0]), Integer.valueOf(time2[1]), phone, verifyCode);
                break;
            }
        }


    }

    public void setCarInfo(Map<String, String> carInfo) {
        this.carInfo = carInfo;
        String cb_brandname = carInfo.get("CB_BrandName");
        String cs_name = carInfo.get("CS_Name");
        String carname = carInfo.get("CarName");
        String car = "";
        // Each non-empty, non-null name is appended with no separator, so "A", "B" and "C" become
        // "ABC", and all three missing gives an empty title.
        if (!"".equals(cb_brandname) && cb_brandname != null) {
            car = car + cb_brandname;
        }
        if (!"".equals(cs_name) && cs_name != null) {
            car = car + cs_name;
        }
        if (!"".equals(carname) && carname != null) {
            car = car + carname;
        }
        carBrandTv.setText(car);
    }

    public void setCityInfo(Map<String, String> cityInfo) {
        this.cityInfo = cityInfo;
        // Shows province and city joined by '-'. A missing name key prints as "null".
        shangpaiDidianTv.setText(cityInfo.get("P_NAME") + "-" + cityInfo.get("C_NAME"));
    }

    /**
     * 弹出日期选择器
     *
     * @param dateType 日期类型
     */
    private void showDatePickDialog(DateType dateType) {
        final DatePick2Dialog dialog = new DatePick2Dialog(getContext());
        //设置上下年分限制
        dialog.setYearLimt(60);
        //设置类型
        dialog.setType(dateType);
        //设置消息监听器
        dialog.setOnChangeLisener(new OnChangeLisener() {
            @Override
            public void onChanged(Date date) {


                // Formatting to yyyy-MM and parsing back yields the first of that month at
                // midnight. The current month therefore passes, because its first day is before
                // now, while next month is after now and is rejected.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                //应用格式化的日期显示

                String format = sdf.format(date);
                try {
                    if (sdf.parse(format).after(new Date())) {
                        timeboolean = false;
                        Toast.makeText(getContext(), "上牌时间不能超过当前时间", Toast.LENGTH_SHORT).show();
                    } else {
                        timeboolean = true;

                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // Confirmation only applies the date and closes the dialog when the last change
                // passed the check; otherwise the dialog stays open.
                if (timeboolean == true) {
                    dialog.dismiss();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                    //应用格式化的日期显示

                    String format = sdf.format(date);
                    shangpaiShijianTv.setText(format);
                }
            }
        });
        dialog.setOnClearListener(new OnClearListener() {
            @Override
            public void onClear() {
                dialog.dismiss();
                // Resets to the placeholder that submit's time check rejects.
                shangpaiShijianTv.setText("请选择上牌时间");
            }
        });
        dialog.show();
    }

    /**
     * An empty number and a number rejected by IsPhoneUtils each get a toast; only a valid number
     * triggers the request.
     */
    private void yanzhengmaclick(String phone) {
        if (phone.equals("")) {
            Toast.makeText(getContext(), getString(R.string.pleasephone), Toast.LENGTH_LONG).show();
        } else if (!IsPhoneUtils.isMobileNO(phone)) {
            Toast.makeText(getContext(), getString(R.string.phonenumberisincorrect), Toast.LENGTH_LONG).show();
        } else {
            xutilsYan(phone);
        }
    }

    public void xutilsYan(final String phone) {
        // Phone and UI_ID are appended to the query. appPara hashes the same query string plus a
        // suffix, so any change to the query must be mirrored in that hashed text.
        RequestParams params = new RequestParams("https://api.usedcar.example/api/User/SMSVerify?SmsSendType=3&SmsTemplateCode=SMS_70550177&SourceId=12" + "&Tel=" + phone + "&UI_ID=" + UI_ID);
        HeaderUtils.headerUtils(getContext(), params);
        String appPara = Md5Utils.md5("SmsSendType=3&SmsTemplateCode=SMS_70550177&SourceId=12" + "&Tel=" + phone + "&UI_ID=" + UI_ID + "&000000");
        params.addHeader("appPara", appPara);
        // Derived from the onCreate timestamp, so every request from this fragment carries the
        // same appkey.
        String appkey = DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase();//DES加密
        params.addHeader("appkey", appkey);


        // The success body is handed to handler with what 2, so it is parsed in handleMessage
        // rather than in this callback.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.obj = result;
                message.what = 2;
                handler.sendMessage(message);


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(getContext(), "请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. Only
     * what 2 (code request) and 3 (submit) are handled; other values are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2: {
                    yanzhengmaJson(msg.obj.toString());
                    break;
                }
                case 3: {
                    brandJson(msg.obj.toString());
                    break;
                }
            }
        }
    };

    /**
     * A missing or non-boolean "state" throws JSONException, which is printed without any toast.
     * The three exact rate-limit messages get specific toasts, and any other failure gets a
     * generic one.
     */
    private void yanzhengmaJson(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            Boolean state = jsonObject.getBoolean("state");
            if (state) {
                daojishi(60);
                Toast.makeText(getContext(), "验证码已发送，请稍后", Toast.LENGTH_SHORT).show();
            } else {
                String message = jsonObject.getString("message");
                if (message.equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发天级流控Permits:10")) {
                    Toast.makeText(getContext(), "一天发送验证码不能超过10次", Toast.LENGTH_SHORT).show();
                } else if (message.equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发小时级流控Permits:5")) {
                    Toast.makeText(getContext(), "一个小时发送验证码不能超过5次", Toast.LENGTH_SHORT).show();
                } else if (message.equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发分钟级流控Permits:1")) {
                    Toast.makeText(getContext(), "一分钟发送验证码不能超过1次", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "获取失败，请重新获取", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void daojishi(long time) {
        // The timer runs for time seconds with one tick per second. l is in milliseconds and
        // integer division truncates, so 59850 ms shows 59. The button stays disabled until
        // onFinish re-enables it and restores its label.
        timer = new CountDownTimer(time * 1000L, 1000L) {
            @Override
            public void onTick(long l) {
                getVerifyCodeBtn.setText("重新发送(" + l / 1000L + ")");
                getVerifyCodeBtn.setEnabled(false);
            }

            @Override
            public void onFinish() {
                getVerifyCodeBtn.setEnabled(true);
                getVerifyCodeBtn.setText("获取验证码");
            }
        };
        timer.start();
    }

    /**
     * 提交快速卖车信息
     *
     * @param resultCode 验证码
     */
    public void xutilsKuai(final String sellerId, final String pId, final String cId, final String cbId, final String csId, final String cmId, final String mileAge, final String carTitle, final int stylingYear, final int stylingMonth, final String contractPerson, final String resultCode) {

        // The body is JSON built from the arguments plus fixed source and type fields and UI_ID.
        RequestParams params = new RequestParams("https://api.usedcar.example/api/SellCar/QuickSellCarByCode");
        HeaderUtils.headerUtils(getContext(), params);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("P_ID", pId);
            jsonObject.put("C_ID", cId);
            jsonObject.put("CB_ID", cbId);
            jsonObject.put("CS_ID", csId);
            jsonObject.put("CM_ID", cmId);
            // The mileage text must be numeric for Double.valueOf to succeed.
            jsonObject.put("QSI_Mileage", Double.valueOf(mileAge));
            jsonObject.put("QSI_CarTitle", carTitle);
            // Year and month are sent as strings without padding, so month 3 becomes "3".
            jsonObject.put("OnCardYear", stylingYear + "");
            jsonObject.put("OnCardMonth", stylingMonth + "");
            jsonObject.put("QSI_SysSource", CheckUpdate.PlatformId + "");//区别于其他平台
            jsonObject.put("S_ID", sellerId + "");//区别与其他商户
            jsonObject.put("QSI_DataType", 2);
            jsonObject.put("Code", resultCode);
            jsonObject.put("UI_ID", UI_ID);
            jsonObject.put("Source", "12");
            jsonObject.put("Phone", contractPerson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());

        // The success body goes to handler as what 3, which calls brandJson.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 3;
                message.obj = result;
                handler.sendMessage(message);
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(getContext(), "请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * On success, every widget goes back to its placeholder or empty text, and both maps, phone
     * and verifyCode are cleared. A new submit therefore needs fresh selections and a new code
     * request. On failure, the server's message is shown unchanged.
     */
    private void brandJson(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            Boolean state = jsonObject.getBoolean("state");
            if (state) {
                carBrandTv.setText("请选择品牌&车系");
                carRunKmEt.setText("");
                shangpaiDidianTv.setText("请选择上牌地点");
                shangpaiShijianTv.setText("请选择上牌时间");
                contractInfoEt.setText("");
                verifyCodeEt.setText("");
                cityInfo.clear();
                carInfo.clear();
                MyLog.i("cityInfo", cityInfo.toString());
                MyLog.i("carInfo", carInfo.toString());
                phone = "";
                verifyCode = "";
                Toast.makeText(getContext(), "提交成功", Toast.LENGTH_SHORT).show();

            } else {
                String message = jsonObject.getString("message");
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
