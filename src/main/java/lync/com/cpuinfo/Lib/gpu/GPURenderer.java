package lync.com.cpuinfo.Lib.gpu;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import lync.com.cpuinfo.Lib.misc.Callback;

/**
 * Loads the info once the GL surface exists, then, on the UI thread, takes the view away and
 * hands the info to the callback.
 */
public class GPURenderer<T extends OpenGLInfo> implements GLSurfaceView.Renderer {
    private final GLSurfaceView view;
    private final T info;
    private final Callback<T> callback;

    public GPURenderer(GLSurfaceView view, T info, Callback<T> callback) {
        this.view = view;
        this.info = info;
        this.callback = callback;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        info.loadOnCreate();
        new Handler(Looper.getMainLooper()).post(() -> {
            ((ViewGroup) view.getParent()).removeView(view);
            callback.call(info);
        });
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
