/*
 * Describes the subject-selection unit: the no-argument constructor sets its navigation settings
 * and getMainPage gives UserSubjectActivity as the screen to open. It is also Parcelable, writing
 * eight inherited fields in a fixed order and reading them back in that same order.
 */
package xf.app.shuati.vip.units.user_subject;

import android.os.Parcel;
import android.os.Parcelable;

import xf.app.shuati.vip.pdu.utils.BaseUnit;
import xf.app.shuati.vip.units.user_subject.page.UserSubjectActivity;

public class User_subject extends BaseUnit implements Parcelable {
    // ===========================================================
    // constructor
    // ===========================================================
    public User_subject() {
        // constructParam and unitDataUpdatdPack are not set here, so they keep whatever BaseUnit
        // gives them.
        containerKey = null;
        rootstack = false;
        animat = true;
        construct = "Server";
        constructMode = "Sync";
        unitKey = "user_subject";
    }

    @Override
    public Class<?> getMainPage() {
        return UserSubjectActivity.class;
    }

    // ===========================================================
    // Parcelable methods
    // ===========================================================
    protected User_subject(Parcel in) {
        // Reads must follow writeToParcel's order exactly. If one side is reordered, every later
        // field gets the wrong value.
        unitKey = in.readString();
        containerKey = in.readString();
        // Booleans travel as single bytes: 1 for true, 0 for false, and any nonzero byte reads as
        // true.
        rootstack = in.readByte() != 0;
        animat = in.readByte() != 0;
        construct = in.readString();
        constructParam = in.readString();
        constructMode = in.readString();
        unitDataUpdatdPack = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitKey);
        dest.writeString(containerKey);
        dest.writeByte((byte) (rootstack ? 1 : 0));
        dest.writeByte((byte) (animat ? 1 : 0));
        dest.writeString(construct);
        dest.writeString(constructParam);
        dest.writeString(constructMode);
        dest.writeString(unitDataUpdatdPack);
    }

    /**
     * Android finds this creator by its required public static name CREATOR when it rebuilds the
     * unit from a Parcel.
     */
    public static final Parcelable.Creator<User_subject> CREATOR = new Parcelable.Creator<User_subject>() {
        @Override
        public User_subject createFromParcel(Parcel source) {
            return new User_subject(source);
        }

        @Override
        public User_subject[] newArray(int size) {
            return new User_subject[size];
        }
    };
}
