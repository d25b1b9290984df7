/*
 * Declares eight getters a screen component must supply, from EntryListener and EntryKey through
 * SessionStateProvider, ErrorMapper, RecoveryDraft, RecoveryRepositoryImpl and
 * AccountNotFoundCounter to GatewayApi; go by return types when wiring.
 */
package app.di

import app.cashback.availability.ErrorMapper
import app.di2.AccountNotFoundCounter
import app.entry.EntryKey
import app.entry.EntryListener
import app.factory2.SessionStateProvider
import app.feature.GatewayApi
import di.singleton.factory.RecoveryDraft
import di.singleton.factory.RecoveryRepositoryImpl

interface ScreenComponent {

    fun getEntryRepository(): EntryListener

    fun getEntryRouter(): EntryKey

    fun getTokenStorage(): SessionStateProvider

    fun getPinProvider(): ErrorMapper

    fun getSmsState(): RecoveryDraft

    fun getUserState(): RecoveryRepositoryImpl

    fun getSmsRouter(): AccountNotFoundCounter

    fun getAuthRouter(): GatewayApi
}
