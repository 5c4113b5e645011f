/*
 * Builds the main screen's title bar from template_main_titlebar and routes taps on its icons to
 * other screens. initViews finds the icons, the title, the login dot and the right layout, and
 * registers this object as click listener on three icons. onClick picks a target Activity by view
 * id and passes it to startPage, which starts it and applies the slide animation. The other
 * methods let callers change the bar's visibility, title and avatar.
 */
package com.valbetec.westudy.main.ui.template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetec.libwestudy.baseui.PlainTemplate;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.image.ImageLoader;
import com.valbetec.westudy.main.ocr.OcrCameraActivity;
import com.valbetec.westudy.main.ui.FolderActivity;
import com.valbetec.westudy.main.ui.LoginCheckActivity;
import com.valbetec.westudy.main.ui.SettingActivity;

/**
 * 标题栏公共模板
 */
public class MainTitleBar extends PlainTemplate implements View.OnClickListener{
	
	private ImageView ocrIcon;
	private ImageView leftIcon;
	private ImageView userIcon;
	private ImageView batchIcon;
	private TextView titleText;
	private View loginNoticeDot;
	private View rightButtonLayout;
	private TitleBarListener listener;
	private ViewGroup titleBar;
	/**
	 * Kept from the constructor and used to build the OCR and login intents; the other intents use
	 * getContext().
	 */
	private Context context;

	public MainTitleBar(Context context, String title) {
		super(context, title);
		this.context = context;
	}

	@Override
	protected View createView() {
		View view = null;
		try {
			view = this.getInflater().inflate(R.layout.template_main_titlebar, null);
		} catch (Throwable t) {
			throw new RuntimeException("Failed to inflate main title bar", t);
		}
		return view;
	}

	@Override
	protected ViewGroup getContainer() {
		return (ViewGroup) this.getRootView().findViewById(R.id.container);
	}
	
	@Override
	protected void initViews() {
		// Only the left, user and OCR icons get this object as their listener; batchIcon and the
		// right layout are found here but given no listener.
		leftIcon = (ImageView) this.getRootView().findViewById(R.id.right_iv_left);
		userIcon = (ImageView) this.getRootView().findViewById(R.id.right_iv_user);
		titleText = (TextView) this.getRootView().findViewById(R.id.white_bar_title_tv);
	    rightButtonLayout = this.getRootView().findViewById(R.id.right_btn_layout);
	    batchIcon = (ImageView) this.getRootView().findViewById(R.id.title_batch);
	    ocrIcon = (ImageView) this.getRootView().findViewById(R.id.right_iv_ocr);
	    //初始化图标的点击事件
	    leftIcon.setOnClickListener(this);
	    userIcon.setOnClickListener(this);
	    ocrIcon.setOnClickListener(this);
	    loginNoticeDot = getRootView().findViewById(R.id.login_notice_dot);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Opens FolderActivity for a result with request code 0, passing the title text shown
			// now under extra_title_bar_selected, and uses the left slide animations.
			case R.id.right_iv_left: {
				Intent intent = new Intent(getContext(), FolderActivity.class);
				intent.putExtra("extra_title_bar_selected",
						titleText.getText());
				startPage(intent, true, false);
				break;
			}
			case R.id.right_iv_user: {
				startPage(new Intent(getContext(), SettingActivity.class), false, true);
				break;
			}
			case R.id.right_iv_ocr: {
				// The event is reported before the login check, so taps from logged-out users are
				// counted as well.
				StatEventReporter.trackEvent(200130);
				// An account id of 0 counts as not logged in, and the tap opens LoginCheckActivity
				// instead of the camera.
				if (LoginPrefs.getInstance().getAccountId() != 0) {
					Intent ocrIntent = new Intent(context,
							OcrCameraActivity.class);
					ocrIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startPage(ocrIntent, false, true);
				} else {
					startPage(new Intent(context, LoginCheckActivity.class),
							false, true);
				}

				break;
			}
			default:
				break;
		}
	}
	
	/**
	 * The null checks in these setters let them run before initViews without failing;
	 * setBatchIconVisibility, setDefaultUserIcon and setTitleText have no such check.
	 */
	public void setLeftIconVisibility(int visibility) {
		if (leftIcon != null) {
			leftIcon.setVisibility(visibility);
		}
	}
	
	public void setRightButtonLayoutVisibility(int visibility){
		if (rightButtonLayout != null) {
			rightButtonLayout.setVisibility(visibility);
		}
	}

	public void setListener(TitleBarListener listener) {
		this.listener = listener;
	}

	public ImageView getUserIcon() {
		return userIcon;
	}
	
	public void setDefaultUserIcon() {
		userIcon.setImageResource(R.drawable.user_icon_defualt_small);
	}

	/**
	 * Passes the URL to ImageLoader.loadAvatar; nothing happens while userIcon is still null.
	 */
	public void setUserIconUrl(String userIconUrl) {
		if (userIcon != null) {
			ImageLoader.loadAvatar(userIconUrl, userIcon);
		}
	}
	public ImageView getBatchIcon() {
		return batchIcon;
	}
	
	public void setBatchIconVisibility(int visibility) {
		batchIcon.setVisibility(visibility);
	}
	
	public void setLoginNoticeVisibility(int visibility) {
		if (loginNoticeDot != null) {
			loginNoticeDot.setVisibility(visibility);
		}
	}
	
	public void setTitleText(String title) {
		this.titleText.setText(title);
	}

	/**
	 * 启动page
	 */
	private void startPage(Intent intent, boolean isForResult,
			boolean enterFromRight) {
		// Needs an Activity context. Any Throwable, including a failed cast or a target Activity
		// that cannot be found, is caught and dropped, so a failed start leaves the bar as it was
		// and reports no error.
		try {
			if (isForResult) {

				((Activity) this.getContext()).startActivityForResult(intent, 0);
			} else {

				((Activity) this.getContext()).startActivity(intent);
			}
			// enterFromRight picks slide_right_in and slide_right_out, otherwise the slide_left
			// pair; the transition is set right after the start call, because
			// overridePendingTransition must follow it.
			if (enterFromRight) {
				((Activity) this.getContext()).overridePendingTransition(
						R.anim.slide_right_in, R.anim.slide_right_out);

			} else {
				((Activity) this.getContext()).overridePendingTransition(
						R.anim.slide_left_in, R.anim.slide_left_out);
			}

		} catch (Throwable t) {

		}

	}

	/**
	 * Found on the first call and kept in titleBar.
	 */
	public View getTitleBar() {
		if (titleBar == null) {
			titleBar = (ViewGroup) this.getRootView().findViewById(R.id.title_bar);
		}
		return titleBar;
	}
}
