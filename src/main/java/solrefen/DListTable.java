/*
 * Wraps a JTable in a scroll pane and keeps two row lists: bgRows holds every row in insertion
 * order, and displayRows holds the rows that pass the current text filter. displayRows holds the
 * same Vector objects as bgRows, so the mutators find a row's place in bgRows with indexOf. Each
 * insert, edit or delete updates both lists and then notifies the table, while setFilter rebuilds
 * displayRows from bgRows. A custom renderer paints alternating row colours, the selection and an
 * optional highlighted last row, and in user tables it shows stale rows in red text.
 */
package solrefen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * <p>Title: Filterable list table</p>
 *
 */

public class DListTable
    extends JScrollPane {

  /**
   * An empty value means no filter; otherwise a row is shown when the text of any of its search
   * columns contains this token, matched case-sensitively.
   */
  String FILTER_TOKEN = "";
  JTable table = new JTable();
  /**
   * Handed to the model's setIntegerList in jbInit.
   */
  int[] intlist = null;
  /**
   * Every row in insertion order, including the rows the filter hides.
   */
  private Vector<Vector> bgRows = new Vector<Vector>();
  /**
   * Subset of bgRows that the table model is given, in the same order and holding the same row
   * objects.
   */
  private Vector<Vector> displayRows = new Vector<Vector>();
  EntryTableModel recordmodel = new EntryTableModel();
  Vector columns = new Vector();

  /**
   * Column indexes that insertEntry, editEntry and setFilter(String) test against the token.
   */
  int[] searchCol;
  boolean sortable = true;
  boolean can_row_sel = true;
  boolean highlight_last_row = false;

  /**
   * True only through the constructor with the int argument; it turns on the stale-row check in
   * the renderer.
   */
  final boolean isUser;

  public DListTable(String tableName, Vector column, int[] searchCol,
                    int[] intlist) {
    setName(tableName);
    columns = column;
    this.intlist = intlist;
    this.searchCol = searchCol;
    isUser = false;

    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Table whose rows are marked red when inactive.
   */

  public DListTable(String tableName, Vector column, int[] searchCol,
                    int[] intlist, int user) {

    setName(tableName);
    columns = column;
    this.intlist = intlist;
    this.searchCol = searchCol;
    // Any int value selects this overload; it differs from the first constructor only by setting
    // isUser.
    isUser = true;

    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Like the first constructor, except that passing sortable as false leaves the table without a
   * row sorter.
   */
  public DListTable(String tableName, Vector column, int[] searchCol,
                    int[] intlist, boolean sortable) {

    setName(tableName);
    columns = column;
    this.intlist = intlist;
    this.sortable = sortable;
    this.searchCol = searchCol;
    isUser = false;

    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * can_row_sel switches row selection on or off; highlight_last_row paints the final view row
   * with blue text whatever its selection.
   */
  public DListTable(String tableName, Vector column, int[] searchCol,
                    int[] intlist, boolean sortable, boolean can_row_sel, boolean highlight_last_row) {

    setName(tableName);
    columns = column;
    this.intlist = intlist;
    this.sortable = sortable;
    this.searchCol = searchCol;
    this.can_row_sel = can_row_sel;
    this.highlight_last_row = highlight_last_row;
    isUser = false;

    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    //---------------------------------------------------------Define Table Model
    recordmodel.setIntegerList(intlist);
    // The model is given displayRows; bgRows is never handed to it.
    recordmodel.setDataVector(displayRows, columns);
    table.setBackground(Color.white);
    this.setBackground(Color.white);
    final DateFormat df = new SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss");
    //---------------------------------------------------------Table Skin
    table = new JTable(recordmodel) {
      public Component prepareRenderer(TableCellRenderer renderer,
                                       int Index_row, int Index_col) {
        Component c = super.prepareRenderer(renderer, Index_row, Index_col);
        ( (JComponent) c).setBorder(BorderFactory.createEmptyBorder(2, 10, 2, 10));
        boolean isInactive = false;
        if (isUser) {
          // inactive when the time in column 6 is older than the interval plus margin
          int period = InternalSetting.INTERVAL + 15 + 15;
          String value = getValueAt(Index_row, 6) + "";
          try {
            Date d = df.parse(value);
            Date newdate = new Date(d.getTime() +
                period * 1000);
            if (new Date().after(newdate)) {
              isInactive = true;
            }
          }
          catch (ParseException ex) {
          }
        }

        // The last view row keeps the stripe colour with blue text and skips both the selection
        // colours and the stale check.
        if (highlight_last_row && Index_row + 1 == getRowCount()) {
          if (Index_row % 2 == 0) {
            c.setBackground(new Color(236, 226, 200));
          }
          else {
            c.setBackground(Color.white);
          }
          c.setForeground(Color.blue);
        }
        else if (isCellSelected(Index_row, Index_col)) {
          // Selected cells are blue, and stale rows keep their red text even when selected.
          c.setBackground(Color.blue);
          c.setForeground(isInactive ? Color.red : Color.white);
        }
        else {
          // Even view rows get the beige stripe and odd rows are white, so the stripes follow the
          // sorted order rather than the model order.
          if ( (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))) {
            c.setBackground(new Color(236, 226, 200));
            c.setForeground(isInactive ? Color.red : Color.black);
          }
          else {
            c.setBackground(Color.white);
            c.setForeground(isInactive ? Color.red : Color.black);
          }
        }

        return c;
      }
    };
//---------------------------------------------------------Skin: Table Header

    JTableHeader header = table.getTableHeader();
    header.setBackground(new Color(0, 94, 155));
    table.setRowSelectionAllowed(can_row_sel);
    table.getTableHeader().setFont(new Font(Feature.DEFAULT_FONT_TYPE,
                                            Font.BOLD, 12));
    table.getTableHeader().setForeground(new java.awt.Color(100, 100, 100));
    table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);

    //---------------------------------------------------------Table Header: No Drag
    header.setReorderingAllowed(false);
    // Columns cannot be dragged, so view column j is always model column j, which setValueStr
    // relies on; the selection follows its rows when they are re-sorted.
    table.setUpdateSelectionOnSort(true);
    if (sortable) {
      // Once the user sorts, view row indexes can differ from displayRows indexes, so callers must
      // convert them with convertRowIndexToModel.
      table.setAutoCreateRowSorter(true);
    }
//---------------------------------------------------------Build Table
    this.getViewport().add(table);
    this.revalidate();
    this.repaint();
  }

  /** setStatsTableRenderer */
  public void setStatsTableRenderer() {
    // Needs at least three columns, or the column model throws.
    table.getColumnModel().getColumn(0).setCellRenderer(new StatsTableRenderer());
    table.getColumnModel().getColumn(1).setCellRenderer(new StatsTableRenderer());
    table.getColumnModel().getColumn(2).setCellRenderer(new StatsTableRenderer());
  }

  /**
   * @return table.getSelectedRow()
   */

  public int getSelectedRow() {
    // Returns a view index, or -1 when nothing is selected; convert it before passing it to
    // editEntry or removeEntry.
    return table.getSelectedRow();
  }

  /** getSelectedRows
   * @return table.getSelectedRows()
   */
  public int[] getSelectedRows() {
    return table.getSelectedRows();
  }

  /**
   * @param row :
   * @param col :
   * @return visible cell value
   */

  public Object getVisibleValue(int row, int col) {
    // Reads through the JTable, so row is a view index.
    return table.getValueAt(row, col);
  }

  /**
   * @param row :
   * @param col :
   * @return visible cell value as string
   */

  public String getValueStr(int row, int col) {
    return table.getValueAt(row, col).toString();
  }

  /**
   * @param value :
   * @param row   :
   * @param col   : Sets one column of a row
   */

  public void setValueStr(String value, int row, int col) {
    // Copies the whole view row with col swapped for value, building a new row object that
    // replaces the old one.
    Vector rowDetails = new Vector();
    int j = 0;
    int col_num = columns.size();
    for (j = 0; j < col_num; j++) {
      if (j != col) {
        rowDetails.add(getVisibleValue(row, j));
      }
      else {
        rowDetails.add(value);
      }
    }
    // Converts the view row to its displayRows index before the replacement.
    editEntry(table.convertRowIndexToModel(row), rowDetails);
  }

  /**
   * @param row :
   * @param col : Rounds the cell value
   */

  public void setValue2Round(int row, int col) {
    String value = getValueStr(row, col);
    // Cells for which ConstantClass.noSuchObject2 returns true are left unchanged.
    if (!ConstantClass.noSuchObject2(value)) {
      value = ConstantClass.round(value);
      setValueStr(value, row, col);
    }
  }

  /*!<-----------------------------Delete all rows------------------------->!*/
  public void deleteAllRecord() {
    // Clears both lists, so a later setFilter has nothing to restore.
    bgRows.removeAllElements();
    displayRows.removeAllElements();
    table.clearSelection();
    table.addNotify();
    notifyRowsChanged();
  }

/*!<-------------------------Delete a displayed row------------------------------->!*/
  public void removeEntry(int row) {
    // indexOf compares row contents, so when two rows are equal, the first one in bgRows is the
    // one removed.
    int e_row = bgRows.indexOf(displayRows.get(row));
    bgRows.removeElementAt(e_row);
    displayRows.removeElementAt(row);
    table.clearSelection();
    table.addNotify();
    notifyRowsChanged();
  }

  /**
   * @param rowsDetails :
   */

  public void insertEntry(Vector rowsDetails) {
    // Every row goes into bgRows; it is shown at once only if the filter is empty or a search
    // column contains the token, for example token "ab" in a cell "xaby".
    bgRows.addElement(rowsDetails);
    if (!FILTER_TOKEN.equals("")) {
      search:for (int i = 0; i < searchCol.length; i++) {
        String val = rowsDetails.get(searchCol[i]).toString();
        if (val.indexOf(FILTER_TOKEN) != -1) {
          displayRows.addElement(rowsDetails);
          break search;
        }
      }
    }
    else {
      displayRows.addElement(rowsDetails);
    }
    table.clearSelection();
    table.addNotify();
    notifyRowsChanged();
  }

  /**
   * @param value  :
   * @param column : Column searched for the value
   */

  public void deleteEntry(String value, int column) {
    // Removes only the first match in each list, compared as text, where a null cell reads as
    // "null"; a hidden row is removed from bgRows alone.
    for (int i = 0; i < bgRows.size(); i++) {
      String data = bgRows.get(i).get(column) + "";
      if (data.equals(value)) {
        bgRows.remove(i);
        break;
      }
    }

    for (int i = 0; i < displayRows.size(); i++) {
      String data = displayRows.get(i).get(column) + "";
      if (data.equals(value)) {
        displayRows.remove(i);
        break;
      }
    }
    // Unlike the other mutators, this one leaves the selection as it is.
    notifyRowsChanged();
  }

  /**
   * @param value    :
   * @param checkrow :
   * @param rowDetails
   * @return
   */

  public boolean editEntry(String value, int checkrow, Vector rowDetails) {
    boolean flag = false;
    int bgcnt = bgRows.size();
    for (int i = 0; i < bgcnt; i++) {
      // checkrow is a column index, and cells are compared with equals, so a non-String cell never
      // matches the String value.
      if (bgRows.get(i).get(checkrow).equals(value)) {
        bgRows.set(i, rowDetails);
        flag = true;
        break;
      }
    }
    if (flag) {
      // Rebuilds displayRows from bgRows with the current token, which also notifies the table.
      setFilter(FILTER_TOKEN);
      table.clearSelection();
      table.addNotify();
    }

    // Returns false when no row matched, in which case neither list nor the table is touched.
    return flag;
  }

  /**
   * @param row        :
   * @param rowDetails :
   */

  public void editEntry(int row, Vector rowDetails) {
    // row indexes displayRows, not the sorted view. The new row replaces the shown one only if it
    // matches the filter or no filter is set; otherwise the shown row is dropped.
    int e_row = bgRows.indexOf(displayRows.get(row));
    // bgRows keeps the new row even when the filter hides it.
    bgRows.set(e_row, rowDetails);
    if (!FILTER_TOKEN.equals("")) {
      boolean shown = false;
      search:for (int i = 0; i < searchCol.length; i++) {
        String val = rowDetails.get(searchCol[i]).toString();
        if (val.indexOf(FILTER_TOKEN) != -1) {
          displayRows.set(row, rowDetails);
          shown = true;
          break search;
        }
      }
      if (!shown) {
        // After the removal, the same displayRows index refers to the following row.
        displayRows.remove(row);
      }
    }
    else {
      displayRows.set(row, rowDetails);
    }
    table.clearSelection();
    table.addNotify();
    notifyRowsChanged();
  }

  // Tells the table and its row sorter that all displayed rows may have changed.
  private void notifyRowsChanged() {
    // Sends a single event for the whole model, so the table redraws and any row sorter re-sorts
    // all rows.
    table.tableChanged(new TableModelEvent(table.getModel()));
  }

  public int getDisplayRowCount() {
    return displayRows.size();
  }

  public int getAllRowCount() {
    return bgRows.size();
  }

  /**
   * row indexes displayRows, not the view; a row or column out of range returns an empty string.
   */
  public String getVisibleValueAt(int row, int col) {
    try {
      Vector rowx = displayRows.get(row);
      return rowx.get(col).toString();
    }
    catch (ArrayIndexOutOfBoundsException e) {
      return "";
    }
  }

  /**
   * @param row :
   * @param col :
   * @return
   */

  public String getBgValueAt(int row, int col) {
    // Same as getVisibleValueAt, but reads bgRows, so hidden rows can be read too.
    try {
      Vector rowx = bgRows.get(row);
      return rowx.get(col).toString();
    }
    catch (ArrayIndexOutOfBoundsException e) {
      return "";
    }
  }

  /**
   * @param col :
   * @return
   */

  public Vector getAllValuesAtCol(int col) {
    int size = getAllRowCount();
    Vector vct = new Vector();
    for (int i = 0; i < size; i++) {
      // Includes rows hidden by the filter, in insertion order.
      vct.addElement(bgRows.get(i).get(col));
    }
    return vct;
  }

  //======================================================reload the displayed rows into the model
  public void refreshTable() {
    recordmodel.setDataVector(displayRows, columns);
  }

  /**
   * @param filter : Shows only rows whose search columns contain the filter string
   */

  public void setFilter(String filter) {
    // Hidden while displayRows is rebuilt and shown again after the change event.
    table.setVisible(false);
    FILTER_TOKEN = filter;
    // An empty filter restores every row in bgRows order.
    if (FILTER_TOKEN.equals("")) {
      displayRows.clear();
      for (int i = 0; i < bgRows.size(); i++) {
        displayRows.addElement(bgRows.get(i));
      }
    }
    else {
      displayRows.clear();
      for (int i = 0; i < bgRows.size(); i++) {
        search:for (int j = 0; j < searchCol.length; j++) {
          String val = bgRows.get(i).get(searchCol[j]).toString();
          // Case-sensitive substring match; the first matching column adds the row and stops the
          // search, so a row matching two columns is listed only once.
          if (val.indexOf(FILTER_TOKEN) != -1) {
            displayRows.addElement(bgRows.get(i));
            break search;
          }
        }
      }
    }
    table.addNotify();
    notifyRowsChanged();
    table.setVisible(true);
  }

  /**
   * @param filter      :
   * @param selectedcol :
   */

  public void setFilter(String filter, int selectedcol) {
    table.setVisible(false);
    // Only selectedcol is tested here, but the token is stored, so later insertEntry and editEntry
    // calls test it against searchCol.
    FILTER_TOKEN = filter;
    if (FILTER_TOKEN.equals("")) {
      displayRows.clear();
      for (int i = 0; i < bgRows.size(); i++) {
        displayRows.addElement(bgRows.get(i));
      }
    }
    else {
      displayRows.clear();
      for (int i = 0; i < bgRows.size(); i++) {
        // Each row is tested against one column only, so it can be added at most once.
        String val = bgRows.get(i).get(selectedcol).toString();
        if (val.indexOf(FILTER_TOKEN) != -1) {
          displayRows.addElement(bgRows.get(i));
        }
      }
    }
    table.addNotify();
    notifyRowsChanged();
    table.setVisible(true);
  }
}
