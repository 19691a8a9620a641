package unnamed;

/**
 * Gives callers the shared serializer instance for diagnostics.
 */
public final class DiagnosticSerializerHolder {
   public final KSerializer serializer() {
      return DiagnosticSerializer.INSTANCE;
   }
}
