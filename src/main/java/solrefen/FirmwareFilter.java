package solrefen;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the firmware image files (*.bin, *.img, *.dlf) of a directory listing, as the firmware
 * type of FileExtFilter does. Directories are not listed.
 */
public class FirmwareFilter implements FileFilter {

    public boolean accept(File f) {
        if (!f.isFile())
            return false;
        String extension = Utils.getExt(f);
        if (extension == null)
            return false;
        return extension.equals("bin") || extension.equals("img") || extension.equals("dlf");
    }
}
