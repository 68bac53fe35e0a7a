package com.evtenor.lib.base.web;

/**
 * Told when a page starts and finishes loading.
 */
public interface IPageLoadListener {

    void onLoadStart();

    void onLoadEnd();
}
