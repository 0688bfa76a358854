/*
 * Three-state outcome shared by the Test, ResetRvmn and Confirm steps.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update.models

enum class TestAndConfirmState {
    STARTING,
    SUCCEEDED,
    FAILED
}
