/*
 * Holds one Google Play services Feature named app_set_id at version 1, both on its own and as the
 * only element of ID_TAGS.
 */
package app.idset;

import com.google.android.gms.common.Feature;

public final class AppSetConstants {

    public static final Feature APP_SET_ID;
    public static final Feature[] ID_TAGS;

    public AppSetConstants() {
    }

    static {
        Feature entry1 = new Feature("app_set_id", 1L);
        APP_SET_ID = entry1;
        Feature[] entries = new Feature[]{entry1};
        ID_TAGS = entries;
    }
}
