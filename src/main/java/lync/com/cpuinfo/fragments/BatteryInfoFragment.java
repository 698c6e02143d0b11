package lync.com.cpuinfo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import lync.com.cpuinfo.Lib.Device;
import lync.com.cpuinfo.Lib.battery.Battery;
import lync.com.cpuinfo.Lib.battery.BatteryReceiver;
import lync.com.cpuinfo.Lib.battery.BatteryUpdateListener;
import lync.com.cpuinfo.R;
import lync.com.cpuinfo.adapters.BatteryInfoAdapter;
import lync.com.cpuinfo.data.MyListInfo;

/**
 * Fragment class to display the battery information as per Battery Model
 *
 * @see Battery | @see BatteryInfoAdapter | @see MyListInfo
 */

public class BatteryInfoFragment extends Fragment {

    BatteryInfoAdapter mAdapter;
    LinearLayoutManager mLayoutManager;
    RecyclerView mRecyclerView;
    private BatteryReceiver batteryReceiver;

    /**
     * Creates a fragment instance
     *
     * @param pageIndex Page number field
     * @return BatteryInfoFragment instance
     */
    public static BatteryInfoFragment newInstance(int pageIndex) {
        BatteryInfoFragment contentFragment = new BatteryInfoFragment();
        Bundle args = new Bundle();
        // Kept in the arguments Bundle, which the framework restores when it re-creates the
        // fragment.
        args.putInt("pageIndex", pageIndex);
        contentFragment.setArguments(args);
        return contentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_batteryinfo, container, false);

        mRecyclerView = rootView.findViewById(R.id.Home_myList);
        assert mRecyclerView != null;
        // Row changes never resize the RecyclerView itself, so it can skip re-measuring on
        // updates.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The activity context is handed to Device before the battery receiver is created and
        // registered.
        Device.setContext(getActivity());

        batteryReceiver = new BatteryReceiver();
        // Each update builds a fresh list and a new adapter, so the rows always show the latest
        // Battery. The callback uses mRecyclerView, which is assigned above, so it is set
        // before the first update arrives.
        batteryReceiver.addObserver(new BatteryUpdateListener() {
            @Override
            protected void update(Battery battery) {

                //setup list and adapter
                mAdapter = new BatteryInfoAdapter(getActivity().getApplicationContext(), fillAdapter(battery));
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();

            }
        }).registerReceiver();

        return rootView;
    }

    /**
     * Builds the list items from the given battery state
     *
     * @return results object as list
     */
    public ArrayList<MyListInfo> fillAdapter( Battery bat) {

        ArrayList<MyListInfo> results = new ArrayList<>();

        MyListInfo cLevel = new MyListInfo();
        cLevel.setValues("Charging Level:", bat.getChargingLevelAsString());
        results.add(cLevel);

        MyListInfo scale = new MyListInfo();
        scale.setValues("Scale:", String.valueOf(bat.getScale()));
        results.add(scale);

        MyListInfo level = new MyListInfo();
        level.setValues("Level:", String.valueOf(bat.getLevel()));
        results.add(level);

        MyListInfo voltage = new MyListInfo();
        voltage.setValues("Voltage:", String.valueOf(bat.getVoltage()));
        results.add(voltage);

        MyListInfo temperature = new MyListInfo();
        // The value is the Celsius reading followed by " C", e.g. 31.5 gives "31.5 C".
        temperature.setValues("Temperature:", bat.getTemperatureCelcius() + " C");
        results.add(temperature);

        MyListInfo health = new MyListInfo();
        health.setValues("Battery Health:", bat.getHealthAsString());
        results.add(health);

        MyListInfo plugged = new MyListInfo();
        plugged.setValues("Plugged Status:", bat.getPluggedAsString());
        results.add(plugged);

        MyListInfo present = new MyListInfo();
        present.setValues("Present:", String.valueOf(bat.isPresent()));
        results.add(present);

        MyListInfo status = new MyListInfo();
        status.setValues("Status:", bat.getStatusAsString());
        results.add(status);

        return results;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver registered in onCreateView is unregistered here so it does not outlive
        // the view it updates; the next onCreateView registers a new one.
        batteryReceiver.unregisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
