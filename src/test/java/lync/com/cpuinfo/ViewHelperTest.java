/*
 * Checks the formatting helpers in ViewHelper and the Version lookups against fixed inputs.
 */
package lync.com.cpuinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import android.os.Build;

import lync.com.cpuinfo.Lib.ViewHelper;
import lync.com.cpuinfo.Lib.version.Version;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ViewHelperTest {

    @Test
    public void versionNamesAreFoundAndMadeReadable() {
        assertEquals("LOLLIPOP_MR1", Version.getOsAsString(Build.VERSION_CODES.LOLLIPOP_MR1));
        // Underscores become spaces and each word keeps only its first letter in capitals.
        assertEquals("Lollipop Mr1", ViewHelper.formatSdkString("LOLLIPOP_MR1"));
        // Level 30 maps to the single letter "R", which is returned unchanged.
        assertEquals("R", ViewHelper.formatSdkString(Version.getOsAsString(30)));
        // A level with no known name gives "UNKNOWN".
        assertEquals("UNKNOWN", Version.getOsAsString(9999));
        // The test runs at SDK 35, so 35 counts as reached and 36 does not.
        assertTrue(Version.isAtLeastVersion(35));
        assertFalse(Version.isAtLeastVersion(36));
    }

    @Test
    public void figuresBecomeText() {
        // The fraction is multiplied by 100 and shown without decimals.
        assertEquals("42%", ViewHelper.formatPercent(0.42F));
        assertEquals("1023 B", ViewHelper.formatBytes(1023));
        // Sizes under 1024 stay in bytes. 1536 / 1024 = 1.5 KB, with one decimal, and 2 << 30 =
        // 2147483648 gives 2.0 GB.
        assertEquals("1.5 KB", ViewHelper.formatBytes(1536));
        assertEquals("2.0 GB", ViewHelper.formatBytes(2L << 30));
        assertEquals("[15, 14, 0]", ViewHelper.appendGLInfoArray(new int[] {15, 14, 0}));
    }

    @Test
    public void sensorTypesBecomeWords() {
        assertEquals("Magnetic Field", ViewHelper.getSensorName(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)));
        assertEquals("Heart Rate", ViewHelper.getSensorName(ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE)));
        // A type with no name shows its number in brackets.
        assertEquals("Unknown (65536)", ViewHelper.getSensorName(ShadowSensor.newInstance(65536)));
    }
}
