/*
 * Collects static factory methods, each returning an anonymous BaseRecyclerAdapter for one bean
 * type and one item layout, with all binding done in convert through BaseRecyclerHolder setters.
 * The general, county, city, province and category pickers share activity_allbase_item and write
 * only one name into all_title. The transfer, answer and answer-type factories fill richer
 * layouts. The static typevalue is shared state: answerTypeAdapter compares it with each position
 * at bind time, so the highlight follows whatever value it holds when a row is drawn.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.AllBaseBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.AnswerTypeBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.City;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CountyBean;
import com.ixdarex.administrator.jnhuaruiyuan.bean.GuoHu;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ProblemSelection;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Province;
import com.ixdarex.administrator.jnhuaruiyuan.bean.XiangGuan;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;

import java.util.List;
import java.util.Map;

/**
 * 为了省力而封装的adapter工具 adapter
 */
public class PublickAdapter {
    /**
     * Position of the highlighted answer type. Its default of 0 highlights the first row until it
     * is set. Being static, every adapter from answerTypeAdapter reads the same value.
     */
    public static int typevalue;
    //通用选择
    public  static BaseRecyclerAdapter agetrAdapter(Context context, List<Map<String,Object>> list) {
        return new BaseRecyclerAdapter<java.util.Map<String,Object>>(context, list, R.layout.activity_allbase_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, Map<String,Object> item, int position, boolean isScrolling) {
                // A missing "name" key gives null, which the concatenation shows as the text
                // "null".
                holder.setText(R.id.all_title, item.get("name") + "");
            }
        };
    }
    //区县的选择
    public  static BaseRecyclerAdapter coutryAdapter(Context context, List<CountyBean.JdataBean> list) {
        return new BaseRecyclerAdapter<CountyBean.JdataBean>(context, list, R.layout.activity_allbase_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, CountyBean.JdataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.all_title, item.getD_Name() + "");
            }
        };
    }
    //城市的选择
     public  static BaseRecyclerAdapter cityAdapter(Context context, List<City.JdataBean> list) {
                return new BaseRecyclerAdapter<City.JdataBean>(context, list, R.layout.activity_allbase_item) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, City.JdataBean item, int position, boolean isScrolling) {
                        holder.setText(R.id.all_title, item.getC_Name() + "");
                    }
                };
        }

    //省份的选择
    public static BaseRecyclerAdapter provinAdapter(Context context, List<Province.JdataBean> list) {
        return new BaseRecyclerAdapter<Province.JdataBean>(context, list, R.layout.activity_allbase_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, Province.JdataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.all_title, item.getP_Name() + "");
            }
        };
    }

    /*****所有的信息发布类别*/
    public static BaseRecyclerAdapter allBaseAdapter(Context context, List<AllBaseBean.JdataBean> list) {
        return new BaseRecyclerAdapter<AllBaseBean.JdataBean>(context, list, R.layout.activity_allbase_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, AllBaseBean.JdataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.all_title, item.getP_Name() + "");
            }
        };
    }


    //过户车源的适配器
    public static BaseRecyclerAdapter  guoHuAdapter(Context context, List<GuoHu.JdataBean> list) {
        return new BaseRecyclerAdapter<GuoHu.JdataBean>(context, list, R.layout.activity_trans_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, GuoHu.JdataBean item, int position, boolean isScrolling) {

                holder.setText(R.id.transtitle, item.getTA_Title() + "");
                holder.setText(R.id.transauthor, item.getTAT_Name() + "");
                holder.setText(R.id.transcontent, item.getTA_Abstract() + "");
                holder.setText(R.id.transnum, item.getTA_FalseClickNum() + "");
                holder.setText(R.id.transday, "" + DateUtils.timeri(DateUtils.datatime(item.getCreateDate())));

                // The picture counts as missing when it is null or its string form is "null", "[]"
                // or empty. In those cases the nopic placeholder is set, so a recycled row never
                // keeps an earlier image.
                if (item.getTA_Picture() == null || item.getTA_Picture().toString().equals("null") || item.getTA_Picture().toString().equals("[]") || item.getTA_Picture().toString().equals("")) {
                    holder.setImageResource(R.id.transferimg,R.mipmap.nopic);
                } else {
                    holder.setImageByUrl(R.id.transferimg,item.getTA_Picture());
                }
            }
        };
    }

    //问答精选的适配器
    public static BaseRecyclerAdapter answerAdapter(Context context, List<ProblemSelection.JdataBean> list) {
        return new BaseRecyclerAdapter<ProblemSelection.JdataBean>(context, list, R.layout.activity_probleanswer_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ProblemSelection.JdataBean item, int position, boolean isScrolling) {

                // The title is set only when present. Otherwise the view is cleared.
                if(item.getAQ_Title()!=null&&!item.getAQ_Title().toString().equals("null")) {
                    holder.setText(R.id.answer_title_tv, item.getAQ_Title());
                } else {
                    holder.setText(R.id.answer_title_tv, "");
                }
                // Cleared first, so that a null or "null" answer leaves the view empty rather than
                // showing a recycled row's old text.
                holder.setText(R.id.answer_contact_tv, "");
                if(item.getAA_Content()!=null) {
                    String pE_Description = item.getAA_Content();
                    if (item.getAA_Content() != null && !item.getAA_Content().equals("null")) {

                        // Html.fromHtml turns the markup into styled text, but concatenating with
                        // an empty string converts it to a plain String, so only the text without
                        // styling is shown.
                        holder.setText(R.id.answer_contact_tv, "" + Html.fromHtml(pE_Description));
                    }
                }
                // Example: a click count of 12 is shown as "12人觉得有用".
                holder.setText(R.id.answer_num_tv, item.getAQ_FalseClickNum()+"人觉得有用");
                // The type label gets the same null and "null" check as the title, and it is
                // cleared in the other case.
                if(item.getAT_Title()!=null&&!item.getAT_Title().toString().equals("null")) {
                    holder.setText(R.id.answer_type_tv, item.getAT_Title());
                } else {
                    holder.setText(R.id.answer_type_tv, "");
                }
            }
        };
    }

    //相关列表的适配器
    public static BaseRecyclerAdapter answerListAdapter(Context context, List<XiangGuan.JdataBean> list) {
        return new BaseRecyclerAdapter<XiangGuan.JdataBean>(context, list, R.layout.activity_probleanswer_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, XiangGuan.JdataBean item, int position, boolean isScrolling) {
                if(item.getAQ_Title()!=null&&!item.getAQ_Title().toString().equals("null")) {
                    holder.setText(R.id.answer_title_tv, item.getAQ_Title());
                } else {
                    holder.setText(R.id.answer_title_tv, "");
                }
                // Reuses answerAdapter's layout but hides the content view, because related
                // entries bind no answer text.
                holder.getTextView(R.id.answer_contact_tv).setVisibility(View.GONE);
                holder.setText(R.id.answer_num_tv, item.getAQ_FalseClickNum()+"人觉得有用");
                if(item.getAT_Title()!=null&&!item.getAT_Title().toString().equals("null")) {
                    holder.setText(R.id.answer_type_tv, item.getAT_Title());
                } else {
                    holder.setText(R.id.answer_type_tv, "");
                }
            }
        };
    }

    //问答类型的适配器
    public static BaseRecyclerAdapter answerTypeAdapter(final Context context, List<AnswerTypeBean.JdataBean> list) {
        // The context is final so that the anonymous adapter can use it in convert to look up
        // resources.
        return new BaseRecyclerAdapter<AnswerTypeBean.JdataBean>(context, list, R.layout.activity_answertype_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, AnswerTypeBean.JdataBean item, int position, boolean isScrolling) {
                // Example: with typevalue 2, the row at position 2 gets the yellow background and
                // A007AFF text, and every other row gets the gray background and A424656 text.
                // Both branches set both properties, so recycled rows are reset.
                if (PublickAdapter.typevalue == position) {
                    holder.getTextView(R.id.answer_type_title).setBackground(context.getResources().getDrawable(R.drawable.select_yellow_back));
                    holder.getTextView(R.id.answer_type_title).setTextColor(context.getResources().getColor(R.color.A007AFF));
                } else {
                    holder.getTextView(R.id.answer_type_title).setTextColor(context.getResources().getColor(R.color.A424656));
                    holder.getTextView(R.id.answer_type_title).setBackground(context.getResources().getDrawable(R.drawable.gray_ciecle2_ru));
                }
                holder.setText(R.id.answer_type_title, item.getAT_Title() + "");
            }
        };
    }

}
