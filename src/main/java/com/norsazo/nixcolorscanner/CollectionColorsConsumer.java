package com.norsazo.nixcolorscanner;

import com.norsazo.entity.colors.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Kind 0: the colours of the collections the colour sensor matches against, for the scan screen
 * (first), in the order of the collections (second); the screen's progress ends.
 */
public final class CollectionColorsConsumer implements Consumer<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public CollectionColorsConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        StartNixScanFragment fragment = (StartNixScanFragment) first;
        List<String> collectionOrder = (List<String>) second;
        List<Color> colours = new ArrayList<>((List<Color>) value);
        // Colours of the first collections come first; a colour of a collection not listed goes last.
        Collections.sort(colours, (left, right) -> Integer.compare(rank(collectionOrder, left), rank(collectionOrder, right)));
        fragment.colorMap.clear();
        for (Color colour : colours) {
            fragment.colorMap.put(colour.getUid(), colour);
        }
        fragment.colors = colours;
        fragment.statusView.finishProgress(null);
    }

    public static int rank(List<String> order, Color colour) {
        int index = order.indexOf(colour.getCollectionId());
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
