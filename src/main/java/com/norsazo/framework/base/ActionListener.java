/*
 * Callback interface: implementers supply a handler for a first action and one for a second.
 */
package com.norsazo.framework.base;

 public interface ActionListener {

  public void onFirstAction();

  public void onSecondAction();
}
