package collections;

import java.util.Collection;

/**
 * The initial capacity for a list built from an iterable, as Kotlin's collectionSizeOrDefault gives
 * it: the size of a collection, else 10. Written from its callers (the A3 product pager, the cashback
 * details binding), which call it under two names.
 */
public final class CollectionUtils {
    private static final int DEFAULT_SIZE = 10;

    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : DEFAULT_SIZE;
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }
}
