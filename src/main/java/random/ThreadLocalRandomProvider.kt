/*
 * Returns the calling thread's ThreadLocalRandom, so each thread uses its own generator.
 */
package random

import randomsource.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {

    override fun provideRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
