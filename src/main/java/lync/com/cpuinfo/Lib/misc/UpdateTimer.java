package lync.com.cpuinfo.Lib.misc;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * While started, reads a new T every second and hands it, on the main thread, to every listener.
 */
public abstract class UpdateTimer<T> {
    private static final long INTERVAL_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UpdateListener<T>> listeners = new ArrayList<>();
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            T data = read();
            for (UpdateListener<T> listener : listeners) {
                listener.update(data);
            }
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    };

    protected abstract T read();

    /**
     * A file that cannot be read gives no lines, and so a reading of zeros.
     */
    protected static List<String> readLines(String path) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lines.add(line);
            }
        } catch (IOException e) {
            lines.clear();
        }
        return lines;
    }

    public UpdateTimer<T> addObserver(UpdateListener<T> listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * The first reading follows at once; calling it while started changes nothing.
     */
    public void start() {
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public abstract static class UpdateListener<T> {
        protected abstract void update(T data);
    }
}
