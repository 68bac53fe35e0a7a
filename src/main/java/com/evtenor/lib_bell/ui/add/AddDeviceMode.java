/*
 * Integer codes 0, 1 and 2 for the add-device modes QR, AP and BLE.
 */
package com.evtenor.lib_bell.ui.add;

public class AddDeviceMode {
    public static final int MODE_QR = 0;
    public static final int MODE_AP = 1;
    public static final int MODE_BLE = 2;
}
