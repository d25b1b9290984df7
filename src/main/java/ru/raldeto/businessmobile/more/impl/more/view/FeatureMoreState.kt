/*
 * Load states for the more screen: in progress, loaded with cashback details, or failed with a
 * message that may be null.
 */
package ru.raldeto.businessmobile.more.impl.more.view

import model.cashback.CashbackDetails

sealed class FeatureMoreState {
  internal object Loading : FeatureMoreState()
  internal class Loaded(val data: CashbackDetails) : FeatureMoreState()
  internal class Error(val errorMessage: String?) : FeatureMoreState()
}
