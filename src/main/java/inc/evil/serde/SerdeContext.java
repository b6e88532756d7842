/*
 * Declares what a serialization context offers: turning values into JSON nodes and back, plus
 * bookkeeping of instances already handled.
 */
package inc.evil.serde;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

public interface SerdeContext {
    JsonNode serializeValue(Object instance);
    Object getNodeValue(JsonNode node) throws Exception;
    <T> T deserialize(String objectId, Class<T> clazz);

    /**
     * Ids come from generateObjectId; serialized nodes are looked up by instance, deserialized
     * ones by string id.
     */
    void addDeserializedInstance(String id, Object instance);
    long generateObjectId();
    boolean wasSerialized(Object instance);
    void addSerializedInstance(Object instance, ObjectNode node);
    JsonNode getPreviouslySerializedInstance(Object sharedRef);
    Object getDeserializedInstance(String objectId);
}
