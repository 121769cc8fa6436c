/*
 * Supplies the Klaviyo classes for the factory methods that BaseConnection declares. Each override
 * passes this connection, with the arguments it was given, to the matching Klaviyo statement,
 * result set or metadata class, so shared connection code gets driver-specific objects without
 * naming them.
 */
package cdata.jdbc.klaviyo;

import MivoRio.BaseConnection;
import MivoRio.BaseParameterMetaData;
import MivoRio.BasePreparedStatement;
import MivoRio.BaseResultSet;
import MivoRio.BaseResultSetMetaData;
import MivoRio.BaseSPResultSet;
import MivoRio.BaseStatement;
import MivoRio.ColumnInfo;
import MivoRio.ParameterInfo;
import MivoRio.Result;
import MivoRio.TableInfo;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

/**
 * The connection to Klaviyo; creates the driver's statements, result sets and metadata.
 */
public class KlaviyoConnection extends BaseConnection implements Connection {

  public KlaviyoConnection(Properties info) {
    // The settings come from the Properties that KlaviyoDriver.connect builds from the URL pairs
    // and the caller's Properties.
    super(info);
  }

  @Override
  protected BaseStatement newStatement(int concurrency, int holdability) throws SQLException {
    // Unlike newPreparedStatement, no result set type is passed on here; both pass a trailing 0 as
    // is.
    return new KlaviyoStatement(this, concurrency, holdability, 0);
  }

  @Override
  protected BasePreparedStatement newPreparedStatement(String sql, int type, int concurrency, int holdability) throws SQLException {
    return new KlaviyoPreparedStatement(sql, this, type, concurrency, holdability, 0);
  }

  @Override
  protected BaseResultSet newResultSet(Result rs) throws SQLException {
    return new KlaviyoResultSet(rs, this);
  }

  @Override
  protected BaseSPResultSet newSPResultSet(Result rs) throws SQLException {
    // Procedure results go to KlaviyoSPResultSet, which ProcedureTest.exec expects to get back
    // from any EXEC.
    return new KlaviyoSPResultSet(rs, this);
  }

  @Override
  protected BaseResultSetMetaData newResultSetMetaData(ColumnInfo[] cols, TableInfo info) throws SQLException {
    return new KlaviyoResultSetMetaData(this, cols, info);
  }

  @Override
  protected BaseParameterMetaData newParameterMetaData(List<ParameterInfo> params) throws SQLException {
    return new KlaviyoPreparedParameterMetaData(params, this);
  }
}
