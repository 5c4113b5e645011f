package com.valbetec.westudy.main.entrance.clipboard;

import android.content.Intent;
import android.text.TextUtils;

import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.main.entrance.ui.EntranceClipboardActivity;

class ClipboardUrlListener implements ClipUrlCallback
{
    final ClipChangeListener owner;

    ClipboardUrlListener(ClipChangeListener changeListener)
    {
        owner = changeListener;
    }

    @Override
    public void onUrl(String url)
    {
        // An empty URL, or a clipboard prompt that is already showing, suppresses the prompt.
        if(!TextUtils.isEmpty(url) && !CllcSettings.getInstance().isClipboardPromptShowing())
        {
            try
            {
                Intent intent = new Intent(owner.service.getContext(), EntranceClipboardActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because a service context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("clipboard_url", url);
                owner.service.getContext().startActivity(intent);
            }
            catch(Throwable throwable)
            {
                return;
            }
        }
    }
}
