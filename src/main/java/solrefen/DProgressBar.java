/*
 * Draws a 20-cell bar as a grid of small panels. setValue paints the first x cells in the current
 * color and resets the rest to white. The constructor's orientation sets the layout: 1 stacks the
 * cells in one column, and any other value lays them out in one row. increment and decrement step
 * the value through setValue, so values outside 0 to 20 are ignored rather than clamped.
 */
package solrefen;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class DProgressBar extends JPanel
{
	GridLayout gridLayout1 = new GridLayout();

	JPanel[] jLabel1 = new JPanel[20];
	Color color = Color.black;
	int VALUE = 0;
	int ORIENTATION = 1;
    Border border1;
	
    public DProgressBar(int orientation)
    {
    	this.ORIENTATION = orientation;
    	
        try
        {
        	border1 = BorderFactory.createLineBorder(Color.lightGray,1);
            jbInit();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        setLayout(gridLayout1);
        
        setBorder(border1);
        
        setOpaque(true);
        
        if (this.ORIENTATION == 1)
        {
        	gridLayout1.setColumns(1);
        	gridLayout1.setRows(20);
        	
	    	// Cells are added from index 19 down, so index 0 sits at the bottom and a vertical bar
	    	// fills upward; for value 3, cells 0 to 2 are the bottom three.
	    	for (int i = 19; i >= 0; i--)
	    	{
	    		jLabel1[i] = new JPanel();
	    		jLabel1[i].setBackground(Color.white);
	    		jLabel1[i].setOpaque(true);
	    		add(jLabel1[i]); 		
	    	}
        }
        else
        {
        	gridLayout1.setColumns(20);
        	gridLayout1.setRows(1);
        	
        	for (int i = 0; i < 20; i++)
        	{
        		jLabel1[i] = new JPanel();
        		jLabel1[i].setBackground(Color.white);
        		jLabel1[i].setOpaque(true);
        		add(jLabel1[i]);       		
        	}        	
        }
    }
    
    public void setColor(Color x)
    {
    	// The color is only stored here; cells that are already filled keep their old color until
    	// the next setValue call.
    	this.color = x;
    }
    
    public int getValue()
    {
    	return VALUE;
    }
    
    public void decrement()
    {
    	setValue(VALUE - 1);
    }
    
    public void increment()
    {
    	setValue(VALUE + 1);
    }
    
    public void setValue(int x)
    {
    	if (x > 20 || x < 0)
    	{
    		return;
    	}

    	VALUE = x;

    	for (int i = 0; i < 20; i++)
    	{
    		jLabel1[i].setBackground(Color.white);
    	}
    	
    	for (int i = 0; i < x; i ++)
    	{
    		jLabel1[i].setBackground(this.color);
    	}
    	
        revalidate();
    }
}
