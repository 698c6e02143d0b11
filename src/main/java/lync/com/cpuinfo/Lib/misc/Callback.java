/*
 * Single-method hook that GPURenderer uses to hand a loaded result back.
 */
package lync.com.cpuinfo.Lib.misc;

public interface Callback<T> {
    void call(T data);
}
