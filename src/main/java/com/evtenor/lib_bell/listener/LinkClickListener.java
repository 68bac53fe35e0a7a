/*
 * Receives a tapped link's URL from LinkMovementMethodEx; returning true means the tap is handled.
 */
package com.evtenor.lib_bell.listener;

public interface LinkClickListener {

    boolean onLinkClick(String text);
}
