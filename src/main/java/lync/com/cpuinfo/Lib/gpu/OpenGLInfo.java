/*
 * Base for OpenGL info holders: stores the EGL client version that InfoLoader passes to
 * GLSurfaceView, plus an initially empty list of Egl entries.
 */
package lync.com.cpuinfo.Lib.gpu;

import java.util.ArrayList;

public abstract class OpenGLInfo {
    final int eGLContextClientVersion;

    public ArrayList<Egl> eglconfigs;

    protected OpenGLInfo(int eGLContextClientVersion){
        this.eGLContextClientVersion = eGLContextClientVersion;
        this.eglconfigs = new ArrayList<>();
    }

    protected abstract void loadOnCreate();
}
