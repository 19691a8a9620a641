/*
 * Metadata for MemoryVectorChunkEntity: its name, its class, a cursor factory and a table of 23
 * property descriptors in a fixed order. Each descriptor except id is built from an ordinal, a
 * Java type and two names, and the two names are the same for every such property. Ten descriptors
 * are also kept in static fields; the rest are reachable only through the columns array.
 */
package unnamed;

import cn.bellaza.chatwithchat.data.memory.vector.MemoryVectorChunkEntity;

public final class MemoryVectorChunkEntityMeta implements MethodSignature {
    public static final PlatformAdapter factory = new PlatformAdapter(28);
    /**
     * Created before the static block runs; its getters read the static fields only when called,
     * so they see the finished table.
     */
    public static final MemoryVectorChunkEntityMeta instance = new MemoryVectorChunkEntityMeta();
    public static final Parameter2 sourcePath;
    public static final Parameter2 sourceHash;
    public static final Parameter2 corpusGeneration;
    public static final Parameter2 indexFingerprint;
    public static final Parameter2 embeddingModelId;
    public static final Parameter2 embeddingModelVersion;
    public static final Parameter2 embeddingDimension;
    public static final Parameter2 chunkerVersion;
    public static final Parameter2 indexSchemaVersion;
    public static final Parameter2 embedding;
    public static final Parameter2[] columns;

    static {
        // Array position and ordinal differ. Positions 1 to 9 hold ordinals 2 to 10, position 10
        // holds chatId with ordinal 23, and positions 11 to 22 match their ordinals.
        Parameter2[] properties = new Parameter2[23];
        // The id descriptor uses the no-argument constructor, unlike every other property.
        Parameter2 id = new Parameter2();
        Parameter2 chunkId = new Parameter2(2, String.class, "chunkId", "chunkId");
        Parameter2 entryId = new Parameter2(3, String.class, "entryId", "entryId");
        sourcePath = new Parameter2(4, String.class, "sourcePath", "sourcePath");
        // int.class and long.class mark primitive columns; chatId alone uses Integer.class, a
        // boxed type that can hold null.
        Class<Integer> intType = int.class;
        Parameter2 chunkIndex = new Parameter2(5, intType, "chunkIndex", "chunkIndex");
        Parameter2 heading = new Parameter2(6, String.class, "heading", "heading");
        Parameter2 text = new Parameter2(7, String.class, "text", "text");
        Parameter2 type = new Parameter2(8, String.class, "type", "type");
        Parameter2 sensitivity = new Parameter2(9, String.class, "sensitivity", "sensitivity");
        Parameter2 source = new Parameter2(10, String.class, "source", "source");
        Parameter2 chatId = new Parameter2(23, Integer.class, "chatId", "chatId");
        Class<Long> longType = long.class;
        Parameter2 createdAt = new Parameter2(11, longType, "createdAt", "createdAt");
        Parameter2 updatedAt = new Parameter2(12, longType, "updatedAt", "updatedAt");
        Parameter2 contentHash = new Parameter2(13, String.class, "contentHash", "contentHash");
        sourceHash = new Parameter2(14, String.class, "sourceHash", "sourceHash");
        corpusGeneration = new Parameter2(15, longType, "corpusGeneration", "corpusGeneration");
        indexFingerprint = new Parameter2(16, String.class, "indexFingerprint", "indexFingerprint");
        embeddingModelId = new Parameter2(17, String.class, "embeddingModelId", "embeddingModelId");
        embeddingModelVersion = new Parameter2(18, String.class, "embeddingModelVersion", "embeddingModelVersion");
        embeddingDimension = new Parameter2(19, intType, "embeddingDimension", "embeddingDimension");
        chunkerVersion = new Parameter2(20, String.class, "chunkerVersion", "chunkerVersion");
        indexSchemaVersion = new Parameter2(21, intType, "indexSchemaVersion", "indexSchemaVersion");
        embedding = new Parameter2(22, float[].class, "embedding", "embedding");
        properties[0] = id;
        properties[1] = chunkId;
        properties[2] = entryId;
        properties[3] = sourcePath;
        properties[4] = chunkIndex;
        properties[5] = heading;
        properties[6] = text;
        properties[7] = type;
        properties[8] = sensitivity;
        properties[9] = source;
        properties[10] = chatId;
        properties[11] = createdAt;
        properties[12] = updatedAt;
        properties[13] = contentHash;
        properties[14] = sourceHash;
        properties[15] = corpusGeneration;
        properties[16] = indexFingerprint;
        properties[17] = embeddingModelId;
        properties[18] = embeddingModelVersion;
        properties[19] = embeddingDimension;
        properties[20] = chunkerVersion;
        properties[21] = indexSchemaVersion;
        properties[22] = embedding;
        // getAllProperties returns this same array, so every caller shares it.
        columns = properties;
    }

    @Override
    public final String getEntityName() {
        return "MemoryVectorChunkEntity";
    }

    @Override
    public final CursorFactory getCursorFactory() {
        // One factory, built once with PlatformAdapter(28), serves every call.
        return factory;
    }

    @Override
    public final Parameter2[] getAllProperties() {
        return columns;
    }

    @Override
    public final Class getEntityClass() {
        return MemoryVectorChunkEntity.class;
    }
}
