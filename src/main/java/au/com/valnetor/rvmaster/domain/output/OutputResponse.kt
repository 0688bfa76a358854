/*
 * Response holding output states, with a standard output count constant of 64.
 */
package au.com.valnetor.rvmaster.domain.output

import au.com.valnetor.rvmaster.domain.Response
import au.com.valnetor.rvmaster.domain.output.model.OutputStates

data class OutputResponse(override val value: OutputStates) : Response() {
    companion object {
        const val STANDARD_OUTPUT_COUNT = 64
    }
}
