package databinding

/** The C2B subscriptions list screen's binding (layout c2b_subscription_main_settings_fragment). */
typealias C2bSubscriptionMainSettingsBinding = app.binding3.C2bSubscriptionMainSettingsBinding2
