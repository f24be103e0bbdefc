// Kind of a session-replay write-queue message (cytelin/WriteQueueMessage.java, EventFlushLoop.kt).
package cytelin

enum class MessageType {
    /** Carries a replay event to write to the pipeline. */
    EVENT,

    /** Carries no event; asks the pipeline to flush what it holds. */
    FLUSH,
}
