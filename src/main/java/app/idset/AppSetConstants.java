package app.idset;

import a4.ConfigEntry;

public final class AppSetConstants {

    public static final ConfigEntry APP_SET_ID;
    public static final ConfigEntry[] ID_TAGS;

    public AppSetConstants() {
    }

    static {
        ConfigEntry entry1 = new ConfigEntry("app_set_id", 1L);
        APP_SET_ID = entry1;
        // ID_TAGS holds the same object as APP_SET_ID, not a copy.
        ConfigEntry[] entries = new ConfigEntry[]{entry1};
        ID_TAGS = entries;
    }
}
