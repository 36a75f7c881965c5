/*
 * Saves the wall-type selection made in a visualisation as a Room row, holding the int wallTypeSel
 * tied to the visualisation by myIdeaVisualizationId. Room fills the row through the public fields
 * and the empty constructor. The Parcel constructor, marked @Ignore so Room does not pick it, and
 * writeToParcel move the three ints between Android components in one fixed order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The wall type selected in a visualisation.
 */
@Entity(tableName = "my_idea_visualization_wall_type")
public class MyIdeaVisualizationWallType implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public int myIdeaVisualizationId;
    /**
     * Stored as a plain int. Nothing here checks it against known wall types, so any value,
     * including 0, is kept as given.
     */
    public int wallTypeSel;

    public MyIdeaVisualizationWallType() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(int myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public int getWallTypeSel() {
        return wallTypeSel;
    }

    public void setWallTypeSel(int wallTypeSel) {
        this.wallTypeSel = wallTypeSel;
    }

    @Ignore
    protected MyIdeaVisualizationWallType(Parcel in) {
        // Three ints in the order written: id, visualisation id, then the selection.
        id = in.readInt();
        myIdeaVisualizationId = in.readInt();
        wallTypeSel = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(myIdeaVisualizationId);
        dest.writeInt(wallTypeSel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyIdeaVisualizationWallType> CREATOR = new Parcelable.Creator<MyIdeaVisualizationWallType>() {
        @Override
        public MyIdeaVisualizationWallType createFromParcel(Parcel in) {
            return new MyIdeaVisualizationWallType(in);
        }

        @Override
        public MyIdeaVisualizationWallType[] newArray(int size) {
            return new MyIdeaVisualizationWallType[size];
        }
    };
}
