package threadcontext

/**
 * Ring buffer of E: [elements] always has a power-of-two size, [head] indexes the first element
 * and [tail] the next free slot. Equal head and tail means it is empty.
 */
class ArrayQueue<E> {
        var elements: Array<Any?> = arrayOfNulls(16)

        var head = 0

        var tail = 0
}
