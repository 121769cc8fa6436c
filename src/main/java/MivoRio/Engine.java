package MivoRio;

import java.io.OutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The engine core: the connection's properties, the scripts of the catalog and their parsed info,
 * the script runner, the statements run over it, and the core operations that scripts name.
 */
public class Engine {
  /** The catalog that holds every table, view and procedure; its number is the API revision. */
  static final String VERSIONED_CATALOG = "Klaviyo20250415";

  private final Map<String, String> props = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  private final Map<String, TableInfo> cache = new HashMap<>();
  private final ProviderOperationCaller provider;

  protected Engine(Properties info) {
    for (String name : info.stringPropertyNames()) {
      props.put(name, info.getProperty(name));
    }
    provider = new ProviderOperationCaller(this);
  }

  /** A connection property, its name matched without regard to case; null when not set. */
  public String getProperty(String name) {
    String v = props.get(name);
    return v == null || v.isEmpty() ? null : v;
  }

  static Map<String, Object> caseless() {
    return new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  }

  // ---- scripts

  /** The parsed info of a table, view or procedure, case ignored; cached per name. */
  public synchronized TableInfo getInfo(String name) throws SQLException {
    if (name == null) throw new SQLException("No table was named.");
    TableInfo info = cache.get(name.toUpperCase());
    if (info != null) return info;
    String[] found = findScript(name);
    if (found == null) throw new SQLException("No table, view or procedure is named " + name + ".");
    info = parse(found[0], found[1]);
    cache.put(name.toUpperCase(), info);
    return info;
  }

  /** Drops the parsed info of the named table or procedure, or of all when name is null. */
  public synchronized void clearCache(String name) {
    if (name == null) {
      cache.clear();
    } else {
      cache.remove(name.toUpperCase());
    }
  }

  /**
   * Finds {key, script}: by title among the versioned catalog's definitions (the key carries
   * INTERNAL where other:isinternal is true), else NAME.RSD or NAME.RSB in that catalog, else in
   * the default catalog.
   */
  private static String[] findScript(String name) throws SQLException {
    try {
      CatalogRegistry versioned = CatalogRegistry.getCatalog(VERSIONED_CATALOG);
      for (String[] d : versioned.getDefinitions()) {
        String title = definition(d, "title");
        if (name.equalsIgnoreCase(title)) {
          String key = title.toUpperCase() + ("true".equals(definition(d, "other:isinternal")) ? "INTERNAL" : "") + ".RSD";
          if (versioned.hasAlias(key)) return new String[] {key, versioned.resolveAlias(key)};
        }
      }
      for (CatalogRegistry cat : new CatalogRegistry[] {versioned, CatalogRegistry.getDefault()}) {
        for (String ext : new String[] {".RSD", ".RSB"}) {
          String key = name.toUpperCase() + ext;
          if (cat.hasAlias(key)) return new String[] {key, cat.resolveAlias(key)};
        }
      }
      return null;
    } catch (CatalogException e) {
      throw new SQLException(e.getMessage(), e);
    }
  }

  /** A value of a definition: its kind, then name/value pairs. */
  static String definition(String[] d, String name) {
    for (int i = 1; i + 1 < d.length; i += 2) {
      if (d[i].equals(name)) return d[i + 1];
    }
    return null;
  }

  /** Parses rsb:info with a DOM parser that is not namespace-aware: xs: and other: are undeclared. */
  private static TableInfo parse(String key, String script) throws SQLException {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(false);
      // The scripts' operator lists hold a bare < inside attribute values (other:supportedoperators),
      // which XML takes only as &lt;.
      Matcher values = Pattern.compile("=\"[^\"]*\"").matcher(script);
      StringBuilder text = new StringBuilder();
      while (values.find()) values.appendReplacement(text, Matcher.quoteReplacement(values.group().replace("<", "&lt;")));
      values.appendTail(text);
      Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(text.toString()))).getDocumentElement();
      Element infoElement = null;
      for (Element e : children(root)) {
        if (e.getTagName().equals("rsb:info")) infoElement = e;
      }
      if (infoElement == null) throw new SQLException("The script " + key + " has no rsb:info.");
      TableInfo info = new TableInfo(infoElement.getAttribute("title"), key, script, root, attributes(infoElement));
      for (Element e : children(infoElement)) {
        ColumnInfo item = new ColumnInfo(e.getAttribute("name"), attributes(e));
        if (e.getTagName().equals("attr")) info.columns.add(item);
        if (e.getTagName().equals("input")) info.inputs.add(item);
        if (e.getTagName().equals("output")) info.outputs.add(item);
      }
      return info;
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {
      throw new SQLException("The script " + key + " cannot be read: " + e.getMessage(), e);
    }
  }

  static List<Element> children(Element e) {
    List<Element> out = new ArrayList<>();
    NodeList nodes = e.getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++) {
      if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) out.add((Element) nodes.item(i));
    }
    return out;
  }

  private static Map<String, String> attributes(Element e) {
    Map<String, String> out = new LinkedHashMap<>();
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      out.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
    }
    return out;
  }

  // ---- the script runner

  /** Runs a script for a method (GET, POST, MERGE, DELETE or EXEC); gives the items pushed. */
  List<Map<String, Object>> run(TableInfo info, String method, Map<String, Object> inputs, BaseStatement st) throws SQLException {
    List<Map<String, Object>> out = new ArrayList<>();
    runChildren(info.root, info, method, inputs, st, null, out);
    return out;
  }

  private void runChildren(Element parent, TableInfo info, String method, Map<String, Object> inputs, BaseStatement st,
      Map<String, Object> item, List<Map<String, Object>> out) throws SQLException {
    for (Element e : children(parent)) {
      switch (e.getTagName()) {
        case "rsb:set":
          inputs.put(e.getAttribute("attr"), e.getAttribute("value"));
          break;
        case "rsb:push":
          if (!e.getAttribute("op").isEmpty()) {
            out.addAll(callOp(e.getAttribute("op"), info, method, inputs, st));
          } else if (item != null) {
            out.add(item);
          }
          break;
        case "rsb:call":
          for (Map<String, Object> each : callOp(e.getAttribute("op"), info, method, inputs, st)) {
            runChildren(e, info, method, inputs, st, each, out);
          }
          break;
        case "rsb:script":
          if (e.getAttribute("method").equals(method)) runChildren(e, info, method, inputs, st, item, out);
          break;
        default:
          break;
      }
    }
  }

  private static boolean hasBlock(TableInfo info, String method) {
    for (Element e : children(info.root)) {
      if (e.getTagName().equals("rsb:script") && e.getAttribute("method").equals(method)) return true;
    }
    return false;
  }

  private List<Map<String, Object>> callOp(String op, TableInfo info, String method, Map<String, Object> inputs, BaseStatement st) throws SQLException {
    switch (op) {
      case "klaviyoadoProviderOperationCaller":
        return provider.call(info, method, inputs, st);
      case "coreListIndexes":
        return listIndexes(inputs);
      case "coreCreateSchema":
        return createSchema(inputs);
      case "coreClearMetadataCache":
        clearCache((String) inputs.get("Name"));
        return new ArrayList<>();
      case "coreInstallLicense":
        throw new SQLException("The licence cannot be installed: the licence server cannot be reached.");
      default:
        throw new SQLException("Unknown operation: " + op);
    }
  }

  // ---- the core operations

  private List<Map<String, Object>> listIndexes(Map<String, Object> inputs) throws SQLException {
    List<Map<String, Object>> out = new ArrayList<>();
    TableInfo table = getInfo((String) inputs.get("TableName"));
    for (ColumnInfo col : table.columns) {
      if (!col.is("key")) continue;
      Map<String, Object> row = caseless();
      row.put("IndexName", "PrimaryKey");
      row.put("ColumnName", col.getName());
      row.put("CatalogName", "Klaviyo");
      row.put("SchemaName", "Klaviyo");
      row.put("TableName", table.getName());
      row.put("IsUnique", true);
      row.put("IsPrimary", true);
      row.put("Type", ColumnInfo.typeName(col.getType()));
      row.put("SortOrder", "A");
      out.add(row);
    }
    return out;
  }

  private List<Map<String, Object>> createSchema(Map<String, Object> inputs) throws SQLException {
    TableInfo table = getInfo((String) inputs.get("TableName"));
    Map<String, Object> row = caseless();
    Object writeToFile = inputs.get("WriteToFile");
    Object fileName = writeToFile != null && !Boolean.parseBoolean(writeToFile.toString()) ? null : inputs.get("FileName");
    Object stream = inputs.get("FileStream");
    byte[] data = table.script.getBytes(StandardCharsets.UTF_8);
    try {
      if (fileName != null) {
        Files.write(Paths.get(fileName.toString()), data);
      } else if (stream instanceof OutputStream) {
        ((OutputStream) stream).write(data);
        ((OutputStream) stream).flush();
      } else {
        row.put("FileData", Base64.getEncoder().encodeToString(data));
      }
    } catch (Exception e) {
      throw new SQLException("The schema file cannot be written: " + e.getMessage(), e);
    }
    row.put("Result", "Success");
    List<Map<String, Object>> out = new ArrayList<>();
    out.add(row);
    return out;
  }

  // ---- statements

  Result execute(BaseStatement st) throws SQLException {
    TableInfo info = getInfo(st.table);
    if (info.getName().equalsIgnoreCase("Sys_Data")) info = sysDataTable(st);
    if (st.method.equals("EXEC")) return exec(info, st);
    if (info.isProcedure()) throw new SQLException(info.getName() + " is a procedure: run it with EXEC.");
    if (!st.method.equals("GET") && !hasBlock(info, st.method)) {
      throw new SQLException("The table " + info.getName() + " does not support " + statementName(st.method) + ".");
    }
    for (Object[] c : st.where) {
      if (info.column((String) c[0]) == null && info.input((String) c[0]) == null) {
        throw new SQLException("The table " + info.getName() + " has no column " + c[0] + ".");
      }
    }
    switch (st.method) {
      case "POST": return insert(info, st);
      case "MERGE": return update(info, st);
      case "DELETE": return delete(info, st);
      default: return select(info, st);
    }
  }

  private static String statementName(String method) {
    switch (method) {
      case "POST": return "INSERT";
      case "MERGE": return "UPDATE";
      case "DELETE": return "DELETE";
      default: return "SELECT";
    }
  }

  /** Sys_Data runs the table named by its Table input with the rest of the statement. */
  private TableInfo sysDataTable(BaseStatement st) throws SQLException {
    Object table = null;
    for (Iterator<Object[]> it = st.where.iterator(); it.hasNext(); ) {
      Object[] c = it.next();
      if (((String) c[0]).equalsIgnoreCase("Table") && c[1].equals("=")) {
        table = c[2];
        it.remove();
      }
    }
    for (Iterator<Map.Entry<String, Object>> it = st.values.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry<String, Object> e = it.next();
      if (e.getKey().equalsIgnoreCase("Table")) {
        table = e.getValue();
        it.remove();
      }
    }
    if (table == null) throw new SQLException("The input Table of Sys_Data is required.");
    return getInfo(table.toString());
  }

  private Result exec(TableInfo info, BaseStatement st) throws SQLException {
    if (!info.isProcedure()) throw new SQLException(info.getName() + " is not a procedure.");
    Map<String, Object> inputs = caseless();
    inputs.putAll(st.values);
    for (ColumnInfo in : info.inputs) {
      if (in.is("required") && inputs.get(in.getName()) == null) {
        throw new SQLException("The input " + in.getName() + " of " + info.getName() + " is required.");
      }
    }
    List<Object[]> rows = new ArrayList<>();
    for (Map<String, Object> item : run(info, "EXEC", inputs, st)) {
      rows.add(row(info.outputs, typed(info.outputs, item)));
    }
    return new Result(info, info.outputs, rows);
  }

  private Result select(TableInfo info, BaseStatement st) throws SQLException {
    List<ColumnInfo> cols = new ArrayList<>();
    if (st.columns == null) {
      cols.addAll(info.columns);
    } else {
      for (String name : st.columns) {
        ColumnInfo col = info.column(name);
        if (col == null) throw new SQLException("The table " + info.getName() + " has no column " + name + ".");
        cols.add(col);
      }
    }
    List<Object[]> rows = new ArrayList<>();
    for (Map<String, Object> row : matching(info, st)) {
      rows.add(row(cols, row));
    }
    return new Result(info, cols, rows);
  }

  /** The rows of a table that the statement's WHERE selects, ordered and limited, typed. */
  private List<Map<String, Object>> matching(TableInfo info, BaseStatement st) throws SQLException {
    Map<String, Object> inputs = caseless();
    for (Object[] c : st.where) {
      if (c[1].equals("=")) inputs.put((String) c[0], c[2]);
    }
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map<String, Object> item : run(info, "GET", inputs, st)) {
      Map<String, Object> row = typed(info.columns, item);
      if (matches(info, st.where, row)) rows.add(row);
    }
    for (int i = st.orderBy.size() - 1; i >= 0; i--) {
      Object[] o = st.orderBy.get(i);
      ColumnInfo col = info.column((String) o[0]);
      if (col == null) throw new SQLException("The table " + info.getName() + " has no column " + o[0] + ".");
      Comparator<Map<String, Object>> byCol = Comparator.comparing(r -> (Comparable) r.get(col.getName()), Comparator.nullsFirst(Comparator.naturalOrder()));
      rows.sort((Boolean) o[1] ? byCol.reversed() : byCol);
    }
    if (st.limit >= 0 && rows.size() > st.limit) rows = new ArrayList<>(rows.subList(0, st.limit));
    return rows;
  }

  private Result insert(TableInfo info, BaseStatement st) throws SQLException {
    Map<String, Object> inputs = caseless();
    for (Map.Entry<String, Object> e : st.values.entrySet()) {
      ColumnInfo col = writable(info, e.getKey(), false);
      inputs.put(col.getName(), typed(col.getType(), e.getValue()));
    }
    for (ColumnInfo col : info.columns) {
      if (col.is("other:required") && inputs.get(col.getName()) == null) {
        throw new SQLException("The column " + col.getName() + " is required to insert into " + info.getName() + ".");
      }
    }
    return new Result(info, run(info, "POST", inputs, st).size());
  }

  private Result update(TableInfo info, BaseStatement st) throws SQLException {
    Map<String, Object> set = caseless();
    for (Map.Entry<String, Object> e : st.values.entrySet()) {
      ColumnInfo col = writable(info, e.getKey(), true);
      set.put(col.getName(), typed(col.getType(), e.getValue()));
    }
    int count = 0;
    for (Map<String, Object> row : matching(info, st)) {
      Map<String, Object> inputs = caseless();
      inputs.putAll(row);
      inputs.putAll(set);
      run(info, "MERGE", inputs, st);
      count++;
    }
    return new Result(info, count);
  }

  private Result delete(TableInfo info, BaseStatement st) throws SQLException {
    int count = 0;
    for (Map<String, Object> row : matching(info, st)) {
      Map<String, Object> inputs = caseless();
      inputs.putAll(row);
      run(info, "DELETE", inputs, st);
      count++;
    }
    return new Result(info, count);
  }

  /** The column a write sets; a readonly one, or an other:updatenotallowed one in UPDATE, is refused. */
  private static ColumnInfo writable(TableInfo info, String name, boolean update) throws SQLException {
    ColumnInfo col = info.column(name);
    if (col == null) throw new SQLException("The table " + info.getName() + " has no column " + name + ".");
    if (col.is("readonly")) throw new SQLException("The column " + col.getName() + " of " + info.getName() + " is read-only.");
    if (update && col.is("other:updatenotallowed")) {
      throw new SQLException("The column " + col.getName() + " of " + info.getName() + " cannot be updated.");
    }
    return col;
  }

  // ---- values

  private static Map<String, Object> typed(List<ColumnInfo> cols, Map<String, Object> item) throws SQLException {
    Map<String, Object> row = caseless();
    for (ColumnInfo col : cols) {
      row.put(col.getName(), typed(col.getType(), item.get(col.getName())));
    }
    return row;
  }

  private static Object[] row(List<ColumnInfo> cols, Map<String, Object> typedRow) {
    Object[] out = new Object[cols.size()];
    for (int i = 0; i < out.length; i++) {
      out[i] = typedRow.get(cols.get(i).getName());
    }
    return out;
  }

  /** A value as the Java type of an SQL type: Integer or Long, Double, Boolean, Timestamp, String. */
  static Object typed(int type, Object v) throws SQLException {
    if (v == null) return null;
    try {
      switch (type) {
        case Types.INTEGER:
          long n = v instanceof Number ? ((Number) v).longValue() : (long) Double.parseDouble(v.toString());
          return n == (int) n ? (Object) (int) n : (Object) n;
        case Types.DOUBLE:
          return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString());
        case Types.BOOLEAN:
          if (v instanceof Boolean) return v;
          if (v instanceof Number) return ((Number) v).doubleValue() != 0;
          if (!v.toString().matches("(?i)true|false")) throw new SQLException("Not a boolean: " + v);
          return Boolean.parseBoolean(v.toString());
        case Types.TIMESTAMP:
          return timestamp(v);
        default:
          return v instanceof Timestamp ? isoText(v) : v.toString();
      }
    } catch (NumberFormatException e) {
      throw new SQLException("Not a number: " + v);
    }
  }

  /** A date and time from a Timestamp or ISO-8601 text; times without an offset are UTC. */
  static Timestamp timestamp(Object v) throws SQLException {
    if (v instanceof Timestamp) return (Timestamp) v;
    if (v instanceof java.util.Date) return new Timestamp(((java.util.Date) v).getTime());
    String s = v.toString().trim();
    try {
      return Timestamp.valueOf(OffsetDateTime.parse(s).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime());
    } catch (DateTimeParseException e) {
      // not with an offset
    }
    try {
      return Timestamp.valueOf(LocalDateTime.parse(s.replace(' ', 'T')));
    } catch (DateTimeParseException e) {
      // not a local date and time
    }
    try {
      return Timestamp.valueOf(LocalDate.parse(s).atStartOfDay());
    } catch (DateTimeParseException e) {
      throw new SQLException("Not a date and time: " + s);
    }
  }

  /** ISO-8601 text in UTC for a date and time, as the API takes it. */
  static String isoText(Object v) {
    if (!(v instanceof Timestamp)) return v.toString();
    return ((Timestamp) v).toLocalDateTime().atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
  }

  // ---- the driver-side WHERE

  private static boolean matches(TableInfo info, List<Object[]> where, Map<String, Object> row) throws SQLException {
    for (Object[] c : where) {
      ColumnInfo col = info.column((String) c[0]);
      if (col != null && !test(row.get(col.getName()), (String) c[1], c[2])) return false;
    }
    return true;
  }

  static boolean test(Object v, String op, Object arg) throws SQLException {
    if (op.equals("IN")) {
      for (Object a : (List<?>) arg) {
        if (test(v, "=", a)) return true;
      }
      return false;
    }
    if (v == null || arg == null) return false;
    if (op.equals("LIKE")) return like(v.toString(), arg.toString());
    int cmp = compare(v, arg);
    switch (op) {
      case "=": return cmp == 0;
      case "<": return cmp < 0;
      case "<=": return cmp <= 0;
      case ">": return cmp > 0;
      case ">=": return cmp >= 0;
      default: return cmp != 0;
    }
  }

  private static int compare(Object v, Object arg) throws SQLException {
    if (v instanceof Timestamp) return ((Timestamp) v).compareTo(timestamp(arg));
    if (v instanceof Number) return Double.compare(((Number) v).doubleValue(), (Double) typed(Types.DOUBLE, arg));
    if (v instanceof Boolean) return Boolean.compare((Boolean) v, (Boolean) typed(Types.BOOLEAN, arg));
    return v.toString().compareTo(arg.toString());
  }

  /** SQL LIKE: % any text, _ one character; case ignored. */
  static boolean like(String text, String pattern) {
    StringBuilder regex = new StringBuilder();
    for (char c : pattern.toCharArray()) {
      if (c == '%') {
        regex.append(".*");
      } else if (c == '_') {
        regex.append('.');
      } else {
        regex.append(Pattern.quote(String.valueOf(c)));
      }
    }
    return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(text).matches();
  }
}
