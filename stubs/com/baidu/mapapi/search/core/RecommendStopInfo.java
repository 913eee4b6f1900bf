// Stand-in for the Baidu Map SDK's RecommendStopInfo: a recommended pick-up point.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class RecommendStopInfo implements Parcelable {
    private String name;
    private String address;
    private LatLng location;

    public RecommendStopInfo() {
    }

    protected RecommendStopInfo(Parcel in) {
        name = in.readString();
        address = in.readString();
        location = in.readParcelable(LatLng.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeParcelable(location, flags);
    }

    public static final Creator<RecommendStopInfo> CREATOR = new Creator<RecommendStopInfo>() {
        @Override
        public RecommendStopInfo createFromParcel(Parcel in) {
            return new RecommendStopInfo(in);
        }

        @Override
        public RecommendStopInfo[] newArray(int size) {
            return new RecommendStopInfo[size];
        }
    };
}
