/*
 * Reports share stats on the pool thread: event 393104 with tag "4" only when the share came from
 * a SEND intent, then event 393042 with the URL in every case.
 */
package com.valbetec.westudy.main.entrance.share;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class ShareStatsTask implements Runnable
{
    final ShareParser parser;
    final boolean fromShare;
    final String url;

    ShareStatsTask(ShareParser shareparser, boolean shared, String shareUrl)
    {
        parser = shareparser;
        fromShare = shared;
        url = shareUrl;
    }

    @Override
    public void run()
    {
        if(fromShare)
            StatEventReporter.report(393104, new String[] {
                    "4", url
                });
        StatEventReporter.report(393042, new String[] {
                url
            });
    }
}
