package com.evtenor.lib_bell.ui.video;

/**
 * Head of one queued chunk: a start code telling what the chunk holds and the length of its data.
 */
public class CustomBufferHead {
    public int startcode;
    public int length;
}
