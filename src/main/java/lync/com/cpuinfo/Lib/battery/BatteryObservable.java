package lync.com.cpuinfo.Lib.battery;

import java.util.Observable;

/**
 * Marks itself changed before each notification, since Observable drops notifications otherwise.
 */
public class BatteryObservable extends Observable {
    @Override
    public void notifyObservers(Object data) {
        setChanged();
        super.notifyObservers(data);
    }
}
