package app.confirmation.events

import android.content.Context
import app.confirm2.ConfirmationCodeGateway
import app.confirm2.ConfirmationCodeGatewayImpl

/**
 * The confirmation codes that arrive as local broadcasts, built from a context as
 * FeatureModuleComponent and ChangePinModule build it: app.confirm2's gateway.
 */
class ConfirmationBroadcastSource(context: Context) : ConfirmationCodeGateway by ConfirmationCodeGatewayImpl(context)
