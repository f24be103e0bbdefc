package work;

import android.content.ComponentName;

import b.e_2;

/**
 * Pairs a callback interface with the component it belongs to.
 */
public abstract class ComponentBinding {
  public final e_2 callback;
  public final ComponentName component;

  public ComponentBinding(e_2 iInterface, ComponentName componentName) {
    this.callback = iInterface;
    this.component = componentName;
  }
}
