/*
 * Wraps the inherited error stream so that an error equal to the last one passed is dropped when
 * it comes within the window. The last passed error and its time live in fields that only passed
 * errors update.
 */
package au.com.valnetor.rvmaster.presentation.exception

import au.com.valnetor.rvmaster.application.util.getCurrentMillis
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.presentation.common.SimpleStateObserver
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class ErrorStateObserver @Inject constructor(
  updateErrorStateUseCase: UpdateErrorStateUseCase
) : SimpleStateObserver<RvMasterException>(updateErrorStateUseCase) {

  private companion object {
    /**
     * Compared with <=, so a repeat exactly 6000 ms later is still dropped.
     */
    const val MIN_MILLIS_BETWEEN_SAME_TYPE_OF_ERROR_MESSAGES = 6000
  }

  private var lastError: RvMasterException? = null
  private var lastErrorMillis: Long = 0

  fun stateFilteredSkipCurrent() = filterOutDuplicates(stateSkipCurrent())

  private fun filterOutDuplicates(observable: Observable<RvMasterException>) =
    observable
      .filter {
        val filterOut = (it == lastError) &&
          ((getCurrentMillis() - lastErrorMillis) <= MIN_MILLIS_BETWEEN_SAME_TYPE_OF_ERROR_MESSAGES)

        filterOut.not()
          .also { pass ->
            if (pass.not()) {
              Timber.v("Filtering out ${it.javaClass.simpleName}")
            }
          }
      }
      .doOnNext {
        // Dropped repeats don't reset the window: with repeats at 0, 5000 and 10000 ms the second
        // is dropped and the third passes, being 10000 ms past the first.
        lastError = it
        lastErrorMillis = getCurrentMillis()
      }
}
