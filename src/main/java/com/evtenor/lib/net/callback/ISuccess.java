package com.evtenor.lib.net.callback;

/**
 * Receives the raw body of a reply that came back with an HTTP 2xx status.
 */
public interface ISuccess {

    void onSuccess(String response);
}
