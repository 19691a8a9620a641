/*
 * Plugin-style serial descriptor with one element that always reports itself nullable. equals
 * accepts only another instance of this class, then compares serial name, nullability, type
 * parameter descriptors, element count and each element's serial name and kind; hashCode scales
 * the parent hash.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ElicitRequestUrlParamsDescriptor extends PluginGeneratedSerialDescriptor {
    public final boolean isNullable;

    public ElicitRequestUrlParamsDescriptor(String serialName, GeneratedSerializer generatedSerializer) {
        // The third argument is the element count given to PluginGeneratedSerialDescriptor, here
        // one element.
        super(serialName, generatedSerializer, 1);
        isNullable = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ElicitRequestUrlParamsDescriptor) {
                SerialDescriptor otherDescriptor = (SerialDescriptor) other;
                String otherName = otherDescriptor.getSerialName();
                if (serialName.equals(otherName)) {
                    ElicitRequestUrlParamsDescriptor that = (ElicitRequestUrlParamsDescriptor) other;
                    // Type parameter descriptors are compared element by element with
                    // Arrays.equals, so distinct arrays with equal contents still match.
                    if (that.isNullable && Arrays.equals((SerialDescriptor[]) typeParameterDescriptors.getValue(),
                            (SerialDescriptor[]) that.typeParameterDescriptors.getValue())) {
                        // A differing element count returns false before any element is inspected.
                        int otherCount = otherDescriptor.getElementsCount();
                        int count = this.elementsCount;
                        if (count == otherCount) {
                            // Elements must match by serial name and kind.
                            for (int i = 0; i < count; i++) {
                                if (!FlowUtils.areEqual(getElementDescriptor(i).getSerialName(),
                                        otherDescriptor.getElementDescriptor(i).getSerialName())
                                        || !FlowUtils.areEqual(getElementDescriptor(i).getKind(),
                                        otherDescriptor.getElementDescriptor(i).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean isNullable() {
        return isNullable;
    }

    @Override
    public final int hashCode() {
        // Derived only from the parent hash; nullability adds nothing because every instance is
        // nullable.
        return super.hashCode() * 31;
    }
}
