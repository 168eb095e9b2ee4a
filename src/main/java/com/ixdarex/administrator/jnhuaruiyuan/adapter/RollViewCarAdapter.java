/*
 * Supplies the pages of a rolling image pager from a list of image strings, one full-size,
 * center-cropped ImageView per entry. Each page loads its string through LruCatchUtils at the
 * StaticState banner size, or shows a placeholder. A click on page 0 when the constructor flag is
 * set only calls CarDetailActivity.imgvideo. A click on any other page calls it with other
 * arguments, then opens ImagePagerActivity with the whole list.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.carousel.photoview.ImagePagerActivity;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.ui.CarDetailActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.LruCatchUtils;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.ArrayList;

public class RollViewCarAdapter extends StaticPagerAdapter {
    private ArrayList<String> imglist;
    private Context context;
    /**
     * Set once by the constructor; together with position 0 it decides which branch a click takes.
     */
    private boolean isHaveTv;

    public RollViewCarAdapter(ArrayList<String> imglist, Context context, boolean isHaveTv) {
        this.imglist = imglist;
        this.context = context;
        this.isHaveTv = isHaveTv;
    }

    @Override
    public View getView(final ViewGroup container, final int position) {
        ImageView view = new ImageView(container.getContext());
        // Null, empty and the literal text "null" all count as no image, so for a list like [null,
        // "a.jpg"] page 0 shows nopic and page 1 goes to the loader.
        if (imglist.get(position) != null && !imglist.get(position).toString().equals("") && !imglist.get(position).toString().equals("null")) {
            LruCatchUtils.lrucatch(context, imglist.get(position).toString(), view, StaticState.BANNERWITH, StaticState.BANNERHEIGHT);
        } else {
            view.setImageResource(R.mipmap.nopic);
        }

        // The listener captures the final position and container, so each page reacts with its own
        // index at click time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first page shows the video when the car has one
                if (position == 0 && isHaveTv) {
                    CarDetailActivity.imgvideo(0, 8, 8);

                } else {
                    // Passes the opposite argument set to the one in the video branch before the
                    // viewer is started.
                    CarDetailActivity.imgvideo(8, 0, 0);
                    Intent intent = new Intent(container.getContext(), ImagePagerActivity.class);
                    // The viewer gets the same list and the tapped index, so tapping page 2 sends
                    // image_index 2 and it can open at that picture.
                    intent.putExtra("image_urls", imglist);
                    intent.putExtra("image_index", position);
                    container.getContext().startActivity(intent);
                }
            }
        });
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);

    }

    @Override
    public int getCount() {
        // The page count is read straight from the list, so the list must not be null.
        return imglist.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }
}
