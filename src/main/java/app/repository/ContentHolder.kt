// app.repository.ContentHolder: the stored content as MyContentViewModel holds it; app.content2.WatchProgressAdapter
// (the favourites repository's use case) implements it.
package app.repository

interface ContentHolder
