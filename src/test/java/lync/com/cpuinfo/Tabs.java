/*
 * Drives MainActivity for the other tests. start builds and idles the activity, show moves the
 * ViewPager to a position and returns that page's fragment, and rows turns the fragment's
 * RecyclerView into text. Rows come from creating and binding a view holder for each adapter
 * position, so rows beyond the visible area are included. Each row is flattened to the text of its
 * TextViews.
 */
package lync.com.cpuinfo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Test helper: starts the app as a person would and reads a tab's rows. */
public class Tabs {

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work posted during setup, such as the tabs' first readings, before any test
        // reads them.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    public static Fragment show(MainActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Jumping without smooth scrolling and then idling lets the pager create and attach the
        // fragment.
        pager.setCurrentItem(position, false);
        shadowOf(getMainLooper()).idle();
        // findFragmentByTag returns null if no fragment carries this tag.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /** Every row of the tab's list, read from its adapter: "title | value", or a header alone. */
    public static List<String> rows(Fragment fragment) {
        RecyclerView list = (RecyclerView) fragment.getView();
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // A list with no adapter yields an empty list instead of failing.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Binding a fresh holder for each position means rows are read even when they are not
            // laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(text(holder.itemView));
        }
        return rows;
    }

    public static List<String> rows(MainActivity activity, int position) {
        return rows(show(activity, position));
    }

    /**
     * Recurses into view groups and joins child texts with " | ", so a title and value pair
     * becomes "Booted | …"; a leaf that is neither a TextView nor a ViewGroup throws
     * ClassCastException.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        ViewGroup group = (ViewGroup) view;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(text(group.getChildAt(i)));
        }
        return String.join(" | ", texts);
    }
}
