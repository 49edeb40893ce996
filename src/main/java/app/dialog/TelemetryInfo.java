/*
 * Parcelable value of a name and a version, with the int defaultVersion used in place of the long
 * version when that is -1. Equality, hashing, toString and writeToParcel all go through
 * getVersion, so two objects that differ only in how they reach the same effective version count
 * as equal.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import helpers.ToStringHelper;
import parcel.SafeParcelableBase;
import parcelwriter.LiveDataBinder;

import java.util.Arrays;

public final class TelemetryInfo extends SafeParcelableBase {

    public static final Parcelable.Creator<TelemetryInfo> CREATOR = new ParcelCreator(26);
    public final String name;
    public final int defaultVersion;
    public final long version;

    /**
     * Default is name "CLIENT_TELEMETRY" with version 1, so getVersion returns 1 and
     * defaultVersion is never used.
     */
    public TelemetryInfo() {
        this.name = "CLIENT_TELEMETRY";
        this.version = 1L;
        this.defaultVersion = -1;
    }

    // A version of -1 falls back to the int version.
    public final long getVersion() {
        // For example, version -1 with defaultVersion 5 gives 5, and version 3 gives 3 whatever
        // defaultVersion is.
        long version = this.version;
        return version == -1 ? this.defaultVersion : version;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TelemetryInfo)) {
            return false;
        }
        TelemetryInfo telemetryInfo = (TelemetryInfo) other;
        String name = this.name;
        // Two null names count as equal; a null name never equals a non-null one.
        return ((name != null && name.equals(telemetryInfo.name)) || (this.name == null && telemetryInfo.name == null)) && getVersion() == telemetryInfo.getVersion();
    }

    @Override
    public final int hashCode() {
        // Uses the same name and effective version as equals, so equal objects hash alike.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        ToStringHelper helper = new ToStringHelper(this);
        helper.add("name", this.name);
        helper.add("version", Long.valueOf(getVersion()));
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart is handed back to finishObjectHeader to close the object begun here.
        int headerStart = LiveDataBinder.beginObjectHeader(parcel, 20293);
        LiveDataBinder.writeString(parcel, 1, this.name);
        // Field 2 is the raw defaultVersion, written after a header giving a 4-byte size.
        LiveDataBinder.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.defaultVersion);
        // Field 3 holds the effective version, not the raw one, so a stored -1 is written as
        // defaultVersion.
        long version = getVersion();
        LiveDataBinder.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        LiveDataBinder.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Arguments come in the order version, defaultVersion, name, unlike the field order.
     */
    public TelemetryInfo(long version, int defaultVersion, String name) {
        this.name = name;
        this.defaultVersion = defaultVersion;
        this.version = version;
    }
}
