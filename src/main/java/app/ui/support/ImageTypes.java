package app.ui.support;

/** The name an image type is reported under: its enum constant's name. */
public final class ImageTypes {

    private ImageTypes() {
    }

    public static String nameOf(Object type) {
        return type instanceof Enum ? ((Enum<?>) type).name() : String.valueOf(type);
    }
}
