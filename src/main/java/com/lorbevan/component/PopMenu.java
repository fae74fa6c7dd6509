package com.lorbevan.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pelrodor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述:标题栏的下拉菜单
 */
public class PopMenu {

    private PopupWindow popupWindow;

    private List<String> items = new ArrayList<String>();

    private ArrayAdapter<String> adapter;

    private OnItemClickListener listener;

    public PopMenu(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popmenu, null);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        adapter = new ArrayAdapter<String>(context, R.layout.pomenu_item, R.id.textView, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        int width = (int) (150 * context.getResources().getDisplayMetrics().density);
        popupWindow = new PopupWindow(view, width, ListView.LayoutParams.WRAP_CONTENT);
        // 点击菜单外面时关闭
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 添加菜单项
     */
    public void addItems(String[] items) {
        this.items.addAll(Arrays.asList(items));
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 在parent下面显示菜单
     */
    public void showAsDropDown(View parent) {
        popupWindow.showAsDropDown(parent);
    }

    /**
     * 菜单项的点击,index为菜单项的位置
     */
    public interface OnItemClickListener {
        public void onItemClick(int index);
    }
}
