// Stand-in for the wtlogin (QQ quick-login) SDK's Ticket: one token with its type and times in seconds.
package oicq.wlogin_sdk.request;

public class Ticket {
    public byte[] _sig;
    public int _type;
    public long _create_time;
    public long _expire_time;
}
