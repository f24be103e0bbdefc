// fj.a: androidx.preference.Preference.SummaryProvider with R8's member name (a = provideSummary).
package fj

import androidx.preference.Preference

interface a : Preference.SummaryProvider<Preference> {
    fun a(preference: Preference): CharSequence?

    override fun provideSummary(preference: Preference): CharSequence? = a(preference)
}
