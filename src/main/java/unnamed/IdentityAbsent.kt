package unnamed

/** No model was chosen: the resolver takes the first eligible enabled model. */
object IdentityAbsent : ModelIdentity
