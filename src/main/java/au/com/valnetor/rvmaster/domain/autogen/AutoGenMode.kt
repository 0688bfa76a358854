/*
 * Three named modes, battery level, climate or both, with no data of their own.
 */
package au.com.valnetor.rvmaster.domain.autogen

enum class AutoGenMode {
  BATTERY_LEVEL, CLIMATE, BOTH;
}
