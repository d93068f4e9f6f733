// Stand-in for DAVE 4's manifest API.
package ifx.davex.app.manifest;

import java.nio.file.Path;

public class DaveEnv {

	public final String instanceLabel;
	public final Path outputFolder;

	public DaveEnv(final String instanceLabel, final Path outputFolder) {
		this.instanceLabel = instanceLabel;
		this.outputFolder = outputFolder;
	}
}
