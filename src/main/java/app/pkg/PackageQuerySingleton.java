/*
 * Lazily builds one shared PackageQuery under a lock on INSTANCE. It uses the first caller's
 * application context, or the given context when that is null; contexts passed by later callers
 * are ignored.
 */
package app.pkg;

import android.content.Context;

public final class PackageQuerySingleton {
    public static final PackageQuerySingleton INSTANCE = new PackageQuerySingleton();

    public PackageQuery instance = null;

    public static PackageQuery getInstance(Context context2) {
        PackageQuery query;
        PackageQuerySingleton singleton = INSTANCE;
        synchronized (singleton) {
            if (singleton.instance == null) {
                if (context2.getApplicationContext() != null) {
                    context2 = context2.getApplicationContext();
                }
                singleton.instance = new PackageQuery(context2);
            }
            query = singleton.instance;
        }
        return query;
    }
}
