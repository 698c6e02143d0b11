/*
 * Checks the battery tab against sticky ACTION_BATTERY_CHANGED broadcasts under Robolectric. It
 * counts registered BatteryReceiver instances to show that the tab keeps exactly one while shown,
 * still one across a view rebuild, and none after the activity is destroyed. Each broadcast stands
 * alone: extras it leaves out are expected to read as defaults, not as the previous values.
 */
package lync.com.cpuinfo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.support.v4.app.Fragment;

import java.util.Arrays;

import lync.com.cpuinfo.Lib.battery.BatteryReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoFragmentTest {

    /**
     * Sticky, so a receiver registered later still gets it; idling the main looper delivers it
     * before the test reads rows.
     */
    private static void send(Intent battery) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Counts only BatteryReceiver wrappers, ignoring any other receiver the app registers.
     */
    private static int registrations() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() instanceof BatteryReceiver) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void batteryTabShowsEachBroadcastWithOneReceiverUntilDestroyed() {
        // A phone has its battery state before the app starts.
        send(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 85)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4012)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        Fragment tab = Tabs.show(controller.get(), 4);
        // 315 tenths read as 31.5 C, and 85 of 100 as 85%.
        assertEquals(Arrays.asList("Charging Level: | 85%", "Scale: | 100", "Level: | 85",
                "Voltage: | 4012", "Temperature: | 31.5 C", "Battery Health: | Good",
                "Plugged Status: | AC", "Present: | true", "Status: | Charging"), Tabs.rows(tab));

        send(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_WIRELESS)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_NOT_CHARGING));
        // Level and scale are absent, so both read 0 and 0 over 0 gives "0%"; Present still reads
        // true.
        assertEquals(Arrays.asList("Charging Level: | 0%", "Scale: | 0", "Level: | 0",
                "Voltage: | 0", "Temperature: | 0.0 C", "Battery Health: | Overheat",
                "Plugged Status: | Wireless", "Present: | true", "Status: | Not charging"), Tabs.rows(tab));

        send(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN));
        // Only rows 5 to 8 are checked; with no plugged extra the plugged row reads Unplugged.
        assertEquals(Arrays.asList("Battery Health: | Unknown", "Plugged Status: | Unplugged",
                "Present: | true", "Status: | Unknown"), Tabs.rows(tab).subList(5, 9));

        assertEquals(1, registrations());
        // Away from the tab and back: the pager destroys its view and makes a new one.
        Tabs.show(controller.get(), 0);
        tab = Tabs.show(controller.get(), 4);
        // Rebuilding the view must still leave a single registration, not two.
        assertEquals(1, registrations());
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL));
        // Row 8 is the status row, so the new view gets later broadcasts.
        assertEquals("Status: | Full", Tabs.rows(tab).get(8));

        controller.pause().stop().destroy();
        // Destroying the activity must unregister the receiver.
        assertEquals(0, registrations());
    }
}
