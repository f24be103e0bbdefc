/*
 * Program list action carrying a channel index. Equality and hash depend only on that index, so
 * two actions for the same index are interchangeable in equality checks and as map keys; toString
 * prints it as SelectChannel(channelIndex=…).
 */
package app.channel.session;


public final class SelectChannelAction implements ProgramListAction {
   public final int channelIndex;

   public SelectChannelAction(int channelIndex) {
      this.channelIndex = channelIndex;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectChannelAction)) {
         return false;
      } else {
         SelectChannelAction action = (SelectChannelAction)other;
         return this.channelIndex == action.channelIndex;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.channelIndex);
   }

   public String toString() {
      return "SelectChannel(channelIndex=" + this.channelIndex + ")";
   }
}
