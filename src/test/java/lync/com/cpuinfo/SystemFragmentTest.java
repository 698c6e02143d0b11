/*
 * Checks the System tab's rows, which come from Build and Settings.Secure values under
 * Robolectric.
 */
package lync.com.cpuinfo;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemFragmentTest {

    @Test
    public void systemTabShowsItsRows() {
        // The Android Id is written before the activity starts so the tab reads this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3");
        List<String> rows = Tabs.rows(Tabs.start(), 0);

        assertEquals(24, rows.size());
        assertEquals("Model | robolectric", rows.get(0));
        // The SDK level the test runs on is shown as a readable name followed by its number.
        assertEquals("SDK_INT | Vanilla Ice Cream (35)", rows.get(3));
        assertEquals("Android Id | a1b2c3", rows.get(4));
        // The last of the 24 rows is the incremental build string.
        assertEquals("Incremental | unknown", rows.get(23));
    }
}
