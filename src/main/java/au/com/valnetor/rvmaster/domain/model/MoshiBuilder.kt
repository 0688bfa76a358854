/*
 * Builds the Moshi JSON adapters for node state, remote vehicle data and Winegard data. Each
 * builder function creates a new Moshi instance, registers its factories in a fixed order and
 * returns an adapter for a single root type. The two factory instances at the top of the file are
 * shared by the first two builders. Polymorphic types are written with a label field named after
 * the base class's simple name, whose value is the simple name of the concrete subtype.
 */
package au.com.valnetor.rvmaster.domain.model

import au.com.valnetor.rvmaster.data.remote.model.RemoteRvmnSensor
import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmObjectType
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType.RvmOtherModelType
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dev.zacsweers.moshix.sealed.reflect.MoshiSealedJsonAdapterFactory

/**
 * Created once and reused by both builders below rather than created per call.
 */
private val kotlinJsonAdapterFactory: KotlinJsonAdapterFactory = KotlinJsonAdapterFactory()

private val moshiSealedJsonAdapterFactory =
    MoshiSealedJsonAdapterFactory()

/**
 * Each call builds a new Moshi, so callers that decode often should keep the returned adapter.
 */
fun buildNodeStateMoshiAdapter(): JsonAdapter<NodeState> {
    // Moshi tries adapters in the order they were added and uses the first one that handles a
    // type, so moving a factory changes which one wins.
    val adapter = Moshi.Builder()
        .add(moshiSealedJsonAdapterFactory)
        .add(kotlinJsonAdapterFactory)
        .add(CommonAppSettings.MoshiAdapter())
        .add(Vendor.Companion.JsonAdapter())
        .add(
            PolymorphicJsonAdapterFactory.of(
                RvmnSensor::class.java,
                RvmnSensor::class.java.simpleName,
            )
        )
        .add(
            PolymorphicJsonAdapterFactory
                .of(
                    RvmModelType::class.java,
                    RvmModelType::class.java.simpleName,
                ).withSubtype(
                    RvmObjectType::class.java,
                    RvmObjectType::class.java.simpleName,
                ).withSubtype(
                    RvmOtherModelType::class.java,
                    RvmOtherModelType::class.java.simpleName,
                )
        )
        .add(
            PolymorphicJsonAdapterFactory
                .of(
                    RvmObjectType::class.java,
                    RvmObjectType::class.java.simpleName,
                )
                .withSubtype(
                    RvmObjectType.ClimateZone::class.java,
                    RvmObjectType.ClimateZone::class.java.simpleName,
                )
                .withSubtype(
                    RvmObjectType.Generator::class.java,
                    RvmObjectType.Generator::class.java.simpleName,
                )
                .withSubtype(
                    RvmObjectType.WallSwitches::class.java,
                    RvmObjectType.WallSwitches::class.java.simpleName,
                )
                .withSubtype(RvmObjectType.Output::class.java, RvmObjectType.Output::class.java.simpleName)
                .withSubtype(RvmObjectType.AnalogInput::class.java, RvmObjectType.AnalogInput::class.java.simpleName)
                .withSubtype(
                    RvmObjectType.DigitalInput::class.java,
                    RvmObjectType.DigitalInput::class.java.simpleName,
                ).withSubtype(
                    RvmObjectType.GeneralPurposeSwitchInput::class.java,
                    RvmObjectType.GeneralPurposeSwitchInput::class.java.simpleName,
                ).withSubtype(
                    RvmObjectType.SystemInput::class.java,
                    RvmObjectType.SystemInput::class.java.simpleName,
                ),
        )
        .add(
            PolymorphicJsonAdapterFactory
                .of(
                    RvmOtherModelType::class.java,
                    RvmOtherModelType::class.java.simpleName,
                )
                .withSubtype(
                    RvmOtherModelType.All::class.java,
                    RvmOtherModelType.All::class.java.simpleName,
                )
                .withSubtype(
                    RvmOtherModelType.DeviceInformation::class.java,
                    RvmOtherModelType.DeviceInformation::class.java.simpleName,
                )
                .withSubtype(
                    RvmOtherModelType.Diagnostics::class.java,
                    RvmOtherModelType.Diagnostics::class.java.simpleName,
                ).withSubtype(
                    RvmOtherModelType.PulseCheck::class.java,
                    RvmOtherModelType.PulseCheck::class.java.simpleName,
                )
                .withSubtype(
                    RvmOtherModelType.AutoGenConfiguration::class.java,
                    RvmOtherModelType.AutoGenConfiguration::class.java.simpleName,
                ).withSubtype(
                    RvmOtherModelType.SensorSlot::class.java,
                    RvmOtherModelType.SensorSlot::class.java.simpleName,
                ).withSubtype(
                    RvmOtherModelType.LevellingInformation::class.java,
                    RvmOtherModelType.LevellingInformation::class.java.simpleName,
                ),
        )
        .add(
            PolymorphicJsonAdapterFactory
                .of(
                    Transport.Mode::class.java,
                    Transport.Mode::class.java.simpleName,
                )
        )
        .build()
    return adapter.adapter(NodeState::class.java)
}

/**
 * The return type is written with its full package name because it is the remote Vehicle model,
 * not a domain type.
 */
fun buildRemoteVehicleMoshiAdapter(): JsonAdapter<au.com.valnetor.rvmaster.data.remote.model.Vehicle> {
    val adapter = Moshi.Builder()
        .add(Vendor.Companion.JsonAdapter())
        .add(moshiSealedJsonAdapterFactory)
        .add(kotlinJsonAdapterFactory)
        .add(
            PolymorphicJsonAdapterFactory
                .of(RemoteRvmnSensor::class.java, RemoteRvmnSensor::class.java.simpleName)
                .withDefaultValue(RemoteRvmnSensor.UnknownSensor),
        )
        .build()
    return adapter.adapter(au.com.valnetor.rvmaster.data.remote.model.Vehicle::class.java)
}

/**
 * Only Moshi's built-in adapters are registered here; no Kotlin reflection, sealed or polymorphic
 * factories.
 */
fun buildWinegardMoshi(): Moshi = Moshi.Builder().build()
