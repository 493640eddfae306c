/*
 * Value holder with no setters. The store link is built again on each call from storeUrlPrefix and
 * the package name.
 */
package model;

import app.config.AppStrings;

/**
 * One app of a list, built by ListLoader.parseItems from an object of the answer's "data".
 */
public class AppItem {

    private String title;
    private String iconUrl;
    private String packageName;

    public AppItem(String title, String iconUrl, String packageName) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.packageName = packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * For the package com.example.app1, this returns storeUrlPrefix followed by com.example.app1;
     * a null package ends the link with the text null.
     */
    public String getStoreUrl() {
        return AppStrings.storeUrlPrefix + packageName;
    }
}
