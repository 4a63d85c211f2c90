/*
 * Exposes Dispatchers.Main as a static field readable from Java.
 */
package threadcontext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainContext {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
