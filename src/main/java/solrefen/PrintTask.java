package solrefen;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JOptionPane;

/**
 * Prints one component on a single page, scaled down to fit the printable area when it is
 * larger.
 */
public class PrintTask implements Printable {
    Component comp;

    public PrintTask(Component comp) {
        this.comp = comp;
    }

    /**
     * Asks for the printer with the print dialog, then prints. A cancelled dialog prints nothing;
     * a printing failure is reported over parent.
     */
    public static void printComponent(Component c, Component parent) {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(new PrintTask(c));
        if (!job.printDialog())
            return;
        try {
            job.print();
        }
        catch (PrinterException ex) {
            JOptionPane.showMessageDialog(parent, "Printing failed: " + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        if (pageIndex > 0)
            return NO_SUCH_PAGE;
        Graphics2D g2 = (Graphics2D) g;
        g2.translate(pf.getImageableX(), pf.getImageableY());
        double scale = Math.min(1.0, Math.min(pf.getImageableWidth() / comp.getWidth(),
                pf.getImageableHeight() / comp.getHeight()));
        g2.scale(scale, scale);
        comp.printAll(g2);
        return PAGE_EXISTS;
    }
}
