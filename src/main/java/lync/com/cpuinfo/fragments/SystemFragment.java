/*
 * Lists build and device identity values as label/value rows in a RecyclerView. onCreateView first
 * passes the activity to Device.setContext, then sets up the list and fills a SystemAdapter from
 * fillAdapter, which reads the static android.os.Build fields plus two values from BuildInfo. The
 * rows are rebuilt each time the view is created, and the order on screen is the order of the add
 * calls.
 */
package lync.com.cpuinfo.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import lync.com.cpuinfo.Lib.Device;
import lync.com.cpuinfo.Lib.ViewHelper;
import lync.com.cpuinfo.Lib.buildinfo.BuildInfo;
import lync.com.cpuinfo.Lib.version.Version;
import lync.com.cpuinfo.R;
import lync.com.cpuinfo.adapters.SystemAdapter;
import lync.com.cpuinfo.data.SystemInfo;

public class SystemFragment extends Fragment {
    /**
     * Package-private and reassigned on every onCreateView, so they refer to the most recently
     * created view.
     */
    RecyclerView mRecyclerView;
    SystemAdapter mAdapter;
    LinearLayoutManager mLayoutManager;

    public SystemFragment() {
    }

    /**
     * Stores the given index in the arguments Bundle under "pageIndex", the same key
     * SensorsFragment uses, so both can be created the same way by a pager.
     */
    public static SystemFragment newInstance(int index) {
        SystemFragment contentFragment = new SystemFragment();
        Bundle args = new Bundle();
        args.putInt("pageIndex", index);
        contentFragment.setArguments(args);
        return contentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_system,container, false);
        // This runs before fillAdapter builds the rows, so anything there that reads the
        // context set here sees this activity.
        Device.setContext(getActivity());
        mRecyclerView = rootView.findViewById(R.id.systemDataList);
        assert mRecyclerView != null;
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // specify an adapter
        mAdapter = new SystemAdapter(getActivity().getApplicationContext(),fillAdapter());
        mRecyclerView.setAdapter(mAdapter);

        return rootView;
    }

    /**
     * Returns a new list of 24 SystemInfo rows on every call, in the fixed order below; each value
     * is passed through as the platform or BuildInfo returns it.
     */
    public ArrayList<SystemInfo> fillAdapter() {
        ArrayList<SystemInfo> results = new ArrayList<SystemInfo>();

        SystemInfo cModel = new SystemInfo("Model",Build.MODEL);
        results.add(cModel);
        SystemInfo cManufacturer = new SystemInfo("Manufacturer",Build.MANUFACTURER);
        results.add(cManufacturer);
        SystemInfo cRelease = new SystemInfo("Release",Build.VERSION.RELEASE);
        results.add(cRelease);
        // Joins a formatted name with the raw level in brackets: with SDK_INT 21, the value is
        // whatever formatSdkString makes of getOsAsString(21), followed by " (21)".
        SystemInfo cSDK_INT = new SystemInfo("SDK_INT", ViewHelper.formatSdkString(Version.getOsAsString(Build.VERSION.SDK_INT)) +" ("+Build.VERSION.SDK_INT+")");
        results.add(cSDK_INT);
        // Android Id and Radio are the only rows whose values come from BuildInfo instead of a
        // Build field.
        SystemInfo cAndroid = new SystemInfo("Android Id",BuildInfo.getAndroidId());
        results.add(cAndroid);
        SystemInfo cCPU_ABI = new SystemInfo("CPU_ABI",Build.CPU_ABI);
        results.add(cCPU_ABI);
        SystemInfo cCPU_ABI2 = new SystemInfo("CPU_ABI2",Build.CPU_ABI2);
        results.add(cCPU_ABI2);
        SystemInfo cBoard = new SystemInfo("Board",Build.BOARD);
        results.add(cBoard);
        SystemInfo cBootloader = new SystemInfo("Bootloader",Build.BOOTLOADER);
        results.add(cBootloader);
        SystemInfo cBrand = new SystemInfo("Brand",Build.BRAND);
        results.add(cBrand);
        SystemInfo cDevice = new SystemInfo("Device",Build.DEVICE);
        results.add(cDevice);
        SystemInfo cDisplay = new SystemInfo("Display",Build.DISPLAY);
        results.add(cDisplay);
        SystemInfo cFingerprint = new SystemInfo("Fingerprint",Build.FINGERPRINT);
        results.add(cFingerprint);
        SystemInfo cHardware = new SystemInfo("Hardware",Build.HARDWARE);
        results.add(cHardware);
        SystemInfo cHost= new SystemInfo("Host",Build.HOST);
        results.add(cHost);
        SystemInfo cId = new SystemInfo("Id",Build.ID);
        results.add(cId);
        SystemInfo cProduct= new SystemInfo("Product",Build.PRODUCT);
        results.add(cProduct);
        SystemInfo cRadio= new SystemInfo("Radio",BuildInfo.getRadio());
        results.add(cRadio);
        SystemInfo cSerial= new SystemInfo("Serial",Build.SERIAL);
        results.add(cSerial);
        SystemInfo cTags= new SystemInfo("Tags",Build.TAGS);
        results.add(cTags);
        SystemInfo cType= new SystemInfo("Type",Build.TYPE);
        results.add(cType);
        SystemInfo cUser= new SystemInfo("User",Build.USER);
        results.add(cUser);
        SystemInfo cCodename = new SystemInfo("Codename",Build.VERSION.CODENAME);
        results.add(cCodename);
        SystemInfo cIncremental = new SystemInfo("Incremental",Build.VERSION.INCREMENTAL);
        results.add(cIncremental);

        return results;
    }
}
