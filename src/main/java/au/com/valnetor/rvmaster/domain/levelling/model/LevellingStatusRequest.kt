/*
 * Carries no data; its type alone marks a levelling status request.
 */
package au.com.valnetor.rvmaster.domain.levelling.model

import au.com.valnetor.rvmaster.domain.Request

class LevellingStatusRequest : Request()
