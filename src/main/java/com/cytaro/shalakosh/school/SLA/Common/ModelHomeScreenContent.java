/*
 * Holds one home-screen entry: an id, a heading, two int values named image and background, and an
 * active flag. All are set once in the constructor and exposed only through getters, and the class
 * does nothing with them itself.
 */
package com.cytaro.shalakosh.school.SLA.Common;

public class ModelHomeScreenContent {

    private int id;
    private String heading;
    private int image;
    private int background;
    private boolean active;

    public ModelHomeScreenContent(int id, String heading, int image, int background, boolean active) {
        this.id = id;
        this.heading = heading;
        this.image = image;
        this.background = background;
        this.active = active;
    }

    public int getId() {
        return id;
    }

    public String getHeading() {
        return heading;
    }

    public int getImage() {
        return image;
    }

    public int getBackground() {
        return background;
    }

    public boolean isActive() {
        return active;
    }
}
