// Part of the stand-in for the app's backend (see BackendServer): the site's golden questions (the
// professional's questionnaire: one category, its options) and the answers each account saves.
package com.norsazo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class GoldenQuestions {

    static final String CATEGORY = "What do you paint most?";
    /** Option id and text. */
    static final String[][] OPTIONS = {
            {"interiors", "Interiors"}, {"facades", "Facades"}, {"wood_metal", "Wood and metal"}, {"floors", "Floors"}};

    private GoldenQuestions() {
    }

    /** The questions as the app reads them (GoldenQuestionsData), the account's answers checked. */
    static JsonObject of(Accounts.Account account) {
        JsonObject questions = new JsonObject();
        questions.addProperty("categoryName", CATEGORY);
        JsonArray items = new JsonArray();
        for (String[] option : OPTIONS) {
            JsonObject item = new JsonObject();
            item.addProperty("optionId", option[0]);
            item.addProperty("optionDesc", option[1]);
            item.addProperty("isChecked", account.goldenAnswers.contains(option[0]));
            items.add(item);
        }
        questions.add("items", items);
        return questions;
    }

    /** Keeps the checked options of the body as the account's answers; 400 for none or an unknown one. */
    static JsonObject answer(Accounts.Account account, JsonObject body) {
        List<String> chosen = new ArrayList<>();
        for (JsonElement element : Call.arr(body, "items")) {
            JsonObject item = element.isJsonObject() ? element.getAsJsonObject() : null;
            if (item == null || !item.has("isChecked") || !item.get("isChecked").getAsBoolean()) continue;
            String id = Call.required(item, "optionId");
            boolean known = false;
            for (String[] option : OPTIONS) known |= option[0].equals(id);
            if (!known) throw new Call.Refusal(400, "no such option: " + id);
            chosen.add(id);
        }
        if (chosen.isEmpty()) throw new Call.Refusal(400, "no option chosen");
        account.goldenAnswers.clear();
        account.goldenAnswers.addAll(chosen);
        return of(account);
    }
}
