/*
 * A single-instance factory. a passes modelClass through r_2.s and r_2.R, then returns the
 * ViewModel that q_2.a gives back. extras is never read.
 */
package app.util;

import ai.r_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g1_2;

import pc.q_2;


public final class ModelFactory implements g1_2 {
   public static final ModelFactory INSTANCE;

   @Override
   public final ViewModel a(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
      r_2.s(modelClass, "modelClass");
      return q_2.a(r_2.R(modelClass));
   }

   static {
      ModelFactory instance = new ModelFactory();
      INSTANCE = instance;
   }
}
