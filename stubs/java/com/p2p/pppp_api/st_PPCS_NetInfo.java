package com.p2p.pppp_api;

/**
 * Stand-in for the PPCS library's network-info record (native library that can't be had). The
 * app only constructs it; the stand-in's links need no network detection, so it holds nothing.
 */
public class st_PPCS_NetInfo {
}
