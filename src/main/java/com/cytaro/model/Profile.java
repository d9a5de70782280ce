/*
 * Gathers one person's full record into a single flat object of strings with a getter and setter
 * per field. The record covers identity, contact, placement, appointment, probation, bank, pay,
 * study levels and marital data. The class has no persistence annotations, no validation and no
 * derived values, so every field starts null and holds whatever text is set. Field names mix
 * PascalCase, snake_case and upper case, and any name-based mapping matches them only as spelled.
 * Renaming a field therefore silently drops its value from such a mapping.
 */
package com.cytaro.model;

public class Profile {

    /**
     * No field is checked, so an email, phone number or code here is any text at all, including
     * null or empty.
     */
    private String EmailId;
    private String MainSub1;
    private String Bank_Desc;
    private String Prefix;
    private String Category_Hin;
    /**
     * HomeBlock and HomeDistrict are separate from the placement names TD1_DISTNAME and
     * TB1_BLKNAME further down, and nothing ties the two sets together.
     */
    private String HomeBlock;
    private String HomeDistrict;
    /**
     * These three fields are distinct from MathsStudyUpTo, EnglishStudyUpTo and ScienceStudyUpTo
     * below. Setting one of a pair leaves the other unchanged.
     */
    private String MathsStudy;
    private String EngStudy;
    private String ScienceStudy;
    /**
     * These fields are separate from MainSub1 despite the similar names: getMainSub1 and
     * getMain_subject1 read different fields, and neither falls back to the other.
     */
    private String main_subject1;
    private String main_subject2;
    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String value) {
        this.EmailId = value;
    }
    public String getMainSub1() {
        return MainSub1;
    }
    public void setMainSub1(String value) {
        this.MainSub1 = value;
    }
    public String getBank_Desc() {
        return Bank_Desc;
    }
    public void setBank_Desc(String value) {
        this.Bank_Desc = value;
    }
    public String getPrefix() {
        return Prefix;
    }
    public void setPrefix(String value) {
        this.Prefix = value;
    }
    public String getCategory_Hin() {
        return Category_Hin;
    }
    public void setCategory_Hin(String value) {
        this.Category_Hin = value;
    }
    public String getHomeBlock() {
        return HomeBlock;
    }
    public void setHomeBlock(String value) {
        this.HomeBlock = value;
    }
    public String getHomeDistrict() {
        return HomeDistrict;
    }
    public void setHomeDistrict(String value) {
        this.HomeDistrict = value;
    }
    public String getMathsStudy() {
        return MathsStudy;
    }
    public void setMathsStudy(String value) {
        this.MathsStudy = value;
    }
    public String getEngStudy() {
        return EngStudy;
    }
    public void setEngStudy(String value) {
        this.EngStudy = value;
    }
    public String getScienceStudy() {
        return ScienceStudy;
    }
    public void setScienceStudy(String value) {
        this.ScienceStudy = value;
    }
    public String getMain_subject1() {
        return main_subject1;
    }
    public void setMain_subject1(String main_subject1) {
        this.main_subject1 = main_subject1;
    }
    public String getMain_subject2() {
        return main_subject2;
    }
    public void setMain_subject2(String main_subject2) {
        this.main_subject2 = main_subject2;
    }
    /**
     * The placement fields keep each value as set. Nothing checks that SCHCD, SCHNAME and the
     * district, block and cluster names refer to the same place.
     */
    private String SCHCD;

    public String getSCHCD() {
        return SCHCD;
    }
    public void setSCHCD(String value) {
        this.SCHCD = value;
    }
    private String Expr1;
    public String getExpr1() {
        return Expr1;
    }
    public void setExpr1(String value) {
        this.Expr1 = value;
    }
    private String SCHNAME;
    public String getSCHNAME() {
        return SCHNAME;
    }
    public void setSCHNAME(String value) {
        this.SCHNAME = value;
    }
    private String TD1_DISTNAME;
    public String getTD1_DISTNAME() {
        return TD1_DISTNAME;
    }
    public void setTD1_DISTNAME(String value) {
        this.TD1_DISTNAME = value;
    }
    private String TB1_BLKNAME;
    public String getTB1_BLKNAME() {
        return TB1_BLKNAME;
    }
    public void setTB1_BLKNAME(String value) {
        this.TB1_BLKNAME = value;
    }
    private String TC1_CLUNAME;
    public String getTC1_CLUNAME() {
        return TC1_CLUNAME;
    }
    public void setTC1_CLUNAME(String value) {
        this.TC1_CLUNAME = value;
    }
    /**
     * Authority and recruitment types are free text with no fixed set of allowed values.
     */
    private String Authority_Type;
    public String getAuthority_Type() {
        return Authority_Type;
    }
    public void setAuthority_Type(String value) {
        this.Authority_Type = value;
    }
    private String Authority_Name;
    public String getAuthority_Name() {
        return Authority_Name;
    }
    public void setAuthority_Name(String value) {
        this.Authority_Name = value;
    }
    private String Recruitment_Type;
    public String getRecruitment_Type() {
        return Recruitment_Type;
    }
    public void setRecruitment_Type(String value) {
        this.Recruitment_Type = value;
    }
    /**
     * appdist and appblk are kept apart from appoint_depart_dist and appoint_depart_blck. Each
     * setter writes only its own field, so callers must update both pairs if the values have to
     * match.
     */
    private String appdist;

    public String getAppdist() {
        return appdist;
    }

    public void setAppdist(String appdist) {
        this.appdist = appdist;
    }

    private String appblk;

    public String getAppblk() {
        return appblk;
    }

    public void setAppblk(String appblk) {
        this.appblk = appblk;
    }
    private String appoint_depart_dist;
    public String getAppoint_depart_dist() {
        return appoint_depart_dist;
    }

    public void setAppoint_depart_dist(String appoint_depart_dist) {
        this.appoint_depart_dist = appoint_depart_dist;
    }

    private String appoint_depart_blck;

    public String getAppoint_depart_blck() {
        return appoint_depart_blck;
    }

    public void setAppoint_depart_blck(String appoint_depart_blck) {
        this.appoint_depart_blck = appoint_depart_blck;
    }

    private String appoint_depart_nnn;

    public String getAppoint_depart_nnn() {
        return appoint_depart_nnn;
    }

    public void setAppoint_depart_nnn(String appoint_depart_nnn) {
        this.appoint_depart_nnn = appoint_depart_nnn;
    }

    /**
     * reg_detail and reg_date are set independently, and neither is derived from the other.
     */
    private String reg_detail;

    public String getReg_detail() {
        return reg_detail;
    }

    public void setReg_detail(String reg_detail) {
        this.reg_detail = reg_detail;
    }
    private String RURURB;
    public String getRURURB() {
        return RURURB;
    }
    public void setRURURB(String value) {
        this.RURURB = value;
    }
    private String reg_date;

    public String getReg_date() {
        return reg_date;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    /**
     * The probation period, end order and end date are stored separately. Nothing computes the end
     * date from a period, so editing one leaves the others stale.
     */
    private String probation_end_order;

    public String getProbation_end_order() {
        return probation_end_order;
    }

    public void setProbation_end_order(String probation_end_order) {
        this.probation_end_order = probation_end_order;
    }

    private String probation_end_date;

    public String getProbation_end_date() {
        return probation_end_date;
    }

    public void setProbation_end_date(String probation_end_date) {
        this.probation_end_date = probation_end_date;
    }

    private String salary_incre_date;

    public String getSalary_incre_date() {
        return salary_incre_date;
    }

    public void setSalary_incre_date(String salary_incre_date) {
        this.salary_incre_date = salary_incre_date;
    }

    private String probationPeriod;

    public String getProbationPeriod() {
        return probationPeriod;
    }

    public void setProbationPeriod(String probationPeriod) {
        this.probationPeriod = probationPeriod;
    }
    /**
     * AC_YEAR is text, so no range or format is enforced.
     */
    private String AC_YEAR;

    public String getAC_YEAR() {
        return AC_YEAR;
    }

    public void setAC_YEAR(String AC_YEAR) {
        this.AC_YEAR = AC_YEAR;
    }

    private String laptop;

    public String getLaptop() {
        return laptop;
    }

    public void setLaptop(String laptop) {
        this.laptop = laptop;
    }

    private String service_book;

    public String getService_book() {
        return service_book;
    }

    public void setService_book(String service_book) {
        this.service_book = service_book;
    }

    /**
     * attachment and attach_name are separate strings. Setting one does not set the other, so a
     * caller needing both must set both.
     */
    private String attachment;

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    private String attach_name;

    public String getAttach_name() {
        return attach_name;
    }

    public void setAttach_name(String attach_name) {
        this.attach_name = attach_name;
    }
    private String Dept_Name;

    public String getDept_Name() {
        return Dept_Name;
    }

    public void setDept_Name(String value) {
        this.Dept_Name = value;
    }
    /**
     * Account and identifier values are strings, so leading zeros survive: "00123" stays "00123",
     * where a numeric type would give 123.
     */
    private String Pran_no;

    public String getPran_no() {
        return Pran_no;
    }

    public void setPran_no(String value) {
        this.Pran_no = value;
    }
    private String Bank_brnch;

    public String getBank_brnch() {
        return Bank_brnch;
    }

    public void setBank_brnch(String value) {
        this.Bank_brnch = value;
    }

    /**
     * bank_accno, bank_ifsc_code, bank_micr_code and bank_add_code are independent of Bank_Desc
     * and Bank_brnch, and no method checks that they agree.
     */
    private String bank_accno;

    public String getBank_accno() {
        return bank_accno;
    }

    public void setBank_accno(String bank_accno) {
        this.bank_accno = bank_accno;
    }

    private String bank_ifsc_code;

    public String getBank_ifsc_code() {
        return bank_ifsc_code;
    }

    public void setBank_ifsc_code(String bank_ifsc_code) {
        this.bank_ifsc_code = bank_ifsc_code;
    }

    private String bank_micr_code;

    public String getBank_micr_code() {
        return bank_micr_code;
    }

    public void setBank_micr_code(String bank_micr_code) {
        this.bank_micr_code = bank_micr_code;
    }

    private String bank_add_code;

    public String getBank_add_code() {
        return bank_add_code;
    }

    public void setBank_add_code(String bank_add_code) {
        this.bank_add_code = bank_add_code;
    }

    private String cpf_no;

    public String getCpf_no() {
        return cpf_no;
    }

    public void setCpf_no(String cpf_no) {
        this.cpf_no = cpf_no;
    }

    private String pan_no;

    public String getPan_no() {
        return pan_no;
    }

    public void setPan_no(String pan_no) {
        this.pan_no = pan_no;
    }

    /**
     * empname_ine and emp_name are two separate name fields, and getEmp_name never falls back to
     * empname_ine when its own value is null.
     */
    private String empname_ine;

    public String getEmpname_ine() {
        return empname_ine;
    }

    public void setEmpname_ine(String empname_ine) {
        this.empname_ine = empname_ine;
    }

    private String emp_name;

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    private String gender;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * dob is kept as text and is never parsed, so no age or date check happens here.
     */
    private String dob;

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    private String emp_fhname;

    public String getEmp_fhname() {
        return emp_fhname;
    }

    public void setEmp_fhname(String emp_fhname) {
        this.emp_fhname = emp_fhname;
    }

    /**
     * present_address and permanent_address are independent, and setting one does not copy it to
     * the other.
     */
    private String present_address;

    public String getPresent_address() {
        return present_address;
    }

    public void setPresent_address(String present_address) {
        this.present_address = present_address;
    }

    private String permanent_address;

    public String getPermanent_address() {
        return permanent_address;
    }

    public void setPermanent_address(String permanent_address) {
        this.permanent_address = permanent_address;
    }

    /**
     * state and home_state are two separate fields, each read only by its own getter.
     */
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String home_state;

    public String getHome_state() {
        return home_state;
    }

    public void setHome_state(String home_state) {
        this.home_state = home_state;
    }

    /**
     * stdcode, landlineno and mobileno are stored apart, and no method here combines them into one
     * number.
     */
    private String stdcode;

    public String getStdcode() {
        return stdcode;
    }

    public void setStdcode(String stdcode) {
        this.stdcode = stdcode;
    }

    private String landlineno;

    public String getLandlineno() {
        return landlineno;
    }

    public void setLandlineno(String landlineno) {
        this.landlineno = landlineno;
    }

    private String mobileno;

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    /**
     * current_salary is a string, so any sum or comparison needs parsing first, and an empty value
     * throws when parsed.
     */
    private String current_salary;

    public String getCurrent_salary() {
        return current_salary;
    }

    public void setCurrent_salary(String current_salary) {
        this.current_salary = current_salary;
    }

    /**
     * Nothing ties these fields together: resign_reason or resign_date can be set whatever
     * workingstatus holds, and no method checks the combination.
     */
    private String workingstatus;

    public String getWorkingstatus() {
        return workingstatus;
    }

    public void setWorkingstatus(String workingstatus) {
        this.workingstatus = workingstatus;
    }

    private String treasury_emp_code;

    public String getTreasury_emp_code() {
        return treasury_emp_code;
    }

    public void setTreasury_emp_code(String treasury_emp_code) {
        this.treasury_emp_code = treasury_emp_code;
    }

    private String resign_reason;

    public String getResign_reason() {
        return resign_reason;
    }

    public void setResign_reason(String resign_reason) {
        this.resign_reason = resign_reason;
    }

    private String resign_date;

    public String getResign_date() {
        return resign_date;
    }

    public void setResign_date(String resign_date) {
        this.resign_date = resign_date;
    }
    /**
     * The _Hin values are stored as given, with no text conversion or fallback to another field
     * when one is null.
     */
    private String DesignationDesc_Hin;
    public String getDesignationDesc_Hin() {
        return DesignationDesc_Hin;
    }
    public void setDesignationDesc_Hin(String value) {
        this.DesignationDesc_Hin = value;
    }
    private String CadreDesc_Hin;
    public String getCadreDesc_Hin() {
        return CadreDesc_Hin;
    }
    public void setCadreDesc_Hin(String value) {
        this.CadreDesc_Hin = value;
    }
    private String TeacherType_Hin;
    public String getTeacherType_Hin() {
        return TeacherType_Hin;
    }
    public void setTeacherType_Hin(String value) {
        this.TeacherType_Hin = value;
    }
    private String PostSubDec_Hin;
    public String getPostSubDec_Hin() {
        return PostSubDec_Hin;
    }
    public void setPostSubDec_Hin(String value) {
        this.PostSubDec_Hin = value;
    }

    /**
     * The StudyUpTo values are text, so any ordering between them must be done by the caller.
     */
    private String MathsStudyUpTo;
    public String getMathsStudyUpTo() {
        return MathsStudyUpTo;
    }
    public void setMathsStudyUpTo(String value) {
        this.MathsStudyUpTo = value;
    }

    private String EnglishStudyUpTo;
    public String getEnglishStudyUpTo() {
        return EnglishStudyUpTo;
    }
    public void setEnglishStudyUpTo(String value) {
        this.EnglishStudyUpTo = value;
    }

    private String ScienceStudyUpTo;
    public String getScienceStudyUpTo() {
        return ScienceStudyUpTo;
    }
    public void setScienceStudyUpTo(String value) {
        this.ScienceStudyUpTo = value;
    }

    /**
     * TrainedforCWSN and Disability_Desc are free strings with no fixed set of values.
     */
    private String TrainedforCWSN;
    public String getTrainedforCWSN() {
        return TrainedforCWSN;
    }
    public void setTrainedforCWSN(String value) {
        this.TrainedforCWSN = value;
    }

    private String Disability_Desc;
    public String getDisability_Desc() {
        return Disability_Desc;
    }

    public void setDisability_Desc(String value) {
        this.Disability_Desc = value;
    }

    /**
     * IsMarried is a string rather than a boolean, so checks must compare text, and null means
     * unset rather than any particular answer.
     */
    private String IsMarried;
    public String getIsMarried() {
        return IsMarried;
    }

    public void setIsMarried(String value) {
        this.IsMarried = value;
    }
    /**
     * SpouseWorkingStatusId can hold a value whatever IsMarried says, because no method links the
     * two.
     */
    private String SpouseWorkingStatusId;
    public String getSpouseWorkingStatusId() {
        return SpouseWorkingStatusId;
    }
    public void setSpouseWorkingStatusId(String value) {
        this.SpouseWorkingStatusId = value;
    }
    /**
     * GPFNo is separate from cpf_no and Pran_no, and each getter reads only its own field.
     */
    private String GPFNo;
    public String getGPFNo() {
        return GPFNo;
    }
    public void setGPFNo(String value) {
        this.GPFNo = value;
    }
}
