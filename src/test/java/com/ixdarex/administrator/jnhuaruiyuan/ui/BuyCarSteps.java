package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import java.util.ArrayList;
import java.util.List;

/** Steps the buy-car tests share: entering the app, signing in as a user does, reading a whole list. */
final class BuyCarSteps {
    private BuyCarSteps() {
    }

    /** A first start: through the guide to the main screen. */
    static AppDriver start() {
        AppDriver d = new AppDriver();
        d.launch();
        d.tap("bt_start");
        return d;
    }

    /** Signs in with the seeded user through the "me" tab's sign-in screen. */
    static AppDriver startSignedIn() {
        AppDriver d = start();
        d.tap("four_tab");
        d.type("name_edit", "13800000000");
        d.type("password_edit", "123456");
        d.tap("sign_button");
        return d;
    }

    /** The text of one view in every row of a recycler view, as the user reads it scrolling down; none when the list is hidden. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rows(AppDriver d, String listId, int textId) {
        List<String> out = new ArrayList<>();
        RecyclerView list;
        try {
            list = d.view(listId);
        } catch (IllegalArgumentException hidden) {
            return out;
        }
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** The row of a list view (headers not counted) whose view textId shows this text; -1 when none does. */
    static int position(AppDriver d, String listId, int textId, String text) {
        ListView list = d.view(listId);
        for (int i = 0; i < list.getAdapter().getCount() - list.getHeaderViewsCount(); i++) {
            TextView row = list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list).findViewById(textId);
            if (row != null && text.equals(row.getText().toString())) {
                return i;
            }
        }
        return -1;
    }
}
