/*
 * Records mid-day-meal attendance for one class on a date passed in the fragment arguments. The
 * flow runs in order: a class picker, then ShowTable loads students on a background task, then
 * Table builds one row per student with a yes/no choice, then the Save button counts the choices
 * and asks for confirmation, then SaveMDMStudent writes a class summary and per-student records
 * through the Constents.INSTANCE data accessors. The fields StudentsList and tbl carry state
 * between loading, display and saving. onViewCreated must run first, because it sets context,
 * SelectedDate and the views that the other methods use.
 */
package com.cytaro.shalakosh.school.studentattendance;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.Validator.DropDownForm;
import com.cytaro.Validator.DropDownListField;
import com.cytaro.Validator.validations.IsSpinnerValidator;
import com.cytaro.model.ClassMaster;
import com.cytaro.model.MDMStudentAttendanceMain;
import com.cytaro.model.MDMStudentAttendanceTrack;
import com.cytaro.model.MsSchool;
import com.cytaro.model.Students;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StartMidDayMealAttendance extends Fragment {
	private ProgressDialog pDialog;
	private Context context;
	private Spinner ClassId;
	private TableLayout tbl;
	private Button Save,Back;
	/**
	 * Class numbers read from stored student details, used only to work out the range of choices
	 * offered in the spinner.
	 */
	private List<Integer> ClassIdList;
	/**
	 * Date parsed from the "SelectedDate" argument; it is the key for every lookup, duplicate
	 * check and saved record in this fragment.
	 */
	private Date SelectedDate;
	/**
	 * Written by ShowTable's background task and later read by the Save handler (for the total)
	 * and by SaveMDMStudent (for per-student records); it must match the rows currently in tbl.
	 */
	private List<Students> StudentsList;
	private ArrayAdapter<ClassMaster> dataAdapter;
	/**
	 * Rebuilt on every Save click by initValidationForm, so it always checks the spinner as it is
	 * at that moment.
	 */
	private DropDownForm mDDForm;
	/**
	 * The school's own details; only the first entry is used, for the UDISE id on saved records,
	 * so at least one entry must exist before saving.
	 */
	private List<MsSchool> Mslist;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_start_mid_day_meal_attendance, container, false);

	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_student_mdm_attendance));
		context = getActivity();
		Back = (Button)view.findViewById(R.id.Back);
		Save = (Button)view.findViewById(R.id.Save);
		ClassId = (Spinner)view.findViewById(R.id.ClassId);
		tbl = (TableLayout)view.findViewById(R.id.table_main);
		
		// The argument is expected in dd-MM-yyyy form and is converted using the two patterns
		// given; a missing argument would fail here, before any listener is set.
		SelectedDate= Utilities.formatDate(getArguments().getString("SelectedDate"),"dd-MM-yyyy","yyyy-MM-dd");
		
		Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getActivity().getSupportFragmentManager().popBackStack();
				
			}
		});
		Mslist = Constents.INSTANCE.MsSchoolInfo().getOwnSchoolDetails();
		ClassIdList = Constents.INSTANCE.StudentDetailsInfo().getAllClass();
		// Position 0 is a placeholder entry with id "0"; the validator and onItemSelected both
		// treat it as "no class chosen".
		List<ClassMaster> Classlist = new ArrayList<>();
		ClassMaster classMaster1 = new ClassMaster();
		classMaster1.setClassId("0");
		classMaster1.setClassName("चुनिये");
		Classlist.add(0, classMaster1);
		
		if (ClassIdList.size() > 0) {
			// Every integer from the first to the last entry is offered, not only the listed ones,
			// and anything above 8 is dropped; e.g. entries [1,3,10] give choices 1 to 8. If the
			// first entry is larger than the last, only the placeholder remains.
			for (int i = ClassIdList.get(0); i <= ClassIdList.get(ClassIdList.size() - 1); i++) {
				if (i <= 8) {
					ClassMaster classMaster = new ClassMaster();
					classMaster.setClassId(String.valueOf(i));
					classMaster.setClassName(String.valueOf(i));
					Classlist.add(classMaster);
				}
			}
		}
		dataAdapter = new ArrayAdapter<ClassMaster>(getActivity(), R.layout.actvity_custom_spinner,Classlist);
		ClassId.setAdapter(dataAdapter);
		ClassId.setSelection(0);
		ClassId.setEnabled(true);
		ClassId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Any change clears the table first, so choosing the placeholder leaves it empty
				// and Save then reports that no student data is available.
				ClassMaster selectedItem = (ClassMaster) ClassId.getSelectedItem();
				if (tbl.getChildCount() > 0) {
					tbl.removeAllViews();
				}
				if (!selectedItem.getClassName().equalsIgnoreCase("चुनिये")) {
					tbl.removeAllViews();
					ShowTable(selectedItem.getClassId(), SelectedDate);
				}
				
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			
			}
		});
		Save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The form is rebuilt before isValid so that it checks the spinner's current
				// selection.
				initValidationForm();
				if (mDDForm.isValid()) {
					if (tbl.getChildCount() > 0) {
						ClassMaster selectedItem = (ClassMaster) ClassId.getSelectedItem();
						int TotalRow = tbl.getChildCount();
						int TotalPresent = 0;
						int TotalAbsent = 0;
						
						
						// Saving is allowed only when no uploaded record exists for this class and
						// date; otherwise an information dialog naming the date and class is shown
						// instead.
						if (Constents.INSTANCE.MDMStudentAttendanceMainInfo().getAllReadyUpload(selectedItem.getClassId(), SelectedDate).size() == 0) {
							// Row 0 is the header row
							for (int i = 1; i < TotalRow; i++) {
								final TableRow row = (TableRow) tbl.getChildAt(i);
								RadioGroup AttendanceStatus = (RadioGroup) row.getChildAt(3);
								// The checked id is 0 or 1 because Table gives every Yes button id
								// 0 and every No button id 1; changing those ids would break these
								// counts. For example, 30 rows with 4 set to No give 26 present
								// and 4 absent.
								int selected = AttendanceStatus.getCheckedRadioButtonId();
								if (selected == 0) {
									TotalPresent += 1;
								}
								if (selected == 1) {
									TotalAbsent += 1;
								}
								
							}
							// The total comes from StudentsList rather than the row count, so it
							// is correct only while the table was built from that same list.
							ConfirmationAttendance(String.valueOf(StudentsList.size()), String.valueOf(TotalPresent),
									String.valueOf(TotalAbsent), String.valueOf(selectedItem.getClassId()));
						} else {
							Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, "दिनांक "
									+ Utilities.ChangeDateFormat(SelectedDate)
									+ ", कक्षा " + selectedItem.getClassId()
									+ " की हाजिरी पहले से सिंक कर दिया गया है। ", null, 1, 2);
						}
					} else {
						Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, "विद्यार्थी का डेटा उपलब्ध नहीं है।",
								null, 1, 3);
					}
				}
			}
		});
	}
	
	/**
	 * Shows a full-width dialog with the three counts and hides the leave row, which does not
	 * apply to meal attendance. Only the Yes button goes on to save. The counts are passed through
	 * unchanged as strings.
	 */
	public void ConfirmationAttendance(String StudentCount, String PresentCount, String AbsentCount, String Classid) {
		View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_student_attendance_status, null);
		final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.Fullscreen);
		dialogBuilder.setView(dialogView);
		dialogBuilder.setCancelable(false);
		
		TextView TotalStudent = (TextView) dialogView.findViewById(R.id.TotalStudent);
		TextView TotalPresentStudent = (TextView) dialogView.findViewById(R.id.TotalPresentStudent);
		TextView TotalAbsentStudent = (TextView) dialogView.findViewById(R.id.TotalAbsentStudent);
		LinearLayout LinTotalLeave = (LinearLayout) dialogView.findViewById(R.id.LinTotalLeave);
		LinTotalLeave.setVisibility(View.GONE);
		TextView Yes = (TextView) dialogView.findViewById(R.id.btn_yes);
		TextView No = (TextView) dialogView.findViewById(R.id.btn_No);
		
		TotalStudent.setText(StudentCount);
		TotalPresentStudent.setText(PresentCount);
		TotalAbsentStudent.setText(AbsentCount);
		
		final AlertDialog alertDialog = dialogBuilder.create();
		Yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alertDialog.dismiss();
				// The dialog is dismissed before saving, so the confirmation cannot be accepted
				// twice while the database work runs.
				SaveMDMStudent(StudentCount, PresentCount, AbsentCount, Classid);
				
			}
		});
		No.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alertDialog.dismiss();
				
			}
		});
		
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = alertDialog.getWindow();
		// The window attributes are copied and then overridden after create() and before show(),
		// so the dialog opens at full width and centred with the keyboard hidden.
		lp.copyFrom(window.getAttributes());
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER;
		lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
		alertDialog.getWindow().setAttributes(lp);
		alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		alertDialog.show();
		
		
	}
	
	/**
	 * Rebuilds tbl from scratch: one header row, then one row per student with five cells in a
	 * fixed order: serial number, name with id, existing attendance status, yes/no group, father's
	 * name. The Save handler reads the group at child index 3, so the cell order must not change.
	 */
	public void Table(List<Students> list) {
		tbl.removeAllViews();
		// Drawing Rows
		final TableRow row_title = new TableRow(getActivity());
		final TextView[] title = new TextView[6];
		String[] displaytextTitle = {"क्र.", " विद्यार्थी का नाम ", " उपस्थिति ",
				" एम.डी.एम. उपस्थिति ", " पिता का नाम "};
		// Only the five header labels are filled; the loop bound must match displaytextTitle's
		// length.
		for (int i = 0; i < 5; i++) {
			title[i] = new TextView(getActivity());
			title[i].setText(displaytextTitle[i]);
			title[i].setTextColor(Color.WHITE);
			title[i].setGravity(Gravity.CENTER);
			title[i].setTypeface(null, Typeface.BOLD);
			title[i].setTextSize(getResources().getDimension(R.dimen.rpttextheadersize) / getResources().getDisplayMetrics().scaledDensity);
			title[i].setBackgroundResource(R.drawable.valuecellbordertitle);
			row_title.addView(title[i]);
		}
		row_title.setBackgroundColor(Color.parseColor("#99FF5733"));
		tbl.addView(row_title);
		
		float textfontsize = getResources().getDimension(R.dimen.rpttextsize) / getResources().getDisplayMetrics().scaledDensity;
		int c = 0;
		
		for (final Students students : list) {
			// Converts 8dp to pixels by truncation after adding 0.1; at density 2.0 this gives 16
			// px of padding on each side.
			int top = (int) (8 * getResources().getDisplayMetrics().density + 0.1f);
			int right = (int) (8 * getResources().getDisplayMetrics().density + 0.1f);
			int bottom = (int) (8 * getResources().getDisplayMetrics().density + 0.1f);
			int left = (int) (8 * getResources().getDisplayMetrics().density + 0.1f);
			
			//Layout for Row
			final TableRow row = new TableRow(context);
			row.setBackgroundColor(Color.parseColor("#FFFFFF"));
			
			
			//Serial Number
			c++;
			final TextView StudentIntex = new TextView(context);
			String Serialnumber = String.valueOf(c);
			// The trailing line break keeps this cell two lines tall, like the name cell, which
			// shows the student id on a second line.
			StudentIntex.setText(Html.fromHtml(Serialnumber + "<br>"));
			StudentIntex.setTextColor(Color.BLACK);
			StudentIntex.setGravity(Gravity.CENTER);
			StudentIntex.setTypeface(null, Typeface.BOLD);
			StudentIntex.setTextSize(textfontsize);
			StudentIntex.setBackgroundResource(R.drawable.valuecellborder);
			row.addView(StudentIntex);
			
			//Student Name And StudentID
			final TextView StudentName = new TextView(context);
			String sName = students.getName() + "<br>(" + students.getStudentID() + ")";
			StudentName.setText(Html.fromHtml(sName));
			StudentName.setTextColor(Color.BLACK);
			StudentName.setGravity(Gravity.CENTER);
			StudentName.setTypeface(null, Typeface.BOLD);
			StudentName.setTextSize(textfontsize);
			StudentName.setBackgroundResource(R.drawable.valuecellborder);
			row.addView(StudentName);
			
			//Existing Attendance Status
			final TextView AttandanceStatus = new TextView(context);
			String AttandanceStatusValue = students.getAttendanceStatus() + "<br>";
			AttandanceStatus.setText(Html.fromHtml(AttandanceStatusValue));
			AttandanceStatus.setTextColor(Color.BLACK);
			AttandanceStatus.setGravity(Gravity.CENTER);
			AttandanceStatus.setTypeface(null, Typeface.BOLD);
			AttandanceStatus.setTextSize(textfontsize);
			AttandanceStatus.setBackgroundResource(R.drawable.valuecellborder);
			row.addView(AttandanceStatus);
			
			//Update Attendance Status
			final RadioButton Yes = new RadioButton(getActivity());
			Yes.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(49), ViewGroup.LayoutParams.MATCH_PARENT));
			Yes.setText("हाँ");
			Yes.setTextSize(textfontsize);
			Yes.setGravity(Gravity.CENTER);
			Yes.setTypeface(null, Typeface.BOLD);
			Yes.setTextColor(getResources().getColor(R.color.radio_flat_text_selector));
			Yes.setBackgroundResource(R.drawable.radio_flat_selector);
			Yes.setButtonDrawable(android.R.color.transparent);
			// Ids 0 and 1 are repeated in every row; each RadioGroup resolves them only among its
			// own two buttons, and the Save handler relies on these exact values.
			Yes.setId(0);
			// Yes starts checked, so a row with no saved status counts as present unless it is
			// changed.
			Yes.setChecked(true);
			if (Yes.isChecked()) {
				Yes.setTextColor(Color.WHITE);
			}
			Yes.setPadding(left, top, right, bottom);
			final RadioButton No = new RadioButton(getActivity());
			No.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(49), ViewGroup.LayoutParams.MATCH_PARENT));
			No.setText("नहीं");
			No.setTextSize(textfontsize);
			No.setGravity(Gravity.CENTER);
			No.setTypeface(null, Typeface.BOLD);
			No.setTextColor(getResources().getColor(R.color.radio_flat_text_selector));
			No.setBackgroundResource(R.drawable.radio_flat_selector);
			No.setButtonDrawable(android.R.color.transparent);
			No.setPadding(left, top, right, bottom);
			No.setId(1);
			RadioGroup rgAttendance = new RadioGroup(getActivity());
			rgAttendance.setOrientation(LinearLayout.HORIZONTAL);
			rgAttendance.setGravity(Gravity.CENTER);
			rgAttendance.addView(Yes);
			rgAttendance.addView(No);
			rgAttendance.setBackgroundResource(R.drawable.valuecellborder);
			Yes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The click listeners keep the student's meal status in step with the visible
					// choice; SaveMDMStudent stores this field, while the Save handler counts the
					// radio ids.
					students.setMidDayMealAttendanceStatus("P");
					Yes.setTextColor(Color.WHITE);
					No.setTextColor(getResources().getColor(R.color.radio_flat_text_selector));
					No.setBackgroundResource(R.drawable.radio_flat_selector);
					No.setButtonDrawable(android.R.color.transparent);
				}
			});
			No.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					students.setMidDayMealAttendanceStatus("A");
					Yes.setTextColor(getResources().getColor(R.color.radio_flat_text_selector));
					No.setTextColor(Color.WHITE);
					No.setBackgroundResource(R.drawable.radio_flat_selected_red);
					
				}
			});
			//Set Selected Yes,No Selected When Update Then Existing Student Attendance
			if (students.getAttendanceStatus().equalsIgnoreCase("P") || students.getAttendanceStatus().equalsIgnoreCase("NT")) {
				if (students.getMidDayMealAttendanceStatus().equalsIgnoreCase("A")) {
					students.setMidDayMealAttendanceStatus("A");
					No.setChecked(true);
					Yes.setTextColor(getResources().getColor(R.color.radio_flat_text_selector));
					No.setTextColor(Color.WHITE);
					No.setBackgroundResource(R.drawable.radio_flat_selected_red);
				} else {
					students.setMidDayMealAttendanceStatus("P");
					Yes.setChecked(true);
					Yes.setTextColor(Color.WHITE);
					No.setTextColor(getResources().getColor(R.color.radio_flat_text_selector));
					No.setBackgroundResource(R.drawable.radio_flat_selector);
					No.setButtonDrawable(android.R.color.transparent);
				}
				
			} else if (students.getAttendanceStatus().equalsIgnoreCase("A")
					|| students.getAttendanceStatus().equalsIgnoreCase("L")) {
				// A student marked A or L cannot take a meal: No is forced and Yes is disabled, so
				// the count and the saved status both show absent.
				students.setMidDayMealAttendanceStatus("A");
				No.setChecked(true);
				Yes.setEnabled(false);
				Yes.setTextColor(getResources().getColor(R.color.radio_flat_text_selector));
				No.setTextColor(Color.WHITE);
				No.setBackgroundResource(R.drawable.radio_flat_selected_red);
			}
			row.addView(rgAttendance);
			
			//Student Father Name
			final TextView fname = new TextView(context);
			String fnamefe = students.getFatherName() + "<br>";
			fname.setText(Html.fromHtml(fnamefe));
			fname.setTextColor(Color.BLACK);
			fname.setGravity(Gravity.CENTER);
			fname.setTypeface(null, Typeface.BOLD);
			fname.setTextSize(textfontsize);
			fname.setBackgroundResource(R.drawable.valuecellborder);
			row.addView(fname);
			//fill row
			tbl.addView(row);
		}
	}
	
	/**
	 * Writes one summary record and one record per student for the class and date, all with upload
	 * status "N". The count strings come from the confirmation dialog and are parsed back to
	 * integers; a non-numeric string would throw here. Nothing is written if the table or
	 * StudentsList is empty.
	 */
	public void SaveMDMStudent(String StudentCount, String PresentCount, String AbsentCount, String Classid) {
		if (tbl.getChildCount() > 0) {
			if (StudentsList.size() > 0) {
				//set Student Attendance Main
				MDMStudentAttendanceMain modelMain = new MDMStudentAttendanceMain();
				modelMain.setUDISEID(Mslist.get(0).getUDISEID());
				modelMain.setClassId(Classid);
				// This screen always records the meal as prepared, with reason 0.
				modelMain.setIsMDMPrepared(1);
				modelMain.setMDMNotPreparedReason(0);
				modelMain.setTotalStudent(Integer.parseInt(StudentCount));
				modelMain.setTotalPresent(Integer.parseInt(PresentCount));
				modelMain.setTotalAbsent(Integer.parseInt(AbsentCount));
				modelMain.setCreateDate(SelectedDate);
				modelMain.setUploadStatus("N");
				modelMain.setTodayDate(new Date());
				
				
				// Called with only the date, before the summary lookup, so it runs before the
				// summary for this class is updated or inserted.
				Constents.INSTANCE.MDMStudentAttendanceMainInfo().CheckReasonExistInCurrentDate(SelectedDate);
				// An existing summary for this class and date is updated in place rather than
				// duplicated; otherwise a new one is inserted.
				if (Constents.INSTANCE.MDMStudentAttendanceMainInfo().FindAttendanceMainYes(Classid, SelectedDate) > 0) {
					Constents.INSTANCE.MDMStudentAttendanceMainInfo().UpdateAttendanceMainYes(modelMain.getIsMDMPrepared(),
							modelMain.getMDMNotPreparedReason(),
							modelMain.getTotalStudent(),
							modelMain.getTotalPresent(),
							modelMain.getTotalAbsent(),
							modelMain.getClassId(),
							modelMain.getTodayDate(),
							SelectedDate);
					
				} else {
					Constents.INSTANCE.MDMStudentAttendanceMainInfo().insert(modelMain);
				}
				//Save Student Attendance Student Wise
				List<MDMStudentAttendanceTrack> modelTrack = new ArrayList<>();
				// Track records are built in StudentsList order, taking each meal status as Table
				// last set it.
				for (int i = 0; i < StudentsList.size(); i++) {
					MDMStudentAttendanceTrack model = new MDMStudentAttendanceTrack();
					model.setStudentID(StudentsList.get(i).getStudentID());
					model.setStudentName(StudentsList.get(i).getName());
					model.setFatherName(StudentsList.get(i).getFatherName());
					model.setClassId(Classid);
					model.setSectionId(StudentsList.get(i).getSectionId());
					model.setUDISEID(Mslist.get(0).getUDISEID());
					model.setMidDayMealAttendanceStatus(StudentsList.get(i).getMidDayMealAttendanceStatus());
					model.setUploadStatus("N");
					model.setDeviceId(Constents.IMEINO);
					model.setCreateDate(SelectedDate);
					modelTrack.add(model);
				}
				// If any track record already exists for this class and date, each student is
				// handled separately. A student with a record for the date is updated only if the
				// second lookup also finds one, and a student without one is inserted. If none
				// exist, the whole list is inserted in one call.
				if (Constents.INSTANCE.MDMStudentAttendanceTrackInfo().FindAttendanceDate(Classid, SelectedDate) > 0) {
					for (int i = 0; i < modelTrack.size(); i++) {
						if (Constents.INSTANCE.MDMStudentAttendanceTrackInfo().FindStudentAttendanceDate(modelTrack.get(i).getStudentID(), SelectedDate) > 0) {
							
							if (Constents.INSTANCE.MDMStudentAttendanceTrackInfo().FindAllReadySaveStudentAttendanceDate(modelTrack.get(i).getStudentID(), SelectedDate) > 0) {
								Constents.INSTANCE.MDMStudentAttendanceTrackInfo().UpdateStudentAttendanceDate(modelTrack.get(i).getMidDayMealAttendanceStatus(),
										modelTrack.get(i).getStudentID(), SelectedDate);
							}
							
						} else {
							Constents.INSTANCE.MDMStudentAttendanceTrackInfo().insert(modelTrack.get(i));
						}
					}
				} else {
					Constents.INSTANCE.MDMStudentAttendanceTrackInfo().insertAll(modelTrack);
				}
				Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, Message.msg016, null, 1, 2);
				tbl.removeAllViews();
				// Resetting the spinner to the placeholder leaves the table empty, so the same
				// data cannot be saved again without choosing a class.
				ClassId.setSelection(0);
				
				
			}
			
		}
		
		
	}
	
	private void initValidationForm() {
		mDDForm = new DropDownForm(getActivity());
		mDDForm.addField(DropDownListField.using(ClassId).validate(IsSpinnerValidator.build(getActivity(), R.string.ClassSelection)));
	}
	
	/**
	 * Loads the students for a class and date off the main thread behind a non-cancelable progress
	 * dialog, then builds the table on the main thread. The result is also stored in StudentsList
	 * for the save path.
	 */
	public void ShowTable(String classid, Date selectedDate) {
		@SuppressLint("StaticFieldLeak")
		AsyncTask<Void, Void, List<Students>> taskLoader = new AsyncTask<Void, Void, List<Students>>() {
			@Override
			protected void onPreExecute() {
				pDialog = new ProgressDialog(getActivity());
				pDialog.setMessage(Message.msg002);
				pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				pDialog.show();
				pDialog.setCancelable(false);
				pDialog.setCanceledOnTouchOutside(false);
			}
			
			
			@Override
			protected List<Students> doInBackground(Void... voids) {
				// When general attendance exists for this date, saved meal attendance is
				// preferred, otherwise the class list for that date is used. When it does not,
				// saved meal attendance is still preferred, with a class list that does not depend
				// on the date as the fallback.
				if (Constents.INSTANCE.StudentAttendanceTrack().getStudentDateWiseAll(classid, selectedDate).size() > 0) {
					StudentsList = Constents.INSTANCE.StudentDetailsInfo().GetMDMStudentAttendanceAllReadyTaken(classid, selectedDate);
					if (StudentsList.size() == 0) {
						StudentsList = Constents.INSTANCE.StudentDetailsInfo().GetMDMStudentDetailsClassWiseList(classid, selectedDate);
					}
				} else {
					StudentsList = Constents.INSTANCE.StudentDetailsInfo().GetMDMStudentAttendanceAllReadyTaken(classid, selectedDate);
					if (StudentsList.size() == 0) {
						StudentsList = Constents.INSTANCE.StudentDetailsInfo().GetMDMStudentDetailsClassWiseWithNotTakenToAttendanceList(classid);
					}
				}
				
				return StudentsList;
			}
			
			@Override
			protected void onPostExecute(List<Students> students) {
				super.onPostExecute(students);
				// An empty result leaves the table empty, which makes the Save handler show its
				// "no data" message.
				if (students.size() > 0) {
					Table(students);
					
				} else {
					tbl.removeAllViews();
				}
				// The dialog is dismissed whatever the result, so the screen is never left
				// blocked.
				pDialog.dismiss();
			}
		};
		taskLoader.execute();
	}
	
	/**
	 * Rounds to the nearest pixel; 49dp at density 1.5 is 73.5, which becomes 74. It uses the
	 * context field, so it needs onViewCreated to have run.
	 */
	public int dpToPx(int dp) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		int px = Math.round(dp * displayMetrics.density);
		return px;
	}
}
