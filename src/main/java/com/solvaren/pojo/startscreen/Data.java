/*
 * Mutable holder for one list entry's three strings; each starts null, and the setters accept any
 * value, including null or empty.
 */
package com.solvaren.pojo.startscreen;

/**
 * One app in the more-apps list: its name, its link and its icon's URI.
 */
public class Data {
    private String name;
    private String applink;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplink() {
        return applink;
    }

    public void setApplink(String applink) {
        this.applink = applink;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
