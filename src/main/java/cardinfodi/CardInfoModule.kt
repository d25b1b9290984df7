package cardinfodi

/** The card details screen's module, as the screen names it: the holder of its fragment. */
typealias CardInfoModule = app.card.info.CardInfoFragmentHolder
