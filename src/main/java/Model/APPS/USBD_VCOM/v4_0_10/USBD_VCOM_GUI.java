/*
 * Supplies an AppManifest subclass that is built from a DaveEnv handed unchanged to the base and
 * that keeps no state of its own except a lazily filled ClassInfo cache. Its three this$dist$
 * hooks send dynamic method calls and property reads and writes through Groovy's
 * ScriptBytecodeAdapter, with USBD_VCOM_GUI as the sending class. $getStaticMetaClass gives the
 * meta class of this exact class from that cache. Each super$ method forwards one call, with its
 * arguments untouched, to the inherited method of the same name, so dynamic code holding an
 * instance can still reach the base versions. Where a forwarded call can throw a checked
 * Throwable, it is caught and thrown on as the same object through rethrow$.
 */
package Model.APPS.USBD_VCOM.v4_0_10;

import groovy.lang.Closure;
import groovy.lang.MetaClass;

import ifx.davex.app.manifest.AppManifest;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;

// The APP's GUI class: it holds no widgets, as nothing in the APP uses one.
public class USBD_VCOM_GUI extends AppManifest {
	
	/**
	 * Filled on the first $getStaticMetaClass call made on a plain USBD_VCOM_GUI instance; calls
	 * on a subclass instance return before reaching it, so it only ever holds this class's info.
	 */
	private static ClassInfo $staticClassInfo;
	
	/**
	 * Adds no setup of its own: the whole state of a new instance comes from the base constructor
	 * and env.
	 */
	public USBD_VCOM_GUI(final DaveEnv env) {
		super(env);
	}
	
	/**
	 * args is spread into the argument list at position 0: an array or List of n values gives n
	 * arguments (new Object[0] gives none), and null gives one null argument. Any Throwable from
	 * the call, checked or not, reaches the caller as the same object.
	 */
	public Object this$dist$invoke$3(final String methodName, final Object args) {
		try {
			return ScriptBytecodeAdapter.invokeMethodOnCurrentN(USBD_VCOM_GUI.class, this, methodName, ScriptBytecodeAdapter.despreadList(new Object[0], new Object[] { args }, new int[] { 0 }));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Writes newValue to the named property through the runtime, with this class as sender;
	 * failures pass through unchanged as in the invoke hook above.
	 */
	public void this$dist$set$3(final String propertyName, final Object newValue) {
		try {
			ScriptBytecodeAdapter.setGroovyObjectProperty(newValue, USBD_VCOM_GUI.class, this, propertyName);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Reads the named property the same way as the setter above, so a value written through
	 * this$dist$set$3 can be read back here by the same name.
	 */
	public Object this$dist$get$3(final String propertyName) {
		try {
			return ScriptBytecodeAdapter.getGroovyObjectProperty(USBD_VCOM_GUI.class, this, propertyName);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	// Generated groovy magic.
	protected MetaClass $getStaticMetaClass() {
		// An instance of a subclass gets a meta class built for its own runtime class, and the
		// shared cache is left alone.
		if (getClass() != USBD_VCOM_GUI.class)
			return ScriptBytecodeAdapter.initMetaClass(this);
		// Reading the static field once into a local means the null check and the return use one
		// value, even if another thread writes the field in between.
		ClassInfo localClassInfo = $staticClassInfo;
		if (localClassInfo == null)
			$staticClassInfo = localClassInfo = ClassInfo.getClassInfo(this.getClass());
		return localClassInfo.getMetaClass();
	}
	
	// Bridges used by the Groovy runtime to reach superclass methods.
	public GLabel super$3$GLabel() {
		return super.GLabel();
	}
	
	/**
	 * The two-, three- and four-argument bridges each reach the base overload with the same number
	 * of arguments, so a dynamic call with any of those counts finds a match.
	 */
	public MRequiredApp super$3$MRequiredApp(final String name, final Object uri, final RequiringMode mode, final String version) {
		return super.MRequiredApp(name, uri, mode, version);
	}
	
	/**
	 * Object.finalize is declared to throw Throwable, so this bridge alone among the super$
	 * methods wraps its call and passes the throwable on through rethrow$. The notifyAll bridge
	 * needs no such wrapper.
	 */
	public void super$1$finalize() {
		try {
			super.finalize();
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	public void super$3$addAllDifferentUriConstraint(final List list) {
		super.addAllDifferentUriConstraint(list);
	}
	
	public MRequiredApp super$3$MRequiredApp(final String name, final Object uri, final RequiringMode mode) {
		return super.MRequiredApp(name, uri, mode);
	}
	
	public GMessage super$3$GMessage(final Map map) {
		return super.GMessage(map);
	}
	
	public GFloat super$3$GFloat(final Map map) {
		return super.GFloat(map);
	}
	
	public GWidget super$3$ITab() {
		return super.ITab();
	}
	
	public String super$3$__getInfoFromMap(final String key) {
		return super.__getInfoFromMap(key);
	}
	
	public GString super$3$GString(final Map map) {
		return super.GString(map);
	}
	
	public void super$3$addResourcePropertyConstraint(final MVirtualResourceGroup group, final String property, final Object value, final Object extra) {
		super.addResourcePropertyConstraint(group, property, value, extra);
	}
	
	public GImage super$3$GImage() {
		return super.GImage();
	}
	
	public ArrayList super$3$__getReqApps() {
		return super.__getReqApps();
	}
	
	public GCombo super$3$GCombo(final Map map) {
		return super.GCombo(map);
	}
	
	public MRequiredApp super$3$MRequiredApp(final String name, final Object uri) {
		return super.MRequiredApp(name, uri);
	}
	
	public MF super$3$MF(final Closure closure, final Class type) {
		return super.MF(closure, type);
	}
	
	public GGroup super$3$GGroup() {
		return super.GGroup();
	}
	
	public GImage super$3$GImage(final Map map) {
		return super.GImage(map);
	}
	
	public MVirtualSignal super$3$MVirtualSignal(final MVirtualResourceGroup group, final Object arg0, final Object arg1) {
		return super.MVirtualSignal(group, arg0, arg1);
	}
	
	public void super$3$addConnectionConstraint(final Object source, final Object target) {
		super.addConnectionConstraint(source, target);
	}
	
	public MVirtualResourceGroup super$3$MVirtualResourceGroup(final Object name, final List list) {
		return super.MVirtualResourceGroup(name, list);
	}
	
	public MVirtualSignal super$3$MVirtualSignal(final MVirtualResourceGroup group, final Object arg0, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
		return super.MVirtualSignal(group, arg0, arg1, arg2, arg3, arg4);
	}
	
	public GFloat super$3$GFloat() {
		return super.GFloat();
	}
	
	public void super$3$addAllDifferentUriConstraint(final List list, final Object extra) {
		super.addAllDifferentUriConstraint(list, extra);
	}
	
	public GInterruptPrio super$3$GInterruptPrio(final Map map) {
		return super.GInterruptPrio(map);
	}
	
	public GCombo super$3$GCombo() {
		return super.GCombo();
	}
	
	public MVirtualSignal super$3$MVirtualSignal(final MVirtualResourceGroup group, final Object arg0, final Object arg1, final Object arg2, final Object arg3) {
		return super.MVirtualSignal(group, arg0, arg1, arg2, arg3);
	}
	
	public RArray super$3$RArray(final int size) {
		return super.RArray(size);
	}
	
	public void super$3$__setInfoToMap(final String key, final String value) {
		super.__setInfoToMap(key, value);
	}
	
	public void super$3$addIfAndOnlyIfConstraint(final SolverConstraint first, final SolverConstraint second, final Object extra) {
		super.addIfAndOnlyIfConstraint(first, second, extra);
	}
	
	public GIndexGroup super$3$GIndexGroup(final Map map) {
		return super.GIndexGroup(map);
	}
	
	public GWidget super$3$ITab(final Map map) {
		return super.ITab(map);
	}
	
	public MVirtualResourceGroup super$3$MVirtualResourceGroup(final Object name, final List list, final Object extra) {
		return super.MVirtualResourceGroup(name, list, extra);
	}
	
	public void super$1$notifyAll() {
		super.notifyAll();
	}
	
	/**
	 * These three bridges expose the base class's own this$dist$ hooks, which the $3 hooks at the
	 * top of this class never call.
	 */
	public Object super$3$this$dist$invoke$2(final String name, final Object args) {
		return super.this$dist$invoke$2(name, args);
	}
	
	public String super$3$getInstanceLabel() {
		return super.getInstanceLabel();
	}
	
	public Object super$3$this$dist$get$2(final String name) {
		return super.this$dist$get$2(name);
	}
	
	public void super$3$this$dist$set$2(final String name, final Object value) {
		super.this$dist$set$2(name, value);
	}
	
	public void super$3$addResourcePropertyConstraint(final MVirtualResourceGroup group, final String property, final Object value) {
		super.addResourcePropertyConstraint(group, property, value);
	}
	
	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
		// The cast to T is erased, so nothing is checked at run time and thrown leaves as itself.
		// At each call site Java infers T as RuntimeException, as it does for a type variable used
		// only in a throws clause, so callers declare nothing. The method never returns; its
		// RuntimeException result type lets callers write throw rethrow$(...), so each catch block
		// ends in a throw.
		throw (T) thrown;
	}
	
}
