/*
 * Tests one element for a stream filter. Type 0 defers to ColorRepository.matchesColor with the
 * target Set, and any other type matches a MyIdeaProductDetails against the target Assets.
 */
package com.norsazo.persistance.repository;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.utils.StringUtils;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Shared predicate holder; {@link #type} selects which test runs.
 */
public final class ProductFilter implements Predicate {
    public final int type;
    public final Object target;

    /**
     * The argument order is target then type, unlike CampaignFetcher and RepositoryAction, which
     * take the type first.
     */
    public ProductFilter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        boolean equalsIgnoreCase;
        int selected = this.type;
        boolean matches = false;
        if (selected == 0) {
            return ColorRepository.matchesColor((Set) this.target, (Color) obj);
        }
        Assets assets = (Assets) this.target;
        MyIdeaProductDetails myIdeaProductDetails = (MyIdeaProductDetails) obj;
        equalsIgnoreCase = assets.getType().equalsIgnoreCase("product");
        // Matches when the asset type is "product" in any case, its ref equals the product id, and
        // either the first association's ref equals the detail's association_ref or that ref is
        // empty. associations.get(0) is reached only after the first two tests pass, and at that
        // point it needs at least one association.
        if (equalsIgnoreCase && assets.getRef().equals(myIdeaProductDetails.getProductId())) {
            if (assets.associations.get(0).getRef().equals(myIdeaProductDetails.getAssociation_ref()) || StringUtils.isEmpty(myIdeaProductDetails.getAssociation_ref())) {
                matches = true;
            }
        }
        return matches;
    }
}
