/*
 * Builds each row of a marks-entry list, one row per DataEntryModel question, and writes every
 * mark the user picks or types into the static map
 * BaselineDataCapturePartDataEntryActivity.FED_DATA, keyed by question number. getView picks one
 * of three input styles: objective questions get two buttons for 0 and the max mark, other
 * questions worth at most 5 get one button per mark from 0 to max, and larger questions get a
 * two-digit numeric field beside a disabled max-mark label. Existing FED_DATA entries decide which
 * button is highlighted or what the field starts with, so a row that is rebuilt shows what was
 * already entered. Each entry written is a new DataEnteredCommonModel that takes the student id
 * from BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS, so that must be set before any
 * click or edit. The static current_page of the data-entry activity is read only to choose the row
 * colour.
 */
package com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cytaro.R;
import com.cytaro.shalakosh.school.SLA.Common.BaselineDataCapturePartDataEntryActivity;
import com.cytaro.shalakosh.school.SLA.Common.BaselineDataCapturePartOneActivity;

import java.util.ArrayList;

/**
 * List adapter whose rows are built entirely in code inside the inflated row layout; it holds no
 * per-row state of its own, and every selection lives in FED_DATA.
 */
public class CustomAdapterDataEntry extends ArrayAdapter<DataEntryModel> {
    /**
     * The same list handed to the ArrayAdapter superclass; getItem(position) reads from it.
     */
    ArrayList<DataEntryModel> listMessage;
    /**
     * Used to create the dynamic buttons and fields, look up the window and input services, and
     * load strings and toasts.
     */
    private Context context;
    /**
     * Shared by every row and listener and overwritten on each getView call and each click or
     * edit, so it only holds the question most recently touched.
     */
    private DataEntryModel dataEntryModel;

    /**
     * Registers data_capture_single_item as the row layout with the superclass and keeps the list
     * and context for the listeners below.
     */
    public CustomAdapterDataEntry(Context context, ArrayList<DataEntryModel> listMessage) {
        super(context, R.layout.data_capture_single_item, listMessage);
        this.context = context;
        this.listMessage = listMessage;
    }

    /**
     * Inflates a row, shows the question number, colours the card by page, then fills the marks
     * container with buttons or a text field depending on isObjective and getMaxMarks.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A fresh inflation each time means the marks container starts empty, so the controls
        // added below never pile up on a reused row.
        View customView = inflater.inflate(R.layout.data_capture_single_item, parent, false);
        // Fetched once for the build; the listeners fetch it again because later getView calls
        // overwrite this shared field.
        dataEntryModel = getItem(position);

        TextView tv_bas_line_data_capture_question_number = (TextView) customView.findViewById(R.id.tv_bas_line_data_capture_question_number);
        LinearLayout ll_bas_line_data_capture_marks = (LinearLayout) customView.findViewById(R.id.ll_bas_line_data_capture_marks);
        LinearLayout card_view = (LinearLayout) customView.findViewById(R.id.card_view);

        // The question number doubles as the FED_DATA key everywhere in this class.
        tv_bas_line_data_capture_question_number.setText(dataEntryModel.getQuestionNumber());
        ll_bas_line_data_capture_marks.setOrientation(LinearLayout.HORIZONTAL);

        //Alternate background colour per page
        if (BaselineDataCapturePartDataEntryActivity.current_page % 2 == 0) {
            // An even current_page gets the first colour and an odd page the second, so the whole
            // list changes shade when the page changes.
            card_view.setBackgroundColor(Color.parseColor("#9FDFBF"));
        } else
            card_view.setBackgroundColor(Color.parseColor("#BDC3C7"));

        if (dataEntryModel.isObjective()) {
            //Objective questions get two buttons: 0 and max marks
            for (int i = 0; i <= dataEntryModel.getMaxMarks(); i = i + dataEntryModel.getMaxMarks()) {
                // Objective loop steps by getMaxMarks, so it yields exactly two buttons; for max
                // 2, i runs 0 then 2, and 4 exceeds 2 and stops the loop.
                Button btnTag = new Button(context);
                //Size each button according to screen dimensions
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                int height = display.getHeight();
                int width = display.getWidth();
                // Sizes come from the screen, not the row: on an 800 by 1280 pixel display the
                // button is 108 high and 153 wide.
                btnTag.setHeight((int) (height * .135));
                btnTag.setWidth((int) (width * 0.12));
                // The button's label is its mark; click handlers parse this text back to get the
                // value to store.
                btnTag.setText(String.valueOf(i));
                // Highlights the button whose mark matches the saved entry for this question, so a
                // rebuilt row keeps showing the earlier choice; an entry holding 99 matches
                // neither button unless the max itself is 99.
                if (BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(dataEntryModel.getQuestionNumber()) && BaselineDataCapturePartDataEntryActivity.FED_DATA.get(dataEntryModel.getQuestionNumber()).getMarksObtained() == i) {
                    btnTag.setBackgroundResource(R.drawable.button_circular_flat_blue);
                    btnTag.setTextColor(Color.WHITE);
                } else {
                    btnTag.setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                    btnTag.setTextColor(Color.BLACK);
                }
                // The id equals the mark, so within one row the two buttons get ids 0 and the max.
                btnTag.setId(i);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 5-pixel left margin separates the buttons from each other and from the
                // container edge.
                lp.setMargins(5, 0, 0, 0);
                btnTag.setLayoutParams(lp);

                //set click listeners on each one
                btnTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-read by position because the shared dataEntryModel field may by now
                        // hold another row's question.
                        dataEntryModel = getItem(position);

                        // A click writes only when FED_DATA already holds an entry for this
                        // question; with no entry, nothing changes on screen or in the map.
                        if (BaselineDataCapturePartDataEntryActivity.FED_DATA.size() > 0 && BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(dataEntryModel.getQuestionNumber())) {
                            // First case: the tapped button already matches the saved mark, so the
                            // click acts as a toggle-off and every button in the row is reset to
                            // the unselected background.
                            if (BaselineDataCapturePartDataEntryActivity.FED_DATA.get(dataEntryModel.getQuestionNumber()) != null && BaselineDataCapturePartDataEntryActivity.FED_DATA.get(dataEntryModel.getQuestionNumber()).getMarksObtained() == Integer.parseInt(btnTag.getText().toString().trim())) {
                                for (int i = 0; i < ll_bas_line_data_capture_marks.getChildCount(); i++) {
                                    ((Button) ll_bas_line_data_capture_marks.getChildAt(i)).setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                    btnTag.setTextColor(Color.BLACK);
                                }
                                // Replaces the entry with marks 99 and answered false rather than
                                // removing the key, so the question stays in FED_DATA and later
                                // clicks still pass the check above.
                                DataEnteredCommonModel deModel = new DataEnteredCommonModel();
                                deModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                deModel.setPaperCode(dataEntryModel.getPaperCode());
                                deModel.setClassIdentifier(dataEntryModel.getClassIdentifier());
                                deModel.setQuestionID(dataEntryModel.getQuestionNumber());
                                deModel.setMarksObtained(99);
                                deModel.setAnswered(false);
                                BaselineDataCapturePartDataEntryActivity.FED_DATA.put(dataEntryModel.getQuestionNumber(), deModel);
                            } else if (BaselineDataCapturePartDataEntryActivity.FED_DATA.get(dataEntryModel.getQuestionNumber()) != null && !BaselineDataCapturePartDataEntryActivity.FED_DATA.get(dataEntryModel.getQuestionNumber()).getAnswered()) {
                                // Second case: the saved entry is marked not answered, so every
                                // button is reset and only the tapped one is highlighted before
                                // its mark is stored.
                                for (int i = 0; i < ll_bas_line_data_capture_marks.getChildCount(); i++) {
                                    ((Button) ll_bas_line_data_capture_marks.getChildAt(i)).setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                    ((Button) ll_bas_line_data_capture_marks.getChildAt(i)).setTextColor(Color.BLACK);
                                }
                                btnTag.setBackgroundResource(R.drawable.button_circular_flat_blue);
                                btnTag.setTextColor(Color.WHITE);
                                // A new model is stored each time instead of editing the old one;
                                // anything else an earlier entry held is replaced by these fields.
                                DataEnteredCommonModel deModel = new DataEnteredCommonModel();
                                deModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                deModel.setPaperCode(dataEntryModel.getPaperCode());
                                deModel.setClassIdentifier(dataEntryModel.getClassIdentifier());
                                deModel.setQuestionID(dataEntryModel.getQuestionNumber());
                                deModel.setAnswered(true);
                                deModel.setMarksObtained(Integer.parseInt(btnTag.getText().toString().trim()));
                                BaselineDataCapturePartDataEntryActivity.FED_DATA.put(dataEntryModel.getQuestionNumber(), deModel);
                            } else {
                                // Third case: an answered entry with a different mark; the
                                // highlight moves to the tapped button and its mark overwrites the
                                // saved one.
                                for (int i = 0; i < ll_bas_line_data_capture_marks.getChildCount(); i++) {
                                    ((Button) ll_bas_line_data_capture_marks.getChildAt(i)).setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                    ((Button) ll_bas_line_data_capture_marks.getChildAt(i)).setTextColor(Color.BLACK);
                                }
                                btnTag.setBackgroundResource(R.drawable.button_circular_flat_blue);
                                btnTag.setTextColor(Color.WHITE);
                                DataEnteredCommonModel deModel = new DataEnteredCommonModel();
                                deModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                deModel.setPaperCode(dataEntryModel.getPaperCode());
                                deModel.setClassIdentifier(dataEntryModel.getClassIdentifier());
                                deModel.setQuestionID(dataEntryModel.getQuestionNumber());
                                deModel.setAnswered(true);
                                deModel.setMarksObtained(Integer.parseInt(btnTag.getText().toString().trim()));
                                BaselineDataCapturePartDataEntryActivity.FED_DATA.put(dataEntryModel.getQuestionNumber(), deModel);
                            }
                        }
                    }
                });

                // Buttons are added in loop order, so mark 0 sits on the left.
                ll_bas_line_data_capture_marks.addView(btnTag);
            }
        } else {
            // Non-objective questions worth 5 or less use one button per mark; anything higher
            // switches to a typed field.
            if (dataEntryModel.getMaxMarks() <= 5) {
                //Start Designing Buttons from 0 to max marks
                for (int i = 0; i < dataEntryModel.getMaxMarks() + 1; i++) {
                    // The loop runs from 0 through max inclusive, so a question worth 3 gets four
                    // buttons labelled 0, 1, 2 and 3.
                    Button btnTag = new Button(context);

                    //Size each button according to screen dimensions
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    int height = display.getHeight();
                    int width = display.getWidth();
                    // These buttons are taller than the objective ones at 0.16 of the screen
                    // height, about 128 pixels on an 800-pixel-high display.
                    btnTag.setHeight((int) (height * .16));
                    btnTag.setWidth((int) (width * 0.12));
                    btnTag.setText(String.valueOf(i));

                    // Same restore rule as the objective buttons: only the button whose label
                    // equals the saved mark is drawn selected, and a saved 99 matches none of 0 to
                    // 5.
                    if (BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(dataEntryModel.getQuestionNumber()) && BaselineDataCapturePartDataEntryActivity.FED_DATA.get(dataEntryModel.getQuestionNumber()).getMarksObtained() == i) {
                        btnTag.setBackgroundResource(R.drawable.button_circular_flat_blue);
                        btnTag.setTextColor(Color.WHITE);
                    } else {
                        btnTag.setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                        btnTag.setTextColor(Color.BLACK);
                    }
                    btnTag.setId(i);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(5, 0, 0, 0);
                    btnTag.setLayoutParams(lp);

                    //set click listeners on each one
                    btnTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Re-read for the same reason as the objective click handler, since
                            // the shared field may point at another row.
                            dataEntryModel = getItem(position);

                            // The same three-way logic as the objective buttons, gated on an
                            // existing FED_DATA entry for the question.
                            if (BaselineDataCapturePartDataEntryActivity.FED_DATA.size() > 0 && BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(dataEntryModel.getQuestionNumber())) {
                                if (BaselineDataCapturePartDataEntryActivity.FED_DATA.get(dataEntryModel.getQuestionNumber()) != null && BaselineDataCapturePartDataEntryActivity.FED_DATA.get(dataEntryModel.getQuestionNumber()).getMarksObtained() == Integer.parseInt(btnTag.getText().toString().trim())) {
                                    // Tapping the selected mark again clears the whole row's
                                    // highlight and stores the 99, not-answered entry below.
                                    for (int i = 0; i < ll_bas_line_data_capture_marks.getChildCount(); i++) {
                                        ((Button) ll_bas_line_data_capture_marks.getChildAt(i)).setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                        btnTag.setTextColor(Color.BLACK);
                                    }
                                    // Keeping the key with answered false lets the next tap in
                                    // this row take the second branch and record a mark.
                                    DataEnteredCommonModel deModel = new DataEnteredCommonModel();
                                    deModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                    deModel.setPaperCode(dataEntryModel.getPaperCode());
                                    deModel.setClassIdentifier(dataEntryModel.getClassIdentifier());
                                    deModel.setQuestionID(dataEntryModel.getQuestionNumber());
                                    deModel.setMarksObtained(99);
                                    deModel.setAnswered(false);
                                    BaselineDataCapturePartDataEntryActivity.FED_DATA.put(dataEntryModel.getQuestionNumber(), deModel);
                                } else if (BaselineDataCapturePartDataEntryActivity.FED_DATA.get(dataEntryModel.getQuestionNumber()) != null && !BaselineDataCapturePartDataEntryActivity.FED_DATA.get(dataEntryModel.getQuestionNumber()).getAnswered()) {
                                    // The saved entry is unanswered, so the tapped mark becomes
                                    // the only highlighted button and is stored as answered.
                                    for (int i = 0; i < ll_bas_line_data_capture_marks.getChildCount(); i++) {
                                        ((Button) ll_bas_line_data_capture_marks.getChildAt(i)).setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                        ((Button) ll_bas_line_data_capture_marks.getChildAt(i)).setTextColor(Color.BLACK);
                                    }
                                    btnTag.setBackgroundResource(R.drawable.button_circular_flat_blue);
                                    btnTag.setTextColor(Color.WHITE);
                                    DataEnteredCommonModel deModel = new DataEnteredCommonModel();
                                    deModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                    deModel.setPaperCode(dataEntryModel.getPaperCode());
                                    deModel.setClassIdentifier(dataEntryModel.getClassIdentifier());
                                    deModel.setQuestionID(dataEntryModel.getQuestionNumber());
                                    deModel.setAnswered(true);
                                    deModel.setMarksObtained(Integer.parseInt(btnTag.getText().toString().trim()));
                                    BaselineDataCapturePartDataEntryActivity.FED_DATA.put(dataEntryModel.getQuestionNumber(), deModel);
                                } else {
                                    // A different mark was answered before; the new tap replaces
                                    // both the highlight and the stored mark.
                                    for (int i = 0; i < ll_bas_line_data_capture_marks.getChildCount(); i++) {
                                        ((Button) ll_bas_line_data_capture_marks.getChildAt(i)).setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                        ((Button) ll_bas_line_data_capture_marks.getChildAt(i)).setTextColor(Color.BLACK);
                                    }
                                    btnTag.setBackgroundResource(R.drawable.button_circular_flat_blue);
                                    btnTag.setTextColor(Color.WHITE);
                                    DataEnteredCommonModel deModel = new DataEnteredCommonModel();
                                    deModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                    deModel.setPaperCode(dataEntryModel.getPaperCode());
                                    deModel.setClassIdentifier(dataEntryModel.getClassIdentifier());
                                    deModel.setQuestionID(dataEntryModel.getQuestionNumber());
                                    deModel.setAnswered(true);
                                    deModel.setMarksObtained(Integer.parseInt(btnTag.getText().toString().trim()));
                                    BaselineDataCapturePartDataEntryActivity.FED_DATA.put(dataEntryModel.getQuestionNumber(), deModel);
                                }
                            }
                        }
                    });
                    // One button per mark is appended, left to right from 0.
                    ll_bas_line_data_capture_marks.addView(btnTag);
                }
            } else {
                //Marks obtained EditText
                final EditText et_marks_obtained = new EditText(context);
                // Questions worth more than 5 get a typed field; the display size again drives the
                // sizing, here 0.3 of the width for the input.
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                int height = display.getHeight();
                int width = display.getWidth();
                et_marks_obtained.setHeight((int) (height * .16));
                et_marks_obtained.setWidth((int) (width * 0.3));
                et_marks_obtained.setBackgroundResource(R.drawable.border);
                // Number-only input with a Done action, so onEditorAction below receives
                // IME_ACTION_DONE when the user finishes.
                et_marks_obtained.setInputType(InputType.TYPE_CLASS_NUMBER);
                et_marks_obtained.setImeOptions(EditorInfo.IME_ACTION_DONE);
                et_marks_obtained.setGravity(Gravity.CENTER);
                // At most two characters can be typed, so the parsed value is between 0 and 99 and
                // parseInt cannot overflow.
                et_marks_obtained.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                // Prefills the field only for an answered entry; an unanswered one, including the
                // 99 placeholder, shows the hint instead of the number.
                if (BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(dataEntryModel.getQuestionNumber()) && BaselineDataCapturePartDataEntryActivity.FED_DATA.get(dataEntryModel.getQuestionNumber()).getAnswered()) {
                    et_marks_obtained.setText(String.valueOf(BaselineDataCapturePartDataEntryActivity.FED_DATA.get(dataEntryModel.getQuestionNumber()).getMarksObtained()));
                } else
                    et_marks_obtained.setHint(context.getString(R.string.enter_marks));

                //Set Editor Action Listener
                et_marks_obtained.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    // Handles Done: validates the text, updates FED_DATA and hides the keyboard;
                    // any other editor action is passed on by returning false.
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            dataEntryModel = getItem(position);
                            // Read once and trimmed so surrounding spaces do not count as input.
                            final String selectedMarks = et_marks_obtained.getText().toString().trim();
                            // Empty input shows an error on the field and a toast, and records the
                            // question as not answered with marks 99.
                            if (selectedMarks.equals("")) {
                                et_marks_obtained.setError(context.getString(R.string.enter_marks_first));
                                Toast.makeText(context, context.getString(R.string.enter_marks_first), Toast.LENGTH_LONG).show();
                                DataEnteredCommonModel deModel = new DataEnteredCommonModel();
                                deModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                deModel.setPaperCode(dataEntryModel.getPaperCode());
                                deModel.setClassIdentifier(dataEntryModel.getClassIdentifier());
                                deModel.setQuestionID(dataEntryModel.getQuestionNumber());
                                deModel.setMarksObtained(99);
                                deModel.setAnswered(false);
                                BaselineDataCapturePartDataEntryActivity.FED_DATA.put(dataEntryModel.getQuestionNumber(), deModel);
                            } else if (dataEntryModel.getMaxMarks() >= Integer.parseInt(et_marks_obtained.getText().toString().trim())) {
                                // A value no larger than the max is stored as answered; for max 20
                                // and input 15, 15 is saved.
                                DataEnteredCommonModel deModel = new DataEnteredCommonModel();
                                deModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                deModel.setPaperCode(dataEntryModel.getPaperCode());
                                deModel.setClassIdentifier(dataEntryModel.getClassIdentifier());
                                deModel.setQuestionID(dataEntryModel.getQuestionNumber());
                                deModel.setAnswered(true);
                                deModel.setMarksObtained(Integer.parseInt(selectedMarks));
                                BaselineDataCapturePartDataEntryActivity.FED_DATA.put(dataEntryModel.getQuestionNumber(), deModel);
                            } else {
                                // An over-limit value, such as 25 for max 20, is cleared and the
                                // max is shown; the cleared text also fires the TextWatcher below,
                                // which then stores the not-answered entry.
                                et_marks_obtained.setText("");
                                et_marks_obtained.setError(context.getString(R.string.max_mark) + dataEntryModel.getMaxMarks());
                                Toast.makeText(context, context.getString(R.string.max_mark) + dataEntryModel.getMaxMarks(), Toast.LENGTH_LONG).show();
                            }
                            //Hiding the Keyboard
                            InputMethodManager imgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Closes the soft keyboard in all three cases once Done has been
                            // handled.
                            imgr.hideSoftInputFromWindow(et_marks_obtained.getWindowToken(), 0);
                            // Returning true consumes the Done action.
                            return true;
                        }
                        // Other actions are left to the default handling.
                        return false;
                    }
                });

                // Updates FED_DATA on every keystroke, so a mark is stored even if the user never
                // presses Done.
                et_marks_obtained.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Reads the full new text, not just the changed characters.
                        String data = charSequence.toString();
                        dataEntryModel = getItem(position);
                        // Non-empty text is parsed and compared with the max; empty text takes the
                        // else branch and marks the question unanswered.
                        if (data.length() > 0) {
                            // For max 12, typing 1 then 0 stores 1 and then 10, each as a new
                            // answered entry.
                            if (dataEntryModel.getMaxMarks() >= Integer.parseInt(data)) {
                                DataEnteredCommonModel deModel = new DataEnteredCommonModel();
                                deModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                deModel.setPaperCode(dataEntryModel.getPaperCode());
                                deModel.setClassIdentifier(dataEntryModel.getClassIdentifier());
                                deModel.setQuestionID(dataEntryModel.getQuestionNumber());
                                deModel.setAnswered(true);
                                deModel.setMarksObtained(Integer.parseInt(data));
                                BaselineDataCapturePartDataEntryActivity.FED_DATA.put(dataEntryModel.getQuestionNumber(), deModel);
                            } else {
                                // Setting the text to empty fires onTextChanged again with empty
                                // data, so the over-limit value ends up as the not-answered 99
                                // entry.
                                et_marks_obtained.setText("");
                                et_marks_obtained.setError(context.getString(R.string.max_mark) + dataEntryModel.getMaxMarks());
                                Toast.makeText(context, context.getString(R.string.max_mark) + dataEntryModel.getMaxMarks(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Deleting all the text stores marks 99 with answered false, which the
                            // prefill check above treats as no answer.
                            DataEnteredCommonModel deModel = new DataEnteredCommonModel();
                            deModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                            deModel.setPaperCode(dataEntryModel.getPaperCode());
                            deModel.setClassIdentifier(dataEntryModel.getClassIdentifier());
                            deModel.setQuestionID(dataEntryModel.getQuestionNumber());
                            deModel.setMarksObtained(99);
                            deModel.setAnswered(false);
                            BaselineDataCapturePartDataEntryActivity.FED_DATA.put(dataEntryModel.getQuestionNumber(), deModel);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                // The input goes first in the row, followed by the max-mark label and the save
                // button.
                ll_bas_line_data_capture_marks.addView(et_marks_obtained);
                //Add a disabled field showing /max marks
                EditText marksView = new EditText(context);
                // Reuses the same display measurements to size the label at 0.1 of the screen
                // width.
                height = display.getHeight();
                width = display.getWidth();
                marksView.setHeight((int) (height * .16));
                marksView.setWidth((int) (width * 0.1));
                marksView.setBackgroundResource(R.drawable.border);
                marksView.setInputType(InputType.TYPE_CLASS_NUMBER);
                marksView.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // Shows the max mark through a format string resource, with getMaxMarks as its
                // argument.
                marksView.setText(context.getString(R.string.max_mark_with_slash, dataEntryModel.getMaxMarks()));
                marksView.setTextColor(Color.RED);
                // Disabled, so the label cannot be focused or edited and never feeds FED_DATA.
                marksView.setEnabled(false);
                marksView.setGravity(Gravity.CENTER);
                ll_bas_line_data_capture_marks.addView(marksView);

                // The save button has no click listener attached here.
                Button btn_save = new Button(context);
                height = display.getHeight();
                width = display.getWidth();
                btn_save.setHeight((int) (height * .16));
                btn_save.setWidth((int) (width * 0.15));
                btn_save.setText(context.getString(R.string.save));
                // INVISIBLE rather than GONE, so the button still takes its width in the row while
                // staying hidden.
                btn_save.setVisibility(View.INVISIBLE);
                ll_bas_line_data_capture_marks.addView(btn_save);
            }
        }

        // Returns the new row with its dynamic controls already attached to the marks container.
        return customView;
    }
}
