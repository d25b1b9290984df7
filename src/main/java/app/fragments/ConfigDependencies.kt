package app.fragments

import app.component.FeatureComponent
import app.factory2.SettingsRouter
import app.util3.AppUtils
import javax.inject.Provider

/**
 * The user component's notices flag store (the NoticeStateStore it gives as getCardRepository), as the More screen's
 * view model takes it for its settings item; asked for on each call.
 */
class ConfigDependencies(private val component: FeatureComponent) : Provider<SettingsRouter> {
    override fun get(): SettingsRouter = AppUtils.checkComponentReturn(component.getCardRepository())
}
