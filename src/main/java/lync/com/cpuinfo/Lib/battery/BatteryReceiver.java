/*
 * Turns ACTION_BATTERY_CHANGED broadcasts into Battery snapshots and passes each one to listeners
 * held by a BatteryObservable. Callers add listeners, then call registerReceiver to start delivery
 * on the context from Device.getContext(), and call unregisterReceiver to stop it. Every public
 * method returns this, so calls can be chained. Because the battery broadcast is sticky,
 * registering also delivers the latest battery state straight away.
 */
package lync.com.cpuinfo.Lib.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import lync.com.cpuinfo.Lib.Device;

public class BatteryReceiver extends BroadcastReceiver {
    private final BatteryObservable batteryObservable = new BatteryObservable();

    public BatteryReceiver addObserver(BatteryUpdateListener listener) {
        batteryObservable.addObserver(listener);
        return this;
    }
    public BatteryReceiver deleteObserver(BatteryUpdateListener listener) {
        batteryObservable.deleteObserver(listener);
        return this;
    }

    public BatteryReceiver registerReceiver() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Device.getContext().registerReceiver(this, intentFilter);
        return this;
    }

    /**
     * Android throws IllegalArgumentException here if the receiver is not currently registered, so
     * each call must pair with an earlier registerReceiver.
     */
    public BatteryReceiver unregisterReceiver() {
        Device.getContext().unregisterReceiver(this);
        return this;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Any missing int extra becomes 0 and a missing present flag becomes true. Technology can
        // be null, because getStringExtra returns null when that extra is absent.
        Battery battery = new Battery()
                .setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0))
                .setPlugged(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0))
                .setLevel(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0))
                .setScale(intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0))
                .setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0))
                .setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0))
                .setPresent(intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, true))
                .setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY))
                .setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0));

        batteryObservable.notifyObservers(battery);
    }
}
