/*
 * Reads the platform SDK level once by reflection at class load, leaving null when the lookup
 * fails, yields no Integer, or is not positive.
 */
package unnamed;

public abstract class AndroidSdkVersion {
	public static final Integer sdkVersion;

	static {
		Integer version;
		try {
			Object value = Class.forName("android.os.Build$VERSION")
					.getField("SDK_INT").get(null);
			version = value instanceof Integer ? (Integer) value : null;
		} catch (Throwable e) {
			version = null;
		}
		sdkVersion = version != null && version.intValue() > 0 ? version : null;
	}
}
