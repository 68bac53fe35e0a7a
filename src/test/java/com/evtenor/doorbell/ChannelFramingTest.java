package com.evtenor.doorbell;

import android.widget.TextView;

import com.elderix.shix.R;

import org.junit.Test;

/**
 * Channel-0 framing: commands go out as 00 00 A0 80 + LE32 byte length + JSON, replies come in
 * after the head u16 0x0A06, u16 0x80A0, u32 length. Both directions here carry over 255 bytes,
 * so every length byte counts.
 */
public class ChannelFramingTest extends DoorbellTestCase {

    private static final String GET_NAME = "{\"pro\":\"get_parms\",\"cmd\":1001,\"user\":\"admin\",\"pwd\":\"123456789\"}";

    @Test
    public void longCommandsAndRepliesArriveWhole() {
        String frontName = "Front door " + "0123456789".repeat(30);
        String backName = "Back door " + "abcdefghij".repeat(30);
        // the app writes its own name to a doorbell that reports another one (1001 -> 1002) ...
        storeDoorbell(DID1, frontName, USER, PWD);
        // ... and takes the doorbell's name while it still has the default name "Intercom"
        storeDoorbell(DID2, "Intercom", USER, PWD);
        ask(DID2, "{\"pro\":\"set_parms\",\"cmd\":1002,\"user\":\"admin\",\"pwd\":\"123456789\",\"deviceName\":\"" + backName + "\"}");
        startMain();

        waitFor("front doorbell renamed by the app", () -> frontName.equals(ask(DID1, GET_NAME).optString("deviceName")));
        waitFor("back card named by its doorbell", () -> homeCard(DID2) != null
                && backName.contentEquals(((TextView) homeCard(DID2).findViewById(R.id.tvDevName)).getText()));
    }
}
