package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher
import threadcontext.ArrayQueue

/**
 * Low 32 bits of useCount count shared uses and the high bits count unconfined uses; delta picks
 * which half moves.
 */
abstract class EventLoop : CoroutineDispatcher() {
    var useCount = 0L

    var shared = false

    var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * True only while at least one unconfined use (1 shl 32) is still counted.
     */
    val isUnconfinedLoopActive get() = useCount >= delta(true)

    open fun shutdown() {
    }

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        // take the head of the ring buffer, if there is one
        val head = queue.head
        var task: DispatchedTask<*>? = null
        // Equal head and tail means the queue is empty.
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clears the slot so the queue no longer holds the finished task.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as DispatchedTask<*>
        }
        if (task == null) return false
        // The head has already advanced, so a task that enqueues during run sees a consistent
        // queue.
        task.run()
        return true
    }

    fun delta(unconfined: Boolean): Long =
        if (unconfined) 1L shl 32 else 1L

    fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
        if (!unconfined) shared = true
    }

    fun enqueueTask(task: DispatchedTask<*>) {
        val queue = taskQueue ?: ArrayQueue<DispatchedTask<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask wraps only for a power-of-two capacity, and doubling keeps it one.
        queue.tail = (tail + 1) and (elements.size - 1)
        val head = queue.head
        if (queue.tail == head) {
            // full: double the capacity and unroll the ring so that the head lands at index 0
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // With size 4 and head 2, old[2..3] moves to grown[0..1] and old[0..1] to grown[2..3],
            // so head=0 and tail=4.
            elements.copyInto(grown, startIndex = head)
            val current = queue.elements
            val currentHead = queue.head
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    /**
     * Subtracts the delta of the use being released, shared unless told otherwise. Shutdown
     * happens only once the count drops to zero or below and a shared use was ever recorded.
     */
    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= delta(unconfined)
        if (useCount > 0) return
        if (shared) shutdown() // was shared before and now is not shared
    }
}
