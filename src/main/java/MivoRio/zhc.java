package MivoRio;

import java.sql.SQLException;

/**
 * The ResultSet of a procedure: its columns are the procedure's outputs.
 */
public class zhc extends xhc {

  public zhc(pob rs, qhc conn) throws SQLException {
    super(rs, conn);
  }
}
