/*
 * Puts either a phone-number callback or the inputs for a Material 3 SheetState behind one (Any?)
 * -> Any function, with the private kind i choosing which. The Density constructor fixes the kind
 * at 2, so invoke builds a SheetState from the received SheetValue. The callback constructor takes
 * the kind from its caller, and kinds 0 and 1 pass the received string on as the phone number.
 * Fields are held as Any and cast back on use.
 */
package app.auth.tracking

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density

// Kinds 0 and 1 forward an entered phone number; any other kind restores a bottom sheet state
@OptIn(ExperimentalMaterial3Api::class)
class PhoneSubmitHandler private constructor(
    private val i: Int,
    private val primary: Any,
    private val secondary: Any,
    private val sendOtp: Boolean,
    private val useSms: Boolean
) : (Any?) -> Any {

    constructor(
        primary: Density,
        secondary: (SheetValue) -> Boolean,
        sendOtp: Boolean,
        useSms: Boolean
    ) : this(2, primary, secondary, sendOtp, useSms)

    /**
     * Callers must pass 0 or 1 as i. Any other kind sends invoke to the SheetState branch, whose
     * casts fail on these arguments.
     */
    constructor(
        primary: (String, String, Boolean, Boolean) -> Any?,
        secondary: String,
        sendOtp: Boolean,
        useSms: Boolean,
        i: Int
    ) : this(i, primary, secondary, sendOtp, useSms)

    /**
     * The callback receives secondary as its first string and the entered number as its second,
     * followed by sendOtp and useSms in that order.
     */
    fun submitPhoneNumber(phoneNumber: String) {
        @Suppress("UNCHECKED_CAST")
        (primary as (String, String, Boolean, Boolean) -> Any?).invoke(secondary as String, phoneNumber, sendOtp, useSms)
    }

    override fun invoke(obj: Any?): Any {
        when (i) {
            0 -> {
                submitPhoneNumber(obj as String)
                return Unit
            }
            1 -> {
                submitPhoneNumber(obj as String)
                return Unit
            }
            else -> {
                // Here sendOtp and useSms become SheetState's first and last Boolean arguments,
                // obj is the initial SheetValue and secondary is the predicate that confirms value
                // changes.
                @Suppress("UNCHECKED_CAST")
                return SheetState(
                    sendOtp,
                    primary as Density,
                    obj as SheetValue,
                    secondary as (SheetValue) -> Boolean,
                    useSms
                )
            }
        }
    }

}
