/*
 * Checks that the System and Battery adapters pass the pressed row's position to listeners set on
 * them, and that a click and a long click each reach their own listener. Both tabs write into one
 * event list, so the final comparison also checks the order of the calls.
 */
package lync.com.cpuinfo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lync.com.cpuinfo.adapters.BatteryInfoAdapter;
import lync.com.cpuinfo.adapters.SystemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RowListenersTest {

    /** Clicks, then long-clicks, the row at that position. */
    private static void press(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // positions pressed must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
    }

    @Test
    public void rowsReportTheirPositionOnClickAndLongClick() {
        MainActivity activity = Tabs.start();
        List<String> events = new ArrayList<>();

        RecyclerView system = (RecyclerView) Tabs.show(activity, 0).getView();
        SystemAdapter systemAdapter = (SystemAdapter) system.getAdapter();
        systemAdapter.SetOnItemClickListener((view, position) -> events.add("system click " + position));
        systemAdapter.SetOnItemLongClickListener((view, position) -> events.add("system long " + position));
        press(system, 2);

        RecyclerView battery = (RecyclerView) Tabs.show(activity, 4).getView();
        // Robolectric sends no battery broadcast of its own; this sticky intent gives level 50 of
        // 100. Showing tab 4 again idles the looper so the tab handles it.
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Tabs.show(activity, 4);
        // The adapter is read only after the second show, once the broadcast has been handled.
        BatteryInfoAdapter batteryAdapter = (BatteryInfoAdapter) battery.getAdapter();
        batteryAdapter.SetOnItemClickListener((view, position) -> events.add("battery click " + position));
        batteryAdapter.SetOnItemLongClickListener((view, position) -> events.add("battery long " + position));
        press(battery, 1);

        // Each press must fire the click before the long click, with the same position for both.
        assertEquals(Arrays.asList("system click 2", "system long 2", "battery click 1", "battery long 1"), events);
    }
}
