// Stand-in for the Facebook SDK's model tensor as the moved library code names it: made from its shape, c its
// values (as many floats as the shape's dimensions multiply to).
package com.facebook.appevents.ml;

public final class a_2 {
    public final float[] c;

    public a_2(int[] shape) {
        int size = 1;
        for (int dimension : shape) size *= dimension;
        c = new float[size];
    }
}
