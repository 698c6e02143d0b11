/*
 * One CPU list row: an AppConstant row-type code, a title and value text.
 */
package lync.com.cpuinfo.data;

public class CpuDataInfo {

    public int type;
    public String contentTitle;
    public String contentValue;

    public CpuDataInfo(int type, String ct, String cv) {
        this.type = type;
        contentTitle = ct;
        contentValue = cv;
    }
}
