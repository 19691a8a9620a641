package unnamed

/** A catalog entry's discovery data (exposure, intent tags, companion tools, priority). */
typealias ToolSecurityPolicyHolder = ToolDiscoveryMetadata
