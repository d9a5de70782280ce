/*
 * Builds each pay slip list row by filling four tables of an inflated layout from one
 * BEPaySlipRegular. The item's detail string is split on '@' into sections. Section 0 goes to tbl1
 * under title, subtitle and BILLUNIT header rows. Sections 1 to 3 go to tbl2 to tbl4 under fixed
 * headings for drawals, deductions/recoveries and total. Each ';'-separated entry becomes a
 * two-cell row of label and value split around ':'. getCount follows the list size, and text sizes
 * come from dimension resources converted to sp.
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

public class CustomeListAdapterPalySlipRegular extends BaseAdapter {
	private Context context;
	/**
	 * getCount and getView read this list directly, so its size sets the number of rows and its
	 * order sets their order.
	 */
	private List<BEPaySlipRegular> list;
	/**
	 * The field is static, so each constructor call replaces the inflater that every instance of
	 * this adapter uses.
	 */
	private static LayoutInflater inflater = null;

	public CustomeListAdapterPalySlipRegular(Context c, List<BEPaySlipRegular> l) {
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
		// A fresh row layout is inflated on every call and convertView is not used, so each table
		// starts with only the layout's own contents before rows are appended.
		View v = inflater.inflate(R.layout.fragment_payslip_regular_row,
				null);

		// getDimension returns pixels, and dividing by scaledDensity turns them back into sp, the
		// unit setTextSize(float) expects. For example, 18 px at a scaledDensity of 1.5 gives 12
		// sp.
		float sizeHeader=context.getResources().getDimension(R.dimen.HeaderSize)/context.getResources().getDisplayMetrics().scaledDensity;
		float sizeDetail=context.getResources().getDimension(R.dimen.DataSize)/context.getResources().getDisplayMetrics().scaledDensity;


		// position must be below list.size(), the count that getCount reports.
		BEPaySlipRegular obj = list.get(position);


			// Sections are separated by '@', entries by ';' and label/value by ':'
			String BandASplit[]=obj.getBasicAllowDedDetail().split("@");


			// Only indexes 0 to 3 are handled, so a fifth or later section is skipped. With fewer
			// than four sections, the remaining tables get no rows from this method.
			for(int j=0;j<BandASplit.length;j++) {

				if(j==0) {
					TableLayout ll = (TableLayout) v.findViewById(R.id.tbl1);
					TableRow row1 = new TableRow(context);

					// Header rows use the rounded border with white, bold, centred text; entry
					// rows use the cell border with black text.
					row1.setBackgroundResource(R.drawable.custom_round_rect_border);

					TextView tv = new TextView(context);
					// getTitle and getSubTitle must not return null, since toUpperCase is called
					// on them directly.
					tv.setText(obj.getTitle().toUpperCase());
					tv.setTextColor(Color.WHITE);
					tv.setGravity(Gravity.CENTER);
					tv.setTypeface(null, Typeface.BOLD);
					tv.setTextSize(sizeHeader);
					// A zero width with a weight sizes the header cell from the row's free space
					// rather than from its text width.
					TableRow.LayoutParams tvparam = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
					tvparam.weight = 2;

					tv.setLayoutParams(tvparam);
					row1.addView(tv);
					ll.addView(row1);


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


					TableRow row3 = new TableRow(context);
					row3.setBackgroundResource(R.drawable.custom_table_cell_border);

					TextView tv2 = new TextView(context);
					// BILLUNIT is shown unchanged and left-aligned, as the last header row above
					// the section 0 entries.
					tv2.setText(obj.getBILLUNIT());
					tv2.setTextColor(Color.BLACK);
					tv2.setGravity(Gravity.LEFT);
					tv2.setTypeface(null, Typeface.BOLD);
					tv2.setTextSize(sizeHeader);
					TableRow.LayoutParams tvparamcol2 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
					tvparamcol2.weight = 2;
					tv2.setLayoutParams(tvparamcol2);
					row3.addView(tv2);
					ll.addView(row3);
					// An empty section still yields one entry, because "".split(";") returns [""].
					// That entry is shown as a blank row.
					String BandA[] = BandASplit[j].split(";");

					for (int i = 0; i < BandA.length; i++) {
						TableRow row = new TableRow(context);

						TextView colTex1 = new TextView(context);
						// The label is the text before the first ':', so "DA:100" shows "DA", and
						// an entry with no ':' is shown whole.
						colTex1.setText(BandA[i].split(":")[0]);
						colTex1.setTextColor(Color.BLACK);
						colTex1.setGravity(Gravity.LEFT);
						colTex1.setTypeface(null, Typeface.BOLD);
						// Labels use the header size and values use the smaller data size read
						// above.
						colTex1.setTextSize(sizeHeader);
						TableRow.LayoutParams paramscol1 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
						colTex1.setLayoutParams(paramscol1);
						row.addView(colTex1);


						TextView colTex2 = new TextView(context);
						// The appended ':' gives "DA:" or "DA" an empty value instead of a missing
						// index 1. Text after a second ':' is dropped, so "Time:10:30"
						// shows "10".
						colTex2.setText((BandA[i] + ":").split(":", -1)[1]);
						colTex2.setTextColor(Color.BLACK);
						colTex2.setGravity(Gravity.LEFT);
						colTex2.setTypeface(null, Typeface.BOLD);
						colTex2.setTextSize(sizeDetail);
						TableRow.LayoutParams paramscol2 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
						// The border goes on the whole row, not on the single cells.
						row.setBackgroundResource(R.drawable.custom_table_cell_border);
						colTex2.setLayoutParams(paramscol2);
						row.addView(colTex2);

						ll.addView(row);

					}
				}
				// Section 1 gets one fixed heading and no title rows; its entries are built the
				// same way as in section 0.
				if(j==1) {
					TableLayout ll = (TableLayout) v.findViewById(R.id.tbl2);



				TableRow row1 = new TableRow(context);

				row1.setBackgroundResource(R.drawable.custom_round_rect_border);


				TextView tv = new TextView(context);
				// The literal is upper-cased at run time, so the heading reads DRAWALS.
				tv.setText("Drawals".toUpperCase());
				tv.setTextColor(Color.WHITE);
				tv.setGravity(Gravity.CENTER);
				tv.setTypeface(null, Typeface.BOLD);
				tv.setTextSize(sizeHeader);
				TableRow.LayoutParams tvparam = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
				tvparam.weight = 2;

				tv.setLayoutParams(tvparam);
				row1.addView(tv);
				ll.addView(row1);


				// The split uses the same ';' and ':' rules as section 0.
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
				// Section 2 fills tbl3 under the upper-cased deductions/recoveries heading, with
				// entries laid out as in the sections before it.
				if(j==2) {

					TableLayout ll = (TableLayout) v.findViewById(R.id.tbl3);

				TableRow row1 = new TableRow(context);

				row1.setBackgroundResource(R.drawable.custom_round_rect_border);


				TextView tv = new TextView(context);
				tv.setText("Deductions / Recoveries".toUpperCase());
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

				// Section 3 fills tbl4; upper-casing keeps the trailing space, so the heading text
				// is "TOTAL ".
				if(j==3) {
				TableLayout ll = (TableLayout) v.findViewById(R.id.tbl4);

				TableRow row1 = new TableRow(context);

				row1.setBackgroundResource(R.drawable.custom_round_rect_border);


				TextView tv = new TextView(context);
				tv.setText("Total ".toUpperCase());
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

		// The view carries only the tables that the detail string had sections for, each one
		// filled during this call.
		return v;
	}

	public class Holder {
		Button download;
	}
}
