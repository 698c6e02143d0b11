/*
 * Shows RAM figures from a RamUsage source as a vertical list that is rebuilt on every update.
 * onCreateView creates the RamUsage, the storage handles and the RecyclerView, registers an
 * observer and starts updates. Each update passes a Ram snapshot to fillAdapter, and the resulting
 * rows go into a new MemoryAdapter. onPause and onDestroy stop updates and onResume starts them
 * again, so ramUsage must already exist from onCreateView when those lifecycle calls run.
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

import lync.com.cpuinfo.Lib.ViewHelper;
import lync.com.cpuinfo.Lib.memory.Ram;
import lync.com.cpuinfo.Lib.memory.RamUsage;
import lync.com.cpuinfo.Lib.misc.UpdateTimer;
import lync.com.cpuinfo.Lib.storage.StorageSpace;
import lync.com.cpuinfo.R;
import lync.com.cpuinfo.adapters.MemoryAdapter;
import lync.com.cpuinfo.data.AppConstant;
import lync.com.cpuinfo.data.MemoryInfo;

public class MemoryFragment extends Fragment {
    private MemoryAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Created in onCreateView and started and stopped by the lifecycle methods. Its observer is
     * the only code that fills the list.
     */
    private RamUsage ramUsage;
    /**
     * Storage handles assigned in onCreateView; the storage cases in fillAdapter read their paths
     * and sizes.
     */
    public StorageSpace externalStorage;
    public StorageSpace internalStorage;
    public StorageSpace rootStorage;

    boolean isFirstRun = true;

    /**
     * Builds a fragment for a pager position and keeps that position in the arguments bundle under
     * pageIndex, which survives fragment re-creation.
     */
    public static MemoryFragment newInstance(int position) {
        MemoryFragment contentFragment = new MemoryFragment();
        Bundle args = new Bundle();
        args.putInt("pageIndex", position);
        contentFragment.setArguments(args);
        return contentFragment;
    }

    /**
     * The framework needs this public no-argument constructor to re-create the fragment;
     * newInstance is the path that also sets the arguments.
     */
    public MemoryFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_memory,
                container, false);

        // setting up core objects obj
        ramUsage = new RamUsage();
        externalStorage = StorageSpace.EXTERNAL;
        internalStorage = StorageSpace.DATA;
        rootStorage = StorageSpace.ROOT;

        //RecyclerView Setup
        mRecyclerView = rootView.findViewById(R.id.memoryListData);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // The observer is registered before start is called, so the listener is already in place
        // for the first update. Each update builds rows from the new Ram snapshot and swaps in a
        // fresh adapter, rebinding the whole list.
        ramUsage.addObserver(new UpdateTimer.UpdateListener<Ram>() {
            @Override
            protected void update(Ram ram) {
                mAdapter = new MemoryAdapter(getActivity().getApplicationContext(), fillAdapter(ram));
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        }).start();

        return rootView;
    }

    /**
     * Build the list rows for the memory data
     *
     * @return List<MemoryInfo>
     */
    private List<MemoryInfo> fillAdapter(Ram ram) {
        // Row types given to MemoryInfo: a section header, or a value row.
        int header, general;
        header = AppConstant.FIRST_ROW;
        general = AppConstant.OTHER_ROW;

        List<MemoryInfo> cData = new ArrayList<MemoryInfo>();
        String cTitle, sInfo;

        // The loop visits indices 0 to 6, and each index that has a matching case adds one row, in
        // index order. With this bound the list holds the Ram header, the path row and four size
        // rows.
        for (int mainObjects = 0; mainObjects < 7; mainObjects++) {
            switch (mainObjects) {
                case 0:
                    cTitle = "Ram";
                    sInfo = " ";
                    cData.add(new MemoryInfo(header, cTitle, sInfo));
                    break;
                case 1:
                    cTitle = "Path";
                    sInfo = "/proc/meminfo";
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 2:
                    cTitle = "Available";
                    // formatBytes turns a raw byte count into display text; these Ram getters
                    // already return bytes, so no scaling is applied.
                    sInfo = ViewHelper.formatBytes(ram.getAvailableInBytes());
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 3:
                    cTitle = "Free";
                    sInfo = ViewHelper.formatBytes(ram.getFreeInBytes());
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 4:
                    cTitle = "Total";
                    sInfo = ViewHelper.formatBytes(ram.getTotalInBytes());
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 5:
                    cTitle = "Used";
                    sInfo = ViewHelper.formatBytes(ram.getUsedInBytes());
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 7:
                    cTitle = "Path";
                    sInfo = this.internalStorage.absolutePath;
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 8:
                    cTitle = "Available";
                    sInfo = String.valueOf(this.internalStorage.getAvailable());
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 9:
                    cTitle = "Free";
                    sInfo = String.valueOf(this.internalStorage.getFree());
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 10:
                    cTitle = "Total";
                    sInfo = String.valueOf(this.internalStorage.getTotal());
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 12:
                    cTitle = "Path";
                    sInfo = this.rootStorage.absolutePath;
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 13:
                    cTitle = "Available";
                    sInfo = String.valueOf(this.rootStorage.getAvailable());
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 14:
                    cTitle = "Free";
                    sInfo = String.valueOf(this.rootStorage.getFree());
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 15:
                    cTitle = "Total";
                    sInfo = String.valueOf(this.rootStorage.getTotal());
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 17:
                    cTitle = "Path";
                    sInfo = "/proc/meminfo";
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 18:
                    cTitle = "Free";
                    // SwapFree is multiplied by 1024 before formatting, which treats it as
                    // kibibytes; for example, 2048 gives 2097152 bytes. The long literal makes the
                    // multiplication use long arithmetic.
                    sInfo = ViewHelper.formatBytes(ram.SwapFree * 1024L);
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 19:
                    cTitle = "Total";
                    sInfo = ViewHelper.formatBytes(ram.SwapTotal * 1024L);
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
                case 20:
                    cTitle = "Used";
                    // Used swap comes from Ram as a byte value, so it needs no scaling here.
                    sInfo = ViewHelper.formatBytes(ram.getUsedSwapInBytes());
                    cData.add(new MemoryInfo(general, cTitle, sInfo));
                    break;
            }
        }
        return cData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the RamUsage updates when the fragment is destroyed, so the observer no longer
        // rebuilds a list that is going away.
        this.ramUsage.stop();
    }

    /**
     * Restarts the timer, which keeps the observer from onCreateView, because onPause stopped it.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.ramUsage.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops updates while the fragment is out of the foreground, so the observer does not
        // rebuild the list off-screen. onResume starts them again.
        this.ramUsage.stop();
    }
}
