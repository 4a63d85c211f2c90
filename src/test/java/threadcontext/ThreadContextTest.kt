/*
 * Tests that a coroutine context holding ThreadLocal elements puts their values on the current
 * thread, and that restoring brings back the earlier values. It covers contexts with zero, one and
 * two such elements, where countAll reports 0, the single element itself, or 2.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.asContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ThreadContextTest {
    private val t1 = ThreadLocal<String>()
    private val t2 = ThreadLocal<String>()
    private val e1 = t1.asContextElement("a")
    private val e2 = t2.asContextElement("b")

    // Returns the state and the values seen between update and restore; restore must bring back
    // the old ones.
    private fun roundTrip(ctx: CoroutineContext): Pair<Any?, List<String>> {
        t1.set("old1")
        t2.set("old2")
        val state = ctx.updateThreadContext(null)
        // Read between update and restore, so this shows the values the context put in place.
        val seen = listOf(t1.get(), t2.get())
        ctx.restoreThreadContext(state)
        assertEquals(listOf("old1", "old2"), listOf(t1.get(), t2.get()))
        return state to seen
    }

    @Test fun noElementsGiveMarkerAndNothingToRestore() {
        val ctx = CoroutineName("n")
        assertEquals(0, ctx.countAll())
        // With no ThreadLocal elements the marker state comes back, and both thread locals keep
        // their old values.
        assertEquals(NO_THREAD_ELEMENTS to listOf("old1", "old2"), roundTrip(ctx))
    }

    @Test fun oneElementIsSetThenRestored() {
        val ctx = CoroutineName("n") + e1
        assertSame(e1, ctx.countAll())
        assertEquals(listOf("a", "old2"), roundTrip(ctx).second)
    }

    @Test fun twoElementsAreSetThenRestored() {
        val ctx = e1 + e2
        assertEquals(2, ctx.countAll())
        assertEquals(listOf("a", "b"), roundTrip(ctx).second)
    }
}
