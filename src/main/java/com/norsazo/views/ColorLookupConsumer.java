package com.norsazo.views;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes a colour looked up by its uid (argument); kind 2: the project screen shows it in the
 * visualizer.
 */
public final class ColorLookupConsumer implements Consumer<Object> {

    public final Object target;
    public final Object argument;
    public final int kind;

    public ColorLookupConsumer(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        List<Color> colours = new ArrayList<>();
        colours.add((Color) obj);
        ((IdeaDetailsFragment) target).showColorInVisualizer((String) argument, colours);
    }
}
