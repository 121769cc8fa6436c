package MivoRio;

import java.sql.Types;
import java.util.Map;

/**
 * A column of a table, or an input or output of a procedure, as its script's rsb:info declares it.
 */
public class ColumnInfo {
  private final String name;
  private final Map<String, String> attrs;

  public ColumnInfo(String name, Map<String, String> attrs) {
    this.name = name;
    this.attrs = attrs;
  }

  public String getName() {
    return name;
  }

  /** The script attribute, or null where it is absent. */
  public String attr(String attrName) {
    return attrs.get(attrName);
  }

  /** Whether the script attribute is "true", case ignored. */
  public boolean is(String attrName) {
    return "true".equalsIgnoreCase(attrs.get(attrName));
  }

  public int getType() {
    return sqlType(attrs.get("xs:type"));
  }

  /** The SQL type of an xs:type: string, int, double, bool and datetime; none is VARCHAR. */
  public static int sqlType(String xsType) {
    if (xsType == null) return Types.VARCHAR;
    switch (xsType.toLowerCase()) {
      case "int": case "integer": return Types.INTEGER;
      case "double": return Types.DOUBLE;
      case "bool": case "boolean": return Types.BOOLEAN;
      case "datetime": return Types.TIMESTAMP;
      default: return Types.VARCHAR;
    }
  }

  public static String typeName(int type) {
    switch (type) {
      case Types.INTEGER: return "INTEGER";
      case Types.DOUBLE: return "DOUBLE";
      case Types.BOOLEAN: return "BOOLEAN";
      case Types.TIMESTAMP: return "TIMESTAMP";
      default: return "VARCHAR";
    }
  }

  public static String className(int type) {
    switch (type) {
      case Types.INTEGER: return "java.lang.Integer";
      case Types.DOUBLE: return "java.lang.Double";
      case Types.BOOLEAN: return "java.lang.Boolean";
      case Types.TIMESTAMP: return "java.sql.Timestamp";
      default: return "java.lang.String";
    }
  }
}
