/*
 * Bottom-sheet picker that lists security questions. ShowPickerAction creates it with an Args
 * bundle, and onCreate unpacks that list into choosableQuestions. onCreateView then inflates a
 * recycler layout bound to a ListBinding, whose adapter holds one QuestionItem per question text.
 * The dialog's show listener is a BottomSheetShowListener.
 */
package app.questions.picker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.bindings.RecyclerListBinding
import app.ui2.Amount
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import app.cashback.ui.BottomSheetShowListener
import app.utils.unpack
import java.io.Serializable
import security.SecurityQuestion

class ControlQuestionPickerDialog : BottomSheetDialogFragment() {
    lateinit var choosableQuestions: List<SecurityQuestion>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the dialog has no arguments, and the cast fails unless the
        // bundle holds an Args as ShowPickerAction packs it.
        choosableQuestions = (requireArguments().unpack<Any>() as Args).questions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = RecyclerListBinding.inflate(
            layoutInflater,
            container,
            false,
        ).apply {
            setLifecycleOwner(viewLifecycleOwner)
            // ListBinding maps choosableQuestions when it is built, so it must be created only
            // after onCreate has set that lateinit field.
            setItem(ListBinding())
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(1))
        return dialog
    }

    inner class ListBinding {
        val layoutManager: LinearLayoutManager = LinearLayoutManager(requireContext())
        /**
         * Divider between the question rows; the binding puts it on the recycler view.
         */
        @JvmField
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        @JvmField
        val adapter: Amount<QuestionItem> =
            Amount<QuestionItem>(11, viewLifecycleOwner, choosableQuestions.map { QuestionItem(it.text) })
                .apply {
                    registerLayout(QuestionItem::class.java, R.layout.questions_collection_question_picker_item, null)
                }
    }

    inner class QuestionItem(val text: String) {
        /** The picker, which a row's click hands the chosen question to and dismisses. */
        @JvmField val fragment = this@ControlQuestionPickerDialog
    }

    /**
     * Serializable so it can travel in the fragment's arguments bundle, which is kept when the
     * fragment is recreated.
     */
    class Args(val questions: List<SecurityQuestion>) : Serializable

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
