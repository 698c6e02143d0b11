/*
 * Checks the Display tab's rows for the screen that the Robolectric qualifier sets up.
 */
package lync.com.cpuinfo;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayFragmentTest {

    @Test
    @Config(qualifiers = "w480dp-h800dp-xhdpi")
    public void displayTabShowsTheScreenItRunsOn() {
        // w480dp by h800dp at xhdpi (density 2.0, 320 dpi) gives 960x1600 pixels; tab 3 shows a
        // header row and then six title | value rows.
        assertEquals(Arrays.asList(
                "Display",
                "Resolution | 960x1600",
                "Density | 2.0",
                "Density Dpi | 320",
                "X Dpi | 320.0",
                "Y Dpi | 320.0",
                "Refresh Rate | 60.0 Hz"), Tabs.rows(Tabs.start(), 3));
    }
}
