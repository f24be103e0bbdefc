/*
 * Abstract holder pairing an ICustomTabsService with a ComponentName, both fixed at construction
 * for subclasses to read.
 */
package work;

import android.content.ComponentName;

import android.support.customtabs.ICustomTabsService;

public abstract class ComponentBinding {
  public final ICustomTabsService callback;
  public final ComponentName component;

  public ComponentBinding(ICustomTabsService iInterface, ComponentName componentName) {
    this.callback = iInterface;
    this.component = componentName;
  }
}
