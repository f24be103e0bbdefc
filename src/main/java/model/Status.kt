// model.Status: a status whose first value, UNKNOWN, app.feed.ConstantSupplier's slot 9 holds before anything is known;
// no other value is named in the tree.
package model

enum class Status {
    UNKNOWN,
}
