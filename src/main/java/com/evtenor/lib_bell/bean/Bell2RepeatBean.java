/*
 * One repeat option: its display text and a selection tag.
 */
package com.evtenor.lib_bell.bean;

public class Bell2RepeatBean {
    /**
     * Stays 0 when the one-argument constructor is used.
     */
    public int selectedTag = 0;
    public String text;

    public Bell2RepeatBean(String text) {
        this.text = text;
    }

    public Bell2RepeatBean(int selectedTag, String text) {
        this.selectedTag = selectedTag;
        this.text = text;
    }
}
