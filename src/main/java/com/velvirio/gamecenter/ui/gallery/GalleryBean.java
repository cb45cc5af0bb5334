/*
 * Serializable holder for the gallery's image URLs, start index and displayed total, carried as an
 * intent extra from GalleryActivity's starters to its init.
 */
package com.velvirio.gamecenter.ui.gallery;

import java.io.Serializable;
import java.util.List;

/**
 * 通过Intent传递的相册数据
 */
public class GalleryBean implements Serializable {

    public List<String> imageList;

    public int currentIndex;

    public int imageCount;


    @Override
    public String toString() {
        return "GalleryBean{" +
                "currentIndex=" + currentIndex +
                ", imageCount=" + imageCount +
                ", imageList=" + imageList +
                '}';
    }
}
