// cytelin.UploadTracker: the kind of the session replay's upload counter (UploadCounter); missing from the first commit.
package cytelin

interface UploadTracker
