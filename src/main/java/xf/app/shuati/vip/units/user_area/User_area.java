/*
 * Describes the user-area unit, whose page is UserAreaActivity. Its data is built on the server
 * and synchronously, with key "user_area". Parcelable writes and reads the same eight inherited
 * fields, in the same order, so the unit can be passed in an Intent.
 */
package xf.app.shuati.vip.units.user_area;

import android.os.Parcel;
import android.os.Parcelable;

import xf.app.shuati.vip.pdu.utils.BaseUnit;
import xf.app.shuati.vip.units.user_area.page.UserAreaActivity;

public class User_area extends BaseUnit implements Parcelable {

    @Override
    public Class<?> getMainPage() {
        return UserAreaActivity.class;
    }

    /**
     * Unlike Home, containerKey and rootstack are not assigned here, so they keep BaseUnit's
     * values.
     */
    public User_area() {
        animat = true;
        construct = "Server";
        constructMode = "Sync";
        unitKey = "user_area";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor below field for field, because a
        // Parcel is read back by position.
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
     * Reads mirror writeToParcel. A nonzero byte means true.
     */
    protected User_area(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    public static final Parcelable.Creator<User_area> CREATOR = new Parcelable.Creator<User_area>() {
        @Override
        public User_area createFromParcel(Parcel source) {
            return new User_area(source);
        }

        @Override
        public User_area[] newArray(int size) {
            return new User_area[size];
        }
    };
}
