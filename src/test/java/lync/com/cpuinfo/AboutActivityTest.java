/*
 * Drives the About screen from the main menu under Robolectric. The test clicks the About item,
 * starts the recorded intent as a real activity, checks its text and font, then presses back.
 */
package lync.com.cpuinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsItsTextInTheFontAndBackReturnsToMainActivity() {
        MainActivity main = Tabs.start();
        shadowOf(main).clickMenuItem(R.id.action_about);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        TextView text = about.findViewById(R.id.About_homeText);
        assertTrue(text.getText().toString().startsWith("CPU Info"));
        // Any typeface other than the default means a custom font was applied.
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());

        about.findViewById(R.id.About_backBtn).performClick();
        // Back starts MainActivity and finishes About.
        assertEquals(MainActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        assertTrue(about.isFinishing());
    }
}
