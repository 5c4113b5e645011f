/*
 * Holds three strings and a float confidence as a JCE struct in which every field is optional.
 * writeTo skips null strings and a 0.0f confidence, and readFrom reads tags 0 to 3 without
 * requiring any.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OCRItem extends JceStruct {

    public String label;
    public String value;
    public String rect;
    public float confidence;

    public OCRItem() {
        this.label = "";
        this.value = "";
        this.rect = "";
        this.confidence = 0.0f;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.label != null) {
            out.a(this.label, 0);
        }
        if (this.value != null) {
            out.a(this.value, 1);
        }
        if (this.rect != null) {
            out.a(this.rect, 2);
        }
        // An exact 0.0f is not written; readFrom then falls back to the current confidence, which
        // a new instance sets to 0.0f, so the value survives a round trip.
        if (this.confidence != 0.0f) {
            out.a(this.confidence, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.label = in.a(0, false);
        this.value = in.a(1, false);
        this.rect = in.a(2, false);
        this.confidence = in.a(this.confidence, 3, false);
    }
}
