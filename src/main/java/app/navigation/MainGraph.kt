package app.navigation

// app.navigation.MainGraph: the builder of the nested "main" graph, which registers "main_destination"
// with the main screen; the same class stands as app.auth.otp.OtpNavigationBuilder (same 16
// constructor slots in the same order), so this name points at it.
typealias MainGraph = app.auth.otp.OtpNavigationBuilder
