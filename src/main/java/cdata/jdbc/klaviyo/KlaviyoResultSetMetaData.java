package cdata.jdbc.klaviyo;

import MivoRio.otb;
import MivoRio.qhc;
import MivoRio.wmb;
import MivoRio.yhc;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class KlaviyoResultSetMetaData extends yhc implements ResultSetMetaData {

	/**
	 * Package-private, so only this package creates instances; the arguments reach yhc unchanged.
	 */
	KlaviyoResultSetMetaData(qhc conn, wmb[] cols, otb info) throws SQLException {
		super(conn,cols,info);
	}
  
}
