/*
 * An empty class with no fields or methods, so its instances carry no state.
 */
package au.com.valnetor.rvmaster.domain;

public class TanklessHeater {
}
