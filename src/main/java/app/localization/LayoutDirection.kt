// app.localization.LayoutDirection: the text direction of the CMS localization (DirectionalityType) as the screens use it.
package app.localization

enum class LayoutDirection { LTR, RTL }
