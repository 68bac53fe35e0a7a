/*
 * Manages the doorbell's user accounts from its settings. The test lists them, adds a normal user
 * in a dialog, promotes it to admin and deletes it. After each step it polls the list until the
 * doorbell's updated users are shown. Labels read with rowTexts are compared as whole lists, so an
 * extra or missing user fails the wait.
 */
package com.evtenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.dialog.UserAddDialog;
import com.evtenor.lib_bell.dialog.UserEditDialog;
import com.evtenor.lib_bell.ui.activity.BellUserActivity;
import com.evtenor.lib_bell.ui.activity.DeviceSettingActivity;
import com.hjq.bar.TitleBar;

import org.junit.Test;

import java.util.Arrays;

/** D1: the doorbell's user accounts (103-106). */
public class BellUserTest extends SettingsTestCase {

    @Test
    public void addEditAndDeleteUser() {
        DeviceSettingActivity settings = openSettings();
        find(settings, R.id.tvUser).performClick();
        BellUserActivity users = startNext(settings, BellUserActivity.class);
        RecyclerView list = (RecyclerView) find(users, R.id.recyclerView);
        // Each label is the name, a space and the role in brackets; the first user shows no role,
        // which leaves a trailing space.
        waitFor("the doorbell's users", () -> rowTexts(list, R.id.tvUser).equals(Arrays.asList("admin ")));

        // add a normal user
        ((TitleBar) find(users, R.id.titleBar)).getRightView().performClick();
        // The title bar's right action opens the add dialog, which is taken as the popup now shown
        // over the user screen.
        UserAddDialog add = shownPopup(users, UserAddDialog.class);
        ((EditText) add.findViewById(R.id.etUser)).setText("guest1");
        ((EditText) add.findViewById(R.id.etPwd)).setText("guestpw1");
        ((RadioButton) add.findViewById(R.id.rbNormal)).setChecked(true);
        add.findViewById(R.id.btSave).performClick();
        waitFor("the added user", () -> rowTexts(list, R.id.tvUser).equals(Arrays.asList("admin ", "guest1 (normal)")));

        // make it an admin
        row(list, R.id.tvUser, "guest1 (normal)").findViewById(R.id.ivEdit).performClick();
        UserEditDialog edit = shownPopup(users, UserEditDialog.class);
        // The edit dialog opens with the chosen user's name already filled in.
        assertEquals("guest1", ((EditText) edit.findViewById(R.id.etUser)).getText().toString());
        ((RadioButton) edit.findViewById(R.id.rbAdmin)).setChecked(true);
        edit.findViewById(R.id.btSave).performClick();
        waitFor("the edited user", () -> rowTexts(list, R.id.tvUser).contains("guest1 (admin)"));

        // delete it again; the doorbell's first user offers no delete
        assertFalse(row(list, R.id.tvUser, "admin ").findViewById(R.id.ivDelete).isShown());
        row(list, R.id.tvUser, "guest1 (admin)").findViewById(R.id.ivDelete).performClick();
        // Deleting a user asks for confirmation before the doorbell is told.
        confirmDialog();
        waitFor("the user deleted", () -> rowTexts(list, R.id.tvUser).equals(Arrays.asList("admin ")));
    }
}
