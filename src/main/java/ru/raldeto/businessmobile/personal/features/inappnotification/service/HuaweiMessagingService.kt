package ru.raldeto.businessmobile.personal.features.inappnotification.service

import app.analytics2.ServiceFactory
import app.confirmation.repository.ConfirmationRepositoryFactory
import app.di.factories.DependencyFactory
import app.di.providers.ProviderSwitch
import app.velrelix.ViewModelFactory as VelrelixViewModelFactory
import app.factory2.ComponentProvider
import app.factory2.MobileServicesType
import app.features.FeatureFactory
import app.flags.FlagsProvider
import app.injection.Injector
import app.modules.ModuleFactory
import app.notification2.ScreenViewModelProvider
import app.notification2.SimpleViewModelProvider
import app.notifications3.NotificationChannelsImpl
import app.parcel.PushNotificationHandler
import app.parcel.ResultCallback
import app.pinlogin.ArgumentProvider
import app.providers5.ServiceProvider
import app.remote.dto.PushMessageMapper
import app.request.OfferRequest
import app.resources2.AppContextHolder
import app.resources2.CashbackProvider
import app.resources2.DateFormatterProvider
import app.resources2.DispatchersProvider
import app.resources2.ResourceProvider
import app.resources2.StringProvider
import app.screens.ScreenFactory
import app.selection2.CreditViewModelFactory
import app.viewmodels.SwitchingProvider
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import dagger.internal.DoubleCheck
import org.json.JSONObject
import viewmodel.factory.TdsConfirmationViewModelFactory
import viewmodel.factory.WizardViewModelFactory

internal class HuaweiMessagingService : HmsMessageService() {
    /**
     * This is assigned in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messagingServiceCommon: ResultCallback

    override fun onCreate() {
        // Wires the push handler with the app dependencies and its scoped providers
        val dependencies = Injector.messagingDependencies(this)
        val contextHolder = AppContextHolder(this)
        // Every factory below shares this one contextFactory, so they all resolve against the same
        // context holder.
        val contextFactory = DependencyFactory(13, contextHolder)
        // The integer arguments select behaviour inside each provider. Instances of the same class
        // with different integers are distinct and must not be swapped.
        val providerSwitch25 = ProviderSwitch(contextFactory, 25)
        val resourceProvider = ResourceProvider(dependencies)
        val dispatchersProvider = DispatchersProvider(dependencies)
        val serviceFactory = ServiceFactory(contextFactory, resourceProvider, dispatchersProvider, 3)
        val stringProvider = StringProvider(dependencies)
        val screenViewModelProvider1 =
            ScreenViewModelProvider(dispatchersProvider, contextFactory, resourceProvider, stringProvider, 1)
        val tdsConfirmationFactory =
            TdsConfirmationViewModelFactory(contextFactory, resourceProvider, dispatchersProvider, 5)
        val creditFactory8 = CreditViewModelFactory(contextFactory, resourceProvider, dispatchersProvider, 8)
        val creditFactory7 = CreditViewModelFactory(contextFactory, resourceProvider, dispatchersProvider, 7)
        val velrelixFactory5 = VelrelixViewModelFactory(contextFactory, resourceProvider, dispatchersProvider, 5)
        val confirmationFactory4 =
            ConfirmationRepositoryFactory(contextFactory, resourceProvider, dispatchersProvider, 4)
        val velrelixFactory4 = VelrelixViewModelFactory(contextFactory, resourceProvider, dispatchersProvider, 4)
        val screenFactory = ScreenFactory(dispatchersProvider, contextFactory, resourceProvider, stringProvider, 1)
        val providerSwitch24 = ProviderSwitch(contextFactory, 24)
        val switchingProvider = SwitchingProvider(contextFactory, 20)
        val serviceProvider = ServiceProvider(contextFactory, 16)
        val providerModule = SwitchingProvider(contextFactory, 29)
        val screenViewModelProvider0 =
            ScreenViewModelProvider(dispatchersProvider, contextFactory, resourceProvider, stringProvider, 0)
        val confirmationFactory3 =
            ConfirmationRepositoryFactory(contextFactory, resourceProvider, dispatchersProvider, 3)
        val flagsProvider = FlagsProvider(contextFactory, 22)
        val argumentProvider = ArgumentProvider(contextFactory, 16)
        val wizardFactory =
            WizardViewModelFactory(dispatchersProvider, contextFactory, resourceProvider, stringProvider, 3)
        val dateFormatterProvider = DateFormatterProvider(dependencies)
        val cashbackProvider = CashbackProvider(dependencies)
        // This factory takes the date formatter and cashback providers where its siblings take
        // resource and dispatcher providers.
        val velrelixFactory6 = VelrelixViewModelFactory(contextFactory, dateFormatterProvider, cashbackProvider, 6)
        val componentProvider = ComponentProvider(contextFactory, 17)
        val moduleFactory = ModuleFactory(dispatchersProvider, contextFactory, resourceProvider, stringProvider, 5)
        val providerSwitch26 = ProviderSwitch(contextFactory, 26)
        val featureFactory7 = FeatureFactory(contextFactory, resourceProvider, dispatchersProvider, 7)
        val featureFactory8 = FeatureFactory(contextFactory, resourceProvider, dispatchersProvider, 8)
        val context = contextHolder.context
        val locale = dependencies.locale
        val sessionManager = dependencies.sessionManager
        val httpClient = dependencies.httpClient
        // The mapper uses the holder's context, while the notification channels use the context
        // from dependencies.
        val pushMessageMapper = PushMessageMapper(context)
        val pushNotificationHandler = dependencies.pushNotificationHandler
        val appRootNavigator = dependencies.appRootNavigator
        val notificationChannels = NotificationChannelsImpl(dependencies.context)
        // Each DoubleCheck.provider wraps its factory so the value is created lazily on first get
        // and then cached. Argument order must match the PushNotificationHandler constructor,
        // because many parameters share types.
        messagingServiceCommon = PushNotificationHandler(
            context,
            locale,
            sessionManager,
            httpClient,
            pushMessageMapper,
            pushNotificationHandler,
            appRootNavigator,
            notificationChannels,
            DoubleCheck.provider(providerSwitch25),
            DoubleCheck.provider(serviceFactory),
            DoubleCheck.provider(screenViewModelProvider1),
            DoubleCheck.provider(tdsConfirmationFactory),
            DoubleCheck.provider(creditFactory8),
            DoubleCheck.provider(creditFactory7),
            DoubleCheck.provider(velrelixFactory5),
            DoubleCheck.provider(confirmationFactory4),
            DoubleCheck.provider(velrelixFactory4),
            DoubleCheck.provider(screenFactory),
            DoubleCheck.provider(providerSwitch24),
            DoubleCheck.provider(switchingProvider),
            DoubleCheck.provider(serviceProvider),
            DoubleCheck.provider(providerModule),
            DoubleCheck.provider(SimpleViewModelProvider.InstanceHolder.INSTANCE),
            DoubleCheck.provider(screenViewModelProvider0),
            DoubleCheck.provider(confirmationFactory3),
            DoubleCheck.provider(flagsProvider),
            DoubleCheck.provider(argumentProvider),
            DoubleCheck.provider(wizardFactory),
            DoubleCheck.provider(velrelixFactory6),
            DoubleCheck.provider(componentProvider),
            DoubleCheck.provider(moduleFactory),
            DoubleCheck.provider(providerSwitch26),
            DoubleCheck.provider(featureFactory7),
            DoubleCheck.provider(featureFactory8)
        )
        // super.onCreate runs only after the handler is assigned, so messages delivered after
        // creation find messagingServiceCommon set.
        super.onCreate()
    }

    /**
     * Handles messages received
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // runCatching swallows every exception, including those from onResult, so a failing
        // message is dropped without a crash or a log.
        runCatching {
            remoteMessage.apply {
                messageId
                messageType
                JSONObject(dataOfMap as Map<String, Any>).toString()
                // The raw data map is passed on tagged as Huawei, so downstream handling can tell
                // it apart from other push providers.
                messagingServiceCommon.onResult(OfferRequest(MobileServicesType.Huawei, remoteMessage.dataOfMap))
            }
        }
    }
}
