/*
 * Closed set of singleton type tags in two sealed groups: object kinds and other model kinds.
 * NodeStatePublisher.publish takes any mix of them as varargs.
 */
package au.com.valnetor.rvmaster.domain.model.type

sealed class RvmModelType {
    /**
     * Each entry is an object, so there is exactly one instance and equality is identity. A when
     * over this sealed group can be exhaustive without an else, and adding an entry makes such a
     * when fail to compile until it gets a branch.
     */
    sealed class RvmOtherModelType : RvmModelType() {
        object All : RvmOtherModelType()
        object DeviceInformation : RvmOtherModelType()
        object Diagnostics : RvmOtherModelType()
        object PulseCheck : RvmOtherModelType()
        object AutoGenConfiguration : RvmOtherModelType()
        object SensorSlot : RvmOtherModelType()
        object LevellingInformation : RvmOtherModelType()
        object CommonUserDefinedSettings : RvmOtherModelType()
        object BleSupportedFeatures : RvmOtherModelType()
        object IoVersionUpdate : RvmOtherModelType()
        object GoPowerModelType : RvmOtherModelType()
        object BleExtender : RvmOtherModelType()
        object CachedAppJsonData : RvmOtherModelType()

        object InverterModelType : RvmOtherModelType()
    }

    sealed class RvmObjectType : RvmModelType() {
        object ClimateZone : RvmObjectType()
        object Generator : RvmObjectType()
        object WallSwitches : RvmObjectType()
        object Output : RvmObjectType()
        object AnalogInput : RvmObjectType()
        object DigitalInput : RvmObjectType()
        object GeneralPurposeSwitchInput : RvmObjectType()
        object SystemInput : RvmObjectType()
    }
}
