/*
 * Switches the simulated host into the `:service` process and round-trips values through two
 * content providers: a keyed string written, read back by a fresh ContentProviderStorage and
 * deleted, then a StorageRecord inserted through ResolverStorage and found again by its emid.
 */
package com.solviren.common.filesystem.storage.provider;

import com.solviren.common.filesystem.storage.stats.StorageRecord;
import com.solviren.common.filesystem.storage.stats.resolver.ResolverStorage;
import com.valbetec.westudy.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Values go through the content resolver to the two StorageProviders of `:service` and come back. */
@RunWith(RobolectricTestRunner.class)
public class StorageProviderTest {

    @Test
    public void writtenValueIsReadBack() {
        Host.startProcess(":service");
        // the OS installs the manifest's providers under their authorities
        Robolectric.setupContentProvider(StorageProvider.class, "multi_serial_file");
        Robolectric.setupContentProvider(com.solviren.common.filesystem.storage.stats.provider.StorageProvider.class, "multi_string");

        ContentProviderStorage storage = new ContentProviderStorage("w1_key");
        assertTrue(storage.write("kept value"));
        // A new instance with the same key shows the value came back through the provider, not
        // from the writer's own state.
        assertEquals("kept value", new ContentProviderStorage("w1_key").read());
        assertTrue(storage.delete());

        StorageRecord record = new StorageRecord();
        record.emid = 393045;
        record.time = 1700000000L;
        record.name = "count";
        record.data[0] = "5";
        ResolverStorage resolver = new ResolverStorage();
        resolver.insertRecord(record);
        List<StorageRecord> records = resolver.queryByEmid(393045);
        assertEquals(1, records.size());
        assertEquals("5", records.get(0).data[0]);
    }
}
