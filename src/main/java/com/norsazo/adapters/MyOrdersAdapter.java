/*
 * Shows orders delivered as PagingData, one row each, with the texts built at bind time from the
 * order and a click handler that carries the order. The DIFF callback decides which rows the
 * paging updates rebind. formatDate turns the creation timestamp into a day/month/year string for
 * the first label. The context given to the constructor is passed to every label lookup and to
 * ContextCompat.getColor for the status colour, so it must be able to resolve the app's resources.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickHandler;
import com.norsazo.databinding.OrderItemBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.google.android.gms.internal.measurement.z0;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The order history, page by page: date, number, total, state and item count of each order. A tap
 * (ClickHandler kind 4) opens the order's details through the dispatcher's screen.
 */
public final class MyOrdersAdapter extends PagingDataAdapter<ShoppingCart, MyOrdersAdapter.OrderViewHolder> {

    /** The orders screen's dispatcher; its target is the screen. */
    public interface Listener {
    }

    public final Context context;
    public final Listener dispatcher;

    public MyOrdersAdapter(Context context, Listener dispatcher) {
        super(DIFF);
        this.context = context;
        this.dispatcher = dispatcher;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_group_layout, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        ShoppingCart order = getItem(position);
        // getItem returns null for a placeholder of a page not yet loaded; the row is left as it
        // is until the real order arrives and is bound.
        if (order == null) {
            return;
        }
        OrderItemBinding binding = holder.binding;
        binding.label8.setText(z0.c(context, "order_on_text") + " " + formatDate(order.getCreatedAt()));
        binding.label2.setText(z0.c(context, "order_no_text"));
        binding.label1.setText(order.getCartNumber());
        binding.label6.setText(z0.c(context, "ecommerce_totaltitle"));
        binding.label5.setText(order.getDisplayTotal());
        // An order with no line item list shows 0 items.
        int count = order.getLineItems() == null ? 0 : order.getLineItems().size();
        binding.label7.setText(count + " " + z0.c(context, "login_items_text"));
        // Only the state "complete" counts as confirmed; any other state, null included, gets the
        // cancelled text and colour.
        boolean confirmed = "complete".equals(order.getState());
        binding.label3.setText(z0.c(context, confirmed ? "order_status_confirmed" : "order_status_cancelled"));
        binding.label3.setTextColor(ContextCompat.getColor(context, confirmed ? R.color.order_history_confirmed : R.color.order_history_cancelled));
        binding.bottomLayout.setOnClickListener(new ClickHandler(4, this, order));
    }

    /** "2024-05-01T10:20:30.000Z" as "01/05/2024"; a date in another form is shown as received. */
    public static String formatDate(String createdAt) {
        // A missing date gives an empty string, so the first label shows its prefix, a space and
        // nothing after.
        if (createdAt == null) {
            return "";
        }
        try {
            // The pattern treats 'Z' as a literal letter, so no time zone is applied: the fields
            // are read in the default zone and written back in the same zone, which keeps the
            // digits. For example "2023-12-31T23:59:59.999Z" gives "31/12/2023", while
            // "2023-12-31" fails at the missing 'T' and is returned unchanged.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).parse(createdAt);
            return date == null ? createdAt : new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date);
        } catch (ParseException e) {
            return createdAt;
        }
    }

    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final OrderItemBinding binding;

        public OrderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private static final DiffUtil.ItemCallback<ShoppingCart> DIFF = new DiffUtil.ItemCallback<ShoppingCart>() {
        @Override
        public boolean areItemsTheSame(@NonNull ShoppingCart oldItem, @NonNull ShoppingCart newItem) {
            // Two rows are the same order when their cart ids match.
            return oldItem.getCartId() == newItem.getCartId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ShoppingCart oldItem, @NonNull ShoppingCart newItem) {
            // Only number, state and displayed total are compared, so a change to any other field
            // alone (date, line items) does not rebind the row.
            return java.util.Objects.equals(oldItem.getCartNumber(), newItem.getCartNumber())
                    && java.util.Objects.equals(oldItem.getState(), newItem.getState())
                    && java.util.Objects.equals(oldItem.getDisplayTotal(), newItem.getDisplayTotal());
        }
    };
}
