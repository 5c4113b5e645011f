/*
 * Holds one SoftKey for JceStruct serialization under number 1. Both constructors and readFrom
 * store the key through setSoftkey. equals compares keys with JceUtil.a, hashCode returns a
 * constant, and display prints the key with its label.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

public final class SoftReportInfo extends JceStruct
	implements Cloneable
{
    static SoftKey cache_softkey;
    public SoftKey softkey;

    /**
     * Returns an empty string instead of a class name, and fullClassName below does the same.
     */
    public final String className()
    {
        return "";
    }

    public final String fullClassName()
    {
        return "";
    }

    public SoftReportInfo()
    {
        softkey = null;
        // Passes the field that was just set to null, so a default instance keeps softkey null.
        setSoftkey(softkey);
    }

    public SoftReportInfo(SoftKey key)
    {
        softkey = null;
        setSoftkey(key);
    }

    public SoftKey getSoftkey()
    {
        return softkey;
    }

    public void setSoftkey(SoftKey key)
    {
        softkey = key;
    }

    public final boolean equals(Object other)
    {
        boolean result;
        // A null argument gives false, and any other argument is cast with no type check, so an
        // object of another class throws ClassCastException.
        if(other == null)
            result = false;
        else
            result = JceUtil.a(softkey, ((SoftReportInfo)other).softkey);
        return result;
    }

    public final int hashCode()
    {
        int result;
        Exception exception;
        // Throws and catches an exception only to print its stack trace, then returns 0, so every
        // instance hashes the same whatever its softkey.
        try
        {
            throw new Exception("Need define key first!");
        }
        catch(Exception caught)
        {
            exception = caught;
        }
        exception.printStackTrace();
        result = 0;
        return result;
    }

    public final Object clone()
    {
        Object copy = null;
        try
        {
            copy = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            // With assertions disabled, a CloneNotSupportedException leaves copy null, and clone
            // returns null.
            assert false;
        }
        return copy;
    }

    public final void writeTo(JceOutputStream out)
    {
        // The key goes under number 1, not 0, and readFrom must use the same number.
        out.a(softkey, 1);
    }

    public final void readFrom(JceInputStream in)
    {
        // Creates the shared static SoftKey on the first read only, and every later read passes
        // that instance to in.a.
        if(cache_softkey == null)
            cache_softkey = new SoftKey();
        setSoftkey((SoftKey)in.a(cache_softkey, 1, true));
    }

    public final void display(StringBuilder stringbuilder, int i)
    {
        JceDisplayer formatter = new JceDisplayer(stringbuilder, i);
        formatter.a(softkey, "softkey");
    }

}
