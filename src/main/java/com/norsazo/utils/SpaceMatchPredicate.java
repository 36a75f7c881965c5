/*
 * Predicate with two modes picked by kind. Kind 0 matches Spaces against a fixed idea, and every
 * other kind compares strings to a fixed string, ignoring case.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.views.fragments.VisualizerFragment;

import java.util.function.Predicate;

public final class SpaceMatchPredicate implements Predicate {
   public final int kind;
   public final Object target;

   public SpaceMatchPredicate(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean test(Object object) {
      switch(this.kind) {
      case 0: {
         MyIdeaCustomClass idea = (MyIdeaCustomClass)this.target;
         // For example, an idea with space id "" and idea name "Kitchen" matches a space named
         // exactly "Kitchen" by name, whatever its space_id.
         Spaces spaces = (Spaces)object;
         // Without a space id the idea is matched by its name
         return StringUtils.isEmpty(idea.getMyIdeaName().getSpaceId()) ? spaces.getName().equals(idea.getMyIdeaName().getIdeaName()) : spaces.getSpace_id().equals(idea.getMyIdeaName().getSpaceId());
      }
      // Any kind other than 0 casts both the target and the tested value to String, so "kitchen"
      // matches "KITCHEN"; a null value throws NullPointerException.
      default: {
         String expected = (String)this.target;
         String value = (String)object;
         String tag = VisualizerFragment.TAG;
         return value.equalsIgnoreCase(expected);
      }
      }
   }
}
