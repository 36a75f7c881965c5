/*
 * Empty final class with no fields or methods.
 */
package com.norsazo.utils;

public final class Constants {
}
