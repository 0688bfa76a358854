/*
 * Marker type with no members, injected into RvMasterApplication as a dependency.
 */
package au.com.valnetor.rvmaster.application

interface LongLifeObjectInitializer
