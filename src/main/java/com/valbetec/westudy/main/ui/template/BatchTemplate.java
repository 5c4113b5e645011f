/*
 * Builds a title-bar template from the batch_template layout on top of RightTextTemplate. It gives
 * access to the layout's title bar, right button and right text view. Each view is found by id in
 * getRootView() on first use and kept in a field, so later calls skip the search.
 */
package com.valbetec.westudy.main.ui.template;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetec.libwestudy.baseui.RightTextTemplate;
import com.valbetec.westudy.R;

@SuppressWarnings("deprecation")
public class BatchTemplate extends RightTextTemplate {

	/**
	 * Filled lazily by the getters and the show methods; each stays null until one of them runs.
	 */
	private RelativeLayout titleBar, rightButton;
	private TextView rightTextView;

	public BatchTemplate(Context context, String title) {
		super(context, title);
	}

	@Override
	protected View createView() {

		View view = null;
		try {
			// If inflation throws, the failure is passed on with its cause so the template is
			// never built on a root that lacks the layout's views.
			view = this.getInflater().inflate(R.layout.batch_template, null);
		} catch (Throwable t) {
			throw new RuntimeException("Failed to inflate batch template", t);

		}
		return view;
	}

	@Override
	protected ViewGroup getContainer() {
		// Looked up again on every call rather than kept in a field.
		return (ViewGroup) this.getRootView().findViewById(R.id.container);
	}

	public View getTitleBar() {
		if (titleBar == null) {
			titleBar = (RelativeLayout) this.getRootView().findViewById(R.id.title_bar);
		}
		return titleBar;
	}
	/**
	 * Shares the cached rightButton with getRightButton, so either method may do the first lookup.
	 */
	public void showRightButton(){
		if (rightButton == null) {
			rightButton = (RelativeLayout) this.getRootView().findViewById(R.id.right_button);
		}
		rightButton.setVisibility(View.VISIBLE);
	}
	public void showRightTextView(){
		if (rightTextView == null) {
			rightTextView = (TextView) this.getRootView().findViewById(R.id.white_right_tv);
		}
		rightTextView.setVisibility(View.VISIBLE);
	}
	/**
	 * Writes into white_right_tv, the same view that showRightTextView makes visible; setting the
	 * text does not change its visibility.
	 */
	@Override
	public void setRightText(String s) {
		if (rightTextView == null){
			rightTextView = (TextView) this.getRootView().findViewById(R.id.white_right_tv);
		}
		rightTextView.setText(s);
	}

	@Override
	public void setRightTextColor(int i) {
		if (rightTextView == null){
			rightTextView = (TextView) this.getRootView().findViewById(R.id.white_right_tv);
		}
		rightTextView.setTextColor(i);
	}
	public RelativeLayout getRightButton(){
		if (rightButton == null) {
			rightButton = (RelativeLayout) this.getRootView().findViewById(R.id.right_button);
		}
		return rightButton;
	}
}
