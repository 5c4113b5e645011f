/*
 * Edit page for recognised text: html comes from the OCR extra or, when an item extra is present,
 * from that item's mOcrText, is shown in a RichEditor and kept current by HtmlChangeListener. The
 * save button routes to saveAsNewArticle or updateArticle depending on editingExisting, and their
 * cache callbacks set savedItem, write the html file and post message 2. Message 2 shows the
 * success dialog and schedules message 1 two seconds later, which dismisses it and opens savedItem
 * before finishing. onCreate must run before initViews, which reads editingExisting, existingItem
 * and html.
 */
package com.valbetec.westudy.main.ocr.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.solviren.common.uilib.template.BaseTemplate;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.ocr.cache.OcrCache;
import com.valbetec.libdata.ocr.ui.richeditor.RichEditor;
import com.valbetec.libdata.ocr.ui.util.OcrSettings;
import com.valbetec.libdata.studyengine.export.OcrHtmlWriter;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.OcrWebViewActivity;
import com.valbetec.westudy.main.ui.dialog.SaveSuccessDialog;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * 指读笔,完成页2
 * 
 */
public class OcrEditActivity2 extends BasePage {
	private RichEditor richEditor; // 富内容编辑器
	private RelativeLayout addToMarkLayout;
	/**
	 * Package-private so TitleClickListener can turn the cursor on.
	 */
	EditText titleEdit; // 标题编辑框
	private OcrEditTemplate template;
	/**
	 * Shared with the listeners and callbacks; null when the launching intent carries neither
	 * extra.
	 */
	String html; // html内容
	private SaveSuccessDialog successDialog; // 保存成功对话框

	/**
	 * While false, updateArticle saves html untouched.
	 */
	boolean htmlEdited = false; // 内容编辑过标记

	boolean editingExisting = false; // 编辑现有摘录标记
	DataItemNew existingItem; // 现有摘录Item
	/**
	 * Set by either save callback and read by message 1; openArticle skips the extras while it is
	 * still null.
	 */
	DataItemNew savedItem; // 保存之后的文章

	public OcrEditActivity2(Context context) {
		super(context);
	}

	@Override
	public BaseTemplate createTemplate() {
		// Kept so bindListeners can reach the template's save button.
		template = new OcrEditTemplate(this, getContext(), getString(R.string.ocr_edit_title));
		return template;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// 主页传来的OCR返回数据
		html = intent.getStringExtra("extra_ocr_msg");
		// 若为编辑摘录
		existingItem = (DataItemNew) intent.getSerializableExtra("extra_ocr_item");
		// An existing item overrides the OCR extra, so its stored mOcrText is what gets edited.
		if (existingItem != null) {
			editingExisting = true;
			html = existingItem.mOcrText;
		}
	}

	@Override
	protected View createContentView() {
		return getLayoutInflater().inflate(R.layout.activity_ocr_edit, null);
	}

	@Override
	protected void initViews() {
		super.initViews();
		titleEdit = (EditText) getRootView().findViewById(R.id.ocr_title);
		// The cursor stays hidden until TitleClickListener turns it on at the first tap.
		titleEdit.setCursorVisible(false);
		addToMarkLayout = (RelativeLayout) getRootView().findViewById(R.id.ocr_add_to_mark);
		richEditor = (RichEditor) getRootView().findViewById(R.id.ocr_rich_editor);
		// 设置富内容编辑器字体颜色/字号
		richEditor.setEditorFontColor(ResourcesWrapper.getInstance().getColor(R.color.ocr_title_text));
		richEditor.setEditorFontSize(18);

		// 修改现有文章，则不显示添加到现有文章
		if (editingExisting) {
			// 不显示添加到现有文章
			addToMarkLayout.setVisibility(View.GONE);
			// 填充标题
			titleEdit.setText(existingItem.mTitle);
			// 填充内容
			richEditor.setHtml(html);
		}
		else {
			// 若摘录为空,则不显示添加摘录入口
			if (OcrCache.getInstance().getCount() == 0) {
				// The add-to-existing entry is shown only when the cache already holds at least
				// one item.
				addToMarkLayout.setVisibility(View.GONE);
			} else {
				addToMarkLayout.setVisibility(View.VISIBLE);
			}
			// New OCR text is shown inside an ocr_bg div, while an existing item's text is shown
			// as stored.
			richEditor.setHtml("<div class=\"ocr_bg\">" + html + "</div>");
		}
	}

	// Called by the page base right after initViews.
	@Override
	protected void bindListeners() {
		// 标题文本框
		titleEdit.setOnClickListener(new TitleClickListener(this));
		// 编辑内容改变时
		richEditor.setOnTextChangeListener(new HtmlChangeListener(this));
		// 添加到现有文章
		addToMarkLayout.setOnClickListener(new AddToCurListener(this));
		// 保存按钮
		template.getSaveButton().setOnClickListener(new SaveClickListener(this));
	}

	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Two-step save flow: 2 comes from a save callback, and 1 is posted by 2 with a 2000 ms
		// delay.
		switch (msg.what) {
		case 1:
			if (successDialog != null) {
				successDialog.dismiss();
			}
			// 查看保存文章
			openArticle(savedItem);
			break;
		case 2:
			OcrSettings.getInstance().setShowTip(true);
			// The dialog is created and shown once; a later message 2 reuses the instance without
			// showing it again but still schedules another message 1.
			if (successDialog == null) {
				successDialog = new SaveSuccessDialog(context);
				successDialog.setText("保存成功");
				successDialog.show();
			}
			// 延迟2s消失对话框
			this.getHandler().sendEmptyMessageDelayed(1, 2000);
			break;
		default:
			break;
		}
	}

	/**
	 * 获取标题
	 */
	final String getTitleText() {
		String str = titleEdit.getText().toString();
		// title为空,以yy年MM月dd日HH:mm:ss的摘录作为标题
		if (TextUtils.isEmpty(str)) {
			// An empty title becomes the current time formatted as two-digit year, month, day and
			// 24-hour time, followed by 的摘录.
			return new SimpleDateFormat("yy年MM月dd日HH:mm:ss").format(System.currentTimeMillis()) + "的摘录";
		}
		return str;
	}

	/**
	 * 保存为新文章
	 */
	void saveAsNewArticle(String title) {
		// 插入图片，保存本地Html启用
		String ocrHtml = "<div class=\"ocr_bg\">" + html
				+ "<div class=\"ocr_tag\"><img src=\"file:///android_asset/ocr_tag.png\" width=\"90\" height=\"57\"/></div></div>";

		// 新建存入数据库
		DataItemNew item = new DataItemNew();
		item.mTitle = title;
		// Add and local-save times are Unix seconds; mAddTime also keys the html file written by
		// the callback and read by openArticle.
		item.mAddTime = System.currentTimeMillis() / 1000;
		item.mArticleType = 1;
		item.mAccountId = LoginPrefs.getInstance().getAccountId();
		item.mLocalSaveTime = System.currentTimeMillis() / 1000;
		item.mOcrText = ocrHtml;

		// Nothing is saved locally until the cache reports success through the callback, which
		// also gets the wrapped html.
		OcrCache.getInstance().addItem(item, new NewArticleSaveCallback(this, item, ocrHtml));
	}

	/**
	 * 更新文章
	 */
	void updateArticle(DataItemNew item, String title) {
		// 插入图片，保存本地Html启用
		String realHtml;
		// Only edited content can carry the editor's restyled ocr_tag image: the first pattern is
		// swapped back for the ocr_tag div, the second is removed, and anything else is kept as
		// is.
		if (htmlEdited) {
			// ocr_tag标签样式异常，修改之
			if (html.contains("<img src=\"file:///android_asset/ocr_tag.png\" width=\"90\" height=\"57\" style=\"text-align: right;\"></p></div>")) {
				realHtml = html.replace("<img src=\"file:///android_asset/ocr_tag.png\" width=\"90\" height=\"57\" style=\"text-align: right;\"></p></div>",
						"<div class=\"ocr_tag\"><img src=\"file:///android_asset/ocr_tag.png\" width=\"90\" height=\"57\"/></div></div>");
			} else if (html.contains("<img src=\"file:///android_asset/ocr_tag.png\" width=\"90\" height=\"57\" style=\"line-height: 28px; text-align: right;\"></div>")) {
				// html原本包含ocr_tag标签
				realHtml = html.replace("<img src=\"file:///android_asset/ocr_tag.png\" width=\"90\" height=\"57\" style=\"line-height: 28px; text-align: right;\"></div>", "");
			} else {
				realHtml = html;
			}
		} else {
			realHtml = html;
		}

		// The existing item is changed in place; mUpdateTime is set in milliseconds while mAddTime
		// stays in seconds.
		item.mTitle = title;
		item.mArticleType = 1;
		item.mOcrText = realHtml;
		// 更新时间
		item.mUpdateTime = System.currentTimeMillis();

		// The item goes to OcrCache.removeItem, whose callback finishes the save the same way a
		// new article does.
		OcrCache.getInstance().removeItem(item, new UpdateArticleSaveCallback(this, item));
	}

	/**
	 * 打开查看摘录页面
	 */
	private void openArticle(DataItemNew item) {
		Intent showIntent = new Intent(context, OcrWebViewActivity.class);
		if (item != null) {
			// Marks the item read through SaveArticleTask without waiting for it.
			new SaveArticleTask(this, item).start();

			String articlePath = OcrHtmlWriter.getInstance().getOcrFilePath(item.mAddTime);
			File htmlFile = new File(articlePath);
			// The html url is passed only when the file written by the save callback exists; the
			// item itself is passed either way.
			if (htmlFile.exists()) {
				showIntent.putExtra("intent_html", OcrHtmlWriter.getInstance().getOcrFileUrl(item.mAddTime));
			}
			// 传递实际item
			Bundle bundle = new Bundle();
			bundle.putSerializable("intent_item", item);
			showIntent.putExtras(bundle);
		}
		// The page finishes after launching the viewer, so going back from the viewer does not
		// return to the editor.
		getActivity().startActivity(showIntent);
		getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
		getActivity().finish();
	}

}
