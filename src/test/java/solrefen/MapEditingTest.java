/*
 * Edits maps in the running program the way a user does and checks both the widgets and the
 * settings and files the edits leave behind. The class setup starts an AccessPointStandIn with two
 * APs, logs in, starts a scan and places both APs on the selected map. Because some tests remove
 * APs or close maps, every test first calls placed again and ends with a single map open. UI
 * actions run either inside onEdt, which waits for them, or through TestProgram.click or
 * invokeLater when they open a modal dialog that would otherwise block. Each message box is closed
 * and then waitNoPane checks that none is left. Program-wide values such as InternalSetting fields
 * are restored in finally blocks and written back with MainApplication.is.commit().
 */
package solrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AccessPointStandIn;

/**
 * The map view as a user edits it: maps (tile, cascade, select, close, export and import of
 * profiles), the map's side bar (background image, zoom, lock, transparency), its bottom tabs
 * (labels, details, scaling, legend, coverage) and the AP menu (coverage constant, alias, delete).
 * Two stand-in APs are found by the scan and dragged onto the map.
 */
public class MapEditingTest {

    /**
     * The two AP addresses are used both as arguments to AccessPointStandIn and as keys for
     * finding each AP on the map and in the unplaced list.
     */
    static final String AP1 = "127.0.12.1";
    static final String AP2 = "127.0.12.2";

    /**
     * Null until start succeeds, which tells the class teardown whether there is anything to stop.
     */
    static AccessPointStandIn aps;
    /**
     * The interval shown when the class starts, kept as text and selected again in the class
     * teardown.
     */
    static String oldInterval;

    @BeforeClass
    public static void placeAccessPoints() throws Exception {
        // Each address:name pair adds one AP to AccessPointStandIn; AP1 is also passed after
        // --broadcast and is the address the scan is started on below.
        aps = AccessPointStandIn.start("--broadcast", AP1, "--telnet", "0", "--http", "0",
                AP1 + ":ECB350", AP2 + ":EAP600");
        // Read before startScan, so the teardown can put back the interval that was set before the
        // scan.
        oldInterval = String.valueOf(TestProgram.login().jInterval.getSelectedItem());
        TestProgram.startScan(AP1);
        placed(AP1);
        placed(AP2);
        // While another program holds the syslog port, the scan says so once; the maps do not need it.
        JOptionPane bindFailed = TestProgram.showingPane("Cannot bind port");
        // The message only appears in some environments, so it is closed only if showing; leaving
        // it open would fail the first waitNoPane.
        if (bindFailed != null) {
            TestProgram.close(bindFailed);
        }
    }

    @AfterClass
    public static void stopAccessPoints() throws Exception {
        // A failure in the class setup before start returned leaves nothing to stop, and the scan
        // was never started.
        if (aps == null) {
            return;
        }
        // The scan is stopped before AccessPointStandIn, and the interval is restored on the event
        // thread while the frame is still available.
        TestProgram.stopScan();
        final MainFrame f = TestProgram.login();
        onEdt(new Runnable() {
            public void run() {
                f.jInterval.setSelectedItem(oldInterval);
            }
        });
        aps.stop();
    }

    /**
     * A second map is shown side by side (Tile) and one at a time (Cascade), chosen in the map
     * list and closed with its X; the last map cannot be closed. Export All keeps both maps in one
     * profile, and Import brings the closed one back.
     */
    @Test(timeout = 90000)
    public void mapsAreTiledSelectedClosedAndRestored() throws Exception {
        // Both APs are placed first, so the exported profile contains them and the restored map
        // can be checked for them.
        final MapComponent mc = TestProgram.login().mcon.mapC;
        placed(AP1);
        placed(AP2);
        newMap(mc, "Edit-Floor");
        // newMap makes the new map the selected one, while the map opened first stays the first
        // component of the cascade container.
        final DMapContainer floor = mc.selectedMap;
        final DMapContainer first = (DMapContainer) mc.jCascade.getComponent(0);
        assertEquals("Edit-Floor", floor.getName());
        assertEquals(2, mc.getMapCount());

        onEdt(new Runnable() {
            public void run() {
                mc.jButtonTile.doClick();
            }
        });
        // Tile sets VIEW_MODE to 2 and moves the maps from jCascade to jTile, which shows both
        // maps at once; the Tile button then hides and Cascade takes its place.
        assertEquals(2, mc.VIEW_MODE);
        assertSame(mc.jTile, floor.getParent());
        assertTrue(first.isShowing() && floor.isShowing());
        assertTrue(mc.jButtonCascade.isVisible() && !mc.jButtonTile.isVisible());
        onEdt(new Runnable() {
            public void run() {
                mc.jButtonCascade.doClick();
            }
        });
        // Back in cascade mode (VIEW_MODE 1) only one map shows at a time, and here it is the
        // first one, not the selected floor.
        assertEquals(1, mc.VIEW_MODE);
        assertSame(mc.jCascade, floor.getParent());
        assertTrue(first.isShowing() && !floor.isShowing());

        onEdt(new Runnable() {
            public void run() {
                // Selecting a name in the map list both sets selectedMap and brings that map to
                // the front of the cascade.
                mc.jMapList.setSelectedItem("Edit-Floor");
            }
        });
        assertSame(floor, mc.selectedMap);
        assertTrue(floor.isShowing() && !first.isShowing());

        final File profile = exportFile("edit-all.map");
        // Export All writes every open map into the one profile, which is what lets the closed map
        // come back on import.
        TestProgram.click(mc.jButtonSaveAll);
        choose(mc.jfc_save, profile);
        TestProgram.close(TestProgram.optionPane("Profile  " + profile.getPath() + " saved successfully!", 20000));
        // The saved message must be gone before the next click, or findWindow and optionPane could
        // pick up the wrong dialog.
        waitNoPane();

        TestProgram.click(floor.jButtonClose);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return mc.getMapCount() == 1;
            }
        }, 10000);
        // After closing, the name is free again and the remaining map becomes the selected one.
        assertFalse(mc.isMapNameDuplicated("Edit-Floor"));
        assertSame(first, mc.selectedMap);
        assertTrue(first.isShowing());
        // Closing the only remaining map is refused with a message, and the map count stays at
        // one.
        TestProgram.click(first.jButtonClose);
        TestProgram.close(TestProgram.optionPane("The last map is not allowed to be closed!", 20000));
        waitNoPane();
        assertEquals(1, mc.getMapCount());

        TestProgram.click(mc.jButtonOpen);
        choose(mc.jfc_load, profile);
        TestProgram.close(TestProgram.optionPane("Profile " + profile.getPath() + " loaded successfully!", 20000));
        waitNoPane();
        // Importing the profile adds the closed map back without doubling the map that is still
        // open, so the count is two again.
        assertEquals(2, mc.getMapCount());
        assertTrue(mc.isMapNameDuplicated(first.getName()) && mc.isMapNameDuplicated("Edit-Floor"));
        assertEquals("Edit-Floor", mc.selectedMap.getName());
        // The first map keeps both APs after the import, so the profile's AP positions are present
        // on it.
        DMapContainer restored = (DMapContainer) mc.jCascade.getComponent(0);
        assertNotNull(restored.getDApUnit(AP1));
        assertNotNull(restored.getDApUnit(AP2));

        // The restored floor is closed again so that the next test starts with a single map.
        final DMapContainer again = mc.selectedMap;
        TestProgram.click(again.jButtonClose);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return mc.getMapCount() == 1;
            }
        }, 10000);
    }

    /**
     * Closing a map with its X takes its APs off as Delete All does: the next scan lists them as
     * not placed, and Connected still counts each AP once.
     */
    @Test(timeout = 90000)
    public void closedMapKeepsConnectedCounter() throws Exception {
        final MainFrame f = TestProgram.login();
        final MapComponent mc = f.mcon.mapC;
        // The map selected before newMap is the one closed below; the new map keeps closing it
        // from being refused as the last map.
        final DMapContainer map = mc.selectedMap;
        placed(AP1);
        placed(AP2);
        // Read before the map is closed, so the count of connected APs can be compared after the
        // APs go back to the unplaced list.
        final String connected = f.mcon.jLabelConnected.getText();
        newMap(mc, "Close-Floor");
        TestProgram.click(map.jButtonClose);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Both APs must be back in the unplaced list; the 30-second wait allows for the
                // next scan to list them.
                for (String ip : new String[] {AP1, AP2}) {
                    DApUnit u = f.mcon.searchAPfromList(ip);
                    if (u == null || u.getParent() != f.mcon.jList) {
                        return false;
                    }
                }
                return true;
            }
        }, 30000);
        assertEquals(connected, f.mcon.jLabelConnected.getText());
    }

    /**
     * Export writes the map with its placed APs to a .map profile; "Delete All APs from Map"
     * (asked first) empties the map; Import puts the APs back where they were.
     */
    @Test(timeout = 90000)
    public void exportedMapIsImportedBack() throws Exception {
        final MapComponent mc = TestProgram.login().mcon.mapC;
        placed(AP1);
        placed(AP2);
        final DMapContainer map = mc.selectedMap;
        // The positions are read before export, so after Delete All and Import each AP can be
        // checked against where it stood.
        final java.awt.Point at1 = map.getDApUnit(AP1).getLocation();
        final java.awt.Point at2 = map.getDApUnit(AP2).getLocation();

        final File profile = exportFile("edit-one.map");
        TestProgram.click(mc.jButtonSave);
        choose(mc.jfc_save, profile);
        TestProgram.close(TestProgram.optionPane("Profile  " + profile.getPath() + " saved successfully!", 20000));
        waitNoPane();
        // A non-empty file shows that the profile was really written, not only that the message
        // appeared.
        assertTrue(profile.length() > 0);

        // A right-click on an empty spot of the map opens the map's own popup (popup2), not the AP
        // popup.
        mouse(map.jMap, MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK, 5, 5);
        TestProgram.closeMenu();
        TestProgram.select(map.popup2, "Delete All APs from Map");
        TestProgram.close(TestProgram.optionPane("Are you sure you want to remove all the APs", 20000));
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Delete All empties the map pane once every AP node is removed from it.
                return map.jMap.getComponentCount() == 0;
            }
        }, 10000);
        // The status line reports how many APs were taken off, here both of them.
        assertTrue(TestProgram.login().mcon.jStatus.getText().contains("2 APs have been removed from map"));

        TestProgram.click(mc.jButtonOpen);
        choose(mc.jfc_load, profile);
        TestProgram.close(TestProgram.optionPane("Profile " + profile.getPath() + " loaded successfully!", 20000));
        waitNoPane();
        // Import fills the selected map instead of adding a new one, so the same map object is
        // still selected.
        assertSame(map, mc.selectedMap);
        assertEquals(2, map.jMap.getComponentCount());
        // Positions may differ by rounding when they are read back from the profile, so a distance
        // of up to 1.5 pixels is accepted.
        assertTrue(at1.distance(map.getDApUnit(AP1).getLocation()) <= 1.5);
        assertTrue(at2.distance(map.getDApUnit(AP2).getLocation()) <= 1.5);
    }

    /**
     * The side bar of a map: an imported background image (a too small one is refused), zoom in
     * and out, the lock that keeps APs from being moved, and the transparency of the image.
     */
    @Test(timeout = 90000)
    public void sideBarImportsZoomsLocksAndFades() throws Exception {
        final DMapContainer map = TestProgram.login().mcon.mapC.selectedMap;
        // Zoom and lock are checked on this AP's position, so it must be on the map.
        final DApUnit ap = placed(AP1);
        // Importing an image changes InternalSetting.MAPPATH, so the old path is put back in the
        // finally block.
        final String oldPath = InternalSetting.MAPPATH;
        try {
            final File small = image("edit-small.png", 150, 150);
            final File big = image("edit-background.png", 1000, 700);
            final String before = map.getMapPath();
            TestProgram.click(map.jButtonImport);
            choose(map.jfc, small);
            // A 150 by 150 image is below the 200 by 200 minimum, so the map keeps its previous
            // image path.
            TestProgram.close(TestProgram.optionPane("The map image imported must not smaller than 200 x 200 pixel", 20000));
            waitNoPane();
            assertEquals(before, map.getMapPath());

            TestProgram.click(map.jButtonImport);
            choose(map.jfc, big);
            // The accepted image may be applied after the chooser closes, so the map path is
            // polled until it changes.
            TestProgram.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return big.getAbsolutePath().equals(map.getMapPath());
                }
            }, 10000);
            assertEquals(big.getAbsolutePath(), InternalSetting.MAPPATH);
            // A fresh image starts at zoom level 10 and is shown at its own size, 1000 by 700.
            assertEquals(10, map.ZOOM_LEVEL);
            assertEquals(new Dimension(1000, 700), map.jMap.getMapSize());

            final double x = ap.getLocationX();
            final double y = ap.getLocationY();
            onEdt(new Runnable() {
                public void run() {
                    map.jButtonZoomIn.doClick();
                }
            });
            assertEquals(11, map.ZOOM_LEVEL);
            // One step in multiplies the size by 1.1: 1000 by 700 becomes 1100 by 770.
            assertEquals(new Dimension(1100, 770), map.jMap.getMapSize());
            // The AP's x is expected to scale around -50, not around 0; for x = 200 that gives
            // (200 + 50) * 1.1 - 50 = 225. Its y scales from 0, so y = 100 becomes 110.
            assertEquals((x + 50) * 1.1 - 50, ap.getLocationX(), 0.01);
            assertEquals(y * 1.1, ap.getLocationY(), 0.01);
            onEdt(new Runnable() {
                public void run() {
                    map.jButtonZoomOut.doClick();
                }
            });
            assertEquals(10, map.ZOOM_LEVEL);
            // Zooming out multiplies the current size by 0.9 rather than undoing the last step:
            // 1100 by 770 becomes 990 by 693, not 1000 by 700.
            assertEquals(new Dimension(990, 693), map.jMap.getMapSize());

            onEdt(new Runnable() {
                public void run() {
                    map.jButtonLock.doClick();
                }
            });
            assertTrue(map.getLocked());
            // While locked, the button's tooltip offers the opposite action.
            assertEquals("Unlock AP", map.jButtonLock.getToolTipText());
            final java.awt.Point at = ap.getLocation();
            // A drag by (40, 30) on a locked map must leave the AP where it was; once unlocked,
            // the same drag moves it.
            drag(ap, 40, 30);
            assertEquals(at, ap.getLocation());
            onEdt(new Runnable() {
                public void run() {
                    map.jButtonLock.doClick();
                }
            });
            assertFalse(map.getLocked());
            drag(ap, 40, 30);
            assertFalse(at.equals(ap.getLocation()));

            // The slider position sets the image transparency as value / 20. For a position of 20,
            // one minus step gives 19 / 20 = 0.95, and one plus step restores 1.0.
            final int step = map.jTrax.jTrax.getValue();
            onEdt(new Runnable() {
                public void run() {
                    map.jTrax.jLabelMinus.doClick();
                }
            });
            assertEquals((step - 1) / 20f, map.jMap.getTransparency(), 0.0001);
            onEdt(new Runnable() {
                public void run() {
                    map.jTrax.jLabelAdd.doClick();
                }
            });
            assertEquals(step / 20f, map.jMap.getTransparency(), 0.0001);
        } finally {
            InternalSetting.MAPPATH = oldPath;
        }
    }

    /**
     * The bottom tabs: LABELS chooses what the AP label shows (MAC, or nothing), DETAILS draws a
     * box of details beside each AP, SCALING sets the map scale from two clicked points and a
     * distance (a zero distance is refused), LEGEND opens the legend.
     */
    @Test(timeout = 90000)
    public void bottomTabsChangeLabelsDetailsScaleAndLegend() throws Exception {
        final DMapContainer map = TestProgram.login().mcon.mapC.selectedMap;
        final DApUnit ap = placed(AP1);
        final double oldDistance = InternalSetting.SCALE_ACTUAL_DISTANCE;
        final String oldUnit = InternalSetting.SCALE_UNIT;
        // The two scale points are copied, so the saved values stay fixed while the test sets new
        // points.
        final java.awt.Point oldC = new java.awt.Point(InternalSetting.SCALE_POINT_C);
        final java.awt.Point oldD = new java.awt.Point(InternalSetting.SCALE_POINT_D);
        try {
            mouse(map.labelLabel, MouseEvent.BUTTON1, 0, 5, 5);
            final LabelDisplaySelection labels = map.displaySelection;
            assertTrue(labels.isShowing());
            onEdt(new Runnable() {
                public void run() {
                    // The third radio choice makes the AP label show the MAC address; OK closes
                    // the selection window.
                    labels.jRadioButton3.setSelected(true);
                    labels.jButton2.doClick();
                }
            });
            assertFalse(labels.isShowing());
            assertEquals(ap.getMacAddress(), ap.apLabel.getText());
            assertTrue(ap.apLabel.isVisible() && ap.apModel.isVisible());
            mouse(map.labelLabel, MouseEvent.BUTTON1, 0, 5, 5);
            onEdt(new Runnable() {
                public void run() {
                    // With both boxes cleared, the AP label and model line are hidden and the
                    // radio choices are disabled.
                    labels.jCheckBox1.setSelected(false);
                    labels.jCheckBox2.setSelected(false);
                    labels.jButton2.doClick();
                }
            });
            assertFalse(ap.apLabel.isVisible() || ap.apModel.isVisible());
            assertFalse(labels.jRadioButton1.isEnabled());
            mouse(map.labelLabel, MouseEvent.BUTTON1, 0, 5, 5);
            onEdt(new Runnable() {
                public void run() {
                    labels.jCheckBox1.setSelected(true);
                    labels.jCheckBox2.setSelected(true);
                    // Turning both boxes on again with the first radio choice returns the label to
                    // the AP's IP address.
                    labels.jRadioButton1.setSelected(true);
                    labels.jButton2.doClick();
                }
            });
            assertEquals(AP1, ap.apLabel.getText());
            assertTrue(ap.apLabel.isVisible());

            // The details box is found by comparing one pixel of the map painted before and after
            // DETAILS is chosen.
            BufferedImage plain = render(map.jMap);
            mouse(map.detailLabel, MouseEvent.BUTTON1, 0, 5, 5);
            assertEquals(2, map.MAP_MODE);
            assertFalse(ap.apLabel.isVisible());
            BufferedImage details = render(map.jMap);
            // The pixel is taken right of and below the AP's centre, at a spot the test expects
            // inside the details box.
            int bx = ap.getX() + ap.getWidth() / 2 + 15 + 150;
            int by = ap.getY() + 15 + 140;
            assertTrue("details box drawn", plain.getRGB(bx, by) != details.getRGB(bx, by));

            mouse(map.scalingLabel, MouseEvent.BUTTON1, 0, 5, 5);
            final ScalingGuide guide = map.sguide;
            assertTrue(guide.isShowing());
            assertEquals(4, map.MAP_MODE);
            // Pressing the guide's point button before any points are chosen only asks for two
            // points on the map.
            TestProgram.click(guide.jButton2);
            TestProgram.close(TestProgram.optionPane("Please select two points on the map", 20000));
            waitNoPane();
            // The two clicks are 200 pixels apart on one row, (100, 300) and (300, 300); the move
            // event between them gives the second point as the pointer's position.
            mouse(map.jMap, MouseEvent.BUTTON1, 0, 100, 300);
            onEdt(new Runnable() {
                public void run() {
                    map.jMap.dispatchEvent(new MouseEvent(map.jMap, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(),
                            0, 300, 300, 0, false, MouseEvent.NOBUTTON));
                }
            });
            mouse(map.jMap, MouseEvent.BUTTON1, 0, 300, 300);
            onEdt(new Runnable() {
                public void run() {
                    guide.jButton2.doClick();
                    // The button is pressed again before the distance is typed; a distance of 0 is
                    // refused and the guide stays open.
                    guide.jTextField1.setText("0");
                }
            });
            TestProgram.click(guide.jButtonOK);
            TestProgram.close(TestProgram.optionPane("The length must be greater than zero.", 20000));
            waitNoPane();
            assertTrue(guide.isShowing());
            onEdt(new Runnable() {
                public void run() {
                    guide.jTextField1.setText("400");
                    guide.jUnit.setSelectedItem("m");
                    guide.jButtonOK.doClick();
                }
            });
            assertFalse(guide.isShowing());
            assertEquals(1, map.MAP_MODE);
            // With 400 m over the chosen points, the scale label reads "200.0m" and getScale gives
            // 200. The distance is written to the saved settings as well as held by the map.
            assertEquals("200.0m", map.jscalevalue.getText());
            assertEquals(400.0, map.SCALE_ACTUAL_DISTANCE, 0.0);
            assertEquals(200.0, map.getScale(), 0.001);
            assertEquals(400.0, TestProgram.savedSettings().SCALE_ACTUAL_DISTANCE, 0.0);

            mouse(map.legendLabel, MouseEvent.BUTTON1, 0, 5, 5);
            assertTrue(map.jlegend.isShowing());
            onEdt(new Runnable() {
                public void run() {
                    map.jlegend.jButton1.doClick();
                }
            });
            assertFalse(map.jlegend.isShowing());
        } finally {
            // The scale values are restored and committed, so the settings file gets back the old
            // scale as well.
            InternalSetting.SCALE_ACTUAL_DISTANCE = oldDistance;
            InternalSetting.SCALE_UNIT = oldUnit;
            InternalSetting.SCALE_POINT_C = oldC;
            InternalSetting.SCALE_POINT_D = oldD;
            MainApplication.is.commit();
        }
    }

    /**
     * Coverage Constant of one AP (AP menu) and the common one (COVERAGE tab, "assumption"): a
     * value out of range is refused; a kept antenna gain 3 dB higher (it counts twice) doubles the
     * radius of the coverage circle drawn for that AP only, the common one for the APs without
     * their own.
     */
    @Test(timeout = 90000)
    public void coverageConstantsSizeCoverage() throws Exception {
        final DMapContainer map = TestProgram.login().mcon.mapC.selectedMap;
        final DApUnit ap1 = placed(AP1);
        final DApUnit ap2 = placed(AP2);
        // Changing the common constant changes InternalSetting.GAIN and CABLE_LOSS, so both are
        // restored and committed in the finally block.
        final double oldGain = InternalSetting.GAIN;
        final double oldLoss = InternalSetting.CABLE_LOSS;
        try {
            mouse(map.labelLabel, MouseEvent.BUTTON1, 0, 5, 5);
            onEdt(new Runnable() {
                public void run() {
                    // The label tab is chosen and its window cancelled before the plain picture is
                    // taken, so the coverage picture differs from it only by what coverage mode
                    // adds.
                    map.displaySelection.jButtonCancel1.doClick();
                }
            });
            BufferedImage plain = render(map.jMap);
            mouse(map.coverageLabel, MouseEvent.BUTTON1, 0, 5, 5);
            assertEquals(3, map.MAP_MODE);
            BufferedImage before = render(map.jMap);
            // Each radius is the length of the changed pixel run right of the AP; both must exceed
            // 5, or the later ratio checks would prove nothing.
            int r1 = radius(plain, before, ap1);
            int r2 = radius(plain, before, ap2);
            assertTrue("coverage drawn: " + r1 + ", " + r2, r1 > 5 && r2 > 5);

            mouse(ap1, MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK, 5, 5);
            TestProgram.closeMenu();
            TestProgram.select(map.popup, "Coverage Constant");
            CoverageConstantDialog own = TestProgram.findWindow(CoverageConstantDialog.class, 10000);
            assertEquals("Coverage Constant for node " + AP1, own.jLabel1.getText());
            double ratio = change(own);
            // The kept constant is stored as "gain,loss" text under the AP's address, both in
            // memory and in the file that a fresh CoverageConstant loads.
            String kept = own.jRGT.getText() + "," + own.jLCT.getText();
            assertEquals(kept, MainApplication.coverageConstant.getGain_Loss(AP1));
            CoverageConstant stored = new CoverageConstant();
            stored.load();
            assertEquals(kept, stored.getGain_Loss(AP1));
            TestProgram.click(own.jButtonClose);
            TestProgram.waitClosed(own);
            BufferedImage perAp = render(map.jMap);
            // Only AP1 has its own constant, so only its circle scales by the ratio; AP2 keeps the
            // radius it had.
            assertRadius(r1 * ratio, radius(plain, perAp, ap1));
            assertRadius(r2, radius(plain, perAp, ap2));

            // The link opens a modal dialog: clicked without waiting.
            final CoverageHelp help = map.coveragehelp;
            assertTrue(help.isShowing());
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    help.jLabel3.dispatchEvent(new MouseEvent(help.jLabel3, MouseEvent.MOUSE_CLICKED,
                            System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
                }
            });
            CoverageConstantDialog common = TestProgram.findWindow(CoverageConstantDialog.class, 10000);
            assertTrue(common.jLabel1.getText().startsWith("This is the common constant"));
            // The common gain goes to InternalSetting.GAIN and into the saved settings; AP2 then
            // scales by the common ratio, while AP1 keeps its own.
            double commonRatio = change(common);
            assertEquals(Double.parseDouble(common.jRGT.getText()), InternalSetting.GAIN, 0.0);
            assertEquals(InternalSetting.GAIN, TestProgram.savedSettings().GAIN, 0.0);
            TestProgram.click(common.jButtonClose);
            TestProgram.waitClosed(common);
            BufferedImage both = render(map.jMap);
            assertRadius(r1 * ratio, radius(plain, both, ap1));
            assertRadius(r2 * commonRatio, radius(plain, both, ap2));
        } finally {
            InternalSetting.GAIN = oldGain;
            InternalSetting.CABLE_LOSS = oldLoss;
            MainApplication.is.commit();
        }
    }

    /**
     * The AP menu: Change Alias refuses an empty alias and keeps a new one; Delete from Map asks
     * first, takes the AP off the map, and the next scan lists it again as not placed.
     */
    @Test(timeout = 90000)
    public void apMenuChangesAliasAndDeletesFromMap() throws Exception {
        final MainFrame f = TestProgram.login();
        final DMapContainer map = f.mcon.mapC.selectedMap;
        final DApUnit ap = placed(AP2);
        // The time suffix makes the alias differ from any alias an earlier run left on this AP.
        final String alias = "lobby-" + (System.currentTimeMillis() % 100000);

        mouse(ap, MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK, 5, 5);
        TestProgram.closeMenu();
        TestProgram.select(map.popup, "Change Alias");
        final ChangeAliasDialog d = TestProgram.findWindow(ChangeAliasDialog.class, 10000);
        // The dialog opens with the AP's current alias filled in.
        assertEquals(ap.getAlias(), d.jAlias.getText());
        onEdt(new Runnable() {
            public void run() {
                d.jAlias.setText("");
            }
        });
        TestProgram.click(d.jButtonOK);
        TestProgram.close(TestProgram.optionPane("No Alias is entered", 20000));
        waitNoPane();
        // An empty alias is refused with a message and the dialog stays open.
        assertTrue(d.isShowing());
        onEdt(new Runnable() {
            public void run() {
                d.jAlias.setText(alias);
                d.jButtonOK.doClick();
            }
        });
        TestProgram.waitClosed(d);
        assertEquals(alias, ap.getAlias());
        // The new alias is kept under both the AP's address and its MAC, and it survives removal
        // from the map, as the last assert shows.
        assertEquals(alias, InternalSetting.APALIAS.getAlias(AP2, ap.getMacAddress()));
        assertTrue(f.mcon.jStatus.getText().contains(AP2 + " has updated the alias to '" + alias + "'"));

        mouse(ap, MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK, 5, 5);
        TestProgram.closeMenu();
        TestProgram.select(map.popup, "Delete from Map");
        // Answering No leaves the same AP node on the map.
        answer(TestProgram.optionPane("Are you sure you want to remove this AP", 20000), JOptionPane.NO_OPTION);
        waitNoPane();
        assertSame(ap, map.getDApUnit(AP2));

        mouse(ap, MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK, 5, 5);
        TestProgram.closeMenu();
        TestProgram.select(map.popup, "Delete from Map");
        // Answering Yes removes the node; the next scan must then list the AP again as not placed,
        // within 30 seconds.
        answer(TestProgram.optionPane("Are you sure you want to remove this AP", 20000), JOptionPane.YES_OPTION);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return map.getDApUnit(AP2) == null;
            }
        }, 10000);
        assertTrue(f.mcon.jStatus.getText().contains(AP2 + " removed from map"));
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                DApUnit u = f.mcon.searchAPfromList(AP2);
                return u != null && u.getParent() == f.mcon.jList;
            }
        }, 30000);
        assertEquals(alias, f.mcon.searchAPfromList(AP2).getAlias());
    }

    /** Coverage Constant of one AP whose data file cannot be written: the dialog does not report it saved. */
    @Test(timeout = 90000)
    public void coverageConstantNotWrittenIsNotSaved() throws Exception {
        final DMapContainer map = TestProgram.login().mcon.mapC.selectedMap;
        final DApUnit ap1 = placed(AP1);
        // The existing data file is moved aside and a directory is created at its path, so saving
        // the constant fails. The finally block removes the directory and moves the file back; if
        // there was no file, the rename back has nothing to do.
        File dat = new File("bin/coverageconstant.dat");
        File kept = new File("bin/coverageconstant.dat.kept");
        assertTrue(!dat.exists() || dat.renameTo(kept));
        assertTrue(dat.mkdir());
        try {
            mouse(ap1, MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK, 5, 5);
            TestProgram.closeMenu();
            TestProgram.select(map.popup, "Coverage Constant");
            final CoverageConstantDialog d = TestProgram.findWindow(CoverageConstantDialog.class, 10000);
            onEdt(new Runnable() {
                public void run() {
                    d.jButtonSave.doClick();
                }
            });
            // Save with the shown values must report failure in the status instead of "Save
            // Successfully".
            assertEquals("Failed to save", d.jStatus.getText());
            TestProgram.click(d.jButtonClose);
            TestProgram.waitClosed(d);
        } finally {
            dat.delete();
            kept.renameTo(dat);
        }
    }

    /**
     * Export over an existing profile, confirmed as an overwrite, replaces it: Import puts the AP
     * back where it was at the last export, not the first.
     */
    @Test(timeout = 90000)
    public void exportOverwritesExistingProfile() throws Exception {
        final MapComponent mc = TestProgram.login().mcon.mapC;
        final DApUnit ap = placed(AP1);
        placed(AP2);
        final DMapContainer map = mc.selectedMap;
        // exportFile deletes any earlier file, so the first save does not ask about overwriting
        // but the second one does.
        final File profile = exportFile("edit-over.map");
        TestProgram.click(mc.jButtonSave);
        choose(mc.jfc_save, profile);
        TestProgram.close(TestProgram.optionPane("Profile  " + profile.getPath() + " saved successfully!", 20000));
        waitNoPane();

        final java.awt.Point at = ap.getLocation();
        drag(ap, 40, 30);
        final java.awt.Point moved = ap.getLocation();
        assertFalse(at.equals(moved));
        TestProgram.click(mc.jButtonSave);
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return mc.jfc_save.isShowing();
            }
        }, 10000);
        // approveSelection shows a modal question, so the selection is queued with invokeLater and
        // the question is answered from the test thread.
        SwingUtilities.invokeLater(new Runnable() { // approveSelection asks before it overwrites
            public void run() {
                mc.jfc_save.setSelectedFile(profile);
                mc.jfc_save.approveSelection();
            }
        });
        // The overwrite question is closed first; only then does the save complete and report
        // success.
        TestProgram.close(TestProgram.optionPane("The file is already existed.", 20000));
        TestProgram.close(TestProgram.optionPane("Profile  " + profile.getPath() + " saved successfully!", 20000));
        waitNoPane();

        TestProgram.click(mc.jButtonOpen);
        choose(mc.jfc_load, profile);
        TestProgram.close(TestProgram.optionPane("Profile " + profile.getPath() + " loaded successfully!", 20000));
        waitNoPane();
        // The imported AP stands where the second export left it, so the first profile was
        // replaced.
        assertTrue(moved.distance(map.getDApUnit(AP1).getLocation()) <= 1.5);
    }

    /**
     * In the coverage constant dialog: an antenna gain past the limit is refused; then the gain is
     * set 3 dB up (down from 8 dB on) and kept with Change. Returns the factor this gives the
     * coverage distance (the gain counts twice: 6 dB, about 2).
     */
    static double change(final CoverageConstantDialog d) throws Exception {
        // The gain is read before the change so the ratio can be worked out from the difference.
        final double old = Double.parseDouble(d.jRGT.getText());
        onEdt(new Runnable() {
            public void run() {
                // A gain of 1000 is past the limit; the message it raises is closed without
                // checking its text, and the status shows the failure.
                d.jRGT.setText("1000");
            }
        });
        TestProgram.click(d.jButtonSave);
        TestProgram.close(TestProgram.findOptionPane(10000));
        waitNoPane();
        assertEquals("Failed to save", d.jStatus.getText());
        // The gain moves 3 dB up below 8 and 3 dB down from 8 on. With 5 it becomes 8 and the
        // ratio is 10^0.3, about 1.995; with 9 it becomes 6 and the ratio is about 0.501.
        final double gain = old < 8 ? old + 3 : old - 3;
        onEdt(new Runnable() {
            public void run() {
                d.jRGT.setText(String.valueOf(gain));
                d.jButtonSave.doClick();
            }
        });
        assertEquals("Save Successfully", d.jStatus.getText());
        return Math.pow(10, (gain - old) / 10);
    }

    /**
     * The allowed error is 2 pixels plus 5 % of the expected radius; an expected 40 gives ±4.
     */
    static void assertRadius(double expected, int radius) {
        assertEquals(expected, radius, 2 + expected * 0.05);
    }

    /** Number of pixels right of the AP's coverage centre that differ between the two pictures. */
    static int radius(BufferedImage plain, BufferedImage covered, DApUnit ap) {
        // The scan starts at the AP's horizontal centre, 10 pixels below its top, and counts
        // pixels to the right while the two pictures differ there. It stops at the first equal
        // pixel or at the image edge.
        int cx = ap.getX() + ap.getWidth() / 2;
        int cy = ap.getY() + 10;
        int r = 0;
        while (cx + r < plain.getWidth() && plain.getRGB(cx + r, cy) != covered.getRGB(cx + r, cy)) {
            r++;
        }
        return r;
    }

    /** The map as it paints itself (background, links and overlays, without the AP nodes). */
    static BufferedImage render(final MapPane pane) throws Exception {
        final BufferedImage[] img = new BufferedImage[1];
        onEdt(new Runnable() {
            public void run() {
                Dimension d = pane.getPreferredSize();
                // The image is the larger of the pane's preferred and current size, so pixels
                // beyond the visible area can also be compared.
                img[0] = new BufferedImage(Math.max(d.width, pane.getWidth()), Math.max(d.height, pane.getHeight()),
                        BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img[0].createGraphics();
                // Calling paintComponent directly paints the pane itself but not its children, so
                // the AP nodes do not hide the coverage circles.
                pane.paintComponent(g);
                g.dispose();
            }
        });
        return img[0];
    }

    /** The AP on the selected map: found by the scan and dragged there from the unplaced list. */
    static DApUnit placed(String ip) throws Exception {
        // AP1 goes to (250, 100) and every other address to (550, 420), so the two nodes never
        // overlap.
        return TestProgram.placeOnMap(ip, AP1.equals(ip) ? 250 : 550, AP1.equals(ip) ? 100 : 420);
    }

    /** Presses, drags by (dx, dy) and releases the left button on an AP node. */
    static void drag(final DApUnit ap, final int dx, final int dy) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                // Press, drag and release are dispatched in one event-thread task, so nothing else
                // runs between them.
                long t = System.currentTimeMillis();
                ap.dispatchEvent(new MouseEvent(ap, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
                ap.dispatchEvent(new MouseEvent(ap, MouseEvent.MOUSE_DRAGGED, t, InputEvent.BUTTON1_DOWN_MASK, 5 + dx, 5 + dy, 0, false, MouseEvent.NOBUTTON));
                ap.dispatchEvent(new MouseEvent(ap, MouseEvent.MOUSE_RELEASED, t, 0, 5 + dx, 5 + dy, 1, false, MouseEvent.BUTTON1));
            }
        });
    }

    /** A PNG of this size in the working directory. */
    static File image(String name, int w, int h) throws Exception {
        // The absolute path is returned because the map's image path is compared with it after
        // import.
        File file = new File(name).getAbsoluteFile();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.white);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ImageIO.write(img, "png", file);
        return file;
    }

    /** A not yet existing profile file under Map/ in the working directory. */
    static File exportFile(String name) {
        File file = new File("Map", name).getAbsoluteFile();
        // Deleting any earlier file keeps saves from asking about an overwrite unless the test
        // wants that.
        file.getParentFile().mkdirs();
        file.delete();
        return file;
    }

    /** Waits for the file chooser's dialog, then picks the file and approves it as the user does. */
    static void choose(final JFileChooser chooser, final File file) throws Exception {
        // The chooser shows itself after the button is clicked, so its visibility is polled for up
        // to 10 seconds first.
        TestProgram.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return chooser.isShowing();
            }
        }, 10000);
        onEdt(new Runnable() {
            public void run() {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
    }

    /**
     * Delivers one click at (x, y); the event is flagged as a popup trigger only for BUTTON3,
     * which opens the right-click menus.
     */
    static void mouse(final Component c, final int button, final int modifiers, final int x, final int y)
            throws Exception {
        onEdt(new Runnable() {
            public void run() {
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                        modifiers, x, y, 1, button == MouseEvent.BUTTON3, button));
            }
        });
    }

    /**
     * The value is set with invokeLater, so the call returns without waiting and does not block
     * while a modal pane is open.
     */
    static void answer(final JOptionPane pane, final int option) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                pane.setValue(Integer.valueOf(option));
            }
        });
    }

    /**
     * Polls every 100 ms for up to 100 rounds, about 10 seconds, then fails, naming the message of
     * any pane still open.
     */
    static void waitNoPane() throws Exception {
        for (int i = 0; i < 100 && TestProgram.findOptionPaneNow() != null; i++) {
            Thread.sleep(100);
        }
        JOptionPane left = TestProgram.findOptionPaneNow();
        assertTrue("message left open: " + (left == null ? "" : left.getMessage()), left == null);
    }

    /** Map > New: a map of this name, which becomes the selected one. */
    static void newMap(MapComponent mc, final String name) throws Exception {
        // The new map's name is typed and confirmed in one event-thread task; the test then waits
        // for the dialog to close before going on.
        TestProgram.click(mc.jButtonNew);
        final AddMapDialog add = TestProgram.findWindow(AddMapDialog.class, 10000);
        onEdt(new Runnable() {
            public void run() {
                add.jMapName.setText(name);
                add.jButtonOK.doClick();
            }
        });
        TestProgram.waitClosed(add);
    }

    /**
     * invokeAndWait makes the test thread wait until the task has run, so the asserts that follow
     * see its effects.
     */
    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }
}
