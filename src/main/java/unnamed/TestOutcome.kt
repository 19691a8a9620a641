package unnamed

/** The result of "test server" shown in the MCP server editor: [TestSucceeded] or [TestFailed]. */
sealed interface TestOutcome
