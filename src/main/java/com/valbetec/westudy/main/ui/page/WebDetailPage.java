/*
 * Shows one study item, passed as intent extras, in an X5 WebView or, if that is unavailable, a
 * system WebView. It either loads the item's URL or renders preloaded HTML with reader settings.
 * onPageCreate reads the extras, lets resolveContentType choose the mode and builds the web view
 * wrapper. It then sets up the header, menus and listeners before loadContent starts loading.
 * Helper listener and runnable classes receive this page, act through its package-private fields
 * and methods, and report back through handleMessage codes 0, 1, 3 and 4.
 */
package com.valbetec.westudy.main.ui.page;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solviren.common.network.NetworkUtils;
import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.thread.pool.ThreadPool;
import com.solviren.common.uilib.template.PageTitle;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.favorite.FavoriteDialog;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.NoteGuideActivity;
import com.valbetec.westudy.main.ui.dialog.ActionSheetItem;
import com.valbetec.westudy.main.ui.dialog.BottomActionSheet;
import com.valbetec.westudy.main.ui.dialog.ReportDialog;
import com.valbetec.westudy.main.ui.dialog.ViewSwitchDialog;
import com.valbetec.westudy.main.ui.view.KcScrollView;
import com.valbetec.westudy.main.ui.webview.WebViewWrapper;
import com.valbetec.westudy.main.ui.webview.base.MySysWebView;
import com.valbetec.westudy.main.ui.webview.base.MyX5WebView;
import com.valbetec.westudy.main.ui.webview.highlight.HighlightHelper;
import com.valbetec.westudy.main.ui.webview.pichelper.JsBridgeHelper;
import com.valbetec.westudy.network.update.UpdatePrefs;
import com.squareup.picasso.Picasso;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*
详情页面
 */
public class WebDetailPage extends BasePage implements View.OnClickListener
{
	/**
	 * Wraps whichever web view createX5WebView built; onPageDestroy sets it to null, and onKeyDown
	 * checks for that.
	 */
	WebViewWrapper webHelper;
	/**
	 * Item from the intent_item extra; header, menus and listeners dereference it, and the
	 * btn_more action rewrites its mIsLike.
	 */
	DataItemNew item;
	/**
	 * Preloaded HTML from the intent_html extra, rendered only when resolveContentType leaves
	 * useWebView false.
	 */
	String html;

	TextView folderButton;
	ProgressBar loadProgress;
    LinearLayout bottomBar;
    BottomActionSheet shareMenu;
	BottomActionSheet favoriteMenu;
	FavoriteDialog favoriteDialog;
	RelativeLayout layoutBar;

	boolean scrolled = false;
	boolean firstLoad = true;
	boolean barHidden = false;
	/**
	 * Set by resolveContentType and handed to the wrapper; it also adds the long-picture share
	 * entry and gates the note guide.
	 */
	boolean longPicMode = false;

	private KcScrollView scrollView;

	private RelativeLayout webContainer;

	private RelativeLayout titleLayout;

	private TextView titleText;

	private RelativeLayout bottomTextLayout;
	private ViewSwitchDialog switchMenuDialog;

	private String iconUrl;
	private IUiListener shareListener;

	/**
	 * Like state as last read by btn_more; message 1 picks its toast from it, and onFavoriteClick
	 * reports an event only when it is false.
	 */
	private boolean liked;

	/**
	 * True means a URL is loaded; resolveContentType sets it before the wrapper is built, and
	 * loadUrl and loadHtml overwrite it.
	 */
	private boolean useWebView = false;
	private String folder;
	/**
	 * For channel 114, the like state is kept in CllcSettings keyed by URL instead of in storage.
	 */
	private String channel;
	/**
	 * Long-picture item with no HTML: loadContent loads the transcoded URL and starts a cloud
	 * sync.
	 */
	private boolean fallbackHtml = false;
    Animator.AnimatorListener animatorListener = new AnimationResetListener(this);

	/**
	 * Constructor
	 *
	 * @param context 构造该page的Activity
	 */
	public WebDetailPage(Context context)
	{
		super(context);
	}

	/**
	 * @return PageTitle对象
	 */
	@Override
	protected PageTitle createPageTitle()
	{
		return pageTitle;
	}

	/**
	 * @return contentView对象
	 */
	@Override
	protected View createContentView()
	{
		return getLayoutInflater().inflate(R.layout.activity_webview,null);
	}

	/**
	 * 页面初始化
	 */
	@Override
	public void onPageCreate()
	{
		super.onPageCreate();

		// -1 is Activity.RESULT_OK, so the caller sees success unless a later step changes it.
		setResult(-1);
		scrollView = (KcScrollView)getContentView().findViewById(R.id.scroll_view);
		layoutBar = (RelativeLayout)getContentView().findViewById(R.id.layout_bar);
		webContainer = (RelativeLayout)getContentView().findViewById(R.id.webView);
		titleLayout=(RelativeLayout)getContentView().findViewById(R.id.webview_title_layout);
		bottomTextLayout=(RelativeLayout)getContentView().findViewById(R.id.webview_bottom_text_layout);
		folderButton = (TextView) getContentView().findViewById(R.id.webview_folder_btn);
		loadProgress = (ProgressBar) getContentView().findViewById(R.id.webview_progressBar);
		bottomBar = (LinearLayout) getContentView().findViewById(R.id.bottom_ll);
		titleText=(TextView)getContentView().findViewById(R.id.webview_title);

		Intent intent = getIntent();
		if(intent != null)
		{
			Bundle arg = intent.getExtras();
			// Without extras the method returns before any web view exists, skipping header, menus
			// and loading, which all need item and webHelper.
			if(arg == null)
			{
				return;
			}
			item = (DataItemNew) arg.getSerializable("intent_item");

			html = intent.getStringExtra("intent_html");
			iconUrl = intent.getStringExtra("intent_icon");
			folder = intent.getStringExtra("intent_folder");

			// Must run before the web view is built, because the wrapper is constructed with
			// longPicMode and useWebView.
			resolveContentType();

			createX5WebView();
		}
		channel = UpdatePrefs.getChannel();
		initHeader();

		initMenus();
		// Listeners are attached before loadContent, so the progress and load-finished callbacks
		// see the first load.
		bindPageListeners();
		loadContent();
		// page_type tells the guide which view is in use: 0 for X5, 1 for the system web view.
		if (CllcSettings.getInstance().isNoteGuidePending() && longPicMode){
            Intent newIntent = new Intent(getContext(), NoteGuideActivity.class);
			newIntent.putExtra("page_type", webHelper.isX5WebView()?0:1);
			startActivity(newIntent);
		}

	}

	/**
	 * Codes: 0 hides the progress bar, 4 leaves selection mode, 1 shows the like result, and 3
	 * shows views after a delay.
	 */
	@Override
	protected void handleMessage(Message soj) {
		super.handleMessage(soj);
		switch (soj.what){
			case 0:
				if (loadProgress.getVisibility() != View.GONE)
					loadProgress.setVisibility(View.GONE);
				break;
			case 4:
                webHelper.enterSelectionMode2(false);
				break;
			case 1:
				// obj must be a Boolean. liked holds the state at handling time, so true shows the
				// cancel toast and false the added toast; channel 114 also records the like
				// locally.
				boolean needToast = (Boolean) soj.obj;
				if (needToast){
					if (liked){
                        Toast toast1 = Toast.makeText(context, R.string.detail_cancel_like,Toast.LENGTH_SHORT);
                        toast1.setGravity(Gravity.CENTER, 0, 0);
                        toast1.show();
                    } else {
                        Toast toast = Toast.makeText(context, R.string.detail_add_like,Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        if (TextUtils.equals(channel, "114")) {
							CllcSettings.getInstance().setLiked(item.mUrl, true);
                        }
                    }
				}
				break;
			case 3:
				// ShowViewRunnable runs 500 ms later through TaskExecutor.
				TaskExecutor.postDelayed(new ShowViewRunnable(this), 500L);
				break;
		}

	}

	/**
	 * Keeps the X5 view only when getX5WebViewExtension is non-null. Otherwise the view is
	 * destroyed before being attached and the system view is used, which also happens when
	 * construction throws.
	 */
	private void createX5WebView() {
		try {
			MyX5WebView webView = new MyX5WebView(context);
			if (webView.getX5WebViewExtension() != null) {
				webContainer.addView(webView);
				webHelper = new WebViewWrapper(context, webView, item, longPicMode, useWebView);
			} else {
				webView.destroy();
				createSysWebView();
			}
		} catch (Throwable exception){
            createSysWebView();
        }
	}

	private void createSysWebView() {
        MySysWebView webView = new MySysWebView(context);
        webContainer.addView(webView);
		webHelper = new WebViewWrapper(context, webView, item, longPicMode, useWebView);
    }



	private void initHeader()
	{
		ImageView icon = (ImageView) getContentView().findViewById(R.id.webview_user_icon);
		// With no icon URL the default drawable is used; otherwise Picasso loads the icon at 50 by
		// 50, center-cropped, with the default as placeholder and error image.
		if(TextUtils.isEmpty(iconUrl))
		{
			icon.setImageDrawable(ResourcesWrapper.getResources().getDrawable(R.drawable.icon_default));
		}
		else
		{
			Picasso.with(context).load(iconUrl).placeholder(R.drawable.icon_default).error(R.drawable.icon_default).resize(50, 50).centerCrop().into(icon);
		}

		TextView source = (TextView) getContentView().findViewById(R.id.webview_app_source);
		source.setText(item.mSource);

		TextView time = (TextView) getContentView().findViewById(R.id.webview_time);
		// mAddTime is in seconds; for example, 90 becomes 90000 ms, formatted as month-day
		// hour:minute in the device's default time zone.
		long add_time = item.mAddTime * 1000L;
		SimpleDateFormat sf = new SimpleDateFormat("MM-dd HH:mm",new Locale("zh"));
		Date date = new Date(add_time);
		String addTimeStr = sf.format(date);
		time.setText(addTimeStr);

		// INVISIBLE keeps the bottom bar's space in the layout.
		bottomBar.setVisibility(View.INVISIBLE);

		// The folder button appears only when no folder extra was passed.
		if(TextUtils.isEmpty(folder))
			folderButton.setVisibility(View.VISIBLE);
		else
			folderButton.setVisibility(View.GONE);
	}

	/**
	 * Checked in order: a 微博 source loads the URL; a 微信 source with mTranCodeType other than 6
	 * loads the URL in long-picture mode; then comes the transcoded branch; everything else loads
	 * the URL.
	 */
	private void resolveContentType() {
        if (TextUtils.equals(item.mSource, "微博")){
            useWebView = true;
        } else if (TextUtils.equals(item.mSource, "微信") && (item.mTranCodeType != 6)) {
            longPicMode = true;
            useWebView = true;
        } else if (!((item.mTranCodeType != 0) && (item.mTranCodeType != 6) ||(item.mIsTransCode == 1))) {
            // A title equal to the URL loads the URL. Otherwise long-picture mode renders the
            // HTML, or falls back to the URL with fallbackHtml when no HTML arrived.
            if (TextUtils.equals(item.mTitle, item.mUrl)) {
                useWebView = true;
            } else {
                longPicMode = true;
                if (html == null || TextUtils.isEmpty(html)) {
                    useWebView = true;
                    fallbackHtml = true;
                }
            }
        } else {
            useWebView = true;
        }
    }

	/**
	 * Fallback loads getTransUrl with the title shown and starts CloudSyncTask only when the
	 * network is available. Other web view items load mUrl with the title hidden, and the rest
	 * render html.
	 */
	private void loadContent() {

		if (useWebView) {
            if (fallbackHtml) {
                loadUrlWithTitle(item.getTransUrl(), false);
                if (NetworkUtils.isNetworkAvailable(context)){
                    CloudSyncTask cloudSyncTask = new CloudSyncTask(this);
                    cloudSyncTask.start();
                }
            } else {
                loadUrlWithTitle(item.mUrl, true);
            }

        } else
			loadHtml(html);

	}

	private void initMenus() {
        List<ActionSheetItem> names = new ArrayList<ActionSheetItem>();
        shareMenu = new BottomActionSheet(getContext(), ResourcesWrapper.getResources().getString(R.string.cancel), 3);

        // The long-picture entry comes first, so the share sheet has four entries in long-picture
        // mode for non-微信 sources and three otherwise.
        if (longPicMode && !TextUtils.equals(item.mSource, "微信")){
            names.add(new ActionSheetItem(ResourcesWrapper.getResources().getString(R.string.share_long_pic), R.drawable.share_pic, new ImageSaveClickListener(this)));
        }

        names.add(new ActionSheetItem(ResourcesWrapper.getResources().getString(R.string.share_wx), R.drawable.weixin, new ShareClickListener(this)));
        names.add(new ActionSheetItem(ResourcesWrapper.getResources().getString(R.string.share_friends), R.drawable.friend, new ShareWithDefaultClickListener(this)));
        names.add(new ActionSheetItem(ResourcesWrapper.getResources().getString(R.string.share_qq), R.drawable.qq, new WxShareClickListener2(this)));

        shareMenu.setItems(names);


		// Entry 0 must stay the favorite toggle, because btn_more relabels it through
		// updateItem(0, ...).
		favoriteMenu = new BottomActionSheet(getContext(), ResourcesWrapper.getResources().getString(R.string.cancel), 3);
		List<ActionSheetItem> itemList = new ArrayList<>();
		// This local shadows the field; it only picks the initial label and icon from mIsLike.
		boolean liked = item.mIsLike == 1;
		String firstTitle = ResourcesWrapper.getResources().getString(liked?R.string.cancel_to_favorite:R.string.add_to_favorite);
		int iconId = liked?R.drawable.favorite:R.drawable.favorite_gray;
		itemList.add(new ActionSheetItem(firstTitle, iconId, new CloseAndNextClickListener(this)));
		itemList.add(new ActionSheetItem(ResourcesWrapper.getResources().getString(R.string.view_origin), R.drawable.origin, new CloseAndPrimaryClickListener(this)));
		itemList.add(new ActionSheetItem(ResourcesWrapper.getResources().getString(R.string.report), R.drawable.error, new DismissAndRefreshListener(this)));
		favoriteMenu.setItems(itemList);
	}

	@SuppressLint("NewApi")
	private void bindPageListeners()
	{
		webHelper.setClientCallback(new ProgressChangeListener(this));
		webHelper.setStatusCallback(new LoadFinishedCallback(this));
		ImageView back = (ImageView) getContentView().findViewById(R.id.btn_back);
		ImageView share = (ImageView) getContentView().findViewById(R.id.btn_share);
		ImageView switchBtn = (ImageView) getContentView().findViewById(R.id.btn_switch);
		ImageView favorite = (ImageView) getContentView().findViewById(R.id.btn_favorite);
		ImageView more = (ImageView) getContentView().findViewById(R.id.btn_more);
		ImageView comment = (ImageView) getContentView().findViewById(R.id.btn_note);
		back.setOnClickListener(this);
		share.setOnClickListener(this);
		switchBtn.setOnClickListener(this);
		favorite.setOnClickListener(this);
		more.setOnClickListener(this);
		comment.setOnClickListener(this);

		TextView addr = (TextView) getContentView().findViewById(R.id.webview_addr);
		addr.setOnClickListener(new PrimaryActionClickListener(this));
		TextView errorAddr = (TextView) getContentView().findViewById(R.id.webview_addr_error);
		errorAddr.setOnClickListener(new SecondaryActionClickListener(this));
		folderButton.setOnClickListener(new FavoriteClickListener(this));
		scrollView.setOnScrollChangeListener(new ScrollDirectionListener2(this));

		webHelper.setTouchListener(new PageTouchListener(this));
		webHelper.setLongClickListener(new PageLongClickListener(this));
		ShareMenuListener shareMenuListener = new ShareMenuListener(this);
        ImageMenuListener imageMenuListener = new ImageMenuListener(this);
        webHelper.setActionModeItems(shareMenuListener, imageMenuListener);
		// The JS image and highlight callbacks are bound unless mTranCodeType is 1, while 微信 items
		// always get them.
		if(!(item.mTranCodeType == 1) || TextUtils.equals(item.mSource, "微信"))
		{
			JsBridgeHelper.getInstance().bindJsCallback(webHelper, new ImageActionCallback(this));
            HighlightHelper.getInstance().bindCallbacks(webHelper, new NoteActionCallback(this));
        }

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Once a wrapper exists, Back finishes the activity with the slide-right animation;
		// without one, the default handling runs.
		if(webHelper != null && keyCode == KeyEvent.KEYCODE_BACK)
		{
			getActivity().finish();
			getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPageDestroy()
	{
		// Teardown order: stop loading, clear the cache, detach the container, remove child views,
		// destroy, then drop the reference. Any exception is swallowed, so the dialogs below are
		// still released and super is still called.
		try {
			if (webHelper != null) {
				webHelper.stopLoading();
				webHelper.clearCache(true);
				getRootLayout().removeView(webContainer);
				webHelper.removeAllViews();
				webHelper.destroyWebView();
				webHelper = null;
			}
			// GlideClearRunnable runs on a new thread, while Glide's memory cache is cleared on
			// the calling thread.
			new Thread(new GlideClearRunnable(this)).start();
			com.bumptech.glide.Glide.get(getContext()).clearMemory();
		} catch (Exception exception) {
		}
		if (favoriteDialog != null) {
			favoriteDialog.clearSelection();
		}
		if (switchMenuDialog != null) {
			switchMenuDialog.release();
		}
		super.onPageDestroy();
	}


	@Override
	/**
	 * 底部按钮点击监听
	 */
	public void onClick(View view)
	{
		{
			switch (view.getId())
			{
				case R.id.btn_back:
					((Activity) getContext()).finish();
					getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
					break;
				case R.id.btn_switch:
					// The switch dialog is created once with the current wrapper and then reused.
					if(switchMenuDialog == null) {
						switchMenuDialog = new ViewSwitchDialog(getContext(), webHelper);
					}
					switchMenuDialog.show();
					break;
				case R.id.btn_share:
					shareMenu.show();
					// Event 393062 is reported with the item URL each time the share sheet opens.
					StatEventReporter.report(393062, new String[]{item.mUrl});
					break;
				case R.id.btn_note:
					// Removes stored n_i_n rows where n1 equals the item id and n2 equals 2.
					// NoteEditCallback handles the result, and EditStatRunnable runs on the thread
					// pool.
					String selection = "n1=" + item.mId + " and n2=2";
					QueryParams param = new QueryParams("n_i_n", null, selection, null, null, null,null,null);
					StorageManager.getInstance().removeData(param, new NoteEditCallback(this));
					ThreadPool.execute(new EditStatRunnable(this));
					break;
				case R.id.btn_favorite:
					// The first open creates the dialog; later opens reload its folders. bindData
					// is called after show on every open.
					if (favoriteDialog == null) {
						favoriteDialog = new FavoriteDialog(getContext(), 1, null);
					} else {
						favoriteDialog.loadFolders();
					}
					favoriteDialog.show();
					favoriteDialog.bindData(item, null);
					break;

				case R.id.btn_more:
					// Channel 114 reads the like flag from CllcSettings. Other channels look up
					// the stored item by URL, content id and account id; if no row is found, liked
					// keeps its previous value.
					if(TextUtils.equals(channel, "114"))
						liked = CllcSettings.getInstance().isLiked(item.mUrl);
					else {
						String condition = "s1='" + escapeSql(item.mUrl) + "' and s12='" + escapeSql(item.mContentId) + "' and s11='" + escapeSql(item.mAccountId) + "'";
						QueryParams params = new QueryParams(null, condition, null, null, null, null);
						DataItemNew dataItem = StorageManager.getInstance().getDataItem(params);
						if (dataItem != null) {
							liked = (dataItem.mIsLike == 1);
						}
					}
					// The item and favorite entry 0 are synced to liked before the sheet is shown.
					item.mIsLike = liked?1:0;
					favoriteMenu.updateItem(0, liked?getString(R.string.cancel_to_favorite):getString(R.string.add_to_favorite), liked?R.drawable.favorite:R.drawable.favorite_gray);
					favoriteMenu.show();
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(Object value) {
		// String.valueOf turns null into the text null. For example, O'Neil becomes O''Neil, so
		// the value stays inside one SQL literal.
		return String.valueOf(value).replace("'", "''");
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent odt){
        super.onActivityResult(requestCode, resultCode, odt);
        switch (requestCode)
        {
            // Request 1000 carries note results: 2268 adds the k_item text as a note when it is
            // non-empty, 2269 removes the current highlight, and other result codes are ignored.
            case 1000:
                switch (resultCode){
                    case 2268:{
                        if (odt != null) {
                            String noteText = odt.getStringExtra("k_item");
                            if (!TextUtils.isEmpty(noteText))
                                HighlightHelper.getInstance().addNote(webHelper, noteText);
                        }
                    }
                    break;
                    case 2269:{
                        HighlightHelper.getInstance().removeHighlight(webHelper);
                    }
                    break;
                }
                break;
            default:
                // All other request codes are passed to Tencent.onActivityResultData together with
                // shareListener.
                Tencent.onActivityResultData(requestCode,resultCode,odt,shareListener);
                break;
        }
    }


    private void loadUrlWithTitle(String url, boolean shouldShowTitle){
		// An empty URL loads nothing. When shouldShowTitle is true, the title and bottom text
		// layouts are hidden; when false, the item title is set.
		if (!TextUtils.isEmpty(url)) {
			loadUrl(url);
			if (shouldShowTitle){
				titleLayout.setVisibility(View.GONE);
				bottomTextLayout.setVisibility(View.GONE);
			} else {
				titleText.setText(item.mTitle);
			}
		}

	}
	private void loadUrl(String url) {
		useWebView = true;
		webHelper.configureBasicSettings();
        webHelper.loadUrl(url);
    }

	private void loadHtml(String html) {
        useWebView = false;
		titleText.setText(item.mTitle);
        webHelper.configureReaderSettings();
        // Reader settings are applied first, then the HTML string itself is passed to the
        // wrapper's loadUrl.
        webHelper.loadUrl(html);
    }


	final void onFavoriteClick(){
		// Event 393026 is reported only when liked is false; toggleLike runs in either case, and
		// FavoriteStateCallback receives the result.
		if(!liked)
			StatEventReporter.report(393026, new String[]{item.mTitle, item.mSource, item.mUrl});
		StudyItemManager.getInstance().toggleLike(item,new FavoriteStateCallback(this));
	}

	final void openInBrowser(){
		StatEventReporter.reportAction(393027);
		// Event 393027 is reported even when an empty URL skips the browser intent.
		if(!TextUtils.isEmpty(item.mUrl))
		{
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			Uri content_url = Uri.parse(item.mUrl);
			intent.setData(content_url);
			getActivity().startActivity(intent);
		}
	}

	final void showReportDialog(){
		ReportDialog reportDialog = new ReportDialog(getContext(), item.mUrl);
		reportDialog.show();
	}

	/**
	 * Each call starts a new thread running WxShareRunnable with the given texts, URL and image
	 * URLs; startShareTask does the same with WxShareAltRunnable.
	 */
	void startShare(String title, String content, String url, final String[] imgurls){
		Thread shareThread = new Thread(new WxShareRunnable(this, imgurls,title,content,url));
		shareThread.start();
	}

	final void startShareTask(final String title, final String content,final String shareurl,final String[] imgurls){
		Thread shareThread = new Thread(new WxShareAltRunnable(this, imgurls, title, content, shareurl));
		shareThread.start();
	}

}
