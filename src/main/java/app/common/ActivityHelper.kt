package app.common

/**
 * A Dagger module of the application and user components (app.di3). Its provider methods hold no
 * state, and the generated components inline them: they only create this module, hand it on and
 * null-check it before each provision, so it has no members of its own.
 */
class ActivityHelper
