package com.norsazo.model;

/**
 * What is being added to a new project.
 */
public class ProjectItem {

    /** Colours or products. */
    public enum Type {
        COLORS(0),
        PRODUCTS(1);

        public final int typeId;

        Type(int typeId) {
            this.typeId = typeId;
        }

        public int getTypeId() {
            return typeId;
        }

        /**
         * The constant with the given id, or null when none has it.
         */
        public static Type fromValue(int typeId) {
            for (Type value : values()) {
                if (value.typeId == typeId) {
                    return value;
                }
            }
            return null;
        }
    }
}
