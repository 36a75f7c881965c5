/*
 * Pairs one project with a list of catalogue Color objects in memory; it is not a Room entity.
 */
package com.norsazo.entity.myidea;

import java.util.ArrayList;
import java.util.List;

/**
 * A project with the catalogue colours saved to it.
 */
public class MyIdeaColorsCustomClass {

    public MyIdeaName myIdeaName;
    public List<com.norsazo.entity.colors.Color> myIdeaColors;

    public MyIdeaColorsCustomClass() {
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public List<com.norsazo.entity.colors.Color> getMyIdeaColors() {
        return myIdeaColors;
    }

    public void setMyIdeaColors(List<com.norsazo.entity.colors.Color> myIdeaColors) {
        this.myIdeaColors = myIdeaColors;
    }

    /**
     * Creates the list on the first add, so adding works on a fresh object whose list is still
     * null. A list passed in through the setter is added to directly, not copied.
     */
    public void addMyIdeaColors(com.norsazo.entity.colors.Color color) {
        if (myIdeaColors == null) {
            myIdeaColors = new ArrayList<>();
        }
        myIdeaColors.add(color);
    }
}
