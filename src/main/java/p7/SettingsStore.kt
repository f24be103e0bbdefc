// p7.SettingsStore: domain.Navigator (the password rules) under the name CreatePasswordViewModel holds it by
// (app.content2.CountLoader).
package p7

import domain.Navigator

interface SettingsStore : Navigator
