/*
 * Holds two lists that each pair a model identifier string with an integer limit: one list for one
 * family of models and one for models from other providers. Entries keep the order written here.
 * Several entries share a leading prefix, such as a bare name followed by longer dashed names, so
 * this order matters to any code that matches names by prefix.
 */
package unnamed;

import java.util.List;

public abstract class ModelContextLimits {

    public static final List OPENAI_LIMITS = ListHelpers.listOf(new GenericPair[]{new GenericPair("gpt-5.4", 1000000), new GenericPair("gpt-5.3", 400000), new GenericPair("gpt-5.2", 400000), new GenericPair("gpt-5", 400000), new GenericPair("gpt-4.1", 1047576), new GenericPair("gpt-4o", 128000), new GenericPair("o4", 200000), new GenericPair("o3", 200000), new GenericPair("o1", 200000), new GenericPair("gpt-4-turbo", 128000), new GenericPair("gpt-4", 8192), new GenericPair("gpt-3.5-turbo", 16385)});

    public static final List OTHER_LIMITS = ListHelpers.listOf(new GenericPair[]{new GenericPair("deepseek-v4-flash", 1000000), new GenericPair("deepseek-v4-pro", 1000000), new GenericPair("deepseek-reasoner", 65536), new GenericPair("deepseek-chat", 65536), new GenericPair("qwen3", 32768), new GenericPair("qwen2.5", 32768), new GenericPair("glm-4", 128000), new GenericPair("kimi-k2", 128000), new GenericPair("moonshot-v1-128k", 128000), new GenericPair("moonshot-v1-32k", 32768), new GenericPair("moonshot-v1-8k", 8192)});
}
