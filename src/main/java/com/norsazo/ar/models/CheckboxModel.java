package com.norsazo.ar.models;

/**
 * The checkbox row of the visualizer's wall information list ("don't show again").
 */
public class CheckboxModel {
    public final String label;

    public CheckboxModel(String label) {
        this.label = label;
    }
}
