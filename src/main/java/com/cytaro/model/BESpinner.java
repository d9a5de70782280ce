/*
 * Holds a value and its display name, with an optional date and image string. Instances are built
 * through one of two constructors and are read only through getters.
 */
package com.cytaro.model;

public class BESpinner {

    /**
     * Both constructors overwrite Value and Name, so these defaults never survive construction.
     * Only MsgDate and MsgImage keep "" when the two-argument constructor is used.
     */
    public String Value = "0";
    public String Name = "";
    public String MsgDate = "";
    public String MsgImage = "";

    public BESpinner(String Value, String Name) {
        this.Value = Value;
        this.Name = Name;
    }

    public BESpinner(String Value, String Name, String MsgDate, String MsgImage) {
        this.Value = Value;
        this.Name = Name;
        this.MsgDate = MsgDate;
        this.MsgImage = MsgImage;
    }

    public String getValue() {
        return Value;
    }

    public String getName() {
        return Name;
    }

    public String getMsgDate() {
        return MsgDate;
    }

    public String getMsgImage() {
        return MsgImage;
    }

    /**
     * Returns Name only, so any view that renders items by toString shows the name while Value
     * stays hidden.
     */
    @Override
    public String toString() {
        return this.Name;
    }
}
