/*
 * Builds VehicleConfiguration objects from thirty-three provided values. These are five strings, a
 * mini-node flag, thirteen lists (model-specific options, device groups, climate zones, sensors,
 * wall switches and inverters) and single objects for pumps, heaters, generators and other
 * equipment. The constructor and create() store one provider per value. get() resolves them all in
 * declaration order and passes them to newInstance, which calls the configuration constructor in
 * the same order. The factory passes every list and object reference on unchanged.
 */
package au.com.valnetor.rvmaster.data.configuration;

import au.com.valnetor.rvmaster.data.configuration.model.ClimateZone;
import au.com.valnetor.rvmaster.data.configuration.model.Door;
import au.com.valnetor.rvmaster.data.configuration.model.ElectricWaterHeater;
import au.com.valnetor.rvmaster.data.configuration.model.Fan;
import au.com.valnetor.rvmaster.data.configuration.model.FuelStation;
import au.com.valnetor.rvmaster.data.configuration.model.FuelTank;
import au.com.valnetor.rvmaster.data.configuration.model.GasWaterHeater;
import au.com.valnetor.rvmaster.data.configuration.model.Generator;
import au.com.valnetor.rvmaster.data.configuration.model.GeneratorTypeOne;
import au.com.valnetor.rvmaster.data.configuration.model.GeneratorTypeTwo;
import au.com.valnetor.rvmaster.data.configuration.model.Inverter;
import au.com.valnetor.rvmaster.data.configuration.model.Levelling;
import au.com.valnetor.rvmaster.data.configuration.model.Light;
import au.com.valnetor.rvmaster.data.configuration.model.LineWaterHeaters;
import au.com.valnetor.rvmaster.data.configuration.model.Lockout;
import au.com.valnetor.rvmaster.data.configuration.model.ModelSpecificOption;
import au.com.valnetor.rvmaster.data.configuration.model.Motor;
import au.com.valnetor.rvmaster.data.configuration.model.ShorePower;
import au.com.valnetor.rvmaster.data.configuration.model.SupportedWallSwitchInfo;
import au.com.valnetor.rvmaster.data.configuration.model.TanklessHeater;
import au.com.valnetor.rvmaster.data.configuration.model.TemperatureSensor;
import au.com.valnetor.rvmaster.data.configuration.model.TireSensorSettings;
import au.com.valnetor.rvmaster.data.configuration.model.Vent;
import au.com.valnetor.rvmaster.data.configuration.model.Voltage;
import au.com.valnetor.rvmaster.data.configuration.model.WaterPump;
import au.com.valnetor.rvmaster.data.configuration.model.WaterTank;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class VehicleConfiguration_Factory implements Factory<VehicleConfiguration> {
  /**
   * First of five Provider<String> fields, together with modelSeries, vendor, schemaVersion and
   * ioSheetVersion. Because they share one type, the compiler cannot catch two of them being
   * swapped in the constructor, create() or newInstance, so any reordering must be checked by
   * name.
   */
  private final Provider<String> modelNameProvider;

  private final Provider<String> modelSeriesProvider;

  private final Provider<String> vendorProvider;

  private final Provider<String> schemaVersionProvider;

  /**
   * Returns a boxed Boolean, but newInstance takes a primitive boolean. get() therefore unboxes
   * it, and a null from this provider would throw NullPointerException before the configuration is
   * built.
   */
  private final Provider<Boolean> isMiniNodeProvider;

  /**
   * The first of thirteen list providers. The factory never inspects, copies or filters these
   * lists, so an empty or null list reaches the configuration exactly as returned.
   */
  private final Provider<List<ModelSpecificOption>> modelSpecificOptionListProvider;

  private final Provider<List<Light>> lightsProvider;

  private final Provider<List<Fan>> fansProvider;

  private final Provider<List<Motor>> motorsProvider;

  private final Provider<List<WaterTank>> waterTanksProvider;

  private final Provider<List<FuelTank>> fuelTanksProvider;

  private final Provider<List<Voltage>> voltagesProvider;

  private final Provider<List<Door>> doorsProvider;

  private final Provider<List<Vent>> ventsProvider;

  /**
   * From here to generatorTypeTwoProvider, each provider yields one equipment object rather than a
   * list. Generator, GeneratorTypeOne and GeneratorTypeTwo are three separate parameters, and all
   * three are resolved on every get().
   */
  private final Provider<WaterPump> waterPumpProvider;

  private final Provider<LineWaterHeaters> lineWaterHeatersProvider;

  private final Provider<ElectricWaterHeater> electricWaterHeaterProvider;

  private final Provider<TanklessHeater> tanklessHeaterProvider;

  private final Provider<GasWaterHeater> gasWaterHeaterProvider;

  private final Provider<Generator> generatorProvider;

  private final Provider<GeneratorTypeOne> generatorTypeOneProvider;

  private final Provider<GeneratorTypeTwo> generatorTypeTwoProvider;

  /**
   * Climate zones, temperature sensors and wall-switch info arrive as lists, like the device
   * groups above. tireSensorSettings through motorLockout below are single objects.
   */
  private final Provider<List<ClimateZone>> climateZonesProvider;

  private final Provider<List<TemperatureSensor>> temperatureSensorsProvider;

  private final Provider<List<SupportedWallSwitchInfo>> allSupportedWallSwitchesProvider;

  private final Provider<TireSensorSettings> tireSensorSettingsProvider;

  /**
   * GoPower has no import, so the name resolves to a type in this same package,
   * au.com.valnetor.rvmaster.data.configuration.
   */
  private final Provider<GoPower> goPowerProvider;

  private final Provider<FuelStation> fuelStationProvider;

  private final Provider<Levelling> autoLevellingProvider;

  /**
   * This is the second version string. It sits between autoLevellingProvider and
   * shorePowerProvider, far from schemaVersionProvider, and each keeps its own position in every
   * argument list.
   */
  private final Provider<String> ioSheetVersionProvider;

  /**
   * Like the other single-object providers, this one may return any value its binding produces;
   * the factory applies no default when a value is absent.
   */
  private final Provider<ShorePower> shorePowerProvider;

  private final Provider<Lockout> motorLockoutProvider;

  /**
   * The last provider, so its value is the final constructor argument. A new dependency added
   * after it must be appended in the same place in the fields, constructor, create(), get() and
   * newInstance.
   */
  private final Provider<List<Inverter>> invertersProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves nothing and can
   * happen before the values exist.
   */
  public VehicleConfiguration_Factory(Provider<String> modelNameProvider,
      Provider<String> modelSeriesProvider, Provider<String> vendorProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> isMiniNodeProvider,
      Provider<List<ModelSpecificOption>> modelSpecificOptionListProvider,
      Provider<List<Light>> lightsProvider, Provider<List<Fan>> fansProvider,
      Provider<List<Motor>> motorsProvider, Provider<List<WaterTank>> waterTanksProvider,
      Provider<List<FuelTank>> fuelTanksProvider, Provider<List<Voltage>> voltagesProvider,
      Provider<List<Door>> doorsProvider, Provider<List<Vent>> ventsProvider,
      Provider<WaterPump> waterPumpProvider, Provider<LineWaterHeaters> lineWaterHeatersProvider,
      Provider<ElectricWaterHeater> electricWaterHeaterProvider,
      Provider<TanklessHeater> tanklessHeaterProvider,
      Provider<GasWaterHeater> gasWaterHeaterProvider, Provider<Generator> generatorProvider,
      Provider<GeneratorTypeOne> generatorTypeOneProvider,
      Provider<GeneratorTypeTwo> generatorTypeTwoProvider,
      Provider<List<ClimateZone>> climateZonesProvider,
      Provider<List<TemperatureSensor>> temperatureSensorsProvider,
      Provider<List<SupportedWallSwitchInfo>> allSupportedWallSwitchesProvider,
      Provider<TireSensorSettings> tireSensorSettingsProvider, Provider<GoPower> goPowerProvider,
      Provider<FuelStation> fuelStationProvider, Provider<Levelling> autoLevellingProvider,
      Provider<String> ioSheetVersionProvider, Provider<ShorePower> shorePowerProvider,
      Provider<Lockout> motorLockoutProvider, Provider<List<Inverter>> invertersProvider) {
    // The assignments follow parameter order one to one. A mismatch between a field and its
    // parameter would still compile for the five Provider<String> fields, though not for providers
    // of differently typed lists or objects.
    this.modelNameProvider = modelNameProvider;
    this.modelSeriesProvider = modelSeriesProvider;
    this.vendorProvider = vendorProvider;
    this.schemaVersionProvider = schemaVersionProvider;
    this.isMiniNodeProvider = isMiniNodeProvider;
    this.modelSpecificOptionListProvider = modelSpecificOptionListProvider;
    this.lightsProvider = lightsProvider;
    this.fansProvider = fansProvider;
    this.motorsProvider = motorsProvider;
    this.waterTanksProvider = waterTanksProvider;
    this.fuelTanksProvider = fuelTanksProvider;
    this.voltagesProvider = voltagesProvider;
    this.doorsProvider = doorsProvider;
    this.ventsProvider = ventsProvider;
    this.waterPumpProvider = waterPumpProvider;
    this.lineWaterHeatersProvider = lineWaterHeatersProvider;
    this.electricWaterHeaterProvider = electricWaterHeaterProvider;
    this.tanklessHeaterProvider = tanklessHeaterProvider;
    this.gasWaterHeaterProvider = gasWaterHeaterProvider;
    this.generatorProvider = generatorProvider;
    this.generatorTypeOneProvider = generatorTypeOneProvider;
    this.generatorTypeTwoProvider = generatorTypeTwoProvider;
    this.climateZonesProvider = climateZonesProvider;
    this.temperatureSensorsProvider = temperatureSensorsProvider;
    this.allSupportedWallSwitchesProvider = allSupportedWallSwitchesProvider;
    this.tireSensorSettingsProvider = tireSensorSettingsProvider;
    this.goPowerProvider = goPowerProvider;
    this.fuelStationProvider = fuelStationProvider;
    this.autoLevellingProvider = autoLevellingProvider;
    this.ioSheetVersionProvider = ioSheetVersionProvider;
    this.shorePowerProvider = shorePowerProvider;
    this.motorLockoutProvider = motorLockoutProvider;
    this.invertersProvider = invertersProvider;
  }

  @Override
  public VehicleConfiguration get() {
    // Calls all thirty-three providers in order on every invocation. Java evaluates arguments left
    // to right, so a provider that throws stops the rest and no configuration is created. With no
    // caching here, repeated calls build separate configurations that share objects only if a
    // provider returns the same instance.
    return newInstance(modelNameProvider.get(), modelSeriesProvider.get(), vendorProvider.get(), schemaVersionProvider.get(), isMiniNodeProvider.get(), modelSpecificOptionListProvider.get(), lightsProvider.get(), fansProvider.get(), motorsProvider.get(), waterTanksProvider.get(), fuelTanksProvider.get(), voltagesProvider.get(), doorsProvider.get(), ventsProvider.get(), waterPumpProvider.get(), lineWaterHeatersProvider.get(), electricWaterHeaterProvider.get(), tanklessHeaterProvider.get(), gasWaterHeaterProvider.get(), generatorProvider.get(), generatorTypeOneProvider.get(), generatorTypeTwoProvider.get(), climateZonesProvider.get(), temperatureSensorsProvider.get(), allSupportedWallSwitchesProvider.get(), tireSensorSettingsProvider.get(), goPowerProvider.get(), fuelStationProvider.get(), autoLevellingProvider.get(), ioSheetVersionProvider.get(), shorePowerProvider.get(), motorLockoutProvider.get(), invertersProvider.get());
  }

  /**
   * Has the same parameter list as the constructor and forwards to it unchanged, so the two
   * signatures must change together.
   */
  public static VehicleConfiguration_Factory create(Provider<String> modelNameProvider,
      Provider<String> modelSeriesProvider, Provider<String> vendorProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> isMiniNodeProvider,
      Provider<List<ModelSpecificOption>> modelSpecificOptionListProvider,
      Provider<List<Light>> lightsProvider, Provider<List<Fan>> fansProvider,
      Provider<List<Motor>> motorsProvider, Provider<List<WaterTank>> waterTanksProvider,
      Provider<List<FuelTank>> fuelTanksProvider, Provider<List<Voltage>> voltagesProvider,
      Provider<List<Door>> doorsProvider, Provider<List<Vent>> ventsProvider,
      Provider<WaterPump> waterPumpProvider, Provider<LineWaterHeaters> lineWaterHeatersProvider,
      Provider<ElectricWaterHeater> electricWaterHeaterProvider,
      Provider<TanklessHeater> tanklessHeaterProvider,
      Provider<GasWaterHeater> gasWaterHeaterProvider, Provider<Generator> generatorProvider,
      Provider<GeneratorTypeOne> generatorTypeOneProvider,
      Provider<GeneratorTypeTwo> generatorTypeTwoProvider,
      Provider<List<ClimateZone>> climateZonesProvider,
      Provider<List<TemperatureSensor>> temperatureSensorsProvider,
      Provider<List<SupportedWallSwitchInfo>> allSupportedWallSwitchesProvider,
      Provider<TireSensorSettings> tireSensorSettingsProvider, Provider<GoPower> goPowerProvider,
      Provider<FuelStation> fuelStationProvider, Provider<Levelling> autoLevellingProvider,
      Provider<String> ioSheetVersionProvider, Provider<ShorePower> shorePowerProvider,
      Provider<Lockout> motorLockoutProvider, Provider<List<Inverter>> invertersProvider) {
    // Creates a new factory on each call; the providers are held, not resolved.
    return new VehicleConfiguration_Factory(modelNameProvider, modelSeriesProvider, vendorProvider, schemaVersionProvider, isMiniNodeProvider, modelSpecificOptionListProvider, lightsProvider, fansProvider, motorsProvider, waterTanksProvider, fuelTanksProvider, voltagesProvider, doorsProvider, ventsProvider, waterPumpProvider, lineWaterHeatersProvider, electricWaterHeaterProvider, tanklessHeaterProvider, gasWaterHeaterProvider, generatorProvider, generatorTypeOneProvider, generatorTypeTwoProvider, climateZonesProvider, temperatureSensorsProvider, allSupportedWallSwitchesProvider, tireSensorSettingsProvider, goPowerProvider, fuelStationProvider, autoLevellingProvider, ioSheetVersionProvider, shorePowerProvider, motorLockoutProvider, invertersProvider);
  }

  /**
   * Lets code that already holds resolved values build a configuration without providers.
   * isMiniNode is primitive here, so callers holding a Boolean unbox at the call site.
   */
  public static VehicleConfiguration newInstance(String modelName, String modelSeries,
      String vendor, String schemaVersion, boolean isMiniNode,
      List<ModelSpecificOption> modelSpecificOptionList, List<Light> lights, List<Fan> fans,
      List<Motor> motors, List<WaterTank> waterTanks, List<FuelTank> fuelTanks,
      List<Voltage> voltages, List<Door> doors, List<Vent> vents, WaterPump waterPump,
      LineWaterHeaters lineWaterHeaters, ElectricWaterHeater electricWaterHeater,
      TanklessHeater tanklessHeater, GasWaterHeater gasWaterHeater, Generator generator,
      GeneratorTypeOne generatorTypeOne, GeneratorTypeTwo generatorTypeTwo,
      List<ClimateZone> climateZones, List<TemperatureSensor> temperatureSensors,
      List<SupportedWallSwitchInfo> allSupportedWallSwitches,
      TireSensorSettings tireSensorSettings, GoPower goPower, FuelStation fuelStation,
      Levelling autoLevelling, String ioSheetVersion, ShorePower shorePower,
      Lockout motorLockout, List<Inverter> inverters) {
    // Passes all thirty-three values in declared order, which must match the VehicleConfiguration
    // constructor's parameter order. Same-typed neighbours, such as the String parameters, would
    // compile even if out of place.
    return new VehicleConfiguration(modelName, modelSeries, vendor, schemaVersion, isMiniNode, modelSpecificOptionList, lights, fans, motors, waterTanks, fuelTanks, voltages, doors, vents, waterPump, lineWaterHeaters, electricWaterHeater, tanklessHeater, gasWaterHeater, generator, generatorTypeOne, generatorTypeTwo, climateZones, temperatureSensors, allSupportedWallSwitches, tireSensorSettings, goPower, fuelStation, autoLevelling, ioSheetVersion, shorePower, motorLockout, inverters);
  }
}
