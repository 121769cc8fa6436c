package cdata.jdbc.klaviyo;

import MivoRio.qhc;
import MivoRio.whc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class KlaviyoPreparedStatement extends whc implements PreparedStatement {
  
  /**
   * Passes every argument to whc unchanged and in the same order.
   */
  public KlaviyoPreparedStatement(String sql, qhc conn, int type, int concurrency, int holdability, int async) throws SQLException {
    super(sql,conn,type,concurrency,holdability,async);
  }

}
