/*
 * Sealed set of singleton events fed into node verification, grouped by stage: retrieving
 * information, comparing firmware, checking configuration, finishing the JSON files and checking
 * floorplans. In the code shown, the information delegate pushes InformationRetrieved, and the
 * firmware delegate pushes FirmwareVersionOnNodeIsAcceptable and FirmwareVersionIsLowerOnNode.
 */
package au.com.valnetor.rvmaster.domain.node.verification

/**
 * Because the class is sealed, a when over actions can cover every case without an else branch.
 */
sealed class NodeVerificationAction {
    object RetrievingInformation : NodeVerificationAction()
    object InformationRetrieved : NodeVerificationAction()

    object CheckFirmware : NodeVerificationAction()
    object FirmwareVersionOnNodeIsAcceptable : NodeVerificationAction()
    object FirmwareVersionIsHigherOnNode : NodeVerificationAction()
    object FirmwareVersionIsLowerOnNode : NodeVerificationAction()

    object ConfigurationInvalid : NodeVerificationAction()
    object ConfigurationEmpty : NodeVerificationAction()
    object ConfigurationOkay : NodeVerificationAction()

    object FinishedCheckingJsonFiles: NodeVerificationAction()

    object FloorplansNotSupported : NodeVerificationAction()
    object FloorplanCorrupted : NodeVerificationAction()
    object FloorplansOkay : NodeVerificationAction()
    object FloorplansWontFix : NodeVerificationAction()
}
