package unnamed;

import java.util.List;

/**
 * Stand-in for kotlinx.serialization's KSerializer as a generated class serializer gives it: the
 * serial name and the element names in order.
 */
public interface Serializer {
    String getSerialName();

    List<String> getElementNames();
}
