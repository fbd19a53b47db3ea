/*
 * Describes the registration unit for the app's unit framework: its key "user_reg", its main page,
 * and that its data is built locally and asynchronously, in the "normal" container, as a root
 * stack. It is Parcelable, so a unit and its constructParam can be put into an Intent.
 */
package xf.app.shuati.vip.units.user_reg;

import android.os.Parcel;
import android.os.Parcelable;

import xf.app.shuati.vip.pdu.utils.BaseUnit;
import xf.app.shuati.vip.units.user_reg.page.UserRegActivity;

public class User_reg extends BaseUnit implements Parcelable {

    @Override
    public Class<?> getMainPage() {
        return UserRegActivity.class;
    }

    /**
     * These defaults apply to new units only; a unit read from a Parcel takes every value from the
     * Parcel instead.
     */
    public User_reg() {
        containerKey = "normal";
        rootstack = true;
        animat = true;
        construct = "Local";
        constructMode = "Async";
        unitKey = "user_reg";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor field by field; booleans travel as one
     * byte, 1 for true, and any nonzero byte reads back as true.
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

    protected User_reg(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    public static final Parcelable.Creator<User_reg> CREATOR = new Parcelable.Creator<User_reg>() {
        @Override
        public User_reg createFromParcel(Parcel source) {
            return new User_reg(source);
        }

        @Override
        public User_reg[] newArray(int size) {
            return new User_reg[size];
        }
    };
}
