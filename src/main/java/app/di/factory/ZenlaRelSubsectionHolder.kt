/*
 * Wraps the subsection fragment; ArgumentProvider index 0 reads its arguments.
 */
package app.di.factory

import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelDetailsSubsectionFragment

class ZenlaRelSubsectionHolder(
    val fragment: ZenlaRelDetailsSubsectionFragment
)
