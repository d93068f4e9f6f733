// Stand-in for DAVE 4's manifest API.
package ifx.davex.app.manifest;

import groovy.lang.Closure;
import groovy.lang.GroovyObjectSupport;
import groovy.text.SimpleTemplateEngine;

import ifx.davex.manifest.enumeration.RequiringMode;

import java.io.FileNotFoundException;
import java.io.Writer;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.codehaus.groovy.runtime.InvokerHelper;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;

public class AppManifest extends GroovyObjectSupport {

	public static final RequiringMode RNOTSHARABLE = RequiringMode.NOTSHARABLE;

	// The APP instance the host made last: copy and generate work for it
	private static AppManifest last;

	private final DaveEnv env;
	private final ArrayList<MRequiredApp> reqApps = new ArrayList<>();
	private final List<List<Object>> constraints = new ArrayList<>();
	private final Map<String, String> infoMap = new HashMap<>();

	public AppManifest(final DaveEnv env) {
		this.env = env;
		last = this;
	}

	// Copies a file, or a folder with all it holds, from the APP's folder to the output folder
	public static void copy(final String from, final String to) throws Exception {
		final Path source = Paths.get(source(from).toURI());
		final Path target = last.env.outputFolder.resolve(to);
		Files.createDirectories(last.env.outputFolder);
		try (Stream<Path> paths = Files.walk(source)) {
			for (final Path path : (Iterable<Path>) paths::iterator) {
				final Path copy = target.resolve(source.relativize(path).toString());
				if (Files.isDirectory(path))
					Files.createDirectories(copy);
				else
					Files.copy(path, copy, StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	// Renders a template of the APP's folder, with the APP instance bound as app, into the output folder
	public static void generate(final String template, final String to) throws Exception {
		Files.createDirectories(last.env.outputFolder);
		try (Writer writer = Files.newBufferedWriter(last.env.outputFolder.resolve(to))) {
			new SimpleTemplateEngine().createTemplate(source(template)).make(ScriptBytecodeAdapter.createMap(new Object[] { "app", last })).writeTo(writer);
		}
	}

	private static URL source(final String name) throws FileNotFoundException {
		final URL url = last.getClass().getResource(name);
		if (url == null)
			throw new FileNotFoundException(name);
		return url;
	}

	public GLabel GLabel() {
		return new GLabel();
	}

	public GCombo GCombo() {
		return new GCombo();
	}

	/**
	 * Ignores the map and returns a bare object, as every widget factory here does. DAVE builds
	 * each widget from these named settings.
	 */
	public GCombo GCombo(final Map map) {
		return new GCombo();
	}

	public GFloat GFloat() {
		return new GFloat();
	}

	public GFloat GFloat(final Map map) {
		return new GFloat();
	}

	public GString GString(final Map map) {
		return new GString();
	}

	public GImage GImage() {
		return new GImage();
	}

	public GImage GImage(final Map map) {
		return new GImage();
	}

	public GGroup GGroup() {
		return new GGroup();
	}

	public GMessage GMessage(final Map map) {
		return new GMessage();
	}

	public GIndexGroup GIndexGroup(final Map map) {
		return new GIndexGroup();
	}

	public GInterruptPrio GInterruptPrio(final Map map) {
		return new GInterruptPrio();
	}

	public GWidget ITab() {
		return new GWidget();
	}

	public GWidget ITab(final Map map) {
		return new GWidget();
	}

	/**
	 * Ignores all arguments and returns an empty group, as the signal factories below do. DAVE
	 * uses these arguments to ask for hardware resources.
	 */
	public MVirtualResourceGroup MVirtualResourceGroup(final Object name, final List list) {
		return new MVirtualResourceGroup();
	}

	public MVirtualResourceGroup MVirtualResourceGroup(final Object name, final List list, final Object extra) {
		return new MVirtualResourceGroup();
	}

	public MVirtualSignal MVirtualSignal(final MVirtualResourceGroup group, final Object arg0, final Object arg1) {
		return new MVirtualSignal();
	}

	public MVirtualSignal MVirtualSignal(final MVirtualResourceGroup group, final Object arg0, final Object arg1, final Object arg2, final Object arg3) {
		return new MVirtualSignal();
	}

	public MVirtualSignal MVirtualSignal(final MVirtualResourceGroup group, final Object arg0, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
		return new MVirtualSignal();
	}

	public RArray RArray(final int size) {
		return new RArray();
	}

	public MF MF(final Closure closure, final Class type) {
		return new MF();
	}

	public MRequiredApp MRequiredApp(final String name, final Object uri) {
		return MRequiredApp(name, uri, null);
	}

	public MRequiredApp MRequiredApp(final String name, final Object uri, final RequiringMode mode) {
		return MRequiredApp(name, uri, mode, null);
	}

	public MRequiredApp MRequiredApp(final String name, final Object uri, final RequiringMode mode, final String version) {
		final MRequiredApp app = new MRequiredApp(name, uri, mode, version);
		reqApps.add(app);
		return app;
	}

	public ArrayList<MRequiredApp> __getReqApps() {
		return reqApps;
	}

	public void addAllDifferentUriConstraint(final List list) {
		constraints.add(Arrays.asList(list));
	}

	public void addAllDifferentUriConstraint(final List list, final Object extra) {
		constraints.add(Arrays.asList(list, extra));
	}

	public void addResourcePropertyConstraint(final MVirtualResourceGroup group, final String property, final Object value) {
		constraints.add(Arrays.asList(group, property, value));
	}

	public void addResourcePropertyConstraint(final MVirtualResourceGroup group, final String property, final Object value, final Object extra) {
		constraints.add(Arrays.asList(group, property, value, extra));
	}

	public void addConnectionConstraint(final Object source, final Object target) {
		constraints.add(Arrays.asList(source, target));
	}

	public void addIfAndOnlyIfConstraint(final SolverConstraint first, final SolverConstraint second, final Object extra) {
		constraints.add(Arrays.asList(first, second, extra));
	}

	public void __setInfoToMap(final String key, final String value) {
		infoMap.put(key, value);
	}

	public String __getInfoFromMap(final String key) {
		return infoMap.get(key);
	}

	public String getInstanceLabel() {
		return env.instanceLabel;
	}

	public Object this$dist$invoke$2(final String name, final Object args) {
		return InvokerHelper.invokeMethod(this, name, args);
	}

	public Object this$dist$get$2(final String name) {
		return InvokerHelper.getProperty(this, name);
	}

	public void this$dist$set$2(final String name, final Object value) {
		InvokerHelper.setProperty(this, name, value);
	}
}
