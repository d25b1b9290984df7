/*
 * Wraps the details fragment so it can be passed as one object.
 */
package app.di.factory

import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelDetailsFragment

class ZenlaRelDetailsHolder(
    val fragment: ZenlaRelDetailsFragment
)
