// Stand-in for the Baidu Map SDK's SpatialRelationUtil: the point of a polyline nearest to a given point.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /**
     * Projects the point onto each segment in a local plane (longitude scaled by the cosine of the
     * point's latitude) and returns the projection with the smallest great-circle distance.
     */
    public static LatLng getNearestPointFromLine(List<LatLng> line, LatLng point) {
        if (line == null || line.isEmpty() || point == null) return null;
        if (line.size() == 1) return line.get(0);
        double scale = Math.cos(Math.toRadians(point.latitude));
        LatLng best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < line.size() - 1; i++) {
            LatLng a = line.get(i);
            LatLng b = line.get(i + 1);
            double ax = a.longitude * scale, ay = a.latitude;
            double bx = b.longitude * scale, by = b.latitude;
            double px = point.longitude * scale, py = point.latitude;
            double dx = bx - ax, dy = by - ay;
            double lengthSquared = dx * dx + dy * dy;
            double t = lengthSquared == 0 ? 0 : ((px - ax) * dx + (py - ay) * dy) / lengthSquared;
            t = Math.max(0, Math.min(1, t));
            LatLng candidate = new LatLng(a.latitude + t * (b.latitude - a.latitude),
                    a.longitude + t * (b.longitude - a.longitude));
            double distance = DistanceUtil.getDistance(candidate, point);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = candidate;
            }
        }
        return best;
    }
}
