/*
 * Steps of the app setup flow; PairApp carries which connection types may be offered.
 */
package au.com.valnetor.rvmaster.domain.appsetup

sealed class AppSetupStep {
    object SelectRvNodeInstructionType : AppSetupStep()
    data class PairApp(val availableConnections: ConnectionType) : AppSetupStep()
    object AttemptReconfiguration : AppSetupStep()
    object AppSetupComplete : AppSetupStep()
}
