/*
 * Callback pair that HAP1000_Uploader implements to receive either a cancel or a username and
 * password.
 */
package solrefen;

interface HAP1000_upload_interface {
	public void cancelPassword();	
	public void setPassword(String username, String password);
}
