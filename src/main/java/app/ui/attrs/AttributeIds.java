/*
 * Holds twelve fixed int attribute ids in ascending order, exposed as one public static array.
 */
package app.ui.attrs;

public abstract class AttributeIds {
   public static final int[] attrIds = new int[]{
      16842948,
      16842987,
      16842993,
      2130969135,
      2130969136,
      2130969137,
      2130969138,
      2130969139,
      2130969300,
      2130969664,
      2130969741,
      2130969757
   };
}
