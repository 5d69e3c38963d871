package unnamed

/**
 * Base of StringUtils. It declares nothing, since no caller uses a member of it.
 */
open class StringsBase
