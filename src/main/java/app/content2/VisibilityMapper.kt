/*
 * Casts an untyped source by variant and either sets a show's favourite state or computes a
 * boolean from a password state.
 */
package app.content2

import app.auth.createpassword.CreatePasswordState
import app.resetpassword.model.ResetPasswordState
import app1001.common.domain.model.Show

/** Combines [src] with [flag]; [variant] selects which kind of value [src] holds. */
internal fun VisibilityMapper(src: Any?, variant: Int, flag: Boolean): Any = when (variant) {
    // Variant 0 keeps a failed Result as it is and copies a successful Show with isFavorite set to
    // flag.
    0 -> (src as Result<Show>).mapCatching {
        it.copy(
            isFavorite = flag
        )
    }

    1 -> {
        src as CreatePasswordState
        // For example, text "ab" with flag false and a valid password gives true.
        src.passwordTextFieldValue.text.isNotEmpty() && !flag && src.isPasswordValid
    }

    else -> {
        src as ResetPasswordState
        // Any variant except 0 or 1 lands here, and a src of another type throws
        // ClassCastException.
        src.passwordTextFieldValue.text.isNotEmpty() && !flag && !src.isError
    }
}
