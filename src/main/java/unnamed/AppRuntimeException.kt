/*
 * Unchecked exception, optionally with a message, adding no behaviour.
 */
package unnamed

class AppRuntimeException : RuntimeException {

    constructor() : super() {}

    constructor(message: String) : super(message) {}
}
