package cdata.jdbc.klaviyo;

import MivoRio.BaseParameterMetaData;
import MivoRio.Engine;
import MivoRio.ParameterInfo;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.util.List;

/**
 * Adds no behavior of its own; every ParameterMetaData method is inherited from BaseParameterMetaData.
 */
public class KlaviyoPreparedParameterMetaData extends BaseParameterMetaData implements ParameterMetaData {

  public KlaviyoPreparedParameterMetaData(List<ParameterInfo> newParameterInfo, Engine conn) throws SQLException { 
    super(newParameterInfo, conn);
  }

}
