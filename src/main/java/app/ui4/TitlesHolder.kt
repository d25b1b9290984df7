package app.ui4

/**
 * Holds the titles together with a count that is stored apart from the list's own size.
 */
class TitlesHolder(_titles: ArrayList<CharSequence>,  totalCount: Int ) {
val titles: List<CharSequence> = _titles
    val count = totalCount

}
