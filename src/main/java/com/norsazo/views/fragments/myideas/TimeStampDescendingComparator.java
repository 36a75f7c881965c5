/*
 * Sorts photo list items by timestamp, newest first.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.model.MyPhotosListIdeaDetailItemModel;

import java.util.Comparator;

public final class TimeStampDescendingComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
  MyPhotosListIdeaDetailItemModel left = (MyPhotosListIdeaDetailItemModel) obj;
  MyPhotosListIdeaDetailItemModel right = (MyPhotosListIdeaDetailItemModel) obj2;

  long leftTime = left.getTimeStamp();
  long rightTime = right.getTimeStamp();

  // Example: 500 against 300 returns -1, so the 500 item comes first. Equal stamps give 0, and
  // comparing directly rather than subtracting avoids overflowing an int.
  if (leftTime > rightTime) {
    return -1;
  }
  if (leftTime == rightTime) {
    return 0;
  }
  return 1;
    }
}
