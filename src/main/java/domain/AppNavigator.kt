package domain

// domain.AppNavigator: the app's navigator (app.auth.otp.AppNavigator) under the name the activity imports.
typealias AppNavigator = app.auth.otp.AppNavigator
