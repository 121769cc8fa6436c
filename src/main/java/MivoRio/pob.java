package MivoRio;

import java.util.ArrayList;
import java.util.List;

/**
 * A result: the columns and rows of a query or procedure, or the count of records changed.
 */
public class pob {
  final otb info;
  final List<wmb> columns;
  final List<Object[]> rows;
  final int updateCount;

  pob(otb info, List<wmb> columns, List<Object[]> rows) {
    this.info = info;
    this.columns = columns;
    this.rows = rows;
    this.updateCount = -1;
  }

  pob(otb info, int updateCount) {
    this.info = info;
    this.columns = new ArrayList<>();
    this.rows = null;
    this.updateCount = updateCount;
  }
}
