// Stand-in for Play services Tasks (not served here), called members only: a Task is created complete,
// and each listener added runs at once on the calling thread.
package com.google.android.gms.tasks

class Task<T> internal constructor(val result: T?, val exception: Exception?) {
    val isSuccessful get() = exception == null

    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: OnSuccessListener<T>) = apply { if (exception == null) listener.onSuccess(result as T) }
    fun addOnFailureListener(listener: OnFailureListener) = apply { exception?.let { listener.onFailure(it) } }
    fun addOnCompleteListener(listener: OnCompleteListener<T>) = apply { listener.onComplete(this) }
}

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }
fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }
