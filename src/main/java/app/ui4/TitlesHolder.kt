package app.ui4

/**
 * Holds the titles together with a count that is stored apart from the list's own size.
 */
class TitlesHolder(_titles: ArrayList<CharSequence>,  totalCount: Int ) {
val titles: List<CharSequence> = _titles
    val count = totalCount

    /**
     * The tab titles and the index of the selected one (stored as [count]), as the inquiries and
     * credit details screens build it.
     */
    constructor(tabs: List<CharSequence>, selected: Int) : this(ArrayList(tabs), selected)

}
