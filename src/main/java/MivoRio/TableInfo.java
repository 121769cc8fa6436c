package MivoRio;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Element;

/**
 * A table's, view's or procedure's info: its rsb:info attributes, its columns, inputs and
 * outputs, and the script that runs it.
 */
public class TableInfo {
  final String name;
  final String key;
  final String script;
  final Element root;
  final Map<String, String> attrs;
  final List<ColumnInfo> columns = new ArrayList<>();
  final List<ColumnInfo> inputs = new ArrayList<>();
  final List<ColumnInfo> outputs = new ArrayList<>();

  TableInfo(String name, String key, String script, Element root, Map<String, String> attrs) {
    this.name = name;
    this.key = key;
    this.script = script;
    this.root = root;
    this.attrs = attrs;
  }

  public String getName() {
    return name;
  }

  public boolean isProcedure() {
    return key.endsWith(".RSB");
  }

  public boolean is(String attrName) {
    return "true".equalsIgnoreCase(attrs.get(attrName));
  }

  /** The column of that name, case ignored, or null. */
  public ColumnInfo column(String colName) {
    return find(columns, colName);
  }

  public ColumnInfo input(String inName) {
    return find(inputs, inName);
  }

  static ColumnInfo find(List<ColumnInfo> list, String name) {
    for (ColumnInfo c : list) {
      if (c.getName().equalsIgnoreCase(name)) return c;
    }
    return null;
  }
}
