package MivoRio;

import java.sql.Types;

/**
 * A parameter (?) of a prepared statement, with the name of the column or input it gives.
 */
public class ParameterInfo {
  final int index;
  final String column;
  int type = Types.VARCHAR;

  ParameterInfo(int index, String column) {
    this.index = index;
    this.column = column;
  }
}
