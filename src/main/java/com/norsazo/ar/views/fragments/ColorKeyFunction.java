/*
 * Extracts a key from an input cast on each call: a Color's uid for kind 0, otherwise a
 * MyIdeaProductDetails timestamp for any other kind.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaProductDetails;

import java.util.function.Function;

public final class ColorKeyFunction implements Function {
  public final int kind;

  public ColorKeyFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object value) {
    switch (kind) {
      case 0:
        return ((Color) value).getUid();
      default:
        return ((MyIdeaProductDetails) value).getTimeStamp();
    }
  }
}
