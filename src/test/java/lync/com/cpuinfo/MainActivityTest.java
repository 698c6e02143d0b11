/*
 * Checks the order of the tab titles in MainActivity's pager, and that the About menu action
 * starts AboutActivity.
 */
package lync.com.cpuinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsSevenTabsAndAboutActionOpensAbout() {
        MainActivity activity = Tabs.start();
        PagerAdapter tabs = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getCount(); i++) {
            // Titles are trimmed, so padding in the adapter's titles does not affect the
            // comparison.
            titles.add(tabs.getPageTitle(i).toString().trim());
        }
        assertEquals(Arrays.asList("System", "CPU", "Memory", "Display", "Battery", "Sensors", "GPU"), titles);

        shadowOf(activity).clickMenuItem(R.id.action_about);
        // Robolectric records the started intent instead of launching it, so only the target class
        // name is compared.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }
}
