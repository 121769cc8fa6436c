package cdata.jdbc.klaviyo;

import MivoRio.lfd;
import MivoRio.vhc;
import MivoRio.vpb;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.util.List;

/**
 * Adds no behavior of its own; every ParameterMetaData method is inherited from vhc.
 */
public class KlaviyoPreparedParameterMetaData extends vhc implements ParameterMetaData {

  public KlaviyoPreparedParameterMetaData(List<vpb> newParameterInfo, lfd conn) throws SQLException { 
    super(newParameterInfo, conn);
  }

}
