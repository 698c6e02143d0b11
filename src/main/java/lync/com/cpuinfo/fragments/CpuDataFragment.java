/*
 * Shows live CPU statistics as a list of title/value rows, refreshed by a CpuUsage timer.
 * onCreateView sets up the RecyclerView, then registers an observer on a new CpuUsage and starts
 * it. Each timer update hands a Cpu snapshot to fillAdapter and installs a fresh adapter with the
 * resulting rows. onPause stops the timer, onResume starts it again, and onDestroy stops it for
 * good.
 */
package lync.com.cpuinfo.fragments;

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
import lync.com.cpuinfo.Lib.cpu.Cpu;
import lync.com.cpuinfo.Lib.cpu.CpuUsage;
import lync.com.cpuinfo.Lib.misc.UpdateTimer;
import lync.com.cpuinfo.R;
import lync.com.cpuinfo.adapters.CpuDataAdapter;
import lync.com.cpuinfo.data.AppConstant;
import lync.com.cpuinfo.data.CpuDataInfo;

/**
 * Fragment class to display the CPU information as per the CPU Model
 *
 * @see Cpu
 */

public class CpuDataFragment extends Fragment {

    boolean isFirstRun = true;
    /**
     * Created anew in each onCreateView; its observer is the only thing that fills the list, so no
     * rows appear until its first update.
     */
    private CpuUsage cpuUsage;
    private RecyclerView mRecyclerView;
    /**
     * Replaced with a new instance on every update, never modified in place.
     */
    private CpuDataAdapter mAdapter;

    /**
     * Creates a fragment instance
     *
     * @param pageIndex Page number field
     * @return CpuDataFragment instance
     */
    public static CpuDataFragment newInstance(int pageIndex) {
        // The page index is stored in the arguments Bundle under "pageIndex", which Android keeps
        // when it recreates the fragment.
        CpuDataFragment contentFragment = new CpuDataFragment();
        Bundle args = new Bundle();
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

        View rootView = inflater.inflate(R.layout.fragment_cpudata, container, false);

        Device.setContext(getActivity());

        cpuUsage = new CpuUsage();

        //BEGIN: code to set up list and adapter
        mRecyclerView = rootView.findViewById(R.id.CpuDataList);
        // The row count and content change on every update, but the list's own size does not, so
        // RecyclerView can skip relayout when the adapter changes.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // mRecyclerView is assigned above, so it is already set when the first update calls back.
        // start() begins updates as soon as the view exists; onResume calls start() again on each
        // resume.
        cpuUsage.addObserver(new UpdateTimer.UpdateListener<Cpu>() {
            @Override
            protected void update(Cpu cpu) {

                // Building a new adapter per snapshot avoids diffing: setAdapter swaps in the
                // whole list and notifyDataSetChanged redraws it.
                mAdapter = new CpuDataAdapter(getActivity().getApplicationContext(), fillAdapter(cpu));
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();

            }
        }).start();

        return rootView;
    }

    /**
     * Setting up the Items
     * Called on every CPU usage update
     *
     * @return cpuData object as list
     */
    private List<CpuDataInfo> fillAdapter(Cpu cpu) {

        String contentTitle;
        String contentValue;
        int type;

        List<CpuDataInfo> cData = new ArrayList<>();

        // Only indices 6, 8, 9, 10, 11 and 12 add a row, so the list always has six rows in this
        // index order.
        for (int i = 0; i < 13; i++) {

            switch (i) {

                case 6:
                    type = AppConstant.OTHER_ROW;
                    contentTitle = "All Cores Usage";
                    // Usage is divided by 100 before formatting, e.g. a usage of 37 becomes 0.37F.
                    contentValue = String.valueOf(ViewHelper.formatPercent(cpu.getAllCores().usage / 100.0F));
                    cData.add(new CpuDataInfo(type, contentTitle, contentValue));
                    break;

                case 8:
                    type = AppConstant.OTHER_ROW;
                    contentTitle = "Booted";
                    // The boot time is multiplied by 1000 to get milliseconds; the 1000L literal
                    // makes that product a long, so a large value cannot overflow int.
                    contentValue = ViewHelper.getFormattedTimeDifference(cpu.getBtimeAsEpoch() * 1000L).toString();
                    cData.add(new CpuDataInfo(type, contentTitle, contentValue));
                    break;

                case 9:
                    type = AppConstant.OTHER_ROW;
                    contentTitle = "Currently running processes";
                    contentValue = String.valueOf(cpu.getProcs_running());
                    cData.add(new CpuDataInfo(type, contentTitle, contentValue));
                    break;

                case 10:
                    type = AppConstant.OTHER_ROW;
                    contentTitle = "Currently blocked processes";
                    contentValue = String.valueOf(cpu.getProcs_blocked());
                    cData.add(new CpuDataInfo(type, contentTitle, contentValue));
                    break;

                case 11:
                    type = AppConstant.OTHER_ROW;
                    contentTitle = "Context switches across all cores";
                    contentValue = String.valueOf(cpu.getCtxt());
                    cData.add(new CpuDataInfo(type, contentTitle, contentValue));
                    break;

                case 12:
                    type = AppConstant.OTHER_ROW;
                    contentTitle = "Processes and threads created";
                    contentValue = String.valueOf(cpu.getProcesses());
                    cData.add(new CpuDataInfo(type, contentTitle, contentValue));
                    break;

                // Indices 0 to 5 and 7 fall through to here and add nothing.
                default:
                    break;

            }
        }

        return cData;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped here as well as in onPause, so no update can run after the fragment
        // is gone.
        cpuUsage.stop();

    }

    @Override
    public void onPause() {
        super.onPause();
        isFirstRun = true;
        // Timer updates stop when the fragment pauses and start again in onResume; onDestroy
        // also calls stop().
        cpuUsage.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This restarts the updates that onPause stopped.
        cpuUsage.start();
    }
}
