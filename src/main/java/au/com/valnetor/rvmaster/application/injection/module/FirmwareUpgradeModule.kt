/*
 * Binds the firmware-update interfaces to their implementations and creates the shared processor
 * that signals whether a firmware upgrade is required. The NodeInformationProcessor type backs
 * both the receiver and the provider interfaces.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.data.firmware.FirmwareUploaderImpl
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.interfaces.FirmwareUploader
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProcessor
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProvider
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationReceiver
import au.com.valnetor.rvmaster.domain.model.NullableWrapper

import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor

import javax.inject.Singleton

@Module
class FirmwareUpgradeModule {

    @Provides
    fun provideNodeInformationReceiver(processor: NodeInformationProcessor): NodeInformationReceiver {
        return processor
    }

    @Provides
    fun provideFirmwareVersionProvider(processor: NodeInformationProcessor): NodeInformationProvider {
        return processor
    }

    @Provides
    fun provideFirmwareUpdater(firmwareUploaderImpl: FirmwareUploaderImpl): FirmwareUploader {
        return firmwareUploaderImpl
    }

    /**
     * A singleton, so this publisher and the observable below share one processor. It replays
     * nothing to late subscribers, and NullableWrapper lets a "no value" signal pass, since RxJava
     * 2 streams cannot carry null.
     */
    @Provides
    @Singleton
    fun provideFirmwareUpgradeRequiredPublisher(): PublishProcessor<NullableWrapper<Boolean>> {
        return PublishProcessor.create<NullableWrapper<Boolean>>()
    }

    @Provides
    @Singleton
    fun provideFirmwareUpgradeRequiredObservable(
        publisher: PublishProcessor<NullableWrapper<Boolean>>
    ): Observable<NullableWrapper<Boolean>> {
        return publisher.toObservable()
    }

}
