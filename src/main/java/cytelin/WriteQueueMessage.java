/*
 * Pairs a message type with a replay event and compares as a value: two messages are equal only
 * when the type is the same and the data is equal, and hashCode combines both so equal messages
 * hash alike.
 */
package cytelin;

import core.Checks;

public final class WriteQueueMessage {
    public final MessageType type;
    public final ReplayEvent data;

    public WriteQueueMessage(MessageType type, ReplayEvent data) {
        this.type = type;
        this.data = data;
    }

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof WriteQueueMessage)) {
			return false;
		} else {
			WriteQueueMessage message = (WriteQueueMessage) other;
			if (this.type != message.type) {
				return false;
			} else if (!Checks.areEqual(this.data, message.data)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Null data adds 0, so a message with no event hashes by its type alone.
		return this.type.hashCode() * 31 + (this.data == null ? 0 : this.data.hashCode());
	}

	@Override
	public final String toString() {
		return "WriteQueueMessage(type=" + this.type + ", data=" + this.data + ")";
	}
}
