/*
 * Uploads a file to a device over SNMP in parts of at most 7500 bytes, each sent Base64-encoded as
 * a string value. run reads part one first. It then sets the clear-command OID to 1 and stops
 * unless that set returns 0. After that it sets the file-content OID once per part, in file order,
 * reopening the file and skipping to each later part. Progress goes to iu: setMax gets the part
 * count before any sending, setProgress follows each part, and setProgressDone runs in finally. A
 * failed set or an exception shows an error dialog owned by iu.getOwn() and ends the upload.
 */
package solrefen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.apache.commons.codec.binary.Base64;

class UploadThread extends Thread{
	String ip;
	File file;
	InterfaceUpload iu;
	public UploadThread(String ip,File file,InterfaceUpload iu){
		this.ip = ip;
		this.file = file;
		this.iu = iu;
	}	
	public void run(){
		// Part size in raw bytes, before Base64 encoding. For example, t = 16000 gives parts of
		// 7500, 7500 and a last part of 1000, so parts = 3.
		int MAX_FILE_SIZE = 7500;
		int state = 1;
		FileInputStream fis = null;
		long t = file.length();
		long part_long = (t/MAX_FILE_SIZE);
		int parts = (int) part_long;
		if(((int)t%MAX_FILE_SIZE) != 0)
			parts++;
		// Sized to the smaller of the file and one part, so a file under 7500 bytes goes out as a
		// single part of its exact length. An empty file sends one empty string, and the loop
		// never runs.
		byte[] text = new byte[(int) Math.min(t, MAX_FILE_SIZE)];
		try{
			fis = new FileInputStream(file);
			iu.setMax(parts);
			int crntpart = 1;
			
			// send file
			fis.read(text,0,text.length);
			crntpart++;
			
			// build up snmp agent
			SNMPClass snmpd = new SNMPClass();
			// One target serves every set below, and each setupPDU_for_set is followed by its own
			// snmpSet.
			snmpd.setupTarget(ip,false);
			// The clear command goes out before any content; if the device does not answer with 0,
			// nothing is uploaded.
			snmpd.setupPDU_for_set(MeshMibClass.firmwareClearCommand_oid,"1",ConstantClass.TYPE_INTEGER);
			int out = snmpd.snmpSet();
			if(out != 0){
				JOptionPane.showMessageDialog(iu.getOwn() ,"Upload Failed:  No response from device", "Upload File Failed", JOptionPane.ERROR_MESSAGE);
				return ;
			}
			
			// write the string based encoded
			String encoded = new String(Base64.encodeBase64(text));
			snmpd.setupPDU_for_set(MeshMibClass.firmwareFileContent_oid,encoded,ConstantClass.TYPE_STRING);
			out = snmpd.snmpSet();
			iu.setProgress(1);
			System.err.println("uploading part 1..." );
			
			// check error
			if(out != 0){
				JOptionPane.showMessageDialog(iu.getOwn(), "Upload Failed: No response from device." , "Upload File Failed", JOptionPane.ERROR_MESSAGE);
				return ;
			}
			
			// i trails crntpart by one and counts the parts already sent, so part k starts at byte
			// 7500 × (k − 1).
			int i = 1;
			while(crntpart<= parts){
				if(parts == (crntpart)){
					long len = t%MAX_FILE_SIZE;
					// a file size that divides evenly ends with a full part
					if(len == 0)
						len = MAX_FILE_SIZE;
					text = new byte[(int)len];
				}else
					text = new byte[MAX_FILE_SIZE];
				// reopen the file and skip to the start of the current part
				fis.close();
				fis = new FileInputStream(file);
				// The cast to long comes before the multiply, so the offset is computed in long
				// arithmetic.
				long skipper = (long) MAX_FILE_SIZE*i;
				fis.skip(skipper);
				fis.read(text);

				encoded = new String(Base64.encodeBase64(text));
				snmpd.setupPDU_for_set(MeshMibClass.firmwareFileContent_oid,encoded,ConstantClass.TYPE_STRING);
				out = snmpd.snmpSet();
				
				iu.setProgress(crntpart);
				System.err.println("uploading part "+crntpart+"... len = " + encoded.length());
				
				crntpart++;
				if(out != 0){
					JOptionPane.showMessageDialog(iu.getOwn(), "Upload Failed: " + encoded.length(), "Upload File Failed", JOptionPane.ERROR_MESSAGE);
					return ;
				}
				i++;
			}
			
		}catch(FileNotFoundException e){
			state = 0;
			e.printStackTrace();
			JOptionPane.showMessageDialog(iu.getOwn(), "Upload Failed: File " + file.getAbsolutePath() + " could not be found on filesystem" , "Upload File Failed", JOptionPane.ERROR_MESSAGE);
		}catch(IOException ioe){
			state = 0;
			ioe.printStackTrace();
			JOptionPane.showMessageDialog(iu.getOwn(), "Upload Failed: " + ioe.getMessage() , "Upload File Failed", JOptionPane.ERROR_MESSAGE);
		}catch(Exception unknownerr){
			unknownerr.printStackTrace();
			JOptionPane.showMessageDialog(iu.getOwn(), "Upload Failed: " + unknownerr.getMessage() , "Upload File Failed", JOptionPane.ERROR_MESSAGE);
		}finally{
			// This runs after success, after the error returns and after exceptions alike, so the
			// progress display is closed on every exit.
			iu.setProgressDone(9);
			if(fis != null){
				try{
					fis.close();
				}catch(IOException closeerr){
					closeerr.printStackTrace();
				}
			}
		}
	}
}
