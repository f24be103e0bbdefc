/*
 * A ShowDetailAction with no fields, exposed as the INSTANCE built in the static block. Any
 * instance of the class equals any other, and hashCode is a fixed constant.
 */
package app.show.detail;

public final class UpdateDownloadOnMobileDataAction implements ShowDetailAction {
   public static final UpdateDownloadOnMobileDataAction INSTANCE;

   public String toString() {
      return "UpdateDownloadOnMobileData";
   }

   public int hashCode() {
      return 437843805;
   }

   public boolean equals(Object other) {
      return this == other || other instanceof UpdateDownloadOnMobileDataAction;
   }

   static {
      UpdateDownloadOnMobileDataAction instance = new UpdateDownloadOnMobileDataAction();
      INSTANCE = instance;
   }
}
