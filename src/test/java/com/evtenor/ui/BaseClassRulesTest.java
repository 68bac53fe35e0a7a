/*
 * Checks the shared base classes that screens use, hosted by an About screen that setUp builds
 * again for each test. The pager adapter test looks fragments up by class. The dialog test shows a
 * message, an input and a single-select dialog in turn; the click helper taps a button, lets the
 * main looper run and requires the dialog to be gone. Listener results land in one list in the
 * order they fire, so its indexes depend on the steps before. The last test checks that the title
 * bar's back arrow finishes the screen.
 */
package com.evtenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.bell.test.AppTestCase;
import com.evtenor.bell.ui.activity.AboutActivity;
import com.evtenor.bell.ui.fragment.HomeFragment;
import com.evtenor.bell.ui.fragment.RecordFragment;
import com.evtenor.bell.ui.fragment.SettingFragment;
import com.evtenor.lib.R;
import com.evtenor.lib.base.BaseDialog;
import com.evtenor.lib.base.FragmentPagerAdapter;
import com.evtenor.lib.ui.dialog.InputDialog;
import com.evtenor.lib.ui.dialog.MessageDialog;
import com.evtenor.lib.ui.dialog.SelectDialog;
import com.hjq.bar.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The base classes' rules the screens rest on, hosted by a real AppActivity screen (About). */
public class BaseClassRulesTest extends AppTestCase {
    private AboutActivity mActivity;

    @Before
    public void setUp() {
        // setup() runs the screen through create, start and resume, so its views exist before any
        // test touches them.
        mActivity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    /** MainActivity opens the tab whose fragment class it is given; an unknown class is -1. */
    @Test
    public void pagerAdapterFindsFragmentByClass() {
        FragmentPagerAdapter<Fragment> adapter = new FragmentPagerAdapter<>(mActivity);
        adapter.addFragment(HomeFragment.newInstance());
        adapter.addFragment(RecordFragment.newInstance());
        adapter.addFragment(SettingFragment.newInstance());
        // Fragments are indexed in the order added, from zero: RecordFragment went in second, so
        // it is 1.
        assertEquals(1, adapter.getFragmentIndex(RecordFragment.class));
        assertEquals(-1, adapter.getFragmentIndex(Fragment.class));
        // A null class gives -1 too, not an exception.
        assertEquals(-1, adapter.getFragmentIndex(null));
    }

    private static void click(BaseDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling lets the dismissal posted by the click run before isShowing is read.
        idle(100);
        assertFalse("a button closes the dialog", dialog.isShowing());
    }

    /**
     * Message dialog cancel (confirm is used by the settings and login tests), the input dialog's
     * typed text (rooms) and the single-select dialog's tapped row (time server).
     */
    @Test
    public void dialogListenersFire() {
        // Shared by the message and input dialogs: "cancel" goes in at index 0 and the typed text
        // at index 1.
        List<String> got = new ArrayList<>();
        MessageDialog.Builder message = new MessageDialog.Builder(mActivity).setTitle("Delete")
                .setMessage("Delete this doorbell?").setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        got.add("confirm");
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        got.add("cancel");
                    }
                });
        message.show();
        idle(100);
        // Only onCancel may fire, so the list must hold exactly one entry.
        click(message.getDialog(), R.id.tv_ui_cancel);
        assertEquals(Arrays.asList("cancel"), got);

        InputDialog.Builder input = new InputDialog.Builder(mActivity).setTitle("Add room")
                .setListener((dialog, content) -> got.add(content));
        input.show();
        idle(100);
        // The input dialog's field is found as the first EditText in its window.
        EditText field = viewsOf(input.getDialog().getWindow().getDecorView(), EditText.class).get(0);
        field.setText("Garage");
        click(input.getDialog(), R.id.tv_ui_confirm);
        assertEquals("Garage", got.get(1));

        Map<Integer, String> selected = new HashMap<>();
        SelectDialog.Builder select = new SelectDialog.Builder(mActivity).setTitle("Time Server")
                .setList(Arrays.asList("pool.ntp.org", "time.google.com", "time.windows.com"))
                .setSingleSelect().setSelect(0)
                .setListener((dialog, data) -> selected.putAll(data));
        select.show();
        idle(100);
        RecyclerView list = viewsOf(select.getDialog().getWindow().getDecorView(), RecyclerView.class).get(0);
        assertEquals(3, list.getChildCount());
        list.getChildAt(2).performClick();
        click(select.getDialog(), R.id.tv_ui_confirm);
        // The listener gets position to text, so only row 2 and its text remain.
        assertEquals(Map.of(2, "time.windows.com"), selected);
    }

    /** The title bar's back arrow closes the screen. */
    @Test
    public void titleBarLeftClickFinishes() {
        ((TitleBar) find(mActivity, com.elderix.shix.R.id.titleBar)).getLeftView().performClick();
        // Idling lets the click's finish() take effect before isFinishing is checked.
        idle(100);
        assertTrue(mActivity.isFinishing());
    }
}
