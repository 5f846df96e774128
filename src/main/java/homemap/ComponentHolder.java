package homemap;

/**
 * Holds one final reference. Null is stored as given.
 */
public final class ComponentHolder {
	public final pa.e_2 component;

	public ComponentHolder(final pa.e_2 component) {
		this.component = component;
	}
}
