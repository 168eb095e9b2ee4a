/*
 * Wraps one RecyclerView item view so adapters can look up its child views by id once and reuse
 * them. getView checks a per-holder SparseArray first and calls findViewById only on a miss,
 * storing what it finds. Nearly every other method casts that cached view to a widget type. It
 * then either returns the view or changes its text, visibility, image, tint or paint and returns
 * the holder, so calls can be chained. Images load through Universal Image Loader for plain
 * display, or through Glide with GlideRoundTransform using the Context given at creation.
 */
package com.ixdarex.administrator.jnhuaruiyuan.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.GlideRoundTransform;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
         /**
          * Cache from view id to child view for this item; the capacity of 8 only presizes the
          * array, and more ids still fit.
          */
         private SparseArray<View> views;
         private Context context;
         /**
          * Private, so holders are only made through getRecyclerHolder; the context is kept for
          * the Glide requests in setImageByUrlCircular.
          */
         private BaseRecyclerHolder(Context context,View itemView) {
        super(itemView);
        this.context = context;
        views=new SparseArray<>(8);
    }

       public static BaseRecyclerHolder getRecyclerHolder(Context context,View itemView){
        return new BaseRecyclerHolder(context,itemView);
    }
      /**
       * Hands out the live cache itself, so entries put or removed through it change what later
       * getView calls return.
       */
      public SparseArray<View> getViews(int id){
        return views;
    }
       public TextView getTextView(int id){
        return getView(id);
    }
       public CheckBox getCheckBox(int id){
        return getView(id);
    }
     public Button getButton(int id){
        return getView(id);
    }
         public LinearLayout getLinearLayout(int id){
        return getView(id);
    }
         public RelativeLayout getRelativeLayout(int id){
        return getView(id);
    }
       public ImageView getImageView(int id){
        return getView(id);
    }
       /**
        * The cast is unchecked: T is inferred from the caller's assignment, so asking for the
        * wrong widget type throws ClassCastException at the call site, not here. A null result
        * from findViewById is stored too, but get then returns null again, so a missing id repeats
        * the lookup on every call. Example: the first getView(R.id.title) searches the tree; the
        * second returns the cached TextView.
        */
       public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }

        return (T) view;
    }
      public BaseRecyclerHolder setEdit(int id,String text){
        EditText editText= getView(id);
        editText.setText(text);
        return this;
    }
      public BaseRecyclerHolder setText(int id,String text){
        TextView textView= getView(id);
        textView.setText(text);
        return this;
    }
    public BaseRecyclerHolder setTextChar(int id,CharSequence text){
        TextView textView= getView(id);
        textView.setText(text);
        return this;
    }
    public BaseRecyclerHolder setTextGone(int id){
        TextView textView= getView(id);
        textView.setVisibility(View.GONE);
        return this;
    }

    public BaseRecyclerHolder setTextInvisible(int id){
        TextView textView= getView(id);
        textView.setVisibility(View.INVISIBLE);
        return this;
    }
    public BaseRecyclerHolder setTextVisible(int id){
        TextView textView= getView(id);
        textView.setVisibility(View.VISIBLE);
        return this;
    }
    public BaseRecyclerHolder setImgGone(int id){
        ImageView imageView= getView(id);
        imageView.setVisibility(View.GONE);
        return this;
    }

    public BaseRecyclerHolder setImgInvisible(int id){
        ImageView imageView= getView(id);
        imageView.setVisibility(View.INVISIBLE);
        return this;
    }
    public BaseRecyclerHolder setImgVisible(int id){
        ImageView imageView= getView(id);
        imageView.setVisibility(View.VISIBLE);
        return this;
    }
    public BaseRecyclerHolder setButGone(int id){
        Button button= getView(id);
        button.setVisibility(View.GONE);
        return this;
    }

    public BaseRecyclerHolder setButInvisible(int id){
        Button button= getView(id);
        button.setVisibility(View.INVISIBLE);
        return this;
    }
    public BaseRecyclerHolder setButVisible(int id){
        Button button= getView(id);
        button.setVisibility(View.VISIBLE);
        return this;
    }
    public BaseRecyclerHolder setRelaseGone(int id){
        RelativeLayout relativeLayout= getView(id);
        relativeLayout.setVisibility(View.GONE);
        return this;
    }

    public BaseRecyclerHolder setRelaseInvisible(int id){
        RelativeLayout relativeLayout= getView(id);
        relativeLayout.setVisibility(View.INVISIBLE);
        return this;
    }
    public BaseRecyclerHolder setRelaseVisible(int id){
        RelativeLayout relativeLayout= getView(id);
        relativeLayout.setVisibility(View.VISIBLE);
        return this;
    }

       /**
        * setFlags replaces the paint's whole flag set with the strike-through flag alone, rather
        * than adding it to the flags already set.
        */
       public BaseRecyclerHolder setTextPaint(int id){
        TextView textView= getView(id);
        textView.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);//中间横线
        return this;
    }
    public BaseRecyclerHolder setImageResource(int id,int resId){
        ImageView imageView = getView(id);
        imageView.setImageResource(resId);
        return this;
    }
    /**
     * Color.parseColor takes forms like "#RRGGBB" or "#AARRGGBB" or a known color name and throws
     * IllegalArgumentException on anything else; the result tints the image through a color
     * filter.
     */
    public BaseRecyclerHolder setImageColor(int id,String var){
        ImageView imageView = getView(id);
        imageView.setColorFilter(Color.parseColor(var));
        return this;
    }
      public BaseRecyclerHolder setRadioButton(int id,String jazz){
        RadioButton radioButton= getView(id);
        radioButton.setText(jazz);
        return this;
    }

      public BaseRecyclerHolder setImageBitmap(int id,Bitmap bitmap){
        ImageView imageView= getView(id);
        imageView.setImageBitmap(bitmap);
        return this;
    }


    //异步加载图片
    public BaseRecyclerHolder setImageByUrl(int id, String url){
        // The placeholder shows while loading and on failure; results are cached in memory and on
        // disk. RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha. A new options
        // object is built on every call.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.nopic)        // resource or drawable
                .showImageOnFail(R.mipmap.nopic)
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        ImageView imageView = getView(id);
        ImageLoader.getInstance().displayImage(url, imageView,options);
        return this;
    }
    //圆角图片
    public BaseRecyclerHolder setImageByUrlCircular(int id,String ul){

        ImageView imageView = getView(id);
        // Glide.with(context) ties the request to that context's lifecycle; the placeholder
        // replaces the image if loading fails.
        Glide.with(context)
                .load(ul)
                .error(R.mipmap.nopic)
                .transform(new GlideRoundTransform(context,8))
                .into(imageView);
        return this;
    }
    /**
     * Only looks up and returns the cached CheckBox; the caller does any configuring.
     */
    public CheckBox setCheckBox(int id){
        CheckBox checkBox= getView(id);
        return checkBox;
    }
    public BaseRecyclerHolder setCheckBoxView(int id,String jazz){
        CheckBox checkBox= getView(id);
        // The ""+jazz concatenation turns a null argument into the text "null" instead of
        // throwing.
        checkBox.setText(""+jazz);
        return this;
    }
    public TextView setTextView(int id){
        TextView textView= getView(id);

        return textView;
    }

    public EditText setEditView(int id){
        EditText editText= getView(id);
        return editText;
    }
    public RecyclerView setRecyclerView(int id){
        RecyclerView recyclerView= getView(id);
        return recyclerView;
    }
    public Button setButton(int id){
        Button button=  getView(id);
        return button;
    }
    public BaseRecyclerHolder setButtonView(int id,String jazz){
        Button button=  getView(id);
        button.setText(""+jazz);
        return this;
    }
    /**
     * This one-argument overload returns the RadioButton, while the two-argument setRadioButton
     * sets its text and returns the holder.
     */
    public RadioButton setRadioButton(int id){
        RadioButton radioButton= getView(id);
        return radioButton;
    }
    public RelativeLayout setReleaseLayout(int id){
        RelativeLayout relativeLayout= (RelativeLayout) getView(id);
        return relativeLayout;
    }
    public LinearLayout setLinearLayout(int id){
        LinearLayout linearLayout= (LinearLayout) getView(id);
        return linearLayout;
    }
    public ImageView setImageView(int id){
        ImageView imageView= (ImageView) getView(id);
        return imageView;
    }
}
