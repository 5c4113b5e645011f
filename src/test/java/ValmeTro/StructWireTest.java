/*
 * Round-trips Jce structs: each test serialises a struct, reads the bytes into a fresh instance
 * through readBack, then compares fields and the re-serialised bytes. The cases are a list of
 * nested structs with text and a string list, a map keyed by int, and an empty stream that must be
 * refused.
 */
package ValmeTro;

import CyneLix.NewsListResp;
import CyneLix.SCGetNewsListBatch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The structs' own writeTo/readFrom: what one side writes the other reads back. */
public class StructWireTest {

    private static <T extends JceStruct> T readBack(JceStruct written, T into) {
        JceInputStream in = new JceInputStream(written.toByteArray());
        // Strings are read as UTF-8; the mixed-script title check depends on reader and writer
        // agreeing on this.
        in.setServerEncoding("UTF-8");
        into.readFrom(in);
        return into;
    }

    @Test
    public void listsOfNestedStructsReadBackEqual() {
        ClientContentInfo info = new ClientContentInfo();
        info.contentId = "c1";
        info.title = "标题 title";
        info.sourceUrl = "http://127.0.0.1/a";
        info.addTime = 1700000000;
        info.pics = new ArrayList<>(Arrays.asList("p1", "p2"));
        UserCollectSyncResp resp = new UserCollectSyncResp();
        // The second, default-valued info checks that a struct with unset fields also survives the
        // trip.
        resp.userCollectList = new ArrayList<>(Arrays.asList(info, new ClientContentInfo()));
        resp.isEnd = 1;

        UserCollectSyncResp back = readBack(resp, new UserCollectSyncResp());

        assertEquals(2, back.userCollectList.size());
        ClientContentInfo first = back.userCollectList.get(0);
        assertEquals("标题 title", first.title);
        assertEquals(1700000000, first.addTime);
        assertEquals(Arrays.asList("p1", "p2"), first.pics);
        assertEquals(1, back.isEnd);
        // Byte-for-byte equality after re-serialising covers fields the explicit asserts skip,
        // such as contentId and sourceUrl.
        assertArrayEquals(resp.toByteArray(), back.toByteArray());
    }

    @Test
    public void mapsReadBackEqual() {
        SCGetNewsListBatch batch = new SCGetNewsListBatch();
        batch.newsMap = new HashMap<>();
        batch.newsMap.put(7, new NewsListResp());

        SCGetNewsListBatch back = readBack(batch, new SCGetNewsListBatch());

        assertEquals(batch.newsMap.keySet(), back.newsMap.keySet());
        assertArrayEquals(batch.toByteArray(), back.toByteArray());
    }

    @Test
    public void missingRequiredTagIsRefused() {
        try {
            // An empty stream has no tag 0, so the test only passes if readFrom throws a
            // RuntimeException.
            new UserCollectSyncResp().readFrom(new JceInputStream(new byte[0]));
            fail("a struct without its required tag 0 was read");
        } catch (RuntimeException expected) {
        }
    }
}
