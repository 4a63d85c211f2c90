package threadcontext

/**
 * Ring buffer of E: [a] holds the elements and its size is always a power of two, [b] is the
 * head and [c] the tail. Equal head and tail means it is empty.
 */
class a_2<E> {
        var a: Array<Any?> = arrayOfNulls(16)

        var b = 0

        var c = 0
}
