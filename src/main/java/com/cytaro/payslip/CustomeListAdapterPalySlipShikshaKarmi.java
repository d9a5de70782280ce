/*
 * Builds each pay slip list row from the same BEPaySlipRegular model and the same row layout as
 * CustomeListAdapterPalySlipRegular, with different headings. The detail string is split on '@'
 * into sections. Section 0 fills tbl1 under title and subtitle rows, and sections 1 to 3 fill tbl2
 * to tbl4 under Allowance, DEDUCTIONS and TOTAL headings. Each ';'-separated entry becomes a label
 * cell and a value cell taken around ':'. Text sizes are computed on each call from two dimension
 * resources.
 */
package com.cytaro.payslip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.model.BEPaySlipRegular;

import java.util.List;

public class CustomeListAdapterPalySlipShikshaKarmi extends BaseAdapter {
	private Context context;
	/**
	 * getCount and getView read this list directly, so its size and order decide which slips are
	 * shown.
	 */
	private List<BEPaySlipRegular> list;
	/**
	 * The field is static, so the most recent constructor call sets the inflater that every
	 * instance of this adapter uses.
	 */
	private static LayoutInflater inflater = null;

	public CustomeListAdapterPalySlipShikshaKarmi(Context c, List<BEPaySlipRegular> l) {
		context = c;
		list = l;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = new Holder();
		// A new view is inflated each time and convertView is ignored, so rows added below never
		// pile onto a view that was filled before.
		View v = inflater.inflate(R.layout.fragment_payslip_regular_row,
				null);

		// getDimension gives pixels; dividing by scaledDensity gives sp for setTextSize(float).
		// For example, 24 px at a scaledDensity of 2 gives 12 sp.
		float sizeHeader=context.getResources().getDimension(R.dimen.HeaderSize)/context.getResources().getDisplayMetrics().scaledDensity;
		float sizeDetail=context.getResources().getDimension(R.dimen.DataSize)/context.getResources().getDisplayMetrics().scaledDensity;


		// position must be below list.size(), the value returned by getCount.
		BEPaySlipRegular obj = list.get(position);


		// Sections are separated by '@', entries by ';' and label/value by ':'
		String BandASplit[]=obj.getBasicAllowDedDetail().split("@");


		// Only sections 0 to 3 are drawn. Any later section is skipped, and tables without a
		// matching section get no rows here.
		for(int j=0;j<BandASplit.length;j++) {

			if(j==0) {
				TableLayout ll = (TableLayout) v.findViewById(R.id.tbl1);
				TableRow row1 = new TableRow(context);

				// Header rows use the rounded border with white, bold, centred text, while entry
				// rows below use the cell border with black text.
				row1.setBackgroundResource(R.drawable.custom_round_rect_border);

				TextView tv = new TextView(context);
				// getTitle and getSubTitle must be non-null, because toUpperCase is called on them
				// without a check.
				tv.setText(obj.getTitle().toUpperCase());
				tv.setTextColor(Color.WHITE);
				tv.setGravity(Gravity.CENTER);
				tv.setTypeface(null, Typeface.BOLD);
				tv.setTextSize(sizeHeader);
				// Width 0 plus a weight makes the header cell take the row's free space instead of
				// its text width.
				TableRow.LayoutParams tvparam = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
				tvparam.weight = 2;

				tv.setLayoutParams(tvparam);
				row1.addView(tv);
				ll.addView(row1);


				// The subtitle is the last header row for section 0; no BILLUNIT row follows it in
				// this adapter.
				TableRow row2 = new TableRow(context);
				row2.setBackgroundResource(R.drawable.custom_round_rect_border);

				TextView tv1 = new TextView(context);
				tv1.setText(obj.getSubTitle().toUpperCase());
				tv1.setTextColor(Color.WHITE);
				tv1.setGravity(Gravity.CENTER);
				tv1.setTypeface(null, Typeface.BOLD);
				tv1.setTextSize(sizeHeader);
				TableRow.LayoutParams tvparamcol1 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
				tvparamcol1.weight = 2;

				tv1.setLayoutParams(tvparamcol1);
				row2.addView(tv1);
				ll.addView(row2);

				// "".split(";") returns [""], so an empty section still produces one entry, shown
				// as a blank row.
				String BandA[] = BandASplit[j].split(";");

				for (int i = 0; i < BandA.length; i++) {
					TableRow row = new TableRow(context);

					TextView colTex1 = new TextView(context);
					// The label is everything before the first ':', so "Pay:500" shows "Pay", and
					// an entry with no ':' is shown whole.
					colTex1.setText(BandA[i].split(":")[0]);
					colTex1.setTextColor(Color.BLACK);
					colTex1.setGravity(Gravity.LEFT);
					colTex1.setTypeface(null, Typeface.BOLD);
					// Labels use the header size and values use the smaller data size.
					colTex1.setTextSize(sizeHeader);
					TableRow.LayoutParams paramscol1 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
					colTex1.setLayoutParams(paramscol1);
					row.addView(colTex1);


					TextView colTex2 = new TextView(context);
					// The appended ':' gives an entry without a value an empty one. Only the text
					// between the first and second ':' is shown.
					colTex2.setText((BandA[i] + ":").split(":", -1)[1]);
					colTex2.setTextColor(Color.BLACK);
					colTex2.setGravity(Gravity.LEFT);
					colTex2.setTypeface(null, Typeface.BOLD);
					colTex2.setTextSize(sizeDetail);
					TableRow.LayoutParams paramscol2 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
					// The border is set on the row, so it frames both cells together.
					row.setBackgroundResource(R.drawable.custom_table_cell_border);
					colTex2.setLayoutParams(paramscol2);
					row.addView(colTex2);

					ll.addView(row);

				}
			}
			// Section 1 has one heading row and no title rows; its entries follow the same split
			// rules as section 0.
			if(j==1) {
				TableLayout ll = (TableLayout) v.findViewById(R.id.tbl2);



				TableRow row1 = new TableRow(context);

				row1.setBackgroundResource(R.drawable.custom_round_rect_border);


				TextView tv = new TextView(context);
				// This heading is set in mixed case, while DEDUCTIONS and TOTAL are upper case
				// literals.
				tv.setText("Allowance");
				tv.setTextColor(Color.WHITE);
				tv.setGravity(Gravity.CENTER);
				tv.setTypeface(null, Typeface.BOLD);
				tv.setTextSize(sizeHeader);
				TableRow.LayoutParams tvparam = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
				tvparam.weight = 2;

				tv.setLayoutParams(tvparam);
				row1.addView(tv);
				ll.addView(row1);


				String BandA[] = BandASplit[j].split(";");

				for (int i = 0; i < BandA.length; i++) {
					TableRow row = new TableRow(context);

					TextView colTex1 = new TextView(context);
					colTex1.setText(BandA[i].split(":")[0]);
					colTex1.setTextColor(Color.BLACK);
					colTex1.setGravity(Gravity.LEFT);
					colTex1.setTypeface(null, Typeface.BOLD);
					colTex1.setTextSize(sizeHeader);
					TableRow.LayoutParams paramscol1 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
					colTex1.setLayoutParams(paramscol1);
					row.addView(colTex1);


					TextView colTex2 = new TextView(context);
					colTex2.setText((BandA[i] + ":").split(":", -1)[1]);
					colTex2.setTextColor(Color.BLACK);
					colTex2.setGravity(Gravity.LEFT);
					colTex2.setTypeface(null, Typeface.BOLD);
					colTex2.setTextSize(sizeDetail);
					TableRow.LayoutParams paramscol2 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
					row.setBackgroundResource(R.drawable.custom_table_cell_border);
					colTex2.setLayoutParams(paramscol2);
					row.addView(colTex2);

					ll.addView(row);

				}
			}
			// Section 2 fills tbl3 under a DEDUCTIONS heading, with entries laid out as in section
			// 1.
			if(j==2) {

				TableLayout ll = (TableLayout) v.findViewById(R.id.tbl3);

				TableRow row1 = new TableRow(context);

				row1.setBackgroundResource(R.drawable.custom_round_rect_border);


				TextView tv = new TextView(context);
				tv.setText("DEDUCTIONS");
				tv.setTextColor(Color.WHITE);
				tv.setGravity(Gravity.CENTER);
				tv.setTypeface(null, Typeface.BOLD);
				tv.setTextSize(sizeHeader);
				TableRow.LayoutParams tvparam = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
				tvparam.weight = 2;

				tv.setLayoutParams(tvparam);
				row1.addView(tv);
				ll.addView(row1);


				String BandA[] = BandASplit[j].split(";");

				for (int i = 0; i < BandA.length; i++) {
					TableRow row = new TableRow(context);

					TextView colTex1 = new TextView(context);
					colTex1.setText(BandA[i].split(":")[0]);
					colTex1.setTextColor(Color.BLACK);
					colTex1.setGravity(Gravity.LEFT);
					colTex1.setTypeface(null, Typeface.BOLD);
					colTex1.setTextSize(sizeHeader);
					TableRow.LayoutParams paramscol1 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
					colTex1.setLayoutParams(paramscol1);
					row.addView(colTex1);


					TextView colTex2 = new TextView(context);
					colTex2.setText((BandA[i] + ":").split(":", -1)[1]);
					colTex2.setTextColor(Color.BLACK);
					colTex2.setGravity(Gravity.LEFT);
					colTex2.setTypeface(null, Typeface.BOLD);
					colTex2.setTextSize(sizeDetail);
					TableRow.LayoutParams paramscol2 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
					row.setBackgroundResource(R.drawable.custom_table_cell_border);
					colTex2.setLayoutParams(paramscol2);
					row.addView(colTex2);

					ll.addView(row);

				}
			}

			// Section 3 fills tbl4 under a TOTAL heading and is the last section this adapter
			// reads.
			if(j==3) {
				TableLayout ll = (TableLayout) v.findViewById(R.id.tbl4);

				TableRow row1 = new TableRow(context);

				row1.setBackgroundResource(R.drawable.custom_round_rect_border);


				TextView tv = new TextView(context);
				tv.setText("TOTAL");
				tv.setTextColor(Color.WHITE);
				tv.setGravity(Gravity.CENTER);
				tv.setTypeface(null, Typeface.BOLD);
				tv.setTextSize(sizeHeader);
				TableRow.LayoutParams tvparam = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
				tvparam.weight = 2;

				tv.setLayoutParams(tvparam);
				row1.addView(tv);
				ll.addView(row1);


				String BandA[] = BandASplit[j].split(";");

				for (int i = 0; i < BandA.length; i++) {
					TableRow row = new TableRow(context);

					TextView colTex1 = new TextView(context);
					colTex1.setText(BandA[i].split(":")[0]);
					colTex1.setTextColor(Color.BLACK);
					colTex1.setGravity(Gravity.LEFT);
					colTex1.setTypeface(null, Typeface.BOLD);
					colTex1.setTextSize(sizeHeader);
					TableRow.LayoutParams paramscol1 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
					colTex1.setLayoutParams(paramscol1);
					row.addView(colTex1);


					TextView colTex2 = new TextView(context);
					colTex2.setText((BandA[i] + ":").split(":", -1)[1]);
					colTex2.setTextColor(Color.BLACK);
					colTex2.setGravity(Gravity.LEFT);
					colTex2.setTypeface(null, Typeface.BOLD);
					colTex2.setTextSize(sizeDetail);
					TableRow.LayoutParams paramscol2 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
					row.setBackgroundResource(R.drawable.custom_table_cell_border);
					colTex2.setLayoutParams(paramscol2);
					row.addView(colTex2);

					ll.addView(row);

				}
			}

		}

		// The returned view holds only the tables whose sections were present in the detail
		// string.
		return v;
	}

	public class Holder {
		Button download;
	}
}
