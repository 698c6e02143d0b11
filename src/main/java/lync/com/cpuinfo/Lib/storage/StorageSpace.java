/*
 * Fixes three directories when the enum loads and reports their available, free and total bytes
 * from a new StatFs on each call, so every figure is current when it is asked for.
 */
package lync.com.cpuinfo.Lib.storage;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * A storage directory and its space in bytes.
 */
public enum StorageSpace {
    EXTERNAL(Environment.getExternalStorageDirectory()),
    DATA(Environment.getDataDirectory()),
    ROOT(Environment.getRootDirectory());

    public final String absolutePath;

    StorageSpace(File directory) {
        absolutePath = directory.getAbsolutePath();
    }

    public long getAvailable() {
        return new StatFs(absolutePath).getAvailableBytes();
    }

    public long getFree() {
        return new StatFs(absolutePath).getFreeBytes();
    }

    public long getTotal() {
        return new StatFs(absolutePath).getTotalBytes();
    }
}
