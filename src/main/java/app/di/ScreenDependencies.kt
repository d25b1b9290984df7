/*
 * Declares two getters supplying a ZallaDexRouter and a ZallaDexPresenterImpl.
 */
package app.di

import app.di2.ZallaDexPresenterImpl
import app.di2.ZallaDexRouter

interface ScreenDependencies {

    fun getInputRouter(): ZallaDexRouter
    fun getInputState(): ZallaDexPresenterImpl
}
