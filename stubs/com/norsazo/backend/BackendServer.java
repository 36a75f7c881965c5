// Stand-in for the app's backend, which can't be had: the account, configuration, spaces and newsletter API
// (https://api.service.example/api/), the e-commerce API (the configured ecommerceBaseURL) and the
// retailer service. A small HTTP server (JDK com.sun.net.httpserver, JSON by Gson) on the loopback
// address with an ephemeral port; it keeps everything in memory (Accounts, SpaceStore, Shop) and,
// when started, points the app's service addresses at itself (com.norsazo.network.ServiceUrls;
// the e-commerce address travels in the configuration it serves).
package com.norsazo.backend;

import android.content.Context;

import com.norsazo.network.ServiceUrls;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private interface Handler {
        /** The answer (200), or null for none (204). */
        JsonElement handle(Call call, String[] args);
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }

        /** The path's values at the pattern's "*", or null when the route doesn't match. */
        String[] match(String[] path) {
            if (path.length != pattern.length) return null;
            List<String> args = new ArrayList<>();
            for (int i = 0; i < path.length; i++) {
                if (pattern[i].equals("*")) args.add(path[i]);
                else if (!pattern[i].equals(path[i])) return null;
            }
            return args.toArray(new String[0]);
        }
    }

    private static BackendServer running;

    final Accounts accounts = new Accounts();
    final SpaceStore spaces = new SpaceStore();
    final Shop shop;
    /** The key the spaces API asks for; the configuration hands it out. */
    final String spacesApiKey = Call.token(12);
    /** The newsletter's subscriptions by e-mail, each the request it came with. */
    public final Map<String, JsonObject> newsletterSubscriptions = new LinkedHashMap<>();
    /** Members a run adds to the configuration it serves, or changes in it (e.g. feedback switched on). */
    public final JsonObject configurationChanges = new JsonObject();
    /** e.g. http://127.0.0.1:40123/ */
    public final String root;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    private final String previousApiRoot;
    private final String previousRetailerRoot;

    private BackendServer(JsonObject catalogue) throws IOException {
        shop = new Shop(catalogue);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        root = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
        shop.linkRoot = retailerRoot();
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        addRoutes();
        http.start();
        previousApiRoot = System.getProperty(ServiceUrls.API_ROOT_PROPERTY);
        previousRetailerRoot = System.getProperty(ServiceUrls.RETAILER_ROOT_PROPERTY);
        System.setProperty(ServiceUrls.API_ROOT_PROPERTY, apiRoot());
        System.setProperty(ServiceUrls.RETAILER_ROOT_PROPERTY, retailerRoot());
    }

    /** Starts the stand-in with the app's catalogue (assets/market_data.json); one runs at a time. */
    public static synchronized BackendServer start(Context context) throws IOException {
        try (InputStream catalogue = context.getAssets().open("market_data.json")) {
            return start(catalogue);
        }
    }

    public static synchronized BackendServer start(InputStream catalogue) throws IOException {
        if (running == null) {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(catalogue, StandardCharsets.UTF_8)).getAsJsonObject();
            running = new BackendServer(json);
        }
        return running;
    }

    /** Stops the server and gives the service addresses back. */
    public synchronized void stop() {
        http.stop(0);
        executor.shutdownNow();
        restore(ServiceUrls.API_ROOT_PROPERTY, previousApiRoot);
        restore(ServiceUrls.RETAILER_ROOT_PROPERTY, previousRetailerRoot);
        synchronized (BackendServer.class) {
            if (running == this) running = null;
        }
    }

    public String apiRoot() {
        return root + "api/";
    }

    /** The e-commerce API's address as the configuration gives it (without a trailing "/"). */
    public String ecommerceBaseUrl() {
        return root + "ecommerce/api/v2";
    }

    public String retailerRoot() {
        return root + "retailers/";
    }

    /**
     * The payment provider's answer to the payments that follow ("Authorised", "Pending", ...);
     * unless a run sets it, every payment is refused.
     */
    public void setPaymentResult(String resultCode) {
        shop.paymentResult = resultCode;
    }

    /** The session TTL of new sign-ins (tests shorten it to see a session expire). */
    public void setSessionTtlMillis(long millis) {
        accounts.sessionTtlMillis = millis;
    }

    private static void restore(String property, String value) {
        if (value == null) System.clearProperty(property);
        else System.setProperty(property, value);
    }

    private void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void addRoutes() {
        // configuration and accounts
        route("GET", "api/v1/configuration", (call, args) -> configuration(call));
        route("POST", "api/v1/users/login", (call, args) -> {
            site(call);
            return accounts.login(call.json());
        });
        route("POST", "api/v1/users", (call, args) -> accounts.register(call.json(), site(call)));
        route("POST", "api/v1/users/password/forgot", (call, args) -> {
            site(call);
            accounts.forgotPassword(call.json());
            return null;
        });
        route("POST", "api/v1/users/password/reset", (call, args) -> {
            accounts.resetPassword(call.json());
            return null;
        });
        route("POST", "api/v1/users/verification", (call, args) -> {
            site(call);
            return accounts.resendVerification(call.query("email"));
        });
        route("GET", "api/v1/users/me", (call, args) ->
                accounts.profile(accounts.sessionUser(call.credential("x-session-id"))));
        route("PUT", "api/v1/users/*", (call, args) ->
                accounts.updateProfile(args[0], call.credential("x-refresh-token"), call.json()));
        route("DELETE", "api/v1/users/*", (call, args) -> {
            Accounts.Account gone = accounts.delete(call.credential("x-session-id"), args[0]);
            spaces.deleteAll(gone.userId);
            shop.forgetUser(gone.userId);
            return null;
        });
        route("GET", "api/v1/users/me/golden-questions", (call, args) -> {
            site(call);
            return GoldenQuestions.of(accounts.sessionUser(call.credential("x-session-id")));
        });
        route("PUT", "api/v1/users/me/golden-questions", (call, args) -> {
            site(call);
            return GoldenQuestions.answer(accounts.sessionUser(call.credential("x-session-id")), call.json());
        });
        route("POST", "api/auth/refresh", (call, args) -> accounts.refresh(call.json()));
        // newsletter: one subscription an e-mail, the last consents given kept
        route("POST", "api/v1/newsletter/subscriptions", (call, args) -> {
            JsonObject body = call.json();
            String email = Call.required(body, "email").trim().toLowerCase(Locale.ROOT);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Call.Refusal(400, "invalid e-mail");
            body.addProperty("email", email);
            synchronized (newsletterSubscriptions) {
                newsletterSubscriptions.put(email, body);
            }
            return null;
        });
        // spaces
        route("GET", "api/v1/spaces", (call, args) -> spaces.list(spaceUser(call), expand(call)));
        route("POST", "api/v1/spaces", (call, args) -> spaces.create(spaceUser(call), call.json()));
        route("GET", "api/v1/spaces/users/*", (call, args) -> {
            String userId = spaceUser(call);
            if (!userId.equals(args[0])) throw new Call.Refusal(403, "not this user's spaces");
            return spaces.byName(userId, call.query("name"), expand(call));
        });
        route("PUT", "api/v1/spaces/*", (call, args) -> spaces.update(spaceUser(call), args[0], call.json()));
        route("DELETE", "api/v1/spaces/*", (call, args) -> spaces.delete(spaceUser(call), args[0]));
        route("POST", "api/v1/spaces/*/assets", (call, args) -> spaces.addAssets(spaceUser(call), args[0], call.json()));
        route("DELETE", "api/v1/spaces/*/assets/*", (call, args) -> spaces.deleteAsset(spaceUser(call), args[0], args[1]));
        // e-commerce
        String shopApi = "ecommerce/api/v2/";
        route("POST", shopApi + "carts", (call, args) -> shop.create(call.json()));
        route("GET", shopApi + "carts/*", (call, args) -> shop.read(args[0], call.header("x-cart-token")));
        route("POST", shopApi + "carts/*/line_items", (call, args) -> shop.addLine(args[0], call.header("x-cart-token"), call.json()));
        route("PATCH", shopApi + "carts/*/line_items/*", (call, args) ->
                shop.updateLine(args[0], call.header("x-cart-token"), number(args[1]), call.json()));
        route("DELETE", shopApi + "carts/*/line_items/*", (call, args) ->
                shop.removeLine(args[0], call.header("x-cart-token"), number(args[1])));
        route("POST", shopApi + "carts/*/reset", (call, args) -> shop.reset(args[0], call.header("x-cart-token")));
        route("PUT", shopApi + "carts/*/address", (call, args) -> shop.address(args[0], call.header("x-cart-token"), call.json()));
        route("PUT", shopApi + "carts/*/shipments", (call, args) -> shop.shipment(args[0], call.header("x-cart-token"), call.json()));
        route("POST", shopApi + "carts/*/coupons", (call, args) -> shop.coupon(args[0], call.header("x-cart-token"), call.json()));
        route("POST", shopApi + "carts/*/checkout", (call, args) ->
                shop.checkout(args[0], accounts.refreshUser(call.credential("x-refresh-token")).userId));
        route("GET", shopApi + "carts/*/payment_methods", (call, args) -> shop.paymentMethods(args[0], call.header("x-cart-token")));
        route("POST", shopApi + "carts/*/payments", (call, args) -> shop.pay(args[0], call.header("x-cart-token"), call.json()));
        route("GET", shopApi + "orders", (call, args) -> shop.orders(accounts.refreshUser(call.credential("x-refresh-token")).userId,
                number(call.query("page")), number(call.query("per_page"))));
        route("GET", shopApi + "orders/*", (call, args) ->
                shop.order(accounts.refreshUser(call.credential("x-refresh-token")).userId, args[0]));
        // retailers
        route("GET", "retailers/api/*/*/*", (call, args) -> shop.retailers(args[0], args[2]));
    }

    /** The configuration of a site in a language; ConfigurationManager stores each member. */
    private JsonElement configuration(Call call) {
        JsonObject json = new JsonObject();
        json.addProperty("siteCode", site(call));
        json.addProperty("language", call.query("language"));
        json.addProperty("loginEnabled", true);
        json.addProperty("spacesEnabled", true);
        json.addProperty("spacesApiKey", spacesApiKey);
        json.addProperty("ecommerceSupported", true);
        json.addProperty("ecommerceBaseURL", ecommerceBaseUrl());
        json.addProperty("buyOnlineEnabled", true);
        json.addProperty("affHatchID", shop.affiliateId);
        json.addProperty("storeLocatorEnabled", true);
        json.addProperty("resetPasswordURL", root + "reset-password");
        json.addProperty("newsletterEnabled", true);
        json.addProperty("helpEnabled", true);
        json.addProperty("toolsSequence", "[{\"featureId\":1,\"localeName\":\"Colour wall\",\"description\":\"All colours\"},"
                + "{\"featureId\":2,\"localeName\":\"Colour picker\",\"description\":\"Live camera\"},"
                + "{\"featureId\":3,\"localeName\":\"Colour sensor\",\"description\":\"Nix\"},"
                + "{\"featureId\":4,\"localeName\":\"Colour finder\",\"description\":\"From a photo\"}]");
        json.addProperty("tooltipEnabled", true);
        // the catalogue's collections (assets/market_data.json): all in the palette and the sensor's matches
        com.google.gson.JsonArray palette = new com.google.gson.JsonArray();
        palette.add("col-main");
        palette.add("col-whites");
        json.add("colourPaletteCollections", palette);
        json.addProperty("nixCollections", palette.toString());
        json.addProperty("onboarding_collection_id", "col-main");
        json.addProperty("onboarding_collection_type_id", "1");
        json.addProperty("visualizationInitialCollection", "col-main");
        json.addProperty("bannerColour", "c-001");
        json.addProperty("bannerLinkedCollection", "col-main");
        json.addProperty("colourScannerEnabled", true);
        json.addProperty("colourScannerPlusEnabled", true);
        json.addProperty("showColorSensorPurchaseLink", true);
        json.addProperty("colourSearchVisualisationEnabled", true);
        json.addProperty("colourTesterLogicEnabled", true);
        json.addProperty("deepLinkEnabled", true);
        json.addProperty("deepLinkShareEnabled", true);
        json.addProperty("healthSafetySectionEnabled", true);
        json.addProperty("productDescriptionIconsEnabled", true);
        json.addProperty("showLocalSlogan", true);
        json.addProperty("showPageNumber", true);
        json.addProperty("forceAppUpdate", true);
        json.addProperty("solidusCountryCode", "ES");
        json.addProperty("brandPhone", "+34 900 000 000");
        json.addProperty("siteURL", root + "site");
        json.addProperty("privacyPolicyURL", root + "site/privacy");
        json.addProperty("termsAndConditionsURL", root + "site/terms");
        json.addProperty("preferenceCenterURL", root + "site/preferences");
        json.addProperty("mailURL", "care@brand.example");
        json.addProperty("buy_now", root + "shop");
        json.addProperty("find_painter", root + "site/painters");
        for (String social : new String[] {"facebookUrl", "instagramUrl", "twitterId", "youtubeUrl", "pinterestUrl",
                "lineUrl", "weChatUrl", "weiboUrl"}) {
            json.addProperty(social, root + "social/" + social);
        }
        // off: the filter narrows every colour search to colours sold as testers (the catalogue has one);
        // address suggestions need Google Places (outside service, no key here). Not served: Adjust's
        // app token and event tokens (analytics sent outside).
        json.addProperty("colourSearchFilterEnabled", false);
        json.addProperty("googlePlacesAPIEnabled", false);
        json.addProperty("oneTrustEnabled", true);
        json.addProperty("feedbackEnabled", true);
        json.addProperty("feedbackRegionAvailable", true);
        synchronized (configurationChanges) {
            for (String key : configurationChanges.keySet()) json.add(key, configurationChanges.get(key));
        }
        return json;
    }

    private static String site(Call call) {
        String site = call.query("siteCode");
        if (site == null || site.isEmpty()) throw new Call.Refusal(400, "siteCode is required");
        return site;
    }

    /** The user of a spaces call: its session ("Bearer ...") and the API key of the configuration. */
    private String spaceUser(Call call) {
        Accounts.Account account = accounts.sessionUser(call.credential("Authorization"));
        if (!spacesApiKey.equals(call.header("x-api-key"))) throw new Call.Refusal(403, "wrong API key");
        site(call);
        return account.userId;
    }

    private static boolean expand(Call call) {
        return Boolean.parseBoolean(call.query("expand"));
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Call.Refusal(400, "a number is expected: " + value);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        JsonElement answer;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Call call = new Call(exchange, path.split("/"));
            Route found = null;
            String[] args = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                String[] matched = route.match(call.path);
                if (matched == null) continue;
                pathKnown = true;
                if (route.method.equals(call.method)) {
                    found = route;
                    args = matched;
                    break;
                }
            }
            if (found == null) throw new Call.Refusal(pathKnown ? 405 : 404, "no such call");
            answer = found.handler.handle(call, args);
            status = answer == null ? 204 : 200;
        } catch (Call.Refusal refusal) {
            status = refusal.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", refusal.getMessage());
            answer = error;
        } catch (RuntimeException e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e));
            answer = error;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
