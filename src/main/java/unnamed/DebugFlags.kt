/*
 * Holds a DEBUG flag, fixed at false, read directly from Java.
 */
package unnamed

object DebugFlags {

    @JvmField
    val DEBUG = false
}
