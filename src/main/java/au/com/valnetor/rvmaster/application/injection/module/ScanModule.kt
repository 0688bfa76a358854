/*
 * Provides an unscoped stream under a name: each request gets an Observable that emits false once
 * and then completes.
 */
package au.com.valnetor.rvmaster.application.injection.module

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named

@Module
class ScanModule {

    @Named("SCAN_ALL_OBSERVABLE")
    @Provides
    fun provideScanAllObservable(): Observable<Boolean> = Observable.just(false)
}
