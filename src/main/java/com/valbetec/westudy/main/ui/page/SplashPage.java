package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.MainActivity;

public class SplashPage extends BasePage
{
  CountDownTimer splashTimer;

  public SplashPage(Context paramContext)
  {
    super(paramContext);
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  @Override
  protected void onFinish()
  {
    super.onFinish();
  }

  @Override
  protected View createContentView()
  {
    View splashView = getInflater().inflate(R.layout.activity_splash, null);
    setStatusBarColor(-1);
    // Length and tick interval are both 1500 ms. Only onFinish matters, so the main screen opens
    // after 1.5 seconds.
    this.splashTimer = new SplashTimer(this, 1500L, 1500L);
    this.splashTimer.start();
    return splashView;
  }

  /**
   * Order: start the main activity, finish this one, then set the fade transition. Any Throwable
   * from these calls is ignored.
   */
  public static final void startMainActivity(Activity paramActivity)
  {
    try
    {
      paramActivity.startActivity(new Intent(paramActivity, MainActivity.class));
      paramActivity.finish();
      paramActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    catch (Throwable localThrowable) {
    }
  }
}
