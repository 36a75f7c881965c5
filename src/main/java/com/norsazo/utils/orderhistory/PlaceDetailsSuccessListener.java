/*
 * Fills one of the address fragment's two address forms from a fetched place. The place's address
 * components are scanned once for street, house number, city and postal code. Only the fields that
 * were found are written to the chosen form.
 */
package com.norsazo.utils.orderhistory;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.norsazo.databinding.CouponDiscountBinding;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;

import java.util.List;

/**
 * Fills the address form with the place the user picked from the address suggestions: street and
 * number, city and postal code. type 0 fills the shipping form, 1 the billing form.
 */
public final class PlaceDetailsSuccessListener implements OnSuccessListener<FetchPlaceResponse> {

    public final AddressFragment fragment;
    public final int type;

    public PlaceDetailsSuccessListener(AddressFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(FetchPlaceResponse response) {
        Place place = response.getPlace();
        AddressComponents components = place.getAddressComponents();
        // A place with no address components leaves the form as it was.
        if (components == null) return;
        String route = null, number = null, city = null, postalCode = null;
        // Each component fills at most one field, with the types tested in this order. A later
        // component of the same type overwrites an earlier one. A postal_town fills the city only
        // while no city has been set yet, and a locality that comes after it still overwrites it.
        for (AddressComponent component : components.asList()) {
            List<String> types = component.getTypes();
            if (types.contains("route")) route = component.getName();
            else if (types.contains("street_number")) number = component.getName();
            else if (types.contains("locality")) city = component.getName();
            else if (types.contains("postal_code")) postalCode = component.getName();
            else if (city == null && types.contains("postal_town")) city = component.getName();
        }
        // Any type other than 0, not only 1, picks the billing form.
        CouponDiscountBinding form = type == 0 ? fragment.shippingBinding : fragment.billingBinding;
        if (route != null) {
            // For example, route "Main Street" with number "12" gives "Main Street, 12". A house
            // number without a route is dropped.
            form.autoCompleteInput.setText(number != null ? route + ", " + number : route);
        }
        // A field whose value was not found keeps its current text rather than being cleared.
        if (city != null) form.firstInput.setText(city);
        if (postalCode != null) form.thirdInput.setText(postalCode);
    }
}
