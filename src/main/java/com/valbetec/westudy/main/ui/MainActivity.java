/*
 * Main screen activity hosting MainPage. On creation it opens GuideFinishActivity when the
 * launching intent carries a non-zero "guide_page_index", sends two statistics events, and starts
 * StatService with a key passed through XxteaCryptor.encrypt; any Throwable from the redirect or
 * from starting the stat service is caught and ignored. launch starts this activity from any
 * context and, when that context is an Activity, finishes it with a fade transition.
 */
package com.valbetec.westudy.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.libwestudy.baseui.AbsActivity2;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.platform.XxteaCryptor;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.page.MainPage;
import com.tencent.stat.StatService;

/**
 * App主界面
 */
public class MainActivity extends AbsActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent rIntent = getIntent();
        if(rIntent!=null)
        {
            try
            {
                int page = rIntent.getIntExtra("guide_page_index", 0);
                // 0 is the default for a missing extra, so only an explicit non-zero index opens
                // the guide finish screen, which receives it as "page_index".
                if(page!=0)
                {
                    Intent intent = new Intent(this, GuideFinishActivity.class);
                    intent.putExtra("page_index", page);
                    startActivity(intent);
                }

            }catch(Throwable throwable)
            {

            }
        }
        StatEventReporter.reportAction(393018);
        StatEventReporter.report(393103, new String[]{"1"});


        try
        {
            StatService.startStatService(this,XxteaCryptor.encrypt("D060A4B05FB73365263589A7C4B6508B"),"3.3.0");
        }catch(Throwable throwable)
        {

        }
    }


    @Override
    public PageTemplate createPage() {
        return new MainPage(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static final void launch(Context context) {
        try {
            Intent mIntent = new Intent(context, MainActivity.class);
            context.startActivity(mIntent);
            if (context instanceof Activity) {
                Activity host = (Activity)context;
                host.finish();
                host.overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        } catch (Throwable mThrowable) {
        }
    }
}
