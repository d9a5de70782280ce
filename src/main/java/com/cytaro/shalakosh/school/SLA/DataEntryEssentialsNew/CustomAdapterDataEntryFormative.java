/*
 * Builds one formative data-entry row for each learning-outcome item. Each row has a spinner of
 * the formative activities stored for the item's LO code and the current paper. Once an activity
 * is chosen, the row gets a marks input sized by that activity's maximum. getView inflates the
 * row, preselects the activity already recorded on the item, and attaches a spinner listener. That
 * listener builds either tap buttons (maximum 5 or less) or a numeric box with a read-only maximum
 * label. Mark changes write a new DataEnteredCommonModel into the shared static FED_DATA map keyed
 * by LO code, where marks 99 with answered false means no mark, and the listeners read FED_DATA,
 * Global.MS_PAPER and SELECTED_STUDENT_DETAILS, which must be set before rows are used.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.cytaro.R;
import com.cytaro.database.AppDatabase;
import com.cytaro.shalakosh.school.SLA.Common.BaselineDataCapturePartDataEntryActivity;
import com.cytaro.shalakosh.school.SLA.Common.BaselineDataCapturePartOneActivity;
import com.cytaro.shalakosh.school.SLA.Database.Model.FormativeActivity;
import com.cytaro.shalakosh.school.SLA.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Each list position is one DataEntryModel, and its LO code ties together the spinner query, the
 * FED_DATA key and the row's widgets.
 */
public class CustomAdapterDataEntryFormative extends ArrayAdapter<DataEntryModel> {

    /**
     * Activities for the LO code being bound. The list is reloaded in getView and again in the
     * spinner listener, so it holds whatever the last query from any row returned.
     */
    private List<FormativeActivity> formativeActivityList;
    /**
     * Spinner labels: a placeholder at position 0 followed by one activity code per entry of
     * formativeActivityList, so spinner position p maps to list index p - 1.
     */
    private List<String> activityCodeList;
    private Context context;
    /**
     * Shared by all rows and reassigned by getView and by the callbacks. Callbacks therefore
     * reload it with getItem(position) before use, so they act on their own row rather than on
     * whichever row was bound last.
     */
    private DataEntryModel item;
    private AppDatabase appDatabaseController;
    private ArrayList<DataEntryModel> listMessage;
    /**
     * Spinner position to preselect: 0 is the placeholder, and 1 to n is the matching activity.
     */
    private int index = 1;

    /**
     * The backing list goes to ArrayAdapter, which serves getItem. The database handle is fetched
     * once here and reused by every row's queries.
     */
    public CustomAdapterDataEntryFormative(Context context, ArrayList<DataEntryModel> listMessage) {
        super(context, R.layout.data_capture_single_item_formative, listMessage);
        this.context = context;
        this.listMessage = listMessage;
        appDatabaseController = AppDatabase.getAppDatabase(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each row owns its
        // own listeners and added mark widgets.
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.data_capture_single_item_formative, parent, false);
        item = getItem(position);

        final TextView loCodeView = customView.findViewById(R.id.tv_formative_single_row_lo_code);
        final TextView tv_formative_single_row_activity_title = customView.findViewById(R.id.tv_formative_single_row_activity_title);
        final LinearLayout ll_formative_single_row_capture_marks = customView.findViewById(R.id.ll_formative_single_row_capture_marks);


        final LinearLayout cardLayout = customView.findViewById(R.id.card_view);
        final Spinner spinner = customView.findViewById(R.id.spinner_formative_single_row_activity_code);

        WindowManager windowManager_every_book_line = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display_every_book_line = windowManager_every_book_line.getDefaultDisplay();

        // The card is at least 40% of the display height; for example, an 800 px display gives a
        // 320 px minimum.
        cardLayout.setMinimumHeight((int) (display_every_book_line.getHeight() * 0.40));

        activityCodeList = new ArrayList<>();
        // Queried by the item's LO code and the globally selected paper code. The listener repeats
        // the same query so that spinner positions line up with list indexes.
        formativeActivityList = appDatabaseController.formativeActivityDao()
                .getAllFormativesForLOCode(item.getlOCode(),Global.MS_PAPER.getPaperCode());

        //Creating a list of activity
        for (FormativeActivity formativeActivity : formativeActivityList)
            activityCodeList.add(formativeActivity.getActivityCode());

        // Inserting the placeholder after the loop shifts every code up by one, which gives the p
        // - 1 mapping used in onItemSelected.
        activityCodeList.add(0, "Select Activity Code");

        // Reset on every call because the field is shared across rows. The loop finds the spinner
        // position of the activity whose ID equals the item's stored question number. With IDs 10,
        // 20 and 30 and question number "20": on the first pass 10 is not 20 and index 1 is not 3,
        // so index becomes 2; the second pass matches and breaks, selecting position 2. With "40",
        // index climbs to 3, equals the size on the third pass and drops to 0, the placeholder.
        index=1;
        for (FormativeActivity formativeActivity : formativeActivityList) {
            // A null question number means no activity has been chosen yet, so the placeholder is
            // selected.
            if(item.getQuestionNumber()==null)
                index=0;
            else if (Integer.parseInt(formativeActivity.getActivityID()) == Integer.parseInt(item.getQuestionNumber())) {
                break;
            }else if(index != formativeActivityList.size())
                index++;
            else
                index=0;
        }

        if (null != spinner) {
            // Each spinner gets its own ArrayAdapter over this call's activityCodeList, because
            // the field is replaced on the next getView.
            spinner.setAdapter(new ArrayAdapter<>(context, R.layout.custom_text_view_only, R.id.tv_text_view_only, activityCodeList));
            spinner.setSelection(index);
        }

        loCodeView.setText(String.valueOf(item.getlOCode()));
        ll_formative_single_row_capture_marks.setOrientation(LinearLayout.HORIZONTAL);

        // The background depends on the page number: green when current_page is even, grey when it
        // is odd, so all rows on one page share a colour.
        if (BaselineDataCapturePartDataEntryActivity.current_page % 2 == 0)
            cardLayout.setBackgroundColor(Color.parseColor("#9FDFBF"));
        else
            cardLayout.setBackgroundColor(Color.parseColor("#BDC3C7"));

        // Choosing an activity records it on the item and in FED_DATA, then rebuilds the marks
        // controls for that activity's maximum.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, final int selectedPosition, final long id) {
                // Position 0 is the placeholder and builds nothing. A real choice first removes
                // the old mark widgets, so switching activities does not stack controls.
                if(selectedPosition > 0){
                    if (ll_formative_single_row_capture_marks.getChildCount() > 0)
                        ll_formative_single_row_capture_marks.removeAllViews();

                    item = getItem(position);
                    // Re-queried here because the shared field may now hold another row's
                    // activities.
                    formativeActivityList = appDatabaseController.formativeActivityDao()
                            .getAllFormativesForLOCode(item.getlOCode(), Global.MS_PAPER.getPaperCode());

                    FormativeActivity formativeActivity =  formativeActivityList.get(selectedPosition - 1);
                    // Looked up by the item's own paper code and the chosen activity ID. The value
                    // decides between buttons and a text box, and it caps every entered mark.
                    final int maxMarks = appDatabaseController.formativeActivityDao()
                            .getMaxMarksForPaperCodeActivityID(item.getPaperCode(), formativeActivityList.get(selectedPosition - 1).getActivityID());

                    // Recording the activity on the item means later mark entries copy it as their
                    // question and activity IDs, and getView preselects it when the row is
                    // rebuilt.
                    item.setQuestionNumber(formativeActivityList.get(selectedPosition -1).getActivityID());
                    item.setDescription(formativeActivityList.get(selectedPosition - 1).getActivityTitle());

                    // Requires an entry for this LO code to exist already. It is updated in place
                    // with the chosen activity and put back, keeping its marks and answered flag.
                    DataEnteredCommonModel dataEnteredCommonModel = BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getlOCode());

                    dataEnteredCommonModel.setQuestionID(formativeActivityList.get(selectedPosition - 1).getActivityID());
                    dataEnteredCommonModel.setActivityID(formativeActivityList.get(selectedPosition - 1).getActivityID());
                    dataEnteredCommonModel.setLOCode(formativeActivityList.get(selectedPosition - 1).getLOCode());
                    BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getlOCode(), dataEnteredCommonModel);

                    tv_formative_single_row_activity_title.setText(item.getDescription());

                    // With a maximum of 5 or less there is one button per possible mark from 0
                    // through maxMarks; for example, maxMarks 3 gives buttons 0, 1, 2 and 3.
                    if (maxMarks <= 5){
                        for (int i = 0; i < (maxMarks) + 1; i++) {
                            final Button btnTag = new Button(context);
                            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                            // Each button is 16% of the display height and 12% of its width, so
                            // six buttons fit across the row.
                            btnTag.setHeight((int) (display.getHeight() * .16));
                            btnTag.setWidth((int) (display.getWidth() * .12));
                            btnTag.setText(String.valueOf(i));
                            // The button matching the stored mark starts blue with white text, and
                            // the rest start powder blue with black text.
                            if(BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(item.getlOCode())
                                    && BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getlOCode()).getMarksObtained() == i) {
                                btnTag.setBackgroundResource(R.drawable.button_circular_flat_blue);
                                btnTag.setTextColor(Color.WHITE);
                            }
                            else {
                                btnTag.setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                btnTag.setTextColor(Color.BLACK);
                            }
                            // The view ID equals the mark shown on the button.
                            btnTag.setId(i);

                            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            llp.setMargins(5, 0, 0, 0);
                            btnTag.setLayoutParams(llp);
                            // Taps act only when FED_DATA already holds this LO code. Tapping the
                            // mark that is already stored clears it: stored 2, tap 2 gives marks
                            // 99, answered false. Tapping another mark highlights only that button
                            // and stores it: stored 2, tap 4 gives marks 4, answered true.
                            btnTag.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reloaded because the shared item may belong to another row
                                    // by the time of the tap.
                                    item =getItem(position);
                                    DataEnteredCommonModel checking = null;
                                    if (BaselineDataCapturePartDataEntryActivity.FED_DATA.size() > 0 && BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(item.getlOCode())) {
                                        checking = BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getlOCode());
                                        if (checking != null && BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getlOCode()).getMarksObtained() == Integer.parseInt(btnTag.getText().toString().trim())) {
                                            // Every button in the row goes back to powder blue,
                                            // leaving nothing highlighted.
                                            for (int i = 0; i < ll_formative_single_row_capture_marks.getChildCount(); i++) {
                                                Button button = (Button) ll_formative_single_row_capture_marks.getChildAt(i);
                                                button.setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                                btnTag.setTextColor(Color.BLACK);
                                            }
                                            // A new model replaces the stored one rather than
                                            // editing it. Its question and activity IDs come from
                                            // the item, which were set when the activity was
                                            // chosen.
                                            DataEnteredCommonModel dataEnteredCommonModel = new DataEnteredCommonModel();
                                            dataEnteredCommonModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                            dataEnteredCommonModel.setPaperCode(Global.MS_PAPER.getPaperCode());
                                            dataEnteredCommonModel.setClassIdentifier(item.getClassIdentifier());
                                            dataEnteredCommonModel.setQuestionID(item.getQuestionNumber());
                                            dataEnteredCommonModel.setActivityID(item.getQuestionNumber());
                                            dataEnteredCommonModel.setAnswered(false);
                                            // 99 with answered false stands for no mark; the
                                            // text-box paths store the same pair.
                                            dataEnteredCommonModel.setMarksObtained(99);
                                            dataEnteredCommonModel.setLOCode(item.getlOCode());
                                            BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getlOCode(), dataEnteredCommonModel);
                                        } else {
                                            // An unanswered entry, and an answered entry with a
                                            // different mark (the branch below), both end with
                                            // only the tapped button highlighted and its mark
                                            // stored as answered.
                                            if (BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getlOCode())!= null && !BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getlOCode()).getAnswered()) {
                                                for (int i = 0; i < ll_formative_single_row_capture_marks.getChildCount(); i++){
                                                    Button button = (Button) ll_formative_single_row_capture_marks.getChildAt(i);
                                                    button.setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                                    button.setTextColor(Color.BLACK);
                                                }
                                                btnTag.setBackgroundResource(R.drawable.button_circular_flat_blue);
                                                btnTag.setTextColor(Color.WHITE);
                                                DataEnteredCommonModel dataEnteredCommonModel = new DataEnteredCommonModel();
                                                dataEnteredCommonModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                                dataEnteredCommonModel.setPaperCode(Global.MS_PAPER.getPaperCode());
                                                dataEnteredCommonModel.setClassIdentifier(item.getClassIdentifier());
                                                dataEnteredCommonModel.setQuestionID(item.getQuestionNumber());
                                                dataEnteredCommonModel.setActivityID(item.getQuestionNumber());
                                                dataEnteredCommonModel.setAnswered(true);
                                                // The stored mark is read back from the button's own
                                                // label.
                                                dataEnteredCommonModel.setMarksObtained(Integer.parseInt(btnTag.getText().toString().trim()));
                                                dataEnteredCommonModel.setLOCode(item.getlOCode());
                                                BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getlOCode(), dataEnteredCommonModel);
                                            } else {
                                                for (int i = 0; i < ll_formative_single_row_capture_marks.getChildCount(); i++){
                                                    Button button = (Button) ll_formative_single_row_capture_marks.getChildAt(i);
                                                    button.setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                                    button.setTextColor(Color.BLACK);
                                                }
                                                btnTag.setBackgroundResource(R.drawable.button_circular_flat_blue);
                                                btnTag.setTextColor(Color.WHITE);
                                                DataEnteredCommonModel dataEnteredCommonModel = new DataEnteredCommonModel();
                                                dataEnteredCommonModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                                dataEnteredCommonModel.setPaperCode(Global.MS_PAPER.getPaperCode());
                                                dataEnteredCommonModel.setClassIdentifier(item.getClassIdentifier());
                                                dataEnteredCommonModel.setQuestionID(item.getQuestionNumber());
                                                dataEnteredCommonModel.setActivityID(item.getQuestionNumber());
                                                dataEnteredCommonModel.setAnswered(true);
                                                dataEnteredCommonModel.setMarksObtained(Integer.parseInt(btnTag.getText().toString().trim()));
                                                dataEnteredCommonModel.setLOCode(item.getlOCode());
                                                BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getlOCode(), dataEnteredCommonModel);
                                            }
                                        }
                                    }
                                }
                            });
                            ll_formative_single_row_capture_marks.addView(btnTag);
                        }
                    } else {
                        // For maxima above 5, a numeric text box is used instead. The length
                        // filter limits it to two characters, so values reach at most 99 before
                        // being checked against maxMarks.
                        final EditText et_marks_obtained = new EditText(context);
                        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                        et_marks_obtained.setHeight((int) (display.getHeight() * .16));
                        et_marks_obtained.setWidth((int) (display.getWidth() * .3));
                        et_marks_obtained.setBackgroundResource(R.drawable.border);
                        et_marks_obtained.setInputType(InputType.TYPE_CLASS_NUMBER);
                        et_marks_obtained.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        et_marks_obtained.setGravity(Gravity.CENTER);
                        et_marks_obtained.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                        // The stored mark is shown only when answered; otherwise a hint is shown,
                        // so the 99 placeholder never appears in the box.
                        if (BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(item.getlOCode()) && BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getlOCode()).getAnswered()) {
                            et_marks_obtained.setText(String.valueOf(BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getlOCode()).getMarksObtained()));
                        } else {
                            et_marks_obtained.setHint(context.getString(R.string.enter_marks));
                        }
                        et_marks_obtained.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                                // On Done, an empty box stores an unanswered entry with marks 99.
                                // A value up to the activity's maximum is saved as answered, and a
                                // larger value is cleared with an error. The keyboard is hidden in
                                // every case.
                                if (actionId == EditorInfo.IME_ACTION_DONE) {
                                    item = getItem(position);
                                    String s = et_marks_obtained.getText().toString().trim();
                                    // An empty box both warns the user and overwrites the entry as
                                    // unanswered.
                                    if (s.equals("")) {
                                        et_marks_obtained.setError(context.getString(R.string.enter_marks_first));
                                        Toast.makeText(context, context.getString(R.string.enter_marks_first), Toast.LENGTH_LONG).show();
                                        DataEnteredCommonModel dataEnteredCommonModel = new DataEnteredCommonModel();
                                        dataEnteredCommonModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                        dataEnteredCommonModel.setPaperCode(Global.MS_PAPER.getPaperCode());
                                        dataEnteredCommonModel.setClassIdentifier(item.getClassIdentifier());
                                        dataEnteredCommonModel.setQuestionID(item.getQuestionNumber());
                                        dataEnteredCommonModel.setActivityID(item.getQuestionNumber());
                                        dataEnteredCommonModel.setAnswered(false);
                                        dataEnteredCommonModel.setMarksObtained(99);
                                        dataEnteredCommonModel.setLOCode(item.getlOCode());
                                        BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getlOCode(), dataEnteredCommonModel);
                                    }else if (maxMarks >= Integer.parseInt(et_marks_obtained.getText().toString().trim())){
                                        DataEnteredCommonModel dataEnteredCommonModel = new DataEnteredCommonModel();
                                        dataEnteredCommonModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                        dataEnteredCommonModel.setPaperCode(Global.MS_PAPER.getPaperCode());
                                        dataEnteredCommonModel.setClassIdentifier(item.getClassIdentifier());
                                        dataEnteredCommonModel.setQuestionID(item.getQuestionNumber());
                                        dataEnteredCommonModel.setActivityID(item.getQuestionNumber());
                                        dataEnteredCommonModel.setAnswered(true);
                                        dataEnteredCommonModel.setMarksObtained(Integer.parseInt(s));
                                        dataEnteredCommonModel.setLOCode(item.getlOCode());
                                        BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getlOCode(), dataEnteredCommonModel);
                                    } else {
                                        // Clearing the text also triggers the watcher below, which
                                        // then stores the unanswered entry.
                                        et_marks_obtained.setText("");
                                        et_marks_obtained.setError(context.getString(R.string.max_mark) + maxMarks);
                                        Toast.makeText(context, context.getString(R.string.max_mark) + maxMarks, Toast.LENGTH_LONG).show();
                                    }
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(et_marks_obtained.getWindowToken(), 0);
                                    return true;
                                }
                                return false;
                            }
                        });
                        // Saves on every keystroke, so a mark is stored even if Done is never
                        // pressed. With a maximum of 20, typing "1" stores 1 and "15" stores 15.
                        // Typing "25" fails the check, setText("") clears the box, and that change
                        // re-enters this method with empty text, storing 99 unanswered.
                        et_marks_obtained.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                String str = s.toString();
                                // Reloaded so the entry goes under this row's LO code.
                                item = getItem(position);

                                if (str.length() > 0) {
                                    // Parsing assumes the text is digits only.
                                    if (maxMarks >= Integer.parseInt(str)) {
                                        DataEnteredCommonModel dataEnteredCommonModel = new DataEnteredCommonModel();
                                        dataEnteredCommonModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                        dataEnteredCommonModel.setPaperCode(Global.MS_PAPER.getPaperCode());
                                        dataEnteredCommonModel.setClassIdentifier(item.getClassIdentifier());
                                        dataEnteredCommonModel.setQuestionID(item.getQuestionNumber());
                                        dataEnteredCommonModel.setActivityID(item.getQuestionNumber());
                                        dataEnteredCommonModel.setAnswered(true);
                                        dataEnteredCommonModel.setMarksObtained(Integer.parseInt(str));
                                        dataEnteredCommonModel.setLOCode(item.getlOCode());
                                        // Keyed by the LO code like every formative entry.
                                        BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getlOCode(), dataEnteredCommonModel);
                                    } else {
                                        // This re-enters onTextChanged with an empty string, which
                                        // takes the else branch below.
                                        et_marks_obtained.setText("");
                                        et_marks_obtained.setError(context.getString(R.string.max_mark) + maxMarks);
                                        Toast.makeText(context, context.getString(R.string.max_mark) + maxMarks, Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    // An emptied box, whether typed or cleared by the check above,
                                    // stores marks 99 with answered false.
                                    DataEnteredCommonModel dataEnteredCommonModel = new DataEnteredCommonModel();
                                    dataEnteredCommonModel.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());
                                    dataEnteredCommonModel.setPaperCode(Global.MS_PAPER.getPaperCode());
                                    dataEnteredCommonModel.setClassIdentifier(item.getClassIdentifier());
                                    dataEnteredCommonModel.setQuestionID(item.getQuestionNumber());
                                    dataEnteredCommonModel.setActivityID(item.getQuestionNumber());
                                    dataEnteredCommonModel.setAnswered(false);
                                    dataEnteredCommonModel.setMarksObtained(99);
                                    dataEnteredCommonModel.setLOCode(item.getlOCode());
                                    BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getlOCode(), dataEnteredCommonModel);
                                }
                            }

                            @Override
                            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                            }

                            @Override
                            public void afterTextChanged(Editable arg0) {
                            }
                        });

                        ll_formative_single_row_capture_marks.addView(et_marks_obtained);
                        // A disabled red box beside the input shows the maximum, formatted into
                        // the max_mark_with_slash string.
                        EditText et_max_mark = new EditText(context);
                        et_max_mark.setHeight((int) (display.getHeight() * .16));
                        et_max_mark.setWidth((int) (display.getWidth() * .1));
                        et_max_mark.setBackgroundResource(R.drawable.border);
                        et_max_mark.setInputType(InputType.TYPE_CLASS_NUMBER);
                        et_max_mark.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        et_max_mark.setText(context.getString(R.string.max_mark_with_slash,maxMarks));
                        et_max_mark.setTextColor(Color.RED);
                        et_max_mark.setEnabled(false);
                        et_max_mark.setGravity(Gravity.CENTER);
                        ll_formative_single_row_capture_marks.addView(et_max_mark);


                        // The button is invisible and has no click listener, but it still takes up
                        // its 15% width in the row.
                        Button button = new Button(context);
                        button.setHeight((int) (display.getHeight() * .16));
                        button.setWidth((int) (display.getWidth() * .15));
                        button.setText(context.getString(R.string.save));
                        button.setVisibility(View.INVISIBLE);
                        ll_formative_single_row_capture_marks.addView(button);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // The returned row already holds its spinner listener; its mark controls appear once an
        // activity is selected.
        return customView;
    }

}
