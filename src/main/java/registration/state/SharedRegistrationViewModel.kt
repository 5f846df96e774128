/*
 * Holds one registration's form data for the screens that share this view model. Writes go into a
 * private live data, and observers read a mapped form of it. On creation, any value already held
 * by savedState, which is backed by the saved state handle, becomes the current value. The nested
 * State is parcelled field by field in a fixed order.
 */
package registration.state

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import app.booking2.SemanticVersion
import app.booking2.Title

import savedstate.SavedStateDelegate

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class SharedRegistrationViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    var savedState: State? by SavedStateDelegate(savedStateHandle)

    private val _state: MutableLiveData<State> = MutableLiveData<State>()

    @Suppress("UNCHECKED_CAST")
    val state: LiveData<State> = _state.map(RegistrationStateSaver(this)) as LiveData<State>

    /** The registration now under way, as the confirmation screen reads it. */
    val liveState: LiveData<State> get() = state

    /** Keeps [state] as the registration now under way. */
    fun saveState(state: State) {
        _state.value = state
    }

    /**
     * Runs after the fields above are set, so _state already exists here; moving this block above
     * its declaration would leave it null.
     */
    init {
        // Restore the last state kept in the saved state handle
        if (savedState != null) {
            _state.value = savedState
        }
    }

    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): SharedRegistrationViewModel
    }

    data class State(
        val title: Title,
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String,
        val phone: PhoneNumber,
        val termOfUserAcceptedVersion: SemanticVersion?,
        val acceptNewsletter: Boolean,
        val appKey: String,
        val accountId: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each field is written in the same order createFromParcel reads it; the title goes as
            // its enum name and the boolean as 1 or 0.
            dest.writeString(title.name)
            dest.writeString(firstName)
            dest.writeString(lastName)
            dest.writeString(email)
            dest.writeString(password)
            dest.writeSerializable(phone)
            dest.writeSerializable(termOfUserAcceptedVersion)
            dest.writeInt(if (acceptNewsletter) 1 else 0)
            dest.writeString(appKey)
            dest.writeString(accountId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = StateCreator()
        }

        internal class StateCreator : Parcelable.Creator<State> {
            override fun createFromParcel(source: Parcel): State {
                // readString()!! throws if a string field was null, and Title.valueOf throws on a
                // name that matches no constant.
                return State(
                    title = Title.valueOf(source.readString()!!),
                    firstName = source.readString()!!,
                    lastName = source.readString()!!,
                    email = source.readString()!!,
                    password = source.readString()!!,
                    phone = source.readSerializable() as PhoneNumber,
                    termOfUserAcceptedVersion = source.readSerializable() as SemanticVersion?,
                    acceptNewsletter = source.readInt() != 0,
                    appKey = source.readString()!!,
                    accountId = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }
}
