/*
 * Holds a software name, a score, a user count and a uid for JceStruct serialization under numbers
 * 0 to 3.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SoftScore extends JceStruct
{
    public String softname;
    public int score;
    public int user_num;
    public String uid;

    public SoftScore()
    {
        softname = "";
        score = 0;
        user_num = 0;
        uid = "";
    }

    public final void writeTo(JceOutputStream out)
    {
        out.a(softname, 0);
        // score and user_num are written only when nonzero, and uid only when non-null. readFrom
        // passes false for those three and true for softname, the one field written
        // unconditionally.
        if(score != 0)
            out.a(score, 1);
        if(user_num != 0)
            out.a(user_num, 2);
        if(uid != null)
            out.a(uid, 3);
    }

    public final void readFrom(JceInputStream in)
    {
        softname = in.a(0, true);
        score = in.a(score, 1, false);
        user_num = in.a(user_num, 2, false);
        uid = in.a(3, false);
    }
}
