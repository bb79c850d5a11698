/*
 * Runs an embedded Apache FtpServer for the firmware user. The constructor builds a user manager
 * backed by a properties file with salted password encryption, then saves that user with its home
 * directory. startServer builds a server from that manager, stopping any running one first. Save
 * and start failures are silently ignored, so the server may not be running after startServer
 * returns.
 */
package solrefen;

import java.io.File;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.SaltedPasswordEncryptor;
import org.apache.ftpserver.usermanager.impl.BaseUser;

public class FTPServer {

    UserManager um=null;
    FtpServer server=null;    
    
    public FTPServer(){
        PropertiesUserManagerFactory userManagerFactory = new PropertiesUserManagerFactory();
        userManagerFactory.setFile(new File("bin/myusers.properties"));
        userManagerFactory.setPasswordEncryptor(new SaltedPasswordEncryptor());

        um = userManagerFactory.createUserManager();

        BaseUser user = new BaseUser();
        user.setName("fwuser");
        user.setPassword(ConstantClass.FTP_PWD);
        user.setHomeDirectory(ConstantClass.FILE_HOME_DIR);

        try {
            um.save(user);
        } catch(FtpException ex1){
        }
    }    
    public void startServer(){
        
        if (server!=null && server.isStopped() == false){
            stopServer();
        }
        
        FtpServerFactory serverFactory = new FtpServerFactory();
        
        serverFactory.setUserManager(um);
        
        
        // A new server is created on every start rather than restarting the stopped one.
        server = serverFactory.createServer();
        try {
            server.start();
        } catch (FtpException ex) {
            
        }
    }
    
    public void stopServer(){
        
        if (server == null)
            return;
        if (server.isStopped() == false)
            server.stop();
    }
    
}
