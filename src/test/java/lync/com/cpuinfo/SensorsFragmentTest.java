/*
 * Checks that the Sensors tab shows one group of rows for each sensor registered with the
 * SensorManager, and nothing when none are registered.
 */
package lync.com.cpuinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorsFragmentTest {

    @Test
    public void sensorsTabShowsOneGroupPerSensor() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Sensors are added before the activity starts so the tab finds them when it builds its
        // rows; the name embeds the type number, 4 or 8.
        for (int type : new int[] {Sensor.TYPE_GYROSCOPE, Sensor.TYPE_PROXIMITY}) {
            Sensor sensor = ShadowSensor.newInstance(type);
            shadowOf(sensor).setName("Sensor " + type);
            shadowOf(manager).addSensor(sensor);
        }
        List<String> rows = Tabs.rows(Tabs.start(), 5);

        // 24 rows are two groups of 12: a name header at 0 and at 12, then eleven title | value
        // rows each, ending with Fifo Max Event Count.
        assertEquals(24, rows.size());
        assertEquals("Sensor 4", rows.get(0));
        assertEquals("Type | Gyroscope", rows.get(1));
        assertEquals("Fifo Max Event Count | 0", rows.get(11));
        assertEquals("Sensor 8", rows.get(12));
        assertEquals("Type | Proximity", rows.get(13));
    }

    @Test
    public void noSensorsGiveAnEmptyList() {
        // Robolectric's SensorManager lists no sensors unless some are added, so the tab has no
        // rows.
        assertTrue(Tabs.rows(Tabs.start(), 5).isEmpty());
    }
}
