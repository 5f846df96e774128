/*
 * Keeps one Dagger InstanceFactory in a final field and nothing else.
 */
package homemap;

public final class ComponentHolder {
	public final dagger.internal.InstanceFactory component;

	public ComponentHolder(final dagger.internal.InstanceFactory component) {
		this.component = component;
	}
}
