/*
 * Shows the number the user must bind and a share action for the bind link, driven by two tasks
 * that report to its handler. Each resume starts a login check. Its message 3 either starts the
 * bind query or, on the first check while logged out, opens the login screen. The bind query shows
 * progress through message 2 and ends with message 0 carrying a response, or message 1 on failure.
 * Message 0 fills wxNumber, bound and bindLink, which the two click listeners read.
 */
package com.valbetec.westudy.main.ui.page;

import ValmeTro.GetWXBindReq;
import ValmeTro.GetWXBindResp;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solviren.common.thread.TaskRunner;
import com.solviren.common.uilib.template.PageTitle;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.LoginCheckActivity;
import com.valbetec.westudy.main.ui.dialog.HintDialog;

public class WxAssistantPage extends BasePage
{
    ProgressBar progressBar;
    /**
     * Set from message 0; the copy listener treats an empty value as not yet loaded.
     */
    String wxNumber;
    /**
     * Built from message 0 only when the account is not bound; stays null when bound.
     */
    String bindLink;
	/**
	 * Created and filled by the bind task; read here for the account id in the link.
	 */
	GetWXBindReq bindRequest;
	HintDialog hintDialog;
	/**
	 * Set after the link is shared and cleared on resume; while true, a logged-in state message
	 * does not restart the query.
	 */
	boolean linkCopied = false;
	boolean bound = false;

    private TextView wxNumberText;
    private TextView bindStepButton;
    private TextView copyStepButton;
    private ImageView tipImage;
    /**
     * Holds the login check task that is started on each resume.
     */
    private TaskRunner wxBindTask;
    /**
     * Holds the bind query task that retryCheck starts; set to null on destroy.
     */
    private TaskRunner loginCheckTask;
    /**
     * firstCheck marks the first login-state message for special handling; loginLaunched records
     * that the login screen was opened.
     */
    private boolean firstCheck = true;
    private boolean loginLaunched = false;

    /**
     * Constructor
     *
     * @param context 构造该page的Activity
     */
    public WxAssistantPage(Context context)
    {
        super(context);
    }

    /**
     * @return PageTitle对象
     */
    @Override
    protected PageTitle createPageTitle()
    {
        pageTitle = new TitleBarView(getContext(), getString(R.string.my_assistant));
        return pageTitle;
    }

    /**
     * @return contentView对象
     */
    @Override
    protected View createContentView()
    {
        View layout = getLayoutInflater().inflate(R.layout.wx_assistant_layout, null);
        wxNumberText = (TextView) layout.findViewById(R.id.wx_number);
        bindStepButton = (TextView) layout.findViewById(R.id.step_btn1);
        copyStepButton = (TextView) layout.findViewById(R.id.step_btn2);
        progressBar = (ProgressBar) layout.findViewById(R.id.progress);
        tipImage = (ImageView)layout.findViewById(R.id.tip);
        return layout;
    }

    /**
     * 页面初始化
     */
    @Override
    protected void onPageCreate()
    {
        super.onPageCreate();
        // -1 is Activity.RESULT_OK.
        setResult(-1);
        wxBindTask = new LoginCheckTask(this);
        loginCheckTask = new WxBindTask(this);
        initHintDialog();
        bindStepButton.setOnClickListener(new CopyWxNumberListener(this));
        copyStepButton.setOnClickListener(new WxBindClickListener(this));
    }

    @Override
    protected void onPageResume(){
        super.onPageResume();
        this.wxBindTask.start();
        if(this.linkCopied && this.loginCheckTask != null){
            this.linkCopied = false;
        }
    }

    @Override
    protected void onPageDestroy(){
        super.onPageDestroy();
        this.hintDialog.release();
        this.hintDialog = null;
        this.loginCheckTask = null;
    }

    @Override
    protected void handleMessage(Message soj){
        super.handleMessage(soj);
        if(soj == null){
            return;
        }
        switch(soj.what){
            case 0:
                break;
            case 1:
                if(this.progressBar.getVisibility() != View.GONE){
                    this.progressBar.setVisibility(View.GONE);
                }
                Toaster.showText(this.getString(R.string.contact_wx_wxid_error));
                return;
            case 2:
                if(this.progressBar.getVisibility() != View.VISIBLE){
                    this.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // On the first result, logged in starts the query and logged out opens the login
                // screen. Later results only matter after that screen was opened: still logged out
                // finishes the page, and logged in restarts the query unless the link was just
                // shared.
                boolean loginState = soj.arg1 == 1 ? true : false;
                if(this.firstCheck){
                    if(loginState){
                        retryCheck();
                    }else{
                        this.loginLaunched = true;
                        startActivity(new Intent(getActivity(), LoginCheckActivity.class));
                    }
                    this.firstCheck = false;
                    return;
                }
                if(this.loginLaunched && !loginState){
                    getActivity().finish();
                    return;
                }
                if(this.loginLaunched && loginState && !this.linkCopied){
                    retryCheck();
                }
                return;
            default:
                return;
        }
        // Reached for messages 0 and 2; only message 0 carries a response object.
        if(soj.obj != null){
            try{
                GetWXBindResp bindResp = (GetWXBindResp) soj.obj;
                this.wxNumber = bindResp.needBindWx;
                if(this.progressBar.getVisibility() != View.GONE){
                    this.progressBar.setVisibility(View.GONE);
                }
                if(this.wxNumberText.getVisibility() != View.VISIBLE){
                    this.wxNumberText.setVisibility(View.VISIBLE);
                }
                this.wxNumberText.setText(getString(R.string.wx_assistant_wx_number, this.wxNumber));
                // A bound account shows the success image and gets no link; otherwise the link is
                // built from the request's accountId and the response's bindToken.
                if(bindResp.isBind == 1){
                    this.bound = true;
                    this.tipImage.setImageResource(R.drawable.wx_assistant_deploy_success);
                }else{
                    this.bindLink = "http://sdi.3g.qq.com/v/2017122014220211487?preview=true&accountId="
                            + this.bindRequest.accountId + "&key=" + bindResp.bindToken;
                }
            }catch(Throwable unused){

            }
        }
    }


	void retryCheck(){
        // Message 2 shows the progress bar first, so both click listeners treat the page as
        // loading until message 0 or 1 arrives.
        getHandler().sendEmptyMessage(2);
        this.loginCheckTask.start();
    }

	boolean isLoggedIn(){
        // Logged in means the stored account id is non-zero.
        return LoginPrefs.getInstance().getAccountId() != 0L;
    }

    private void initHintDialog() {
        hintDialog = new HintDialog(getContext());
        hintDialog.setListener(new HintDialogListener(this));
    }
}
