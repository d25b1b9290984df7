package paymentsdi

import android.content.Context
import paymentintents.IntentBuilder

/**
 * The payments feature's part of the user component (what CommandHandler finds for its activity):
 * the user component itself, whose [intentBuilderFactory] makes the feature's intent builders.
 */
typealias PaymentsComponent = app.component.FeatureComponent

/** The payments feature's intent builder over a context. */
fun PaymentsComponent.intentBuilderFactory(): (Context) -> IntentBuilder = { context -> IntentBuilder(context) }
