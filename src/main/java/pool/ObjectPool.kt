/*
 * Stack of reusable instances bounded by maxSize: release pushes onto the array top and acquire
 * pops from it, so the last instance released is the first handed out. Mode only changes whether
 * release checks for duplicates.
 */
package pool

import pooling.Pool

open class ObjectPool(maxSize: Int, private val mode: Int) : Pool {
    private var size = 0
    private val elements: Array<Any?>

    init {
        // A non-positive capacity fails at construction, so the array always has at least one
        // slot.
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.elements = arrayOfNulls(maxSize)
    }

    override fun release(instance: Any): Boolean {
        var z = false
        if (this.mode == 0) {
            // A full pool drops the instance and returns false; with maxSize 2 and size 2, nothing
            // is stored.
            if (size < elements.size) {
                this.elements[this.size] = instance
                this.size++
                z = true
            }
            return z
        }
        // Any other mode refuses an instance that is already pooled.
        var z2 = false
        for (i in 0 until this.size) {
            if (this.elements[i] === instance) {
                z2 = true
                break
            }
        }
        return if (z2) {
            throw IllegalStateException("Already in the pool!")
        } else {
            var z = false
            if (size < elements.size) {
                this.elements[this.size] = instance
                this.size++
                z = true
            }
            z
        }
    }

    override fun acquire(): Any? {
        return if (this.mode == 0) {
            if (size > 0) {
                this.size--
                val instance = this.elements[this.size]
                // Nulling the vacated slot drops the pool's reference to the instance it hands
                // out.
                this.elements[this.size] = null
                instance
            } else {
                null
            }
        } else if (size > 0) {
            this.size--
            val instance = this.elements[this.size]
            this.elements[this.size] = null
            instance
        } else {
            null
        }
    }
}
