package com.evtenor.lib.app;

/**
 * Keys of the values kept by Configurator.
 */
public enum ConfigKeys {
    API_HOST,
    APPLICATION_CONTEXT,
    CONFIG_READY,
    ACTIVITY,
    HANDLER,
    INTERCEPTORS,
    STRING_BUILDER
}
