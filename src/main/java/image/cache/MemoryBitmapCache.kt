/*
 * Keeps weakly referenced bitmaps under Coil cache keys, each key holding a list of entries sorted
 * from highest to lowest priority. put2 inserts into that list, and get returns the first entry
 * whose bitmap has not been garbage collected. Both calls count toward a sweep that runs
 * evictCollected to drop cleared entries. trim runs the same sweep under strong memory pressure.
 * put2, get and trim share the map and the counter under the instance lock.
 */
package image.cache

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import coil.memory.MemoryCache
import java.lang.ref.WeakReference

class MemoryBitmapCache : BitmapCache {

    class Entry(
            val identityHash: Int,
            val bitmapRef: WeakReference<Bitmap>,
            val extras: Map<String, Any>,
            val priority: Int
    )

    val entries = LinkedHashMap<MemoryCache.Key, ArrayList<Entry>>()
    var operationCount: Int = 0

    @Synchronized
    override fun put2(
            key: MemoryCache.Key,
            bitmap: Bitmap,
            extras: Map<String, Any>,
            priority: Int
    ) {
        val list = entries.getOrPut(key) { ArrayList() }
        val newEntry = Entry(
                System.identityHashCode(bitmap),
                WeakReference(bitmap),
                extras,
                priority
        )
        // Entries are kept ordered by descending priority.
        var inserted = false
        // The new entry goes before the first entry with equal or lower priority, so among equal
        // priorities the newest comes first: adding priority 3 to [5, 3, 1] gives [5, 3 new, 3,
        // 1]. If that spot already holds the same bitmap object, that entry is replaced instead.
        for (i in 0 until list.size) {
            val existing = list[i]
            if (priority >= existing.priority) {
                if (existing.identityHash == newEntry.identityHash && existing.bitmapRef.get() === bitmap) {
                    list[i] = newEntry
                } else {
                    list.add(i, newEntry)
                }
                inserted = true
                break
            }
        }
        if (!inserted) {
            list.add(newEntry)
        }
        // The increment is postfix, so the sweep runs on the eleventh put2 or get since the last
        // sweep, when the old count is 10. evictCollected then resets the count to 0.
        if (operationCount++ >= 10) {
            evictCollected()
        }
    }

    @Synchronized
    override operator fun get(key: MemoryCache.Key): MemoryCache.Value? {
        val list = entries[key] ?: return null
        var result: MemoryCache.Value? = null
        for (entry in list) {
            val bitmap = entry.bitmapRef.get()
            if (bitmap != null) {
                result = MemoryCache.Value(bitmap, entry.extras)
                break
            }
        }
        if (operationCount++ >= 10) {
            evictCollected()
        }
        return result
    }

    @Synchronized
    override fun trim(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            evictCollected()
        }
    }

    fun evictCollected() {
        operationCount = 0
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            if (list.size > 1) {
                var removed = 0
                for (i in 0 until list.size) {
                    // Indexing by i - removed keeps pace with the shrinking list, so each original
                    // entry is checked exactly once.
                    if (list[i - removed].bitmapRef.get() == null) {
                        list.removeAt(i - removed)
                        removed++
                    }
                }
                if (list.isEmpty()) {
                    iterator.remove()
                }
            } else if (list.firstOrNull()?.bitmapRef?.get() == null) {
                iterator.remove()
            }
        }
    }
}
