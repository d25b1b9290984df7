/*
 * Internal wrapper that carries one ZallaDexStartFragment instance as a value.
 */
package app.di

import ru.raldeto.businessmobile.common.zalladex.view.ZallaDexStartFragment

internal class FragmentHolder(val fragment: ZallaDexStartFragment)
