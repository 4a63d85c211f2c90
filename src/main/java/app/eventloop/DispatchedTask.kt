package app.eventloop

/**
 * A task that EventLoop queues and runs: it runs [block] and drops its result.
 */
class DispatchedTask<T>(private val block: () -> T) : Runnable {
    override fun run() {
        block()
    }
}
