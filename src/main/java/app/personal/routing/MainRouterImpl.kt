package app.personal.routing

import androidx.fragment.app.Fragment
import sollarel.ScreenIntentFactory

/**
 * The main screen's router to its products' screens: the screen and the user component's product
 * intents (ProductIntentFactory, which the component hands out as its ScreenIntentFactory).
 */
class MainRouterImpl(
    private val fragment: Fragment,
    private val productIntentFactory: ScreenIntentFactory
) : MainRouter
