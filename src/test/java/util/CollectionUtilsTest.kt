/*
 * Unit tests for the CollectionUtils radix check, its char comparison and its two
 * collection-to-array copies. The copies go by what a collection's iterator yields, not by the
 * size it reports. The last test checks the d_5 hand-off.
 */
package util

import n2.r_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import util.CollectionUtils.Companion.EMPTY_ARRAY
import util.CollectionUtils.Companion.collectionToArray as toArray
import util.CollectionUtils.Companion.collectionToTypedArray as toTyped

class CollectionUtilsTest {
    // A collection whose size says [size] while its iterator yields [items].
    private fun odd(size: Int, vararg items: Any?) = object : AbstractCollection<Any?>() {
        override val size = size
        override fun iterator() = items.iterator()
    }

    @Test fun checkRadixKeepsTwoToThirtySix() {
        assertEquals(2, CollectionUtils.checkRadix(2))
        assertEquals(36, CollectionUtils.checkRadix(36))
        // The accepted radix range is 2 to 36 inclusive, and the values just outside it throw.
        assertThrows(IllegalArgumentException::class.java) { CollectionUtils.checkRadix(1) }
        assertThrows(IllegalArgumentException::class.java) { CollectionUtils.checkRadix(37) }
    }

    @Test fun charsEqualIgnoresCaseOnlyWhenAsked() {
        assertFalse(CollectionUtils.charsEqual('a', 'A', false))
        assertTrue(CollectionUtils.charsEqual('a', 'A', true))
        assertTrue(CollectionUtils.charsEqual('\u0130', 'i', true))
        assertFalse(CollectionUtils.charsEqual('a', 'b', true))
    }

    @Test fun toArrayCopiesElements() = assertArrayEquals(arrayOf(1, 2), toArray(listOf(1, 2)))

    @Test fun toArrayEmptyIsShared() {
        assertSame(EMPTY_ARRAY, toArray(emptyList<Any>()))
        // odd(2) claims two elements but yields none, and it still gets the shared empty array.
        assertSame(EMPTY_ARRAY, toArray(odd(2)))
    }

    @Test fun toArrayFollowsIterator() {
        // Size 4 with two items gives a 2-element array, and size 2 with four items gives a
        // 4-element one.
        assertArrayEquals(arrayOf(1, 2), toArray(odd(4, 1, 2)))
        assertArrayEquals(arrayOf(1, 2, 3, 4), toArray(odd(2, 1, 2, 3, 4)))
    }

    @Test fun toTypedMarksEndWithNull() {
        val empty = arrayOf<Any?>("x")
        // An empty collection returns the caller's own array, with slot 0 set to null.
        assertSame(empty, toTyped(emptyList<Any>(), empty))
        assertArrayEquals(arrayOf<Any?>(null), empty)
        val shrunk = arrayOf<Any?>("x")
        toTyped(odd(1), shrunk)
        assertArrayEquals(arrayOf<Any?>(null), shrunk)
        val room = arrayOf<Any?>("x", "y", "z")
        assertSame(room, toTyped(listOf(1), room))
        // One element fits in the 3-slot array: slot 0 gets 1, slot 1 gets the null end mark, and
        // slot 2 keeps z.
        assertArrayEquals(arrayOf<Any?>(1, null, "z"), room)
    }

    @Suppress("UNCHECKED_CAST")
    @Test fun toTypedGrowsInCallersType() {
        // The given array is too small for two strings, so the result is a new array with the same
        // String component type.
        val result = toTyped(listOf("a", "b"), arrayOfNulls<String>(1) as Array<Any?>)
        assertEquals(String::class.java, result.javaClass.componentType)
        assertArrayEquals(arrayOf("a", "b"), result)
    }

    @Test fun toTypedFollowsIterator() {
        assertArrayEquals(arrayOf<Any?>("a"), toTyped(odd(3, "a"), arrayOfNulls(1)))
        // Size 1 yielding two items still returns both, growing past the 1-slot array.
        assertArrayEquals(arrayOf<Any?>(1, 2), toTyped(odd(1, 1, 2), arrayOfNulls(1)))
    }

    @Test fun d5HandsCallToZ() {
        var called = false
        CollectionUtils.SHARED_INSTANCE.d_5(object : r_2() { override fun Z() { called = true } })
        assertTrue(called)
        // d_5 calls Z on the r_2 it gets; any other argument type fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { CollectionUtils.SHARED_INSTANCE.d_5("x") }
    }
}
