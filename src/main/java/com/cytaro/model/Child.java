/*
 * Holds a label and a name as strings. Group keeps lists of these in its Items field.
 */
package com.cytaro.model;

public class Child {

    /**
     * The constructor always overwrites these "" defaults.
     */
    private String Label = "";
    private String Name = "";

    public Child(String Label, String Name) {
        this.Label = Label;
        this.Name = Name;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

}
