package com.evtenor.records;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.ui.activity.DevLogActivity;
import com.p2p.pppp_api.PPCS_APIs;

import org.junit.Test;

/** E2: Records tab -> a doorbell's row -> its event log (command 1104). */
public class EventLogTest extends RecordsTestCase {

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void browseEventLog() {
        MainActivity main = startApp();
        PPCS_APIs.simulateCall(DID, 1);
        PPCS_APIs.simulateCall(DID, 2);

        DevLogActivity log = openEventLog(main, 2);

        RecyclerView list = (RecyclerView) find(log, R.id.recyclerView);
        // newest first: the motion alarm, then the call
        assertEquals(log.getString(R.string.alarm_state), text(list, 0, R.id.tvLogType));
        assertEquals(log.getString(R.string.call_received), text(list, 1, R.id.tvLogType));
        assertEquals(19, text(list, 1, R.id.tvLogTime).length()); // yyyy-MM-dd HH:mm:ss from the file name
        // the log is read: no new events left on the badge
        assertEquals(0, MmkvManager.getDeviceLogNum(DID).num);
    }
}
