// Stand-in for the wtlogin (QQ quick-login) SDK's ErrMsg: the message passed with a listener result.
package oicq.wlogin_sdk.tools;

public class ErrMsg {
    private final String message;

    public ErrMsg(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
