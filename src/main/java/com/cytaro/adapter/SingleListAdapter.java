/*
 * Feeds a plain list of BESpinner items to a list widget, one row per item showing the item's
 * name, with the position used as the row id.
 */
package com.cytaro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.model.BESpinner;

import java.util.List;

public class SingleListAdapter extends BaseAdapter {

    private Context ctx;
    private LayoutInflater lInflater;
    private List<BESpinner> data;

    /**
     * Package-private, so only classes in this package can create it; the inflater is fetched once
     * here and reused by every getView call.
     */
    SingleListAdapter(Context context, List<BESpinner> _data) {
        ctx = context;
        data = _data;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // кол-во элементов
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // используем созданные, но не используемые view
        View view = convertView;
        if (view == null) {
            // Inflating against the parent without attaching gives the row the parent's layout
            // params while leaving it to the list to add the row.
            view = lInflater.inflate(R.layout.single_choice_items, parent, false);
        }


        ((TextView) view.findViewById(R.id.tv_MainText)).setText(data.get(position).getName());


        return view;
    }


}
