package lync.com.cpuinfo.data;

/**
 * This class holds the value of Battery data
 */

public class MyListInfo {

    public String bTitle;
    public String bValue;

    /**
     * Both fields are set together, since the class takes no constructor arguments.
     */
    public void setValues(String title, String value) {
        bTitle = title;
        bValue = value;
    }
}
