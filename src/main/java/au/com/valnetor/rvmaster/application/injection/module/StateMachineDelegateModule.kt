/*
 * Binds each verification delegate interface to its Impl class, so consumers inject the interface
 * and receive one shared instance per singleton component. The module is an interface because
 * @Binds methods are abstract and need no body.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.verification.RequestRvmnInformationDelegate
import au.com.valnetor.rvmaster.domain.node.verification.UpdateFirmwareDelegate
import au.com.valnetor.rvmaster.domain.node.verification.VerificationDoneDelegate
import au.com.valnetor.rvmaster.domain.node.verification.VerifyConfigurationDelegate
import au.com.valnetor.rvmaster.domain.node.verification.VerifyFloorplansDelegate
import au.com.valnetor.rvmaster.domain.node.verification.impl.RequestRvmnInformationDelegateImpl
import au.com.valnetor.rvmaster.domain.node.verification.impl.UpdateFirmwareDelegateImpl
import au.com.valnetor.rvmaster.domain.node.verification.impl.VerificationDoneDelegateImpl
import au.com.valnetor.rvmaster.domain.node.verification.impl.VerifyConfigurationDelegateImpl
import au.com.valnetor.rvmaster.domain.node.verification.impl.VerifyFloorplansDelegateImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

/**
 * Dagger must be able to construct each Impl, or the graph fails at compile time.
 */
@Module
interface StateMachineDelegateModule {
    @Binds
    @Singleton
    fun bindRequestRvmnInformationDelegate(delegate: RequestRvmnInformationDelegateImpl): RequestRvmnInformationDelegate

    /**
     * Dagger goes by types, not method names. This method supplies UpdateFirmwareDelegate, so
     * renaming it changes nothing, while changing the return type would change which interface
     * gets the implementation.
     */
    @Binds
    @Singleton
    fun bindUpgradeNodeVerificationStepDelegate(delegate: UpdateFirmwareDelegateImpl): UpdateFirmwareDelegate

    @Binds
    @Singleton
    fun bindVerificationDoneDelegate(delegate: VerificationDoneDelegateImpl): VerificationDoneDelegate

    @Binds
    @Singleton
    fun bindVerifyConfigurationDelegate(delegate: VerifyConfigurationDelegateImpl): VerifyConfigurationDelegate

    @Binds
    @Singleton
    fun bindVerifyFloorplansDelegate(delegate: VerifyFloorplansDelegateImpl): VerifyFloorplansDelegate
}
