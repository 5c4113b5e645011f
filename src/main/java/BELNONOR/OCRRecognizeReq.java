/*
 * Describes a request as a JCE struct: two required ints at tags 0 and 1, then image bytes at tag
 * 2 and a URL string at tag 3. Each of the last two is written only when non-null and read as
 * optional, so either or both can be left out.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OCRRecognizeReq extends JceStruct {

    /**
     * One-byte sample array that tells readFrom to decode tag 2 as a byte array.
     */
    static byte[] cache_imageData;
    public int productId;
    public int dataType;
    public byte[] imageData;
    public String imageUrl;

    public OCRRecognizeReq() {
        this.productId = 0;
        this.dataType = 0;
        this.imageData = null;
        this.imageUrl = "";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.productId, 0);
        out.a(this.dataType, 1);
        if (this.imageData != null) {
            out.a(this.imageData, 2);
        }
        if (this.imageUrl != null) {
            out.a(this.imageUrl, 3);
        }
    }

    static {
        OCRRecognizeReq.cache_imageData = new byte[1];
        OCRRecognizeReq.cache_imageData[0] = 0;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.productId = in.a(this.productId, 0, true);
        this.dataType = in.a(this.dataType, 1, true);
        this.imageData = in.a(OCRRecognizeReq.cache_imageData, 2, false);
        this.imageUrl = in.a(3, false);
    }
}
