package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Descriptor of a generated class serializer: the real kotlinx.serialization
 * PluginGeneratedSerialDescriptor (elements are added with addElement(name, optional)).
 */
public class PluginSerialDescriptor extends PluginGeneratedSerialDescriptor {

    /**
     * elementsCount must equal the number of addElement calls made afterwards.
     */
    public PluginSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** Adds a class-level annotation (the real pushClassAnnotation), the form the stream-event serializers call. */
    public final void addAnnotation(java.lang.annotation.Annotation annotation) {
        // Attaches the annotation to the class descriptor itself, not to any element.
        pushClassAnnotation(annotation);
    }
}
