package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.concurrent.Callable;

/**
 * Removes one product from a project, by the product entry's id; gives whether one was removed.
 */
public final class DeleteProductCall implements Callable<Boolean> {

    public final MyIdeasViewModel viewModel;
    public final int productId;

    public DeleteProductCall(MyIdeasViewModel viewModel, int productId) {
        this.viewModel = viewModel;
        this.productId = productId;
    }

    @Override
    public Boolean call() {
        return viewModel.ideaRepository.dataSource.deleteProductById(productId) > 0;
    }
}
