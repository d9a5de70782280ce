/*
 * Feeds an ExpandableListView where each group header shows a group name and each group body is a
 * single child view holding a whole table. Groups are read by position: 0–2 hold label/value
 * pairs, 3 holds posting records, 4 and 5 hold qualification records, and 6 holds class-teaching
 * records, each from its own list accessor on Group. getChildrenCount reports one child for every
 * group, so getChildView runs once per expanded group. It then walks that group's whole list
 * through getChild, adding one TableRow per item, and for positions 3–6 it first adds a header row
 * of Hindi column titles. Group header views are recycled, while child tables are inflated and
 * built anew on each call.
 */
package com.cytaro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.model.Child;
import com.cytaro.model.EducationalQual;
import com.cytaro.model.Group;
import com.cytaro.model.PostingPromo;
import com.cytaro.model.ProfessionalQual;
import com.cytaro.model.StudyStatement;

import java.util.ArrayList;

/**
 * Answers the list view's queries from the context and group list it was given, and uses positions
 * as ids for both groups and children.
 */
public class ExpandListAdapter extends BaseExpandableListAdapter {
			/**
			 * Used for resources, for the layout inflater, and for the application context that
			 * every built row and cell is created with.
			 */
			private Context context;
			/**
			 * Held by reference, not copied, so edits the caller makes to this list are what the
			 * next getGroupCount, getGroup or getChildView call reads. The Group at each position
			 * must fill the accessor for that position: getItems for 0–2, getPPItems for 3,
			 * getEQItems for 4, getPQItems for 5 and getSSItems for 6.
			 */
			private ArrayList<Group> groups;
			 
			 
			/**
			 * Nothing is checked here. A null list fails on the first getGroupCount, and a null
			 * context fails on the first view built.
			 */
			public ExpandListAdapter(Context context, ArrayList<Group> groups) {
			  this.context = context;
			  this.groups = groups;
			}
		 
			/**
			 * Returns item childPosition from the list for this group's position, choosing the
			 * Group accessor by position; positions outside 0–6 yield null. getChildView calls
			 * this with indices 0 to size-1 of that same list, so the runtime type matches the
			 * cast at each call site. An index past the list end throws from ArrayList.get.
			 */
			public Object getChild(int groupPosition, int childPosition) {
				// On any call at most one of these locals is assigned; the others stay null.
				ArrayList<Child> chList = null;
				ArrayList<PostingPromo> ppchList = null;
				ArrayList<EducationalQual> eqList = null;
				ArrayList<ProfessionalQual> pqList = null;
				ArrayList<StudyStatement> ssList = null;
				
				
				// Positions 0, 1 and 2 all read getItems, so all three share the Child element
				// type.
				if (groupPosition == 0) {
					chList = groups.get(groupPosition).getItems();
					return chList.get(childPosition);
				} else if (groupPosition == 1) {
					chList = groups.get(groupPosition).getItems();
					return chList.get(childPosition);
				} else if (groupPosition == 2) {
					chList = groups.get(groupPosition).getItems();
					return chList.get(childPosition);
				} else if (groupPosition == 3) {
					// Position 3 is the only one that reads posting records.
					ppchList = groups.get(groupPosition).getPPItems();
					return ppchList.get(childPosition);
				} else if (groupPosition == 4) {
					eqList = groups.get(groupPosition).getEQItems();
					return eqList.get(childPosition);
				} else if (groupPosition == 5) {
					pqList = groups.get(groupPosition).getPQItems();
					return pqList.get(childPosition);
				} else if (groupPosition == 6) {
					ssList = groups.get(groupPosition).getSSItems();
					return ssList.get(childPosition);
				}
				return null;
			}
		 
			/**
			 * Uses the child position as the id. Because getChildrenCount is 1 for every group,
			 * the only child ever requested is 0, so every group's child id is 0.
			 */
			public long getChildId(int groupPosition, int childPosition) {
				return childPosition;
			}
		 
			/**
			 * Builds the table for one group and ignores childPosition and isLastChild: the single
			 * child stands for the whole list, which the branch for that position lays out row by
			 * row. For positions 0–6 the recycled convertView is discarded and the row layout is
			 * inflated fresh, so no rows carry over between calls.
			 */
			public View getChildView(int groupPosition, final int childPosition,
			    boolean isLastChild, View convertView, ViewGroup parent) {
			  
			    // Converts the dimension resource back to sp because setTextSize(float) treats its
			    // argument as sp. For example, a 16sp dimension on a device with scaledDensity 2.0
			    // comes back from getDimension as 32 px. Dividing 32 by 2.0 gives 16, and
			    // setTextSize(16) renders at 32 px again, so the cells follow the resource and the
			    // user's font scale.
			    float fontHeaderSize=context.getResources().getDimension(R.dimen.HeaderSize) / context.getResources().getDisplayMetrics().scaledDensity;
		        // Same conversion for the data size. Header cells use fontHeaderSize and data
		        // cells use fontDataSize. The exception is the label cells of positions 0–2, which
		        // also use the header size.
		        float fontDataSize=context.getResources().getDimension(R.dimen.DataSize) / context.getResources().getDisplayMetrics().scaledDensity;
			    
			  // Each known group gets a freshly inflated table; other positions return the recycled view
			  if (groupPosition == 0) {
			    LayoutInflater infalInflater = (LayoutInflater) context
			      .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			    // Inflating with a null parent means the layout_ attributes on the layout's root
			    // are ignored; the list supplies layout parameters when it adds the view.
			    convertView = infalInflater.inflate(R.layout.fragment_teacher_profile_row,
			      null);
			   ArrayList<Child> chList = groups.get(groupPosition).getItems();
			   TableLayout stk = (TableLayout) convertView.findViewById(R.id.table_main);
			   // Clears any rows the layout itself declares inside table_main, so the table holds
			   // only the rows the loop adds.
			   stk.removeAllViews();
			   
			  	  // Adds one two-cell row per item with no header row. An empty list leaves an
			  	  // empty table, whereas positions 3–6 would still show their header.
			  	  for (int i = 0; i < chList.size(); i++) {
					 
					  // Yields the same element as chList.get(i), fetched again through getChild's
					  // position dispatch. The cast holds because getChild reads getItems for
					  // positions 0–2.
					  Child child1 = (Child) getChild(groupPosition, i);
					  
						// Rows and cells are created with the application context, while resource
						// lookups and inflation use the context passed in.
						TableRow tbrow = new TableRow(context.getApplicationContext());
			   	   
							// The label cell borrows the header style (white bold text, header
							// size, rounded border) but stays left-aligned, giving each row a
							// key/value look.
							TextView t1v = new TextView(context.getApplicationContext());
							t1v.setText(child1.getLabel());
							t1v.setTextColor(Color.WHITE);
							t1v.setGravity(Gravity.LEFT);
							t1v.setTypeface(null, Typeface.BOLD);
							t1v.setTextSize(fontHeaderSize);
							t1v.setBackgroundResource(R.drawable.custom_round_rect_border);
							tbrow.addView(t1v);
							// The value cell uses black text at data size on the plain cell-border
							// drawable.
							TextView t2v = new TextView(context.getApplicationContext());
							t2v.setText(child1.getName());
							t2v.setTextColor(Color.BLACK);
							t2v.setGravity(Gravity.LEFT);
							t2v.setTypeface(null, Typeface.BOLD);
							t2v.setTextSize(fontDataSize);
							t2v.setBackgroundResource(R.drawable.custom_table_cell_border);
							tbrow.addView(t2v);
							// The row is added only after both cells, so every row in these three
							// tables has exactly two columns.
							stk.addView(tbrow);	
				}
			   			   			   
			  }else if(groupPosition==1){
				  
					    // Position 1 repeats position 0's layout and styling exactly, reading its
					    // own getItems list.
					    LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					    convertView = infalInflater.inflate(R.layout.fragment_teacher_profile_row,null);
					 ArrayList<Child> chList = groups.get(groupPosition).getItems();
					 TableLayout stk = (TableLayout) convertView.findViewById(R.id.table_main);
						
				   stk.removeAllViews();
				   
				  	  for (int i = 0; i < chList.size(); i++) {
						 
						  Child child1 = (Child) getChild(groupPosition, i);
						  
							TableRow tbrow = new TableRow(context.getApplicationContext());
				   	   
								TextView t1v = new TextView(context.getApplicationContext());
								t1v.setText(child1.getLabel());
								t1v.setTextColor(Color.WHITE);
								t1v.setGravity(Gravity.LEFT);
								t1v.setTypeface(null, Typeface.BOLD);
								t1v.setTextSize(fontHeaderSize);
								t1v.setBackgroundResource(R.drawable.custom_round_rect_border);
								tbrow.addView(t1v);
								TextView t2v = new TextView(context.getApplicationContext());
								t2v.setText(child1.getName());
								t2v.setTextColor(Color.BLACK);
								t2v.setGravity(Gravity.LEFT);
								t2v.setTypeface(null, Typeface.BOLD);
								t2v.setTextSize(fontDataSize);
								t2v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t2v);
								stk.addView(tbrow);	
					}
			  
			  }else if(groupPosition==2){
				    // Position 2 is built the same way as positions 0 and 1.
				    LayoutInflater infalInflater = (LayoutInflater) context
				      .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				    convertView = infalInflater.inflate(R.layout.fragment_teacher_profile_row,
				      null);
				   
				   ArrayList<Child> chList = groups.get(groupPosition).getItems();
				   TableLayout stk = (TableLayout) convertView.findViewById(R.id.table_main);
					
				   stk.removeAllViews();
				   
				  	  for (int i = 0; i < chList.size(); i++) {
						 
						  Child child1 = (Child) getChild(groupPosition, i);
						  
							TableRow tbrow = new TableRow(context.getApplicationContext());
				   	   
								TextView t1v = new TextView(context.getApplicationContext());
								t1v.setText(child1.getLabel());
								t1v.setTextColor(Color.WHITE);
								t1v.setGravity(Gravity.LEFT);
								t1v.setTypeface(null, Typeface.BOLD);
								t1v.setTextSize(fontHeaderSize);
								t1v.setBackgroundResource(R.drawable.custom_round_rect_border);
								tbrow.addView(t1v);
								TextView t2v = new TextView(context.getApplicationContext());
								t2v.setText(child1.getName());
								t2v.setTextColor(Color.BLACK);
								t2v.setGravity(Gravity.LEFT);
								t2v.setTypeface(null, Typeface.BOLD);
								t2v.setTextSize(fontDataSize);
								t2v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t2v);
								stk.addView(tbrow);	
					}
			  }
			  
			  // This starts a second if-chain. Positions 0–2 and 3–6 do not overlap, so at most
			  // one branch runs per call and the tables built above are never touched here.
			  if(groupPosition==3){
				  
					    LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					    convertView = infalInflater.inflate(R.layout.fragment_teacher_profile_row,null);

					 ArrayList<PostingPromo> ppchList = groups.get(groupPosition).getPPItems();
					 TableLayout stk = (TableLayout) convertView.findViewById(R.id.table_main);
				   
				   // Same clearing as for positions 0–2, so the header row added next becomes the
				   // first row of the table.
				   stk.removeAllViews();
				   
				   // The header row goes first, and its cell count and order fix the columns.
				   // TableLayout aligns cells by index, so each data row below must supply the
				   // same number of cells in the same order.
				   TableRow tbrow0 = new TableRow(context.getApplicationContext());
				   
				   TextView tv0 = new TextView(context.getApplicationContext());
				   // Header titles are fixed Hindi text, drawn white, bold and centered at header
				   // size on the rounded border.
				   tv0.setText(" क्रमांक  ");
				   tv0.setTextColor(Color.WHITE);
				   tv0.setGravity(Gravity.CENTER);
				   tv0.setTypeface(null, Typeface.BOLD);
				   tv0.setTextSize(fontHeaderSize);
				   tv0.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv0);
				   TextView tv1 = new TextView(context.getApplicationContext());
				   tv1.setText(" प्रकार ");
				   tv1.setTextColor(Color.WHITE);
				   tv1.setGravity(Gravity.CENTER);
				   tv1.setTypeface(null, Typeface.BOLD);
				   tv1.setTextSize(fontHeaderSize);
				   tv1.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv1);
				   TextView tv2 = new TextView(context.getApplicationContext());
				   tv2.setText(" स्कूल का नाम  ");
				   tv2.setTextColor(Color.WHITE);
				   tv2.setGravity(Gravity.CENTER);
				   tv2.setTypeface(null, Typeface.BOLD);
				   tv2.setTextSize(fontHeaderSize);
				   tv2.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv2);
				   TextView tv3 = new TextView(context.getApplicationContext());
				   tv3.setText(" पद ");
				   tv3.setTextColor(Color.WHITE);
				   tv3.setGravity(Gravity.CENTER);
				   tv3.setTypeface(null, Typeface.BOLD);
				   tv3.setTextSize(fontHeaderSize);
				   tv3.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv3);
				   TextView tv4 = new TextView(context.getApplicationContext());
				   tv4.setText(" विषय ");
				   tv4.setTextColor(Color.WHITE);
				   tv4.setGravity(Gravity.CENTER);
				   tv4.setTypeface(null, Typeface.BOLD);
				   tv4.setTextSize(fontHeaderSize);
				   tv4.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv4);
				   TextView tv5 = new TextView(context.getApplicationContext());
				   tv5.setText(" वेतनमान  ");
				   tv5.setTextColor(Color.WHITE);
				   tv5.setGravity(Gravity.CENTER);
				   tv5.setTypeface(null, Typeface.BOLD);
				   tv5.setTextSize(fontHeaderSize);
				   tv5.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv5);
				   TextView tv6 = new TextView(context.getApplicationContext());
				   tv6.setText(" ग्रेड वेतन ");
				   tv6.setTextColor(Color.WHITE);
				   tv6.setGravity(Gravity.CENTER);
				   tv6.setTypeface(null, Typeface.BOLD);
				   tv6.setTextSize(fontHeaderSize);
				   tv6.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv6);
				   TextView tv7 = new TextView(context.getApplicationContext());
				   tv7.setText(" आदेश संख्या ");
				   tv7.setTextColor(Color.WHITE);
				   tv7.setGravity(Gravity.CENTER);
				   tv7.setTypeface(null, Typeface.BOLD);
				   tv7.setTextSize(fontHeaderSize);
				   tv7.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv7);
				   TextView tv8 = new TextView(context.getApplicationContext());
				   tv8.setText(" आदेश तिथि ");
				   tv8.setTextColor(Color.WHITE);
				   tv8.setGravity(Gravity.CENTER);
				   tv8.setTypeface(null, Typeface.BOLD);
				   tv8.setTextSize(fontHeaderSize);
				   tv8.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv8);
				   TextView tv9 = new TextView(context.getApplicationContext());
				   tv9.setText(" कार्यभारग्रहण तिथि ");
				   tv9.setTextColor(Color.WHITE);
				   tv9.setGravity(Gravity.CENTER);
				   tv9.setTypeface(null, Typeface.BOLD);
				   tv9.setTextSize(fontHeaderSize);
				   tv9.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv9);
				   TextView tv10 = new TextView(context.getApplicationContext());
				   tv10.setText(" कार्यभारमुक्त तिथि ");
				   tv10.setTextColor(Color.WHITE);
				   tv10.setGravity(Gravity.CENTER);
				   tv10.setTypeface(null, Typeface.BOLD);
				   tv10.setTextSize(fontHeaderSize);
				   tv10.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv10);
				   
				   stk.addView(tbrow0);
				   
				   // Adds one eleven-cell data row per PostingPromo, in the same order as the
				   // eleven header cells. With an empty list, only the header row appears.
				   for (int i = 0; i < ppchList.size(); i++) {
						 
						  // The cast holds because getChild reads getPPItems for position 3.
						  PostingPromo childPP = (PostingPromo) getChild(groupPosition, i);
						  
							TableRow tbrow = new TableRow(context.getApplicationContext());
							
							// Each data cell uses black, bold, centered text at data size on the
							// cell-border drawable, unlike the white header cells.
							TextView t1v = new TextView(context.getApplicationContext());
							t1v.setText(childPP.getSno());
							t1v.setTextColor(Color.BLACK);
							t1v.setGravity(Gravity.CENTER);
							t1v.setTypeface(null, Typeface.BOLD);
							t1v.setTextSize(fontDataSize);
							t1v.setBackgroundResource(R.drawable.custom_table_cell_border);
							tbrow.addView(t1v);
							TextView t2v = new TextView(context.getApplicationContext());
							t2v.setText(childPP.getPostingType());
							t2v.setTextColor(Color.BLACK);
							t2v.setGravity(Gravity.CENTER);
							t2v.setTypeface(null, Typeface.BOLD);
							t2v.setTextSize(fontDataSize);
							t2v.setBackgroundResource(R.drawable.custom_table_cell_border);
							tbrow.addView(t2v);
							TextView t3v = new TextView(context.getApplicationContext());
							t3v.setText(childPP.getSchoolName());
							t3v.setTextColor(Color.BLACK);
							t3v.setGravity(Gravity.CENTER);
							t3v.setTypeface(null, Typeface.BOLD);
							t3v.setTextSize(fontDataSize);
							t3v.setBackgroundResource(R.drawable.custom_table_cell_border);
							tbrow.addView(t3v);
							TextView t4v = new TextView(context.getApplicationContext());
							t4v.setText(childPP.getDesignationDescHin());
							t4v.setTextColor(Color.BLACK);
							t4v.setGravity(Gravity.CENTER);
							t4v.setTypeface(null, Typeface.BOLD);
							t4v.setTextSize(fontDataSize);
							t4v.setBackgroundResource(R.drawable.custom_table_cell_border);
							tbrow.addView(t4v);
							TextView t5v = new TextView(context.getApplicationContext());
							t5v.setText(childPP.getSubjectDescHin());
							t5v.setTextColor(Color.BLACK);
							t5v.setGravity(Gravity.CENTER);
							t5v.setTypeface(null, Typeface.BOLD);
							t5v.setTextSize(fontDataSize);
							t5v.setBackgroundResource(R.drawable.custom_table_cell_border);
							tbrow.addView(t5v);
							TextView t6v = new TextView(context.getApplicationContext());
							t6v.setText(childPP.getPostingPayBand());
							t6v.setTextColor(Color.BLACK);
							t6v.setGravity(Gravity.CENTER);
							t6v.setTypeface(null, Typeface.BOLD);
							t6v.setTextSize(fontDataSize);
							t6v.setBackgroundResource(R.drawable.custom_table_cell_border);
							tbrow.addView(t6v);
							TextView t7v = new TextView(context.getApplicationContext());
							t7v.setText(childPP.getPostingGradePay());
							t7v.setTextColor(Color.BLACK);
							t7v.setGravity(Gravity.CENTER);
							t7v.setTypeface(null, Typeface.BOLD);
							t7v.setTextSize(fontDataSize);
							t7v.setBackgroundResource(R.drawable.custom_table_cell_border);
							tbrow.addView(t7v);
							TextView t8v = new TextView(context.getApplicationContext());
							t8v.setText(childPP.getPostingOrderNo());
							t8v.setTextColor(Color.BLACK);
							t8v.setGravity(Gravity.CENTER);
							t8v.setTypeface(null, Typeface.BOLD);
							t8v.setTextSize(fontDataSize);
							t8v.setBackgroundResource(R.drawable.custom_table_cell_border);
							tbrow.addView(t8v);
							TextView t9v = new TextView(context.getApplicationContext());
							t9v.setText(childPP.getPostingOrderDate());
							t9v.setTextColor(Color.BLACK);
							t9v.setGravity(Gravity.CENTER);
							t9v.setTypeface(null, Typeface.BOLD);
							t9v.setTextSize(fontDataSize);
							t9v.setBackgroundResource(R.drawable.custom_table_cell_border);
							tbrow.addView(t9v);
							TextView t10v = new TextView(context.getApplicationContext());
							t10v.setText(childPP.getPostingJoinDate());
							t10v.setTextColor(Color.BLACK);
							t10v.setGravity(Gravity.CENTER);
							t10v.setTypeface(null, Typeface.BOLD);
							t10v.setTextSize(fontDataSize);
							t10v.setBackgroundResource(R.drawable.custom_table_cell_border);
							tbrow.addView(t10v);
							TextView t11v = new TextView(context.getApplicationContext());
							t11v.setText(childPP.getPostingRelieveDate());
							t11v.setTextColor(Color.BLACK);
							t11v.setGravity(Gravity.CENTER);
							t11v.setTypeface(null, Typeface.BOLD);
							t11v.setTextSize(fontDataSize);
							t11v.setBackgroundResource(R.drawable.custom_table_cell_border);
							tbrow.addView(t11v);
							// The row joins the table only after all eleven cells, keeping the
							// column count equal to the header's.
							stk.addView(tbrow);	
				}				  
			  }else if(groupPosition==4){

					    LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					    convertView = infalInflater.inflate(R.layout.fragment_teacher_profile_row,null);

					 // Position 4 draws from getEQItems: a six-column header followed by one row
					 // per EducationalQual.
					 ArrayList<EducationalQual> eqList = groups.get(groupPosition).getEQItems();
					 TableLayout stk = (TableLayout) convertView.findViewById(R.id.table_main);
				   
				   stk.removeAllViews();
				   TableRow tbrow0 = new TableRow(context.getApplicationContext());
				   
				   TextView tv0 = new TextView(context.getApplicationContext());
				   tv0.setText(" क्रमांक  ");
				   tv0.setTextColor(Color.WHITE);
				   tv0.setGravity(Gravity.CENTER);
				   tv0.setTypeface(null, Typeface.BOLD);
				   tv0.setTextSize(fontHeaderSize);
				   tv0.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv0);
				   TextView tv1 = new TextView(context.getApplicationContext());
				   tv1.setText(" डिग्री का नाम  ");
				   tv1.setTextColor(Color.WHITE);
				   tv1.setGravity(Gravity.CENTER);
				   tv1.setTypeface(null, Typeface.BOLD);
				   tv1.setTextSize(fontHeaderSize);
				   tv1.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv1);
				   TextView tv2 = new TextView(context.getApplicationContext());
				   tv2.setText(" बोर्ड / विश्वविद्यालय ");
				   tv2.setTextColor(Color.WHITE);
				   tv2.setGravity(Gravity.CENTER);
				   tv2.setTypeface(null, Typeface.BOLD);
				   tv2.setTextSize(fontHeaderSize);
				   tv2.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv2);
				   TextView tv3 = new TextView(context.getApplicationContext());
				   tv3.setText(" विषय ");
				   tv3.setTextColor(Color.WHITE);
				   tv3.setGravity(Gravity.CENTER);
				   tv3.setTypeface(null, Typeface.BOLD);
				   tv3.setTextSize(fontHeaderSize);
				   tv3.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv3);
				   TextView tv4 = new TextView(context.getApplicationContext());
				   tv4.setText(" वर्ष  ");
				   tv4.setTextColor(Color.WHITE);
				   tv4.setGravity(Gravity.CENTER);
				   tv4.setTypeface(null, Typeface.BOLD);
				   tv4.setTextSize(fontHeaderSize);
				   tv4.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv4);
				   TextView tv5 = new TextView(context.getApplicationContext());
				   tv5.setText(" प्रतिशत ");
				   tv5.setTextColor(Color.WHITE);
				   tv5.setGravity(Gravity.CENTER);
				   tv5.setTypeface(null, Typeface.BOLD);
				   tv5.setTextSize(fontHeaderSize);
				   tv5.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv5);
				   
				   // The header is added before any data, so it is always row 0.
				   stk.addView(tbrow0);
				   
				   // Each row's six cells follow the header order: sno, qualification subtype,
				   // board/university name, subject, year of passing, then percentage/CGPA.
				   for (int i = 0; i < eqList.size(); i++) {
					 
					  // The cast holds because getChild reads getEQItems for position 4.
					  EducationalQual childEQ = (EducationalQual) getChild(groupPosition, i);
					  
						TableRow tbrow = new TableRow(context.getApplicationContext());
				   	   
								TextView t1v = new TextView(context.getApplicationContext());
								t1v.setText(childEQ.getSno());
								t1v.setTextColor(Color.BLACK);
								t1v.setGravity(Gravity.CENTER);
								t1v.setTypeface(null, Typeface.BOLD);
								t1v.setTextSize(fontDataSize);
								t1v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t1v);
								TextView t2v = new TextView(context.getApplicationContext());
								t2v.setText(childEQ.getQualificationSubtype());
								t2v.setTextColor(Color.BLACK);
								t2v.setGravity(Gravity.CENTER);
								t2v.setTypeface(null, Typeface.BOLD);
								t2v.setTextSize(fontDataSize);
								t2v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t2v);
								TextView t3v = new TextView(context.getApplicationContext());
								t3v.setText(childEQ.getBoardUniNameHindi());
								t3v.setTextColor(Color.BLACK);
								t3v.setGravity(Gravity.CENTER);
								t3v.setTypeface(null, Typeface.BOLD);
								t3v.setTextSize(fontDataSize);
								t3v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t3v);
								TextView t4v = new TextView(context.getApplicationContext());
								t4v.setText(childEQ.getSubjectName_Hin());
								t4v.setTextColor(Color.BLACK);
								t4v.setGravity(Gravity.CENTER);
								t4v.setTypeface(null, Typeface.BOLD);
								t4v.setTextSize(fontDataSize);
								t4v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t4v);
								TextView t5v = new TextView(context.getApplicationContext());
								t5v.setText(childEQ.getYearofPassing());
								t5v.setTextColor(Color.BLACK);
								t5v.setGravity(Gravity.CENTER);
								t5v.setTypeface(null, Typeface.BOLD);
								t5v.setTextSize(fontDataSize);
								t5v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t5v);
								TextView t6v = new TextView(context.getApplicationContext());
								t6v.setText(childEQ.getPercentageCGPA());
								t6v.setTextColor(Color.BLACK);
								t6v.setGravity(Gravity.CENTER);
								t6v.setTypeface(null, Typeface.BOLD);
								t6v.setTextSize(fontDataSize);
								t6v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t6v);
								 
								// Adds the finished row; with an empty list the loop adds nothing
								// after the header.
								stk.addView(tbrow);
				   }
				   

			  }else if(groupPosition==5){

				  LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				    convertView = infalInflater.inflate(R.layout.fragment_teacher_profile_row,
				      null);
				   				   				  				  				   
				   // Position 5 uses the same six headers and the same getter names as position 4,
				   // but on ProfessionalQual items from getPQItems. A change to one section's
				   // columns is not picked up by the other.
				   ArrayList<ProfessionalQual> pqList = groups.get(groupPosition).getPQItems();
				   TableLayout stk = (TableLayout) convertView.findViewById(R.id.table_main);
				   
				   stk.removeAllViews();
				   TableRow tbrow0 = new TableRow(context.getApplicationContext());
				   
				   TextView tv0 = new TextView(context.getApplicationContext());
				   tv0.setText(" क्रमांक  ");
				   tv0.setTextColor(Color.WHITE);
				   tv0.setGravity(Gravity.CENTER);
				   tv0.setTypeface(null, Typeface.BOLD);
				   tv0.setTextSize(fontHeaderSize);
				   tv0.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv0);
				   TextView tv1 = new TextView(context.getApplicationContext());
				   tv1.setText(" डिग्री का नाम  ");
				   tv1.setTextColor(Color.WHITE);
				   tv1.setGravity(Gravity.CENTER);
				   tv1.setTypeface(null, Typeface.BOLD);
				   tv1.setTextSize(fontHeaderSize);
				   tv1.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv1);
				   TextView tv2 = new TextView(context.getApplicationContext());
				   tv2.setText(" बोर्ड / विश्वविद्यालय ");
				   tv2.setTextColor(Color.WHITE);
				   tv2.setGravity(Gravity.CENTER);
				   tv2.setTypeface(null, Typeface.BOLD);
				   tv2.setTextSize(fontHeaderSize);
				   tv2.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv2);
				   TextView tv3 = new TextView(context.getApplicationContext());
				   tv3.setText(" विषय ");
				   tv3.setTextColor(Color.WHITE);
				   tv3.setGravity(Gravity.CENTER);
				   tv3.setTypeface(null, Typeface.BOLD);
				   tv3.setTextSize(fontHeaderSize);
				   tv3.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv3);
				   TextView tv4 = new TextView(context.getApplicationContext());
				   tv4.setText(" वर्ष  ");
				   tv4.setTextColor(Color.WHITE);
				   tv4.setGravity(Gravity.CENTER);
				   tv4.setTypeface(null, Typeface.BOLD);
				   tv4.setTextSize(fontHeaderSize);
				   tv4.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv4);
				   TextView tv5 = new TextView(context.getApplicationContext());
				   tv5.setText(" प्रतिशत ");
				   tv5.setTextColor(Color.WHITE);
				   tv5.setGravity(Gravity.CENTER);
				   tv5.setTypeface(null, Typeface.BOLD);
				   tv5.setTextSize(fontHeaderSize);
				   tv5.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv5);
				   
				   stk.addView(tbrow0);
				   
				   for (int i = 0; i < pqList.size(); i++) {
					 
					  // The cast holds because getChild reads getPQItems for position 5.
					  ProfessionalQual childPQ = (ProfessionalQual) getChild(groupPosition, i);
					  
						TableRow tbrow = new TableRow(context.getApplicationContext());
				   	   
								TextView t1v = new TextView(context.getApplicationContext());
								t1v.setText(childPQ.getSno());
								t1v.setTextColor(Color.BLACK);
								t1v.setGravity(Gravity.CENTER);
								t1v.setTypeface(null, Typeface.BOLD);
								t1v.setTextSize(fontDataSize);
								t1v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t1v);
								TextView t2v = new TextView(context.getApplicationContext());
								t2v.setText(childPQ.getQualificationSubtype());
								t2v.setTextColor(Color.BLACK);
								t2v.setGravity(Gravity.CENTER);
								t2v.setTypeface(null, Typeface.BOLD);
								t2v.setTextSize(fontDataSize);
								t2v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t2v);
								TextView t3v = new TextView(context.getApplicationContext());
								t3v.setText(childPQ.getBoardUniNameHindi());
								t3v.setTextColor(Color.BLACK);
								t3v.setGravity(Gravity.CENTER);
								t3v.setTypeface(null, Typeface.BOLD);
								t3v.setTextSize(fontDataSize);
								t3v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t3v);
								TextView t4v = new TextView(context.getApplicationContext());
								t4v.setText(childPQ.getSubjectName_Hin());
								t4v.setTextColor(Color.BLACK);
								t4v.setGravity(Gravity.CENTER);
								t4v.setTypeface(null, Typeface.BOLD);
								t4v.setTextSize(fontDataSize);
								t4v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t4v);
								TextView t5v = new TextView(context.getApplicationContext());
								t5v.setText(childPQ.getYearofPassing());
								t5v.setTextColor(Color.BLACK);
								t5v.setGravity(Gravity.CENTER);
								t5v.setTypeface(null, Typeface.BOLD);
								t5v.setTextSize(fontDataSize);
								t5v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t5v);
								TextView t6v = new TextView(context.getApplicationContext());
								t6v.setText(childPQ.getPercentageCGPA());
								t6v.setTextColor(Color.BLACK);
								t6v.setGravity(Gravity.CENTER);
								t6v.setTypeface(null, Typeface.BOLD);
								t6v.setTextSize(fontDataSize);
								t6v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t6v);
								stk.addView(tbrow);
				   }
				   
			  }else if(groupPosition==6){
				   
				  LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				    convertView = infalInflater.inflate(R.layout.fragment_teacher_profile_row,null);
				   				   				  				  				   				   
				   // Position 6 lists StudyStatement items from getSSItems under six headers.
				   ArrayList<StudyStatement> ssList = groups.get(groupPosition).getSSItems();
				   TableLayout stk = (TableLayout) convertView.findViewById(R.id.table_main);
				   
				   stk.removeAllViews();
				   TableRow tbrow0 = new TableRow(context.getApplicationContext());
				   
				   TextView tv0 = new TextView(context.getApplicationContext());
				   tv0.setText(" क्रमांक  ");
				   tv0.setTextColor(Color.WHITE);
				   tv0.setGravity(Gravity.CENTER);
				   tv0.setTypeface(null, Typeface.BOLD);
				   tv0.setTextSize(fontHeaderSize);
				   tv0.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv0);
				   TextView tv1 = new TextView(context.getApplicationContext());
				   tv1.setText(" कक्षा  ");
				   tv1.setTextColor(Color.WHITE);
				   tv1.setGravity(Gravity.CENTER);
				   tv1.setTypeface(null, Typeface.BOLD);
				   tv1.setTextSize(fontHeaderSize);
				   tv1.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv1);
				   TextView tv2 = new TextView(context.getApplicationContext());
				   tv2.setText(" सेक्शन ");
				   tv2.setTextColor(Color.WHITE);
				   tv2.setGravity(Gravity.CENTER);
				   tv2.setTypeface(null, Typeface.BOLD);
				   tv2.setTextSize(fontHeaderSize);
				   tv2.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv2);
				   TextView tv3 = new TextView(context.getApplicationContext());
				   tv3.setText(" विषय ");
				   tv3.setTextColor(Color.WHITE);
				   tv3.setGravity(Gravity.CENTER);
				   tv3.setTypeface(null, Typeface.BOLD);
				   tv3.setTextSize(fontHeaderSize);
				   tv3.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv3);
				   TextView tv4 = new TextView(context.getApplicationContext());
				   tv4.setText(" कब से ");
				   tv4.setTextColor(Color.WHITE);
				   tv4.setGravity(Gravity.CENTER);
				   tv4.setTypeface(null, Typeface.BOLD);
				   tv4.setTextSize(fontHeaderSize);
				   tv4.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv4);
				   TextView tv5 = new TextView(context.getApplicationContext());
				   tv5.setText(" कब तक ");
				   tv5.setTextColor(Color.WHITE);
				   tv5.setGravity(Gravity.CENTER);
				   tv5.setTypeface(null, Typeface.BOLD);
				   tv5.setTextSize(fontHeaderSize);
				   tv5.setBackgroundResource(R.drawable.custom_round_rect_border);
				   tbrow0.addView(tv5);
				   
				   stk.addView(tbrow0);
				   
				   // Cells follow the header order: sno, class, section, subject, from date, then
				   // to date.
				   for (int i = 0; i < ssList.size(); i++) {
					 
					  // The cast holds because getChild reads getSSItems for position 6.
					  StudyStatement childSS = (StudyStatement) getChild(groupPosition, i);
					  
						TableRow tbrow = new TableRow(context.getApplicationContext());
				   	   
								TextView t1v = new TextView(context.getApplicationContext());
								t1v.setText(childSS.getSno());
								t1v.setTextColor(Color.BLACK);
								t1v.setGravity(Gravity.CENTER);
								t1v.setTypeface(null, Typeface.BOLD);
								t1v.setTextSize(fontDataSize);
								t1v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t1v);
								TextView t2v = new TextView(context.getApplicationContext());
								t2v.setText(childSS.getClassName());
								t2v.setTextColor(Color.BLACK);
								t2v.setGravity(Gravity.CENTER);
								t2v.setTypeface(null, Typeface.BOLD);
								t2v.setTextSize(fontDataSize);
								t2v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t2v);
								TextView t3v = new TextView(context.getApplicationContext());
								t3v.setText(childSS.getSectionName());
								t3v.setTextColor(Color.BLACK);
								t3v.setGravity(Gravity.CENTER);
								t3v.setTypeface(null, Typeface.BOLD);
								t3v.setTextSize(fontDataSize);
								t3v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t3v);
								TextView t4v = new TextView(context.getApplicationContext());
								t4v.setText(childSS.getSubjectName());
								t4v.setTextColor(Color.BLACK);
								t4v.setGravity(Gravity.CENTER);
								t4v.setTypeface(null, Typeface.BOLD);
								t4v.setTextSize(fontDataSize);
								t4v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t4v);
								TextView t5v = new TextView(context.getApplicationContext());
								t5v.setText(childSS.getFromDate());
								t5v.setTextColor(Color.BLACK);
								t5v.setGravity(Gravity.CENTER);
								t5v.setTypeface(null, Typeface.BOLD);
								t5v.setTextSize(fontDataSize);
								t5v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t5v);
								TextView t6v = new TextView(context.getApplicationContext());
								t6v.setText(childSS.getToDate());
								t6v.setTextColor(Color.BLACK);
								t6v.setGravity(Gravity.CENTER);
								t6v.setTypeface(null, Typeface.BOLD);
								t6v.setTextSize(fontDataSize);
								t6v.setBackgroundResource(R.drawable.custom_table_cell_border);
								tbrow.addView(t6v);
								stk.addView(tbrow);
				   }
			  }
			  
			  return convertView;
			}
		 
			/**
			 * Every group reports exactly one child, which is what lets getChildView draw a whole
			 * list as one view. Reporting the list size instead would make the list call
			 * getChildView once per item, and each call would redraw the full table.
			 */
			public int getChildrenCount(int groupPosition) {
			 return 1;
			}
		 
			/**
			 * ArrayList.get throws IndexOutOfBoundsException for a position outside the list.
			 */
			public Object getGroup(int groupPosition) {
			 return groups.get(groupPosition);
			}
		 
			/**
			 * The group count comes straight from the list size, while getChild and getChildView
			 * lay out only positions 0–6.
			 */
			public int getGroupCount() {
			 return groups.size();
			}
		 
			/**
			 * Uses the position as the id, the same scheme as getChildId.
			 */
			public long getGroupId(int groupPosition) {
			 return groupPosition;
			}
		 
			/**
			 * Builds the clickable group header. Unlike getChildView, it reuses convertView when
			 * one is given and inflates group_item only when none is given. It always rewrites the
			 * name text, so a reused view shows the right group.
			 */
			public View getGroupView(int groupPosition, boolean isExpanded,
			    View convertView, ViewGroup parent) {
			  Group group = (Group) getGroup(groupPosition);
			  if (convertView == null) {
			    LayoutInflater inf = (LayoutInflater) context
			      .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			    // Inflated with no parent, so the layout_ attributes on group_item's root are
			    // ignored; the list supplies layout parameters when it adds the view.
			    convertView = inf.inflate(R.layout.group_item, null);
			   }
			   // group_item must contain a view with id group_name. Otherwise findViewById returns
			   // null and the setText call on the next line throws.
			   TextView tv = (TextView) convertView.findViewById(R.id.group_name);
			   tv.setText(group.getName());
			   return convertView;
			}
		 
			/**
			 * Reports ids as stable, while getGroupId and getChildId both derive their ids purely
			 * from positions.
			 */
			public boolean hasStableIds() {
			 return true;
			}
		 
			/**
			 * Every child table reports as selectable, so the list can deliver child clicks for
			 * it.
			 */
			public boolean isChildSelectable(int arg0, int arg1) {
			 return true;
			}
		}
