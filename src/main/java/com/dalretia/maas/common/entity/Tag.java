/*
 * Holds one tag's display text, the line, direction and station it refers to, and its styling:
 * text colour, text size and background drawable. The constructor sets only the four identifying
 * values, so the styling keeps its defaults until a setter changes it.
 */
package com.dalretia.maas.common.entity;

import android.graphics.drawable.Drawable;

/**
 * A line tag shown by TagAdapter: the line's name plus the line, direction and station it opens,
 * with its text colour, text size (sp) and background.
 */
public class Tag {
    private String text;
    private int direction;
    private String lineId;
    private String stationId;
    /**
     * Stays 0 until setTagTextColor is called, because the constructor does not set it.
     */
    private int tagTextColor;
    /**
     * Starts at 14, so a tag whose size is never set still has a usable size.
     */
    private float tagTextSize = 14f;
    /**
     * Null until setBackground is called.
     */
    private Drawable background;

    public Tag(String text, int direction, String lineId, String stationId) {
        this.text = text;
        this.direction = direction;
        this.lineId = lineId;
        this.stationId = stationId;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getDirection() { return direction; }
    public void setDirection(int direction) { this.direction = direction; }
    public String getLineId() { return lineId; }
    public void setLineId(String lineId) { this.lineId = lineId; }
    public String getStationId() { return stationId; }
    public void setStationId(String stationId) { this.stationId = stationId; }
    public int getTagTextColor() { return tagTextColor; }
    public void setTagTextColor(int tagTextColor) { this.tagTextColor = tagTextColor; }
    public float getTagTextSize() { return tagTextSize; }
    public void setTagTextSize(float tagTextSize) { this.tagTextSize = tagTextSize; }
    public Drawable getBackground() { return background; }
    public void setBackground(Drawable background) { this.background = background; }
}
