/*
 * Drives EventLoop's task queue and use counts directly. dispatch is a no-op, so tasks run only
 * when processNextTask is called, and shutdown only records that it happened.
 */
package app.eventloop

import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EventLoopTest {
    private var shut = false
    private val loop = object : EventLoop() {
        override fun dispatch(context: CoroutineContext, block: Runnable) = Unit
        override fun shutdown() { shut = true }
    }
    private val ran = mutableListOf<Int>()

    /**
     * Each task appends its number to ran, so ran lists the order in which tasks ran.
     */
    private fun add(tasks: IntRange) = tasks.forEach { n -> loop.enqueueTask(DispatchedTask { ran += n }) }

    private fun runAll(count: Int) {
        // Exactly count tasks run, then the next call reports an empty queue.
        repeat(count) { assertTrue(loop.processNextTask()) }
        assertFalse(loop.processNextTask())
    }

    @Test fun runsTasksInOrder() {
        add(1..3)
        runAll(3)
        assertEquals(listOf(1, 2, 3), ran)
    }

    // 5 taken, then the tail wraps and meets the head at 16 queued, so the buffer grows
    @Test fun keepsOrderPastSixteenWithWrappedBuffer() {
        add(1..10)
        repeat(5) { loop.processNextTask() }
        add(11..30)
        // 30 added minus 5 taken leaves 25 to run.
        runAll(25)
        assertEquals((1..30).toList(), ran)
    }

    @Test fun emptyQueueHasNoTask() = assertFalse(loop.processNextTask())

    @Test fun shutsDownWhenTheLastSharedUseIsReleased() {
        loop.incrementUseCount(false)
        loop.incrementUseCount(false)
        loop.decrementUseCount()
        assertFalse(shut)
        loop.decrementUseCount()
        assertTrue(shut)
    }

    @Test fun unconfinedActiveFollowsUnconfinedCount() {
        loop.incrementUseCount(false)
        assertFalse(loop.isUnconfinedLoopActive)
        loop.incrementUseCount(true)
        assertTrue(loop.isUnconfinedLoopActive)
        loop.decrementUseCount(true)
        assertFalse(loop.isUnconfinedLoopActive)
        // The shared use from the first call is still held, so releasing the unconfined one does
        // not shut the loop down.
        assertFalse(shut)
    }
}
