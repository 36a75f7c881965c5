package com.norsazo.model;

import android.os.Parcel;

import com.norsazo.IdeaType;

/**
 * The "new project" tile at the head of the projects list. It has no content of its own.
 */
public class AddIdeaItem implements IdeaItem {

    public AddIdeaItem() {
    }

    @Override
    public IdeaType getType() {
        return IdeaType.EMPTY_TYPE;
    }

    /**
     * The tile carries no date; the list places it first by hand.
     */
    @Override
    public long getIdeaDate() {
        return 0L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<AddIdeaItem> CREATOR = new Creator<AddIdeaItem>() {
        @Override
        public AddIdeaItem createFromParcel(Parcel in) {
            return new AddIdeaItem();
        }

        @Override
        public AddIdeaItem[] newArray(int size) {
            return new AddIdeaItem[size];
        }
    };
}
