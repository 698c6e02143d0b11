/*
 * Parses /proc/meminfo lines into kB figures for total, free and available memory and for swap,
 * and reports them in bytes. Lines it does not know are ignored, and missing keys stay 0.
 */
package lync.com.cpuinfo.Lib.memory;

import java.util.List;

/**
 * One reading of /proc/meminfo, whose figures are in kB.
 */
public class Ram {
    private long MemTotal;
    private long MemFree;
    private long MemAvailable;
    public long SwapTotal;
    public long SwapFree;

    public Ram(List<String> meminfoLines) {
        for (String line : meminfoLines) {
            // Splits on runs of colons and whitespace, so "MemTotal:  3854000 kB" gives MemTotal,
            // 3854000 and kB.
            String[] fields = line.trim().split("[:\\s]+");
            switch (fields[0]) {
                case "MemTotal":
                    MemTotal = Long.parseLong(fields[1]);
                    break;
                case "MemFree":
                    MemFree = Long.parseLong(fields[1]);
                    break;
                case "MemAvailable":
                    MemAvailable = Long.parseLong(fields[1]);
                    break;
                case "SwapTotal":
                    SwapTotal = Long.parseLong(fields[1]);
                    break;
                case "SwapFree":
                    SwapFree = Long.parseLong(fields[1]);
                    break;
            }
        }
    }

    public long getTotalInBytes() {
        return MemTotal * 1024L;
    }

    public long getFreeInBytes() {
        return MemFree * 1024L;
    }

    public long getAvailableInBytes() {
        return MemAvailable * 1024L;
    }

    public long getUsedInBytes() {
        // Used is total minus available, not free: 3854000 kB total with 1854000 kB available
        // gives 2000000 kB, or 2048000000 bytes.
        return (MemTotal - MemAvailable) * 1024L;
    }

    public long getUsedSwapInBytes() {
        return (SwapTotal - SwapFree) * 1024L;
    }
}
