package com.evtenor.lib_bell.ui.video;

/**
 * One queued chunk: its head and the bytes it carries (head.length of them are valid).
 */
public class CustomBufferData {
    public CustomBufferHead head;
    public byte[] data;
}
