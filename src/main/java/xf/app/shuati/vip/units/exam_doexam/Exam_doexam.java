/*
 * Describes the exam unit, whose page is ExamCoverActivity and whose data is always built by the
 * server's construct action. It is Parcelable so it can travel in the "unit" extra between the
 * exam screens, where each screen casts it back to BaseUnit.
 */
package xf.app.shuati.vip.units.exam_doexam;

import android.os.Parcel;
import android.os.Parcelable;

import xf.app.shuati.vip.pdu.utils.BaseUnit;
import xf.app.shuati.vip.units.exam_doexam.page.activity.ExamCoverActivity;

/**
 * An exam; constructParam {"qvid":…} for an exercise, {"wrong":"pending"|"consolidated"} for wrong questions.
 */
public class Exam_doexam extends BaseUnit implements Parcelable {

    @Override
    public Class<?> getMainPage() {
        return ExamCoverActivity.class;
    }

    public Exam_doexam() {
        containerKey = null;
        rootstack = false;
        animat = true;
        // "Server" makes constructData call the server's construct action instead of reading
        // u.exam_doexam from the pool.
        construct = "Server";
        constructMode = "Async";
        unitKey = "exam_doexam";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back in the same
        // order. A new field must go at the same place in both, or every later field is read
        // shifted.
        dest.writeString(this.unitKey);
        dest.writeString(this.containerKey);
        // Each boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.rootstack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animat ? (byte) 1 : (byte) 0);
        dest.writeString(this.construct);
        dest.writeString(this.constructParam);
        dest.writeString(this.constructMode);
        dest.writeString(this.unitDataUpdatdPack);
    }

    /**
     * CREATOR uses this to rebuild a unit from a parcel, in the order writeToParcel wrote it.
     */
    protected Exam_doexam(Parcel in) {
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
     * getParcelableExtra uses this to rebuild the unit on the receiving screen.
     */
    public static final Parcelable.Creator<Exam_doexam> CREATOR = new Parcelable.Creator<Exam_doexam>() {
        @Override
        public Exam_doexam createFromParcel(Parcel source) {
            return new Exam_doexam(source);
        }

        @Override
        public Exam_doexam[] newArray(int size) {
            return new Exam_doexam[size];
        }
    };
}
