/*
 * A ShowDetailAction that carries no data and is held as the INSTANCE built in the static block.
 * equals accepts any instance of this class, and hashCode is a fixed constant, so all instances
 * compare equal.
 */
package app.show.detail;

public final class FetchOrRefreshShowDetailsAction implements ShowDetailAction {
   public static final FetchOrRefreshShowDetailsAction INSTANCE;

   public String toString() {
      return "FetchOrRefreshShowDetailsPage";
   }

   public int hashCode() {
      return -984052299;
   }

   public boolean equals(Object other) {
      return this == other || other instanceof FetchOrRefreshShowDetailsAction;
   }

   static {
      FetchOrRefreshShowDetailsAction instance = new FetchOrRefreshShowDetailsAction();
      INSTANCE = instance;
   }
}
