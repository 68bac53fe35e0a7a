/*
 * Edits one room: it shows the room's name and device count, and lets the user rename it, delete
 * it or open its device list. The outcome goes back to the caller as the activity result. start
 * puts the name and id into the intent, initData reads them back and counts the room's devices,
 * and setDeviceManagerUi derives what is shown and enabled from that count and id. RESULT_OK with
 * no data means only devices changed, an empty name means the room was deleted, and a non-empty
 * name means it was renamed. Rooms with id 5 or lower can't be renamed or deleted here.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.hjq.bar.TitleBar;
import com.elderix.shix.databinding.RoomEditActivityBinding;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.api.DeviceLocationApi;
import com.evtenor.lib_bell.util.DeviceManager;

import java.util.Locale;

public class RoomEditActivity extends AppActivity {

    RoomEditActivityBinding mBinding;
    /**
     * 房间名称
     */
    String mRoomName;
    /**
     * 房间Id
     */
    int mRoomId;
    /**
     * Device count for this room, read from DeviceManager in initData and read again whenever the
     * device list screen reports a change.
     */
    private int mDevNum = 0;
    /**
     * Set once the device list screen reports a change; it makes back and an unchanged save return
     * RESULT_OK, so the caller recounts devices.
     */
    private boolean mDeviceRemoved = false;

    /**
     * Launches the editor for a result and maps that result onto one of the listener's three
     * callbacks; a result other than RESULT_OK calls none of them.
     */
    public static void start(AppActivity activity, String room, int roomId, OnChangeListener listener) {
        Intent intent = new Intent(activity, RoomEditActivity.class);
        intent.putExtra("device_location_id", roomId);
        intent.putExtra("device_location", room);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            if (resultCode == RESULT_OK) {
                // RESULT_OK with no data comes from back or an unchanged save after devices were
                // moved, so only the device change is reported.
                if (data == null) {
                    //监听设备变化
                    listener.onDeleteDevice();
                    return;
                }
                String roomName = data.getStringExtra("device_location");
                // Delete returns an empty name; for example, deleting room 7 returns name "" and
                // id 7, which calls onDeleteRoom(7) with the id captured at launch.
                if (TextUtils.isEmpty(roomName)) {
                    //删除房间名称
                    listener.onDeleteRoom(roomId);
                    return;
                }
                //修改房间名称
                listener.onNameChange(roomName, roomId);
            }
        });
    }

    @Override
    public Object setLayout() {
        mBinding = RoomEditActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mRoomName = getString("device_location");
        mRoomId = getInt("device_location_id");
        mDevNum = DeviceManager.getInstance().getRoomNum(mRoomId);
        EvtenorLogger.d(TAG, "roomName: %s; roomId: %d", mRoomName, mRoomId);
    }

    @Override
    public void initView() {
        EvtenorLogger.d(TAG, "initView roomName: %s; roomId: %d", mRoomName, mRoomId);
        mBinding.etRoomName.setText(mRoomName == null ? "" : mRoomName);
        setDeviceManagerUi();
    }

    /**
     * An empty room hides the arrow and disables the device row; for example, 0 devices shows "0"
     * plus the label with no arrow. Ids above 5 get the delete button, an editable name and the
     * save action; ids of 5 or less show the name read-only without them.
     */
    private void setDeviceManagerUi() {
        mBinding.tvDevNum.setText(String.format(Locale.getDefault(), "%d %s", mDevNum, EvteNor.getString(R.string.device_num)));
        mBinding.ivArrowRight.setVisibility(mDevNum > 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.clDevManager.setEnabled(mDevNum > 0);
        mBinding.btDelete.setVisibility((mRoomId > 5) ? View.VISIBLE : View.GONE);
        mBinding.etRoomName.setEnabled((mRoomId > 5));
        mBinding.titleBar.getRightView().setVisibility((mRoomId > 5) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        // Both request callbacks return early once the screen is being destroyed, so no result is
        // set and finish is not called.
        mBinding.btDelete.setOnClickListener(v -> DeviceLocationApi.delete(RoomEditActivity.this, mRoomId, bean -> {
            if (isDestroying()) {
                return;
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra("device_location", "")
                    .putExtra("device_location_id", mRoomId));
            finish();
        }));
        // When the device list screen reports a change, the count is read again and the UI
        // redrawn; the flag makes leaving later return RESULT_OK.
        mBinding.clDevManager.setOnClickListener(v -> RoomDevActivity.start(RoomEditActivity.this, mRoomName, mRoomId, () -> {
            mDevNum = DeviceManager.getInstance().getRoomNum(mRoomId);
            mDeviceRemoved = true;
            setDeviceManagerUi();
        }));
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The name is trimmed, so a name of only spaces counts as empty and is rejected with a
        // toast.
        String newRoomName = mBinding.etRoomName.getText().toString().trim();
        if (TextUtils.isEmpty(newRoomName)) {
            toast(R.string.room_name);
            return;
        }
        // An unchanged name closes the screen without a request; its result only reports moved
        // devices, as back does. An empty original name always goes to the server.
        if (!TextUtils.isEmpty(mRoomName) && mRoomName.equals(newRoomName)) {
            if (mDeviceRemoved) {
                setResult(RESULT_OK);
            }
            finish();
            return;
        }
        // On success the new name and id are returned, which start turns into onNameChange.
        DeviceLocationApi.update(RoomEditActivity.this, newRoomName, mRoomId, bean -> {
            if (isDestroying()) {
                return;
            }
            toast(R.string.success);
            setResult(-1, new Intent().putExtra("device_location", newRoomName).putExtra("device_location_id", mRoomId));
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // With device changes, back returns a bare RESULT_OK; otherwise the default back handling
        // runs and no result is set here.
        if (mDeviceRemoved) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        super.onBackPressed();
    }

    public interface OnChangeListener {

        void onNameChange(String roomName, int roomId);

        void onDeleteRoom(int roomId);

        void onDeleteDevice();
    }
}
