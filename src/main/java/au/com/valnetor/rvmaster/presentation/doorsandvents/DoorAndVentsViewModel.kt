/*
 * Holds the door and vent lists for this screen as mutable LiveData and exposes each only as
 * read-only LiveData for observers.
 */
package au.com.valnetor.rvmaster.presentation.doorsandvents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.domain.input.digital.doors.model.Door
import au.com.valnetor.rvmaster.domain.input.digital.vents.model.Vent

import javax.inject.Inject

@PerFragment
class DoorAndVentsViewModel @Inject constructor() : ViewModel() {
    private val allDoors = MutableLiveData<List<Door>>()
    private val allVents = MutableLiveData<List<Vent>>()

    /**
     * The upcast hides setValue and postValue, so only this class can publish new lists.
     */
    fun doorState(): LiveData<List<Door>> = allDoors

    fun ventState(): LiveData<List<Vent>> = allVents
}
