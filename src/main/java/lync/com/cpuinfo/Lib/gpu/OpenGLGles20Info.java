/*
 * Gathers the strings and limits of an OpenGL ES 2.0 context into public fields, which are read
 * after the load. loadOnCreate must run on the GL thread with the context current, which
 * GPURenderer's onSurfaceCreated provides before it hands the object to the callback. Until then
 * every field keeps its default, except the viewport array, which is already sized for two values.
 * Integer limits go through getInteger, and shader precision through getPrecision, which returns a
 * fresh array for each shader and precision pair.
 */
package lync.com.cpuinfo.Lib.gpu;

import android.opengl.GLES10;
import android.opengl.GLES20;

/**
 * The figures of the OpenGL ES 2.0 context; each precision array holds the range's two ends and
 * the precision.
 */
public class OpenGLGles20Info extends OpenGLInfo {
    public String GL_SHADING_LANGUAGE_VERSION;
    public String GL_VERSION;
    public String GL_VENDOR;
    public String GL_RENDERER;

    public int GL_MAX_TEXTURE_SIZE;
    public int GL_MAX_TEXTURE_UNITS;
    public int GL_MAX_TEXTURE_IMAGE_UNITS;
    public int GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS;
    public int GL_MAX_CUBE_MAP_TEXTURE_SIZE;
    public int GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS;
    public boolean Vertex_Texture_Fetch;
    /**
     * Sized ahead for the width and height that glGetIntegerv writes into it in place.
     */
    public int[] GL_MAX_VIEWPORT_DIMS = new int[2];
    public int GL_MAX_RENDERBUFFER_SIZE;

    public int GL_MAX_VERTEX_UNIFORM_VECTORS;
    public int GL_MAX_FRAGMENT_UNIFORM_VECTORS;
    public int GL_MAX_VERTEX_ATTRIBS;
    public int GL_MAX_VARYING_VECTORS;

    public int[] GL_VERTEX_SHADER_GL_MEDIUM_INT;
    public int[] GL_VERTEX_SHADER_GL_HIGH_INT;
    public int[] GL_VERTEX_SHADER_GL_LOW_FLOAT;
    public int[] GL_VERTEX_SHADER_GL_MEDIUM_FLOAT;
    public int[] GL_VERTEX_SHADER_GL_HIGH_FLOAT;

    public int[] GL_FRAGMENT_SHADER_GL_LOW_INT;
    public int[] GL_FRAGMENT_SHADER_GL_MEDIUM_INT;
    public int[] GL_FRAGMENT_SHADER_GL_HIGH_INT;
    public int[] GL_FRAGMENT_SHADER_GL_LOW_FLOAT;
    public int[] GL_FRAGMENT_SHADER_GL_MEDIUM_FLOAT;
    public int[] GL_FRAGMENT_SHADER_GL_HIGH_FLOAT;

    /**
     * 2 goes to OpenGLInfo; EglChooser looks for an ES 2 config when the info's client version is
     * 2.
     */
    public OpenGLGles20Info() {
        super(2);
    }

    /**
     * Runs on the GL thread, where the context is current.
     */
    @Override
    protected void loadOnCreate() {
        GL_SHADING_LANGUAGE_VERSION = GLES20.glGetString(GLES20.GL_SHADING_LANGUAGE_VERSION);
        GL_VERSION = GLES20.glGetString(GLES20.GL_VERSION);
        GL_VENDOR = GLES20.glGetString(GLES20.GL_VENDOR);
        GL_RENDERER = GLES20.glGetString(GLES20.GL_RENDERER);

        GL_MAX_TEXTURE_SIZE = getInteger(GLES20.GL_MAX_TEXTURE_SIZE);
        GL_MAX_TEXTURE_UNITS = getInteger(GLES10.GL_MAX_TEXTURE_UNITS);
        GL_MAX_TEXTURE_IMAGE_UNITS = getInteger(GLES20.GL_MAX_TEXTURE_IMAGE_UNITS);
        GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS = getInteger(GLES20.GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS);
        GL_MAX_CUBE_MAP_TEXTURE_SIZE = getInteger(GLES20.GL_MAX_CUBE_MAP_TEXTURE_SIZE);
        GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS = getInteger(GLES20.GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS);
        // Derived, not queried: vertex shaders can sample textures only when the vertex unit count
        // is above zero, so 0 gives false and 4 gives true.
        Vertex_Texture_Fetch = GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS > 0;
        // MAX_VIEWPORT_DIMS yields two values, so it skips getInteger's one-slot array and fills
        // the field's own array from index 0.
        GLES20.glGetIntegerv(GLES20.GL_MAX_VIEWPORT_DIMS, GL_MAX_VIEWPORT_DIMS, 0);
        GL_MAX_RENDERBUFFER_SIZE = getInteger(GLES20.GL_MAX_RENDERBUFFER_SIZE);

        GL_MAX_VERTEX_UNIFORM_VECTORS = getInteger(GLES20.GL_MAX_VERTEX_UNIFORM_VECTORS);
        GL_MAX_FRAGMENT_UNIFORM_VECTORS = getInteger(GLES20.GL_MAX_FRAGMENT_UNIFORM_VECTORS);
        GL_MAX_VERTEX_ATTRIBS = getInteger(GLES20.GL_MAX_VERTEX_ATTRIBS);
        GL_MAX_VARYING_VECTORS = getInteger(GLES20.GL_MAX_VARYING_VECTORS);

        GL_VERTEX_SHADER_GL_MEDIUM_INT = getPrecision(GLES20.GL_VERTEX_SHADER, GLES20.GL_MEDIUM_INT);
        GL_VERTEX_SHADER_GL_HIGH_INT = getPrecision(GLES20.GL_VERTEX_SHADER, GLES20.GL_HIGH_INT);
        GL_VERTEX_SHADER_GL_LOW_FLOAT = getPrecision(GLES20.GL_VERTEX_SHADER, GLES20.GL_LOW_FLOAT);
        GL_VERTEX_SHADER_GL_MEDIUM_FLOAT = getPrecision(GLES20.GL_VERTEX_SHADER, GLES20.GL_MEDIUM_FLOAT);
        GL_VERTEX_SHADER_GL_HIGH_FLOAT = getPrecision(GLES20.GL_VERTEX_SHADER, GLES20.GL_HIGH_FLOAT);

        GL_FRAGMENT_SHADER_GL_LOW_INT = getPrecision(GLES20.GL_FRAGMENT_SHADER, GLES20.GL_LOW_INT);
        GL_FRAGMENT_SHADER_GL_MEDIUM_INT = getPrecision(GLES20.GL_FRAGMENT_SHADER, GLES20.GL_MEDIUM_INT);
        GL_FRAGMENT_SHADER_GL_HIGH_INT = getPrecision(GLES20.GL_FRAGMENT_SHADER, GLES20.GL_HIGH_INT);
        GL_FRAGMENT_SHADER_GL_LOW_FLOAT = getPrecision(GLES20.GL_FRAGMENT_SHADER, GLES20.GL_LOW_FLOAT);
        GL_FRAGMENT_SHADER_GL_MEDIUM_FLOAT = getPrecision(GLES20.GL_FRAGMENT_SHADER, GLES20.GL_MEDIUM_FLOAT);
        GL_FRAGMENT_SHADER_GL_HIGH_FLOAT = getPrecision(GLES20.GL_FRAGMENT_SHADER, GLES20.GL_HIGH_FLOAT);
    }

    /**
     * Queries one integer through a one-element array; if GL writes nothing, the 0 it starts with
     * is returned.
     */
    private static int getInteger(int name) {
        int[] value = new int[1];
        GLES20.glGetIntegerv(name, value, 0);
        return value[0];
    }

    /**
     * The range's two ends land in [0] and [1], and the precision in [2].
     */
    private static int[] getPrecision(int shader, int precision) {
        int[] format = new int[3];
        // One array serves as both outputs by offset: the range writes [0] and [1] from offset 0,
        // and the precision writes [2] from offset 2. A result such as [127, 127, 23] reads as
        // log2 range ends of 127 and 23 bits of precision.
        GLES20.glGetShaderPrecisionFormat(shader, precision, format, 0, format, 2);
        return format;
    }
}
