/*
 * Turns any Throwable into a WinegardRestException, tagging only newly created ones with the given
 * origin.
 */
package au.com.valnetor.rvmaster.domain.util

import au.com.valnetor.rvmaster.domain.winegard.WinegardRestException

fun Throwable.mapToWinegardException(origin: WinegardRestException.Origin): WinegardRestException =
    if (this is WinegardRestException) {
        // An existing WinegardRestException passes through unchanged and keeps its own origin.
        this
    } else {
        WinegardRestException(origin = origin)
    }
