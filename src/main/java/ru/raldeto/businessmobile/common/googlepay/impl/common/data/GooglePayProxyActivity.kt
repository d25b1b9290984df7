/*
 * Starts a TapAndPay flow chosen by an intent extra, then returns that flow's result code and data
 * to the activity that launched this one and closes.
 */
package ru.raldeto.businessmobile.common.googlepay.impl.common.data

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest

class GooglePayProxyActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // After recreation the first onCreate has already started the flow, so starting it again is
    // skipped; its result still arrives in onActivityResult.
    if (savedInstanceState != null) {
      return
    }
    // Push provisioning when a request is passed, otherwise wallet creation
    intent.getParcelableExtra<PushTokenizeRequest>("PUSH_TOKENIZE_REQUEST_KEY")
      ?.let { request ->
        TapAndPay.getClient(this).pushTokenize(this, request, DEFAULT_CODE)
      } ?: run { TapAndPay.getClient(this).createWallet(this, DEFAULT_CODE) }
  }

  // Hands the Google Pay result back to the caller unchanged
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    setResult(resultCode, data)
    finish()
  }

  companion object {
    /**
     * Passed as the request code to both TapAndPay calls; onActivityResult does not check it.
     */
    const val DEFAULT_CODE = 0
  }
}
