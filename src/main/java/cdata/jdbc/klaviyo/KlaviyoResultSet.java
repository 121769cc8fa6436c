package cdata.jdbc.klaviyo;

import MivoRio.pob;
import MivoRio.qhc;
import MivoRio.xhc;

import java.sql.ResultSet;
import java.sql.SQLException;

public class KlaviyoResultSet extends xhc implements ResultSet {

	/**
	 * Package-private, so only classes in this package can create one.
	 */
	KlaviyoResultSet(pob rs, qhc conn) throws SQLException {
		super(rs,conn);
	}
  
}
