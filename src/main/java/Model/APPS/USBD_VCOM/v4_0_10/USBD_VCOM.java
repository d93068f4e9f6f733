/*
 * Describes a USB virtual COM port APP to its configuration host. Static fields hold the APP's
 * metadata, and the constructor declares one required USBD APP. generateFiles emits the APP's
 * sources by copying fixed files and directories and by expanding templates. Every Groovy dynamic
 * call here goes through a shared call-site array whose slot indices are fixed by the name table
 * in $createCallSiteArray_1: the constructor uses slots 0 and 1, and generateFiles uses slots 2 to
 * 9. The remaining methods are Groovy runtime plumbing: property and method dispatch helpers,
 * metaclass lookup, and bridges that let the runtime reach superclass methods.
 */
package Model.APPS.USBD_VCOM.v4_0_10;

import groovy.lang.Closure;
import groovy.lang.MetaClass;

import ifx.davex.app.manifest.DaveEnv;
import ifx.davex.app.manifest.GCombo;
import ifx.davex.app.manifest.GFloat;
import ifx.davex.app.manifest.GGroup;
import ifx.davex.app.manifest.GImage;
import ifx.davex.app.manifest.GIndexGroup;
import ifx.davex.app.manifest.GInterruptPrio;
import ifx.davex.app.manifest.GLabel;
import ifx.davex.app.manifest.GMessage;
import ifx.davex.app.manifest.GString;
import ifx.davex.app.manifest.GWidget;
import ifx.davex.app.manifest.MF;
import ifx.davex.app.manifest.MRequiredApp;
import ifx.davex.app.manifest.MVirtualResourceGroup;
import ifx.davex.app.manifest.MVirtualSignal;
import ifx.davex.app.manifest.RArray;
import ifx.davex.app.manifest.SolverConstraint;
import ifx.davex.manifest.enumeration.RequiringMode;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;

public class USBD_VCOM extends USBD_VCOM_GUI {

	// Reset the call site cache before the static properties are set
	static {
		// __$swapInit builds the array and then drops it, so the first real dynamic call rebuilds
		// it from the name table.
		__$swapInit();
	}

	/**
	 * Metadata lives in public static fields, so any setter below changes it for every instance
	 * and for every later read, not just for one object.
	 */
	public static Object version = "4.0.10";
	public static Object categoriesDescription = ScriptBytecodeAdapter.createList(new Object[] { "Communication/USB/Device" });
	public static Object minDaveVersion = "4.0.0";
	public static Object keywords = ScriptBytecodeAdapter.createList(new Object[] { "USB VCOM Driver", "usbd_vcom", "vcom", "CDC", "all", "USB CDC Class" });
	/**
	 * createMap reads the flat array as alternating keys and values, giving eight pairs. Each key
	 * is a device ID pattern written with regex-style character classes and alternation, and each
	 * maps to "1.0.0".
	 */
	public static Object softwareIDs = ScriptBytecodeAdapter.createMap(new Object[] { "XMC4.8.00.*.*", "1.0.0", "XMC4.7.00.*.*", "1.0.0", "XMC4.5.00.(E144|F144|F100).*", "1.0.0", "XMC4.[4-5].02.F100.*", "1.0.0", "XMC4.4.00.(F100|F64).*", "1.0.0", "XMC4.4.02.F64.*", "1.0.0", "XMC4.3.*.*.*", "1.0.0", "XMC4.[1-2].00.(Q48|F64).*", "1.0.0" });
	/**
	 * These flags are boxed Booleans stored in Object fields, so readers get a Boolean rather than
	 * a primitive.
	 */
	public static Object singleton = true;
	public static Object initProvider = true;
	public static Object deprecated = false;
	public static Object sharable = false;
	public static Object description = "USB virtual COM port application. This APP implements the VCOM over USB CDC class driver.";
	
	// Required Apps
	private MRequiredApp ra_usbd;
	
	/**
	 * Cache for $getStaticMetaClass, filled on the first call made from an instance of exactly
	 * this class.
	 */
	private static ClassInfo $staticClassInfo;
	
	public static transient boolean __$stMC;
	
	/**
	 * Held softly, so the garbage collector may clear it under memory pressure; $getCallSiteArray
	 * rebuilds it when that happens.
	 */
	private static SoftReference $callSiteArray;
	
	public USBD_VCOM(final DaveEnv env) throws Throwable {
		// The superclass constructor runs first with env; only then is the required-app
		// declaration made and stored in ra_usbd.
		super(env);
		// Fetched once and reused for both slots: slot 0 resolves to MRequiredApp on this object,
		// and slot 1 reads this object's RNOTSHARABLE property, which becomes the requiring mode.
		final CallSite[] callsiteArray = $getCallSiteArray();
		
		// Requires a non-sharable USBD APP instance
		ra_usbd = (MRequiredApp) ScriptBytecodeAdapter.castToType(callsiteArray[0].callCurrent(this, "USBD", "usbd", callsiteArray[1].callGroovyObjectGetProperty(this), "4.0.2"), MRequiredApp.class);
	}
	
	public static Object generateFiles() throws Throwable {
		// Slots 2 to 9 must line up with the copy and generate names in $createCallSiteArray_1.
		// Each call passes an input name and then an output name; generate turns a .tmpl input
		// into a differently named output, for example usbd_vcom_confc.tmpl into usbd_vcom_conf.c.
		$getCallSiteArray()[2].callStatic(USBD_VCOM.class, "usbd_vcom.h", "usbd_vcom.h");
		$getCallSiteArray()[3].callStatic(USBD_VCOM.class, "usbd_vcom.c", "usbd_vcom.c");
		$getCallSiteArray()[4].callStatic(USBD_VCOM.class, "usbd_vcom_confc.tmpl", "usbd_vcom_conf.c");
		$getCallSiteArray()[5].callStatic(USBD_VCOM.class, "usbd_vcom_confh.tmpl", "usbd_vcom_conf.h");
		$getCallSiteArray()[6].callStatic(USBD_VCOM.class, "usbd_vcom_externh.tmpl", "usbd_vcom_extern.h");
		// virtual_com, class_driver and inf use the same name on both sides, as the two plain
		// usbd_vcom sources do.
		$getCallSiteArray()[7].callStatic(USBD_VCOM.class, "virtual_com", "virtual_com");
		$getCallSiteArray()[8].callStatic(USBD_VCOM.class, "class_driver", "class_driver");
		// Only the result of this last copy is returned to the caller.
		return $getCallSiteArray()[9].callStatic(USBD_VCOM.class, "inf", "inf");
	}
	
	public Object this$dist$invoke$4(final String methodName, final Object args) throws Throwable {
		$getCallSiteArray();
		// A GString with empty text parts on both sides of methodName yields the name itself, so
		// "open" stays "open". despreadList with spread index 0 expands args into the call's
		// argument list instead of passing it as one value.
		return ScriptBytecodeAdapter.invokeMethodOnCurrentN(USBD_VCOM.class, this, ShortTypeHandling.castToString(new GStringImpl(new Object[] { methodName }, new String[] { "", "" })), ScriptBytecodeAdapter.despreadList(new Object[0], new Object[] { args }, new int[] { 0 }));
	}
	
	public void this$dist$set$4(final String propertyName, final Object newValue) throws Throwable {
		$getCallSiteArray();
		// Uses the same name conversion as the invoke helper; the runtime call takes the new value
		// before the target object and name.
		ScriptBytecodeAdapter.setGroovyObjectProperty(newValue, USBD_VCOM.class, this, ShortTypeHandling.castToString(new GStringImpl(new Object[] { propertyName }, new String[] { "", "" })));
	}
	
	public Object this$dist$get$4(final String propertyName) throws Throwable {
		$getCallSiteArray();
		return ScriptBytecodeAdapter.getGroovyObjectProperty(USBD_VCOM.class, this, ShortTypeHandling.castToString(new GStringImpl(new Object[] { propertyName }, new String[] { "", "" })));
	}
	
	// Generated groovy magic.
	@Override
	protected MetaClass $getStaticMetaClass() {
		// A subclass gets its metaclass from the runtime rather than from this class's cached
		// ClassInfo.
		if (getClass() != USBD_VCOM.class)
			return ScriptBytecodeAdapter.initMetaClass(this);
		ClassInfo localClassInfo = $staticClassInfo;
		if (localClassInfo == null)
			$staticClassInfo = localClassInfo = ClassInfo.getClassInfo(this.getClass());
		return localClassInfo.getMetaClass();
	}
	
	public static void __$swapInit() {
		// Creating and then discarding the array leaves $callSiteArray null, so the next
		// $getCallSiteArray call builds a fresh one.
		$getCallSiteArray();
		$callSiteArray = null;
	}
	
	public Object getVersion() {
		return version;
	}
	
	public void setVersion(final Object val) {
		// Writes the static field, so every instance sees the change.
		version = val;
	}
		
		
	public Object getCategoriesDescription() {
		return categoriesDescription;
	}
	
	public void setCategoriesDescription(final Object val) {
		categoriesDescription = val;
	}
		
		
	public Object getMinDaveVersion() {
		return minDaveVersion;
	}
	
	public void setMinDaveVersion(final Object val) {
		minDaveVersion = val;
	}
		
		
	public Object getKeywords() {
		return keywords;
	}
	
	public void setKeywords(final Object val) {
		keywords = val;
	}
		
		
	public Object getSoftwareIDs() {
		return softwareIDs;
	}
	
	public void setSoftwareIDs(final Object val) {
		softwareIDs = val;
	}
		
		
	public Object getSingleton() {
		return singleton;
	}
	
	public void setSingleton(final Object val) {
		singleton = val;
	}
		
		
	public Object getInitProvider() {
		return initProvider;
	}
	
	public void setInitProvider(final Object val) {
		initProvider = val;
	}
		
		
	public Object getDeprecated() {
		return deprecated;
	}
	
	public void setDeprecated(final Object val) {
		deprecated = val;
	}
		
		
	public Object getSharable() {
		return sharable;
	}
	
	public void setSharable(final Object val) {
		sharable = val;
	}
		
		
	public Object getDescription() {
		return description;
	}
	
	public void setDescription(final Object val) {
		description = val;
	}
		
		
	/**
	 * ra_usbd is the only instance field; the constructor sets it and this setter may replace it.
	 */
	public MRequiredApp getRa_usbd() {
		return ra_usbd;
	}
	
	public void setRa_usbd(final MRequiredApp val) {
		ra_usbd = val;
	}
	
	// Bridges used by the Groovy runtime to reach superclass methods.
	@Override
	public GLabel super$3$GLabel() {
		// Each super$ bridge only forwards to the superclass method of the same name, so the
		// Groovy runtime can call the inherited implementation even where this class overrides it.
		return super.GLabel();
	}
	
	@Override
	public MRequiredApp super$3$MRequiredApp(final String name, final Object uri, final RequiringMode mode, final String version) {
		return super.MRequiredApp(name, uri, mode, version);
	}
	
	@Override
	public void super$1$finalize() {
		try {
			// finalize, clone and wait declare checked exceptions; rethrow$ passes any Throwable
			// on unchanged without a throws clause on the bridge.
			super.finalize();
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	@Override
	public void super$3$addAllDifferentUriConstraint(final List list) {
		super.addAllDifferentUriConstraint(list);
	}
	
	public Object super$2$invokeMethod(final String name, final Object args) {
		return super.invokeMethod(name, args);
	}
	
	@Override
	public MRequiredApp super$3$MRequiredApp(final String name, final Object uri, final RequiringMode mode) {
		return super.MRequiredApp(name, uri, mode);
	}
	
	@Override
	public GMessage super$3$GMessage(final Map map) {
		return super.GMessage(map);
	}
	
	@Override
	public GFloat super$3$GFloat(final Map map) {
		return super.GFloat(map);
	}
	
	public Object super$4$super$3$this$dist$invoke$2(final String name, final Object args) {
		// These two-level bridges forward to a bridge already defined in the superclass, not to
		// the target method itself.
		return super.super$3$this$dist$invoke$2(name, args);
	}
	
	@Override
	public GWidget super$3$ITab() {
		return super.ITab();
	}
	
	@Override
	public String super$3$__getInfoFromMap(final String key) {
		return super.__getInfoFromMap(key);
	}
	
	@Override
	public GString super$3$GString(final Map map) {
		return super.GString(map);
	}
	
	@Override
	public void super$3$addResourcePropertyConstraint(final MVirtualResourceGroup group, final String property, final Object value, final Object extra) {
		super.addResourcePropertyConstraint(group, property, value, extra);
	}
	
	@Override
	public GImage super$3$GImage() {
		return super.GImage();
	}
	
	public int super$1$hashCode() {
		return super.hashCode();
	}
	
	@Override
	public ArrayList super$3$__getReqApps() {
		return super.__getReqApps();
	}
	
	@Override
	public GCombo super$3$GCombo(final Map map) {
		return super.GCombo(map);
	}
	
	@Override
	public MRequiredApp super$3$MRequiredApp(final String name, final Object uri) {
		return super.MRequiredApp(name, uri);
	}
	
	public Object super$1$clone() {
		try {
			return super.clone();
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	@Override
	public MF super$3$MF(final Closure closure, final Class type) {
		return super.MF(closure, type);
	}
	
	@Override
	public GGroup super$3$GGroup() {
		return super.GGroup();
	}
	
	@Override
	public GImage super$3$GImage(final Map map) {
		return super.GImage(map);
	}
	
	@Override
	public MVirtualSignal super$3$MVirtualSignal(final MVirtualResourceGroup group, final Object arg0, final Object arg1) {
		return super.MVirtualSignal(group, arg0, arg1);
	}
	
	public Object super$4$super$3$this$dist$get$2(final String name) {
		return super.super$3$this$dist$get$2(name);
	}
	
	@Override
	public void super$3$addConnectionConstraint(final Object source, final Object target) {
		super.addConnectionConstraint(source, target);
	}
	
	@Override
	public MVirtualResourceGroup super$3$MVirtualResourceGroup(final Object name, final List list) {
		return super.MVirtualResourceGroup(name, list);
	}
	
	@Override
	public MVirtualSignal super$3$MVirtualSignal(final MVirtualResourceGroup group, final Object arg0, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
		return super.MVirtualSignal(group, arg0, arg1, arg2, arg3, arg4);
	}
	
	public void super$4$this$dist$set$3(final String name, final Object value) {
		super.this$dist$set$3(name, value);
	}
	
	@Override
	public GFloat super$3$GFloat() {
		return super.GFloat();
	}
	
	public void super$4$super$3$this$dist$set$2(final String name, final Object value) {
		super.super$3$this$dist$set$2(name, value);
	}
	
	@Override
	public void super$3$addAllDifferentUriConstraint(final List list, final Object extra) {
		super.addAllDifferentUriConstraint(list, extra);
	}
	
	@Override
	public GInterruptPrio super$3$GInterruptPrio(final Map map) {
		return super.GInterruptPrio(map);
	}
	
	@Override
	public GCombo super$3$GCombo() {
		return super.GCombo();
	}
	
	@Override
	public MVirtualSignal super$3$MVirtualSignal(final MVirtualResourceGroup group, final Object arg0, final Object arg1, final Object arg2, final Object arg3) {
		return super.MVirtualSignal(group, arg0, arg1, arg2, arg3);
	}
	
	public void super$1$wait(final long millis, final int nanos) {
		try {
			super.wait(millis, nanos);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	@Override
	public RArray super$3$RArray(final int size) {
		return super.RArray(size);
	}
	
	@Override
	public void super$3$__setInfoToMap(final String key, final String value) {
		super.__setInfoToMap(key, value);
	}
	
	@Override
	public void super$3$addIfAndOnlyIfConstraint(final SolverConstraint first, final SolverConstraint second, final Object extra) {
		super.addIfAndOnlyIfConstraint(first, second, extra);
	}
	
	@Override
	public GIndexGroup super$3$GIndexGroup(final Map map) {
		return super.GIndexGroup(map);
	}
	
	@Override
	public GWidget super$3$ITab(final Map map) {
		return super.ITab(map);
	}
	
	@Override
	public MVirtualResourceGroup super$3$MVirtualResourceGroup(final Object name, final List list, final Object extra) {
		return super.MVirtualResourceGroup(name, list, extra);
	}
	
	@Override
	public void super$1$notifyAll() {
		super.notifyAll();
	}
	
	@Override
	public Object super$3$this$dist$invoke$2(final String name, final Object args) {
		return super.this$dist$invoke$2(name, args);
	}
	
	@Override
	public String super$3$getInstanceLabel() {
		return super.getInstanceLabel();
	}
	
	@Override
	public Object super$3$this$dist$get$2(final String name) {
		return super.this$dist$get$2(name);
	}
	
	public Object super$4$this$dist$invoke$3(final String name, final Object args) {
		return super.this$dist$invoke$3(name, args);
	}
	
	@Override
	public void super$3$this$dist$set$2(final String name, final Object value) {
		super.this$dist$set$2(name, value);
	}
	
	@Override
	public void super$3$addResourcePropertyConstraint(final MVirtualResourceGroup group, final String property, final Object value) {
		super.addResourcePropertyConstraint(group, property, value);
	}
	
	public MetaClass super$4$$getStaticMetaClass() {
		return super.$getStaticMetaClass();
	}
	
	public Object super$4$this$dist$get$3(final String name) {
		return super.this$dist$get$3(name);
	}
	
	private static void $createCallSiteArray_1(final String[] names) {
		// Index order is a contract: 0 and 1 serve the constructor, and 2 to 9 serve
		// generateFiles' eight output calls in order. Adding a call means adding its name here and
		// growing the array size in $createCallSiteArray.
		names[0] = "MRequiredApp";
		names[1] = "RNOTSHARABLE";
		names[2] = "copy";
		names[3] = "copy";
		names[4] = "generate";
		names[5] = "generate";
		names[6] = "generate";
		names[7] = "copy";
		names[8] = "copy";
		names[9] = "copy";
	}
	
	private static CallSiteArray $createCallSiteArray() {
		// Size 10 matches indices 0 to 9; an index past the end would fail when the array is
		// filled.
		String[] names = new String[10];
		$createCallSiteArray_1(names);
		return new CallSiteArray(USBD_VCOM.class, names);
	}
	
	private static CallSite[] $getCallSiteArray() {
		CallSiteArray array;
		// The array is rebuilt when it was never created, after __$swapInit reset it, or after the
		// garbage collector cleared the SoftReference.
		if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
			array = $createCallSiteArray();
			$callSiteArray = new SoftReference<>(array);
		}
		// Returns the backing array itself, which every caller shares until the next rebuild.
		return array.array;
	}
	
	static Class class$(final String className) {
		try {
			// A missing class becomes NoClassDefFoundError carrying the same message, an unchecked
			// error callers need not declare.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
		// The cast to T is erased, so this throws the original object with its own type. Callers
		// write throw rethrow$(...) so the compiler sees that path end, even though the method
		// never returns normally.
		throw (T) thrown;
	}
	
}
