package ru.raldeto.businessmobile.minerel.impl.main.view

import app.ui4.PageSelectedListener

/**
 * The accounts pager's page listener on the me2me transfer screen: each page that comes to rest is the account
 * chosen. Written from the screen's listener, which overrides [onItemSelected]; the screen's binding
 * (app.databinding4.MinerelMainBinding2) hands it to the pager as a [PageSelectedListener], so a new adapter
 * with accounts also chooses its first page.
 */
abstract class SelectionListener : PageSelectedListener() {

    abstract fun onItemSelected(position: Int)

    override fun onPageChanged(position: Int) = onItemSelected(position)
}
