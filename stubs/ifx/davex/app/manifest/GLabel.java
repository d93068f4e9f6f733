// Stand-in for DAVE 4's manifest API.
package ifx.davex.app.manifest;

public class GLabel {
}
