/*
 * Declares User, an empty interface with no members to implement.
 */
package au.com.valnetor.rvmaster.domain

interface User
