/*
 * Serializable holder of one GoogleFunctionCallingConfig. It has a shared Default built from
 * "AUTO", equality and hash on that config, and a toString labelled GoogleToolConfig.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ToolConfig {
   public static final ToolConfigCompanion Companion = new ToolConfigCompanion();
   public static final ToolConfig Default;
   public final GoogleFunctionCallingConfig functionCallingConfig;

   static {
      Object companion = GoogleFunctionCallingConfig.Companion;
      GoogleFunctionCallingConfig config = new GoogleFunctionCallingConfig("AUTO");
      Default = new ToolConfig(config);
      Object companion1 = GoogleFunctionCallingConfig.Companion;
      Object companion2 = GoogleFunctionCallingConfig.Companion;
   }

   // used by the generated serializer; bit 0 of the mask marks functionCallingConfig as present
   public ToolConfig(int mask, GoogleFunctionCallingConfig functionCallingConfig) {
      // With bit 0 clear, Parser.throwMissingFields reports the missing field against the
      // serializer's descriptor. The throw null after it throws NullPointerException if that call
      // returns, so no object is built without the field.
      if (1 != (mask & 1)) {
         Parser.throwMissingFields(mask, 1, ToolConfigSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.functionCallingConfig = functionCallingConfig;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ToolConfig)) {
         return false;
      }
      ToolConfig config = (ToolConfig)other;
      if (!KotlinUtils.areEqual(this.functionCallingConfig, config.functionCallingConfig)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on the config directly, so it needs a non-null config, while equals goes
      // through KotlinUtils.areEqual.
      return this.functionCallingConfig.hashCode();
   }

   @Override
   public final String toString() {
      return "GoogleToolConfig(functionCallingConfig=" + this.functionCallingConfig + ")";
   }

   /**
    * Checks nothing, unlike the mask constructor; Default is built with this constructor.
    */
   public ToolConfig(GoogleFunctionCallingConfig functionCallingConfig) {
      this.functionCallingConfig = functionCallingConfig;
   }
}
