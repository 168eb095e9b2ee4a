/*
 * Shows a dialog anchored to the bottom of the screen in one of three modes chosen by the type
 * argument: pick a receiving account from a list (1), view the confirmed accounts (2), or a
 * verification panel (3). The constructor sets up the window, shows the panel for the mode, binds
 * the list and attaches one click listener per view. It then measures the content to cap the
 * height at 80% of the screen. Tapping a row stores its position and BNO_ID in fields. Confirming
 * in mode 1 passes these with the mode to the SettingListener set through setOnSettingListener,
 * then dismisses.
 */
package com.ixdarex.administrator.jnhuaruiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ReceivingAccountBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.listener.SettingListener;
import com.ixdarex.administrator.jnhuaruiyuan.ui.BaseActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.SettingActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.view.RecycleViewDivider;

import java.util.List;

public class PublicDialog extends Dialog {
    /**
     * Used for the window service, colour resources and starting SettingActivity, so it must stay
     * valid while the dialog is shown.
     */
    private Context mycontext;
    private int selectvalue = 0;//表示不同的状态 1是选择收款账户  2是查看已确定的收款账户  3是身份验证
    /**
     * Index of the last tapped row; it stays 0 if the user confirms without tapping, so the
     * listener then receives row 0.
     */
    private int selectposition = 0;
    /**
     * BNO_ID of the last tapped row; 0 until a row is tapped.
     */
    private int BNO_ID = 0;
    /**
     * Stays null until setOnSettingListener is called; while null, confirming only dismisses the
     * dialog.
     */
    private SettingListener mSListener = null;

    /**
     * For a type other than 1, 2 or 3, neither branch runs, both panels keep their layout
     * visibility and only the close view gets a listener.
     */
    public PublicDialog(Context context, final List<ReceivingAccountBean.JdataBean> list, BaseRecyclerAdapter<ReceivingAccountBean.JdataBean> recyclerAdapter, int type) {
        super(context);
        setContentView(R.layout.activity_sellingclue_subdialog);
        mycontext = context;
        selectvalue = type;
        // Removing the decor padding lets the MATCH_PARENT width set below reach both screen
        // edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setGravity(Gravity.BOTTOM);//设置显示在底部

        getWindow().setBackgroundDrawableResource(R.drawable.transparency);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        WindowManager m = (WindowManager) mycontext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d1 = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d1);//获取手机屏幕信息

        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度铺满
        MyLog.i("heightPixels", d1.heightPixels + "--------");
        // Clearing these flags lets the window take focus and work with the input method, which
        // the visible soft-input mode on the next line depends on.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); //设置弹出对话框的时候显示输入法

        TextView scs_title_tv = (TextView) findViewById(R.id.scs_title_tv);
        TextView scs_close_tv = (TextView) findViewById(R.id.scs_close_tv);

        LinearLayout scs_verification_ll = (LinearLayout) findViewById(R.id.scs_verification_ll);
        RelativeLayout scs_lookreceivables_rl = (RelativeLayout) findViewById(R.id.scs_lookreceivables_rl);
        TextView scs_sureselect_tv;
        if (type == 1 || type == 2) {//1是选择收款账户  2是查看已确定的收款账户
            scs_lookreceivables_rl.setVisibility(View.VISIBLE);
            scs_verification_ll.setVisibility(View.GONE);
            TextView scs_newadd_tv = (TextView) findViewById(R.id.scs_newadd_tv);
            scs_sureselect_tv = (TextView) findViewById(R.id.scs_sureselect_tv);
            RecyclerView scs_lookreceivables_rv = (RecyclerView) findViewById(R.id.scs_lookreceivables_rv);//查看 已选择收款账户的列表
            scs_lookreceivables_rv.addItemDecoration(new RecycleViewDivider(mycontext, LinearLayoutManager.HORIZONTAL, 1, mycontext.getResources().getColor(R.color.colorbackground)));
            // The anonymous manager always reports that it can scroll vertically, so a long
            // account list scrolls inside the capped window height.
            scs_lookreceivables_rv.setLayoutManager(new LinearLayoutManager(mycontext) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
            scs_lookreceivables_rv.setItemAnimator(new DefaultItemAnimator());
            if (type == 1) { //type==1 可以新增账户
                scs_title_tv.setText("选择收款账户");
                scs_newadd_tv.setVisibility(View.VISIBLE);
                scs_sureselect_tv.setText("确定选择");
                receivingAccountAdapter(mycontext, list, scs_lookreceivables_rv, recyclerAdapter);//设置收款账户的信息
            } else {
                scs_title_tv.setText("已确定收款");
                scs_newadd_tv.setVisibility(View.GONE);
                scs_sureselect_tv.setText("确定");
                receivingAccountAdapter(mycontext, list, scs_lookreceivables_rv, recyclerAdapter);//设置收款账户的信息
            }
            // The add view gets a listener in both list modes, even though it is hidden in mode 2.
            scs_newadd_tv.setOnClickListener(new MyOnClick());
            scs_sureselect_tv.setOnClickListener(new MyOnClick());
        } else if (type == 3) {//type=3 属于输入验证码的情况
            scs_lookreceivables_rl.setVisibility(View.GONE);
            scs_verification_ll.setVisibility(View.VISIBLE);

            TextView scs_bindingphone_tv = (TextView) findViewById(R.id.scs_bindingphone_tv);
            Button scs_code_tv = (Button) findViewById(R.id.scs_code_tv);
            EditText scs_bindingphone_et = (EditText) findViewById(R.id.scs_bindingphone_et);
            TextView scs_sure_tv = (TextView) findViewById(R.id.scs_sure_tv);

            scs_title_tv.setText("身份验证");
            scs_sure_tv.setOnClickListener(new MyOnClick());
        }
        scs_close_tv.setOnClickListener(new MyOnClick());

        // The window has not been laid out yet, so the decor view is measured at the exact screen
        // width with unbounded height to get the content's natural height for the comparison
        // below.
        getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(d1.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Caps the window at 80% of the display height. For example, a 1920 px display gives
        // (int)(1920 * 0.8) = 1536, and WRAP_CONTENT is used only when the measured content height
        // is below that cap.
        if (getWindow().getDecorView().getMeasuredHeight() < (int) (m.getDefaultDisplay().getHeight() * 0.8)) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = (int) (m.getDefaultDisplay().getHeight() * 0.8);//设置弹出窗口占用的高度的80%
        }
        // Applies the full width and the chosen height together.
        getWindow().setAttributes(lp);
    }

    /**
     * 设置收款账户信息
     *
     * @param recyclerView
     * @param recyclerAdapter
     */
    private void receivingAccountAdapter(final Context context, final List<ReceivingAccountBean.JdataBean> list, RecyclerView recyclerView, BaseRecyclerAdapter<ReceivingAccountBean.JdataBean> recyclerAdapter) {

        // Each row shows name, phone, bank and a prefixed account number from the item; the
        // adapter is built here and set on recyclerView.
        recyclerAdapter = new BaseRecyclerAdapter<ReceivingAccountBean.JdataBean>(context, list, R.layout.activity_sellingclue_subdialog_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final ReceivingAccountBean.JdataBean item, int position, boolean isScrolling) {

                holder.setText(R.id.scsd_name_tv, item.getBNO_Name());
                holder.setText(R.id.scsd_phone_tv, item.getBN_Tel());
                holder.setText(R.id.scsd_bank_tv, item.getOpenBankName());
                holder.setText(R.id.scsd_bankaccount_tv, "银行账户  " + item.getBNO_NO());
            }
        };
        recyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // A tap only records the choice and nothing in this method highlights the row;
                // list must be the same list the adapter shows, or the position picks a different
                // BNO_ID.
                selectposition = position;
                BNO_ID = list.get(position).getBNO_ID();
            }
        });
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * 这时一个 增加账户的点击事件
     */
    private void newaddClick() {
        // Opens SettingActivity while the dialog stays open underneath.
        Intent intent = new Intent(mycontext, SettingActivity.class);
        mycontext.startActivity(intent);
    }

    /**
     * 子弹窗选择事件的点击
     */
    private void subDialogClick() {
        // Mode 2 only shows accounts, so it closes without calling the listener; every other mode
        // calls the listener if one is set.
        if (selectvalue == 2) { //2只是查看收款账户，不需要回调

            dialogclose();
        } else if (mSListener != null) {
            mSListener.onSetting(selectposition,selectvalue,BNO_ID);
        }
        // Runs on every path, so in mode 2 the dialog is dismissed a second time after
        // dialogclose.
        PublicDialog.this.dismiss();
    }
    /**
     * 弹窗关闭的点击事件
     */
    private void dialogclose() {
        PublicDialog.this.dismiss();
    }

    /**
     * A single class dispatches on the clicked view's id; each view gets its own instance, and ids
     * without a case do nothing.
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.scs_close_tv://关闭弹窗
                    dialogclose();
                    break;
                case R.id.scs_newadd_tv://新增的点击事件
                    newaddClick();
                    break;
                case R.id.scs_sure_tv://确定验证
                    // The verification confirm only shows a toast and leaves the dialog open.
                    BaseActivity.showToast("身份验证确定");

                    break;
                case R.id.scs_sureselect_tv://确定选择
                    subDialogClick();
                    break;
            }
        }
    }
    /**
     * 设置监听
     */
    public void setOnSettingListener(SettingListener listener) {
        // Must be set before the user confirms, because the listener is read at click time.
        mSListener = listener;
    }

}
