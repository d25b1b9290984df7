package app.items.source

import app.settings.SettingsInfo
import sa.w_2

/**
 * Exposes settings streams; callers choose the whole set or the filtered one.
 */
interface ItemSource {
    fun observeAll(): w_2<SettingsInfo>
    fun observeFiltered(filtered: Boolean): w_2<SettingsInfo>
}
