// Stand-in for the Baidu location SDK's BDLocationListener (SDK not served; location is a device
// service): receives locations from LocationClient, which in this stand-in never delivers any.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
