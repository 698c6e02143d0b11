/*
 * Stand-in, not the real thing: a GPU, which these machines lack. Under Robolectric GLES20's
 * queries answer from the plain fields below, which a test may set. Named on the shadows= line
 * of src/test/resources/robolectric.properties, so tests and the start command share it.
 */
package gpu;

import android.opengl.GLES20;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class StandInGLES20 extends ShadowGLES20 {
    public static String vendor = "Stand-in Vendor";
    public static String renderer = "Stand-in Renderer";
    public static String version = "OpenGL ES 2.0 Stand-in";
    public static String shadingLanguageVersion = "OpenGL ES GLSL ES 1.00";

    /** glGetIntegerv's answers by name; a name that is not here leaves the values as they are. */
    public static final Map<Integer, int[]> integers = new HashMap<>();

    /** The range's two ends and the precision by precision type, the same for both shaders. */
    public static final Map<Integer, int[]> precisions = new HashMap<>();

    static {
        integers.put(GLES20.GL_MAX_TEXTURE_SIZE, new int[] {4096});
        integers.put(GLES20.GL_MAX_TEXTURE_IMAGE_UNITS, new int[] {16});
        integers.put(GLES20.GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS, new int[] {32});
        integers.put(GLES20.GL_MAX_CUBE_MAP_TEXTURE_SIZE, new int[] {2048});
        integers.put(GLES20.GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS, new int[] {8});
        integers.put(GLES20.GL_MAX_VIEWPORT_DIMS, new int[] {8192, 4096});
        integers.put(GLES20.GL_MAX_RENDERBUFFER_SIZE, new int[] {1024});
        integers.put(GLES20.GL_MAX_VERTEX_UNIFORM_VECTORS, new int[] {256});
        integers.put(GLES20.GL_MAX_FRAGMENT_UNIFORM_VECTORS, new int[] {224});
        integers.put(GLES20.GL_MAX_VERTEX_ATTRIBS, new int[] {15});
        integers.put(GLES20.GL_MAX_VARYING_VECTORS, new int[] {12});
        precisions.put(GLES20.GL_LOW_INT, new int[] {8, 8, 0});
        precisions.put(GLES20.GL_MEDIUM_INT, new int[] {15, 15, 0});
        precisions.put(GLES20.GL_HIGH_INT, new int[] {31, 30, 0});
        precisions.put(GLES20.GL_LOW_FLOAT, new int[] {8, 8, 8});
        precisions.put(GLES20.GL_MEDIUM_FLOAT, new int[] {15, 15, 10});
        precisions.put(GLES20.GL_HIGH_FLOAT, new int[] {127, 127, 23});
    }

    @Implementation
    protected static String glGetString(int name) {
        switch (name) {
            case GLES20.GL_VENDOR:
                return vendor;
            case GLES20.GL_RENDERER:
                return renderer;
            case GLES20.GL_VERSION:
                return version;
            case GLES20.GL_SHADING_LANGUAGE_VERSION:
                return shadingLanguageVersion;
            default:
                return null;
        }
    }

    @Implementation
    protected static void glGetIntegerv(int name, int[] params, int offset) {
        int[] values = integers.get(name);
        if (values != null) {
            System.arraycopy(values, 0, params, offset, values.length);
        }
    }

    @Implementation
    protected static void glGetShaderPrecisionFormat(int shader, int precisionType, int[] range,
            int rangeOffset, int[] precision, int precisionOffset) {
        int[] format = precisions.get(precisionType);
        range[rangeOffset] = format[0];
        range[rangeOffset + 1] = format[1];
        precision[precisionOffset] = format[2];
    }
}
