package cdata.jdbc.klaviyo;

import MivoRio.aic;
import MivoRio.qhc;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class KlaviyoStatement extends aic implements Statement {

  public KlaviyoStatement(qhc conn, int concurrency, int holdability, int async) throws SQLException {
    super(conn, 2, concurrency, holdability, async);
  }

  /**
   * Always reports forward-only, whatever result-set type the constructor passed to aic.
   */
  @Override
  public int getResultSetType() throws SQLException {
    return ResultSet.TYPE_FORWARD_ONLY;
  }
}
