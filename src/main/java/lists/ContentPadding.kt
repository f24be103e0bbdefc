// lists.ContentPadding: androidx.compose.foundation.layout.PaddingValues (a list's content padding) under the name the
// guide's program lists use (app/cyneren/ui/ChannelProgramsContent.kt, ProgramListContent.kt).
package lists

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
