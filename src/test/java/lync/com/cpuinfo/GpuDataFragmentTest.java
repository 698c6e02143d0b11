/*
 * Checks that the GPU tab shows the figures StandInGLES20 answers for GLES20 queries, and that no
 * GLSurfaceView is left among the activity content's children afterwards.
 */
package lync.com.cpuinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gpu.StandInGLES20;

@RunWith(RobolectricTestRunner.class)
public class GpuDataFragmentTest {

    @Test
    public void gpuTabShowsTheGpusFiguresAndTakesItsSurfaceAway() {
        MainActivity activity = Tabs.start();
        List<String> rows = Tabs.rows(activity, 6);

        // A single size is shown squared (4096 becomes 4096x4096), viewport dims show as two
        // numbers, and a precision format shows as the two range ends and then the precision.
        assertEquals(33, rows.size());
        assertEquals("Vendor | " + StandInGLES20.vendor, rows.get(3));
        assertEquals("Max Texture Size | 4096x4096", rows.get(6));
        assertEquals("Vertex Texture Fetch | true", rows.get(12));
        assertEquals("Max Viewport Dimension | 8192x4096", rows.get(13));
        assertEquals("High Float | [127, 127, 23]", rows.get(25));
        assertEquals("Low Int | [8, 8, 0]", rows.get(27));

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the direct children of the content view are checked.
        for (int i = 0; i < content.getChildCount(); i++) {
            assertFalse(content.getChildAt(i) instanceof GLSurfaceView);
        }
    }
}
