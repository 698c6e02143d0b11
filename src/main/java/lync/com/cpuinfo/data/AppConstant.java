/*
 * Integer row-type codes; CpuDataFragment tags every CPU row with OTHER_ROW.
 */
package lync.com.cpuinfo.data;

public class AppConstant
{

    public static final int FIRST_ROW = 0;
    public static final int OTHER_ROW = 1;


}
