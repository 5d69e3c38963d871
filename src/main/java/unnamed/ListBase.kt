package unnamed

/**
 * Base of UtilsBase. It declares nothing, since no caller uses a member of it.
 */
open class ListBase
