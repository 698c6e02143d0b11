/*
 * Makes a fresh Ram from /proc/meminfo on each UpdateTimer tick, keeping nothing between readings.
 */
package lync.com.cpuinfo.Lib.memory;

import lync.com.cpuinfo.Lib.misc.UpdateTimer;

/**
 * Reads /proc/meminfo each tick.
 */
public class RamUsage extends UpdateTimer<Ram> {

    @Override
    protected Ram read() {
        return new Ram(readLines("/proc/meminfo"));
    }
}
