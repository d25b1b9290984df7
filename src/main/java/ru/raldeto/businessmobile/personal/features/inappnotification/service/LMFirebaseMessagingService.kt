package ru.raldeto.businessmobile.personal.features.inappnotification.service

import app.support.contextUserComponent
import app.analytics2.ServiceFactory
import app.confirmation.repository.ConfirmationRepository
import dagger.internal.DoubleCheck
import app.di.factories.DependencyFactory
import app.di.providers.ProviderSwitch
import app.di3.FeatureComponent as UserComponentImpl
import app.factory2.FeatureFactory
import app.factory2.MobileServicesType
import app.flags.FlagsProvider
import app.handlers.HandlerFactory
import app.messages.MessageProvider
import app.notification2.ScreenViewModelProvider
import app.notification2.SimpleViewModelProvider
import app.notifications3.NotificationChannelsImpl
import app.offers.OfferProvider
import app.parcel.MessagingServiceCommon
import app.parcel.ResultCallback
import app.payments.fragment.PaymentsProvider
import app.pinlogin.ArgumentProvider
import app.providers5.ServiceProvider
import app.remote.dto.PushMessageMapper
import app.request.OfferRequest
import app.resources2.AppContextHolder
import app.resources2.ResourceCache
import app.resources2.ResourceFactory
import app.resources2.ResourceHelper
import app.resources2.ResourceProvider
import app.resources2.ResourceStore
import app.selection2.CreditViewModelFactory
import dagger.internal.Preconditions
import viewmodel.factory.TdsConfirmationViewModelFactory
import viewmodel.factory.WizardViewModelFactory
import app.viewmodels.SwitchingProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

/**
 * Receives Firebase pushes and hands each payload to a ResultCallback that is built once per
 * service instance in onCreate.
 */
internal class LMFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Assigned in onCreate before super.onCreate, so it is set before any message callback reaches
     * this service.
     */
    lateinit var messagingServiceCommon: ResultCallback

    override fun onCreate() {
        // Every provider below shares this user component and one ProviderSwitch; the integer
        // passed to each constructor selects which binding that provider serves, so identical
        // classes with different numbers are not interchangeable.
        val userComponent = contextUserComponent(this)
        val contextHolder = AppContextHolder(this)
        val providerSwitch = ProviderSwitch(13, contextHolder)
        val serviceProvider = ServiceProvider(providerSwitch, 25)
        val resourceProvider = ResourceProvider(userComponent)
        val resourceStore = ResourceStore(userComponent)
        val confirmationRepository = ConfirmationRepository(providerSwitch, resourceProvider, resourceStore, 3)
        val resourceCache = ResourceCache(userComponent)
        val tdsConfirmationFactory =
            TdsConfirmationViewModelFactory(resourceStore, providerSwitch, resourceProvider, resourceCache, 1)
        val simpleViewModelProvider = SimpleViewModelProvider(providerSwitch, resourceProvider, resourceStore, 5)
        val switchingProvider = SwitchingProvider(providerSwitch, resourceProvider, resourceStore, 8)
        val nextSwitchingProvider = SwitchingProvider(providerSwitch, resourceProvider, resourceStore, 7)
        val dependencyFactory = DependencyFactory(providerSwitch, resourceProvider, resourceStore, 5)
        val serviceFactory = ServiceFactory(providerSwitch, resourceProvider, resourceStore, 4)
        val nextDependencyFactory = DependencyFactory(providerSwitch, resourceProvider, resourceStore, 4)
        val creditViewModelFactory =
            CreditViewModelFactory(resourceStore, providerSwitch, resourceProvider, resourceCache, 1)
        val nextServiceProvider = ServiceProvider(providerSwitch, 24)
        val argumentProvider = ArgumentProvider(providerSwitch, 20)
        val paymentsProvider = PaymentsProvider(providerSwitch, 16)
        val flagsProvider = FlagsProvider(providerSwitch, 29)
        val nextTdsConfirmationFactory =
            TdsConfirmationViewModelFactory(resourceStore, providerSwitch, resourceProvider, resourceCache, 0)
        val nextServiceFactory = ServiceFactory(providerSwitch, resourceProvider, resourceStore, 3)
        val messageProvider = MessageProvider(providerSwitch, 22)
        val offerProvider = OfferProvider(providerSwitch, 16)
        val screenViewModelProvider =
            ScreenViewModelProvider(resourceStore, providerSwitch, resourceProvider, resourceCache, 3)
        val resourceFactory = ResourceFactory(userComponent)
        val resourceHelper = ResourceHelper(userComponent)
        val resourceDependencyFactory = DependencyFactory(providerSwitch, resourceFactory, resourceHelper, 6)
        val featureFactory = FeatureFactory(providerSwitch, 17)
        val providerModule = SwitchingProvider(resourceStore, providerSwitch, resourceProvider, resourceCache, 5)
        val lastServiceProvider = ServiceProvider(providerSwitch, 26)
        val handlerFactory = HandlerFactory(providerSwitch, resourceProvider, resourceStore, 7)
        val nextHandlerFactory = HandlerFactory(providerSwitch, resourceProvider, resourceStore, 8)

        // The context and component lookups are checked for null before they are passed into
        // MessagingServiceCommon, so a missing binding fails here during creation rather than
        // later during message handling.
        val context = contextHolder.context
        Preconditions.checkNotNullFromProvides(context)
        // The cast throws ClassCastException if the context's user component is any other
        // implementation.
        val userComponentImpl = userComponent as UserComponentImpl
        val locale = userComponentImpl.locale()
        Preconditions.checkNotNullFromComponent(locale)
        val sessionManager = userComponentImpl.getSessionManager()
        Preconditions.checkNotNullFromComponent(sessionManager)
        val httpClient = userComponentImpl.okHttpClient()
        Preconditions.checkNotNullFromComponent(httpClient)
        Preconditions.checkNotNullFromProvides(context)
        val pushMessageMapper = PushMessageMapper(context)
        val pushNotificationHandler = userComponentImpl.getPushNotificationHandler()
        Preconditions.checkNotNullFromComponent(pushNotificationHandler)
        val appRootNavigator = userComponentImpl.getAppRootNavigator()
        Preconditions.checkNotNullFromComponent(appRootNavigator)
        val componentContext = userComponentImpl.getContext()
        Preconditions.checkNotNullFromComponent(componentContext)
        val notificationChannels = NotificationChannelsImpl(componentContext)

        // Arguments are positional, and several share a type (three DependencyFactory, three
        // ServiceProvider, two SwitchingProvider), so reordering them compiles but wires the wrong
        // instance. DoubleCheck.of wraps each one so it is resolved lazily.
        messagingServiceCommon = MessagingServiceCommon(
            context,
            locale,
            sessionManager,
            httpClient,
            pushMessageMapper,
            pushNotificationHandler,
            appRootNavigator,
            notificationChannels,
            DoubleCheck.provider(serviceProvider),
            DoubleCheck.provider(confirmationRepository),
            DoubleCheck.provider(tdsConfirmationFactory),
            DoubleCheck.provider(simpleViewModelProvider),
            DoubleCheck.provider(switchingProvider),
            DoubleCheck.provider(nextSwitchingProvider),
            DoubleCheck.provider(dependencyFactory),
            DoubleCheck.provider(serviceFactory),
            DoubleCheck.provider(nextDependencyFactory),
            DoubleCheck.provider(creditViewModelFactory),
            DoubleCheck.provider(nextServiceProvider),
            DoubleCheck.provider(argumentProvider),
            DoubleCheck.provider(paymentsProvider),
            DoubleCheck.provider(flagsProvider),
            DoubleCheck.provider(WizardViewModelFactory.Holder.INSTANCE),
            DoubleCheck.provider(nextTdsConfirmationFactory),
            DoubleCheck.provider(nextServiceFactory),
            DoubleCheck.provider(messageProvider),
            DoubleCheck.provider(offerProvider),
            DoubleCheck.provider(screenViewModelProvider),
            DoubleCheck.provider(resourceDependencyFactory),
            DoubleCheck.provider(featureFactory),
            DoubleCheck.provider(providerModule),
            DoubleCheck.provider(lastServiceProvider),
            DoubleCheck.provider(handlerFactory),
            DoubleCheck.provider(nextHandlerFactory)
        )
        // Called last, after the callback is assigned.
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val messageId = remoteMessage.messageId
            val messageType = remoteMessage.messageType
            // The JSON string is built and discarded; its only effect is that a payload JSONObject
            // rejects throws here and skips the callback.
            JSONObject(remoteMessage.data as Map<String, Any>).toString()
            // Only the data map is forwarded, tagged as a Google-services message; messageId and
            // messageType are read but not passed on.
            messagingServiceCommon.onResult(
                OfferRequest(
                    MobileServicesType.Google,
                    remoteMessage.data
                )
            )
        } catch (e: Throwable) {
        }
    }

    override fun onNewToken(p0: String) {
        // Token updates are not handled here.
    }
}
