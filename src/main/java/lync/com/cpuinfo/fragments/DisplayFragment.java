/*
 * Builds a list of display rows once, when the view is created, from the default display's real
 * metrics and refresh rate. It shows them through DisplayAdapter in a vertical RecyclerView. The
 * first row is a header, and each of the others pairs a label with a value turned to text.
 */
package lync.com.cpuinfo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lync.com.cpuinfo.R;
import lync.com.cpuinfo.adapters.DisplayAdapter;
import lync.com.cpuinfo.data.AppConstant;
import lync.com.cpuinfo.data.DisplayInfo;

/**
 * Shows the figures of the display that the activity runs on.
 */
public class DisplayFragment extends Fragment {

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public DisplayFragment() {
    }

    /**
     * Passes the index in the arguments Bundle, which the framework keeps across recreation,
     * rather than through a constructor argument.
     */
    public static DisplayFragment newInstance(int index) {
        DisplayFragment contentFragment = new DisplayFragment();
        Bundle args = new Bundle();
        args.putInt("pageIndex", index);
        contentFragment.setArguments(args);
        return contentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_display, container, false);

        RecyclerView mRecyclerView = rootView.findViewById(R.id.displayList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        mRecyclerView.setAdapter(new DisplayAdapter(getActivity().getApplicationContext(), fillAdapter()));

        return rootView;
    }

    private List<DisplayInfo> fillAdapter() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics counts the full screen, system bars included, so 1080x1920 means the
        // whole panel.
        display.getRealMetrics(metrics);

        List<DisplayInfo> cData = new ArrayList<>();
        // Header row; its value is a single space rather than a figure.
        cData.add(new DisplayInfo(AppConstant.FIRST_ROW, "Display", " "));
        cData.add(new DisplayInfo(AppConstant.OTHER_ROW, "Resolution", metrics.widthPixels + "x" + metrics.heightPixels));
        cData.add(new DisplayInfo(AppConstant.OTHER_ROW, "Density", String.valueOf(metrics.density)));
        cData.add(new DisplayInfo(AppConstant.OTHER_ROW, "Density Dpi", String.valueOf(metrics.densityDpi)));
        cData.add(new DisplayInfo(AppConstant.OTHER_ROW, "X Dpi", String.valueOf(metrics.xdpi)));
        cData.add(new DisplayInfo(AppConstant.OTHER_ROW, "Y Dpi", String.valueOf(metrics.ydpi)));
        // The refresh rate is a float, so 60 prints as "60.0 Hz".
        cData.add(new DisplayInfo(AppConstant.OTHER_ROW, "Refresh Rate", display.getRefreshRate() + " Hz"));
        return cData;
    }
}
