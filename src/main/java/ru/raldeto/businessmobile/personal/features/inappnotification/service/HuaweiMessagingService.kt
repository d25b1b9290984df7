/*
 * Receives Huawei Mobile Services push messages and passes each message's data map to a
 * ResultCallback built in onCreate. onCreate takes this service's user component and builds a set
 * of factories that share one ArgumentProvider, ResourceProvider, ScreenDensityResolverProvider
 * and ResourceCache. It wraps those factories in memoizing DoubleCheck providers and hands them,
 * together with values from the component, to PushNotificationHandler. The superclass onCreate
 * runs only after this wiring. onMessageReceived tags the data as coming from Huawei and forwards
 * it inside runCatching, so a failure is logged instead of being rethrown.
 */
package ru.raldeto.businessmobile.personal.features.inappnotification.service

import app.analytics2.ServiceFactory
import app.di.factories.DependencyFactory
import app.di.providers.ProviderSwitch
import app.velrelix.ViewModelFactory as VelrelixViewModelFactory
import app.factory2.MobileServicesType
import app.factory2.ViewModelFactory as ContextViewModelFactory
import app.factory3.ViewModelFactory as PushDepsViewModelFactory
import app.notification2.AccumulationDeps
import app.notification2.ApprovedCardContext
import app.notification2.ChatContext
import app.notification2.ContentDependencies
import app.notification2.ContextHolder
import app.notification2.CreditCardDeps
import app.notification2.CreditDependencies
import app.notification2.CreditPushContext
import app.notification2.DepositContentDependencies
import app.notification2.DepositDependencies
import app.notification2.DepositNotificationEnvironment
import app.notification2.InvestmentDeps
import app.notification2.LongTextDeps
import app.notification2.MixedCardContext
import app.notification2.NotificationContextHolder
import app.notification2.NotificationDefaults
import app.notification2.NotificationDependencies
import app.notification2.NotificationServices
import app.notification2.OfferNotificationArgs
import app.notification2.PreCreditDependencies
import app.notification2.PreapprovedPushContext
import app.notification2.PushContext
import app.notification2.PushContext2
import app.notification2.SbpDependencies
import app.notification2.SbpNotificationEnvironment
import app.notification2.WebimContext
import app.notification2.LongTextDepsFactory
import app.notification2.ScreenViewModelProvider
import app.notification2.SimpleViewModelProvider
import app.notifications3.NotificationChannelsImpl
import app.parcel.PushNotificationHandler
import app.parcel.ResultCallback
import app.pinlogin.ArgumentProvider
import app.provider2.ScreenDensityResolverProvider
import app.providers5.ServiceProvider
import app.remote.dto.PushMessageMapper
import app.request.OfferRequest
import app.resources2.AppContextHolder
import app.resources2.ResourceCache
import app.resources2.ResourceFactory
import app.resources2.ResourceProvider
import app.selection2.CreditViewModelFactory
import app.support.contextUserComponent
import app.transfers.data.ViewModelFactory as TransfersViewModelFactory
import biometrics.auth.ViewModelFactory as HandlerFactory
import chatui.FragmentBalanceProvider
import providers.ServiceProvider as ContextServiceProvider
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import dagger.internal.DoubleCheck
import javax.inject.Provider
import android.util.Log
import org.json.JSONObject
import viewmodel.factory.TdsConfirmationViewModelFactory
import viewmodel.factory.WizardViewModelFactory

internal class HuaweiMessagingService : HmsMessageService() {
    /**
     * Assigned in onCreate; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException, which onMessageReceived would catch and log.
     */
    lateinit var messagingServiceCommon: ResultCallback

    override fun onCreate() {
        // Wires the push handler with the app dependencies and its scoped providers
        val dependencies = contextUserComponent(this)
        val contextHolder = AppContextHolder(this)
        // contextFactory is passed to almost every factory below, so they all reach the same
        // ArgumentProvider. Factories of one class can differ only by their integer argument, as
        // creditFactory8 and creditFactory7 do.
        val contextFactory = ArgumentProvider(13, contextHolder)
        val providerSwitch25 = ServiceProvider(contextFactory, 25)
        // resourceProvider, dispatchersProvider and stringProvider are each built once and reused
        // by many factories, so replacing one changes what every factory that takes it receives.
        val resourceProvider = ResourceProvider(dependencies)
        val dispatchersProvider = ScreenDensityResolverProvider(dependencies)
        val serviceFactory = LongTextDepsFactory(contextFactory, resourceProvider, dispatchersProvider, 3)
        val stringProvider = ResourceCache(dependencies)
        val screenViewModelProvider1 =
            ScreenViewModelProvider(dispatchersProvider, contextFactory, resourceProvider, stringProvider, 1)
        val tdsConfirmationFactory =
            WizardViewModelFactory(contextFactory, resourceProvider, dispatchersProvider, 5)
        // These two share all inputs except the integer, yet they are bound to DepositDependencies
        // and NotificationDependencies respectively.
        val creditFactory8 = DependencyFactory(contextFactory, resourceProvider, dispatchersProvider, 8)
        val creditFactory7 = DependencyFactory(contextFactory, resourceProvider, dispatchersProvider, 7)
        val velrelixFactory5 = VelrelixViewModelFactory(contextFactory, resourceProvider, dispatchersProvider, 5)
        val confirmationFactory4 =
            PushDepsViewModelFactory(contextFactory, resourceProvider, dispatchersProvider, 4)
        val velrelixFactory4 = VelrelixViewModelFactory(contextFactory, resourceProvider, dispatchersProvider, 4)
        val screenFactory = ServiceFactory(dispatchersProvider, contextFactory, resourceProvider, stringProvider, 1)
        val providerSwitch24 = ServiceProvider(contextFactory, 24)
        val switchingProvider = ContextServiceProvider(contextFactory, 20)
        val serviceProvider = TransfersViewModelFactory(contextFactory, 16)
        val providerModule = ProviderSwitch(contextFactory, 29)
        val screenViewModelProvider0 =
            ScreenViewModelProvider(dispatchersProvider, contextFactory, resourceProvider, stringProvider, 0)
        val confirmationFactory3 =
            PushDepsViewModelFactory(contextFactory, resourceProvider, dispatchersProvider, 3)
        val flagsProvider = ContextServiceProvider(contextFactory, 22)
        val argumentProvider = ServiceProvider(contextFactory, 16)
        val wizardFactory =
            TdsConfirmationViewModelFactory(dispatchersProvider, contextFactory, resourceProvider, stringProvider, 3)
        val dateFormatterProvider = ResourceFactory(dependencies)
        val cashbackProvider = FragmentBalanceProvider(dependencies)
        // Unlike the other four-argument factories, this one takes dateFormatterProvider and
        // cashbackProvider where the others take resourceProvider and dispatchersProvider.
        val velrelixFactory6 = VelrelixViewModelFactory(contextFactory, dateFormatterProvider, cashbackProvider, 6)
        val componentProvider = ContextViewModelFactory(contextFactory, 17)
        val moduleFactory = CreditViewModelFactory(dispatchersProvider, contextFactory, resourceProvider, stringProvider, 5)
        val providerSwitch26 = ServiceProvider(contextFactory, 26)
        val featureFactory7 = HandlerFactory(contextFactory, resourceProvider, dispatchersProvider, 7)
        val featureFactory8 = HandlerFactory(contextFactory, resourceProvider, dispatchersProvider, 8)
        // The handler's context comes from the holder, while dependencies.getContext() is used
        // only for NotificationChannelsImpl.
        val context = contextHolder.context
        // httpClient holds getProfileRepository() and pushNotificationHandler holds
        // getDispatchers(). PushNotificationHandler takes its arguments by position, so the
        // argument order, not these local names, decides which parameter each value fills.
        val locale = dependencies.getLocale()
        val sessionManager = dependencies.getSessionManager()
        val httpClient = dependencies.getProfileRepository()
        val pushMessageMapper = PushMessageMapper(context)
        val pushNotificationHandler = dependencies.getDispatchers()
        val appRootNavigator = dependencies.createRootNavigator()
        val notificationChannels = NotificationChannelsImpl(dependencies.getContext())
        // DoubleCheck.provider creates each value on its first get() and returns that same
        // instance afterwards, also across threads. Each "as Provider<X>" cast is checked only
        // against Provider, because erasure removes X. A factory producing the wrong type would
        // therefore fail only where the handler uses the value. The order of the provider
        // arguments must match the handler's parameters exactly.
        messagingServiceCommon = PushNotificationHandler(
            context,
            locale,
            sessionManager,
            httpClient,
            pushMessageMapper,
            pushNotificationHandler,
            appRootNavigator,
            notificationChannels,
            DoubleCheck.provider(providerSwitch25) as Provider<ContextHolder>,
            DoubleCheck.provider(serviceFactory) as Provider<LongTextDeps>,
            DoubleCheck.provider(screenViewModelProvider1) as Provider<OfferNotificationArgs>,
            DoubleCheck.provider(tdsConfirmationFactory) as Provider<CreditDependencies>,
            DoubleCheck.provider(creditFactory8) as Provider<DepositDependencies>,
            DoubleCheck.provider(creditFactory7) as Provider<NotificationDependencies>,
            DoubleCheck.provider(velrelixFactory5) as Provider<NotificationServices>,
            DoubleCheck.provider(confirmationFactory4) as Provider<AccumulationDeps>,
            DoubleCheck.provider(velrelixFactory4) as Provider<InvestmentDeps>,
            DoubleCheck.provider(screenFactory) as Provider<SbpNotificationEnvironment>,
            DoubleCheck.provider(providerSwitch24) as Provider<CreditPushContext>,
            DoubleCheck.provider(switchingProvider) as Provider<PushContext>,
            DoubleCheck.provider(serviceProvider) as Provider<ApprovedCardContext>,
            DoubleCheck.provider(providerModule) as Provider<ChatContext>,
            DoubleCheck.provider(SimpleViewModelProvider.Holder.INSTANCE) as Provider<NotificationDefaults>,
            DoubleCheck.provider(screenViewModelProvider0) as Provider<DepositContentDependencies>,
            DoubleCheck.provider(confirmationFactory3) as Provider<DepositNotificationEnvironment>,
            DoubleCheck.provider(flagsProvider) as Provider<PushContext2>,
            DoubleCheck.provider(argumentProvider) as Provider<MixedCardContext>,
            DoubleCheck.provider(wizardFactory) as Provider<ContentDependencies>,
            DoubleCheck.provider(velrelixFactory6) as Provider<WebimContext>,
            DoubleCheck.provider(componentProvider) as Provider<NotificationContextHolder>,
            DoubleCheck.provider(moduleFactory) as Provider<SbpDependencies>,
            DoubleCheck.provider(providerSwitch26) as Provider<PreapprovedPushContext>,
            DoubleCheck.provider(featureFactory7) as Provider<CreditCardDeps>,
            DoubleCheck.provider(featureFactory8) as Provider<PreCreditDependencies>
        )
        // If any wiring step above throws, onCreate exits before the superclass setup runs and
        // messagingServiceCommon stays unassigned.
        super.onCreate()
    }

    /**
     * Handles messages received
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // runCatching swallows every exception, including those from onResult, so a failing
        // message is dropped without a crash and logged.
        runCatching {
            remoteMessage.apply {
                messageId
                messageType
                JSONObject(dataOfMap as Map<String, Any>).toString()
                // The handler receives the raw dataOfMap wrapped in an OfferRequest tagged
                // MobileServicesType.Huawei.
                messagingServiceCommon.onResult(OfferRequest(MobileServicesType.Huawei, remoteMessage.dataOfMap))
            }
        }.onFailure { Log.e("HuaweiMessagingService", "Failed to handle push message", it) }
    }
}
