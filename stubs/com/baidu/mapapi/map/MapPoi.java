// Stand-in for the Baidu Map SDK's MapPoi (a base-map POI handed to map click listeners).
package com.baidu.mapapi.map;

public final class MapPoi {
}
