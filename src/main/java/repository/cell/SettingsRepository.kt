package repository.cell

import io.reactivex.Maybe
import settings.Settings

/**
 * loadIds is a Maybe, so it may complete with no list at all.
 */
interface SettingsRepository {
    fun loadIds(): Maybe<List<Int>>

    fun getSettings(): Settings
}
