/*
 * Describes the home unit. The constructor fixes its settings (the "main" container, root of the
 * stack, animated, built locally and asynchronously, key "home"), and getMainPage points to
 * MainPage. Parcelable lets the unit travel in an Intent: eight inherited fields are written and
 * read back in one fixed order.
 */
package xf.app.shuati.vip.units.home;

import android.os.Parcel;
import android.os.Parcelable;

import xf.app.shuati.vip.container.MainPage;
import xf.app.shuati.vip.pdu.utils.BaseUnit;

public class Home extends BaseUnit implements Parcelable {

    @Override
    public Class<?> getMainPage() {
        return MainPage.class;
    }

    /**
     * constructParam and unitDataUpdatdPack are not assigned here, so they keep whatever BaseUnit
     * gives them.
     */
    public Home() {
        containerKey = "main";
        rootstack = true;
        animat = true;
        construct = "Local";
        constructMode = "Async";
        unitKey = "home";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no keys, so this write order must match the Parcel constructor exactly.
        // Swapping two writes of the same type would put each value into the wrong field.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Each boolean takes one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    protected Home(Parcel in) {
        this.unitKey = in.readString();
        this.containerKey = in.readString();
        this.rootstack = in.readByte() != 0;
        this.animat = in.readByte() != 0;
        this.construct = in.readString();
        this.constructParam = in.readString();
        this.constructMode = in.readString();
        this.unitDataUpdatdPack = in.readString();
    }

    public static final Parcelable.Creator<Home> CREATOR = new Parcelable.Creator<Home>() {
        @Override
        public Home createFromParcel(Parcel source) {
            return new Home(source);
        }

        @Override
        public Home[] newArray(int size) {
            return new Home[size];
        }
    };
}
