// Stand-in for RxDogTag (no registry serves it). The real library only adds subscribe sites to RxJava
// error traces for debugging; this stand-in installs nothing.
package com.uber.rxdogtag

object RxDogTag {
    @JvmStatic
    fun install() {}
}
