/*
 * Probes OpenGL by building a GLSurfaceView whose renderer reports results for the given info
 * through the callback. It must run on the UI thread, because it adds the view to the content
 * root.
 */
package lync.com.cpuinfo.Lib.gpu;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import lync.com.cpuinfo.Lib.Device;
import lync.com.cpuinfo.Lib.misc.Callback;

public class InfoLoader<T extends OpenGLInfo> {

    private T info;

    public InfoLoader(T info){
        this.info = info;
    }

    private volatile GPURenderer<T> renderer;

    public void loadInfo(Callback<T> callback){
        GLSurfaceView mGLSurfaceView = new GLSurfaceView(Device.getContext());
        mGLSurfaceView.setEGLConfigChooser(new EglChooser(info));
        mGLSurfaceView.setZOrderOnTop(true);
        renderer = new GPURenderer<T>(mGLSurfaceView, info, callback);
        // GLSurfaceView requires the config chooser and client version to be set before
        // setRenderer, which is why these calls come first.
        mGLSurfaceView.setEGLContextClientVersion(info.eGLContextClientVersion);
        mGLSurfaceView.setRenderer(renderer);
        ViewGroup group = (ViewGroup) Device.getContentRootView();
        // The surface, and so the renderer, only starts once the view is attached to a window.
        group.addView(mGLSurfaceView);
    }

}
