/*
 * Holds one notification record: id, subject title, remarks, file type, creation date and read
 * flag. It offers getters only, with no setters or constructor, so the fields stay at their
 * defaults unless written directly.
 */
package com.cytaro.model;

public class MsNotification {

    private String  DeptNotificationID;
    private String  SubjectTitle ;
    private String  Remarks ;
    private String  FileType ;
    private String  CreatedDate ;
    /**
     * An int, so it reads 0 when never assigned. All other fields read null.
     */
    private int ReadStatus ;

    public String getDeptNotificationID() {
        return DeptNotificationID;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getFileType() {
        return FileType;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public int getReadStatus() {
        return ReadStatus;
    }

}
