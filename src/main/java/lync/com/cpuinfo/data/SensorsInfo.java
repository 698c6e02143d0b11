/*
 * One sensor list row: a row-type code, a title and value text.
 */
package lync.com.cpuinfo.data;

public class SensorsInfo {

    public int type;
    public String contentTitle;
    public String contentValue;

    public SensorsInfo(int type, String ct, String cv) {
        this.type = type;
        contentTitle = ct;
        contentValue = cv;
    }
}
