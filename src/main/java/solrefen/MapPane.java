/*
 * Displays a floor-plan image as a scalable Swing panel and lays access-point units (DApUnit
 * children placed at absolute positions) over it, with their links, a two-click scale line, and
 * optional coverage or detail overlays. drawLink filters a link list by age, turns endpoint names
 * into child coordinates, and stores them through setitem in parallel arrays that paintComponent
 * reads. mapzoom changes the pending size and mapresize applies it. getImage reloads the image on
 * each paint and refreshes MapWidth/MapHeight, which set the drawing scale together with
 * width/height.
 */
package solrefen;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class MapPane  extends JPanel {

	private GradientPaint gradient;
	private Rectangle2D.Double rect;

	CoverageCalculation coverageCalculator = new CoverageCalculation();

	/**
	 * Pixel offsets added to a unit's top-left location so a link line attaches near the unit's
	 * icon instead of its corner.
	 */
	int inset_x_s = 49;
	int inset_x_l = 59;
	int inset_y   = 8;

	double RULER = 1.0;
	InterfaceDMapContainer imc;

	private final String DEFAULT_MAP = "img/default.gif";
	private String MAP_SRC = DEFAULT_MAP;
	double MapWidth = 800.0;
	double MapHeight = 600.0;
	public double scale = 1.0;

	/**
	 * Parallel arrays indexed by link: endpoints, line style and radio label; setitem replaces all
	 * four at once, and painting stops at the first null style.
	 */
	private Point[] valueSrc = new Point[1024];
	private Point[] valueDest = new Point[1024];
	private String[] valueType = new String[1024];
	private String[] valueRadio = new String[1024];

	double width = MapWidth;
	double height = MapHeight;
	double crntWidth = MapWidth;
	double crntHeight = MapHeight;


    /**
     * Dash arrays for BasicStroke: the solid pattern has zero-length gaps so it draws unbroken,
     * while the dashed one alternates 20 on, 5 off, 10 on, 5 off.
     */
    float[] solidPattern = new float[4];
    float[] dashPattern = new float[4];
    float solidThickness;
	float dashedThickness;
    float TRANSPARENCY = 1.0f;

    Color solidColor= Color.blue;
    Color dashedColor = Color.red;
    Color highlightColor = Color.magenta;

    private String highlightIP1 = "0.0.0.0";

    /**
     * (-1, -1) marks a scaling point that has not been set yet.
     */
    private Point FIRST_POINT =new Point( -1,  -1);
    private Point SECOND_POINT = new Point( -1,  -1);
    private final Point NULL_POINT = new Point( -1,  -1);

    /**
     * Counts clicks while the scale line is picked; setScalePoint takes the second point only when
     * it is 1.
     */
    int CLICK_COUNTER = 0;
    /**
     * Matched against ConstantClass.MAP_COVERAGE and MAP_DETAILS in paintComponent; -1 draws
     * neither overlay.
     */
    int VIEW_MODE = -1;

    /**
     * Creates the map pane.
     *
     * @param src String
     * @param imc InterfaceDMapContainer
     */
    public MapPane(String src, InterfaceDMapContainer imc) {
        // Non-opaque, so areas the image leaves uncovered show what lies behind the panel.
        setOpaque(false);
        if (src != null) {
            MAP_SRC = src;
        }
        solidPattern[0]  = 20;
        solidPattern[1]  = 0;
        solidPattern[2]  = 0;
        solidPattern[3]  = 0;

        dashPattern[0]  = 20;
        dashPattern[1]  = 5;
        dashPattern[2]  = 10;
        dashPattern[3]  = 5;

        solidThickness = 5f;
        dashedThickness = 5f;

        // Alpha 100 of 255 lets the map show through link lines.
        solidColor = new Color(0,   0, 255, 100);
        dashedColor= new Color(255, 0, 0, 100);

        setBackground(Color.lightGray);

        this.imc = imc;

        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the view mode.
     *
     * @param mode int
     */
    public void setViewMode(int mode) {
        VIEW_MODE = mode;
    }

    /**
     * Gets the AP component.
     *
     * @param name String
     * @return DApUnit
     */
    public DApUnit getComponent(String name) {
    	// Names may carry one leading "*", which is stripped before the exact match on each
    	// child's name; every child must be a DApUnit or the cast fails.
    	if (name.startsWith("*"))
    		name = name.substring(1);

        int cnt = getComponentCount();
        for (int i = 0; i < cnt; i++) {
            if (getComponent(i).getName().equals(name)) {
                return (DApUnit) getComponent(i);
            }
        }
        return null;
    }


	/**
	 * Removes, in place, every entry whose element 4 (a millisecond timestamp) plus twice
	 * InternalSetting.INTERVAL seconds is already past; with INTERVAL 30, entries older than 60 s
	 * go. i and size step back after a removal so the next entry, shifted into slot i, is still
	 * checked.
	 */
	public Vector checkValidity(Vector list){
        int size = list.size();
        for(int i=0 ; i < size; i++){
            Vector tmp = (Vector)list.get(i);
            long uptime = Long.parseLong(tmp.get(4).toString());

            long current = System.currentTimeMillis();
            long diff = current - (uptime + InternalSetting.INTERVAL*2*1000);
            if (diff > 0){
    			list.remove(i);
                i--;
                size--;
            }
        }
        return list;
    }

    public void drawLink(Vector link_list){

        //to delete old data
        link_list = checkValidity(link_list);
            
        // Builds one entry per remaining link: a pair of points, a radio label and a style. Links
        // with fewer than two elements keep null points and a null style.
        int NumLink = link_list.size();
        Point[] xy1 = new Point[NumLink];
        Point[] xy2 = new Point[NumLink];
        String[] radio = new String[NumLink];
        String[] type = new String[NumLink];
        for (int j = 0; j < NumLink; j++) {
            Vector link = (Vector) link_list.get(j);
            if (link.size() >= 2) {
                // Radio label and style come from elements 2 and 3 only when the link has exactly
                // four elements; otherwise both stay empty, which paints as a dashed line.
                if(link.size()==4){
                    radio[j]	= link.get(2).toString();
                    type[j] 	= link.get(3).toString();
                }else{
                    radio[j]	= "";
                    type[j]		= "";
                }

                String source = link.get(0).toString();
                String destination = link.get(1).toString();

                xy1[j] = new Point();
                xy2[j] = new Point();

                // If either end is the all-zero address, or a name has no matching child, both
                // points stay at (0, 0).
                if(!(source.equals("0.0.0.0/0.0.0.0") || destination.equals("0.0.0.0/0.0.0.0"))){

                    if (getComponent(source) != null
                            && getComponent(destination) != null) {
                        xy1[j].x = (int) (getComponent(source).getLocation().
                                          getX()) +
                                   inset_x_s;
                        xy1[j].y = (int) (getComponent(source).getLocation().
                                          getY()) +
                                   inset_y;
                        xy2[j].x = (int) (getComponent(destination).getLocation().
                                          getX()) +
                                   inset_x_s;
                        xy2[j].y = (int) (getComponent(destination).getLocation().
                                getY()) +
                                inset_y;
                    }

                    // A link touching the highlighted IP keeps its style and gains "-highlight",
                    // which paints it in highlightColor; any style other than "solid", including
                    // empty, becomes "dashed-highlight".
                    if(source.equals(highlightIP1)||destination.equals(highlightIP1)){
                        if(type[j].equals("solid"))
                            type[j] = "solid-highlight";
                        else
                            type[j] = "dashed-highlight";
                    }
                }
            }
        }
        setitem(xy1,xy2,radio,type);
    }


    public void setitem(Point[] xy1,Point[] xy2,String[] radio,String[] solid) {
    	valueSrc = xy1;
        valueDest = xy2;
        valueRadio = radio;
        valueType = solid;
	}

    public void clearitem() {
	}


    /**
     * Gets the DApUnit based on the given IP.
     *
     * @param name String
     * @return DApUnit
     */
    public DApUnit getComponent_D(String name) {
        // Unlike getComponent(String), the name must match exactly; a leading "*" is not removed.
        int cnt = getComponentCount();
        for (int i = 0; i < cnt; i++) {
            if (getComponent(i).getName().equals(name)) {
                return (DApUnit) getComponent(i);
            }
        }
        return null;
    }

    /**
     * Gets the DApUnit based on the given MAC address.
     *
     * @param mac String
     * @return DApUnit
     */
    public DApUnit getComponent_D_mac(String mac) {
        int cnt = getComponentCount();
        for (int i = 0; i < cnt; i++) {
            // Casts every child to DApUnit and compares MAC strings; the first match wins.
            if ( ( (DApUnit) getComponent(i)).getMacAddress().equals(mac)) {
                return (DApUnit) getComponent(i);
            }
        }
        return null;
    }

    /**
     * Applies the size built up by mapzoom: width/height drive getScaleX/Y, so the image is
     * redrawn at the new scale on the next paint.
     */
    public void mapresize() {
        height = crntHeight;
        width = crntWidth;
        setPreferredSize(new Dimension( (int) width, (int) height));
    }

    /**
     * Applies the given zoom factor to the current map size and scaling points.
     */
    public void mapzoom(double scale, Dimension scrollSize) {
		// Factors multiply: from 800 wide, two calls with 1.25 give 1000 then 1250. Set scaling
		// points are scaled the same way, e.g. (100, 40) becomes (125, 50), so the scale line
		// stays over the same map features; the size only takes effect after mapresize().
		this.scale = scale;
        crntHeight *= scale;
        crntWidth *= scale;

		double x1 = FIRST_POINT.getX()*scale;
		double y1 = FIRST_POINT.getY()*scale;
		double x2 = SECOND_POINT.getX()*scale;
		double y2 = SECOND_POINT.getY()*scale;
		if (!FIRST_POINT.equals(NULL_POINT))
			FIRST_POINT = new Point((int)x1, (int)y1);
		if (!SECOND_POINT.equals(NULL_POINT))
			SECOND_POINT = new Point((int)x2, (int)y2);
    }

    /**
     * Gets the current map size.
     *
     * @return Dimension
     */
    public Dimension getMapSize() {
    	return new Dimension((int) width, (int) height);
    }

    /**
     * Sets the highlighted IP.
     *
     * @param ip String
     */
    public void setHighLightIP(String ip) {
        highlightIP1 = ip;
    }

	private void setFirstPoint(Point pt) {
		FIRST_POINT = pt;
	}

	private void setSecondPoint(Point pt) {
		SECOND_POINT = pt;
	}

	/**
	 * Returns a fresh Point so callers cannot change the stored scaling point.
	 */
	public Point getFirstPoint() {
		Point ori_point = new Point();
		ori_point.setLocation(FIRST_POINT.getX(), FIRST_POINT.getY());
		return ori_point;
	}

	public Point getSecondPoint() {
		Point ori_point = new Point();
		ori_point.setLocation(SECOND_POINT.getX(), SECOND_POINT.getY());
		return ori_point;
	}

	/**
	 * The first call sets the first point; later calls set the second only after
	 * incrementClickCounter has brought the counter to exactly 1, and are ignored otherwise.
	 */
	public void setScalePoint(Point pt) {
		if(FIRST_POINT.equals(NULL_POINT))
			setFirstPoint(pt);
		else if(CLICK_COUNTER == 1)
			setSecondPoint(pt);
	}

	/**
	 * Both points are set to NULL_POINT itself, so the identity checks in paintComponent skip the
	 * scale line afterwards.
	 */
	public void resetScalingPoint() {
		FIRST_POINT = NULL_POINT;
		SECOND_POINT = NULL_POINT;
		CLICK_COUNTER = 0;
	}

	public void incrementClickCounter() {
		++CLICK_COUNTER;
	}

	public int getClickCounter() {
		return CLICK_COUNTER;
	}

    protected void clear(Graphics g) {
        super.paintComponents(g);
    }


    /**
     * SRC_OVER blending with the given alpha; AlphaComposite.getInstance throws
     * IllegalArgumentException if alpha is outside 0.0 to 1.0, so setTransparency values must stay
     * in that range.
     */
    private  AlphaComposite makeComposite(float alpha) {
        int type = AlphaComposite.SRC_OVER;
        return(AlphaComposite.getInstance(type, alpha));
    }

    public void setTransparency(float tranx){
        TRANSPARENCY = tranx;
    }

    public float getTransparency(){
        return TRANSPARENCY;
    }

    public void resetTransparency(){
        TRANSPARENCY = 1.0f;
    }

    /**
     * Paints the map image, the scaling line, the links and the selected overlay.
     *
     * @param g Graphics
     */
    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2d = null;
        Graphics2D gline = null;
        Graphics2D gcoverage = null;
        Graphics2D gdetails = null;
        super.paintComponent(g);

        // Two copies of the context: g2d gets the inset translation and image scaling, while gline
        // stays in component coordinates, the ones child locations and link points use.
        g2d = (Graphics2D)g.create();
        gline = (Graphics2D)g.create();

        AffineTransform transform = new AffineTransform();
        Insets insets = getInsets();
        transform.translate(insets.left, insets.top);
        transform.scale(getScaleX(), getScaleY());
        g2d.transform(transform);

        Image image = getImage();

        if (null != image) {
        	Composite ori = g2d.getComposite();
        	// The image is drawn with the TRANSPARENCY alpha, and the old composite is put back so
        	// later drawing on g2d is not faded.
        	g2d.setComposite(makeComposite(TRANSPARENCY));
            g2d.drawImage(image, 0, 0, this);
            g2d.setComposite(ori);
        }

        Color c = g.getColor();
        gline.setColor(solidColor);
		gline.setStroke(new BasicStroke(2.0f));
		if(FIRST_POINT != NULL_POINT && SECOND_POINT != NULL_POINT)
			gline.drawLine(FIRST_POINT.x, FIRST_POINT.y, SECOND_POINT.x, SECOND_POINT.y);
        gline.setPaint(c);
		gline.setStroke(new BasicStroke(1.0f));

        // Each link gets its own stroke: thickness and dash pattern by style, magenta when the
        // style contains "highlight". The stroke and paint are reset after each line.
        for (int i = 0; i < valueType.length; i++) {

        	if(valueType[i] == null)
        		break;

        	if(valueType[i].indexOf("solid") != -1){
        		gline.setColor((valueType[i].indexOf("highlight")) != -1 ? highlightColor:solidColor);
        		gline.setStroke(new BasicStroke(solidThickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER , 10f, solidPattern, 0f));
        		gline.drawLine((int)valueSrc[i].getX(), (int)valueSrc[i].getY(), (int)valueDest[i].getX(), (int)valueDest[i].getY());
        	}else{//dashed
				gline.setColor((valueType[i].indexOf("highlight")) != -1 ? highlightColor:dashedColor);
				gline.setStroke(new BasicStroke(dashedThickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER , 10f, dashPattern, 0f));
				gline.drawLine((int)valueSrc[i].getX(), (int)valueSrc[i].getY(), (int)valueDest[i].getX(), (int)valueDest[i].getY());
            }
			gline.setPaint(c);
			gline.setStroke(new BasicStroke(1.0f));
        }

		// Coverage rings are drawn at 0.3 alpha for each unit whose operating mode is not L_OFF.
		if (VIEW_MODE == ConstantClass.MAP_COVERAGE) {
			int cnt = this.getComponentCount();
			gcoverage = (Graphics2D)g.create();
			gcoverage.setComposite(makeComposite(0.3f));

			for (int i = 0; i < cnt; i++) {
				DApUnit tmpunit = (DApUnit) this.getComponent(i);
				if (tmpunit.getOperatingMode_1() != ConstantClass.L_OFF) {
					double level = tmpunit.getPowerLevel();
					int radiotype = tmpunit.getRadioType();
					String ip = tmpunit.getIP();
					double freq_GHz = tmpunit.getRadioFreq();
					//Change to GHz
					freq_GHz = freq_GHz / 1000;
					double scale = imc.getScale();
					String scale_unit = imc.getScaleUnit().toLowerCase();
					// The map scale is divided by 10 and converted to metres: km times 1000, ft
					// divided by 3.28083, yd divided by 1.09361, other units unchanged. For 50 km:
					// 5, then 5000; a calculated range of 10000 then gives a radius of 2 pixels.
					scale = scale / 10;
					if (scale_unit.equals("km"))
						scale = scale * 1000;
					else if (scale_unit.equals("ft"))
						scale = scale / 3.28083;
					else if (scale_unit.equals("yd"))
						scale = scale / 1.09361;

					// Two filled circles share a centre, the unit's horizontal middle 10 px below
					// its top: green for calculation mode 1, then blue for mode 2 on top of it.
					gcoverage.setColor(new Color(177, 251, 23));
                    int x=(int) (coverageCalculator.calculate(ip, level, radiotype, 1, freq_GHz) / scale);
                    drawCircle(gcoverage, tmpunit.getX() + tmpunit.getWidth() / 2, tmpunit.getY() + 10, x);
					gcoverage.setColor(new Color(45, 180, 250));
					drawCircle(gcoverage,
							   tmpunit.getX() + tmpunit.getWidth() / 2,tmpunit.getY() + 10,
							   (int) (coverageCalculator.calculate(ip, level, radiotype, 2, freq_GHz) / scale));
				}
			}
			// While a unit is being dragged, another repaint is queued so the overlay follows it.
			if (imc.isAPDragging())
			  repaint();
		}

		if (VIEW_MODE == ConstantClass.MAP_DETAILS) {
			int cnt = this.getComponentCount();
			String firmware;

			gdetails = (Graphics2D)g.create();

			for (int i = 0; i < cnt;i++) {
				DApUnit tmpunit = (DApUnit) this.getComponent(i);
				// The detail box starts 15 px right of the unit's middle and 15 px below its top;
				// it is 155 high, and 180 wide or 210 when the firmware name is over 17
				// characters.
				int pos_x = tmpunit.getX() + tmpunit.getWidth() / 2 + 15;
				int pos_y = tmpunit.getY() + 15;

				Composite ori = g2d.getComposite();
	        	gdetails.setComposite(makeComposite(0.3f));
				firmware = tmpunit.getFirmwareName();
	            if (firmware == null || firmware.length() <= 17) {
            		gdetails.setColor(Color.black);
            		gdetails.drawRect(pos_x, pos_y, 180, 155);
            		gdetails.setColor(Color.blue);
            		gdetails.fillRect(pos_x, pos_y, 180, 155);
	            }
	            else {
            		gdetails.setColor(Color.black);
            		gdetails.drawRect(pos_x, pos_y, 210, 155);
            		gdetails.setColor(Color.blue);
            		gdetails.fillRect(pos_x, pos_y, 210, 155);
	            }
	            // Puts back g2d's composite so the text is not drawn at the box's 0.3 alpha.
	            gdetails.setComposite(ori);

	            gdetails.setFont(new Font("Arial", Font.BOLD, 11));

	            gdetails.setColor(new Color(138,65,23));
	            gdetails.drawString("IP:", pos_x + 6, pos_y + 20);
	            gdetails.setColor(Color.blue);
	            gdetails.drawString(tmpunit.getIP(), pos_x + 60, pos_y + 20);
	            gdetails.setColor(new Color(138,65,23));
	            gdetails.drawString("MAC:", pos_x + 6, pos_y + 38);
	            gdetails.setColor(Color.blue);
	            gdetails.drawString(tmpunit.getMacAddress(), pos_x + 60, pos_y + 38);
	            gdetails.setColor(new Color(138,65,23));
	            gdetails.drawString("Alias:", pos_x + 6, pos_y + 56);
	            gdetails.setColor(Color.blue);
	            gdetails.drawString(tmpunit.getAlias(), pos_x + 60, pos_y + 56);
    			gdetails.setColor(new Color(138,65,23));
    			gdetails.drawString("Model:", pos_x + 6, pos_y + 74);
    			gdetails.setColor(Color.blue);
    			String model = tmpunit.getModelName();
    			model = (model == null ? "Unknown" : model);
    			gdetails.drawString(model, pos_x + 60, pos_y + 74);

	            gdetails.setColor(new Color(138,65,23));
	            gdetails.drawString("Version:", pos_x + 6, pos_y + 92);
	            gdetails.setColor(Color.blue);
	            // The firmware version shown is everything before the first "(".
	            if (firmware != null)
	            	if (firmware.indexOf("(") != -1)
	            		firmware = firmware.substring(0,firmware.indexOf("("));
	            gdetails.drawString(firmware == null ? "Unknown" : firmware, pos_x + 60, pos_y + 92);
	            gdetails.setColor(new Color(138,65,23));
	            gdetails.drawString("Country:", pos_x + 6, pos_y + 110);
	            gdetails.setColor(Color.blue);
	            String country = tmpunit.getCountry();
	            if (country == null) country = "Unknown";
	            // The country is lowercased and each space-separated word capitalised, so "UNITED
	            // STATES" becomes "United States"; a lone "na" becomes "N/A".
	            country = country.toLowerCase();
	            String vals[] = country.split(" ");
	            country ="";
	            for(int ij = 0; ij < vals.length;ij++){
	            	if (vals[ij].length() > 0)
	            		country += vals[ij].substring(0, 1).toUpperCase() + vals[ij].substring(1) + " ";
	            }
	            country = country.trim();
	            if(country.equals("Na"))
	            	country = "N/A";
	            gdetails.drawString(country == null ? "Unknown" : country, pos_x + 60, pos_y + 110);
	            gdetails.setColor(new Color(138,65,23));
	            gdetails.drawString("Uptime:", pos_x + 6, pos_y + 128);
	            gdetails.setColor(Color.blue);
	            String uptime = tmpunit.getUptime();
	            if (uptime != null) {
		            // Shortens units and cuts at the last comma: "3 days, 2 hours, 5 minutes"
		            // becomes "3 days, 2 hrs".
		            uptime = uptime.replaceAll("hours", "hrs");
		            uptime = uptime.replaceAll("minutes", "min");
		            if (uptime.lastIndexOf(",") != -1)
		            	uptime = uptime.substring(0, uptime.lastIndexOf(","));
	            }
	            else
	            	uptime = "Unknown";
	            gdetails.drawString(uptime, pos_x + 60, pos_y + 128);
	            gdetails.setColor(new Color(138,65,23));
	            gdetails.drawString("# User:", pos_x + 6, pos_y + 146);
	            gdetails.setColor(Color.blue);
	            String ccnt = tmpunit.getNumOfClient();
	            gdetails.drawString(ConstantClass.noSuchObject(ccnt) ?
		                "Unknown" : ccnt, pos_x + 60, pos_y + 146);
			}
			if (imc.isAPDragging())
			  repaint();
		}
		// Every context made with create() is disposed; the overlay ones exist only when their
		// mode was drawn.
		g2d.dispose();
		gline.dispose();
		if (gcoverage != null)
			gcoverage.dispose();
		if (gdetails != null)
			gdetails.dispose();
	}

	private void drawCircle(Graphics cg, int xCenter, int yCenter, int r) {
		cg.fillOval(xCenter - r, yCenter - r, 2 * r, 2 * r);
	}

    /**
     * Loads MAP_SRC on each call and falls back to DEFAULT_MAP if loading did not finish. The
     * image's own size goes into MapWidth/MapHeight, the divisors of getScaleX/Y.
     */
    private Image getImage() {
        Image image = null;
        try {
        	ImageIcon imageicon;
        	imageicon = new ImageIcon(MAP_SRC);
        	int status = imageicon.getImageLoadStatus();
        	if (status != java.awt.MediaTracker.COMPLETE) {
        		imageicon = new ImageIcon(DEFAULT_MAP);
        	}
        	image = imageicon.getImage();
        	MapWidth = image.getWidth(null);
			MapHeight = image.getHeight(null);
        }
        catch (Exception mue) {
        	mue.printStackTrace();
       	}
        return image;
    }

    /**
     * Returns 1 if either side exceeds 1500, 2 if either is below 200, and 0 otherwise, and only
     * on 0 adopts the size as width/height and crntWidth/crntHeight. A size not yet known is
     * reported as -1 and so counts as too small.
     */
    private int getActualSize(String name) {
        ImageIcon imageicon;
        imageicon = new ImageIcon(name);
        Image image=null;
        image = imageicon.getImage();
        MapWidth = image.getWidth(null);
        MapHeight = image.getHeight(null);

        if (MapWidth > 1500 || MapHeight > 1500)
	        return 1;
        else if (MapWidth < 200 || MapHeight < 200)
	        return 2;
        else {
	        if (MapWidth != -1) {
	            width = MapWidth;
	            crntWidth = MapWidth;
	        }
	        if (MapHeight != -1) {
	            height = MapHeight;
	            crntHeight = MapHeight;
	        }
			return 0;
        }
    }
    public void mapresize(int w, int h) {
        height = h;
        width = w;
        if(w > 400)
            w = 0;
        if(h > 400)
            h = 0;
        setPreferredSize(new Dimension(w, h));
    }

    /**
     * MAP_SRC changes only when the size check returns 0; the code 1 or 2 is handed back so the
     * caller can reject the image.
     */
    public int setImagePath(String location) {
        int state = getActualSize(location); //image resolution check
        if(state == 0)
            MAP_SRC = location;

        return state;
    }

	public double getScale(){
    	return this.scale;
    }

    public String getImagePath() {
        return MAP_SRC;
    }

    /**
     * The ratio of shown size to the image's own size, e.g. width 1200 over an 800-wide image
     * gives 1.5.
     */
    private double getScaleX() {
        return width / MapWidth;
    }

    private double getScaleY() {
        return height / MapHeight;
    }

    private void initPoint() {
        for (int i = 0; i < 512; i++) {
            valueSrc[i] = new Point();
            valueDest[i] = new Point();
        }
    }

    /**
     * A null layout keeps children at the absolute locations that drawLink reads; the preferred
     * size stays 0×0 until a mapresize call.
     */
    private void jbInit() throws Exception {
        this.setBorder(BorderFactory.createEtchedBorder());
        this.setMinimumSize(new Dimension(0, 0));
        this.setPreferredSize(new Dimension(0, 0));
        this.setLayout(null);
        initPoint();
    }
}
