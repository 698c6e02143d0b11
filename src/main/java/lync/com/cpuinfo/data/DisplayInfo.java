/*
 * One display list row: a row-type code, a title and value text.
 */
package lync.com.cpuinfo.data;

public class DisplayInfo {

    public int type;
    public String contentTitle;
    public String contentValue;

    public DisplayInfo(int type, String ct, String cv) {
        this.type = type;
        contentTitle = ct;
        contentValue = cv;
    }
}
