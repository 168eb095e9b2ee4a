/*
 * Network helpers plus handling of a verification-code response. getLocalIpAddress chooses an IPv4
 * source by active network type: interface scanning for mobile data, the Wi-Fi connection info
 * otherwise, with intIP2StringIP formatting the packed Wi-Fi value. codeJson starts a 60-second
 * resend countdown on success and maps three exact rate-limit messages to friendlier toasts.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.ui.BaseActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;

public class DataPublicUtils {
    //获取IP地址
    public static String getLocalIpAddress(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No connection or a type other than mobile or Wi-Fi yields "".
        if (info != null && info.isConnected()) {
            int type = info.getType();
            if (type == ConnectivityManager.TYPE_MOBILE) {   //MOBILE网络
                try {
                    // Mobile data returns the first non-loopback IPv4 address in interface order;
                    // if there is none, the result falls through to "".
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    while (networkInterfaces.hasMoreElements()) {
                        NetworkInterface nextElement = networkInterfaces.nextElement();
                        Enumeration<InetAddress> inetAddresses = nextElement.getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress next = inetAddresses.nextElement();
                            if (!next.isLoopbackAddress() && next instanceof Inet4Address) {
                                return next.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else if (type == ConnectivityManager.TYPE_WIFI) {   //WIFI网络
                WifiManager manager1 = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo connectionInfo = manager1.getConnectionInfo();
                // The address arrives packed with its first octet in the lowest byte.
                int ipAddress = connectionInfo.getIpAddress();
                return intIP2StringIP(ipAddress);
            }
        }
        return "";
    }

    //IP转换
    public static String intIP2StringIP(int ip) {
        // Reads the lowest byte first: 0x0101A8C0 gives 192.168.1.1. Shift binds tighter than &,
        // and the mask removes sign bits from the arithmetic shift.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF)
                + "." + ((ip >> 16) & 0xFF) + "."
                + (ip >> 24 & 0xFF);
    }

    //解析Json
    public static void codeJson(Context context, String s, final Button yanzhengma) {
        try {
            JSONObject jdata = new JSONObject(s);
            // A true state starts a 60-second countdown on the button.
            if (jdata.getBoolean("state")) {
                countdown(60, yanzhengma);
                Toast.makeText(context, "验证码已发送，请稍后", Toast.LENGTH_SHORT).show();
            } else {
                String message = jdata.getString("message");
                // Matches must be exact; any other server message gets the generic failure toast.
                if (message.equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发天级流控Permits:10")) {
                    BaseActivity.showToast("一天发送验证码不能超过10次");
                } else if (message.equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发小时级流控Permits:5")) {
                    BaseActivity.showToast("一个小时发送验证码不能超过5次");
                } else if (message.equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发分钟级流控Permits:1")) {
                    BaseActivity.showToast("一分钟发送验证码不能超过1次");
                } else {
                    Toast.makeText(context, "获取失败，请重新获取", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing key shows the same generic toast.
            e.printStackTrace();
            Toast.makeText(context, "获取失败，请重新获取", Toast.LENGTH_SHORT).show();
        }
    }

    //倒计时验证码
    public static void countdown(long seconds, final Button yanzhengma) {
        // The timer is neither kept nor returned, so it always runs until it finishes.
        new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                yanzhengma.setText("重新发送(" + millisUntilFinished / 1000 + ")");
                yanzhengma.setEnabled(false);
            }

            @Override
            public void onFinish() {
                yanzhengma.setEnabled(true);
                yanzhengma.setText("获取验证码");
            }
        }.start();
    }
}
