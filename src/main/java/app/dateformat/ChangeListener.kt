package app.dateformat

/**
 * Интерфейс слушателя изменений
 *
 */
interface ChangeListener {
    /**
     * Called with no arguments, so listeners must fetch the new state themselves.
     */
    fun onChanged()
}
