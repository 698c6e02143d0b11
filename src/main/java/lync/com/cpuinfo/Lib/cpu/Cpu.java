package lync.com.cpuinfo.Lib.cpu;

import java.util.List;

/**
 * One reading of /proc/stat.
 */
public class Cpu {

    /**
     * A "cpu" line: its idle and total jiffies, and the busy share of the time between the
     * previous reading and this one, in percent.
     */
    public static class Core {
        long idle;
        long total;
        public float usage;
    }

    private final Core allCores = new Core();
    private long btime;
    private int procs_running;
    private int procs_blocked;
    private long ctxt;
    private long processes;

    /**
     * @param previous the reading before this one, or null to measure the usage since boot
     */
    public Cpu(List<String> statLines, Cpu previous) {
        for (String line : statLines) {
            String[] fields = line.trim().split("\\s+");
            switch (fields[0]) {
                case "cpu":
                    // user to steal; guest time is counted in user time already
                    for (int i = 1; i < Math.min(fields.length, 9); i++) {
                        allCores.total += Long.parseLong(fields[i]);
                    }
                    // idle and iowait
                    allCores.idle = Long.parseLong(fields[4]) + Long.parseLong(fields[5]);
                    break;
                case "btime":
                    btime = Long.parseLong(fields[1]);
                    break;
                case "procs_running":
                    procs_running = Integer.parseInt(fields[1]);
                    break;
                case "procs_blocked":
                    procs_blocked = Integer.parseInt(fields[1]);
                    break;
                case "ctxt":
                    ctxt = Long.parseLong(fields[1]);
                    break;
                case "processes":
                    processes = Long.parseLong(fields[1]);
                    break;
            }
        }
        long total = allCores.total - (previous == null ? 0 : previous.allCores.total);
        long idle = allCores.idle - (previous == null ? 0 : previous.allCores.idle);
        allCores.usage = total == 0 ? 0 : 100F * (total - idle) / total;
    }

    public Core getAllCores() {
        return allCores;
    }

    public long getBtimeAsEpoch() {
        return btime;
    }

    public int getProcs_running() {
        return procs_running;
    }

    public int getProcs_blocked() {
        return procs_blocked;
    }

    public long getCtxt() {
        return ctxt;
    }

    public long getProcesses() {
        return processes;
    }
}
