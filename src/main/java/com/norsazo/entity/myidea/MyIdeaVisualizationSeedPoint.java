/*
 * Records one colour pour of a visualisation as a Room row: a point (x, y), the poured colour as
 * separate r, g and b ints, and the colour uid, all tied to the visualisation by
 * myIdeaVisualizationId. Nothing here limits a visualisation to one point, so many rows can share
 * that id. The Parcel constructor, kept from Room by @Ignore, reads back the eight fields in the
 * order writeToParcel writes them, so a point can be passed between Android components.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A point of a visualisation where a colour was poured, with that colour.
 */
@Entity(tableName = "my_idea_visualization_seed_point")
public class MyIdeaVisualizationSeedPoint implements Parcelable {

    /**
     * Left at 0, the id is filled in by Room on insert. A point copied through a Parcel keeps its
     * id, so inserting it again with the same non-zero id targets the same key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int myIdeaVisualizationId;
    public float x;
    public float y;
    public int r;
    public int g;
    public int b;
    public String colourUid;

    public MyIdeaVisualizationSeedPoint() {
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

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public int getG() {
        return g;
    }

    public void setG(int g) {
        this.g = g;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public String getColourUid() {
        return colourUid;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    @Ignore
    protected MyIdeaVisualizationSeedPoint(Parcel in) {
        // Two ints, two floats, three ints and a string, in writeToParcel's order. Reading x and y
        // as ints or out of order would misread every later field.
        id = in.readInt();
        myIdeaVisualizationId = in.readInt();
        x = in.readFloat();
        y = in.readFloat();
        r = in.readInt();
        g = in.readInt();
        b = in.readInt();
        colourUid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(myIdeaVisualizationId);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeInt(r);
        dest.writeInt(g);
        dest.writeInt(b);
        dest.writeString(colourUid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyIdeaVisualizationSeedPoint> CREATOR = new Parcelable.Creator<MyIdeaVisualizationSeedPoint>() {
        @Override
        public MyIdeaVisualizationSeedPoint createFromParcel(Parcel in) {
            return new MyIdeaVisualizationSeedPoint(in);
        }

        @Override
        public MyIdeaVisualizationSeedPoint[] newArray(int size) {
            return new MyIdeaVisualizationSeedPoint[size];
        }
    };
}
