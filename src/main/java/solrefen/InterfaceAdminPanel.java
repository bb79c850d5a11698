/*
 * Callbacks that report a user added or edited, each with name, password, level and status.
 */
package solrefen;

public interface InterfaceAdminPanel {
	public void addedUser(String userName, String password, int level, int status);
	public void editedUser(String userName, String password, int level, int status);
}
