// Stand-in for the document reader SDK's chip reading settings (the vendor's reader, a device-side engine with a vendor service, is not served): the share of the chip's data that
// completes a reading (-1: all of it), handed to the screen in its intent.
package com.ralnevio.documentreader.api.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class RfidConfig implements Parcelable {
    public float completionRate = -1f;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(completionRate);
    }

    public static final Creator<RfidConfig> CREATOR = new Creator<RfidConfig>() {
        @Override
        public RfidConfig createFromParcel(Parcel in) {
            RfidConfig config = new RfidConfig();
            config.completionRate = in.readFloat();
            return config;
        }

        @Override
        public RfidConfig[] newArray(int size) {
            return new RfidConfig[size];
        }
    };
}
