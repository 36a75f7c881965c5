// Part of the stand-in for the app's backend (see BackendServer): the spaces API, the signed-in
// user's projects ("spaces") and the colours and products saved in them ("assets", each with its
// associations, e.g. the colour a product is meant for).
package com.norsazo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SpaceStore {

    private static final class Space {
        String id;
        String userId;
        String name;
        String description;
        String type;
        long created;
        long modified;
        final List<JsonObject> assets = new ArrayList<>();
    }

    private final Map<String, Space> spaces = new LinkedHashMap<>();
    private int nextSpace = 1;
    private int nextAsset = 1;
    private int nextAssociation = 1;

    /** Every space of the user. */
    JsonObject list(String userId, boolean expand) {
        List<Space> found = new ArrayList<>();
        for (Space space : spaces.values()) if (space.userId.equals(userId)) found.add(space);
        return answer(found, expand);
    }

    /** The user's spaces with this name (any letter case). */
    JsonObject byName(String userId, String name, boolean expand) {
        List<Space> found = new ArrayList<>();
        for (Space space : spaces.values()) {
            if (space.userId.equals(userId) && (name == null || name.equalsIgnoreCase(space.name))) found.add(space);
        }
        return answer(found, expand);
    }

    /** Creates the spaces of a CreateSpaceModel body, with the assets they carry. */
    JsonObject create(String userId, JsonObject body) {
        JsonArray requested = Call.arr(body, "spaces");
        if (requested.size() == 0) throw new Call.Refusal(400, "no space to create");
        List<Space> created = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement element : requested) {
            JsonObject fields = element.getAsJsonObject();
            Space space = new Space();
            space.id = "s" + (nextSpace++);
            space.userId = userId;
            space.name = Call.required(fields, "name");
            space.description = Call.str(fields, "description");
            space.type = Call.str(fields, "type");
            space.created = now;
            space.modified = now;
            for (JsonElement asset : Call.arr(fields, "assetsList")) space.assets.add(newAsset(asset.getAsJsonObject(), now));
            spaces.put(space.id, space);
            created.add(space);
        }
        return answer(created, true);
    }

    /** Renames the space: the name and description of the body's first space, where given. */
    JsonObject update(String userId, String spaceId, JsonObject body) {
        Space space = owned(userId, spaceId);
        JsonArray requested = Call.arr(body, "spaces");
        if (requested.size() == 0) throw new Call.Refusal(400, "no space fields");
        JsonObject fields = requested.get(0).getAsJsonObject();
        if (Call.str(fields, "name") != null) space.name = Call.required(fields, "name");
        if (Call.str(fields, "description") != null) space.description = Call.str(fields, "description");
        space.modified = System.currentTimeMillis();
        return answer(List.of(space), true);
    }

    JsonObject delete(String userId, String spaceId) {
        Space space = owned(userId, spaceId);
        spaces.remove(spaceId);
        return answer(List.of(space), true);
    }

    /** Adds the assets of an AddAssetsModel body; answers them (AssetResponse). */
    JsonObject addAssets(String userId, String spaceId, JsonObject body) {
        Space space = owned(userId, spaceId);
        JsonArray requested = Call.arr(body, "assets");
        if (requested.size() == 0) throw new Call.Refusal(400, "no asset to add");
        long now = System.currentTimeMillis();
        JsonArray added = new JsonArray();
        for (JsonElement element : requested) {
            JsonObject asset = newAsset(element.getAsJsonObject(), now);
            space.assets.add(asset);
            added.add(asset.deepCopy());
        }
        space.modified = now;
        JsonObject answer = new JsonObject();
        answer.add("assetsList", added);
        return answer;
    }

    JsonObject deleteAsset(String userId, String spaceId, String assetId) {
        Space space = owned(userId, spaceId);
        if (!space.assets.removeIf(asset -> assetId.equals(Call.str(asset, "assetId")))) {
            throw new Call.Refusal(404, "no such asset");
        }
        space.modified = System.currentTimeMillis();
        return answer(List.of(space), true);
    }

    /** Drops the spaces of a deleted account. */
    void deleteAll(String userId) {
        spaces.values().removeIf(space -> space.userId.equals(userId));
    }

    private Space owned(String userId, String spaceId) {
        Space space = spaces.get(spaceId);
        if (space == null || !space.userId.equals(userId)) throw new Call.Refusal(404, "no such space");
        return space;
    }

    private JsonObject newAsset(JsonObject fields, long now) {
        JsonObject asset = new JsonObject();
        asset.addProperty("assetId", "a" + (nextAsset++));
        asset.addProperty("name", Call.str(fields, "name"));
        asset.addProperty("type", Call.required(fields, "type"));
        asset.addProperty("ref", Call.required(fields, "ref"));
        asset.addProperty("createdAssetDate", Call.timestamp(now));
        asset.addProperty("modifiedAssetDate", Call.timestamp(now));
        JsonArray associations = new JsonArray();
        for (JsonElement element : Call.arr(fields, "associations")) {
            JsonObject given = element.getAsJsonObject();
            JsonObject association = new JsonObject();
            association.addProperty("associationId", "as" + (nextAssociation++));
            association.addProperty("name", Call.str(given, "name"));
            association.addProperty("type", Call.required(given, "type"));
            association.addProperty("ref", Call.required(given, "ref"));
            associations.add(association);
        }
        asset.add("associations", associations);
        return asset;
    }

    /** A SpaceResponse; assets only when expanded. */
    private static JsonObject answer(List<Space> found, boolean expand) {
        JsonArray list = new JsonArray();
        for (Space space : found) {
            JsonObject json = new JsonObject();
            json.addProperty("space_id", space.id);
            json.addProperty("name", space.name);
            json.addProperty("description", space.description);
            json.addProperty("type", space.type);
            json.addProperty("createdSpaceDate", Call.timestamp(space.created));
            json.addProperty("modifiedSpaceDate", Call.timestamp(space.modified));
            JsonArray assets = new JsonArray();
            if (expand) for (JsonObject asset : space.assets) assets.add(asset.deepCopy());
            json.add("assetsList", assets);
            list.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("spacesList", list);
        return answer;
    }
}
