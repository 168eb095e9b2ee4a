/*
 * Supplies a ViewPager with pages taken from a fixed list of ImageViews, so the page at each
 * position is the list's image at that position and the page count equals the list size. Each
 * ImageView is added to the container when its page is created and removed when it is destroyed,
 * and it serves as its own page key.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 页面详情适配器
 */
public class GuideAdapter extends PagerAdapter{
    private List<ImageView> listImg;
    public GuideAdapter(List<ImageView> listImg) {
        this.listImg = listImg;
    }
    //返回页面数量
    @Override
    public int getCount() {
        return listImg.size();
    }
    //判断view是否来自object
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the key, so an identity comparison is
        // enough to match a page to its view.
        return view==object;
    }
    //将对象从ViewGroup中移除 destoryItem
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
    //绑定对象
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same ImageView instance is reused for its position each time, so it has to have been
        // removed by destroyItem before it is added again, since a view cannot have two parents.
        ImageView imgView = listImg.get(position);
        container.addView(imgView);
        return imgView;
    }
}
