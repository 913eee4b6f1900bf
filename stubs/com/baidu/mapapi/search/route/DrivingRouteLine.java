// Stand-in for the Baidu Map SDK's DrivingRouteLine (parcelable: it is passed between screens).
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> implements Parcelable {
    DrivingRouteLine(RouteNode starting, RouteNode terminal, List<DrivingStep> steps, int distance, int duration) {
        super(starting, terminal, steps, distance, duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getStarting() != null ? getStarting().getLocation() : null, flags);
        dest.writeParcelable(getTerminal() != null ? getTerminal().getLocation() : null, flags);
        dest.writeInt(getDistance());
        dest.writeInt(getDuration());
        dest.writeInt(getAllStep().size());
        for (DrivingStep step : getAllStep()) {
            dest.writeTypedList(step.getWayPoints());
            dest.writeIntArray(step.trafficList);
        }
    }

    public static final Creator<DrivingRouteLine> CREATOR = new Creator<DrivingRouteLine>() {
        @Override
        public DrivingRouteLine createFromParcel(Parcel in) {
            LatLng start = in.readParcelable(LatLng.class.getClassLoader());
            LatLng end = in.readParcelable(LatLng.class.getClassLoader());
            int distance = in.readInt();
            int duration = in.readInt();
            int count = in.readInt();
            List<DrivingStep> steps = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                List<LatLng> points = in.createTypedArrayList(LatLng.CREATOR);
                steps.add(new DrivingStep(points, in.createIntArray()));
            }
            return new DrivingRouteLine(start != null ? new RouteNode(start) : null,
                    end != null ? new RouteNode(end) : null, steps, distance, duration);
        }

        @Override
        public DrivingRouteLine[] newArray(int size) {
            return new DrivingRouteLine[size];
        }
    };

    public static class DrivingStep extends RouteStep {
        final int[] trafficList;

        /**
         * Steps built here never get metres or seconds, so their getDistance and getDuration give
         * 0, unlike the SDK's driving steps; the parcel carries only their way points and traffic.
         */
        DrivingStep(List<LatLng> wayPoints, int[] trafficList) {
            super(wayPoints);
            this.trafficList = trafficList;
        }

        /** Traffic state of each segment; empty when unknown. */
        public int[] getTrafficList() {
            return trafficList;
        }
    }
}
