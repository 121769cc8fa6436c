package MivoRio;

import java.sql.SQLException;

/**
 * The ResultSet of a procedure: its columns are the procedure's outputs.
 */
public class BaseSPResultSet extends BaseResultSet {

  public BaseSPResultSet(Result rs, BaseConnection conn) throws SQLException {
    super(rs, conn);
  }
}
