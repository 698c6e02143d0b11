package lync.com.cpuinfo.data;

/**
 * This class holds System Info data
 */

public class SystemInfo {

    public String bTitle;
    public String bValue;

    /**
     * Title and value are stored as given; unlike the other rows there is no type.
     */
    public SystemInfo(String title, String value) {
        bTitle = title;
        bValue = value;
    }
}
