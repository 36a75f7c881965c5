package com.norsazo.ar.models;

/**
 * A row of the visualizer's wall information list: viewType 0 holds a Header, 1 a WallType, 2 a
 * CheckboxModel.
 */
public class WallTypeModel {
    public final Object item;
    public final int viewType;

    public WallTypeModel(Object item, int viewType) {
        this.item = item;
        this.viewType = viewType;
    }
}
