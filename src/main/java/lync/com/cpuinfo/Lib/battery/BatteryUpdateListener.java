/*
 * Adapts java.util.Observer to a typed callback: any data that is not a Battery is ignored, and a
 * Battery is forwarded to the abstract update(Battery).
 */
package lync.com.cpuinfo.Lib.battery;

import java.util.Observable;
import java.util.Observer;

public abstract class BatteryUpdateListener implements Observer {
    @Override
    public void update(Observable observable, Object data) {
        if(data instanceof Battery){
            update((Battery) data);
        }
    }

    protected abstract void update(Battery battery);
}
