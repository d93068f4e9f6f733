// Stand-in for DAVE 4's manifest API.
package ifx.davex.app.manifest;

import ifx.davex.manifest.enumeration.RequiringMode;

public class MRequiredApp {

	public final String name;
	public final Object uri;
	public final RequiringMode mode;
	public final String version;

	public MRequiredApp(final String name, final Object uri, final RequiringMode mode, final String version) {
		this.name = name;
		this.uri = uri;
		this.mode = mode;
		this.version = version;
	}
}
