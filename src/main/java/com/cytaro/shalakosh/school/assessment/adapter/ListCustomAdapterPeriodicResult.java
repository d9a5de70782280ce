/*
 * Shows one row per PeriodicAssessmentDetail with a 1-based serial number, the given answer number
 * and a correctness label. Rows reuse a recycled view or inflate list_item_result against the
 * parent without attaching it. Every field is rewritten on each bind, so recycled rows keep no
 * stale text or colour.
 */
package com.cytaro.shalakosh.school.assessment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetail;

import java.util.List;

public class ListCustomAdapterPeriodicResult extends BaseAdapter {

    private Context context;
    private List<PeriodicAssessmentDetail> list;

    public ListCustomAdapterPeriodicResult(Context context, List<PeriodicAssessmentDetail> values) {
        super();
        this.context = context;
        this.list = values;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int id) {
        // The position itself serves as the id.
        return id;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = convertView;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.list_item_result, parent, false);
        }

        PeriodicAssessmentDetail txExamResult = (PeriodicAssessmentDetail) list.get(position);

        TextView Q_Qty = (TextView) view.findViewById(R.id.QQty);
        TextView A_Qty = (TextView) view.findViewById(R.id.AQty);
        TextView S_Qty = (TextView) view.findViewById(R.id.SQty);

        // Serial numbers start at 1, so position 0 shows "1".
        Q_Qty.setText(String.valueOf(position+1));
        // The value 5 gets a fixed text in place of the number, and below it black text and a dash
        // in the correctness column; any other value is printed as it is.
        if(txExamResult.getGivenAnswerNo() == 5){
            S_Qty.setText("विकल्प नहीं चुना गया");
        } else {
            S_Qty.setText(String.valueOf(txExamResult.getGivenAnswerNo()));
        }

        // Colour depends only on the given answer number, not on getIsCorrect: 1 is green, 5 is
        // black, and any other value, such as 3, is red.
        if(txExamResult.getGivenAnswerNo() == 1) {
            S_Qty.setTextColor(Color.GREEN);
        } else if(txExamResult.getGivenAnswerNo() == 5) {
            S_Qty.setTextColor(Color.BLACK);
        } else {
            S_Qty.setTextColor(Color.RED);
        }
        if(txExamResult.getGivenAnswerNo() == 5){
            A_Qty.setText("-");
        } else {
            // Any isCorrect value other than 1 shows the second label.
            A_Qty.setText(txExamResult.getIsCorrect()==1?"सही":"गलत");
        }

        return view;
    }
}
