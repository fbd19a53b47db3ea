/*
 * Describes the question set unit for the app's unit framework: its key, its main page and how its
 * data is built, from the server and asynchronously, with no container and not as a root stack. It
 * is Parcelable, so a unit and its constructParam can be put into an Intent.
 */
package xf.app.shuati.vip.units.user_question_set;

import android.os.Parcel;
import android.os.Parcelable;

import xf.app.shuati.vip.pdu.utils.BaseUnit;
import xf.app.shuati.vip.units.user_question_set.page.UserQuestionSetDetailActivity;

public class User_question_set extends BaseUnit implements Parcelable {

    @Override
    public Class<?> getMainPage() {
        return UserQuestionSetDetailActivity.class;
    }

    /**
     * These defaults apply to new units only; a unit read from a Parcel takes every value from the
     * Parcel instead.
     */
    public User_question_set() {
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Server";
        constructMode = "Async";
        unitKey = "user_question_set";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back in the same
     * order; a new field has to be added at the same position in both. Each boolean travels as one
     * byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    /**
     * Any nonzero byte reads as true, matching the 1 written for true.
     */
    protected User_question_set(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    /**
     * Android uses this static field to rebuild units from a Parcel; it calls the protected
     * constructor, which reads the fields in writeToParcel's order.
     */
    public static final Parcelable.Creator<User_question_set> CREATOR = new Parcelable.Creator<User_question_set>() {
        @Override
        public User_question_set createFromParcel(Parcel source) {
            return new User_question_set(source);
        }

        @Override
        public User_question_set[] newArray(int size) {
            return new User_question_set[size];
        }
    };
}
