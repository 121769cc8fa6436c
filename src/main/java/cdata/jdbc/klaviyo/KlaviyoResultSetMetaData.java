package cdata.jdbc.klaviyo;

import MivoRio.BaseConnection;
import MivoRio.BaseResultSetMetaData;
import MivoRio.ColumnInfo;
import MivoRio.TableInfo;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class KlaviyoResultSetMetaData extends BaseResultSetMetaData implements ResultSetMetaData {

	/**
	 * Package-private, so only this package creates instances; the arguments reach BaseResultSetMetaData unchanged.
	 */
	KlaviyoResultSetMetaData(BaseConnection conn, ColumnInfo[] cols, TableInfo info) throws SQLException {
		super(conn,cols,info);
	}
  
}
