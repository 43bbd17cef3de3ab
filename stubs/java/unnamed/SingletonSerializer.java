package unnamed;

import java.lang.annotation.Annotation;

/**
 * Stand-in for kotlinx.serialization's ObjectSerializer: an object serialized under its serial
 * name as an empty structure, deserialized as the one instance.
 */
public final class SingletonSerializer {
    public final String serialName;
    public final Object objectInstance;
    public final Annotation[] annotations;

    public SingletonSerializer(String serialName, Object objectInstance, Annotation[] annotations) {
        this.serialName = serialName;
        this.objectInstance = objectInstance;
        this.annotations = annotations;
    }

    /**
     * This reads no input, whereas ObjectSerializer decodes an empty structure and rejects any
     * element in it.
     */
    public Object deserialize() {
        return objectInstance;
    }
}
