/*
 * Contract that returns settings info as a Single, either for all items or filtered by the given
 * flag.
 */
package app.items.source

import app.settings.SettingsInfo
import io.reactivex.rxjava3.core.Single

interface ItemSource {
    fun observeAll(): Single<SettingsInfo>
    fun observeFiltered(filtered: Boolean): Single<SettingsInfo>
}
