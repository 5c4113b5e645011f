/*
 * Describes an update through six fields at indexes 0 to 5: url, newBuildno, a ProductVersion,
 * newPkgSize, newFeature and noticeInterval. Only url and newBuildno are passed unconditionally
 * and read with the flag true.
 */
package MConch;

import MCommon.ProductVersion;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SoftUpdateInfo extends JceStruct {
    public String url = "";
    public int newBuildno = 0;
    public ProductVersion newVersion = null;
    public int newPkgSize = 0;
    public String newFeature = "";
    public int noticeInterval = 0;

    public SoftUpdateInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(url, 0);
        os.a(newBuildno, 1);
        // newVersion and newFeature are skipped when null, and newPkgSize and noticeInterval when
        // zero. For example, a non-null newVersion with newPkgSize 0, newFeature "" and
        // noticeInterval 0 produces calls at indexes 0, 1, 2 and 4. The empty string at index 4 is
        // still passed because it is non-null.
        if (newVersion != null)
            os.a(newVersion, 2);
        if (newPkgSize != 0)
            os.a(newPkgSize, 3);
        if (newFeature != null)
            os.a(newFeature, 4);
        if (noticeInterval != 0)
            os.a(noticeInterval, 5);
    }

    /**
     * A static default ProductVersion, built on the first readFrom call and shared by every
     * instance, which is handed to the read at index 2.
     */
    static ProductVersion cache_newVersion;

    @Override
    public void readFrom(JceInputStream is) {
        url = is.a(0, true);
        newBuildno = is.a(newBuildno, 1, true);
        if (cache_newVersion == null) {
            cache_newVersion = new ProductVersion();
        }
        newVersion = (ProductVersion) is.a(cache_newVersion, 2, false);
        newPkgSize = is.a(newPkgSize, 3, false);
        newFeature = is.a(4, false);
        noticeInterval = is.a(noticeInterval, 5, false);
    }
}
