/*
 * Holds one spinner entry: a drawable resource ID, a name and an email. All three are set in the
 * constructor and only read afterwards.
 */
package com.cytaro.navigationdrawer;

public class SpinnerItem {

    private int drawableResID;
    private String name;
    private String email;

    public SpinnerItem(int drawableResID, String name, String email) {
        this.drawableResID = drawableResID;
        this.name = name;
        this.email = email;
    }

    public int getDrawableResID() {
        return drawableResID;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
