/*
 * Keeps a serializable table of device IP, MAC and alias in three parallel vectors, where index i
 * of each belongs to one device. setAlias replaces the entry matched first by MAC and then by IP,
 * or appends a new one; getAlias looks up in the same order and returns "Undefined" when nothing
 * matches. updateAliasMac fills in a missing MAC for a known IP. Each method sets or appends all
 * three vectors together, so they always stay the same length.
 */
package solrefen;

import java.io.Serializable;
import java.util.Vector;

public class ApAlias implements Serializable
//helper class used for ap alias
{
  Vector ip = new Vector();
  Vector mac = new Vector();
  Vector alias = new Vector();

  ApAlias(){}
  ApAlias(String ip_str, String mac_str, String alias_str)
  {
     ip.addElement(ip_str);
     mac.addElement(mac_str);
     alias.addElement(alias_str);
  }

  public void updateAliasMac( String ip_str, String mac_str)
  {
      int size = ip.size();

      for( int i=0; i<size; i++)
      {
          // Only the first entry with this IP and a still-empty MAC is filled; entries that
          // already have a MAC are left alone.
          if( ip.get(i).equals(ip_str) && !ip_str.equals("") && mac.get(i).equals("") )
          {
              mac.set(i, mac_str);
              break;
          }
      }
  }

  public void setAlias( String ip_str, String mac_str, String alias_str)
  {
      int size = ip.size();

      for( int i=0; i<size; i++)//checking of the mac address
      {
          // MAC values "", "Unknown" and "NULL" in any case never count as a match, so devices
          // without a real MAC fall through to the IP check.
          if( mac.get(i).equals(mac_str) && !mac_str.equals("") && !mac_str.equalsIgnoreCase("Unknown") && !mac_str.equalsIgnoreCase("NULL") )
          {
              ip.set(i, ip_str);
              mac.set(i, mac_str);
              alias.set(i, alias_str);
              return;
          }
      }

      for( int i=0; i<size; i++)//checking ip
      {
          if( ip.get(i).equals(ip_str) && !ip_str.equals("") && !ip_str.equalsIgnoreCase("Unknown") && !ip_str.equalsIgnoreCase("NULL"))
          {
              ip.set(i, ip_str);
              mac.set(i, mac_str);
              alias.set(i, alias_str);
              return;
          }
      }
      
      //add items
      ip.addElement(ip_str);
      mac.addElement(mac_str);
      alias.addElement(alias_str);
    }

    public String getAlias( String ip_str, String mac_str)
    {
        int size = ip.size();

        for( int i=0; i<size; i++)
        {
            if( mac.get(i).equals(mac_str) && !mac_str.equalsIgnoreCase("") && !mac_str.equalsIgnoreCase("Unknown") && !mac_str.equalsIgnoreCase("NULL"))
            {
                return alias.get(i).toString();
            }
        }

        for( int i=0; i<size; i++)
        {
            if( ip.get(i).equals(ip_str) && !ip_str.equalsIgnoreCase("Unknown") && !ip_str.equalsIgnoreCase("NULL"))
            {
                return alias.get(i).toString();
            }
        }

        return "Undefined";
    }

    public void print()
    {
        int size = ip.size();

        for( int i=0; i<size; i++)
        {
            System.err.println("=> "+ip.get(i) +" , "+ mac.get(i) +" , "+ alias.get(i));
        }
    }

}
