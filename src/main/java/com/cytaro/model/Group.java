/*
 * Holds a name plus six independent lists, one per item type. No constructor creates the lists, so
 * any list not set returns null from its getter. Getters hand back the stored list itself, so
 * changes made by a caller show up in the group.
 */
package com.cytaro.model;

import java.util.ArrayList;

public class Group {

    private String Name;
    /**
     * Holds Child label and name pairs. The other lists hold the typed records named in their
     * declarations.
     */
    private ArrayList<Child> Items;
    private ArrayList<EducationalQual> EQItems;
    private ArrayList<TrainingDetail> TDItems;
    private ArrayList<PostingPromo> PPItems;
    private ArrayList<ProfessionalQual> PQItems;
    private ArrayList<StudyStatement> SSItems;

    public String getName() {
        return Name;
    }

    public ArrayList<TrainingDetail> getTDItems() {
        return TDItems;
    }

    public void setTDItems(ArrayList<TrainingDetail> TDItems) {
        this.TDItems = TDItems;
    }

    public ArrayList<EducationalQual> getEQItems() {
        return EQItems;
    }

    public void setEQItems(ArrayList<EducationalQual> EQItems) {
        this.EQItems = EQItems;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public ArrayList<Child> getItems() {
        return Items;
    }

    public void setItems(ArrayList<Child> Items) {
        this.Items = Items;
    }

    public ArrayList<PostingPromo> getPPItems() {
        return PPItems;
    }

    public void setPPItems(ArrayList<PostingPromo> PPItems) {
        this.PPItems = PPItems;
    }

    public ArrayList<ProfessionalQual> getPQItems() {
        return PQItems;
    }

    public void setPQItems(ArrayList<ProfessionalQual> PQItems) {
        this.PQItems = PQItems;
    }

    public ArrayList<StudyStatement> getSSItems() {
        return SSItems;
    }

    public void setSSItems(ArrayList<StudyStatement> SSItems) {
        this.SSItems = SSItems;
    }
}
