/*
 * Swing file chooser filter that shows every directory, so the user can navigate, and otherwise
 * only files whose extension fits the type code set at construction or by setType. The codes are
 * private constants, so callers pass raw numbers: 0 images, 2 txt logs, 4 map, 5 stat, 6 csv
 * alarms, 8 mib, 9 firmware images. getDescription gives the matching label for the dialog's
 * filter list.
 */
package solrefen;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class FileExtFilter extends FileFilter {

    private final int IMAGE = 0;
    private final int LOG = 2;
    private final int MAP = 4;
    private final int STAT = 5;
    private final int ALARM = 6;
    private final int MIB = 8;
    private final int FIRMWARE = 9;
    
    int TYPE;
       
    public FileExtFilter(int type)    
    {
        setType(type);
    }

    @Override
    public boolean accept(File f)
    {
        if (f.isDirectory())
        {
            return true;
        }

        // Extensions are compared with equals exactly as Utils.getExt returns them, so matching
        // follows its casing.
        String extension = Utils.getExt(f);
        if (extension != null)
        {
            if (TYPE == IMAGE)
            {
            
                // Six image extensions are accepted, including both spellings of jpeg and tiff.
                if (extension.equals("tiff") || extension.equals("gif") || extension.equals("jpeg") || extension.equals("jpg") || extension.equals("tif") || extension.equals("png"))
                {
                    return true;
                }
                return false;
            }else if (TYPE == MAP)
            {

                if (extension.equals("map"))
                {
                    return true;
                }
                return false;
            }
            else if (TYPE == MIB)
            {

                if (extension.equals("mib"))
                {
                    return true;
                }
                return false;
            }
            else if (TYPE == LOG)
            {
                if (extension.equals("txt"))
                {
                    return true;
                }
                return false;
               
            }
            else if (TYPE == ALARM)
            {
                if (extension.equals("csv"))
                {
                    return true;
                }
                return false;
                
            }
            else if (TYPE == STAT)
            {
                if (extension.equals("stat"))
                {
                    return true;
                }
                return false;
                
            }
            else if (TYPE == FIRMWARE)
            {
                // Firmware accepts three extensions, matching the description returned for code 9.
                if (extension.equals("bin") || extension.equals("img") || extension.equals("dlf"))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }

        // Reached when the file has no extension or the type code is none of the listed ones, so
        // such a filter hides every file.
        return false;
    }

    @Override
    public String getDescription()
    {
        if (TYPE == IMAGE)
        {
            return "All Images";
        }else if (TYPE == STAT)
        {
            return "Statistic Files (*.stat)";
        }else if (TYPE == LOG)
        {
            return "Log Files (*.txt)";
        }else if (TYPE == ALARM)
        {
            return "Log Files (*.csv)";
        }else if (TYPE == MAP)
        {
            return "Map Profile (*.map)";
        }else if (TYPE == MIB)
        {
            return "MIB Files (*.mib)";
        }else if (TYPE == FIRMWARE)
        {
            return "Firmware (*.img, *.bin, *.dlf)";
        }
        return "All Files";
    }

    public void setType(int Type)
    {
        // Can change the filter after construction; accept and getDescription read TYPE on every
        // call.
        TYPE = Type;
    }
}
