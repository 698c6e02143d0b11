/*
 * Formats raw figures from the Lib classes as row text: percentages, relative times, SDK constant
 * names, byte counts with binary units, int arrays and sensor type names. Every method is static
 * and keeps no state.
 */
package lync.com.cpuinfo.Lib;

import android.hardware.Sensor;
import android.text.format.DateUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Turns the figures of the Lib classes into the text that the rows show.
 */
public class ViewHelper {

    /**
     * Indexed by Sensor.TYPE_*.
     */
    private static final String[] SENSOR_NAMES = {null, "Accelerometer", "Magnetic Field",
            "Orientation", "Gyroscope", "Light", "Pressure", "Temperature", "Proximity", "Gravity",
            "Linear Acceleration", "Rotation Vector", "Relative Humidity", "Ambient Temperature",
            "Magnetic Field Uncalibrated", "Game Rotation Vector", "Gyroscope Uncalibrated",
            "Significant Motion", "Step Detector", "Step Counter", "Geomagnetic Rotation Vector",
            "Heart Rate"};

    /**
     * 0.42F gives "42%".
     */
    public static String formatPercent(float fraction) {
        // Math.round of a float returns an int, so 0.426F gives "43%"; a NaN fraction, as from 0
        // over 0, rounds to 0 and gives "0%".
        return Math.round(fraction * 100) + "%";
    }

    /**
     * How long ago that moment was, e.g. "5 hours ago".
     */
    public static CharSequence getFormattedTimeDifference(long epochMillis) {
        return DateUtils.getRelativeTimeSpanString(epochMillis);
    }

    /**
     * "LOLLIPOP_MR1" gives "Lollipop Mr1".
     */
    public static String formatSdkString(String name) {
        StringBuilder result = new StringBuilder();
        for (String word : name.split("_")) {
            if (result.length() > 0) {
                result.append(' ');
            }
            // Keeps the first letter as given and lowercases the rest with the US locale, so
            // "UNKNOWN" gives "Unknown" whatever the device language.
            result.append(word.charAt(0)).append(word.substring(1).toLowerCase(Locale.US));
        }
        return result.toString();
    }

    /**
     * 1536 gives "1.5 KB".
     */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // The unit index is the whole part of the base-1024 log: 3221225472 gives 3.15 and so 3,
        // which makes the value 3.0 and the letter at index 2, G, for "3.0 GB".
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %cB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    public static String appendGLInfoArray(int[] values) {
        return Arrays.toString(values);
    }

    public static String getSensorName(Sensor sensor) {
        int type = sensor.getType();
        // Index 0 holds null and is skipped, so 0, negative types and any type above 21 fall to
        // "Unknown (n)".
        if (type > 0 && type < SENSOR_NAMES.length) {
            return SENSOR_NAMES[type];
        }
        return "Unknown (" + type + ")";
    }
}
