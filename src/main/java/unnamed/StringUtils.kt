/*
 * Compares two nullable strings: two nulls match, a null never matches a non-null, otherwise
 * equality optionally ignoring case.
 */
package unnamed

/**
 * Utility to perform operations with strings.
 */
open class StringUtils : StringsBase() {

    companion object {

        @JvmStatic
        fun equalsOptionalIgnoreCase(a: String?, b: String?, ignoreCase: Boolean): Boolean {
            if (a == null)
                return b == null

            return if (ignoreCase) a.equals(b, ignoreCase = true) else a == b
        }
    }
}
