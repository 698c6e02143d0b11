package lync.com.cpuinfo.Lib.cpu;

import lync.com.cpuinfo.Lib.misc.UpdateTimer;

/**
 * Reads /proc/stat each tick; the previous reading is kept, so the usage covers the last tick.
 */
public class CpuUsage extends UpdateTimer<Cpu> {
    private Cpu previous;

    @Override
    protected Cpu read() {
        previous = new Cpu(readLines("/proc/stat"), previous);
        return previous;
    }
}
