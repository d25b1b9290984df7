/*
 * Maps a banner load result onto bannersState: a non-empty list becomes Loaded, and an empty one
 * becomes ErrorState with LOCK_SCREEN.
 */
package ru.raldeto.businessmobile.news.impl.view

import dto.Banner

class NewsViewModelListLoaded(private val viewModel: NewsViewModelImpl) : (List<Banner>) -> Unit {
    override fun invoke(banners: List<Banner>) {
        if (banners.isNotEmpty()) {
            viewModel.bannersState.value = NewsViewState.Loaded(banners)
        } else {
            viewModel.bannersState.value = NewsViewState.ErrorState(ActionType.LOCK_SCREEN)
        }
    }
}
