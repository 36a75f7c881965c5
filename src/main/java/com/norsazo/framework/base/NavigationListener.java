/*
 * Callback interface with a primary and a secondary handler to implement.
 */
package com.norsazo.framework.base;

 public interface NavigationListener {

  public void onPrimary();

  public void onSecondary();
}
