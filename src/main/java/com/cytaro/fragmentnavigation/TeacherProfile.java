/*
 * Shows the signed-in teacher's profile as a grouped, expandable list and lets the teacher mark
 * each section as correct or needing correction. When the fragment starts, GetTeacherProfile POSTs
 * the teacher's identifiers. A "101" reply is parsed with Gson into TPDSList, and
 * SetStandardGroups turns it into groups for the ExpandableListView. ChangeProfileRequest then
 * opens three dialogs in turn: section choices, a summary, then a confirmation. It posts the
 * chosen section numbers, held in RequestStringOk and RequestStringCorrection. TPDSList decides
 * which optional sections the first dialog shows, and pDialog is shared by both requests and
 * checked in onStart.
 */
package com.cytaro.fragmentnavigation;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cytaro.HomeNavigation;
import com.cytaro.MainActivity;
import com.cytaro.R;
import com.cytaro.adapter.ExpandListAdapter;
import com.cytaro.model.Child;
import com.cytaro.model.EducationalQual;
import com.cytaro.model.Group;
import com.cytaro.model.PostingPromo;
import com.cytaro.model.ProfessionalQual;
import com.cytaro.model.Profile;
import com.cytaro.model.StudyStatement;
import com.cytaro.model.TeacherDataSet;
import com.cytaro.utilities.AppController;
import com.cytaro.utilities.Constents;
import com.cytaro.utilities.Message;
import com.cytaro.utilities.NetworkConnection;
import com.cytaro.utilities.URLString;
import com.cytaro.utilities.Utilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class TeacherProfile extends Fragment {

    /**
     * Replaced by a fresh ExpandListAdapter on every successful load, not updated in place.
     */
    private ExpandableListView listView;
    private ExpandListAdapter ExpAdapter;
    /**
     * Holds whichever progress dialog was shown last, for either the profile fetch or the change
     * request; onStart reads it to avoid starting a second fetch while one is in progress.
     */
    private ProgressDialog pDialog;
    private Button changeRequest,Back;
    /**
     * Null until the first "101" reply. ChangeProfileRequest reads it to decide whether the
     * professional qualification and study statement rows stay visible.
     */
    private TeacherDataSet TPDSList;
    /**
     * Comma-terminated lists of section numbers such as "1,2,4,". The save handler rebuilds them,
     * and the change request's getBody reads them later, when Volley builds the body.
     */
    private  String RequestStringOk,RequestStringCorrection;

    /**
     * Converts a dp value to whole pixels by scaling with screen density and rounding half up. For
     * example, at density 2.0, 60 dp gives 120.5, which truncates to 120.
     */
    public int GetPixelFromDips(float pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_teacher_profile, container, false);
    }

    /**
     * Runs after the layout is inflated, so every findViewById here reads the fragment's own view.
     * It relies on Constents.actionBar already being set by the host activity.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Constents.actionBar.setTitle(getActivity().getResources().getString(R.string.label_teacher_profile));

        // Reads the full display width in pixels so the group expand indicator can be placed near
        // the right edge.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;



        listView = (ExpandableListView) view.findViewById(R.id.expandable_list_view);
        // The indicator sits between 60 dp and 10 dp in from the right edge. For example, with a
        // 1080 px width at density 3.0, width1 is 1080-180=900 and width2 is 1080-30=1050.
        int width1=width-GetPixelFromDips(60);
        int width2=width=width-GetPixelFromDips(10);
        listView.setIndicatorBounds(width1,width2);

        changeRequest=(Button)view.findViewById(R.id.changeRequest);


        changeRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works only after a profile has been fetched; with TPDSList still null, the
                // optional rows keep the visibility set in the layout.
                ChangeProfileRequest();
            }
        });

        Back=(Button)view.findViewById(R.id.Back);
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Constents.HomeProfile picks the screen to return to: 1 goes to HomeNavigation,
                // and any other value goes to TeacherHomeNavigation.
                Fragment fragment=null;
                if(Constents.HomeProfile==1)
                {
                    fragment = new HomeNavigation();
                }
                else
                {
                    fragment = new TeacherHomeNavigation();
                }

                // Replaces the content frame without adding to the back stack, so Back here swaps
                // screens rather than popping this fragment.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_from_left,R.anim.slide_to_left);
                ft.replace(R.id.content_frame,fragment);
                ft.commit();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the profile is fetched again each time the fragment becomes
        // visible, including after returning from the background, unless a request is still
        // showing its progress dialog.
        if (pDialog == null || !pDialog.isShowing())
            GetTeacherProfile();

    }
    /**
     * Shows a blocking progress dialog, POSTs the teacher's identifiers as JSON, and on a "101"
     * reply stores the parsed TeacherDataSet and builds the list. With no connection it sends no
     * request and shows an error dialog carrying an Intent for MainActivity.
     */
    public void GetTeacherProfile()
    {
        if(NetworkConnection.isConnected(getActivity())) {
            // Non-cancelable, so the user cannot leave the dialog while the request is pending.
            // Every response path below dismisses it.
            pDialog = new ProgressDialog(getActivity(), 5);
            pDialog.setIndeterminate(false);
            pDialog.setMessage(Message.msg002);
            pDialog.setCancelable(false);
            pDialog.show();
            StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                    URLString.TeacherProfile, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Dismissed before parsing so the dialog closes whatever the reply holds;
                        // the catch block calls it again for failures raised later.
                        pDialog.dismiss();
                        JSONObject jsonObject = new JSONObject(response);
                        String ResponseStatus = jsonObject.getString("ExecutionStatusCode");

                        // Status codes are compared as strings, so a numeric 101 in the JSON still
                        // matches, because getString converts it to "101".
                        if (ResponseStatus.equalsIgnoreCase("101")) {

                            Gson gson = new Gson();

                            // The "Result" value is itself a JSON string handed to Gson. The
                            // parsed object is kept in TPDSList so the change request dialog can
                            // use it.
                            TPDSList = gson.fromJson(jsonObject.getString("Result"), TeacherDataSet.class);
                            // Any exception thrown while building the list, not only a parse
                            // failure, falls into the catch below and is reported with the network
                            // error message.
                            SetStandardGroups(TPDSList);
                        } else if (ResponseStatus.equalsIgnoreCase("102")) {
                            // A "102" status shows the server's own Message under alertTitle003;
                            // every other status shows it under alertTitle002. The final two
                            // arguments differ between the two calls.
                            Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle003, jsonObject.getString("Message"), TeacherProfile.this, 3,3);
                        } else {
                            Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle002, jsonObject.getString("Message"), TeacherProfile.this, 2,3);

                        }
                    } catch (Exception e) {
                        // Reached when the reply is not JSON, lacks ExecutionStatusCode, Message
                        // or Result, or list building fails.
                        pDialog.dismiss();
                        Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null, 1,3);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Covers transport errors and timeouts; since retries are set to zero, one
                    // failed attempt ends here.
                    pDialog.dismiss();
                    Utilities.visibleInformationDialogFragment(getActivity(), Message.alertTitle002, Message.netErrorMsg, TeacherProfile.this, 2,3);
                }
            }) {
                @Override
                public String getBodyContentType() {
                    return "application/json";
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    Map<String, Object> headers = new HashMap<>();
                    headers.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                    headers.put("UdiseId", Utilities.StringToBase64(Constents.UdiseID));
                    headers.put("DistrictId", Constents.DistrictId);
                    headers.put("BlockId", Constents.BlockId);
                    headers.put("ClusterId", Constents.ClusterId);
                    headers.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                    headers.put("AndroidProductName", Constents.AndroidProductName);
                    headers.put("AndroidOSVersion", Constents.AndroidOSVersion);
                    headers.put("apkVersion", Constents.APKVersion);
                    headers.put("dbVersion", Constents.DbVersion);
                    headers.put("PassCode", Constents.PassCode);
                    // JSONObject built from the map serialises every entry. Key order in the
                    // output follows HashMap iteration, not insertion order.
                    JSONObject jsonObject = new JSONObject(headers);
                    return jsonObject.toString().getBytes();
                }
            };
            int socketTimeout = 60000;
            // Zero retries with a 60,000 ms timeout means one attempt that can wait up to a minute
            // before the error listener runs.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonObjReq.setRetryPolicy(policy);
            // Queued on the app-wide Volley queue; Volley delivers both listeners on the main
            // thread, so they can touch views and dialogs directly.
            AppController.getInstance().addToRequestQueue(jsonObjReq);
        }
        else
        {
            Intent intent=new Intent(getActivity(),MainActivity.class);
            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008,intent,2,3);

        }
    }

    /*
    * Preparing the list data */
    public void SetStandardGroups(TeacherDataSet dataSet) {

        // Group headings indexed 0 to 6. Each category always uses its own index, even when an
        // earlier category is skipped.
        String standards[]={"व्यक्तिगत जानकारी","बैंक की जानकारी","पे स्केल की जानकारी","पदस्थापना की जानकारी","शैक्षणिक योग्यता","व्यावसायिक योग्यता","अध्यापन का विवरण"};

        // Groups are appended only when their data is present, so a group's position in the list
        // can differ from its heading index; for example, with no profile, the pay scale group
        // becomes position 0.
        ArrayList<Group> list = new ArrayList<>();

        List<StudyStatement> StudyStatementList;
        List<ProfessionalQual> ProfessionalQualList;
        List<EducationalQual> EducationalQualList;
        List<PostingPromo> PostingPromoList;
        PostingPromo ppo;

        /*
        TeacherProfile
         */
        if(dataSet.getProfileList()!=null  && dataSet.getProfileList().size()>0) {

            // Only the first profile entry is shown. Both the personal and bank groups come from
            // it, so both appear together or neither does.
            Profile profile = dataSet.getProfileList().get(0);


            // Each Child pairs a fixed label with the profile value, in display order. Values are
            // passed as the getters return them, including null.
            ArrayList<Child> ch_list = new ArrayList<Child>();
            Group gru1 = new Group();
            gru1.setName(standards[0]);
            ch_list.add(new Child("शिक्षक का नाम(अंग्रेज़ी में)", profile.getEmpname_ine()));
            ch_list.add(new Child("शिक्षक का नाम(हिंदी में)", profile.getEmp_name()));
            ch_list.add(new Child("कर्मचारी कोड", profile.getTreasury_emp_code()));
            ch_list.add(new Child("जिला", profile.getTD1_DISTNAME()));
            ch_list.add(new Child("विकासखंड/नगरीय निकाय", profile.getTB1_BLKNAME()));
            ch_list.add(new Child("वर्तमान पदस्थापना", profile.getSCHNAME()));
            ch_list.add(new Child("वर्तमान नियुक्ति का पद", profile.getDesignationDesc_Hin()));
            ch_list.add(new Child("जन्म तिथि", profile.getDob()));
            ch_list.add(new Child("लिंग", profile.getGender()));
            ch_list.add(new Child("पिता / पति का नाम", profile.getEmp_fhname()));
            ch_list.add(new Child("सामाजिक वर्ग", profile.getCategory_Hin()));
            ch_list.add(new Child("विकलांगता", profile.getDisability_Desc()));
            ch_list.add(new Child("वर्तमान पता", profile.getPresent_address()));
            ch_list.add(new Child("स्थायी पता", profile.getPermanent_address()));
            ch_list.add(new Child("गृह राज्य", profile.getHome_state()));
            ch_list.add(new Child("जिला", profile.getHomeDistrict()));
            ch_list.add(new Child("विकास खंड", profile.getHomeBlock()));
            ch_list.add(new Child("फोन नं.", profile.getLandlineno()));
            ch_list.add(new Child("मोबाइल नं.", profile.getMobileno()));
            ch_list.add(new Child("ई-मेल आईडी", profile.getEmailId()));
            ch_list.add(new Child("GPF संख्या", profile.getGPFNo()));
            ch_list.add(new Child("PRAN संख्या", profile.getPran_no()));
            ch_list.add(new Child("कार्यरत है या नहीं", profile.getWorkingstatus()));
            ch_list.add(new Child("यदि कार्यरत नहीं तो त्याग पत्र देने का कारण", profile.getResign_reason()));
            ch_list.add(new Child("त्याग पत्र देने की तिथि", profile.getResign_date()));

            ch_list.add(new Child("संवर्ग ", profile.getCadreDesc_Hin()));
            ch_list.add(new Child("शिक्षक का प्रकार", profile.getTeacherType_Hin()));
            ch_list.add(new Child("नियुक्ति का विषय", profile.getPostSubDec_Hin()));

            ch_list.add(new Child("गणित की पढ़ाई का स्तर", profile.getMathsStudyUpTo()));
            ch_list.add(new Child("अंग्रेजी भाषा की पढ़ाई का स्तर", profile.getEnglishStudyUpTo()));
            ch_list.add(new Child("विज्ञान की पढ़ाई का स्तर", profile.getScienceStudyUpTo()));
            ch_list.add(new Child("CWSN", profile.getTrainedforCWSN()));
            ch_list.add(new Child("विवाहित/अविवाहित", profile.getIsMarried()));
            ch_list.add(new Child("क्या पति/पत्नि भी शासकीय सेवा में पदस्थ हैं?", profile.getSpouseWorkingStatusId()));

            gru1.setItems(ch_list);



        /*
        Bank information
         */
            ArrayList<Child> ch_list2 = new ArrayList<Child>();
            Group group2 = new Group();
            group2.setName(standards[1]);
            ch_list2.add(new Child("बैंक कोड", profile.getBank_add_code()));
            ch_list2.add(new Child("बैंक का नाम", profile.getBank_Desc()));
            ch_list2.add(new Child("ब्रांच का नाम", profile.getBank_brnch()));
            ch_list2.add(new Child("ब्रांच IFSC कोड ", profile.getBank_ifsc_code()));
            ch_list2.add(new Child("बैंक (A/C) संख्या", profile.getBank_accno()));
            group2.setItems(ch_list2);


            // Personal data is added before bank data so the pair keeps heading order 0, 1.
            list.add(gru1);
            list.add(group2);

        }

        //PostingPromo Current

        if( dataSet.getCurrentPostingList()!=null && dataSet.getCurrentPostingList().size()>0)
         {
             Group group3 = new Group();
             group3.setName(standards[2]);
             // Only the first current posting is used for the pay scale group.
             ppo = dataSet.getCurrentPostingList().get(0);


             ArrayList<Child> ch_list3 = new ArrayList<Child>();
             ch_list3.add(new Child("वर्तमान पद पर वेतनमान", ppo.getPostingPayBand()));
             ch_list3.add(new Child("ग्रैड पे", ppo.getPostingGradePay()));
             ch_list3.add(new Child("वर्तमान वेतन", ppo.getCurrentBasicSalary()));
             group3.setItems(ch_list3);

             list.add(group3);
        }
        //PostingPromo
        if(dataSet.getPostingPromoList()!=null  && dataSet.getPostingPromoList().size()>0) {

            // Unlike the current posting, every posting and promotion row is kept, each numbered
            // in turn.
            PostingPromoList = dataSet.getPostingPromoList();
            Group group4 = new Group();
            group4.setName(standards[3]);
            ArrayList<PostingPromo> ppList = new ArrayList<PostingPromo>();

            // Serial numbers start at 1 and follow list order. setSno changes the objects inside
            // TPDSList itself, so three postings get "1", "2" and "3", and a rebuild assigns the
            // same numbers again.
            int i=0;
            for (PostingPromo posting : PostingPromoList) {
                i++;
                posting.setSno(String.valueOf(i));
                ppList.add(posting);
            }

            // Each model type goes into the group through its own setter, instead of through the
            // Child list used by the first three groups.
            group4.setPPItems(ppList);
            list.add(group4);
        }


        //EducationalQual
        if(dataSet.getEducationalQualList() !=null && dataSet.getEducationalQualList().size()>0) {
            // Same numbering scheme as postings: each educational qualification gets a 1-based
            // serial, in order.
            EducationalQualList = dataSet.getEducationalQualList();
            Group group5 = new Group();
            group5.setName(standards[4]);
            ArrayList<EducationalQual> EdQList = new ArrayList<EducationalQual>();

            int i=0;
            for (EducationalQual pp : EducationalQualList) {
                i++;
                pp.setSno(String.valueOf(i));
                EdQList.add(pp);
            }


            group5.setEQItems(EdQList);
            list.add(group5);
        }


        //ProfessionalQualList
        if(dataSet.getProfessionalQualList()!=null  && dataSet.getProfessionalQualList().size()>0) {
            // Professional qualifications get the same 1-based serials. ChangeProfileRequest
            // checks the same list to decide whether its section row is shown.
            ProfessionalQualList = dataSet.getProfessionalQualList();
            Group group6 = new Group();
            group6.setName(standards[5]);
            ArrayList<ProfessionalQual> PrQList = new ArrayList<ProfessionalQual>();

            int i=0;
            for (ProfessionalQual pp : ProfessionalQualList){
                i++;
                pp.setSno(String.valueOf(i));
                PrQList.add(pp);
            }


            group6.setPQItems(PrQList);
            list.add(group6);
        }

        //StudyStatementList
        if(dataSet.getStudyStatementList()!=null  && dataSet.getStudyStatementList().size()>0) {
            // Study statements are numbered the same way, and their presence also decides whether
            // the LinStudyStatement row is shown.
            StudyStatementList = dataSet.getStudyStatementList();
            Group group7 = new Group();
            group7.setName(standards[6]);
            ArrayList<StudyStatement> StList = new ArrayList<StudyStatement>();

            int i=0;
            for (StudyStatement pp : StudyStatementList) {
                i++;
                pp.setSno(String.valueOf(i));
                StList.add(pp);
            }


            group7.setSSItems(StList);
            list.add(group7);
        }


        // Uses getContext, so this call expects the fragment to still be attached when the
        // response arrives.
        ExpAdapter = new ExpandListAdapter(getContext(), list);
        listView.setAdapter(ExpAdapter);
    }


    /**
     * Opens the first of three chained dialogs. In the first, the teacher answers one radio group
     * per section. Save builds a summary dialog from the answers, and its OK opens a confirmation,
     * whose proceed button POSTs the section lists. Each step dismisses the previous dialog before
     * showing the next.
     */
    public void ChangeProfileRequest()
    {


        LayoutInflater li = LayoutInflater.from(getActivity());
        final View promptsViewP = li.inflate(R.layout.dialog_datachangerequest, null);
        // Non-cancelable and styled full screen, so only the save and return buttons close it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(),R.style.Fullscreen);
        alertDialogBuilder.setView(promptsViewP);
        alertDialogBuilder.setCancelable(false);
        final AlertDialog alertDialog = alertDialogBuilder.create();

        Button save,ret;
        final LinearLayout LinProfQual,  LinStudyStatement;
        save=promptsViewP.findViewById(R.id.save);
        ret=promptsViewP.findViewById(R.id.ret);

         LinProfQual=(LinearLayout)promptsViewP.findViewById(R.id.LinProfQual);
         LinStudyStatement=(LinearLayout)promptsViewP.findViewById(R.id.LinStudyStatement);

          // Hides the professional qualification and study statement rows when their lists are
          // empty. When TPDSList or a list is null, the row keeps its layout default.
          if(TPDSList!=null) {

            if (TPDSList.getProfessionalQualList() != null) {
                if (TPDSList.getProfessionalQualList().size() > 0)
                    LinProfQual.setVisibility(View.VISIBLE);
                else
                    LinProfQual.setVisibility(View.GONE);
            }
            if (TPDSList.getStudyStatementList() != null) {
                if (TPDSList.getStudyStatementList().size() > 0)
                    LinStudyStatement.setVisibility(View.VISIBLE);
                else
                    LinStudyStatement.setVisibility(View.GONE);
            }
        }


        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The radio groups are read from promptsViewP after this dismiss; the view objects
                // keep their checked state after the dialog closes.
                alertDialog.dismiss();
                LayoutInflater li = LayoutInflater.from(getActivity());
                final View promptsView = li.inflate(R.layout.activity_dataok_datarequest, null);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(),R.style.Fullscreen);

                alertDialogBuilder.setView(promptsView);
                alertDialogBuilder.setCancelable(false);

                final TextView heading1=(TextView) promptsView.findViewById(R.id.heading1);
                final TextView heading2=(TextView) promptsView.findViewById(R.id.heading2);
                final TextView data1=(TextView) promptsView.findViewById(R.id.data1);
                final TextView data2=(TextView) promptsView.findViewById(R.id.data2);

                Button OK=(Button)promptsView.findViewById(R.id.OK);
                // Keyed by section number 1 to 7. Each map feeds the text of one half of the
                // summary and mirrors the comma strings sent to the server.
                final Map<Integer,String> OKList=new HashMap<>();
                final Map<Integer,String> NOTOKList=new HashMap<>();

                // The radio group numbers do not follow the section numbers: rb1 feeds section 1,
                // rb3 section 2, rb4 section 3, rb2 section 4, and rb5 to rb7 feed sections 5 to
                // 7.
                RadioGroup rb1=(RadioGroup)promptsViewP.findViewById(R.id.rb1);
                RadioGroup rb2=(RadioGroup)promptsViewP.findViewById(R.id.rb2);
                RadioGroup rb3=(RadioGroup)promptsViewP.findViewById(R.id.rb3);
                RadioGroup rb4=(RadioGroup)promptsViewP.findViewById(R.id.rb4);
                RadioGroup rb5=(RadioGroup)promptsViewP.findViewById(R.id.rb5);
                RadioGroup rb6=(RadioGroup)promptsViewP.findViewById(R.id.rb6);
                RadioGroup rb7=(RadioGroup)promptsViewP.findViewById(R.id.rb7);

                // getCheckedRadioButtonId returns -1 when nothing is selected. That value fails
                // every check below, so an unanswered visible group counts as a correction request;
                // a group inside a hidden layout is not sent at all.
                int Chk1=rb1.getCheckedRadioButtonId();
                int Chk2=rb2.getCheckedRadioButtonId();
                int Chk3=rb3.getCheckedRadioButtonId();
                int Chk4=rb4.getCheckedRadioButtonId();
                int Chk5=rb5.getCheckedRadioButtonId();
                int Chk6=rb6.getCheckedRadioButtonId();
                int Chk7=rb7.getCheckedRadioButtonId();

                // Reset on every save, so pressing save again in a later run does not carry over
                // earlier selections.
                RequestStringOk="";
                RequestStringCorrection="";

                // Each section is tested in key order 1 to 7, so both strings list numbers in
                // ascending order with a trailing comma. For example, OK on sections 1, 2 and 4,
                // with hidden qualifications and an unanswered study row, gives "1,2,4," and
                // "3,5,7,".
                if(Chk1==R.id.rb11)
                {
                    OKList.put(1,"मेरी व्यक्तिगत जानकारी");
                    RequestStringOk=RequestStringOk+"1,";
                }
                else
                {
                    NOTOKList.put(1,"मेरी व्यक्तिगत जानकारी");
                    RequestStringCorrection=RequestStringCorrection+"1,";
                }
                // Section 2 uses the third radio group and section 3 uses the fourth, so the keys
                // stay in section order even though the groups do not.
                if(Chk3==R.id.rb31)
                {
                    OKList.put(2, "मेरी बैंक की जानकारी");
                    RequestStringOk=RequestStringOk+"2,";
                }
                else
                {
                    NOTOKList.put(2,"मेरी बैंक की जानकारी");
                    RequestStringCorrection=RequestStringCorrection+"2,";
                }
                if(Chk4==R.id.rb41)
                {
                    OKList.put(3, "मेरी पे स्केल की जानकारी");
                    RequestStringOk=RequestStringOk+"3,";
                }
                else
                {
                    NOTOKList.put(3, "मेरी पे स्केल की जानकारी");
                    RequestStringCorrection=RequestStringCorrection+"3,";
                }
                if(Chk2==R.id.rb21)
                {
                    OKList.put(4, "मेरी पदस्थापना की जानकारी");
                    RequestStringOk=RequestStringOk+"4,";
                }
                else
                {
                    NOTOKList.put(4, "मेरी पदस्थापना की जानकारी");
                    RequestStringCorrection=RequestStringCorrection+"4,";
                }
                if(Chk5==R.id.rb51)
                {
                    OKList.put(5, "मेरी शैक्षणिक योग्यता की जानकारी");
                    RequestStringOk=RequestStringOk+"5,";
                }
                else
                {
                    NOTOKList.put(5, "मेरी शैक्षणिक योग्यता की जानकारी");
                    RequestStringCorrection=RequestStringCorrection+"5,";
                }
                // Sections 1 to 5 always land in one list or the other. Sections 6 and 7 are left
                // out of both when their row is hidden and not marked OK.
                if(Chk6==R.id.rb61)
                {
                    OKList.put(6, "मेरी व्यावसायिक योग्यता की जानकारी");
                    RequestStringOk=RequestStringOk+"6,";
                }
                else if(LinProfQual.getVisibility()==View.VISIBLE)
                {
                    NOTOKList.put(6, "मेरी व्यावसायिक योग्यता की जानकारी");
                    RequestStringCorrection=RequestStringCorrection+"6,";
                }
                if(Chk7==R.id.rb71)
                {
                    OKList.put(7, "अध्यापन का विवरण");
                    RequestStringOk=RequestStringOk+"7,";
                }
                else if(LinStudyStatement.getVisibility()==View.VISIBLE)
                {
                    NOTOKList.put(7, "अध्यापन का विवरण");
                    RequestStringCorrection=RequestStringCorrection+"7,";
                }
                // The number before each line counts entries in map iteration order, not the
                // section key. With OK keys {1,4}, the text is "1:" plus the first label, then
                // "2:" plus the second label.
                int i=0;
                String DATA1="";
                for (Integer key : OKList.keySet()) {
                    i++;
                    String value = OKList.get(key);
                    DATA1 = DATA1 + String.valueOf(i) + ":" + value + "\n";

                }

                String DATA2="";
                int j=0;
                for (Integer key : NOTOKList.keySet()) {
                    j++;
                    String value = NOTOKList.get(key);
                    DATA2 = DATA2 + String.valueOf(j) + ":" + value + "\n";

                }


                // An empty list hides both its heading and its text, so the summary shows only the
                // halves that have entries.
                if(OKList.size()>0) {
                    heading1.setText("आपका निम्न डाटा सही है|");
                    data1.setText(DATA1);
                }
                else
                {
                    heading1.setVisibility(View.GONE);
                    data1.setVisibility(View.GONE);

                }

                if(NOTOKList.size()>0) {
                    heading2.setText("आप निम्न डाटा में सुधार के लिये निवेदन कर रहे है|");
                    data2.setText(DATA2);
                }
                else
                {
                    heading2.setVisibility(View.GONE);
                    data2.setVisibility(View.GONE);

                }

                // Built here so the OK handler below can dismiss it by reference before the
                // confirmation appears.
                final AlertDialog alertDialogOk = alertDialogBuilder.create();

                OK.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the summary first. If the teacher then presses back in the
                        // confirmation, the flow ends, and changeRequest must be pressed again.
                        alertDialogOk.dismiss();


                        LayoutInflater li = LayoutInflater.from(getActivity());
                        View promptsView = li.inflate(R.layout.confirmation_dialog, null);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(),R.style.Fullscreen);
                        alertDialogBuilder.setView(promptsView);
                        alertDialogBuilder.setCancelable(false);
                        // Non-cancelable, so only proceed or back can close it.
                        final AlertDialog alertDialogConfirm = alertDialogBuilder.create();
                        TextView heading=(TextView) promptsView.findViewById(R.id.heading);
                        TextView data=(TextView) promptsView.findViewById(R.id.data);
                        heading.setText(Message.alertTitle001);
                        data.setText("क्या आप डाटा सुधार के लिये भेजना चाहते है?");
                        Button STemp_procced = (Button) promptsView.findViewById(R.id.procced);
                        Button STemp_back = (Button) promptsView.findViewById(R.id.back);

                        // Back only closes the confirmation and sends nothing; RequestStringOk and
                        // RequestStringCorrection keep their values until the next save.
                        STemp_back.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialogConfirm.dismiss();
                            }
                        });

                        // Reassigns the shared pDialog, so onStart's isShowing check also covers
                        // this request while it runs.
                        STemp_procced.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                alertDialogConfirm.dismiss();
                                // Connectivity is checked at the moment of sending, not when the
                                // dialogs were opened.
                                if (NetworkConnection.isConnected(getActivity())) {
                                    pDialog = new ProgressDialog(getActivity(), 5);
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMessage(Message.msg002);
                                    pDialog.setCancelable(false);
                                    pDialog.show();


                                    // A "101" reply shows the server's MessageHeading and Message
                                    // as information. A "102" reply and every other status show
                                    // the server's Message as an error, so the two non-success
                                    // cases look the same to the user.
                                    StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                                            URLString.ProfileChangeRequest, new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                pDialog.dismiss();
                                                JSONObject jsonObject = new JSONObject(response);
                                                String ResponseStatus = jsonObject.getString("ExecutionStatusCode");

                                                if (ResponseStatus.equalsIgnoreCase("101")) {
                                                    Utilities.visibleInformationDialog(getActivity(),jsonObject.getString("MessageHeading"), jsonObject.getString("Message"),null,1,3);
                                                } else if (ResponseStatus.equalsIgnoreCase("102")) {
                                                    Utilities.visibleErrorDialog(getActivity(),Message.alertTitle002, jsonObject.getString("Message"),null, 1,3);
                                                } else {
                                                    Utilities.visibleErrorDialog(getActivity(),Message.alertTitle002, jsonObject.getString("Message"),null, 1,3);
                                                }
                                            } catch (Exception e) {
                                                // Reached when the reply is not JSON or lacks
                                                // ExecutionStatusCode, MessageHeading or Message;
                                                // the user sees the generic network error.
                                                pDialog.dismiss();
                                                Utilities.visibleErrorDialog(getActivity(),Message.alertTitle002, Message.netErrorMsg, null,1,3);
                                            }

                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            pDialog.dismiss();
                                            Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.netErrorMsg, null,1,3);

                                        }
                                    }) {
                                        @Override
                                        public String getBodyContentType() {
                                            return "application/json";
                                        }

                                        @Override
                                        public byte[] getBody() throws AuthFailureError {
                                            // The body identifies the teacher by code and IMEI,
                                            // and adds both comma strings along with the device
                                            // and app version fields.
                                            Map<String, Object> headers = new HashMap<>();
                                            headers.put("TeacherCode", Utilities.StringToBase64(Constents.EmployeeCode));
                                            headers.put("IMEINO", Utilities.StringToBase64(Constents.IMEINO));
                                            // Read from the fields when Volley builds the body, so
                                            // these are the values set by the save handler that
                                            // led here.
                                            headers.put("RequestCorrectionString", RequestStringCorrection);
                                            headers.put("RequestOkString", RequestStringOk);
                                            headers.put("AndroidProductName", Constents.AndroidProductName);
                                            headers.put("AndroidOSVersion", Constents.AndroidOSVersion);
                                            headers.put("apkVersion", Constents.APKVersion);
                                            headers.put("dbVersion", Constents.DbVersion);
                                            headers.put("PassCode", Constents.PassCode);
                                            JSONObject jsonObject = new JSONObject(headers);
                                            return jsonObject.toString().getBytes();
                                        }
                                    };
                                    // One attempt with a 60 second timeout, as in the profile
                                    // fetch.
                                    int socketTimeout = 60000;
                                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                                    jsonObjReq.setRetryPolicy(policy);
                                    AppController.getInstance().addToRequestQueue(jsonObjReq);

                                } else {
                                    // Without a connection no request is queued; the error dialog
                                    // gets an Intent for MainActivity.
                                    Intent intent=new Intent(getContext(),MainActivity.class);
                                    Utilities.visibleErrorDialog(getActivity(), Message.alertTitle002, Message.msg008,intent,2,3);
                                }
                            }
                        });
                        //To set main dialog size with custom
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        // The window exists once create() has run, so its attributes can be copied
                        // and changed before show().
                        Window window = alertDialogConfirm.getWindow();
                        lp.copyFrom(window.getAttributes());
                        //This makes the dialog take up the full width
                        lp.width =  ViewGroup.LayoutParams.MATCH_PARENT;
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        lp.gravity = Gravity.CENTER;
                        // Keeps the soft keyboard hidden when the confirmation opens.
                        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
                        alertDialogConfirm.getWindow().setAttributes(lp);
                        alertDialogConfirm.show();

                    }
                }
        );

        // The summary dialog's width is taken from the current display each time save is pressed.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        //To set main dialog size with custom
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialogOk.getWindow().getAttributes());
        // 98% of the screen width, truncated. For example, 1080 px gives 1058.
        lp.width =(int)(0.98f*width);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertDialogOk.getWindow().setAttributes(lp);
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialogOk.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // show it
        alertDialogOk.show();
                    }
                });



        // Closes the choices dialog without building strings or sending anything.
        ret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


        // Sizes the first dialog the same way as the summary: 98% of screen width and content
        // height.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;



        //To set main dialog size with custom
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
           lp.width =(int)(0.98f*width);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
        // Set before show() so the dialog first appears with the custom size and transparent
        // background.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // show it
        alertDialog.show();

    }

}
