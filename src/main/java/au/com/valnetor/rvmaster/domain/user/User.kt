package au.com.valnetor.rvmaster.domain.user

/**
 * A marker interface for things that represent the user
 */
interface User
