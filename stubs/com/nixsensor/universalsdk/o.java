// Stand-in for the Nix colour-sensor SDK's measurement result type (com.nixsensor.universalsdk.o, the
// type the app's scan callbacks receive); the stand-in's measurements are a_2.
package com.nixsensor.universalsdk;

public interface o {
    /** The measured colour as sRGB components, each 0-255. */
    int[] b();
}
