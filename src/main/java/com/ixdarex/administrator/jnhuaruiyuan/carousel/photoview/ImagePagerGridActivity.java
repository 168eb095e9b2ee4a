package com.ixdarex.administrator.jnhuaruiyuan.carousel.photoview;

/**
 * 图片宫格里点开的全屏看图（店铺证件照片），与 ImagePagerActivity 相同的 extras "image_urls"、"image_index"
 */
public class ImagePagerGridActivity extends ImagePagerActivity {
}
