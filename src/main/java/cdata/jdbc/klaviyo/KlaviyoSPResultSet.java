package cdata.jdbc.klaviyo;

import MivoRio.pob;
import MivoRio.qhc;
import MivoRio.zhc;

import java.sql.ResultSet;
import java.sql.SQLException;

public class KlaviyoSPResultSet extends zhc implements ResultSet {

	/**
	 * Package-private, so only classes in this package can create one.
	 */
	KlaviyoSPResultSet(pob rs, qhc conn) throws SQLException {
		super(rs,conn);
	}
  
}
