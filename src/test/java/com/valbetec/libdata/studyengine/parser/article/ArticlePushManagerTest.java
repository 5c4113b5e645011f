/*
 * Queues two local parses and sends a push whose source url matches only the second; the second
 * callback must receive the pushed content id while the first stays queued and can still be
 * removed. localParse builds a scene 2 ParseParamNew whose mUrl joins url, title and source with
 * '|' and ends with a marker.
 */
package com.valbetec.libdata.studyengine.parser.article;

import ValmeTro.ClientContentInfo;
import ValmeTro.UserAddArticlePush;

import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.ParseResultNew;
import com.valbetec.westudy.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The push 18108 finds its pending request: local parses are keyed by url and their own suffix, one at a time. */
@RunWith(RobolectricTestRunner.class)
public class ArticlePushManagerTest {

    private static ParseParamNew localParse(String url, String title, final AtomicReference<ParseResultNew[]> result) {
        ParseParamNew param = new ParseParamNew();
        // as LocalParseStrategy.parseLocal leaves it (scene 2: a news item collected from search)
        param.mUrl = url + "|" + title + "|src||LOCAL_PARSE_MARK";
        param.mTitle = title;
        param.mSource = "src";
        param.mParseScene = 2;
        // Wrapping the result in an array makes the reference non-null on any call, even with a
        // null result.
        param.mIParseCallBack = parsed -> result.set(new ParseResultNew[]{parsed});
        return param;
    }

    @Test
    public void pushMatchesTheSecondOfTwoPendingLocalParses() {
        ArticlePushManager manager = ArticlePushManager.getInstance();
        AtomicReference<ParseResultNew[]> first = new AtomicReference<>();
        AtomicReference<ParseResultNew[]> second = new AtomicReference<>();
        ParseParamNew other = localParse("https://a.example/1", "Other", first);
        ParseParamNew wanted = localParse("https://b.example/2", "Wanted", second);
        manager.queueParse(other);
        manager.queueParse(wanted);

        UserAddArticlePush push = new UserAddArticlePush();
        // Copied from the pending param, so the push names the same account whatever default
        // mAccountId holds.
        push.accountId = wanted.mAccountId;
        push.contentInfo = new ClientContentInfo();
        push.contentInfo.contentId = "cb2";
        // The push carries the bare url of the second parse, without the title, source and marker
        // joined onto mUrl.
        push.contentInfo.sourceUrl = "https://b.example/2";
        push.contentInfo.valmetroUrl = "vm.example/cb2";
        push.contentInfo.title = "Wanted";
        manager.handlePushResponse(push);

        // The callback may arrive on another thread, so the test polls for up to 5 s.
        assertTrue(Host.await(() -> second.get() != null, 5000));
        assertEquals("cb2", second.get()[0].mContentId);
        assertNull(first.get());
        // removePending returning true shows the unmatched parse stayed queued instead of being
        // consumed by the push.
        assertTrue(manager.removePending(other));
    }
}
