/*
 * Checks the Memory tab against the host's /proc/meminfo, the Ram parser against fixed lines, and
 * RamUsage's refresh timer. The tab test shows tab 2 and compares its total with a Ram built from
 * the same file. It then advances the main looper to see a new adapter after each tick, none while
 * paused, and one again after resume. Each refresh replaces the RecyclerView's adapter, so
 * comparing adapter identity shows whether a tick ran.
 */
package lync.com.cpuinfo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import lync.com.cpuinfo.Lib.ViewHelper;
import lync.com.cpuinfo.Lib.memory.Ram;
import lync.com.cpuinfo.Lib.memory.RamUsage;
import lync.com.cpuinfo.Lib.misc.UpdateTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MemoryFragmentTest {

    /**
     * The adapter is fetched anew on each call because refreshes swap it.
     */
    private static RecyclerView.Adapter adapter(Fragment tab) {
        return ((RecyclerView) tab.getView()).getAdapter();
    }

    @Test
    public void memoryTabShowsMeminfoRefreshedUntilPausedAndAgainOnResume() throws IOException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        Fragment tab = Tabs.show(controller.get(), 2);
        List<String> rows = Tabs.rows(tab);

        Ram ram = new Ram(Files.readAllLines(Paths.get("/proc/meminfo")));
        assertEquals(6, rows.size());
        assertEquals("Ram", rows.get(0));
        assertEquals("Path | /proc/meminfo", rows.get(1));
        // Only the total is compared, since free and used memory can change between the tab's
        // reading and this one.
        assertEquals("Total | " + ViewHelper.formatBytes(ram.getTotalInBytes()), rows.get(4));

        RecyclerView.Adapter shown = adapter(tab);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One simulated second is one tick, which installs a new adapter.
        assertNotSame(shown, adapter(tab));

        controller.pause();
        shown = adapter(tab);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSame(shown, adapter(tab));

        controller.resume();
        shadowOf(getMainLooper()).idle();
        assertNotSame(shown, adapter(tab));
    }

    @Test
    public void meminfoFiguresAreInKilobytes() {
        Ram ram = new Ram(Arrays.asList(
                "MemTotal:        2000 kB",
                "MemFree:          500 kB",
                "MemAvailable:     800 kB",
                "Buffers:          100 kB",
                "SwapTotal:        300 kB",
                "SwapFree:         200 kB",
                "HugePages_Total:    0"));
        // Figures are read in kB and multiplied by 1024, so 2000 kB becomes 2,048,000 bytes.
        assertEquals(2000 * 1024L, ram.getTotalInBytes());
        assertEquals(500 * 1024L, ram.getFreeInBytes());
        assertEquals(800 * 1024L, ram.getAvailableInBytes());
        // Used is total minus available, 2000 − 800 = 1200 kB, not total minus free, which would
        // be 1500.
        assertEquals(1200 * 1024L, ram.getUsedInBytes());
        // Used swap is SwapTotal − SwapFree = 300 − 200 = 100 kB.
        assertEquals(100 * 1024L, ram.getUsedSwapInBytes());
        // The SwapTotal field keeps the raw kB figure, without the 1024 factor.
        assertEquals(300L, ram.SwapTotal);
    }

    @Test
    public void timerTicksOnceASecondHoweverOftenStartedAndNotAfterStop() {
        int[] ticks = {0};
        UpdateTimer<Ram> timer = new RamUsage().addObserver(new UpdateTimer.UpdateListener<Ram>() {
            @Override
            protected void update(Ram ram) {
                ticks[0]++;
            }
        });
        timer.start();
        // Starting twice must not schedule a second tick stream: 2.5 s gives 3 ticks, not 6.
        timer.start();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Three ticks in 2.5 s means one at start and then one at 1 s and one at 2 s.
        assertEquals(3, ticks[0]);
        timer.stop();
        // After stop, three more seconds add no ticks, so pending ticks are cancelled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, ticks[0]);
    }
}
