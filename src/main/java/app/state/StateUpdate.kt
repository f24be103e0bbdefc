// app.state.StateUpdate: an update of a screen state, passed on as it is by app.flow2.TransformingCollector (case 17).
// Its callers read no member of it.
package app.state

interface StateUpdate
