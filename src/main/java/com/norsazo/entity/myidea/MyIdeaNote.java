/*
 * Holds one text note attached to a project in two forms: a Room row in the my_idea_note table and
 * a Parcelable that can be carried between Android components. Room builds instances through the
 * empty constructor and the public fields. The Parcel constructor and writeToParcel copy the same
 * five fields in one fixed order. As an IdeaItem, the note reports the note type and uses its own
 * timestamp as its date.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

/**
 * A note of a project.
 */
@Entity(tableName = "my_idea_note")
public class MyIdeaNote implements IdeaItem {

    /**
     * With autoGenerate, Room treats a value of 0 on insert as unset and assigns the next id. A
     * new note should therefore be left at 0 rather than given a chosen id.
     */
    @PrimaryKey(autoGenerate = true)
    public int myNoteId;
    /**
     * Id of the project this note belongs to. Nothing in this class checks that such a project
     * exists.
     */
    public int myIdeaNameId;
    public String noteName;
    public String noteDesc;
    public long timeStamp;

    public MyIdeaNote() {
    }

    public int getMyNoteId() {
        return myNoteId;
    }

    public void setMyNoteId(int myNoteId) {
        this.myNoteId = myNoteId;
    }

    public int getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(int myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getNoteDesc() {
        return noteDesc;
    }

    public void setNoteDesc(String noteDesc) {
        this.noteDesc = noteDesc;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Ignore
    protected MyIdeaNote(Parcel in) {
        myNoteId = in.readInt();
        myIdeaNameId = in.readInt();
        noteName = in.readString();
        noteDesc = in.readString();
        timeStamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myNoteId);
        dest.writeInt(myIdeaNameId);
        dest.writeString(noteName);
        dest.writeString(noteDesc);
        dest.writeLong(timeStamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyIdeaNote> CREATOR = new Parcelable.Creator<MyIdeaNote>() {
        @Override
        public MyIdeaNote createFromParcel(Parcel in) {
            return new MyIdeaNote(in);
        }

        @Override
        public MyIdeaNote[] newArray(int size) {
            return new MyIdeaNote[size];
        }
    };

    @Override
    public IdeaType getType() {
        // Identifies this item as a note to code that sees it only through the IdeaItem interface.
        return IdeaType.NOTE_TYPE;
    }

    @Override
    public long getIdeaDate() {
        // The note's timeStamp doubles as its idea date, so updating timeStamp also changes the
        // date it reports.
        return timeStamp;
    }
}
