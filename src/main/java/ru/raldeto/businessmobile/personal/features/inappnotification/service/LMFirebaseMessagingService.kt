/*
 * Receives Firebase Cloud Messaging pushes and forwards each one's data payload to one
 * ResultCallback built once per service instance. onCreate assembles that callback, a
 * PushNotificationHandler, from the user component. It builds a set of numbered providers, fetches
 * and null-checks the locale, session manager, profile repository, notification handler, root
 * navigator and context, then passes everything positionally into the handler's constructor.
 * onMessageReceived depends on that assignment having happened, since messagingServiceCommon is
 * lateinit. Token refreshes reach onNewToken but are ignored.
 */
package ru.raldeto.businessmobile.personal.features.inappnotification.service

import app.support.contextUserComponent
import app.analytics2.ServiceFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import app.di.factories.DependencyFactory
import app.di.providers.ProviderSwitch
import app.di3.FeatureComponent as UserComponentImpl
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
import app.provider2.ScreenDensityResolverProvider as ResourceStore
import app.providers5.ServiceProvider
import app.remote.dto.PushMessageMapper
import app.request.OfferRequest
import app.resources2.AppContextHolder
import app.resources2.ResourceCache
import app.resources2.ResourceFactory
import app.resources2.ResourceProvider
import app.selection2.CreditViewModelFactory
import app.transfers.data.ViewModelFactory as TransfersViewModelFactory
import app.velrelix.ViewModelFactory as VelrelixViewModelFactory
import biometrics.auth.ViewModelFactory as HandlerFactory
import chatui.FragmentBalanceProvider as ResourceHelper
import dagger.internal.Preconditions
import viewmodel.factory.TdsConfirmationViewModelFactory
import viewmodel.factory.WizardViewModelFactory
import providers.ServiceProvider as ContextServiceProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import android.util.Log

internal class LMFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set only in onCreate. Reading it earlier throws UninitializedPropertyAccessException, which
     * onMessageReceived's catch logs instead of crashing. Every received message goes through this
     * one instance.
     */
    lateinit var messagingServiceCommon: ResultCallback

    /**
     * The provider objects below are new for each service instance, although what they return may
     * still come from the shared user component.
     */
    override fun onCreate() {
        // Every provider below shares this user component and one context provider; the integer
        // passed to each constructor selects which binding that provider serves, so identical
        // classes with different numbers are not interchangeable.
        val userComponent = contextUserComponent(this)
        val contextHolder = AppContextHolder(this)
        // providerSwitch is the single ArgumentProvider, wrapping the application context holder,
        // and most later providers receive it as their first or second argument.
        val providerSwitch = ArgumentProvider(13, contextHolder)
        val serviceProvider = ServiceProvider(providerSwitch, 25)
        // ResourceProvider, ResourceStore and ResourceCache all read from the user component and
        // are reused as the shared inputs of the four- and five-argument factories that follow.
        val resourceProvider = ResourceProvider(userComponent)
        val resourceStore = ResourceStore(userComponent)
        val confirmationRepository = LongTextDepsFactory(providerSwitch, resourceProvider, resourceStore, 3)
        val resourceCache = ResourceCache(userComponent)
        val tdsConfirmationFactory =
            ScreenViewModelProvider(resourceStore, providerSwitch, resourceProvider, resourceCache, 1)
        val simpleViewModelProvider = WizardViewModelFactory(providerSwitch, resourceProvider, resourceStore, 5)
        val switchingProvider = DependencyFactory(providerSwitch, resourceProvider, resourceStore, 8)
        val nextSwitchingProvider = DependencyFactory(providerSwitch, resourceProvider, resourceStore, 7)
        val dependencyFactory = VelrelixViewModelFactory(providerSwitch, resourceProvider, resourceStore, 5)
        val serviceFactory = PushDepsViewModelFactory(providerSwitch, resourceProvider, resourceStore, 4)
        val nextDependencyFactory = VelrelixViewModelFactory(providerSwitch, resourceProvider, resourceStore, 4)
        val creditViewModelFactory =
            ServiceFactory(resourceStore, providerSwitch, resourceProvider, resourceCache, 1)
        val nextServiceProvider = ServiceProvider(providerSwitch, 24)
        val argumentProvider = ContextServiceProvider(providerSwitch, 20)
        val paymentsProvider = TransfersViewModelFactory(providerSwitch, 16)
        val flagsProvider = ProviderSwitch(providerSwitch, 29)
        val nextTdsConfirmationFactory =
            ScreenViewModelProvider(resourceStore, providerSwitch, resourceProvider, resourceCache, 0)
        val nextServiceFactory = PushDepsViewModelFactory(providerSwitch, resourceProvider, resourceStore, 3)
        val messageProvider = ContextServiceProvider(providerSwitch, 22)
        val offerProvider = ServiceProvider(providerSwitch, 16)
        val screenViewModelProvider =
            TdsConfirmationViewModelFactory(resourceStore, providerSwitch, resourceProvider, resourceCache, 3)
        // resourceDependencyFactory is the only factory built from ResourceFactory and
        // ResourceHelper instead of the resourceProvider and resourceStore pair, so it draws on
        // different user-component lookups.
        val resourceFactory = ResourceFactory(userComponent)
        val resourceHelper = ResourceHelper(userComponent)
        val resourceDependencyFactory = VelrelixViewModelFactory(providerSwitch, resourceFactory, resourceHelper, 6)
        val featureFactory = ContextViewModelFactory(providerSwitch, 17)
        val providerModule = CreditViewModelFactory(resourceStore, providerSwitch, resourceProvider, resourceCache, 5)
        val lastServiceProvider = ServiceProvider(providerSwitch, 26)
        val handlerFactory = HandlerFactory(providerSwitch, resourceProvider, resourceStore, 7)
        // Each provider above is later wrapped with DoubleCheck.provider, so its value is created
        // on the first get() and the same object is returned on every later get(). The casts to
        // Provider<X> are unchecked because of generic erasure, so a provider yielding the wrong
        // type fails only where the handler uses it.
        val nextHandlerFactory = HandlerFactory(providerSwitch, resourceProvider, resourceStore, 8)

        // The context and component lookups are checked for null before they are passed into
        // PushNotificationHandler, so a missing binding fails here during creation rather than
        // later during message handling.
        val context = contextHolder.context
        Preconditions.checkNotNullFromProvides(context)
        // This cast throws ClassCastException if the component is any other implementation, so the
        // service requires the user component to be a FeatureComponent.
        val userComponentImpl = userComponent as UserComponentImpl
        val locale = userComponentImpl.locale()
        Preconditions.checkNotNullFromComponent(locale)
        val sessionManager = userComponentImpl.getSessionManager()
        Preconditions.checkNotNullFromComponent(sessionManager)
        // The value named httpClient comes from getProfileRepository and fills the fourth
        // constructor slot.
        val httpClient = userComponentImpl.getProfileRepository()
        Preconditions.checkNotNullFromComponent(httpClient)
        Preconditions.checkNotNullFromProvides(context)
        // PushMessageMapper and NotificationChannelsImpl are built directly rather than fetched.
        // The first uses the holder's context and the second uses the component's own getContext,
        // which are separate lookups.
        val pushMessageMapper = PushMessageMapper(context)
        val pushNotificationHandler = userComponentImpl.getNotificationHandler()
        Preconditions.checkNotNullFromComponent(pushNotificationHandler)
        val appRootNavigator = userComponentImpl.getAppRootNavigator()
        Preconditions.checkNotNullFromComponent(appRootNavigator)
        val componentContext = userComponentImpl.getContext()
        Preconditions.checkNotNullFromComponent(componentContext)
        val notificationChannels = NotificationChannelsImpl(componentContext)

        // Arguments are positional, and several share a type (three VelrelixViewModelFactory, three
        // ServiceProvider, two DependencyFactory), so reordering them compiles but wires the wrong
        // instance. DoubleCheck.of wraps each one so it is resolved lazily.
        messagingServiceCommon = PushNotificationHandler(
            context,
            locale,
            sessionManager,
            httpClient,
            pushMessageMapper,
            pushNotificationHandler,
            appRootNavigator,
            notificationChannels,
            DoubleCheck.provider(serviceProvider) as Provider<ContextHolder>,
            DoubleCheck.provider(confirmationRepository) as Provider<LongTextDeps>,
            DoubleCheck.provider(tdsConfirmationFactory) as Provider<OfferNotificationArgs>,
            DoubleCheck.provider(simpleViewModelProvider) as Provider<CreditDependencies>,
            DoubleCheck.provider(switchingProvider) as Provider<DepositDependencies>,
            DoubleCheck.provider(nextSwitchingProvider) as Provider<NotificationDependencies>,
            DoubleCheck.provider(dependencyFactory) as Provider<NotificationServices>,
            DoubleCheck.provider(serviceFactory) as Provider<AccumulationDeps>,
            DoubleCheck.provider(nextDependencyFactory) as Provider<InvestmentDeps>,
            DoubleCheck.provider(creditViewModelFactory) as Provider<SbpNotificationEnvironment>,
            DoubleCheck.provider(nextServiceProvider) as Provider<CreditPushContext>,
            DoubleCheck.provider(argumentProvider) as Provider<PushContext>,
            DoubleCheck.provider(paymentsProvider) as Provider<ApprovedCardContext>,
            DoubleCheck.provider(flagsProvider) as Provider<ChatContext>,
            DoubleCheck.provider(SimpleViewModelProvider.Holder.INSTANCE) as Provider<NotificationDefaults>,
            DoubleCheck.provider(nextTdsConfirmationFactory) as Provider<DepositContentDependencies>,
            DoubleCheck.provider(nextServiceFactory) as Provider<DepositNotificationEnvironment>,
            DoubleCheck.provider(messageProvider) as Provider<PushContext2>,
            DoubleCheck.provider(offerProvider) as Provider<MixedCardContext>,
            DoubleCheck.provider(screenViewModelProvider) as Provider<ContentDependencies>,
            DoubleCheck.provider(resourceDependencyFactory) as Provider<WebimContext>,
            DoubleCheck.provider(featureFactory) as Provider<NotificationContextHolder>,
            DoubleCheck.provider(providerModule) as Provider<SbpDependencies>,
            DoubleCheck.provider(lastServiceProvider) as Provider<PreapprovedPushContext>,
            DoubleCheck.provider(handlerFactory) as Provider<CreditCardDeps>,
            DoubleCheck.provider(nextHandlerFactory) as Provider<PreCreditDependencies>
        )
        // Called last, so any exception thrown while wiring above leaves onCreate before the base
        // class runs its own onCreate.
        super.onCreate()
    }

    /**
     * Every message reaches messagingServiceCommon as an OfferRequest tagged
     * MobileServicesType.Google together with the message's data map. The notification part of the
     * RemoteMessage is not passed on.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Any Throwable is logged and swallowed, including errors from the handler and an access
        // to the field before onCreate, so a bad push never crashes the service and is not retried
        // here.
        try {
            val messageId = remoteMessage.messageId
            val messageType = remoteMessage.messageType
            JSONObject(remoteMessage.data as Map<String, Any>).toString()
            messagingServiceCommon.onResult(
                OfferRequest(
                    MobileServicesType.Google,
                    remoteMessage.data
                )
            )
        } catch (e: Throwable) {
            Log.e("LMFirebaseMessaging", "Failed to handle push message", e)
        }
    }

    override fun onNewToken(p0: String) {
        // Token updates are not handled here.
    }
}
