/*
 * Holds one banner page's background resource, title and description; unset fields stay -1 and
 * empty strings.
 */
package com.evtenor.bell.ui.banner;

public class BannerPagerBean {
    public int bgResId = -1;
    public String title = "";
    public String desc = "";

    public BannerPagerBean() {
    }

    public BannerPagerBean(int bgResId, String title, String desc) {
        this.bgResId = bgResId;
        this.title = title;
        this.desc = desc;
    }
}
