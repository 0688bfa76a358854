// Stand-in for mcumgr's exceptions (library not served).
package io.runtime.mcumgr.exception

import io.runtime.mcumgr.McuMgrErrorCode

open class McuMgrException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

class McuMgrErrorException(val code: McuMgrErrorCode) : McuMgrException("Mcu Mgr Error: $code")
