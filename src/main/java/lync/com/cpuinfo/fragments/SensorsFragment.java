/*
 * Shows every sensor that Device.getSensorList returns as one flat RecyclerView list. onCreateView
 * sets up the list and hands it a SensorsAdapter whose data comes from fillAdapter, which turns
 * each Sensor into a title row followed by property rows. Each row is a SensorsInfo carrying a row
 * kind from AppConstant, a label and a text value, so the adapter can tell headings from detail
 * lines. Property rows that need newer Sensor methods are added only when the matching Version
 * check passes.
 */
package lync.com.cpuinfo.fragments;

import static android.os.Build.VERSION_CODES.KITKAT;
import static android.os.Build.VERSION_CODES.LOLLIPOP;

import android.hardware.Sensor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lync.com.cpuinfo.Lib.Device;
import lync.com.cpuinfo.Lib.ViewHelper;
import lync.com.cpuinfo.Lib.version.Version;
import lync.com.cpuinfo.R;
import lync.com.cpuinfo.adapters.SensorsAdapter;
import lync.com.cpuinfo.data.AppConstant;
import lync.com.cpuinfo.data.SensorsInfo;

public class SensorsFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private SensorsAdapter mAdapter;
    /**
     * Assigned by fillAdapter as a side effect; it holds the same list that was turned into rows.
     */
    private List<Sensor> sensorList;

    public SensorsFragment() {
    }

    /**
     * Stores the given index in the arguments Bundle under "pageIndex"; the constructor stays
     * empty so the framework can recreate the fragment and restore those arguments.
     */
    public static SensorsFragment newInstance(int index) {
        SensorsFragment contentFragment = new SensorsFragment();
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
        View rootView = inflater.inflate(R.layout.fragment_sensors,container, false);

        mRecyclerView = rootView.findViewById(R.id.sensorsList);
        mRecyclerView.setHasFixedSize(true);
        // Uses the application context, so the layout manager keeps no reference to the activity;
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL,false);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // fillAdapter runs synchronously on the calling thread, so every row exists before the
        // adapter is attached.
        mAdapter = new SensorsAdapter(getActivity().getApplicationContext(), fillAdapter());
        mRecyclerView.setAdapter(mAdapter);

        return rootView;
    }

    /**
     * Builds rows in sensor order: for each sensor, a FIRST_ROW heading with its name and a
     * single-space value, then seven OTHER_ROW entries, then up to five more depending on the two
     * version checks. With three sensors and both checks passing the list holds 3 × 12 = 36 rows;
     * with only the KITKAT check passing it holds 3 × 9 = 27; an empty sensor list gives an empty
     * result.
     */
    private List<SensorsInfo> fillAdapter(){
        List<SensorsInfo> cData = new ArrayList<SensorsInfo>();
        sensorList = Device.getSensorList();
        for(Sensor s : sensorList){
            //Title
            int type = AppConstant.FIRST_ROW;
            String contentTitle = s.getName();
            String contentValue = " ";
            cData.add(new SensorsInfo(type, contentTitle, contentValue));
            //Type
            type = AppConstant.OTHER_ROW;
            contentTitle = "Type";
            contentValue = ViewHelper.getSensorName(s);
            cData.add(new SensorsInfo(type, contentTitle, contentValue));
            //Vendor
            type = AppConstant.OTHER_ROW;
            contentTitle = "Vendor";
            contentValue = s.getVendor();
            cData.add(new SensorsInfo(type, contentTitle, contentValue));
            //Version
            type = AppConstant.OTHER_ROW;
            contentTitle = "Version";
            // Numeric getters are turned into text with String.valueOf, so an int version of 1
            // shows as "1" and float values keep Java's default float formatting.
            contentValue = String.valueOf(s.getVersion());
            cData.add(new SensorsInfo(type, contentTitle, contentValue));
            //Resolution
            type = AppConstant.OTHER_ROW;
            contentTitle = "Resolution";
            contentValue = String.valueOf(s.getResolution());
            cData.add(new SensorsInfo(type, contentTitle, contentValue));
            //Max Range
            type = AppConstant.OTHER_ROW;
            contentTitle = "Max Range";
            contentValue = String.valueOf(s.getMaximumRange());
            cData.add(new SensorsInfo(type, contentTitle, contentValue));
            //Min Delay
            type = AppConstant.OTHER_ROW;
            contentTitle = "Min Delay";
            contentValue = String.valueOf(s.getMinDelay());
            cData.add(new SensorsInfo(type, contentTitle, contentValue));

            // getMaxDelay, isWakeUpSensor and getReportingMode are Android API 21 methods, so
            // these three rows sit behind the LOLLIPOP check; the reporting mode is shown as its
            // raw int constant, not a name.
            if(Version.isAtLeastVersion(LOLLIPOP)){
    			//Max Delay
                type = AppConstant.OTHER_ROW;
                contentTitle = "Max Delay";
                contentValue = String.valueOf(s.getMaxDelay());
                cData.add(new SensorsInfo(type, contentTitle, contentValue));
                //Wake Up Sensor
                type = AppConstant.OTHER_ROW;
                contentTitle = "Wake Up Sensor";
                contentValue = String.valueOf(s.isWakeUpSensor());
                cData.add(new SensorsInfo(type, contentTitle, contentValue));
                //Reporting Mode
                type = AppConstant.OTHER_ROW;
                contentTitle = "Reporting Mode";
                contentValue = String.valueOf(s.getReportingMode());
                cData.add(new SensorsInfo(type, contentTitle, contentValue));
            }
            // The FIFO counts come from API 19 methods; this check is independent of the one
            // above, so a device that passes only this one gets nine rows per sensor.
            if(Version.isAtLeastVersion(KITKAT)){
    			//Fifo Reserved Event Count
                type = AppConstant.OTHER_ROW;
                contentTitle = "Fifo Reserved Event Count";
                contentValue = String.valueOf(s.getFifoReservedEventCount());
                cData.add(new SensorsInfo(type, contentTitle, contentValue));
                //Fifo Max Event Count
                type = AppConstant.OTHER_ROW;
                contentTitle = "Fifo Max Event Count";
                contentValue = String.valueOf(s.getFifoMaxEventCount());
                cData.add(new SensorsInfo(type, contentTitle, contentValue));
            }
        }
        return cData;
    }

}
