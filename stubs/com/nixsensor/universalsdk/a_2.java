// Stand-in for the Nix colour-sensor SDK's colour measurement (com.nixsensor.universalsdk.a_2): a colour
// measured as CIE L*a*b* (D65 white); b() gives it back as sRGB.
package com.nixsensor.universalsdk;

public final class a_2 implements o {
    private static final double XN = 0.95047, YN = 1.0, ZN = 1.08883;

    public final double l;
    public final double a;
    public final double bStar;

    public a_2(double l, double a, double bStar) {
        this.l = l;
        this.a = a;
        this.bStar = bStar;
    }

    /** Measures an sRGB colour (alpha ignored): sRGB -> linear -> XYZ -> L*a*b*. */
    public static a_2 fromRgb(int rgb) {
        double r = linear(((rgb >> 16) & 0xFF) / 255.0);
        double g = linear(((rgb >> 8) & 0xFF) / 255.0);
        double b = linear((rgb & 0xFF) / 255.0);
        double x = 0.4124564 * r + 0.3575761 * g + 0.1804375 * b;
        double y = 0.2126729 * r + 0.7151522 * g + 0.0721750 * b;
        double z = 0.0193339 * r + 0.1191920 * g + 0.9503041 * b;
        double fx = f(x / XN), fy = f(y / YN), fz = f(z / ZN);
        return new a_2(116 * fy - 16, 500 * (fx - fy), 200 * (fy - fz));
    }

    @Override
    public int[] b() {
        double fy = (l + 16) / 116, fx = fy + a / 500, fz = fy - bStar / 200;
        double x = XN * fInv(fx), y = YN * fInv(fy), z = ZN * fInv(fz);
        double r = 3.2404542 * x - 1.5371385 * y - 0.4985314 * z;
        double g = -0.9692660 * x + 1.8760108 * y + 0.0415560 * z;
        double b = 0.0556434 * x - 0.2040259 * y + 1.0572252 * z;
        return new int[] {toByte(r), toByte(g), toByte(b)};
    }

    private static double linear(double c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static int toByte(double c) {
        double v = c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1 / 2.4) - 0.055;
        return (int) Math.round(Math.max(0, Math.min(1, v)) * 255);
    }

    private static double f(double t) {
        return t > 216.0 / 24389 ? Math.cbrt(t) : (24389.0 / 27 * t + 16) / 116;
    }

    private static double fInv(double t) {
        double t3 = t * t * t;
        return t3 > 216.0 / 24389 ? t3 : (116 * t - 16) / (24389.0 / 27);
    }
}
