/*
 * Integer codes separating picture, video and alarm recordings.
 */
package com.evtenor.lib_bell.ui.record;

/**
 * 录像类型
 */
public class RecordType {
    public static final int PICTURE = 0;
    public static final int VIDEO = 1;
    public static final int ALARM = 2;
}
