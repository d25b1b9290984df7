package app.di

import app.result.SubmitSource
import velrelix.VelreLixView

/**
 * The recover-access screen's graph as app.di2.VelreLixScreen reads it: its view (the router, ZallaDexRouter)
 * and the presenter that submits the request. app.di.FeatureComponent is it.
 */
interface VelreLixComponent {

    fun velreLixView(): VelreLixView

    fun zallaDexPresenter(): SubmitSource
}
