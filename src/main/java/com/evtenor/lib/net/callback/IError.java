package com.evtenor.lib.net.callback;

/**
 * Receives a reply whose HTTP status is not 2xx: the status code and its message.
 */
public interface IError {

    void onError(int code, String msg);
}
