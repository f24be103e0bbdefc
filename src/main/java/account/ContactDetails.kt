// account.ContactDetails: the user's contact details that app/profile/ui/RegistrationInfoContent.kt reads (phoneNumber,
// email) are the domain User's; Kotlin callers only.
package account

typealias ContactDetails = app1001.common.domain.model.account.User
