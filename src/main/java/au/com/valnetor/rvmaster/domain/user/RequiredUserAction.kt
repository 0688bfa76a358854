/*
 * Lists the user actions the app can require, with NONE for none.
 */
package au.com.valnetor.rvmaster.domain.user

enum class RequiredUserAction {
    SELECT_RV_NODE_TYPE,
    SETUP_LOCAL_OR_REMOTE_CONNECTION,
    SETUP_LOCAL_CONNECTION,
    NONE
}
