package lync.com.cpuinfo.Lib;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import java.util.List;

import lync.com.cpuinfo.Lib.gpu.InfoLoader;
import lync.com.cpuinfo.Lib.gpu.OpenGLGles20Info;
import lync.com.cpuinfo.Lib.misc.Callback;

/**
 * Holds the activity that MainActivity and the fragments hand in, for the Lib classes that need it.
 */
public class Device {
    private static Context context;

    public static void setContext(Context context) {
        Device.context = context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The activity's content view, which InfoLoader adds its GLSurfaceView to.
     */
    public static View getContentRootView() {
        return ((Activity) context).findViewById(android.R.id.content);
    }

    public static List<Sensor> getSensorList() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager.getSensorList(Sensor.TYPE_ALL);
    }

    public static void loadOpenGLGles20Info(Callback<OpenGLGles20Info> callback) {
        new InfoLoader<>(new OpenGLGles20Info()).loadInfo(callback);
    }
}
