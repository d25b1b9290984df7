package app.melrozo.ui

import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoFragment

/**
 * Holds one DocumentMelroZoFragment so it can be passed around as a single value.
 */
class DocumentFragmentHolder(val fragment: DocumentMelroZoFragment)
