package app.charity.ui

import ru.raldeto.businessmobile.charity.view.CharityFragment

/**
 * Обертка для передачи экземпляра CharityFragment.
 */
class CharityFragmentHolder(
  val fragment: CharityFragment
)
