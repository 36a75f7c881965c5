package com.norsazo.entity.colors;

/**
 * A colour that a colour grid can show: catalogue colours and the colours of trend collections.
 */
public interface ColorData {
}
