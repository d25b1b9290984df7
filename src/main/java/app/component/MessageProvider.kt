package app.component

import app.di3.FeatureDependencies

/**
 * Supplies FeatureDependencies to whatever looks this provider up.
 */
interface MessageProvider {
    fun getMessageHandler(): FeatureDependencies
}
