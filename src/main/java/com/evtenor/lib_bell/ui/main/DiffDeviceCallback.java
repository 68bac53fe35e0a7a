/*
 * Tells DiffUtil how to compare device records. Items match by device id. Contents match when
 * status, name, position, image update time, socket MAC and socket power state all agree. For a
 * changed item, a payload code tells the adapter which part to rebind. Switch socket devices
 * always get the socket-state payload. Other devices get the image-only payload just when status,
 * name and PIR state are unchanged but the image time differs.
 */
package com.evtenor.lib_bell.ui.main;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.util.BellHelper;

/**
 * 设备类的比较类
 */
public class DiffDeviceCallback extends DiffUtil.ItemCallback<DeviceRecords> {
    /**
     * Payload codes returned by getChangePayload, so a partial bind can refresh only the socket
     * state, the whole bell state, or just the bell image.
     */
    public static final int PAYLOAD_TYPE_SOCKET_STATE = 10;
    public static final int PAYLOAD_TYPE_BELL_STATE = 11;
    public static final int PAYLOAD_TYPE_BELL_IMAGE = 12;


    private final String TAG = "DiffDeviceCallback";

    @Override
    public boolean areItemsTheSame(@NonNull DeviceRecords oldItem, @NonNull DeviceRecords newItem) {
        // Identity rests on did alone, so a record whose did changes counts as a removal plus an
        // insertion; a null did on the old item throws here.
        return oldItem.getDid().equals(newItem.getDid());
    }

    @Override
    public boolean areContentsTheSame(@NonNull DeviceRecords oldItem, @NonNull DeviceRecords newItem) {
        // Stays false if any compared getter or equals throws, so such records are reported as
        // changed and get rebound.
        boolean isSameData = false;
        try {
            isSameData = oldItem.getStatus() == newItem.getStatus() &&
                    oldItem.getName().equals(newItem.getName()) &&
                    oldItem.getPositionId() == newItem.getPositionId() &&
                    oldItem.getPositionName().equals(newItem.getPositionName()) &&
                    oldItem.getImageUpdateTime() == newItem.getImageUpdateTime() &&
                    oldItem.getSocketMac().equals(newItem.getSocketMac()) &&
                    oldItem.getSocketPowerState().equals(newItem.getSocketPowerState());
        } catch (Exception ignore) {
            // 字段可能为空，视为内容不同
        }
        return isSameData;
    }

    @Override
    public Object getChangePayload(@NonNull DeviceRecords oldItem, @NonNull DeviceRecords newItem) {
        if (BellHelper.isSwitchSocketDevice(newItem.getDeviceType())) {
            return PAYLOAD_TYPE_SOCKET_STATE;
        } else {
            // Example: same status, new image time, same name and PIR state gives BELL_IMAGE; the
            // same case with a renamed device gives BELL_STATE, as does any status change.
            if (oldItem.getStatus() == newItem.getStatus() && oldItem.getImageUpdateTime() != newItem.getImageUpdateTime()) {
                if (oldItem.getName().equals(newItem.getName()) && oldItem.getPirstatu() == newItem.getPirstatu()) {
                    return PAYLOAD_TYPE_BELL_IMAGE;
                } else {
                    return PAYLOAD_TYPE_BELL_STATE;
                }
            } else {
                return PAYLOAD_TYPE_BELL_STATE;
            }
        }
    }
}
