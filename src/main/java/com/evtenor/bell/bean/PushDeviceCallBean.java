/*
 * Turns a push notification's device id and body into a call record. A body is accepted only if it
 * contains both "..." and "Calling", and the text after the first "..." is converted to the time.
 * Empty input and a body without those markers return null. Exceptions are swallowed, so a failure
 * before the bean is built also returns null.
 */
package com.evtenor.bell.bean;

import android.text.TextUtils;

import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.util.DateUtil;

public class PushDeviceCallBean {
	public String did;
	public long time;
	/**
	 * Stays 2 unless parseContext gets past the date conversion, which sets 1.
	 */
	public int callType = 2;
	public long appTime;
	public static PushDeviceCallBean parseContext(String did,String body,long appTime){
		EvtenorLogger.e("parseContext","parseContext: " + did + "   " + body);
		if(TextUtils.isEmpty(body) || TextUtils.isEmpty(did))
			return null;
		PushDeviceCallBean pushBean=null;
		try {
			if(!body.contains("...")
					|| !body.contains("Calling"))return null;
			String timeStamp=body.split("\\.\\.\\.")[1];
			pushBean=new PushDeviceCallBean();
			pushBean.did=did;
			// If this conversion throws, the bean already exists and is returned with only did set
			// and callType still 2.
			pushBean.time=DateUtil.dayMonthYearTimeString2LongTime((timeStamp));
			pushBean.callType=1;
			pushBean.appTime=appTime;
			EvtenorLogger.e("parseContext","did: " + did + " time  " + pushBean.time);
		}catch (Exception e){
		}
		return pushBean;
	}

	@Override
	public String toString() {
		return "PushDeviceCallBean{" +
				"did='" + did + '\'' +
				", time=" + time +
				'}';
	}
}
