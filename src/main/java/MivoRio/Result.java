package MivoRio;

import java.util.ArrayList;
import java.util.List;

/**
 * A result: the columns and rows of a query or procedure, or the count of records changed.
 */
public class Result {
  final TableInfo info;
  final List<ColumnInfo> columns;
  final List<Object[]> rows;
  final int updateCount;

  Result(TableInfo info, List<ColumnInfo> columns, List<Object[]> rows) {
    this.info = info;
    this.columns = columns;
    this.rows = rows;
    this.updateCount = -1;
  }

  Result(TableInfo info, int updateCount) {
    this.info = info;
    this.columns = new ArrayList<>();
    this.rows = null;
    this.updateCount = updateCount;
  }
}
