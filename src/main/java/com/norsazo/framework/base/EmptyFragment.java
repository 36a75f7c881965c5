/*
 * A Fragment subclass that adds nothing beyond Fragment's default behaviour.
 */
package com.norsazo.framework.base;

import androidx.fragment.app.Fragment;

public class EmptyFragment extends Fragment {

}
