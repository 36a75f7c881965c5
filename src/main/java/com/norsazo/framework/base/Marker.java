/*
 * Declares no methods; implementing it only tags a type.
 */
package com.norsazo.framework.base;

public interface Marker {

}
