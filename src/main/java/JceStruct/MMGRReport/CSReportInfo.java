/*
 * Pairs an int reportID with a list of ReportRecord. writeTo passes both unconditionally at
 * indexes 0 and 1, and readFrom reads each with the flag true.
 */
package JceStruct.MMGRReport;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class CSReportInfo extends JceStruct {
    public int reportID = 0;
    /**
     * Starts as an empty list because writeTo passes it with no null check.
     */
    public ArrayList<ReportRecord> vecReportInfo = new ArrayList<>();

    public CSReportInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(reportID, 0);
        os.a(vecReportInfo, 1);
    }

    /**
     * A static sample list holding one default ReportRecord. It is built on the first readFrom
     * call and shared by every instance.
     */
    static ArrayList<ReportRecord> cache_vecReportInfo;

    @Override
    public void readFrom(JceInputStream is) {
        reportID = is.a(reportID, 0, true);
        if (cache_vecReportInfo == null) {
            cache_vecReportInfo = new ArrayList<>();
            ReportRecord te = new ReportRecord();
            cache_vecReportInfo.add(te);
        }
        vecReportInfo = (ArrayList<ReportRecord>) is.a((Object) cache_vecReportInfo, 1, true);
    }
}
