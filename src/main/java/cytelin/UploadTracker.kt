// cytelin.UploadTracker: the kind of the session replay's upload counter (UploadCounter).
package cytelin

interface UploadTracker
