/*
 * Checks the CPU tab against the live /proc/stat of the machine running the tests, and checks the
 * Cpu parser against fixed lines. The first test starts MainActivity, shows tab 1 and reads its
 * rows through Tabs. It then advances the main looper to see the figures refresh, stop while the
 * activity is paused, and start again on resume. The second test gives Cpu hand-written lines and
 * a previous reading, so usage comes from the difference between two readings.
 */
package lync.com.cpuinfo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import lync.com.cpuinfo.Lib.cpu.Cpu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CpuDataFragmentTest {

    /**
     * Returns the number after the named key on the first matching /proc/stat line. Matching on
     * the name plus a space keeps "cpu" from matching "cpu0". If no line matches, it throws
     * AssertionError, which fails the test. It is only asked for keys whose value follows a single
     * space.
     */
    private static long stat(String name) throws IOException {
        for (String line : Files.readAllLines(Paths.get("/proc/stat"))) {
            if (line.startsWith(name + " ")) {
                return Long.parseLong(line.split(" ")[1]);
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Parses what follows the first "| " of a row, so "Processes | 4242" gives 4242.
     */
    private static long value(String row) {
        return Long.parseLong(row.substring(row.indexOf("| ") + 2));
    }

    @Test
    public void cpuTabShowsProcStatAndTicksUntilPausedAndAgainOnResume() throws IOException {
        // The process count only grows, so the tab's figure must lie between this reading and one
        // taken after the tab is built.
        long before = stat("processes");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        Fragment tab = Tabs.show(controller.get(), 1);
        List<String> rows = Tabs.rows(tab);

        assertEquals(6, rows.size());
        assertTrue(rows.get(0).matches("All Cores Usage \\| \\d+%"));
        assertTrue(rows.get(1).startsWith("Booted | "));
        // Row 5 is read as processes created and row 4 as context switches, matching the keys they
        // are checked against.
        long created = value(rows.get(5));
        assertTrue(before <= created && created <= stat("processes"));
        long switches = value(rows.get(4));
        assertTrue(switches <= stat("ctxt"));

        // One simulated second lets the refresh run once, and the host's context switch count
        // keeps rising, so the new row must be strictly larger.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(value(Tabs.rows(tab).get(4)) > switches);

        controller.pause();
        RecyclerView.Adapter adapter = ((RecyclerView) tab.getView()).getAdapter();
        // Three seconds paused with the same adapter in place shows that no refresh ran, since
        // each refresh installs a new adapter.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSame(adapter, ((RecyclerView) tab.getView()).getAdapter());

        controller.resume();
        // Resuming restarts updates, so idling runs a fresh reading and swaps the adapter.
        shadowOf(getMainLooper()).idle();
        assertNotSame(adapter, ((RecyclerView) tab.getView()).getAdapter());
    }

    @Test
    public void usageCoversTheTimeSinceThePreviousReading() {
        // user nice system idle iowait irq softirq steal guest guest_nice
        Cpu boot = new Cpu(Arrays.asList(
                "cpu  100 0 100 700 100 0 0 0 50 0",
                "cpu0 100 0 100 700 100 0 0 0 50 0",
                "intr 5 1 2",
                "ctxt 123456",
                "btime 1700000000",
                "processes 4242",
                "procs_running 3",
                "procs_blocked 1"), null);
        // Only the first eight fields count: total 100+100+700+100 = 1000, idle plus iowait 800,
        // busy 200, so 200/1000 = 20% with no previous reading; guest's 50 is left out.
        assertEquals(20F, boot.getAllCores().usage, 0.001F);
        assertEquals(1700000000L, boot.getBtimeAsEpoch());
        assertEquals(123456L, boot.getCtxt());
        assertEquals(4242L, boot.getProcesses());
        assertEquals(3, boot.getProcs_running());
        assertEquals(1, boot.getProcs_blocked());

        // Against boot, the total goes from 1000 to 1100 and idle plus iowait from 800 to 820, so
        // 80 busy of 100 elapsed gives 80%.
        Cpu next = new Cpu(Arrays.asList("cpu  160 0 120 710 110 0 0 0 90 0"), boot);
        assertEquals(80F, next.getAllCores().usage, 0.001F);
        // Identical counters mean zero elapsed ticks; the expected exact 0 with no tolerance rules
        // out a NaN from dividing by zero.
        assertEquals(0F, new Cpu(Arrays.asList("cpu  160 0 120 710 110 0 0 0 90 0"), next).getAllCores().usage, 0F);
    }
}
