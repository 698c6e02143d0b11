/*
 * One memory list row: a row-type code, a title and value text.
 */
package lync.com.cpuinfo.data;

public class MemoryInfo {

    public int type;
    public String contentTitle;
    public String contentValue;

    public MemoryInfo(int type, String ct, String cv) {
        this.type = type;
        contentTitle = ct;
        contentValue = cv;
    }
}
