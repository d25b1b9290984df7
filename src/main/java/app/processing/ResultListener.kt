package app.processing

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Прослушиватель результатов обработки запроса.
 */
fun interface ResultListener : Serializable {

    /**
     * Обработка результата.
     *
     * @param fragment фрагмент-владелец
     * @param result результат обработки
     */
    fun onFragmentResult(fragment: Fragment, result: ProcessResult)

    /** The handling under the name the signing result screen calls it by. */
    fun onResult(fragment: Fragment, result: ProcessResult) = onFragmentResult(fragment, result)
}
