/*
 * Device status reply covering time, stream, sensors, audio, lighting, power, picture settings,
 * sleep settings, network details and firmware version.
 */
package com.evtenor.lib_bell.bean;

public class DeviceInfoBean extends Bell2BaseBean {

   public int tz;
   public int time;
   public int dstSwitch;
   public int stream;
   /**
    * Fields that start at -1, such as this one, can be told apart from a reported 0 when a reply
    * never sets them.
    */
   public int ircut = -1;
   public int pirstatu = -1;
   public int alarmSwitch = -1;
   public int mic;
   public int spk;
   public int online;
   public int watch;
   public String sysver;
   public int rotmir = -1;
   public int lightSwitch;
   public int lightBrightness = -1;
   public int charging;
   public int power = -1;
   public String deviceName;
   public int luminance = -1;
   public int contrast = -1;
   public int hue = -1;
   public int satuature = -1;
   public int dimmingfilm = -1;
   public int devSleepEnable;
   public int devSleepTimeout;
   /**
    * ipAddr and macAddr start as empty strings, not null, so they can be shown without a null
    * check.
    */
   public String ipAddr = "";
   public String macAddr = "";
   public int networkType = -1;
   public int signal = -1;
   /**
    * Starts at 0, unlike the -1 defaults around it, so an unset value reads the same as a reported
    * 0.
    */
   public int upgradePath = 0;
   public String webrtcSerno;

    /**
     * Prints a subset of the fields, leaving out alarmSwitch, dimmingfilm, ipAddr, macAddr,
     * networkType and signal, and labels ircut as icut.
     */
    @Override
    public String toString() {
        return "DeviceInfoBean{" +
                "tz=" + tz +
                ", time=" + time +
                ", dstSwitch=" + dstSwitch +
                ", stream=" + stream +
                ", icut=" + ircut +
                ", pirstatu=" + pirstatu +
                ", mic=" + mic +
                ", spk=" + spk +
                ", online=" + online +
                ", watch=" + watch +
                ", sysver='" + sysver + '\'' +
                ", rotmir=" + rotmir +
                ", lightSwitch=" + lightSwitch +
                ", lightBrightness=" + lightBrightness +
                ", charging=" + charging +
                ", power=" + power +
                ", devSleepEnable=" + devSleepEnable +
                ", devSleepTimeout=" + devSleepTimeout +
                ", deviceName='" + deviceName + '\'' +
                ", luminance=" + luminance +
                ", contrast=" + contrast +
                ", hue=" + hue +
                ", satuature=" + satuature +
                ", webrtcSerno=" + webrtcSerno +
                ", upgradePath=" + upgradePath +
                '}';
    }
}
