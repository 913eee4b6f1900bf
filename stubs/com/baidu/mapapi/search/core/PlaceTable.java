// Stand-in for the Baidu map search servers' place data: the table places.json beside this file, from which
// PoiSearch, SuggestionSearch and GeoCoder answer (keyword in name or address, city, distance to a point).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** The place table, read once from the class path. */
public final class PlaceTable {
    private static List<Place> places;

    private PlaceTable() {
    }

    /**
     * One place: its name, category tag, region (province, city, district and the district's adcode), street
     * address and location.
     */
    public static final class Place {
        public final String uid;
        public final String name;
        public final String tag;
        public final String province;
        public final String city;
        public final String district;
        public final String adCode;
        public final String street;
        public final String number;
        public final LatLng location;

        Place(JsonObject row) {
            uid = text(row, "uid");
            name = text(row, "name");
            tag = text(row, "tag");
            province = text(row, "province");
            city = text(row, "city");
            district = text(row, "district");
            adCode = text(row, "adcode");
            street = text(row, "street");
            number = text(row, "number");
            location = new LatLng(row.get("lat").getAsDouble(), row.get("lng").getAsDouble());
        }

        /** The street address, e.g. 淮海南路2号. */
        public String address() {
            return street + number;
        }

        /** Province, city and district, e.g. 江苏省淮安市清江浦区. */
        public String region() {
            return province + city + district;
        }

        /** Metres from the point, rounded. */
        public int distanceTo(LatLng point) {
            return (int) Math.round(DistanceUtil.getDistance(point, location));
        }

        /** The place as a search answer's POI; with its details (the category tag) when asked. */
        public PoiInfo toPoiInfo(boolean withDetail) {
            return new PoiInfo(name, uid, address(), city, location, withDetail ? new PoiDetailInfo(tag) : null);
        }

        private static String text(JsonObject row, String field) {
            JsonElement value = row.get(field);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> loaded = new ArrayList<>();
            for (JsonElement row : rows(PlaceTable.class, "places.json", "places")) {
                loaded.add(new Place(row.getAsJsonObject()));
            }
            places = Collections.unmodifiableList(loaded);
        }
        return places;
    }

    /** The rows under the name in a JSON table file beside the owner class on the class path (the stand-ins' tables). */
    public static JsonArray rows(Class<?> owner, String file, String name) {
        try (InputStream in = owner.getResourceAsStream(file)) {
            if (in == null) throw new IllegalStateException(file + " is not on the class path");
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray(name);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The places of the city (淮安 and 淮安市 name the same city; no city means every city) whose name or street
     * address contains the keyword and whose tag contains the tag (when one is given): those matched by name first.
     */
    public static List<Place> search(String city, String keyword, String tag) {
        List<Place> byName = new ArrayList<>();
        List<Place> byAddress = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return byName;
        String word = keyword.trim();
        for (Place place : all()) {
            if (!inCity(place, city)) continue;
            if (tag != null && !tag.isEmpty() && !place.tag.contains(tag)) continue;
            if (place.name.contains(word)) {
                byName.add(place);
            } else if (place.address().contains(word)) {
                byAddress.add(place);
            }
        }
        byName.addAll(byAddress);
        return byName;
    }

    /** The places within radius metres of the point, nearest first. */
    public static List<Place> nearby(LatLng point, int radius) {
        List<Place> found = new ArrayList<>();
        if (point == null) return found;
        for (Place place : all()) {
            if (place.distanceTo(point) <= radius) found.add(place);
        }
        found.sort(Comparator.comparingInt(place -> place.distanceTo(point)));
        return found;
    }

    /** The place nearest to the point, or null when there is none within maxMetres. */
    public static Place nearest(LatLng point, int maxMetres) {
        List<Place> found = nearby(point, maxMetres);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean inCity(Place place, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        return cityName(place.city).equals(cityName(city.trim()));
    }

    private static String cityName(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
