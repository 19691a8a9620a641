package unnamed;

/**
 * The params of elicitation/create: either the form variant ({@link ElicitRequestFormParams},
 * mode "form" or no mode) or the URL variant ({@link ElicitRequestUrlParams}, mode "url");
 * ElicitationSerializerSelector picks the variant from the "mode" member.
 */
public interface ElicitRequestParams extends RequestParamsType {
    String getMessage();
}
