/*
 * Read-only table model that reports Integer as the class of each column listed in the integer
 * list and String for all others, also when no list is set, so a JTable can render and sort those
 * columns as numbers.
 */
package solrefen;

import javax.swing.table.DefaultTableModel;

class EntryTableModel extends DefaultTableModel{
        
        int []integerlist = null;
        public void setIntegerList(int []list){

            integerlist = list;
        }
        @Override
        public Class getColumnClass(int i){

            if (integerlist == null)
                return String.class;
            
            for (int j=0; j<integerlist.length; j++){

                if (integerlist[j] == i){

                    return Integer.class;
                }
            }
            return String.class;
        }
        @Override
        public boolean isCellEditable(int row, int col){

            return false;
        }
    }
