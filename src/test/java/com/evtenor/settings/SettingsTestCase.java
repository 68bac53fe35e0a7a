package com.evtenor.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.elderix.shix.R;
import com.evtenor.bell.test.AppTestCase;
import com.evtenor.bell.ui.activity.MainActivity;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.dialog.OtherSettingDialog;
import com.evtenor.lib_bell.ui.activity.DeviceSettingActivity;
import com.evtenor.lib_bell.util.BellHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.p2p.BellP2P;
import com.p2p.pppp_api.PPCS_APIs;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Predicate;

/**
 * The settings jobs start as a user starts them: logged in, one stored doorbell, the Home list's
 * card -> its settings icon -> DeviceSettingActivity, with the stand-in doorbell on the other end.
 * A tall screen lets the lists lay out all their rows.
 */
@Config(qualifiers = "h1600dp")
public abstract class SettingsTestCase extends AppTestCase {
    protected static final String DID = "SIMB-000001-AAAAA";

    @Before
    public void setUpDoorbell() {
        PPCS_APIs.resetDoorbells();
        grantPermissions();
        markLoggedIn("settings@example.com", "token-settings");
        DeviceRecords bell = new DeviceRecords();
        bell.setDid(DID);
        bell.setUser("admin");
        bell.setPassword("123456789");
        bell.setName("Front door");
        MmkvManager.addOrUpdateDevice(bell);
    }

    @After
    public void tearDownDoorbell() {
        for (int i = mStarted.size() - 1; i >= 0; i--) {
            mStarted.get(i).pause().stop().destroy();
        }
        // the Home list frees the P2P library on the io pool: done before the next test starts it
        ThreadPoolExecutor io = (ThreadPoolExecutor) ThreadUtils.getIoPool();
        waitFor("the P2P library freed", () -> io.getActiveCount() == 0 && io.getQueue().isEmpty());
        BellP2P.getInstance().free();
        MmkvManager.deleteDevice(DID);
    }

    private MainActivity mMain;

    /**
     * Home list -> the doorbell's card, once online -> its settings icon. A second call goes back
     * to the same Home list.
     */
    protected DeviceSettingActivity openSettings() {
        if (mMain == null) {
            mMain = start(MainActivity.class, new Intent());
            waitFor("the doorbell online", () -> BellHelper.getDevice(DID) != null && BellHelper.getDevice(DID).getStatus() == 2);
        }
        RecyclerView list = (RecyclerView) find(mMain, R.id.rvHomeDev);
        waitFor("the settings icon", () -> {
            View card = list.getChildAt(0);
            return card != null && card.findViewById(R.id.ivSetting).getVisibility() == View.VISIBLE;
        });
        assertTrue(list.getChildAt(0).findViewById(R.id.ivSetting).performClick());
        return startNext(mMain, DeviceSettingActivity.class);
    }

    /**
     * The settings screen once the doorbell's replies are in: its "other settings" item opens only
     * after the last of the five queries (auto reboot, 1110) was answered.
     */
    protected DeviceSettingActivity openSettingsLoaded() {
        DeviceSettingActivity settings = openSettings();
        popup(settings, com.evtenor.lib_bell.R.id.tvSetting, OtherSettingDialog.class, d -> true).dismiss();
        return settings;
    }

    /** The popup of this type shown on the activity, or null. */
    protected static <T extends BasePopupView> T shownPopup(Activity activity, Class<T> type) {
        List<T> popups = viewsOf(activity.getWindow().getDecorView(), type);
        return popups.isEmpty() ? null : popups.get(popups.size() - 1);
    }

    /**
     * Taps the item until its popup opens showing what the test waits for (values the doorbell
     * sends back arrive a moment later); a popup that does not is closed again.
     */
    protected static <T extends BasePopupView> T popup(Activity activity, int item, Class<T> type, Predicate<T> showing) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName() + " showing the expected values", () -> {
            find(activity, item).performClick();
            idle(10);
            T popup = shownPopup(activity, type);
            if (popup != null && showing.test(popup)) {
                found[0] = popup;
                return true;
            }
            if (popup != null) popup.dismiss();
            return false;
        });
        return type.cast(found[0]);
    }

    /** Whether the popup's switch image shows "on". */
    protected static boolean isOn(View popup, int switchId) {
        ImageView view = popup.findViewById(switchId);
        return shadowOf(view.getDrawable()).getCreatedFromResId() == com.evtenor.lib_bell.R.drawable.ic_switch_view_on;
    }

    /** The texts of the views with this id in the list's rows, top to bottom (View.NO_ID: the rows' own). */
    protected static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = id == View.NO_ID ? list.getChildAt(i) : list.getChildAt(i).findViewById(id);
            if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** The list's row whose view with this id shows the text. */
    protected static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = id == View.NO_ID ? list.getChildAt(i) : list.getChildAt(i).findViewById(id);
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row showing " + text + " in " + rowTexts(list, id));
    }

    /** Confirms the message dialog the screen shows (delete, reboot...). */
    protected static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(com.evtenor.lib.R.id.tv_ui_confirm).performClick());
    }

    /** Whether the activity shows a view with this id (false while it has none). */
    protected static boolean shows(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
