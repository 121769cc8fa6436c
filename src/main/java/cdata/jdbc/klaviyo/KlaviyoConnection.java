package cdata.jdbc.klaviyo;

import MivoRio.aic;
import MivoRio.otb;
import MivoRio.pob;
import MivoRio.qhc;
import MivoRio.vhc;
import MivoRio.vpb;
import MivoRio.whc;
import MivoRio.wmb;
import MivoRio.xhc;
import MivoRio.yhc;
import MivoRio.zhc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

/**
 * The connection to Klaviyo; creates the driver's statements, result sets and metadata.
 */
public class KlaviyoConnection extends qhc implements Connection {

  public KlaviyoConnection(Properties info) {
    super(info);
  }

  @Override
  protected aic newStatement(int concurrency, int holdability) throws SQLException {
    return new KlaviyoStatement(this, concurrency, holdability, 0);
  }

  @Override
  protected whc newPreparedStatement(String sql, int type, int concurrency, int holdability) throws SQLException {
    return new KlaviyoPreparedStatement(sql, this, type, concurrency, holdability, 0);
  }

  @Override
  protected xhc newResultSet(pob rs) throws SQLException {
    return new KlaviyoResultSet(rs, this);
  }

  @Override
  protected zhc newSPResultSet(pob rs) throws SQLException {
    return new KlaviyoSPResultSet(rs, this);
  }

  @Override
  protected yhc newResultSetMetaData(wmb[] cols, otb info) throws SQLException {
    return new KlaviyoResultSetMetaData(this, cols, info);
  }

  @Override
  protected vhc newParameterMetaData(List<vpb> params) throws SQLException {
    return new KlaviyoPreparedParameterMetaData(params, this);
  }
}
