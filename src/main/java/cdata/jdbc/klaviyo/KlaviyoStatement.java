/*
 * Builds a JDBC Statement on BaseStatement, fixing one constructor argument and always reporting
 * forward-only results.
 */
package cdata.jdbc.klaviyo;

import MivoRio.BaseConnection;
import MivoRio.BaseStatement;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class KlaviyoStatement extends BaseStatement implements Statement {

  public KlaviyoStatement(BaseConnection conn, int concurrency, int holdability, int async) throws SQLException {
    // Callers cannot choose this argument; a fixed 2 goes to BaseStatement in place of any caller
    // value.
    super(conn, 2, concurrency, holdability, async);
  }

  /**
   * Always reports forward-only, whatever result-set type the constructor passed to BaseStatement.
   */
  @Override
  public int getResultSetType() throws SQLException {
    return ResultSet.TYPE_FORWARD_ONLY;
  }
}
