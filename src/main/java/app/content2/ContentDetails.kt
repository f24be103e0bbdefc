// app.content2.ContentDetails: the value type of ContentSourceFlow's result. That flow's
// repository call is not implemented (it emits only a failure), so no value is ever made and no caller reads a member.
package app.content2

class ContentDetails
