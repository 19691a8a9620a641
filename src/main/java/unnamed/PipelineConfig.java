package unnamed;

import io.ktor.network.tls.TLSRecordType;
import kotlinx.io.Source;

/** A TLS record to write: its record type, the protocol version and the record body. */
public interface PipelineConfig {
    TLSRecordType getType();

    PipelineVersion getVersion();

    /**
     * The record body only; the type and version travel in the record header.
     */
    Source getPacket();
}
