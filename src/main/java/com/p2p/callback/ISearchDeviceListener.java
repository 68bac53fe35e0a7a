/*
 * Tells a listener when a search starts, about each found device, and when the search stops.
 */
package com.p2p.callback;

import com.p2p.bean.SearchDeviceBean;

public interface ISearchDeviceListener {

    void onSearchResult(SearchDeviceBean deviceBean);

    void onSearchStart();

    void onSearchStop();
}
