/*
 * Defines the Room row that links one colour to one project and records the remote asset the
 * colour was synced as. myIdeaNameId points to the project, and uid with collectionId points to
 * the catalogue colour.
 */
package com.norsazo.entity.myidea;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A colour saved to a project, with the remote asset it was synced as.
 */
@Entity(tableName = "my_idea_colors")
public class MyIdeaColors {

    /**
     * Room generates the id when the row is inserted with 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Holds MyIdeaName.ideaId of the owning project. The entity declares no foreign key or
     * cascade, so nothing here removes these rows when a project goes.
     */
    public int myIdeaNameId;
    /** colour uid */
    public String uid;
    /**
     * Needed together with uid, because a colour uid alone can match several Color rows, one per
     * collection.
     */
    public String collectionId;
    public String name;
    public String ref_uid;
    public String type;
    public String spaceId;
    public String assetId;
    /**
     * The asset dates are kept as plain strings and are not parsed here.
     */
    public String createdAssetDate;
    public String modifiedAssetDate;
    public long timeStamp;

    public MyIdeaColors() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(int myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRef_uid() {
        return ref_uid;
    }

    public void setRef_uid(String ref_uid) {
        this.ref_uid = ref_uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getCreatedAssetDate() {
        return createdAssetDate;
    }

    public void setCreatedAssetDate(String createdAssetDate) {
        this.createdAssetDate = createdAssetDate;
    }

    public String getModifiedAssetDate() {
        return modifiedAssetDate;
    }

    public void setModifiedAssetDate(String modifiedAssetDate) {
        this.modifiedAssetDate = modifiedAssetDate;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
