/*
 * Gathers static helpers: a radix range check, a choice of Material corner treatment, a sum of
 * ancestor elevations fed to a MaterialShapeDrawable, a char comparison that can ignore case, and
 * two conversions of a Collection into an array. Both conversions size their first array from the
 * collection's size but trust only its iterator, trimming or growing the array as elements run out
 * or keep coming.
 */
package util

import android.view.View
import com.google.android.material.shape.CornerTreatment
import androidx.core.view.ViewCompat
import n2.r_2
import n3.p72
import n3.tg0
import n3.tr0
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment

class CollectionUtils : tr0, p72, r2.c_2 {

        /**
         * A null argument, or one that is not r_2, makes the cast throw before Z is reached.
         */
        override fun d_5(view: Any?) {
                (view as r_2).Z()
        }

        companion object {
                @JvmField
                val SHARED_INSTANCE = CollectionUtils()

                @JvmField
                val EMPTY_ARRAY = arrayOfNulls<Any>(0)

                @JvmField
                val DEFAULT_SPEC = tg0(2)

                @JvmField
                val SECONDARY_INSTANCE = CollectionUtils()

                @JvmStatic
                fun checkRadix(radix: Int): Int {
                        // Both bounds are accepted; for example 10 is returned as is and 37
                        // throws.
                        if (2 <= radix && radix <= 36)
                                return radix

                        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
                }

                /**
                 * Gives a cut [CornerTreatment] for [mode] 1 and a rounded one for any other value.
                 */
                @JvmStatic
                fun createStrategy(mode: Int): CornerTreatment = when (mode) {
                        0 -> RoundedCornerTreatment()
                        1 -> com.google.android.material.shape.CutCornerTreatment()
                        else -> RoundedCornerTreatment()
                }

                /**
                 * Sums the elevation of all ancestors of [view] and hands it to [bottomSheet]
                 * when its elevation overlay is enabled.
                 */
                @JvmStatic
                fun updateParentOffset(view: View, bottomSheet: MaterialShapeDrawable) {
                        // Leaves the parent elevation untouched while the overlay is off.
                        if (!bottomSheet.isElevationOverlayEnabled) return

                        var totalTranslations = 0f
                        var currentParent = view.parent

                        // Climbing stops at the first parent that is not a View; the view's own
                        // elevation is never counted, only its ancestors'.
                        while (currentParent is View) {
                                val parentView = currentParent as View
                                totalTranslations += ViewCompat.getElevation(parentView)
                                currentParent = currentParent.parent
                        }

                        // Example: parents at 4f and 2f give 6f. The setter acts only when the sum
                        // changes, so repeated calls with the same layout do nothing.
                        bottomSheet.parentAbsoluteElevation = totalTranslations
                }

                // Returns whether the two chars are equal, ignoring case if [ignoreCase] is set.
                @JvmStatic
                fun charsEqual(lChar: Char, rChar: Char, ignoreCase: Boolean): Boolean {
                        if (lChar == rChar)
                                return true
                        if (!ignoreCase)
                                return false

                        val ll = lChar.uppercaseChar()
                        val rr = rChar.uppercaseChar()
                        // Comparing the lowercase forms of the uppercased chars as well catches
                        // pairs whose uppercase forms still differ.
                        return ll == rr || ll.lowercaseChar() == rr.lowercaseChar()
                }

                @JvmStatic
                fun collectionToArray(collection: Collection<*>): Array<Any?> {
                        // The size only sets the first array's length; the iterator decides the
                        // result's length. Example: size 4 with five elements grows the array to
                        // (3*4+1)>>>1 = 6 and trims it to 5, while three elements give copyOf(3).
                        val size = collection.size
                        if (size == 0) return EMPTY_ARRAY

                        val iterator = collection.iterator()
                        // A collection reporting a nonzero size with an empty iterator also gets
                        // EMPTY_ARRAY.
                        if (!iterator.hasNext()) return EMPTY_ARRAY

                        var result = arrayOfNulls<Any?>(size)

                        var i = 0
                        while (true) {
                                result[i++] = iterator.next()
                                if (i >= result.size) {
                                        if (!iterator.hasNext()) return result

                                        // grow by half, capped just below Int.MAX_VALUE
                                        var newSize = (3 * i + 1).ushr(1)
                                        // ushr reads 3*i+1 as unsigned, so growth survives the
                                        // signed overflow; newSize falls to i or below only once
                                        // that sum passes 2^32, and then the size jumps to
                                        // Int.MAX_VALUE - 2, or throws if already there.
                                        if (newSize <= i) {
                                                if (i >= Int.MAX_VALUE - 2)
                                                        throw OutOfMemoryError()
                                                newSize = Int.MAX_VALUE - 2
                                        }
                                        result = result.copyOf(newSize)
                                } else {
                                        if (!iterator.hasNext()) return result.copyOf(i)
                                }
                        }
                }

                @JvmStatic
                fun collectionToTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
                        val size = collection.size
                        if (size == 0) {
                                // A null at index 0 tells the caller the collection was empty; the
                                // rest of the array is left as it was.
                                if (array.size > 0) array[0] = null
                                return array
                        }

                        val iterator = collection.iterator()
                        if (!iterator.hasNext()) {
                                if (array.size > 0) array[0] = null
                                return array
                        }

                        var i = 0
                        // The caller's array is filled in place when it has room; otherwise
                        // reflection makes a new array of the same component type with length
                        // size.
                        var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                        while (true) {
                                result[i++] = iterator.next()
                                if (i >= result.size) {
                                        if (!iterator.hasNext()) return result

                                        // grow by half, capped just below Int.MAX_VALUE
                                        var newSize = (3 * i + 1).ushr(1)
                                        if (newSize <= i) {
                                                if (i >= Int.MAX_VALUE - 2)
                                                        throw OutOfMemoryError()
                                                newSize = Int.MAX_VALUE - 2
                                        }
                                        result = result.copyOf(newSize)
                                } else {
                                        if (!iterator.hasNext()) {
                                                if (result === array) {
                                                        // A null right after the last element marks the end.
                                                        // Example: a length-5 array and three elements give
                                                        // array[3] = null, with array[4] unchanged; a
                                                        // completely filled array gets no null.
                                                        array[i] = null
                                                        return array
                                                } else {
                                                        // Any array other than the caller's, including one
                                                        // grown from it, is trimmed to the i elements
                                                        // written.
                                                        return result.copyOf(i)
                                                }
                                        }
                                }
                        }
                }
        }
}
