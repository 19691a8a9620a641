package unnamed;

/** The window parameters handed to ComponentFactory.createWindow; no file calls a member on it. */
public interface WindowParams {
}
