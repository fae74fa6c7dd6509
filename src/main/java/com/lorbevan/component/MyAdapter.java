package com.lorbevan.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelrodor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:职位类型的多选列表
 */
public class MyAdapter extends BaseAdapter {

    /** 每一行是否选中,key为行的位置 */
    public static Map<Integer, Boolean> isSelected;

    private LayoutInflater inflater;

    private List<String> titles;

    private List<String> ids;

    public MyAdapter(Context context, List<String> titles, List<String> ids) {
        this.inflater = LayoutInflater.from(context);
        this.titles = titles;
        this.ids = ids;
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < titles.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.jbotype_listview, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.cBox = (CheckBox) convertView.findViewById(R.id.cb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(titles.get(position));
        holder.did = Integer.valueOf(ids.get(position));
        holder.cBox.setChecked(isSelected.get(position));
        return convertView;
    }

    public static class ViewHolder {

        public TextView title;

        public CheckBox cBox;

        /** 职位类型的ID */
        public Integer did;
    }
}
