package pv;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization's JsonElementKt under the shrinker's name: h is jsonObject, i is jsonPrimitive. */
public class h_2 {
    public static JsonObject h(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive i(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }
}
