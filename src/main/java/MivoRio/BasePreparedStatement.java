package MivoRio;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The PreparedStatement: the statement's SQL with ? parameters bound by the setters.
 */
public class BasePreparedStatement extends BaseStatement implements PreparedStatement {
  private final String sql;
  private Object[] paramValues = new Object[0];

  public BasePreparedStatement(String sql, BaseConnection conn, int type, int concurrency, int holdability, int async) throws SQLException {
    super(conn, type, concurrency, holdability, async);
    this.sql = sql;
    parse(sql, null);
  }

  private void set(int index, Object value) throws SQLException {
    checkOpen();
    if (index < 1) throw new SQLException("Parameter index out of range: " + index);
    if (index > paramValues.length) {
      int oldLength = paramValues.length;
      paramValues = Arrays.copyOf(paramValues, index);
      Arrays.fill(paramValues, oldLength, index, UNSET);
    }
    paramValues[index - 1] = value;
  }

  @Override
  public ResultSet executeQuery() throws SQLException {
    if (!run(sql, paramValues)) throw new SQLException("The statement gives no result set: " + sql);
    return getResultSet();
  }

  @Override
  public int executeUpdate() throws SQLException {
    if (run(sql, paramValues)) throw new SQLException("The statement gives a result set: " + sql);
    return getUpdateCount();
  }

  @Override
  public boolean execute() throws SQLException {
    return run(sql, paramValues);
  }

  @Override
  public ResultSet executeQuery(String sql) throws SQLException {
    throw new SQLException("A PreparedStatement runs its own SQL.");
  }

  @Override
  public int executeUpdate(String sql) throws SQLException {
    throw new SQLException("A PreparedStatement runs its own SQL.");
  }

  @Override
  public boolean execute(String sql) throws SQLException {
    throw new SQLException("A PreparedStatement runs its own SQL.");
  }

  /** The count of parameters, each typed by the column or input it is compared with or gives. */
  @Override
  public ParameterMetaData getParameterMetaData() throws SQLException {
    parse(sql, null);
    TableInfo info = conn.getInfo(table);
    for (ParameterInfo p : params) {
      ColumnInfo col = p.column == null ? null : info.column(p.column);
      if (col == null && p.column != null) col = info.input(p.column);
      if (col != null) p.type = col.getType();
    }
    return conn.newParameterMetaData(params);
  }

  @Override
  public ResultSetMetaData getMetaData() throws SQLException {
    return null;
  }

  @Override
  public void clearParameters() throws SQLException {
    paramValues = new Object[0];
  }

  @Override
  public void setNull(int index, int sqlType) throws SQLException {
    set(index, null);
  }

  @Override
  public void setNull(int index, int sqlType, String typeName) throws SQLException {
    set(index, null);
  }

  @Override
  public void setBoolean(int index, boolean x) throws SQLException {
    set(index, x);
  }

  @Override
  public void setByte(int index, byte x) throws SQLException {
    set(index, (int) x);
  }

  @Override
  public void setShort(int index, short x) throws SQLException {
    set(index, (int) x);
  }

  @Override
  public void setInt(int index, int x) throws SQLException {
    set(index, x);
  }

  @Override
  public void setLong(int index, long x) throws SQLException {
    set(index, x);
  }

  @Override
  public void setFloat(int index, float x) throws SQLException {
    set(index, (double) x);
  }

  @Override
  public void setDouble(int index, double x) throws SQLException {
    set(index, x);
  }

  @Override
  public void setBigDecimal(int index, BigDecimal x) throws SQLException {
    set(index, x == null ? null : x.doubleValue());
  }

  @Override
  public void setString(int index, String x) throws SQLException {
    set(index, x);
  }

  @Override
  public void setNString(int index, String x) throws SQLException {
    set(index, x);
  }

  @Override
  public void setDate(int index, Date x) throws SQLException {
    set(index, x == null ? null : new Timestamp(x.getTime()));
  }

  @Override
  public void setTimestamp(int index, Timestamp x) throws SQLException {
    set(index, x);
  }

  @Override
  public void setObject(int index, Object x) throws SQLException {
    if (x instanceof Date) {
      setDate(index, (Date) x);
    } else if (x instanceof BigDecimal) {
      setBigDecimal(index, (BigDecimal) x);
    } else if (x == null || x instanceof String || x instanceof Number || x instanceof Boolean || x instanceof Timestamp
        || x instanceof OutputStream) {
      set(index, x);
    } else {
      throw notSupported();
    }
  }

  @Override
  public void setObject(int index, Object x, int targetSqlType) throws SQLException {
    setObject(index, x);
  }

  @Override
  public void setObject(int index, Object x, int targetSqlType, int scaleOrLength) throws SQLException {
    setObject(index, x);
  }

  @Override
  public void setBytes(int index, byte[] x) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setTime(int index, Time x) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setDate(int index, Date x, Calendar cal) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setTime(int index, Time x, Calendar cal) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setTimestamp(int index, Timestamp x, Calendar cal) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setAsciiStream(int index, InputStream x, int length) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setUnicodeStream(int index, InputStream x, int length) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setBinaryStream(int index, InputStream x, int length) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setCharacterStream(int index, Reader reader, int length) throws SQLException {
    throw notSupported();
  }

  @Override
  public void addBatch() throws SQLException {
    throw notSupported();
  }

  @Override
  public void setRef(int index, Ref x) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setBlob(int index, Blob x) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setClob(int index, Clob x) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setArray(int index, Array x) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setURL(int index, URL x) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setRowId(int index, RowId x) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setNCharacterStream(int index, Reader value, long length) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setNClob(int index, NClob value) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setClob(int index, Reader reader, long length) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setBlob(int index, InputStream inputStream, long length) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setNClob(int index, Reader reader, long length) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setSQLXML(int index, SQLXML xmlObject) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setAsciiStream(int index, InputStream x, long length) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setBinaryStream(int index, InputStream x, long length) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setCharacterStream(int index, Reader reader, long length) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setAsciiStream(int index, InputStream x) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setBinaryStream(int index, InputStream x) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setCharacterStream(int index, Reader reader) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setNCharacterStream(int index, Reader value) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setClob(int index, Reader reader) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setBlob(int index, InputStream inputStream) throws SQLException {
    throw notSupported();
  }

  @Override
  public void setNClob(int index, Reader reader) throws SQLException {
    throw notSupported();
  }
}
