/*
 * Stand-in, not the real thing: the GL thread and surface of a GLSurfaceView, which need a GPU
 * that these machines lack. Under Robolectric setRenderer starts no GL thread: once the view is
 * attached, the renderer's onSurfaceCreated runs on the main looper, against StandInGLES20.
 * Named on the shadows= line of src/test/resources/robolectric.properties.
 */
package gpu;

import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(GLSurfaceView.class)
public class StandInGLSurfaceView extends ShadowGLSurfaceView {
    @RealObject
    private GLSurfaceView view;

    /** View.post holds the work until the view is attached. */
    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        view.post(() -> renderer.onSurfaceCreated(null, null));
    }
}
