/*
 * Holds one page of the order history: the orders on it and a Pagination block that says where
 * that page stands in the whole history. Each order reuses the shopping cart model, so a past
 * order has the same shape as a cart.
 */
package com.norsazo.model.orderhistory;

import java.util.List;

/**
 * A page of the order history.
 */
public class OrderHistory {

    /**
     * Past orders reuse the cart model instead of a type of their own.
     */
    public List<com.norsazo.model.shoppingcart.cartdetails.ShoppingCart> orders;
    public Pagination pagination;

    public OrderHistory() {
    }

    public List<com.norsazo.model.shoppingcart.cartdetails.ShoppingCart> getOrders() {
        return orders;
    }

    public void setOrders(List<com.norsazo.model.shoppingcart.cartdetails.ShoppingCart> orders) {
        this.orders = orders;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /** Where the page stands in the whole history. */
    public static class Pagination {

        /**
         * Which page this is within totalPages.
         */
        public int currentPage;
        public int totalPages;
        /**
         * The number of orders in the whole history, not just on this page.
         */
        public int totalItems;
        /**
         * The page size, so pages hold at most this many orders.
         */
        public int perPage;

        public Pagination() {
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotalItems() {
            return totalItems;
        }

        public void setTotalItems(int totalItems) {
            this.totalItems = totalItems;
        }

        public int getPerPage() {
            return perPage;
        }

        public void setPerPage(int perPage) {
            this.perPage = perPage;
        }

    }
}
