/*
 * Renders selected question-and-answer entries as list rows whose answer body is shown in a
 * WebView. On every bind it reconfigures the row's WebView settings, sets the title and loads the
 * content formatted by MyHtmlFormat. JavaScript is switched on before loadDataWithBaseURL is
 * called and switched off again right after. Views are recycled through a ViewHolder stored in the
 * view's tag.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ProblemSelection;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyHtmlFormat;

import java.util.List;

/**
 * 问答精选适配器
 */

public class ProblemSelectionAdapter extends AllBaseAdapter<ProblemSelection.JdataBean> {
    private Context context;
    private List<ProblemSelection.JdataBean> list;
    /**
     * Overwritten on every bind with the settings of the row just bound, so it only ever refers to
     * the latest row.
     */
    private WebSettings webSettings;
    public ProblemSelectionAdapter(List<ProblemSelection.JdataBean> list, Context context) {
        super(list, context);
        this.list=list;
        this.context=context;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.activity_problemselect_item,null);
            viewHolder=new ViewHolder(convertView);
            //将ViewHolder存储在View中
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        webSettings = viewHolder.webview.getSettings();
        //支持js
        viewHolder.webview.getSettings().setJavaScriptEnabled(true);

        //设置支持缩放
        viewHolder.webview.getSettings().setSupportZoom(true);
        //设置是否显示缩放工具
        viewHolder.webview.getSettings().setBuiltInZoomControls(true);
        //设置缓存大小
        viewHolder.webview.getSettings().setAppCacheMaxSize(10240);
        //设置缓存模式
        viewHolder.webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        ProblemSelection.JdataBean jdataBean=getItem(position);

        viewHolder.problmtext.setText(jdataBean.getAQ_Title());
        // TEXT_AUTOSIZING exists only from KitKat on, so older devices get NORMAL layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            viewHolder.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            viewHolder.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }


        // Four tab characters are prepended to the formatted answer. With a null base URL and a
        // null history URL, the page is given no origin.
        viewHolder.webview.loadDataWithBaseURL(null,"\t\t\t\t"+ MyHtmlFormat.getNewString(jdataBean.getAA_Content()),"text/html","utf-8",null);

        //关闭js
        viewHolder.webview.getSettings().setJavaScriptEnabled(false);
        //缩放设置
        webSettings.setSupportZoom(true);
        //设置字体大小
        webSettings.setTextSize( WebSettings.TextSize.SMALLEST );
        // setTextSize and setTextZoom both set text scaling. Because this call comes later, the
        // zoom ends at 100 percent.
        viewHolder.webview.getSettings().setTextZoom(100);

        return convertView;
    }
    class ViewHolder{
        private TextView problmtext;
        private WebView webview;
        public ViewHolder(View view){
            problmtext=(TextView)view.findViewById(R.id.problmtext);
            webview=(WebView)view.findViewById(R.id.problewebview);

        }
    }
}
