/*
 * Shows one page of up to six questions from the activity's shared question list and makes sure
 * the selected student has an entry for each question on that page. The page number, question
 * list, mode and entered-data map are all static fields on other activities, so they must be set
 * before this view is created. For every question without an entry, a default answer record is
 * placed into the shared map, keyed by question number in mode 1 or by LO code in mode 2, and keys
 * already present are left unchanged. The page is then shown through a mode-specific list adapter.
 */
package com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cytaro.R;
import com.cytaro.shalakosh.school.SLA.Common.BaselineDataCapturePartDataEntryActivity;
import com.cytaro.shalakosh.school.SLA.Common.BaselineDataCapturePartOneActivity;

import java.util.ArrayList;

public class DataEntryFragment extends Fragment {
    /**
     * Used in mode 1 only; adapterFormative is the mode 2 counterpart.
     */
    ArrayAdapter<DataEntryModel> adapter;
    ArrayAdapter<DataEntryModel> adapterFormative;
    /**
     * Rebuilt on every onCreateView, so each time the view is made it holds only the questions of
     * the current page.
     */
    ArrayList<DataEntryModel> currentPageList;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.custom_fragment_data_entry, container, false);
        ListView listView = rootView.findViewById(R.id.list_view_data_entry);
        currentPageList = new ArrayList<>();

        // current_page is 1-based; page 1 takes indexes 0 to 5, the same slice the general branch
        // below would compute.
        if (BaselineDataCapturePartDataEntryActivity.current_page == 1) {
            // With fewer than six questions, the whole list becomes page 1.
            if(BaselineDataCapturePartDataEntryActivity.paperList.size() >= 6) {
                for (int i = 0; i < 6; i++) {
                    currentPageList.add(BaselineDataCapturePartDataEntryActivity.paperList.get(i));
                }
            }
            else{
                for (int i = 0; i < BaselineDataCapturePartDataEntryActivity.paperList.size(); i++) {
                    currentPageList.add(BaselineDataCapturePartDataEntryActivity.paperList.get(i));
                }
            }

            /*getting student marks*/
            for (DataEntryModel m : currentPageList) {
                // Default records are made only when no earlier data-entry details are loaded;
                // otherwise this question is skipped here.
                if (BaselineDataCapturePartOneActivity.DATA_ENTRY != null && BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS != null && BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS.size() > 0){

                }
                else {
                    // A selected student is required, since their ID goes into each default
                    // record.
                    if (BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS != null) {
                        DataEnteredCommonModel dem = new DataEnteredCommonModel();
                        dem.setPaperCode(m.getPaperCode());
                        // A new record starts with marks 99 and answered false; both values are
                        // set here for questions that have no entry yet.
                        dem.setMarksObtained(99);
                        dem.setClassIdentifier(m.getClassIdentifier());
                        dem.setAnswered(false);
                        dem.setQuestionID(m.getQuestionNumber());
                        dem.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());

                        // The mode decides the map key: question number in mode 1, LO code in mode
                        // 2. Any other mode adds nothing.
                        switch (BaselineDataCapturePartDataEntryActivity.modee){
                            case 1:
                                // An existing entry for this key is kept, so values already
                                // entered are not overwritten by the default.
                                if (BaselineDataCapturePartDataEntryActivity.FED_DATA != null && BaselineDataCapturePartDataEntryActivity.FED_DATA.size() > 0 && BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(m.getQuestionNumber())) {

                                }
                                else{
                                    BaselineDataCapturePartDataEntryActivity.FED_DATA.put(m.getQuestionNumber(), dem);
                                }
                                break;
                            case 2:
                                // In mode 2, questions with the same LO code share one key, so
                                // only the first one gets a default record.
                                if (BaselineDataCapturePartDataEntryActivity.FED_DATA != null && BaselineDataCapturePartDataEntryActivity.FED_DATA.size() > 0 && BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(m.getlOCode())) {

                                }
                                else{
                                    BaselineDataCapturePartDataEntryActivity.FED_DATA.put(m.getlOCode(), dem);
                                }
                                break;
                        }

                    }
                }
            }
            /*getting student marks*/
        } else {
            // Checks whether the list reaches the end of this page. With 14 questions on page 2,
            // 14 >= 12 holds, so indexes 6 to 11 are taken.
            if(BaselineDataCapturePartDataEntryActivity.paperList.size() >= (6 * BaselineDataCapturePartDataEntryActivity.current_page)) {
                for (int i = (6 * (BaselineDataCapturePartDataEntryActivity.current_page - 1)); i < (6 * (BaselineDataCapturePartDataEntryActivity.current_page - 1))+6; i++) {
                    currentPageList.add(BaselineDataCapturePartDataEntryActivity.paperList.get(i));
                }
            }
            else{
                // The last partial page runs to the end. With 14 questions on page 3, 14 < 18, so
                // only indexes 12 and 13 are taken.
                for (int i = (6 * (BaselineDataCapturePartDataEntryActivity.current_page - 1)); i < BaselineDataCapturePartDataEntryActivity.paperList.size(); i++) {
                    currentPageList.add(BaselineDataCapturePartDataEntryActivity.paperList.get(i));
                }
            }

            /*getting student marks*/
            for (DataEntryModel m : currentPageList) {
                // Same fill-in rule as on page 1: records are built only when no data-entry
                // details are loaded.
                if (BaselineDataCapturePartOneActivity.DATA_ENTRY != null && BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS != null && BaselineDataCapturePartOneActivity.DATA_ENTRY_DETAILS.size() > 0){

                }
                else {
                    if (BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS != null) {
                        DataEnteredCommonModel dem = new DataEnteredCommonModel();
                        dem.setPaperCode(m.getPaperCode());
                        dem.setMarksObtained(99);
                        dem.setClassIdentifier(m.getClassIdentifier());
                        dem.setAnswered(false);
                        dem.setQuestionID(m.getQuestionNumber());
                        dem.setStudentID(BaselineDataCapturePartOneActivity.SELECTED_STUDENT_DETAILS.getStudentID());

                        switch (BaselineDataCapturePartDataEntryActivity.modee){
                            case 1:
                                if (BaselineDataCapturePartDataEntryActivity.FED_DATA != null && BaselineDataCapturePartDataEntryActivity.FED_DATA.size() > 0 && BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(m.getQuestionNumber())) {

                                }
                                else{
                                    BaselineDataCapturePartDataEntryActivity.FED_DATA.put(m.getQuestionNumber(), dem);
                                }
                                break;
                            case 2:
                                if (BaselineDataCapturePartDataEntryActivity.FED_DATA != null && BaselineDataCapturePartDataEntryActivity.FED_DATA.size() > 0 && BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(m.getlOCode())) {

                                }
                                else{
                                    BaselineDataCapturePartDataEntryActivity.FED_DATA.put(m.getlOCode(), dem);
                                }
                                break;
                        }

                    }
                }
            }
            /*getting student marks*/
        }
        // The adapter is picked by mode; for any value other than 1 or 2 the list view gets no
        // adapter.
        switch (BaselineDataCapturePartDataEntryActivity.modee){
            case 1:
                adapter = new CustomAdapterDataEntry(getActivity(), currentPageList);
                listView.setAdapter(adapter);
                break;
            case 2:
                adapterFormative = new CustomAdapterDataEntryFormative(getActivity(), currentPageList);
                listView.setAdapter(adapterFormative);
                break;
        }

        return rootView;
    }
}
