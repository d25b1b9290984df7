package ru.raldeto.businessmobile.minerel.impl.main.view

import androidx.viewpager.widget.ViewPager

/**
 * The accounts pager's page listener on the me2me transfer screen: each page that comes to rest is the account
 * chosen. Written from the screen's listener, which overrides [onItemSelected].
 */
abstract class SelectionListener : ViewPager.SimpleOnPageChangeListener() {

    abstract fun onItemSelected(position: Int)

    override fun onPageSelected(position: Int) = onItemSelected(position)
}
