/*
 * Holds the Alexa endpoint listing: the inherited state and message plus one entry per endpoint,
 * each with its id and display name.
 */
package com.evtenor.lib_bell.bean;

import java.util.ArrayList;
import java.util.List;

public class AlexaDeviceListBean extends AlexaResult {

    /**
     * Starts as an empty list rather than null, so callers can iterate or print it even when no
     * endpoints were filled in.
     */
    public List<EndpointsBean> endpoints = new ArrayList<>();

    public static class EndpointsBean {

        public String endpointId;
        public String friendlyName;

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "endpointId='" + endpointId + '\'' +
                    ", friendlyName='" + friendlyName + '\'' +
                    '}';
        }
    }

    /**
     * Prints each endpoint through its own toString, since the list's string form calls it per
     * element.
     */
    @Override
    public String toString() {
        return "AlexaDeviceListBean{" +
                "message='" + message + '\'' +
                ", state=" + state +
                ", endpoints=" + endpoints +
                '}';
    }
}
