package au.com.valnetor.rvmaster.domain

/**
 * Simple queue implementation
 */
class Queue<T>(list: List<T>) {

    /**
     * The given list is copied, so later changes to it do not reach this queue.
     */
    var items: MutableList<T> = list.toMutableList()

    /**
     * Returns true if this queue is empty; false otherwise.
     *
     * @return true if this queue is empty; false otherwise
     */
    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * Returns the number of items in this queue.
     *
     * @return the number of items in this queue
     */
    fun size(): Int {
        return items.size
    }

    /**
     * Adds the item to this queue.
     *
     * @param  element the element to add
     */
    fun enqueue(element: T) {
        items.add(element)
    }

    /**
     * Removes and returns the item on this queue that was least recently added.
     *
     * @return the item on this queue that was least recently added
     */
    fun dequeue(): T? {
        // Removing index 0 shifts every remaining element, so each dequeue takes time proportional
        // to size.
        return if (isEmpty()) null else items.removeAt(0)
    }

    /**
     * Returns (but does not remove) the item on this queue that was least recently added.
     *
     * @return the item on this queue that was least recently added
     */
    fun peek(): T? {
        // Returns null when empty, so a stored null element cannot be told apart from an empty
        // queue.
        return if (items.size > 0) items[0] else null
    }


    override fun toString(): String {
        return items.toString()
    }
}
