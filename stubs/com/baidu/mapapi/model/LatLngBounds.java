// Stand-in for the Baidu Map SDK's LatLngBounds: the rectangle spanned by the points given to its builder.
package com.baidu.mapapi.model;

import java.util.List;

public final class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public LatLng getCenter() {
        return new LatLng((northeast.latitude + southwest.latitude) / 2,
                (northeast.longitude + southwest.longitude) / 2);
    }

    public static final class Builder {
        private double north = Double.NaN;
        private double south = Double.NaN;
        private double east = Double.NaN;
        private double west = Double.NaN;

        public Builder include(LatLng point) {
            if (point == null) return this;
            if (Double.isNaN(north)) {
                north = south = point.latitude;
                east = west = point.longitude;
            } else {
                north = Math.max(north, point.latitude);
                south = Math.min(south, point.latitude);
                east = Math.max(east, point.longitude);
                west = Math.min(west, point.longitude);
            }
            return this;
        }

        public Builder include(List<LatLng> points) {
            if (points != null) {
                for (LatLng point : points) include(point);
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(north)) {
                return new LatLngBounds(new LatLng(0, 0), new LatLng(0, 0));
            }
            return new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}
