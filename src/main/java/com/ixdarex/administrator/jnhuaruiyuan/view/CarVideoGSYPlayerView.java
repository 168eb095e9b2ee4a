/*
 * Only hosts a listener interface for video surface clicks that carries a full-screen flag.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

public class CarVideoGSYPlayerView {


    public interface OnVideoSurfaceClicked{

        void onVideoSurfaceClicked(boolean isToFullScreen);
    }
}
