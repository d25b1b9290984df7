/*
 * Holds one NewsFragment so it can be passed around as a single value.
 */
package app.news.ui

import ru.raldeto.businessmobile.news.impl.view.NewsFragment

class NewsFragmentHolder(val fragment: NewsFragment)
