/*
 * Shows car photo thumbnails from imglist. Tapping a thumbnail opens ImagePagerActivity with the
 * full quanimglist and the tapped index, so the viewer starts on that photo. The two lists are
 * read at the same position, so quanimglist must be at least as long as imglist. Otherwise a tap
 * throws when the adapter reads quanimglist.get(position).
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarDetails;
import com.ixdarex.administrator.jnhuaruiyuan.carousel.photoview.ImagePagerActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class CarImageAdapter extends AllBaseAdapter<CarDetails.JdataBean> {
    private Context context;
    private ArrayList<String> imglist;
    private ArrayList<String> quanimglist;

    public CarImageAdapter(ArrayList<String> quanimglist, ArrayList<String> imglist, Context context) {
        super(imglist, context);
        this.imglist = imglist;
        this.quanimglist = quanimglist;
        this.context = context;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder = null;
        if (null == v) {
            v = LayoutInflater.from(context)
                    .inflate(R.layout.activity_img_item, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // Entries that are "" or "null" show the nopic placeholder instead of being loaded.
        if (!imglist.get(position).toString().equals("") && !imglist.get(position).toString().equals("null")) {
            // Memory and disk caching are both off, so each bind loads the image again through
            // ImageLoader.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.nopic)
                    .showImageOnFail(R.mipmap.nopic)
                    .cacheInMemory(false)
                    .cacheOnDisk(false)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage(imglist.get(position),
                    holder.carImg, options);
        } else {
            holder.carImg
                    .setImageResource(R.mipmap.nopic);
        }

        holder.carImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed here is the thumbnail's position, and the pager uses it as its
                // starting page.
                imageBrower(position, quanimglist.get(position));
            }
        });
        return v;
    }

    /**
     * The url argument is not read. The intent always carries the whole quanimglist together with
     * the index.
     */
    protected void imageBrower(int index, String url) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", quanimglist);
        intent.putExtra("image_index", index);
        context.startActivity(intent);
    }

    class ViewHolder {
        private ImageView carImg;

        public ViewHolder(View view) {
            carImg = (ImageView) view.findViewById(R.id.carImg);
        }
    }
}
