// Stand-in for the JCE library's struct base under the name the generated structs use; the same type as JceStruct.
package com.qq.taf.jce;

public abstract class JceStruct_2 extends JceStruct {
}
