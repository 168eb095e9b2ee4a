// Stand-in for the Baidu map SDK's BaiduMap (SDK not served; no map tiles can be had): holds the
// map's status and markers for the stand-in MapView to draw.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView view;
    MapStatus status = new MapStatus.Builder().build();
    final List<MarkerOptions> markers = new ArrayList<>();

    BaiduMap(MapView view) {
        this.view = view;
    }

    /** There are no tiles to switch between, so the type is not kept. */
    public void setMapType(int type) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        view.invalidate();
    }

    public void addOverlay(MarkerOptions marker) {
        markers.add(marker);
        view.invalidate();
    }
}
