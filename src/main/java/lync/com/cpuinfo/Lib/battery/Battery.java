/*
 * Holds one battery state as raw BatteryManager values, filled through setters that each return
 * this so a reader can chain them, and turns those values into row text. Fields never set keep
 * their defaults of 0, false or null, which the string methods map to their fallback words. Scale,
 * level, voltage and presence are read back unchanged; the percent, Celsius value and health, plug
 * and status words are worked out on each call.
 */
package lync.com.cpuinfo.Lib.battery;

import android.os.BatteryManager;

import lync.com.cpuinfo.Lib.ViewHelper;

/**
 * One battery state, from the extras of an ACTION_BATTERY_CHANGED broadcast.
 */
public class Battery {
    /**
     * Health, plugged and status hold BatteryManager constants and are only read through their
     * string methods.
     */
    private int health;
    private int plugged;
    private int level;
    private int scale;
    private int temperature;
    private int voltage;
    private boolean present;
    private String technology;
    private int status;

    public Battery setHealth(int health) {
        this.health = health;
        return this;
    }

    public Battery setPlugged(int plugged) {
        this.plugged = plugged;
        return this;
    }

    public Battery setLevel(int level) {
        this.level = level;
        return this;
    }

    public Battery setScale(int scale) {
        this.scale = scale;
        return this;
    }

    public Battery setTemperature(int temperature) {
        this.temperature = temperature;
        return this;
    }

    public Battery setVoltage(int voltage) {
        this.voltage = voltage;
        return this;
    }

    public Battery setPresent(boolean present) {
        this.present = present;
        return this;
    }

    public Battery setTechnology(String technology) {
        this.technology = technology;
        return this;
    }

    public Battery setStatus(int status) {
        this.status = status;
        return this;
    }

    public int getScale() {
        return scale;
    }

    public int getLevel() {
        return level;
    }

    public int getVoltage() {
        return voltage;
    }

    public boolean isPresent() {
        return present;
    }

    /**
     * Level over scale as a percent; with a scale of 0 it reads "0%".
     */
    public String getChargingLevelAsString() {
        // The float cast keeps the fraction: level 85 over scale 100 gives 0.85 and "85%", where
        // int division would give 0.
        return ViewHelper.formatPercent((float) level / scale);
    }

    /**
     * The extra is in tenths of a degree.
     */
    public float getTemperatureCelcius() {
        // Dividing by the float 10F keeps the fraction: 315 gives 31.5, where integer division
        // would give 31.
        return temperature / 10F;
    }

    public String getHealthAsString() {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "Over Voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "Unspecified Failure";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "Cold";
            // BATTERY_HEALTH_UNKNOWN, an unset 0 and any unlisted code all land here.
            default:
                return "Unknown";
        }
    }

    public String getPluggedAsString() {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "Wireless";
            // 0, the value when nothing is plugged or the field was never set, lands here, as does
            // any other code.
            default:
                return "Unplugged";
        }
    }

    public String getStatusAsString() {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "Discharging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "Full";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "Not charging";
            // Covers BATTERY_STATUS_UNKNOWN and an unset status of 0.
            default:
                return "Unknown";
        }
    }
}
