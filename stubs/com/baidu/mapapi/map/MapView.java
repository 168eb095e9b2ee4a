// Stand-in for the Baidu map SDK's MapView (SDK not served; no map tiles can be had): a plain
// background with each marker's picture drawn where its point falls, the status's target point in
// the centre and the zoom giving the scale (Web Mercator, 256 pixels for the world at zoom 0).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xe8, 0xe4, 0xd8));
        paint.setColor(Color.RED);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double scale = 256 * Math.pow(2, map.status.zoom);
        for (MarkerOptions marker : map.markers) {
            float x = (float) (getWidth() / 2 + (marker.position.longitude - map.status.target.longitude) / 360 * scale);
            float y = (float) (getHeight() / 2 - (mercatorY(marker.position.latitude) - mercatorY(map.status.target.latitude)) * scale);
            Bitmap icon = marker.icon == null ? null : BitmapFactory.decodeResource(getResources(), marker.icon.resourceId);
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }
}
