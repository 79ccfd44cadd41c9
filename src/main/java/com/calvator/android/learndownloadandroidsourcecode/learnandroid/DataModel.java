/*
 * Holds the three values of a lesson row, set once by the constructor; there are no setters, and
 * only the name and the image can be read back.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

/**
 * One row of the lesson list: the lesson's name, its position in its category and its picture.
 */
public class DataModel {

    private String name;
    private int id_;
    private int image;

    public DataModel(String name, int id_, int image) {
        this.name = name;
        this.id_ = id_;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
