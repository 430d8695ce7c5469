/*
 * Holds one mechanic as Gson parses it. It has identity, rank figures, service type, contact and
 * profile details, and a speciality value with its text. It also has two nested Geometry positions
 * with bearing values. Fields are private with getters only, so the object holds the values as
 * parsed.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Mechanic {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * rank is a String while rank_counts and rank_points are ints read from their own keys;
     * nothing in this class derives the rank text from those two numbers.
     */
    @SerializedName("rank")
    private String rank;

    @SerializedName("service_type")
    private int serviceType;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("rank_counts")
    private int rankCounts;

    @SerializedName("rank_points")
    private int rankPoints;

    @SerializedName("mechanic_description")
    private String mechanicDescription;

    @SerializedName("profile_img")
    private String profileImg;

    @SerializedName("comments_count")
    private String commentsCount;

    @SerializedName("phpId")
    private int phpId;

    @SerializedName("geometry")
    private Geometry geometry;

    /**
     * previous_geometry is a second Geometry beside geometry, and either one is null when its key
     * is missing.
     */
    @SerializedName("previous_geometry")
    private Geometry previousGeometry;

    @SerializedName("speciality")
    private String speciality;

    @SerializedName("speciality_txt")
    private String specialitiesText;

    /**
     * bearing and bearingTo are boxed Doubles, so null means the key was missing or null; check
     * before unboxing.
     */
    @SerializedName("bearing")
    private Double bearing;

    @SerializedName("bearing_to")
    private Double bearingTo;

    public int getServiceType() {
        return serviceType;
    }

    public int getRankCounts() {
        return rankCounts;
    }

    public int getRankPoints() {
        return rankPoints;
    }

    public String getSpecialitiesText() {
        return specialitiesText;
    }

    public String getSpeciality() {
        return speciality;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRank() {
        return rank;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMechanicDescription() {
        return mechanicDescription;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public int getPhpId() {
        return phpId;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public Geometry getPreviousGeometry() {
        return previousGeometry;
    }

    public Double getBearing() {
        return bearing;
    }

    public Double getBearingTo() {
        return bearingTo;
    }
}
