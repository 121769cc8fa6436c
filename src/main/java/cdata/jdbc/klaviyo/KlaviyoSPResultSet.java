/*
 * Exposes a Result as a JDBC ResultSet through BaseSPResultSet, passing both constructor arguments
 * unchanged and adding no behavior.
 */
package cdata.jdbc.klaviyo;

import MivoRio.BaseConnection;
import MivoRio.BaseSPResultSet;
import MivoRio.Result;

import java.sql.ResultSet;
import java.sql.SQLException;

public class KlaviyoSPResultSet extends BaseSPResultSet implements ResultSet {

	KlaviyoSPResultSet(Result rs, BaseConnection conn) throws SQLException {
		super(rs,conn);
	}
  
}
