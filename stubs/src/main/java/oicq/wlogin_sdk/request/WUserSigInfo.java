// Stand-in for the wtlogin (QQ quick-login) SDK's WUserSigInfo: a local login signature (opaque to the app).
package oicq.wlogin_sdk.request;

public class WUserSigInfo {
}
