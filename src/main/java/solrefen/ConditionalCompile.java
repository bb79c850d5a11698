/*
 * Compile-time switches: four customer codes, the selected CUSTOMER, and the DEBUG and
 * FILTER_MODEL flags.
 */
package solrefen;

public interface ConditionalCompile {
	public static final int DORADO = 0;
	public static final int MELBEREL = 1;
	public static final int ALLNET = 2;
	public static final int EMPLUS = 3;

	public static final boolean DEBUG = false;
	public static final boolean FILTER_MODEL = true;
	public static final int CUSTOMER = ALLNET;

}
