/*
 * Bundles a visualisation with its project, image, colours, version, original image, wall type,
 * seed points and masking-tape lines into one Parcelable IdeaItem. It has no table, and each of
 * its nine fields stays null until a caller sets it. writeToParcel and the Parcel constructor walk
 * the fields in the same order. Single objects go through writeParcelable and readParcelable,
 * while lists use writeTypedList and createTypedArrayList with each element type's CREATOR. Its
 * idea date comes from the wrapped MyIdeaVisualization.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;
import java.util.List;

/**
 * A visualisation with everything saved for it, put together by the repository.
 */
public class MyIdeaVisualizationDetails implements IdeaItem {

    /**
     * Must be set for getIdeaDate to report a real time rather than 0.
     */
    public MyIdeaVisualization myIdeaVisualizationData;
    public MyIdeaName myIdeaName;
    public MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails;
    /**
     * The three lists keep element order across a Parcel round trip, because typed lists are
     * written and read sequentially.
     */
    public List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList;
    public MyIdeaVisualizationVersion myIdeaVisualizationVersionDetails;
    public MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImageDetails;
    public MyIdeaVisualizationWallType myIdeaVisualizationWallType;
    public List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPointsList;
    public List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePointsList;

    public MyIdeaVisualizationDetails() {
    }

    public MyIdeaVisualization getMyIdeaVisualizationData() {
        return myIdeaVisualizationData;
    }

    public void setMyIdeaVisualizationData(MyIdeaVisualization myIdeaVisualizationData) {
        this.myIdeaVisualizationData = myIdeaVisualizationData;
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public MyIdeaVisualizationImageDetails getMyIdeaVisualizationImageDetails() {
        return myIdeaVisualizationImageDetails;
    }

    public void setMyIdeaVisualizationImageDetails(MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails) {
        this.myIdeaVisualizationImageDetails = myIdeaVisualizationImageDetails;
    }

    public List<MyIdeaVisualizationColorDetails> getMyIdeaVisualizationColorDetailsList() {
        return myIdeaVisualizationColorDetailsList;
    }

    public void setMyIdeaVisualizationColorDetailsList(List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList) {
        this.myIdeaVisualizationColorDetailsList = myIdeaVisualizationColorDetailsList;
    }

    public MyIdeaVisualizationVersion getMyIdeaVisualizationVersionDetails() {
        return myIdeaVisualizationVersionDetails;
    }

    public void setMyIdeaVisualizationVersionDetails(MyIdeaVisualizationVersion myIdeaVisualizationVersionDetails) {
        this.myIdeaVisualizationVersionDetails = myIdeaVisualizationVersionDetails;
    }

    public MyIdeaVisualizationOriginalImage getMyIdeaVisualizationOriginalImageDetails() {
        return myIdeaVisualizationOriginalImageDetails;
    }

    public void setMyIdeaVisualizationOriginalImageDetails(MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImageDetails) {
        this.myIdeaVisualizationOriginalImageDetails = myIdeaVisualizationOriginalImageDetails;
    }

    public MyIdeaVisualizationWallType getMyIdeaVisualizationWallType() {
        return myIdeaVisualizationWallType;
    }

    public void setMyIdeaVisualizationWallType(MyIdeaVisualizationWallType myIdeaVisualizationWallType) {
        this.myIdeaVisualizationWallType = myIdeaVisualizationWallType;
    }

    public List<MyIdeaVisualizationSeedPoint> getMyIdeaVisualizationSeedPointsList() {
        return myIdeaVisualizationSeedPointsList;
    }

    public void setMyIdeaVisualizationSeedPointsList(List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPointsList) {
        this.myIdeaVisualizationSeedPointsList = myIdeaVisualizationSeedPointsList;
    }

    public List<MyIdeaVisualizationMaskingTapeEndPoint> getMyIdeaVisualizationMaskingTapePointsList() {
        return myIdeaVisualizationMaskingTapePointsList;
    }

    public void setMyIdeaVisualizationMaskingTapePointsList(List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePointsList) {
        this.myIdeaVisualizationMaskingTapePointsList = myIdeaVisualizationMaskingTapePointsList;
    }

    protected MyIdeaVisualizationDetails(Parcel in) {
        // readParcelable uses the given class's loader to find the stored class. A null written by
        // writeParcelable comes back as null, so parts that were never set survive the round trip
        // as null.
        myIdeaVisualizationData = in.readParcelable(MyIdeaVisualization.class.getClassLoader());
        myIdeaName = in.readParcelable(MyIdeaName.class.getClassLoader());
        myIdeaVisualizationImageDetails = in.readParcelable(MyIdeaVisualizationImageDetails.class.getClassLoader());
        // createTypedArrayList first reads the count that writeTypedList stored, then builds each
        // element with the given CREATOR. A null list is written as -1 and read back as null,
        // while an empty list comes back empty. For example, two colours are written as the count
        // 2 followed by each colour's five fields.
        myIdeaVisualizationColorDetailsList = in.createTypedArrayList(MyIdeaVisualizationColorDetails.CREATOR);
        myIdeaVisualizationVersionDetails = in.readParcelable(MyIdeaVisualizationVersion.class.getClassLoader());
        myIdeaVisualizationOriginalImageDetails = in.readParcelable(MyIdeaVisualizationOriginalImage.class.getClassLoader());
        myIdeaVisualizationWallType = in.readParcelable(MyIdeaVisualizationWallType.class.getClassLoader());
        myIdeaVisualizationSeedPointsList = in.createTypedArrayList(MyIdeaVisualizationSeedPoint.CREATOR);
        myIdeaVisualizationMaskingTapePointsList = in.createTypedArrayList(MyIdeaVisualizationMaskingTapeEndPoint.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before each object's content, whereas
        // writeTypedList writes elements without class names. This is why the reader must be
        // handed each list's CREATOR explicitly.
        dest.writeParcelable(myIdeaVisualizationData, flags);
        dest.writeParcelable(myIdeaName, flags);
        dest.writeParcelable(myIdeaVisualizationImageDetails, flags);
        dest.writeTypedList(myIdeaVisualizationColorDetailsList);
        dest.writeParcelable(myIdeaVisualizationVersionDetails, flags);
        dest.writeParcelable(myIdeaVisualizationOriginalImageDetails, flags);
        dest.writeParcelable(myIdeaVisualizationWallType, flags);
        dest.writeTypedList(myIdeaVisualizationSeedPointsList);
        dest.writeTypedList(myIdeaVisualizationMaskingTapePointsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyIdeaVisualizationDetails> CREATOR = new Parcelable.Creator<MyIdeaVisualizationDetails>() {
        @Override
        public MyIdeaVisualizationDetails createFromParcel(Parcel in) {
            return new MyIdeaVisualizationDetails(in);
        }

        @Override
        public MyIdeaVisualizationDetails[] newArray(int size) {
            return new MyIdeaVisualizationDetails[size];
        }
    };

    @Override
    public IdeaType getType() {
        return IdeaType.VISUALIZATION_TYPE;
    }

    /**
     * The time the visualisation was saved.
     */
    @Override
    public long getIdeaDate() {
        // A details object built without its visualisation row reports 0 instead of throwing.
        return myIdeaVisualizationData != null ? myIdeaVisualizationData.timeStamp : 0L;
    }
}
