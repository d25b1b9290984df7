/*
 * Orders files by comparing only the first PREFIX_LENGTH characters of their names; any name
 * shorter than that makes substring throw.
 */
package app.events;

import java.io.File;
import java.util.Comparator;

public final class EventFileComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        File file = (File)o;
        File file1 = (File)o1;
        String name = file.getName();
        int prefix = EventStore.PREFIX_LENGTH;
        return name.substring(0, prefix).compareTo(file1.getName().substring(0, prefix));
    }
}
