package lync.com.cpuinfo.Lib.version;

import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class Version {

    public static boolean isAtLeastVersion(@VersionCode int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    /**
     * The name of the Build.VERSION_CODES constant of that API level, e.g. "LOLLIPOP_MR1" for 22.
     */
    public static String getOsAsString(@VersionCode int version) {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                // the constants are static; skip any instance field a tool adds to the class
                if (Modifier.isStatic(field.getModifiers()) && field.getInt(null) == version) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // every static field of VERSION_CODES is a public int constant
            }
        }
        return "UNKNOWN";
    }
}
