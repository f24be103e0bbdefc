// user.SessionSource: what app.prefs.store.SessionPreferences implements; it asks for no member (the class has only
// its constructor and fields).
package user

interface SessionSource
