/*
 * Exposes a Result as a JDBC ResultSet; every behavior comes from BaseResultSet, which receives
 * both constructor arguments unchanged.
 */
package cdata.jdbc.klaviyo;

import MivoRio.BaseConnection;
import MivoRio.BaseResultSet;
import MivoRio.Result;

import java.sql.ResultSet;
import java.sql.SQLException;

public class KlaviyoResultSet extends BaseResultSet implements ResultSet {

	KlaviyoResultSet(Result rs, BaseConnection conn) throws SQLException {
		super(rs,conn);
	}
  
}
