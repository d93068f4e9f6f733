/*
 * Tests a USBD_VCOM instance made fresh for each test over a DaveEnv labelled USBD_VCOM_0, whose
 * output folder is a temporary folder. The checks cover the USBD app it requires, its descriptive
 * properties read and written through Groovy, its dynamic dispatch hooks and bridges, and the
 * files that generateFiles writes. The last test also needs gcc on the path to syntax-check the
 * generated C sources.
 */
package Model.APPS.USBD_VCOM.v4_0_10;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ifx.davex.app.manifest.DaveEnv;
import ifx.davex.app.manifest.MRequiredApp;
import ifx.davex.manifest.enumeration.RequiringMode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class USBD_VCOMTest {

	/**
	 * JUnit creates a new folder before each test and deletes it afterwards, so files generated in
	 * one test are never seen by another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// The APP as DAVE makes it
	private USBD_VCOM app() throws Throwable {
		return new USBD_VCOM(new DaveEnv("USBD_VCOM_0", folder.getRoot().toPath()));
	}

	@Test
	public void loadingRequiresANotSharableUsbd() throws Throwable {
		final USBD_VCOM app = app();
		final MRequiredApp usbd = app.getRa_usbd();
		assertEquals(Arrays.asList("USBD", "usbd", RequiringMode.NOTSHARABLE, "4.0.2"), Arrays.asList(usbd.name, usbd.uri, usbd.mode, usbd.version));
		// The list must hold exactly this one app, so loading the APP registers no other required
		// app.
		assertEquals(Arrays.asList(usbd), app.__getReqApps());
	}

	@Test
	public void descriptionIsReadAndSetThroughGroovy() throws Throwable {
		final USBD_VCOM app = app();
		assertEquals("4.0.10", app.getProperty("version"));
		assertEquals(Arrays.asList("Communication/USB/Device"), app.getProperty("categoriesDescription"));
		assertEquals(Arrays.asList("USB VCOM Driver", "usbd_vcom", "vcom", "CDC", "all", "USB CDC Class"), app.getProperty("keywords"));
		// Key order is compared, so the softwareIDs map must keep its entries in the order they
		// were written.
		assertEquals(Arrays.asList("XMC4.8.00.*.*", "XMC4.7.00.*.*", "XMC4.5.00.(E144|F144|F100).*", "XMC4.[4-5].02.F100.*", "XMC4.4.00.(F100|F64).*", "XMC4.4.02.F64.*", "XMC4.3.*.*.*", "XMC4.[1-2].00.(Q48|F64).*"), Arrays.asList(((Map) app.getProperty("softwareIDs")).keySet().toArray()));
		final Object description = app.getProperty("description");
		app.setProperty("description", "changed");
		try {
			assertEquals("changed", app.getProperty("description"));
		} finally {
			// Restored in finally, so the original description comes back even when the assertion
			// fails.
			app.setProperty("description", description);
		}
	}

	@Test
	public void dynamicAccessReachesTheAppByName() throws Throwable {
		final USBD_VCOM app = app();
		final MRequiredApp other = new MRequiredApp("USBD", "usbd", null, "4.0.3");
		assertEquals("USBD_VCOM_0", app.this$dist$invoke$4("getInstanceLabel", new Object[0]));
		app.this$dist$set$4("ra_usbd", other);
		assertEquals(other, app.this$dist$get$4("ra_usbd"));
	}

	@Test
	public void bridgesReachTheManifestBase() throws Throwable {
		final USBD_VCOM app = app();
		app.super$3$__setInfoToMap("key", "value");
		assertEquals("value", app.super$3$__getInfoFromMap("key"));
		// A second app registered through the bridge must follow ra_usbd, so __getReqApps is
		// expected in registration order.
		final MRequiredApp other = app.super$3$MRequiredApp("OTHER", "other");
		assertEquals(Arrays.asList(app.getRa_usbd(), other), app.__getReqApps());
		assertEquals("4.0.10", app.super$4$super$3$this$dist$get$2("version"));
	}

	@Test
	public void generateFilesWritesTheSourcesIntoTheOutputFolder() throws Throwable {
		// The instance is not kept because generateFiles is static; the checks below expect the
		// files in that instance's output folder.
		app();
		USBD_VCOM.generateFiles();
		final Path out = folder.getRoot().toPath();
		for (final String name : new String[] { "usbd_vcom.h", "usbd_vcom_conf.h", "virtual_com/descriptors.c", "class_driver/cdc.h", "inf/usbd_vcom.inf" })
			assertTrue(name, Files.isRegularFile(out.resolve(name)));
		// usbd_vcom.c must match, byte for byte, the resource beside the USBD_VCOM class, while
		// the conf and extern files must be rendered with the instance label.
		assertArrayEquals(Files.readAllBytes(Paths.get(USBD_VCOM.class.getResource("usbd_vcom.c").toURI())), Files.readAllBytes(out.resolve("usbd_vcom.c")));
		assertTrue(Files.readString(out.resolve("usbd_vcom_conf.c")).contains("USBD_VCOM_t USBD_VCOM_0 ="));
		assertTrue(Files.readString(out.resolve("usbd_vcom_extern.h")).contains("extern USBD_VCOM_t USBD_VCOM_0;"));
		// Runs in the output folder because both file names are relative. -fsyntax-only checks the
		// sources without writing object files, and exit code 0 means both passed.
		assertEquals(0, new ProcessBuilder("gcc", "-fsyntax-only", "usbd_vcom.c", "usbd_vcom_conf.c").directory(folder.getRoot()).inheritIO().start().waitFor());
	}
}
