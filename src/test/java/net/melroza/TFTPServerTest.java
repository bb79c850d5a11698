package net.melroza;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.apache.commons.net.tftp.TFTP;
import org.apache.commons.net.tftp.TFTPClient;
import org.junit.Test;

import solrefen.ConstantClass;

/**
 * The firmware upgrade's built-in TFTP server (UDP 69): an AP fetching the firmware file from it
 * gets the file unchanged.
 */
public class TFTPServerTest {

    @Test(timeout = 60000)
    public void firmwareFileIsServed() throws Exception {
        File home = Files.createTempDirectory("tftphome").toFile();
        byte[] firmware = new byte[150000];
        new Random(7).nextBytes(firmware);
        Files.write(new File(home, "fw-test.bin").toPath(), firmware);

        ConstantClass.openTftpServer(home.getPath());
        try {
            TFTPClient client = new TFTPClient();
            client.open();
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            try {
                client.receiveFile("fw-test.bin", TFTP.BINARY_MODE, received, "127.0.0.1");
            } finally {
                client.close();
            }
            assertArrayEquals(firmware, received.toByteArray());
        } finally {
            ConstantClass.closeTftpServer();
        }
    }
}
