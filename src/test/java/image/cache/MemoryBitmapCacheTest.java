package image.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import java.util.Collections;

import coil.memory.MemoryCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The weak bitmap cache gives back, for a key, the live bitmap put with the highest
 * priority together with its extras; a bitmap put again at its place is not listed twice.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryBitmapCacheTest {

    @Test
    public void getGivesTheHighestPriorityBitmapOfTheKey() {
        MemoryBitmapCache cache = new MemoryBitmapCache();
        MemoryCache.Key key = new MemoryCache.Key("https://example.test/logo.png", Collections.emptyMap());
        Bitmap small = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap large = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

        cache.put2(key, small, Collections.singletonMap("size", "small"), 16);
        cache.put2(key, large, Collections.singletonMap("size", "large"), 256);
        cache.put2(key, large, Collections.singletonMap("size", "large again"), 256);

        MemoryCache.Value value = cache.get(key);
        assertSame(large, value.getBitmap());
        assertEquals("large again", value.getExtras().get("size"));
        assertEquals(2, cache.getEntries().get(key).size());
        assertNull(cache.get(new MemoryCache.Key("https://example.test/other.png", Collections.emptyMap())));
    }
}
