package lync.com.cpuinfo;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import lync.com.cpuinfo.fragments.BatteryInfoFragment;
import lync.com.cpuinfo.fragments.CpuDataFragment;
import lync.com.cpuinfo.fragments.DisplayFragment;
import lync.com.cpuinfo.fragments.GpuDataFragment;
import lync.com.cpuinfo.fragments.MemoryFragment;
import lync.com.cpuinfo.fragments.SensorsFragment;
import lync.com.cpuinfo.fragments.SystemFragment;

/**
 * Tabs Adapter!
 *
 */
class TabsAdapter extends FragmentPagerAdapter
{

    /**
     * Static, so every adapter shares one count and the last constructor call sets it for all
     * instances.
     */
    private static int NUM_ITEMS = 1;

    public TabsAdapter(FragmentManager fragmentManager, Context context, int numItems)
    {
        super(fragmentManager);
        NUM_ITEMS = numItems;
    }

    // number of items in adapter
    @Override
    public int getCount()
    {
        return NUM_ITEMS;
    }

    /**
     * Only positions 0 to 6 build a fragment, and any other position returns null, so getCount
     * must not exceed 7.
     */
    @Override
    public Fragment getItem(int position)
    {
        Fragment frag = null;

        switch (position)
        {
            case 0: // fragment # 0 - This will show the system info
                frag = SystemFragment.newInstance(position);
                break;

            case 1: // fragment # 1 - This will show the CPU Info
                frag =  CpuDataFragment.newInstance(position);
                break;

            case 2: // fragment # 2 - This will show memory
                frag =  MemoryFragment.newInstance(position);
                break;

            case 3: // fragment # 3 - This will show the screen
                frag = DisplayFragment.newInstance(position);
                break;
            case 4: // fragment # 4 - This will show the battery
                frag = BatteryInfoFragment.newInstance(position);
                break;
            case 5: // fragment # 5 - This will show the sensors
                frag = SensorsFragment.newInstance(position);
                break;
            case 6: // fragment # 6 - This will show the GPU
                frag = GpuDataFragment.newInstance(position);
                break;
        }

        return frag;
    }

    /**
     * Positions must match the order in getItem, and any position outside 0 to 6 returns a null
     * title.
     */
    @Override
    public CharSequence getPageTitle(int position)
    {
        String title = null;

        switch (position)
        {
            case 0:
                title = "      System      ";
                break;
            case 1:
                title = "      CPU      ";
                break;
            case 2:
                title = "      Memory      ";
                break;
            case 3:
                title = "      Display      ";
                break;
            case 4:
                title = "      Battery      ";
                break;
            case 5:
                title = "      Sensors      ";
                break;
            case 6:
                title = "      GPU      ";
                break;
        }

        return title;
    }
}
