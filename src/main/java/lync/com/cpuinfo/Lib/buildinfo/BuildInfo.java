package lync.com.cpuinfo.Lib.buildinfo;

import android.os.Build;
import android.provider.Settings;

import lync.com.cpuinfo.Lib.Device;

public class BuildInfo {

    public static String getAndroidId() {
        return Settings.Secure.getString(Device.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The radio firmware version, or null when it is not known.
     */
    public static String getRadio() {
        return Build.getRadioVersion();
    }
}
