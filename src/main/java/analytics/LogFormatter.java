/*
 * Turns values into compact log text through the recursive formatValue. Null, zero, false and
 * empty scalars vanish, lists join with commas, and maps print sorted key=value pairs, skipping
 * entries whose value formats empty.
 */
package analytics;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class LogFormatter {
    public static String toLogString(final Object o) {
        return formatValue(o, 0);
    }

    // Zero, false and empty values format as ""; nested lists and maps are wrapped in brackets.
    private static String formatValue(Object obj, int i) {
        // The depth i rises by one per nesting level, so anything deeper than ten levels,
        // including self-containing collections, yields this marker instead of overflowing the
        // stack.
        if (i > 10) {
            return "ERROR: Recursive toString calls";
        }
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            if (TextUtils.isEmpty((String) obj)) {
                return "";
            }
            return obj.toString();
        }
        if (obj instanceof Integer) {
            if (((Integer) obj).intValue() == 0) {
                return "";
            }
            return obj.toString();
        }
        if (obj instanceof Long) {
            if (((Long) obj).longValue() == 0L) {
                return "";
            }
            return obj.toString();
        }
        if (obj instanceof Double) {
            if (((Double) obj).doubleValue() == 0.0) {
                return "";
            }
            return obj.toString();
        }
        if (obj instanceof Boolean) {
            if (!(Boolean) obj) {
                return "";
            }
            return obj.toString();
        }
        if (obj instanceof List) {
            final StringBuilder sb = new StringBuilder();
            if (i > 0) {
                sb.append("[");
            }
            List list = (List) obj;
            // A separator is added only after something has been appended, so for the top-level
            // list [0, 5, 7] the zero adds nothing and the result is "5, 7".
            int length = sb.length();
            for (Object item : list) {
                if (sb.length() > length) {
                    sb.append(", ");
                }
                sb.append(formatValue(item, i + 1));
            }
            if (i > 0) {
                sb.append("]");
            }
            return sb.toString();
        }
        if (obj instanceof Map) {
            final StringBuilder sb2 = new StringBuilder();
            int braceOpened = 0;
            int start = 0;
            // The TreeMap copy sorts entries by key, so output order does not depend on the source
            // map's order.
            for (Iterator iterator2 = new TreeMap<>((Map) obj).entrySet().iterator(); iterator2.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator2.next();
                String formatValue = formatValue(entry.getValue(), i + 1);
                if (!TextUtils.isEmpty(formatValue)) {
                    // The brace opens only on the first non-empty value, so a nested map whose
                    // values all format empty returns "" and its parent drops it: {b=1, a=0,
                    // c={x=false}} gives "b=1".
                    if (i > 0 && braceOpened == 0) {
                        sb2.append("{");
                        start = sb2.length();
                        braceOpened = 1;
                    }
                    if (sb2.length() > start) {
                        sb2.append(", ");
                    }
                    // Keys are cast to String, so Integer keys throw ClassCastException here.
                    sb2.append((String) entry.getKey());
                    sb2.append('=');
                    sb2.append(formatValue);
                }
            }
            if (braceOpened != 0) {
                sb2.append("}");
            }
            return sb2.toString();
        }
        return obj.toString();
    }
}
