/*
 * Builds the title bar for the web page from its own layout, keeping the back icon, close icon,
 * title text, and a right button that holds an icon and a text. initViews must run before any
 * setter, since each setter dereferences a view found there. onCreated starts the right icon
 * invisible and wires the close icon to finish the activity. OperationalPage later sets the title,
 * icons and click listeners, and each step back calls showCloseIcon.
 */
package com.valbetec.westudy.network.shark.webview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetec.libwestudy.baseui.BaseTitleBar;
import com.valbetec.westudy.R;

/**
 * 这个标题栏比较特殊，因为body是webview
 */
class OperationalTitleBar extends BaseTitleBar
{
	private ViewGroup rightButton;
	private ImageView leftIcon;// 后退
	private ImageView rightIcon;// 右侧按钮
	private TextView rightText;
	private TextView titleText;
	private ImageView closeIcon;// 返回上一级页面

	public OperationalTitleBar(OperationalPage dynamicpage, Context context, String title)
	{
		super(context, title);
		this.page = dynamicpage;
	}

	final OperationalPage page;

	public View getTitleBar()
	{
		return getView().findViewById(R.id.title_bar);
	}

	@Override
	protected View createView()
	{
		View view = null;
		try
		{
			view = getLayoutInflater().inflate(R.layout.operational_template, null);
		} catch (Throwable throwable)
		{
			// Any inflation failure is rethrown unchecked with its cause attached rather than
			// returning a null view.
			throw new RuntimeException("Failed to inflate operational title bar", throwable);
		}
		return view;
	}

	@Override
	protected ViewGroup getContainer()
	{
		return (ViewGroup) getView().findViewById(R.id.container);
	}

	@Override
	protected void initViews()
	{
		leftIcon = (ImageView) getView().findViewById(R.id.left_iv);
		closeIcon = (ImageView) getView().findViewById(R.id.left_iv_close);

		rightButton = (ViewGroup) getView().findViewById(R.id.right_button);
		// The right icon and text are looked up inside the right button, so hiding that button
		// hides both.
		rightIcon = (ImageView) rightButton.findViewById(R.id.right_iv);

		titleText = (TextView) getView().findViewById(R.id.title_tv);
		rightText = (TextView) rightButton.findViewById(R.id.right_tv);

	}

	public void setTitle(String text)
	{
		titleText.setText(text);
	}

	public void setRightIcon(Drawable drawable)
	{
		// A null drawable is ignored and leaves the button's visibility as it was.
		if (drawable != null)
		{
			rightIcon.setImageDrawable(drawable);
			rightButton.setVisibility(View.VISIBLE);
			rightText.setVisibility(View.GONE);
			rightIcon.setVisibility(View.VISIBLE);
		}

	}

	public void showCloseIcon()
	{
		// Called after each history step back. The close icon takes the place of the title text,
		// and nothing shown here hides it again.
		closeIcon.setVisibility(View.VISIBLE);
		titleText.setVisibility(View.GONE);

	}

	public void hideRightButton()
	{
		rightButton.setVisibility(View.GONE);
	}

	public void setRightClickListener(View.OnClickListener onClickListener)
	{
		rightButton.setOnClickListener(onClickListener);
	}

	public void setLeftClickListener(View.OnClickListener onClickListener)
	{
		leftIcon.setOnClickListener(onClickListener);
	}

	public ImageView getRightIcon()
	{
		return rightIcon;
	}

	void setCloseListener(View.OnClickListener onClickListener)
	{
		closeIcon.setOnClickListener(onClickListener);
	}

	@Override
	protected void onCreated()
	{
		super.onCreated();
		rightIcon.setVisibility(View.INVISIBLE);
		setCloseListener(new CloseClickListener(this));

	}

}
