/*
 * Handles taps on three text views by id. Two of them copy a string from the owning page to the
 * system clipboard and show a toast, and the third launches another app through AppUtil. Any other
 * id is ignored.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.util.AppUtil;

class ClipboardClickListener implements android.view.View.OnClickListener {
    final LoginSettingPage owner;

    public void onClick(View paramView) {

        switch (paramView.getId()) {
            case R.id.text2:
                // The copy and the toast happen only when AppUtil.isAppInstalled reports false;
                // otherwise this tap does nothing.
                if (!AppUtil.isAppInstalled(owner.getHostActivity())) {
                    ClipboardManager clipboard = (ClipboardManager) owner.getHostActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // getSystemService can return null, and then the copy is skipped but the toast
                    // still shows.
                    if (null != clipboard) {
                        String str = owner.getStringById(2131165472L);
                        ClipData clip = ClipData.newPlainText(null, str);
                        clipboard.setPrimaryClip(clip);
                    }
                    Toaster.showTextWithDuration(owner.getStringById(2131165473L), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.text1: {
                ClipboardManager clipboard = (ClipboardManager) owner.getHostActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Same null guard as above: without a clipboard manager only the toast appears.
                if (null != clipboard) {
                    String str = owner.getStringById(2131165481L);
                    ClipData clip = ClipData.newPlainText(null, str);
                    clipboard.setPrimaryClip(clip);
                }
                // The setting_wechat_toast format is always filled with the fixed argument 0.
                Toaster.showText(owner.getFormattedString(R.string.setting_wechat_toast, new Object[]{Integer.valueOf(0)}));
                break;
            }
            case R.id.text3:
                AppUtil.launchApp(owner.getHostActivity());
                break;
            default:
                break;
        }

    }

    ClipboardClickListener(LoginSettingPage loginSettingPage) {

        owner = loginSettingPage;
    }

}
