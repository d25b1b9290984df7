/*
 * Shows the server chooser dialog fragment over a bare AppCompatActivity, idles the main looper so
 * the dialog is built, then reads the list of its AlertDialog. The item texts and the checked
 * position are compared. The device id line is matched against what the fragment's own provider
 * loads. A click on the pinning item is checked through the fragment's API URL manager.
 */
package ru.raldeto.businessmobile.common.entry;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server chooser lists the configured server (checked, as it is the current one) and the extra
 * actions with the device id; its SSL pinning item turns pinning off.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseServerDialogFragmentTest {

    @Test
    public void listsTheServerAndTurnsPinningOff() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChooseServerDialogFragment fragment = new ChooseServerDialogFragment();
        fragment.show(activity.getSupportFragmentManager(), "servers");
        // Showing a dialog fragment commits a transaction; idling the main looper runs it, so
        // requireDialog has a dialog to return.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = ((AlertDialog) fragment.requireDialog()).getListView();
        // Five items: the server, the other-server entry, one at index 2 that is not checked here,
        // the pinning switch and the device id.
        assertEquals(5, list.getCount());
        assertEquals("Real", list.getItemAtPosition(0));
        assertEquals("Другой сервер…", list.getItemAtPosition(1));
        assertEquals("Выключить SSL-пиннинг", list.getItemAtPosition(3));
        // blockingGet reads the id synchronously so the expected text can be built exactly.
        String deviceId = fragment.deviceIdProvider.loadClientId().blockingGet();
        assertEquals("Device Id: " + deviceId, list.getItemAtPosition(4));
        assertEquals(0, list.getCheckedItemPosition());
        assertFalse(fragment.apiUrlManager.isDebugEnabled());

        // Fires the list's item listener for position 3 as a tap would. The looper is idled again
        // before the flag is read.
        list.performItemClick(list.getChildAt(3), 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.apiUrlManager.isDebugEnabled());
    }
}
