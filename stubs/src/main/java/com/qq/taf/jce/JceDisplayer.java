// Stand-in for the JCE library's JceDisplayer: prints struct fields, one per line, indented by level.
package com.qq.taf.jce;

public final class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    public JceDisplayer a(JceStruct v, String fieldName) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (fieldName != null) {
            sb.append(fieldName).append(": ");
        }
        if (v == null) {
            sb.append("null\n");
        } else {
            sb.append("{\n");
            v.display(sb, level + 1);
            for (int i = 0; i < level; i++) {
                sb.append('\t');
            }
            sb.append("}\n");
        }
        return this;
    }
}
