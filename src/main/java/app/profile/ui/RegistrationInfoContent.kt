/*
 * Shows the account's registered phone number and, if one is set, its email, each as a label above
 * a value in a scrollable column. The phone number is formatted in international form with
 * libphonenumber. If parsing fails, the stored text is shown instead.
 */
package app.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import account.ContactDetails
import app.systemui.ColorPalette
import theme.appColors
import androidx.compose.ui.graphics.Color
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import timber.log.Timber
import tv.app1001.android.R

@Composable
fun RegistrationInfoContent(
    contactDetails: ContactDetails,
) {
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Forcing left-to-right keeps the number's plus sign and digit groups, and the email,
            // in reading order under right-to-left locales.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr,
            ) {
                Text(
                    stringResource(R.string.registeredPhoneNumber),
                    style = TextStyle(
                        color = appColors().textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )

                val phoneNumber = contactDetails.phoneNumber
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                // Falls back to the raw number when it can't be parsed
                val formattedPhoneNumber = try {
                    // No default region is given, so only numbers that start with a plus and a
                    // country code parse. For example, +14155550123 is shown as +1 415-555-0123. A
                    // number without the plus throws and reaches the catch below.
                    phoneNumberUtil.format(
                        phoneNumberUtil.parse(phoneNumber, null),
                        PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL,
                    )
                } catch (e: NumberParseException) {
                    // The parse error is only logged at debug level, and the user still sees the
                    // unformatted number.
                    Timber.d(e)
                    phoneNumber
                }

                // Values use Color built from mist's ULong value, while labels use the theme's
                // primary text colour.
                Text(
                    formattedPhoneNumber,
                    style = TextStyle(
                        color = Color(ColorPalette.mist.toULong()),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    ),
                )

                // The column's 14dp spacing applies on both sides of this spacer, so the email
                // label sits 14 + 8 + 14 = 36dp below the phone number.
                Spacer(Modifier.height(8.dp))

                // An empty email hides both its label and its value, while the phone block is
                // always shown.
                if (contactDetails.email.isNotEmpty()) {
                    Text(
                        stringResource(R.string.registeredEmail),
                        style = TextStyle(
                            color = appColors().textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )

                    Text(
                        contactDetails.email,
                        style = TextStyle(
                            color = Color(ColorPalette.mist.toULong()),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }
            }
        }
    }
}
