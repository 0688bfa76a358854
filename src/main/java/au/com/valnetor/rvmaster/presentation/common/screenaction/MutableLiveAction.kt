package au.com.valnetor.rvmaster.presentation.common.screenaction

/**
 * LiveAction whose value can be set from outside.
 */
class MutableLiveAction<A : ScreenAction> : LiveAction<A>() {

    /**
     * Makes setValue public; delivery rules stay those of LiveAction.
     */
    public override fun setValue(action: A) {
        super.setValue(action)
    }

    public override fun postValue(action: A) {
        super.postValue(action)
    }

}
