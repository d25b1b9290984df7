package config

import android.content.Intent
import app.encoding.proto.LazyFactory

/**
 * The intent that starts the verification app with [config] (the biometrics SDK adapter's
 * request): the verification action the check resolves, each setting under an
 * "ebs.sdk.request." key, as the answer comes back under "ebs.sdk.response." keys.
 */
fun LazyFactory.Companion.createIntent(config: ConnectionConfig): Intent =
    Intent()
        .setAction("ru.rtlabs.mobile.ebs.gosuslugi.action.VERIFICATION")
        .addCategory(Intent.CATEGORY_DEFAULT)
        .putExtra("ebs.sdk.request.system", config.systemParam)
        .putExtra("ebs.sdk.request.adapter_url", config.adapterUrl)
        .putExtra("ebs.sdk.request.session_id", config.sessionId)
        .putExtra("ebs.sdk.request.web_service_url", config.webServiceUrl)
        .putExtra("ebs.sdk.request.api_key", config.apiKey)
