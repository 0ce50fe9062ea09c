/*
 * Records one number of a game and carries it between activities as a Parcelable. The game fills
 * it through the setters. The summary rebuilds it through CREATOR, whose protected constructor
 * reads the fields back in exactly the order writeToParcel wrote them.
 */
package com.fendetia.braingame.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One number shown in a game and what the player said to it; handed to the summary in its intent.
 */
public class Answer implements Parcelable {

    private int number;
    private boolean warmUp;
    private boolean correct;
    private boolean answeredYes;
    /**
     * "Y" or "N", or null while no answer was given.
     */
    private String response;

    public Answer() {
    }

    /**
     * Reads must follow writeToParcel's order: the int, then three flag bytes, then the string.
     * Changing one side without the other shifts every later field.
     */
    protected Answer(Parcel in) {
        number = in.readInt();
        warmUp = in.readByte() != 0;
        correct = in.readByte() != 0;
        answeredYes = in.readByte() != 0;
        response = in.readString();
    }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        // Each flag goes out as one byte, 1 for true and 0 for false; the reader takes any
        // non-zero byte as true.
        dest.writeByte((byte) (warmUp ? 1 : 0));
        dest.writeByte((byte) (correct ? 1 : 0));
        dest.writeByte((byte) (answeredYes ? 1 : 0));
        dest.writeString(response);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setWarmUp(boolean warmUp) {
        this.warmUp = warmUp;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public void setAnsweredYes(boolean answeredYes) {
        this.answeredYes = answeredYes;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * True when no Y/N was given: warm-up numbers and rounds left unanswered.
     */
    public boolean isSkipped() {
        return response == null;
    }
}
