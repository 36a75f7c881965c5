package com.norsazo.entity;

/**
 * A step of the checkout progress bar.
 */
public class StepProgressItem {

    public String name;
    /** 1 done, 0 the current step, -1 still to come */
    public int state;

    public StepProgressItem() {
    }

    public StepProgressItem(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
