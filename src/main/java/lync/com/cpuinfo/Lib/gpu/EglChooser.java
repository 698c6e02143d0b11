/*
 * Serves as a GLSurfaceView config chooser: the surface calls chooseConfig with its display, and
 * the chooser fills the shared info object while returning its pick.
 */
package lync.com.cpuinfo.Lib.gpu;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Records every config that the display offers in info.eglconfigs, and chooses the first that
 * renders the info's OpenGL ES version.
 */
public class EglChooser implements GLSurfaceView.EGLConfigChooser {
    private final OpenGLInfo info;

    public EglChooser(OpenGLInfo info) {
        this.info = info;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // The first call, with a null array, only asks for the count, so the second call can fill
        // an array of exactly that size.
        int[] count = new int[1];
        egl.eglGetConfigs(display, null, 0, count);
        EGLConfig[] configs = new EGLConfig[count[0]];
        egl.eglGetConfigs(display, configs, configs.length, count);

        // A client version of 2 wants the ES 2 bit; any other value falls back to the ES 1 bit.
        int renderable = info.eGLContextClientVersion == 2 ? EGL14.EGL_OPENGL_ES2_BIT : EGL14.EGL_OPENGL_ES_BIT;
        EGLConfig chosen = null;
        for (EGLConfig config : configs) {
            Egl attributes = new Egl(egl, display, config);
            info.eglconfigs.add(attributes);
            if (chosen == null && (attributes.renderableType & renderable) != 0) {
                chosen = config;
            }
        }
        // Null when no config has the wanted bit.
        return chosen;
    }
}
