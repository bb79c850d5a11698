package solrefen;

public interface InterfaceAdminPanel {
	public void addedUser(String userName, String privilege, int num1, int num2);
	public void editedUser(String userName, String privilege, int num1, int num2);
}
