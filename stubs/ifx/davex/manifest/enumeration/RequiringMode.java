// Stand-in for DAVE 4's manifest API.
package ifx.davex.manifest.enumeration;

public enum RequiringMode {
	NOTSHARABLE
}
