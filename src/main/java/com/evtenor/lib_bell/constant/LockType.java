/*
 * Six unlock kinds numbered 1 to 6: card, then keypad, each as normal, auto and timer.
 */
package com.evtenor.lib_bell.constant;

/**
 * 开锁类型
 */
public class LockType {

    public static final int CARD_NORMAL = 1;
    public static final int CARD_AUTO = 2;
    public static final int CARD_TIMER = 3;
    public static final int KEYPAD_NORMAL = 4;
    public static final int KEYPAD_AUTO = 5;
    public static final int KEYPAD_TIMER = 6;
}
