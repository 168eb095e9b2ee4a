/*
 * Shows a Baidu map centered at one fixed coordinate, zoomed close, with one marker icon placed
 * there. onCreate initializes the map SDK before inflating the layout, then sets map type, camera
 * state and the marker through the map object. The remaining callbacks forward the activity's
 * resume, pause and destroy events to the map view.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;

/**
 * 地图界面
 */
public class MapActivity extends BaseActivity {

    /**
     * Assigned in onCreate and dereferenced by every lifecycle override below.
     */
    private MapView mMapView = null;
    private BaiduMap mBaiduMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
        // 注意该方法要在 setContentView 方法之前实现
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_map_view);
        // The returned value is not read, so map setup continues whatever the network state is.
        IsNetwork.isNetworkAvailable(MapActivity.this);
        mMapView = (MapView) findViewById(R.id.bmapView);
        // Map type, camera state and the marker below are all applied through this object.
        mBaiduMap = mMapView.getMap();
        //定义Maker坐标点
        LatLng hry = new LatLng(36.701400, 117.055981);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder().target(hry).zoom(18.0F).build();
        //设置地图模式：普通图形图层
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        //构建Marker图标
        BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.mipmap.yellowaddressbig);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option2 = new MarkerOptions().position(hry).icon(bitmap2);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the map view's rendering in step with the activity becoming visible again.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources; it is not used after this call.
        mMapView.onDestroy();
    }
}
