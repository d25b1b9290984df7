/*
 * Declares the shared objects the feature providers read from their component. Three getters
 * return a Scheduler and two return a ServiceFactory, so callers tell these apart only by method
 * name.
 */
package app.settings.di

import android.content.Context
import app.factory2.PaymentApi
import app.factory2.PreferencesStore
import app.factory2.SessionManager
import app.livedata.ScreenDensityResolver
import app.livedata.ServiceFactory
import app.message.ErrorClassifier
import io.reactivex.rxjava3.core.Scheduler

/**
 * The shared dependencies that the feature providers read from their component.
 */
interface SettingsComponent {

    fun getServiceFactory(): ServiceFactory

    /**
     * This getter has the same ServiceFactory type as getServiceFactory; whether the two return
     * one instance depends on the implementing component.
     */
    fun getApiFactory(): ServiceFactory

    fun getScreenDensityResolver(): ScreenDensityResolver

    fun getErrorClassifier(): ErrorClassifier

    fun getSessionManager(): SessionManager

    fun getFileStorage(): Scheduler

    fun getScheduler(): Scheduler

    fun getValueSource(): Scheduler

    fun getContext(): Context

    fun getPaymentApi(): PaymentApi

    fun getPreferencesStore(): PreferencesStore
}
