package cdata.jdbc.klaviyo;

import MivoRio.BaseConnection;
import MivoRio.BasePreparedStatement;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class KlaviyoPreparedStatement extends BasePreparedStatement implements PreparedStatement {
  
  /**
   * Passes every argument to BasePreparedStatement unchanged and in the same order.
   */
  public KlaviyoPreparedStatement(String sql, BaseConnection conn, int type, int concurrency, int holdability, int async) throws SQLException {
    super(sql,conn,type,concurrency,holdability,async);
  }

}
