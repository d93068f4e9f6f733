// Stand-in for the DAVE IDE: loads the USBD_VCOM APP as DAVE does and generates its files.
package ifx.davex;

import Model.APPS.USBD_VCOM.v4_0_10.USBD_VCOM;

import ifx.davex.app.manifest.DaveEnv;
import ifx.davex.app.manifest.MRequiredApp;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

public class Dave {

	// Arguments: the APP's instance label and the output folder
	public static void main(final String[] args) throws Throwable {
		final DaveEnv env = new DaveEnv(args[0], Paths.get(args[1]));
		final USBD_VCOM app = new USBD_VCOM(env);
		for (final String name : new String[] { "version", "description", "categoriesDescription", "keywords", "minDaveVersion", "softwareIDs", "singleton", "initProvider", "deprecated", "sharable" })
			System.out.println(name + ": " + app.getProperty(name));
		for (final MRequiredApp required : app.__getReqApps())
			System.out.println("requires " + required.name + ": uri " + required.uri + ", " + required.mode + ", version " + required.version);
		USBD_VCOM.generateFiles();
		try (Stream<Path> files = Files.walk(env.outputFolder)) {
			files.filter(Files::isRegularFile).forEach(file -> System.out.println("generated " + file));
		}
	}
}
