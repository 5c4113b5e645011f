// Stand-in for the wtlogin (QQ quick-login) SDK's WloginSimpleInfo: the basic account data GetBasicUserInfo fills.
package oicq.wlogin_sdk.sharemem;

public class WloginSimpleInfo {
    public long _uin = 0L;
    public byte[] _nick = new byte[0];
    public byte[] _img_url = new byte[0];
    public byte[] _gender = new byte[0];
}
