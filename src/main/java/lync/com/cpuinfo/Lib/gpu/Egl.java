/*
 * Reads a fixed set of attributes of one EGL config once, in the constructor, into final fields:
 * colour channel, depth and stencil sizes and the renderable API bits. EglChooser builds one per
 * config to record it and to test its renderable bits.
 */
package lync.com.cpuinfo.Lib.gpu;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * The attributes of one EGL config.
 */
public class Egl {
    public final int redSize;
    public final int greenSize;
    public final int blueSize;
    public final int alphaSize;
    public final int depthSize;
    public final int stencilSize;
    public final int renderableType;

    public Egl(EGL10 egl, EGLDisplay display, EGLConfig config) {
        redSize = attribute(egl, display, config, EGL10.EGL_RED_SIZE);
        greenSize = attribute(egl, display, config, EGL10.EGL_GREEN_SIZE);
        blueSize = attribute(egl, display, config, EGL10.EGL_BLUE_SIZE);
        alphaSize = attribute(egl, display, config, EGL10.EGL_ALPHA_SIZE);
        depthSize = attribute(egl, display, config, EGL10.EGL_DEPTH_SIZE);
        stencilSize = attribute(egl, display, config, EGL10.EGL_STENCIL_SIZE);
        renderableType = attribute(egl, display, config, EGL10.EGL_RENDERABLE_TYPE);
    }

    /**
     * The attribute comes back through a one-element array; the return flag is not checked, so a
     * failed query leaves 0.
     */
    private static int attribute(EGL10 egl, EGLDisplay display, EGLConfig config, int name) {
        int[] value = new int[1];
        egl.eglGetConfigAttrib(display, config, name, value);
        return value[0];
    }
}
