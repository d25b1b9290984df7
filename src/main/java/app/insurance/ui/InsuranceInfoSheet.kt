/*
 * Bottom sheet that shows an insurance hint: a title and a spanned description with tappable
 * links. The caller sets both fields before the sheet is shown. They are saved into the instance
 * state and restored in onCreate, so they survive recreation. onCreateView binds them to the
 * layout as one content item.
 */
package app.insurance.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.idamobile.android.RaldeTo.R
import app.binding.secondform.AbstractWidgetItemBinding

class InsuranceInfoSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

  /**
   * Both fields must be set before onCreateView runs, or reading them throws
   * UninitializedPropertyAccessException.
   */
  lateinit var hintTitle: String
  lateinit var descriptionText: SpannableStringBuilder

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(0, R.style.InfoFragment)
    // A field is restored only when a saved value exists; otherwise a value set earlier stays.
    savedInstanceState?.getString("hintTitle")?.let { hintTitle = it }
    savedInstanceState?.getCharSequence("descriptionText")?.let { descriptionText = SpannableStringBuilder(it) }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The isInitialized checks stop saving from throwing when a field was never set.
    if (::hintTitle.isInitialized) outState.putString("hintTitle", hintTitle)
    if (::descriptionText.isInitialized) outState.putCharSequence("descriptionText", descriptionText)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = DataBindingUtil.inflate<AbstractWidgetItemBinding>(inflater, R.layout.insurance_info_fragment, container, false)
    // LinkMovementMethod makes link spans shown in titleText respond to taps.
    binding.titleText.movementMethod = LinkMovementMethod.getInstance()
    binding.setItem(InsuranceInfoContent(hintTitle, descriptionText))
    return binding.getRoot()
  }

  inner class InsuranceInfoContent(
    val hintTitle: String,
    val descriptionText: SpannableStringBuilder
  )
}
