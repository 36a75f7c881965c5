package com.norsazo.persistance.repository;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Answers whether a lookup found anything (kind 1: the projects with a given name).
 */
public final class RepositoryFunction implements Function<List<?>, Boolean> {

    public final int kind;

    public RepositoryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(List<?> found) {
        return !found.isEmpty();
    }
}
