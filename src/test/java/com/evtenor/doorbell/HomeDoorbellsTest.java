/*
 * Stores two doorbells and starts the app, then waits until each has a snapshot time and an Online
 * card, and checks that the front doorbell's snapshot file is not empty.
 */
package com.evtenor.doorbell;

import static org.junit.Assert.assertTrue;

import com.evtenor.lib_bell.util.Bell2FileHelper;
import com.evtenor.lib_bell.util.BellHelper;

import org.junit.Test;

import java.io.File;

/** B1: the Home tab shows the stored doorbells, their online state and latest snapshot. */
public class HomeDoorbellsTest extends DoorbellTestCase {

    @Test
    public void homeShowsStoredDoorbellsOnlineWithSnapshot() {
        storeDoorbell(DID1, "Front door", USER, PWD);
        storeDoorbell(DID2, "Back door", USER, PWD);
        startMain();

        waitFor("snapshots saved", () -> BellHelper.getDevice(DID1).getImageUpdateTime() > 0
                && BellHelper.getDevice(DID2).getImageUpdateTime() > 0);
        waitFor("cards show online", () -> "Online".equals(homeCardState(DID1)) && "Online".equals(homeCardState(DID2)));
        // File.length() is 0 for a missing file, so this also shows the file exists.
        assertTrue(new File(Bell2FileHelper.getDevicePicPath(DID1)).length() > 0);
    }
}
