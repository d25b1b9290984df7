/*
 * Accepts names starting with "event", whatever directory they are in.
 */
package app.events;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String s) {
        return s.startsWith("event");
    }
}
