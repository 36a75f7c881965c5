// Part of the stand-in for the app's backend (see BackendServer): the e-commerce API and the
// retailer service. Articles and their prices come from the catalogue the stand-in is started with
// (the app's market data); carts are priced from their line items (tax included), coupon and
// shipping; a checked-out cart becomes an order of the signed-in user; retailers list what they stock.
package com.norsazo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Shop {

    private static final BigDecimal VAT = new BigDecimal("0.21");
    private static final BigDecimal FREE_SHIPPING_FROM = new BigDecimal("50.00");
    private static final Locale SPAIN = new Locale("es", "ES");
    /** Shipping rates: id, name, cost. */
    private static final String[][] RATES = {{"1", "Standard", "4.95"}, {"2", "Express", "9.95"}};
    /** Coupon codes and the percentage they take off the items. */
    private static final Map<String, Integer> COUPONS = Map.of("WELCOME10", 10, "PAINT20", 20);
    /** The payment methods offered: name, type. */
    private static final String[][] PAYMENT_METHODS = {{"Credit Card", "scheme"}, {"SEPA Direct Debit", "sepadirectdebit"}};
    /** Retailers: name, price factor, units each holds of every article at the start. */
    private static final String[][] RETAILERS = {{"Pinturas Centro", "1.00", "12"}, {"Bricolaje Norte", "0.95", "3"},
            {"Color Express", "1.05", "0"}};

    static final class Article {
        String ean;
        String number;
        String productId;
        String productName;
        String brand;
        String packSize;
        String colorUid;
        BigDecimal price;
    }

    private static final class Line {
        int id;
        Article article;
        String colorId;
        int quantity;
    }

    private static final class Cart {
        int id;
        String number;
        String token;
        String state = "cart";
        String channel;
        String email;
        String userId;
        long created;
        long completed;
        final List<Line> lines = new ArrayList<>();
        JsonObject billAddress;
        JsonObject shipAddress;
        String rateId;
        String coupon;
        String pspReference;
    }

    private final List<Article> articles = new ArrayList<>();
    private final Map<String, JsonObject> colours = new HashMap<>();
    private final Map<String, Cart> carts = new LinkedHashMap<>();
    private final Map<String, Integer> stock = new HashMap<>();
    final String affiliateId = Call.token(6);
    /** Where the retailers' shop links point (the retailer service's root). */
    String linkRoot = "";
    /** The payment provider's answer to a payment (see BackendServer.setPaymentResult). */
    volatile String paymentResult = "Refused";
    private int nextCart = 1;
    private int nextLine = 1;

    /** Reads the articles (with their products) and colours of the app's market data. */
    Shop(JsonObject catalogue) {
        Map<String, JsonObject> products = new HashMap<>();
        for (JsonElement product : Call.arr(catalogue, "products")) {
            String id = Call.str(product.getAsJsonObject(), "productId");
            products.put(id, product.getAsJsonObject());
        }
        for (JsonElement colour : Call.arr(catalogue, "colors")) {
            JsonObject json = colour.getAsJsonObject();
            colours.put(Call.str(json, "uid"), json);
            if (Call.str(json, "colorId") != null) colours.put(Call.str(json, "colorId"), json);
        }
        for (JsonElement element : Call.arr(catalogue, "articles")) {
            JsonObject json = element.getAsJsonObject();
            Article article = new Article();
            article.ean = Call.str(json, "ean_code");
            article.number = Call.str(json, "articleNumber");
            article.productId = Call.str(json, "productId");
            JsonObject product = products.get(article.productId);
            article.productName = product != null ? Call.str(product, "name") : article.number;
            article.brand = product != null ? Call.str(product, "brandName") : null;
            article.packSize = Call.str(json, "friendlyPackSize");
            article.colorUid = Call.str(json, "colorUid");
            article.price = new BigDecimal(Call.str(json, "price")).setScale(2, RoundingMode.HALF_UP);
            articles.add(article);
            for (int r = 0; r < RETAILERS.length; r++) stock.put(r + ":" + article.ean, Integer.parseInt(RETAILERS[r][2]));
        }
    }

    // ---- carts

    JsonObject create(JsonObject body) {
        Cart cart = new Cart();
        cart.id = nextCart++;
        cart.number = String.format(Locale.ROOT, "R%09d", cart.id);
        cart.token = Call.token(16);
        cart.channel = Call.str(Call.obj(body, "cartChannel"), "channel");
        cart.created = System.currentTimeMillis();
        carts.put(cart.number, cart);
        return json(cart);
    }

    JsonObject read(String number, String token) {
        return json(cart(number, token));
    }

    /** Adds the article (by article number or EAN) in the colour; the same article and colour add up. */
    JsonObject addLine(String number, String token, JsonObject body) {
        Cart cart = changeable(number, token);
        String wanted = Call.required(body, "articleNumber");
        Article article = null;
        for (Article candidate : articles) {
            if (wanted.equals(candidate.number) || wanted.equals(candidate.ean)) article = candidate;
        }
        if (article == null) throw new Call.Refusal(422, "unknown article " + wanted);
        JsonObject request = Call.obj(body, "lineItemRequest");
        int quantity = request != null && request.has("quantity") ? request.get("quantity").getAsInt() : 1;
        if (quantity < 1) throw new Call.Refusal(422, "the quantity must be at least 1");
        String colorId = Call.str(body, "colorId");
        Line line = null;
        for (Line existing : cart.lines) {
            if (existing.article == article && java.util.Objects.equals(existing.colorId, colorId)) line = existing;
        }
        if (line == null) {
            line = new Line();
            line.id = nextLine++;
            line.article = article;
            line.colorId = colorId;
            cart.lines.add(line);
        }
        line.quantity += quantity;
        JsonObject answer = new JsonObject();
        answer.add("cart", json(cart));
        return answer;
    }

    JsonObject updateLine(String number, String token, int lineId, JsonObject body) {
        Cart cart = changeable(number, token);
        Line line = line(cart, lineId);
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 0;
        if (quantity < 1) throw new Call.Refusal(422, "the quantity must be at least 1");
        line.quantity = quantity;
        return json(cart);
    }

    JsonObject removeLine(String number, String token, int lineId) {
        Cart cart = changeable(number, token);
        cart.lines.remove(line(cart, lineId));
        return json(cart);
    }

    JsonObject reset(String number, String token) {
        Cart cart = cart(number, token);
        if (cart.state.equals("complete")) throw new Call.Refusal(422, "the order is complete");
        cart.state = "cart";
        return json(cart);
    }

    /** Sets the addresses (AddressRequest); the cart moves on to delivery. */
    JsonObject address(String number, String token, JsonObject body) {
        Cart cart = changeable(number, token);
        if (cart.lines.isEmpty()) throw new Call.Refusal(422, "the cart is empty");
        JsonObject order = Call.obj(body, "order");
        JsonObject ship = Call.obj(order, "ship_address_attributes");
        if (ship == null) throw new Call.Refusal(422, "a shipping address is required");
        for (String field : new String[]{"firstname", "address1", "city", "zipcode"}) Call.required(ship, field);
        JsonObject bill = Call.obj(order, "bill_address_attributes");
        cart.shipAddress = ship.deepCopy();
        cart.billAddress = bill != null ? bill.deepCopy() : ship.deepCopy();
        if (Call.str(order, "email") != null) cart.email = Call.str(order, "email").trim();
        cart.state = "delivery";
        return json(cart);
    }

    /**
     * Selects the shipping rate (ShipMentRequest); the cart then waits for its payment ("confirm",
     * a cart whose payment is set, never comes without a payment provider).
     */
    JsonObject shipment(String number, String token, JsonObject body) {
        Cart cart = changeable(number, token);
        if (cart.shipAddress == null) throw new Call.Refusal(422, "the cart has no shipping address");
        JsonArray attributes = Call.arr(Call.obj(body, "shipMentAttributeRequest"), "shipmentsAttributes");
        if (attributes.size() == 0) throw new Call.Refusal(400, "no shipment");
        String rateId = Call.required(attributes.get(0).getAsJsonObject(), "selectedShippingRateId");
        if (rate(rateId) == null) throw new Call.Refusal(422, "unknown shipping rate");
        cart.rateId = rateId;
        cart.state = "payment";
        return json(cart);
    }

    JsonObject coupon(String number, String token, JsonObject body) {
        Cart cart = changeable(number, token);
        String code = Call.required(body, "coupon_code").toUpperCase(Locale.ROOT);
        if (!COUPONS.containsKey(code)) throw new Call.Refusal(422, "unknown coupon");
        cart.coupon = code;
        return json(cart);
    }

    /** The user (by refresh token) checks the cart out: it becomes a complete order. */
    JsonObject checkout(String number, String userId) {
        Cart cart = carts.get(number);
        if (cart == null) throw new Call.Refusal(404, "no such cart");
        if (cart.state.equals("complete")) throw new Call.Refusal(422, "the order is complete");
        if (cart.lines.isEmpty()) throw new Call.Refusal(422, "the cart is empty");
        if (cart.shipAddress == null) throw new Call.Refusal(422, "the cart has no shipping address");
        if (cart.rateId == null) cart.rateId = RATES[0][0];
        cart.userId = userId;
        cart.state = "complete";
        cart.completed = System.currentTimeMillis();
        cart.pspReference = Call.token(8);
        return json(cart);
    }

    /** The payment methods offered for a cart with its shipping address (the paymentMethods answer). */
    JsonObject paymentMethods(String number, String token) {
        Cart cart = cart(number, token);
        if (cart.shipAddress == null) throw new Call.Refusal(422, "the cart has no shipping address");
        JsonArray methods = new JsonArray();
        for (String[] method : PAYMENT_METHODS) {
            JsonObject json = new JsonObject();
            json.addProperty("name", method[0]);
            json.addProperty("type", method[1]);
            methods.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("paymentMethods", methods);
        return answer;
    }

    /**
     * The shopper pays the cart (the drop-in's payment data) and the payment provider answers
     * paymentResult; an authorised or pending payment makes the cart an order (a guest's too).
     */
    JsonObject pay(String number, String token, JsonObject body) {
        Cart cart = cart(number, token);
        if (cart.lines.isEmpty()) throw new Call.Refusal(422, "the cart is empty");
        if (cart.shipAddress == null) throw new Call.Refusal(422, "the cart has no shipping address");
        String type = Call.required(Call.obj(body, "paymentMethod"), "type");
        boolean offered = false;
        for (String[] method : PAYMENT_METHODS) offered |= method[1].equals(type);
        if (!offered) throw new Call.Refusal(422, "payment method not offered: " + type);
        String result = paymentResult;
        if (!result.equals("Refused") && !result.equals("Error") && !cart.state.equals("complete")) {
            if (cart.rateId == null) cart.rateId = RATES[0][0];
            cart.state = "complete";
            cart.completed = System.currentTimeMillis();
        }
        cart.pspReference = Call.token(8);
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", result);
        answer.addProperty("merchantReference", cart.number);
        answer.addProperty("pspReference", cart.pspReference);
        return answer;
    }

    /** The user's orders, newest first, a page of them (pages count from 1). */
    JsonObject orders(String userId, int page, int perPage) {
        if (page < 1 || perPage < 1) throw new Call.Refusal(400, "page and per_page count from 1");
        List<Cart> orders = new ArrayList<>();
        for (Cart cart : carts.values()) if (userId.equals(cart.userId)) orders.add(cart);
        orders.sort(Comparator.comparingLong((Cart cart) -> cart.completed).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(orders.size(), page * perPage); i++) list.add(json(orders.get(i)));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("currentPage", page);
        pagination.addProperty("totalPages", (orders.size() + perPage - 1) / perPage);
        pagination.addProperty("totalItems", orders.size());
        pagination.addProperty("perPage", perPage);
        JsonObject answer = new JsonObject();
        answer.add("orders", list);
        answer.add("pagination", pagination);
        return answer;
    }

    JsonObject order(String userId, String number) {
        Cart cart = carts.get(number);
        if (cart == null || !userId.equals(cart.userId)) throw new Call.Refusal(404, "no such order");
        return json(cart);
    }

    /** Forgets the orders' owner when the account goes. */
    void forgetUser(String userId) {
        for (Cart cart : carts.values()) if (userId.equals(cart.userId)) cart.userId = null;
    }

    private Cart cart(String number, String token) {
        Cart cart = carts.get(number);
        if (cart == null) throw new Call.Refusal(404, "no such cart");
        if (token == null || !token.equals(cart.token)) throw new Call.Refusal(401, "wrong cart token");
        return cart;
    }

    private Cart changeable(String number, String token) {
        Cart cart = cart(number, token);
        if (cart.state.equals("complete")) throw new Call.Refusal(422, "the order is complete");
        if (cart.state.equals("confirm")) throw new Call.Refusal(422, "the cart waits for confirmation; reset it first");
        return cart;
    }

    private static Line line(Cart cart, int lineId) {
        for (Line line : cart.lines) if (line.id == lineId) return line;
        throw new Call.Refusal(404, "no such line item");
    }

    private static String[] rate(String id) {
        for (String[] rate : RATES) if (rate[0].equals(id)) return rate;
        return null;
    }

    // ---- prices

    private static BigDecimal itemTotal(Cart cart) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (Line line : cart.lines) total = total.add(line.article.price.multiply(BigDecimal.valueOf(line.quantity)));
        return total;
    }

    private static BigDecimal rateCost(String[] rate, BigDecimal items) {
        if (rate == RATES[0] && items.compareTo(FREE_SHIPPING_FROM) >= 0) return BigDecimal.ZERO.setScale(2);
        return new BigDecimal(rate[2]);
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String display(BigDecimal amount) {
        return String.format(SPAIN, "%,.2f \u20ac", amount.setScale(2, RoundingMode.HALF_UP));
    }

    /** The cart as the app reads it (ShoppingCart). */
    private JsonObject json(Cart cart) {
        BigDecimal items = itemTotal(cart);
        String[] rate = cart.rateId == null ? null : rate(cart.rateId);
        BigDecimal shipping = rate == null ? BigDecimal.ZERO.setScale(2) : rateCost(rate, items);
        BigDecimal adjustment = cart.coupon == null ? BigDecimal.ZERO.setScale(2)
                : items.multiply(BigDecimal.valueOf(COUPONS.get(cart.coupon))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).negate();
        BigDecimal total = items.add(shipping).add(adjustment);
        BigDecimal tax = total.subtract(total.divide(BigDecimal.ONE.add(VAT), 2, RoundingMode.HALF_UP));
        JsonObject json = new JsonObject();
        json.addProperty("id", cart.id);
        json.addProperty("number", cart.number);
        json.addProperty("token", cart.token);
        json.addProperty("state", cart.state);
        json.addProperty("email", cart.email);
        json.addProperty("currency", "EUR");
        json.addProperty("channel", cart.channel);
        json.addProperty("createdAt", Call.timestamp(cart.completed != 0 ? cart.completed : cart.created));
        json.addProperty("item_total", money(items));
        json.addProperty("ship_total", money(shipping));
        json.addProperty("tax_total", money(tax));
        json.addProperty("total", money(total));
        json.addProperty("promoCodeValue", cart.coupon);
        json.addProperty("displayItemTotal", display(items));
        json.addProperty("displayShipTotal", display(shipping));
        json.addProperty("displayIncludedTaxTotal", display(tax));
        json.addProperty("displayAdjustmentTotal", display(adjustment));
        json.addProperty("displayTotal", display(total));
        json.add("billAddress", address(cart.billAddress));
        json.add("shipAddress", address(cart.shipAddress));
        JsonArray lines = new JsonArray();
        for (Line line : cart.lines) lines.add(json(line));
        json.add("lineItems", lines);
        JsonArray shipments = new JsonArray();
        if (cart.shipAddress != null) {
            JsonObject shipment = new JsonObject();
            shipment.addProperty("id", String.valueOf(cart.id));
            shipment.addProperty("number", "H" + cart.number.substring(1));
            JsonArray rates = new JsonArray();
            for (String[] offered : RATES) {
                JsonObject json1 = new JsonObject();
                json1.addProperty("id", offered[0]);
                json1.addProperty("name", offered[1]);
                json1.addProperty("cost", money(rateCost(offered, items)));
                json1.addProperty("displayCost", display(rateCost(offered, items)));
                json1.addProperty("selected", offered == rate);
                rates.add(json1);
                if (offered == rate) shipment.add("selectedShippingRate", json1.deepCopy());
            }
            shipment.add("shippingRates", rates);
            shipments.add(shipment);
        }
        json.add("shipments", shipments);
        return json;
    }

    private JsonObject json(Line line) {
        Article article = line.article;
        BigDecimal total = article.price.multiply(BigDecimal.valueOf(line.quantity));
        JsonObject variant = new JsonObject();
        variant.addProperty("id", articles.indexOf(article) + 1);
        variant.addProperty("productId", article.productId);
        variant.addProperty("santa_maria_product_id", article.productId);
        variant.addProperty("name", article.productName);
        variant.addProperty("sku", article.number);
        variant.addProperty("size", article.packSize);
        variant.addProperty("colorId", line.colorId);
        JsonObject colour = line.colorId == null ? null : colours.get(line.colorId);
        if (colour != null) {
            variant.addProperty("color", Call.str(colour, "primaryLabel"));
            variant.addProperty("colorHex", "#" + Call.str(colour, "rgb"));
        }
        JsonArray options = new JsonArray();
        options.add(option("Paint Size", article.packSize));
        if (colour != null) options.add(option("Paint Color", Call.str(colour, "primaryLabel")));
        variant.add("optionValues", options);
        JsonObject json = new JsonObject();
        json.addProperty("id", line.id);
        json.addProperty("quantity", line.quantity);
        json.addProperty("price", money(article.price));
        json.addProperty("total", money(total));
        json.addProperty("displayAmount", display(total));
        json.addProperty("name", article.productName + " " + (article.packSize != null ? article.packSize : ""));
        json.addProperty("productId", article.productId);
        json.add("productVariant", variant);
        return json;
    }

    /** An option of a line's variant (OptionValue): its type and value. */
    private static JsonObject option(String type, String value) {
        JsonObject option = new JsonObject();
        option.addProperty("name", value);
        option.addProperty("presentation", value);
        option.addProperty("optionTypePresentation", type);
        return option;
    }

    private static JsonElement address(JsonObject given) {
        if (given == null) return JsonNull.INSTANCE;
        JsonObject address = given.deepCopy();
        String first = Call.str(given, "firstname");
        String last = Call.str(given, "lastname");
        address.addProperty("full_name", ((first != null ? first : "") + " " + (last != null ? last : "")).trim());
        return address;
    }

    // ---- retailers

    /**
     * Who sells the article online, cheapest first (HatchResponse). The key is the article's EAN
     * or, for a tinted article, its number and the colour's uid ("a-100-25-c-001").
     */
    JsonObject retailers(String affiliateId, String key) {
        if (!this.affiliateId.equals(affiliateId)) throw new Call.Refusal(403, "unknown affiliate");
        Article article = null;
        for (Article candidate : articles) {
            if (candidate.ean.equals(key) || (key.startsWith(candidate.number + "-")
                    && colours.containsKey(key.substring(candidate.number.length() + 1)))) article = candidate;
        }
        JsonObject status = new JsonObject();
        JsonObject answer = new JsonObject();
        answer.add("iceleadsInterface", status);
        if (article == null) {
            status.addProperty("status", 404);
            return answer;
        }
        List<JsonObject> offers = new ArrayList<>();
        for (int r = 0; r < RETAILERS.length; r++) {
            BigDecimal price = article.price.multiply(new BigDecimal(RETAILERS[r][1])).setScale(2, RoundingMode.HALF_UP);
            JsonObject retailer = new JsonObject();
            retailer.addProperty("name", RETAILERS[r][0]);
            retailer.addProperty("purchaseLink", linkRoot + "shops/" + (r + 1) + "/" + key);
            retailer.addProperty("price", display(price));
            retailer.addProperty("stock", stock.get(r + ":" + article.ean) > 0 ? "in_stock" : "out_of_stock");
            retailer.addProperty("amount", price);
            offers.add(retailer);
        }
        offers.sort(Comparator.comparing(offer -> offer.get("amount").getAsBigDecimal()));
        JsonArray list = new JsonArray();
        for (JsonObject offer : offers) {
            offer.remove("amount");
            list.add(offer);
        }
        JsonObject tags = new JsonObject();
        tags.addProperty("product", article.productName + (article.packSize != null ? " " + article.packSize : ""));
        tags.addProperty("brand", article.brand);
        status.addProperty("status", 200);
        JsonObject response = new JsonObject();
        response.add("retailers", list);
        response.add("tags", tags);
        answer.add("response", response);
        return answer;
    }
}
