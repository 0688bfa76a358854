/*
 * Lets an error source offer an optional string resource for its message.
 */
package au.com.valnetor.rvmaster.domain.exception

interface ExceptionOrigin {
    val errorMessageRes: Int?
}
