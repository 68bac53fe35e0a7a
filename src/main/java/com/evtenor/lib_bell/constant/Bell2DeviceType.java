/*
 * Turns an integer device type into what the UI needs for it: a three-digit text form, and Android
 * resource IDs for power, start-up and reset icons, start-up and reset texts, help texts and a
 * product image. Each lookup is an independent switch or if-chain on the same type constants.
 * Every one ends in a default, so an unlisted type such as HC_011 or HC_082 still gets a resource
 * instead of failing. The methods do not list the same types, so adding a type means visiting each
 * method. The two String constants carry text codes, unlike the int type codes.
 */
package com.evtenor.lib_bell.constant;

import com.evtenor.lib_bell.R;

import java.util.Locale;

/**
 * 设备类型
 */
public class Bell2DeviceType {

    public static final int HC_001 = 1;
    public static final int HC_002 = 2;
    public static final int HC_003 = 3;
    public static final int HC_005 = 5;
    public static final int HC_006 = 6;
    public static final int HC_007 = 7;
    public static final int HC_010 = 10;
    public static final int HC_011 = 11;
    public static final int HC_012 = 12;
    public static final int HC_012B = 13;
    public static final int HC_082 = 82;
    public static final int HC_083 = 83;
    /**
     * getDevImage matches this type through the bare literal 200 rather than through this
     * constant, so the two must stay equal.
     */
    public static final int HC_200 = 200;

    // SOCKET
    public static final int SP_N01L = 100;
    /**
     * SP_N01L at 100 and SOCKET_001 at 101 share the int space of the HC codes and sit between
     * HC_083 and HC_200, so a new code has to avoid all of them.
     */
    public static final int SOCKET_001 = 101;
    /**
     * Unlike the int codes above, these are Strings and compare as text, so "24" matches but the
     * int 24 does not.
     */
    public static final String SOCKET_TYPE_SOCKET = "24";
    public static final String SOCKET_TYPE_SWITCH = "26";

    /**
     * T10 is 0, so getDeviceTypeString(0) gives "000". No switch below has a case for it, so every
     * lookup returns its default for T10.
     */
    public static final int T10 = 0;

    public static String getDeviceTypeString(int devType) {
        // Left-pads the decimal form to three characters: 5 becomes "005" and 12 becomes "012".
        // Only lengths 1 and 2 are padded, so 200 or 1001 pass through unchanged.
        String intString = String.valueOf(devType);
        if (intString.length() == 1) {
            return String.format(Locale.getDefault(), "%d%d%s", 0, 0, intString);
        } else if (intString.length() == 2) {
            return String.format(Locale.getDefault(), "%d%s",  0, intString);
        } else {
            return intString;
        }
    }

    /**
     * 获取设备的图标
     * @return  图标
     */
    public static int getDevicePowerIcon(int deviceType) {

        // HC_007, HC_012, HC_012B, HC_200 and both socket types have no case here and fall to the
        // default, which is the same drawable HC_006 returns.
        switch (deviceType) {

            case Bell2DeviceType.HC_001: {
                return R.drawable.icon_hc_001_power;
            }

            case Bell2DeviceType.HC_002: {
                return R.drawable.icon_hc_002_max;
            }

            // getDeviceStartUpIcon returns icon_hc_003_power for HC_003, while this method returns
            // the max variant.
            case Bell2DeviceType.HC_003: {
                return R.drawable.icon_hc_003_max;
            }

            case Bell2DeviceType.HC_005: {
                return R.drawable.icon_hc_005_max;
            }

            case Bell2DeviceType.HC_006: {
                return R.drawable.icon_hc_001_max;
            }

            case Bell2DeviceType.HC_010: {
                return R.drawable.icon_hc_010_power;
            }

            default: {
                return R.drawable.icon_hc_001_max;
            }
        }
    }

    /**
     * 获取设备的图标
     * @return  图标
     */
    public static int getDeviceStartUpIcon(int deviceType) {

        // Covers more types than getDevicePowerIcon, including HC_007, HC_012, HC_012B, HC_200 and
        // the two socket types. Any other value, such as HC_011 or T10, gets icon_hc_001_max.
        switch (deviceType) {

            case Bell2DeviceType.HC_001: {
                return R.drawable.icon_hc_001_power;
            }

            case Bell2DeviceType.HC_002: {
                return R.drawable.icon_hc_002_max;
            }

            case Bell2DeviceType.HC_003: {
                return R.drawable.icon_hc_003_power;
            }

            case Bell2DeviceType.HC_005: {
                return R.drawable.icon_hc_005_max;
            }

            // HC_006 reuses the HC_001 max drawable, the same one the default returns.
            case Bell2DeviceType.HC_006: {
                return R.drawable.icon_hc_001_max;
            }

            case Bell2DeviceType.HC_007: {
                return R.drawable.icon_hc_007_power;
            }

            case Bell2DeviceType.HC_010: {
                return R.drawable.icon_hc_010_power;
            }

            case Bell2DeviceType.HC_012: {
                return R.drawable.icon_hc_012_power;
            }

            case Bell2DeviceType.HC_012B: {
                return R.drawable.icon_hc_012b_power;
            }

            case Bell2DeviceType.SP_N01L: {
                return R.drawable.icon_switch_startup;
            }
            case Bell2DeviceType.SOCKET_001: {
                return R.drawable.icon_socket_001_power;
            }

            case Bell2DeviceType.HC_200: {
                return R.drawable.icon_hc_200_power;
            }

            default: {
                return R.drawable.icon_hc_001_max;
            }
        }
    }

    /**
     * 获取设备的图标
     * @return  图标
     */
    public static int getDeviceResetIcon(int deviceType) {

        // Lists the same types as getDeviceStartUpIcon. The default and HC_006 both return the
        // HC_001 reset drawable, so here an unknown type looks like HC_001.
        switch (deviceType) {

            case Bell2DeviceType.HC_001: {
                return R.drawable.icon_hc_001_reset;
            }

            case Bell2DeviceType.HC_002: {
                return R.drawable.icon_hc_002_reset;
            }

            case Bell2DeviceType.HC_003: {
                return R.drawable.icon_hc_003_reset;
            }

            case Bell2DeviceType.HC_005: {
                return R.drawable.icon_hc_005_reset;
            }

            case Bell2DeviceType.HC_006: {
                return R.drawable.icon_hc_001_reset;
            }

            case Bell2DeviceType.HC_007: {
                return R.drawable.icon_hc_007_reset;
            }

            case Bell2DeviceType.HC_010: {
                return R.drawable.icon_hc_010_reset;
            }

            case Bell2DeviceType.HC_012: {
                return R.drawable.icon_hc_012_reset;
            }

            case Bell2DeviceType.HC_012B: {
                return R.drawable.icon_hc_012b_reset;
            }

            case Bell2DeviceType.SP_N01L: {
                return R.drawable.icon_switch_reset;
            }
            case Bell2DeviceType.SOCKET_001: {
                return R.drawable.icon_socket_001_reset;
            }

            case Bell2DeviceType.HC_200: {
                return R.drawable.icon_hc_200_reset;
            }

            default: {
                return R.drawable.icon_hc_001_reset;
            }
        }
    }

    /**
     * 获取启动设备文字编码
     * @param deviceType        设备类型
     * @return                  文字编码
     */
    public static int getDeviceStartUpDesc(int deviceType) {

        // Several types share one text. hc002 serves HC_002, HC_006 and HC_010. hc003 serves
        // HC_003, HC_007, HC_012 and HC_012B. hc005 serves HC_005, HC_200 and every unlisted type.
        // Only HC_001 gets the hc001 text.
        switch (deviceType) {

            case Bell2DeviceType.HC_001: {
                return R.string.device_start_up_desc_hc001;
            }

            case Bell2DeviceType.HC_002: {
                return R.string.device_start_up_desc_hc002;
            }

            case Bell2DeviceType.HC_006: {
                return R.string.device_start_up_desc_hc002;
            }

            case Bell2DeviceType.HC_003: {
                return R.string.device_start_up_desc_hc003;
            }

            case HC_005: {
                return R.string.device_start_up_desc_hc005;
            }

            case Bell2DeviceType.HC_007: {
                return R.string.device_start_up_desc_hc003;
            }

            case Bell2DeviceType.HC_010: {
                return R.string.device_start_up_desc_hc002;
            }

            case Bell2DeviceType.HC_012: {
                return R.string.device_start_up_desc_hc003;
            }

            case Bell2DeviceType.HC_012B: {
                return R.string.device_start_up_desc_hc003;
            }

            case Bell2DeviceType.HC_200: {
                return R.string.device_start_up_desc_hc005;
            }

            // SP_N01L falls through to the SOCKET_001 case, so both return the same start-up text.
            case Bell2DeviceType.SP_N01L:
            case Bell2DeviceType.SOCKET_001: {
                return R.string.device_start_up_desc_socket_001;
            }

            default: {
                return R.string.device_start_up_desc_hc005;
            }
        }
    }

    /**
     * 获取重置设备文字编码
     * @param deviceType        设备类型
     * @return                  文字编码
     */
    public static int getDeviceResetDesc(int deviceType) {

        // Only six types get special text. Every HC type other than HC_007, HC_012, HC_012B and
        // HC_200 shares reset_device_desc with any unknown value.
        switch (deviceType) {

            case Bell2DeviceType.SP_N01L: {
                return R.string.switch_red_blue_finish;
            }
            case Bell2DeviceType.SOCKET_001: {
                return R.string.device_reset_desc_socket_001;
            }

            // Four stacked labels share one body, so their order has no effect.
            case Bell2DeviceType.HC_007:
            case Bell2DeviceType.HC_200:
            case Bell2DeviceType.HC_012:
            case Bell2DeviceType.HC_012B: {
                return R.string.reset_device_007_desc;
            }

            default: {
                return R.string.reset_device_desc;
            }
        }
    }

    /**
     * 获取重置设备文字编码
     * @param deviceType        设备类型
     * @return                  文字编码
     */
    public static int getDeviceResetNextDesc(int deviceType) {

        // Only the switch and socket types differ; every HC type, known or not, gets
        // reset_device_already.
        switch (deviceType) {

            case SP_N01L: {
                return R.string.switch_red_blue_light;
            }

            case SOCKET_001: {
                return R.string.device_reset_next_desc_socket_001;
            }

            default: {
                return R.string.reset_device_already;
            }
        }
    }

    /**
     * 启动设备下一步提示文字编码
     * @param deviceType        设备类型
     * @return                  文字编码
     */
    public static int getDeviceStartUpNextHint(int deviceType) {

        // Every HC type listed here returns the hc003 hint, so only unlisted values reach the
        // hc002 hint, and those include HC_200, SP_N01L and SOCKET_001. Removing a case here
        // therefore switches that type to the hc002 hint.
        switch (deviceType) {

            case HC_001: {
                return R.string.device_start_up_next_hint_hc003;
            }

            case HC_002: {
                return R.string.device_start_up_next_hint_hc003;
            }

            case HC_003: {
                return R.string.device_start_up_next_hint_hc003;
            }

            case HC_005: {
                return R.string.device_start_up_next_hint_hc003;
            }

            case HC_006: {
                return R.string.device_start_up_next_hint_hc003;
            }

            case HC_007: {
                return R.string.device_start_up_next_hint_hc003;
            }

            case HC_010: {
                return R.string.device_start_up_next_hint_hc003;
            }

            case HC_012:
            case HC_012B: {
                return R.string.device_start_up_next_hint_hc003;
            }

            default: {
                return R.string.device_start_up_next_hint_hc002;
            }
        }
    }

    /**
     * 启动设备提示文字编码
     * @param deviceType        设备类型
     * @return                  文字编码
     */
    public static int getDeviceStartUpHelpText(int deviceType) {

        // HC_001 has its own help text, and HC_003, HC_012 and HC_012B share the hc003 text.
        // HC_002, HC_005, HC_006, HC_010 and, through the default, HC_007 and all others get
        // hc002.
        switch (deviceType) {

            case HC_001: {
                return R.string.device_start_up_help_hc001;
            }

            case HC_002: {
                return R.string.device_start_up_help_hc002;
            }

            case HC_003: {
                return R.string.device_start_up_help_hc003;
            }

            case HC_005: {
                return R.string.device_start_up_help_hc002;
            }

            case HC_006: {
                return R.string.device_start_up_help_hc002;
            }

            case HC_010: {
                return R.string.device_start_up_help_hc002;
            }

            case HC_012:
            case HC_012B: {
                return R.string.device_start_up_help_hc003;
            }

            default: {
                return R.string.device_start_up_help_hc002;
            }
        }
    }

    /**
     * 重置设备提示文字编码
     * @param deviceType        设备类型
     * @return                  文字编码
     */
    public static int getDeviceResetHelpText(int deviceType) {

        // Only HC_001 and HC_003 get their own help text. The HC_005, HC_006 and HC_010 cases
        // return the same resource as the default, as does every other type.
        switch (deviceType) {

            case HC_001: {
                return R.string.device_reset_help_hc001;
            }

            case HC_002: {
                return R.string.device_reset_help_hc002;
            }

            case HC_003: {
                return R.string.device_reset_help_hc003;
            }

            case HC_005: {
                return R.string.device_reset_help_hc002;
            }

            case HC_006: {
                return R.string.device_reset_help_hc002;
            }

            case HC_010: {
                return R.string.device_reset_help_hc002;
            }

            default: {
                return R.string.device_reset_help_hc002;
            }
        }
    }

    /**
     * 获取设备图片
     * @param devType   设备类型
     * @return          图片
     */
    public static int getDevImage(int devType) {

        // The order of tests does not matter, because each one checks equality against a distinct
        // value. HC_082, SOCKET_001 and unknown types fall through to the HC_001 image.
        if (devType == HC_001) {
            return R.drawable.device_hc_001;
        } else if (devType == HC_002) {
            return R.drawable.device_hc_002;
        } else if (devType == HC_003) {
            return R.drawable.device_hc_003;
        } else if (devType == HC_005) {
            return R.drawable.device_hc_005;
        } else if (devType == HC_006) {
            return R.drawable.device_hc_006;
        } else if (devType == HC_007) {
            return R.drawable.device_hc_007;
        } else if (devType == HC_010) {
            return R.drawable.device_hc_010;
        } else if (devType == HC_012) {
            return R.drawable.device_hc_012;
        } else if (devType == HC_012B) {
            return R.drawable.device_hc_012b;
        } else if (devType == HC_083) {
            // HC_083 gets the device_vdp image, while HC_082 has no branch and uses the default.
            return R.drawable.device_vdp;
        } else if (devType == 200) {
            // Reached when devType is 200, the value of HC_200.
            return R.drawable.device_v1_hm1;
        } else if (devType == SP_N01L) {
            // SP_N01L returns the switch icon; SOCKET_001 has no branch here and gets the default
            // image.
            return R.drawable.icon_switch;
        } else {
            return R.drawable.device_hc_001;
        }
    }
}
