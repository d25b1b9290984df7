/*
 * Single-getter interface that supplies a FeatureDependencies instance.
 */
package app.component

import app.component.FeatureDependencies

interface MessageProvider {
    fun getMessageHandler(): FeatureDependencies
}
