/*
 * Opens an embedded Derby database named nmsDB, creating it on first use, sets up its tables and a
 * starting admin account, and shares one connection for queries, updates and prepared statements.
 * The constructor loads the driver and connects with auto-commit off. It then tries to create the
 * validation, userlist and aprecord tables and, when syslog is enabled, deletes old syslog rows.
 * Because auto-commit is off, callers that write through getPreparedStatement must call commit()
 * afterwards, while deleteEntry commits by itself. closeConnection shuts the Derby engine down
 * first, then releases the stored statement, result set and connection.
 */
package solrefen;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.swing.JOptionPane;

public class LocalDB
{
  /**
   * When false, most SQL failures pass without output; the table-setup catches in the constructor
   * report whatever this flag holds.
   */
  private final boolean DEBUG;
  private String driver = "org.apache.derby.jdbc.EmbeddedDriver";
  private String protocol = "jdbc:derby:";

  /**
   * Last result set from viewTable, kept together with _statement so closeConnection can close
   * both.
   */
  ResultSet rs = null;
  Connection conn = null;
  Properties props = new Properties();
  String dbName = "nmsDB";
  Statement _statement;

  public LocalDB(boolean DEBUG)
  {
    this.DEBUG = DEBUG;
    props.put("user", "DB_USER");
    props.put("password", "DB_PASSWORD");

    loadDriver();

    try
    {
      // The ";create=true" suffix makes Derby create the database if it does not exist yet, so
      // first and later runs take the same path.
      conn =  DriverManager.getConnection(protocol + dbName + ";create=true", props);
      System.out.println("Connected to and created database " + dbName);

      // With auto-commit off, nothing written below is kept until an explicit commit, including
      // the validation and admin rows.
      conn.setAutoCommit(false);

      try
      {
        Statement s = conn.createStatement();
        PreparedStatement query = null;
        // The validation table, userlist, aprecord and the admin row share this one try. If any
        // statement throws, for example on the validation table at the top, every later step is
        // skipped and the commit at the end is never reached.
        try
        {
          //for checking validation only
          s.execute("CREATE table validation(id int generated always as identity constraint idkey primary key, created varchar(40))");
          query = conn.prepareStatement("INSERT INTO validation VALUES(DEFAULT,?)");
          query.setString(1, VersionClass.getCurrentTimeDate("yyyy-MM-dd"));
          query.executeUpdate();

          // for user list
          s.execute("CREATE table userlist(id int generated always as identity constraint userkey primary key, username varchar(40), userpassword varchar(255), level int, status varchar(10))");
          System.out.println("Created table userlist");

          // for managed ap record
          s.execute("CREATE table aprecord(id int generated always as identity constraint apkey primary key, mac varchar(18), ip varchar(18), tx int, rx int, client int, created timestamp,status varchar(10))");
          System.out.println("Created table aprecord");

          query.close();
          // The validation insert is closed before the variable is reused. The admin password is
          // stored as MainFrame.getHash("admin"), the same hashing LoginPanel applies to typed
          // passwords, with level 1 and status "Active".
          query = conn.prepareStatement("INSERT INTO userlist VALUES(DEFAULT,?,?,?,?)");
          query.setString(1, "admin");
          query.setString(2, MainFrame.getHash("admin"));
          query.setInt(3, 1);
          query.setString(4, "Active");
          query.executeUpdate();

          // Single commit for the validation row, the tables above and the admin row.
          conn.commit();
        }
        catch (SQLException se)
        {
          // Every other error code is printed here whether or not DEBUG is set.
          if (se.getErrorCode() != 20000)
          {
            printSQLException(se);
          }
        }  // errors with code 20000 are not reported

        //for system log
        if (ConstantClass.SYSLOG_DB_CREATED)
        {
          // Syslog creation has its own try, so a failure here does not stop the cleanup that
          // follows.
          try
          {
            s.execute("CREATE table syslog(id int generated always as identity constraint syslogkey primary key, created timestamp, status varchar(256))");
            System.out.println("Created table syslog");
          }
          catch (SQLException se)
          {
            if (se.getErrorCode() != 20000)
            {
              printSQLException(se);
            }
          }

          try
          {
            //clean previous system log.
            String condition = " created < '" + ConstantClass.getDate( -31) + " 00:00:00" + "'";
            // The cutoff is the date from ConstantClass.getDate(-31) plus midnight, compared as a
            // quoted literal against the created timestamp. Rows older than that are deleted and
            // the deletion is committed at once.
            s.execute("DELETE FROM syslog WHERE " + condition);
            System.out.println("Clean syslog data 31 days ago. SQL conditon = " + condition);
            conn.commit();
          }
          catch (SQLException se)
          {
            if (se.getErrorCode() != 20000)
            {
              printSQLException(se);
            }
          }
        }

        // query is non-null only if the first try got as far as preparing it.
        s.close();
        s = null;
        if (query != null)
        {
          query.close();
          query = null;
        }
      }
      catch (SQLException sqle)
      {
        if (DEBUG)
        {
          printSQLException(sqle);
        }
      }
    }
    catch (SQLException sqle)
    {
      // Reached when the driver is missing or the connection cannot be opened; conn then stays
      // null.
      if (DEBUG)
      {
        printSQLException(sqle);
      }
    }
  }

  /**
   * Runs the query on a new Statement and returns its open ResultSet, also kept in rs. It returns
   * null on any SQL error. A limit of -1 means no row cap, and any other value goes to setMaxRows.
   * There, 0 also means no cap, while a negative value such as -5 raises SQLException, so the
   * result is null.
   */
  public ResultSet viewTable(String statement, int limit)
  {
    try
    {
      _statement = conn.createStatement();
      if (limit != -1)
      {
        _statement.setMaxRows(limit);
      }
      rs = _statement.executeQuery(statement);
      return rs;
    }
    catch (SQLException sqle)
    {
      if (DEBUG)
      {
        printSQLException(sqle);
      }
    }
    return null;
  }
//  end viewTable()

  public int deleteEntry(String statement)
  {
    // Runs any SQL text, not only DELETE, then commits. Returns 1 on success and 0 if execution or
    // commit fails. The finally block closes the statement even when execute throws.
    try
    {
      Statement s = conn.createStatement();
      try
      {
        s.execute(statement);
        conn.commit();
      }
      finally
      {
        s.close();
      }
      return 1;
    }
    catch (SQLException sqle)
    {
      if (DEBUG)
      {
        printSQLException(sqle);
      }
    }
    return 0;
  }

  /**
   * Commits pending work on the shared connection; does nothing once conn is null, for example
   * after closeConnection.
   */
  public void commit()
  {
    if (conn != null)
    {
      try
      {
        conn.commit();
      }
      catch (SQLException sql)
      {
        if (DEBUG)
        {
          printSQLException(sql);
        }
      }
    }
  }

  /**
   * Returns a statement prepared on the shared connection, or null on failure. Changes made
   * through it stay uncommitted until commit() is called.
   */
  public PreparedStatement getPreparedStatement(String sql)
  {
    PreparedStatement s = null;
    try
    {
      s = conn.prepareStatement(sql);
    }
    catch (SQLException sqle)
    {
      if (DEBUG)
      {
        printSQLException(sqle);
      }
    }
    return s;
  }

  public void closeConnection()
  { // shutdown cleanly
    try
    {
      // Derby signals a successful engine-wide shutdown by throwing SQLException with SQLState
      // XJ015, so the normal path always ends in this catch.
      DriverManager.getConnection("jdbc:derby:;shutdown=true");
    }
    catch (SQLException se)
    {
      if (se.getErrorCode() == 50000 && "XJ015".equals(se.getSQLState()))
      {
        if (DEBUG)
        {
          System.out.println("Derby shut down normally");
        }
      }
      else
      {
        if (DEBUG)
        {
          System.err.println("Derby did not shut down normally");
        }
      }
    }

    // Each resource is closed in its own try, so one failure does not skip the rest. The fields
    // are set to null so a second call leaves them alone.
    try
    {
      if (_statement != null)
      {
        _statement.close();
        _statement = null;
      }
    }
    catch (SQLException sqle)
    {
      if (DEBUG)
      {
        printSQLException(sqle);
      }
    }

    try
    {
      if (rs != null)
      {
        rs.close();
        rs = null;
      }
    }
    catch (SQLException sqle)
    {
      if (DEBUG)
      {
        printSQLException(sqle);
      }
    }

    try
    {
      if (conn != null)
      {
        conn.close();
        conn = null;
      }
    }
    catch (SQLException sqle)
    {
      if (DEBUG)
      {
        printSQLException(sqle);
      }
    }
  }

  /**
   * Loading the class registers Derby's embedded driver with DriverManager. Failures are only
   * printed, and the constructor then goes on to getConnection, which fails in turn.
   */
  private void loadDriver()
  { //LOAD THE DRIVER
    try
    {
      Class.forName(driver).newInstance();
      System.out.println("Loaded the appropriate driver");
    }
    catch (ClassNotFoundException cnfe)
    {
      System.err.println("\nUnable to load the JDBC driver " + driver);
      System.err.println("Please check your CLASSPATH.");
      cnfe.printStackTrace(System.err);
    }
    catch (InstantiationException ie)
    {
      System.err.println("\nUnable to instantiate the JDBC driver " + driver);
      ie.printStackTrace(System.err);
    }
    catch (IllegalAccessException iae)
    {
      System.err.println("\nNot allowed to access the JDBC driver " + driver);
      iae.printStackTrace(System.err);
    }
  }
  //end loadDriver()

  public static void printSQLException(SQLException e)
  {
    // An error code of 40000 shows a dialog and exits the JVM with status 1 before anything is
    // printed.
    if (e.getErrorCode() == 40000)
    {
      JOptionPane.showMessageDialog(null, "The NMS is already running at another instance. This instance will be shut down.");
      System.exit(1);
    }
    // Walks the chain through getNextException, printing state, code and message for each linked
    // exception.
    for (; e != null; e = e.getNextException())
    {
      {
        System.err.println("\n----- SQLException -----");
        System.err.println("  SQL State:  " + e.getSQLState());
        System.err.println("  Error Code: " + e.getErrorCode());
        System.err.println("  Message:    " + e.getMessage());
      }
    }
  }
}
