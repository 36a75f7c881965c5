/*
 * Function whose kind picks one of four mappings. The input is cast on each call, so callers must
 * pass a Color or a String to match the kind.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Color;
import com.norsazo.utils.ColourConverter;
import com.norsazo.utils.StringUtils;

import java.util.function.Function;

public final class ColorExportFunction implements Function {
  public final int kind;

  public ColorExportFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object value) {
    switch (kind) {
      case 0:
        return RecentColoursBottomSheetFragment.mapColour((Color) value);
      case 1: {
        String name = (String) value;
        // Builds a file name from the given name, a fixed infix, the current timestamp and a .json
        // suffix.
        return name + ".eesexp-" + StringUtils.getTimestamp() + ".json";
      }
      case 2:
        return ColourConverter.convert((Color) value);
      default:
        return ((String) value).toString();
    }
  }
}
