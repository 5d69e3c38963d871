/*
 * Open subclass of ListBase that adds nothing, so other classes can extend it.
 */
package unnamed

open class UtilsBase : ListBase()
