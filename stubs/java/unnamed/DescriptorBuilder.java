package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder: the class's elements, each a
 * name and its descriptor, in the order they are added.
 */
public final class DescriptorBuilder {
    public final List<String> elementNames = new ArrayList<>();
    public final List<FieldDescriptor> elementDescriptors = new ArrayList<>();

    /**
     * A duplicate name is simply added again here, while kotlinx.serialization's builder throws on
     * it.
     */
    public void addElement(String name, FieldDescriptor descriptor) {
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }
}
