/*
 * Creates Handlers whose messages are marked asynchronous for a given Looper, using reflection to
 * reach Handler.createAsync or the hidden three-argument constructor. When the object is first
 * initialized, it builds one such Handler for the main looper and wraps it as a coroutine
 * dispatcher. Any throwable during that setup is swallowed, so callers must handle a null main.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor

object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    // dispatcher for the main looper; stays null if it cannot be created
    val main: HandlerDispatcher?

    init {
        main = runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher(null)
        }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        // async handler: createAsync on API 28+, otherwise the (Looper, Callback, boolean) constructor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (ignored: NoSuchMethodException) {
            // Without that constructor, this returns an ordinary Handler, so messages are not
            // marked asynchronous.
            return Handler(looper)
        }
        // A null Callback sends messages to handleMessage, and TRUE is the async flag.
        return constructor.newInstance(looper, null, java.lang.Boolean.TRUE)
    }
}
