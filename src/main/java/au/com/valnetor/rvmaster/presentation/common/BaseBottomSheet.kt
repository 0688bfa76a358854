/*
 * Bottom sheet fragment base that injects itself with Dagger on attach and serves its injector to
 * child fragments.
 */
package au.com.valnetor.rvmaster.presentation.common

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseBottomSheet : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are set before the base attach
        // logic.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
