/*
 * Runs SQL reads, writes, reports and named operations against the Klaviyo JSON:API REST service.
 * call routes each request: an operationName input goes to operation, a report table goes to
 * report, POST, MERGE and DELETE go to the write branches, and anything else goes to list, which
 * pages through GET results by following links.next. Column attributes such as other:internalname,
 * other:mirror and other:filtername map SQL columns to JSON paths, API filters and parent paths,
 * and record and records turn each JSON record into rows. Every request passes through send or
 * sendForm into exchange, which share one HttpClient and read credentials and the base URL from
 * the Engine's connection properties.
 */
package MivoRio;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The operation klaviyoadoProviderOperationCaller: the Klaviyo REST API calls that the scripts
 * route to it, and the lists drawn from the catalog's definitions.
 */
class ProviderOperationCaller {
  /** The Klaviyo API revision, the number of the versioned catalog. */
  static final String REVISION = "2025-04-15";
  /**
   * Used by baseUrl when the connection property BaseURL is absent.
   */
  static final String DEFAULT_BASE_URL = "https://a.klaviyo.com";
  /**
   * Start of the URL built by authorizationUrl; BaseURL does not change it.
   */
  static final String AUTHORIZE_URL = "https://www.klaviyo.com/oauth/authorize";
  /** The filter function of each comparison operator. */
  private static final Map<String, String> COMPARISONS = Map.of("=", "equals", ">", "greater-than", ">=", "greater-or-equal",
      "<", "less-than", "<=", "less-or-equal");

  /**
   * Supplies connection properties (credentials, BaseURL, OAuth client) and table metadata for
   * parent paths and listcolumns.
   */
  private final Engine conn;
  /**
   * One client serves every request and is fixed to HTTP/1.1.
   */
  private final HttpClient http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

  ProviderOperationCaller(Engine conn) {
    this.conn = conn;
  }

  /**
   * An operationName input takes precedence over everything else, then the table's other:isreport
   * flag; otherwise method picks a write, and GET or any unrecognized method falls back to list.
   * Each write returns the inputs as the single result row, not the API's answer.
   */
  List<Map<String, Object>> call(TableInfo info, String method, Map<String, Object> inputs, BaseStatement st) throws SQLException {
    Object operationName = inputs.get("operationName");
    if (operationName != null) return operation(operationName.toString(), info, inputs);
    if (info.is("other:isreport")) return report(info, inputs, st);
    switch (method) {
      case "POST":
        return insert(info, inputs);
      case "MERGE":
        // The PATCH body holds only the columns named in st.values, with values read from inputs.
        // A named column missing from inputs is sent as JSON null if it is an attribute and left
        // out if it is a relationship.
        Map<String, Object> set = new LinkedHashMap<>();
        for (String name : st.values.keySet()) set.put(name, inputs.get(name));
        JsonObject data = body(info, set);
        // The id must come from a key column mapped to id; id() throws before any request if none
        // is given. It goes both into the URL and into the body's id.
        String id = id(info, inputs);
        data.addProperty("id", id);
        send("PATCH", basePath(info) + "/" + encode(id), wrap(data));
        return item(inputs);
      case "DELETE":
        send("DELETE", basePath(info) + "/" + encode(id(info, inputs)), null);
        return item(inputs);
      default:
        return list(info, inputs, st);
    }
  }

  /**
   * Wraps one row in a mutable list, the shape that every branch of call returns.
   */
  private static List<Map<String, Object>> item(Map<String, Object> row) {
    List<Map<String, Object>> out = new ArrayList<>();
    out.add(row);
    return out;
  }

  // ---- paths and records

  /** /api/ and the table's other:fieldtype made plural. */
  static String basePath(TableInfo info) throws SQLException {
    // The type is required; the error names the table so the missing attribute can be found.
    String type = info.attrs.get("other:fieldtype");
    if (type == null) throw new SQLException("The table " + info.getName() + " has no other:fieldtype.");
    return "/api/" + plural(type);
  }

  /**
   * Examples: list becomes lists and category becomes categories, while a type ending in content
   * is returned unchanged.
   */
  static String plural(String type) {
    if (type.endsWith("y")) return type.substring(0, type.length() - 1) + "ies";
    if (type.endsWith("content")) return type;
    return type + "s";
  }

  /** The table's path, nested under the parent that a mirror column references and WHERE gives. */
  private String path(TableInfo info, Map<String, Object> inputs) throws SQLException {
    // Only mirror columns that have a references attribute are checked; the part of references
    // before the first dot names the parent table. The first such column with a WHERE value
    // decides the path: for parent type list, value abc and child type profile, the result is
    // /api/lists/abc/profiles. A required column without a value throws, an optional one is
    // skipped, and when none is given the table's own base path is used.
    for (ColumnInfo col : info.columns) {
      String ref = col.attr("references");
      if (!col.is("other:mirror") || ref == null) continue;
      Object v = inputs.get(col.getName());
      if (v != null) {
        TableInfo parent = conn.getInfo(ref.substring(0, ref.indexOf('.')));
        return basePath(parent) + "/" + encode(v) + "/" + plural(info.attrs.get("other:fieldtype"));
      }
      if (col.is("other:required") || col.is("required")) {
        throw new SQLException("The column " + col.getName() + " of " + info.getName() + " is required: give it with = in WHERE.");
      }
    }
    return basePath(info);
  }

  /** A row of a record: each column's other:internalname path, and the mirror columns from WHERE. */
  private static Map<String, Object> record(TableInfo info, JsonElement rec, Map<String, Object> inputs) {
    // Mirror columns are not read from the JSON; they echo the WHERE inputs, so the parent key
    // shows up in every row. Other columns split other:internalname on / and read the value with
    // at, so attributes/name reads rec.attributes.name. Columns that have neither a mirror flag
    // nor a path get no entry.
    Map<String, Object> row = Engine.caseless();
    for (ColumnInfo col : info.columns) {
      String path = col.attr("other:internalname");
      if (col.is("other:mirror")) {
        row.put(col.getName(), inputs.get(col.getName()));
      } else if (path != null) {
        row.put(col.getName(), plain(at(rec, path.split("/"), 0)));
      }
    }
    return row;
  }

  /** The path that the columns' multi-part paths share, less their last parts; empty where none. */
  private static String[] sharedPath(TableInfo info) {
    // Keeps the longest common prefix of the parent parts of every multi-part path; the first path
    // seeds shared, and each later path trims it to the leading parts they match. Example:
    // attributes/items/name and attributes/items/price give [attributes, items]; adding
    // attributes/total, whose parent is [attributes], trims the result to [attributes].
    // Single-part paths and mirror columns take no part.
    String[] shared = null;
    for (ColumnInfo col : info.columns) {
      String path = col.attr("other:internalname");
      if (col.is("other:mirror") || path == null || !path.contains("/")) continue;
      String[] parts = path.substring(0, path.lastIndexOf('/')).split("/");
      int n = 0;
      while (shared != null && n < Math.min(shared.length, parts.length) && shared[n].equals(parts[n])) n++;
      shared = shared == null ? parts : Arrays.copyOf(shared, n);
    }
    return shared == null ? new String[0] : shared;
  }

  /**
   * The rows of a record: where the shared path runs through arrays, a row per element found
   * there, else one.
   */
  private static List<Map<String, Object>> records(TableInfo info, JsonElement rec, Map<String, Object> inputs, String[] shared) {
    // An empty shared path, or a value there that is missing or not an array, yields one row.
    // Otherwise each element, with nested arrays flattened by elements, replaces the array in a
    // deep copy of the record. Each row therefore sees one element at the shared path while the
    // other fields repeat.
    JsonElement found = shared.length == 0 ? null : at(rec, shared, 0);
    if (found == null || !found.isJsonArray()) return item(record(info, rec, inputs));
    List<Map<String, Object>> rows = new ArrayList<>();
    for (JsonElement each : elements(found, new JsonArray())) {
      // The copy keeps rec unchanged for the next element; rec must be a JSON object here.
      JsonObject copy = rec.getAsJsonObject().deepCopy();
      put(copy, shared, each);
      rows.add(record(info, copy, inputs));
    }
    return rows;
  }

  /** The elements of nested arrays, in order. */
  private static JsonArray elements(JsonElement e, JsonArray out) {
    // Example: [[a,b],c] yields a, b, c, and a non-array input yields a one-element array.
    if (!e.isJsonArray()) {
      out.add(e);
    } else {
      for (JsonElement each : e.getAsJsonArray()) elements(each, out);
    }
    return out;
  }

  /** The value at a path; a path that runs through an array collects each element's value. */
  static JsonElement at(JsonElement e, String[] parts, int i) {
    // A null or JSON null anywhere on the path gives null, and so does a primitive reached before
    // the path ends. An array in the middle maps the rest of the path over its elements and drops
    // nulls, so items/sku on {items:[{sku:1},{}]} gives [1]. i is not advanced at an array because
    // the array is not a step of the path.
    if (e == null || e.isJsonNull()) return null;
    if (i == parts.length) return e;
    if (e.isJsonArray()) {
      JsonArray out = new JsonArray();
      for (JsonElement each : e.getAsJsonArray()) {
        JsonElement v = at(each, parts, i);
        if (v != null) out.add(v);
      }
      return out;
    }
    return e.isJsonObject() ? at(e.getAsJsonObject().get(parts[i]), parts, i + 1) : null;
  }

  /** A plain value: text for a primitive, JSON text for an object or array. */
  static String plain(JsonElement e) {
    // Objects and arrays come back as their JSON text, so a column can carry a nested structure as
    // a string.
    if (e == null || e.isJsonNull()) return null;
    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  /**
   * Takes the first key column mapped to id that has a non-null input and sends its value as text.
   */
  private static String id(TableInfo info, Map<String, Object> inputs) throws SQLException {
    for (ColumnInfo col : info.columns) {
      if (col.is("key") && "id".equals(col.attr("other:internalname")) && inputs.get(col.getName()) != null) {
        return inputs.get(col.getName()).toString();
      }
    }
    throw new SQLException("The table " + info.getName() + " gives no Id for the record.");
  }

  // ---- list

  private List<Map<String, Object>> list(TableInfo info, Map<String, Object> inputs, BaseStatement st) throws SQLException {
    // The path is resolved first, so a missing required parent fails before any request.
    String path = path(info, inputs);
    List<String> filters = new ArrayList<>();
    // exact stays true only when there is no ORDER BY and every WHERE condition became an API
    // filter or a = parent reference. Only then does paging stop once LIMIT rows are collected;
    // otherwise every page is fetched.
    boolean exact = st.orderBy.isEmpty();
    for (Object[] c : st.where) {
      ColumnInfo col = info.column((String) c[0]);
      // Conditions on unknown columns are skipped and leave exact unchanged.
      if (col == null) continue;
      // A parent reference is already used in the path, so it is not sent as a filter; any
      // operator other than = clears exact.
      if (col.is("other:mirror") && col.attr("references") != null) {
        exact &= c[1].equals("=");
        continue;
      }
      String f = filter(col, (String) c[1], c[2]);
      if (f == null) {
        exact = false;
      } else {
        filters.add(f);
      }
    }
    String url = path + (filters.isEmpty() ? "" : "?filter=" + encode(String.join(",", filters)));
    List<Map<String, Object>> rows = new ArrayList<>();
    String[] shared = sharedPath(info);
    // Follows links.next until it is absent or null. A next link is a full URL, which send uses
    // unchanged.
    while (url != null) {
      JsonObject page = send("GET", url, null);
      JsonElement data = page.get("data");
      // When data is a single object rather than an array, it is treated as a list of one.
      for (JsonElement rec : data.isJsonArray() ? data.getAsJsonArray() : Arrays.asList(data)) {
        rows.addAll(records(info, rec, inputs, shared));
      }
      // Example: with LIMIT 10 and a first page of 20 records, paging stops after that page, and
      // rows still holds all 20.
      if (exact && st.limit >= 0 && rows.size() >= st.limit) break;
      JsonElement links = page.get("links");
      url = links != null && links.isJsonObject() ? plain(links.getAsJsonObject().get("next")) : null;
    }
    return rows;
  }

  /** A condition as an API filter, or null where the column or operator does not take one. */
  static String filter(ColumnInfo col, String op, Object value) throws SQLException {
    // The API name is other:filtername, else other:selectname. Null is returned, which leaves the
    // condition out of the request, when the column lacks supported operators or a name, the value
    // is null, or the column is neither filterable nor a key. The operator list is upper-cased, so
    // its case in the attribute does not matter.
    String ops = col.attr("other:supportedoperators");
    String name = col.attr("other:filtername") != null ? col.attr("other:filtername") : col.attr("other:selectname");
    if (ops == null || name == null || value == null || !(col.is("other:filterable") || col.is("key"))) return null;
    List<String> supported = Arrays.asList(ops.toUpperCase().split(","));
    switch (op) {
      case "IN":
        if (!supported.contains("IN")) return null;
        List<String> items = new ArrayList<>();
        // IN needs a List value, and a single null element makes the whole condition unfilterable.
        // Example: IN ('a','b') on name email gives any(email,["a","b"]).
        for (Object v : (List<?>) value) {
          if (v == null) return null;
          items.add(literal(col, v));
        }
        return "any(" + name + ",[" + String.join(",", items) + "])";
      case "LIKE":
        String pattern = value.toString();
        // Only %text% with no inner wildcard becomes contains: %ab% gives contains(name,"ab"),
        // while ab%, %a_b% and %% give null.
        if (!pattern.matches("%[^%_]+%") || !(supported.contains("CONTAINS") || supported.contains("LIKE"))) return null;
        return "contains(" + name + "," + literal(col, pattern.substring(1, pattern.length() - 1)) + ")";
      default:
        // Example: > 5 on a numeric column gives greater-than(name,5). An operator outside
        // COMPARISONS, such as <>, or one missing from the supported list gives null.
        String function = COMPARISONS.get(op);
        return function != null && supported.contains(op) ? function + "(" + name + "," + literal(col, value) + ")" : null;
    }
  }

  /** Text in double quotes; numbers, booleans and datetimes bare. */
  private static String literal(ColumnInfo col, Object value) throws SQLException {
    // The value is first converted to the column's type, and the form follows that result: a
    // Timestamp becomes ISO text, a String gets quotes with backslashes and quotes escaped (O"Neil
    // gives "O\"Neil"), and anything else prints through toString.
    Object v = Engine.typed(col.getType(), value);
    if (v instanceof Timestamp) return Engine.isoText(v);
    if (v instanceof String) return "\"" + ((String) v).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    return v.toString();
  }

  // ---- writes

  private List<Map<String, Object>> insert(TableInfo info, Map<String, Object> inputs) throws SQLException {
    JsonObject data = body(info, inputs);
    JsonElement payload = data;
    // The table flag other:hasarraypostbody picks data as an array of one record instead of the
    // record itself. The POST answer is not read.
    if (info.is("other:hasarraypostbody")) {
      JsonArray array = new JsonArray();
      array.add(data);
      payload = array;
    }
    JsonObject body = new JsonObject();
    body.add("data", payload);
    send("POST", path(info, inputs), body);
    return item(inputs);
  }

  private static JsonObject wrap(JsonObject data) {
    JsonObject body = new JsonObject();
    body.add("data", data);
    return body;
  }

  /** A JSON:API record from column values: attributes by their paths, and the relationships. */
  private static JsonObject body(TableInfo info, Map<String, Object> values) throws SQLException {
    JsonObject attributes = new JsonObject();
    JsonObject relationships = new JsonObject();
    for (Map.Entry<String, Object> e : values.entrySet()) {
      ColumnInfo col = info.column(e.getKey());
      if (col == null) continue;
      String path = col.attr("other:internalname");
      String relation = col.attr("other:relationshipkey");
      if (relation == null && path != null && path.startsWith("relationships/")) relation = path.split("/")[1];
      if (relation != null) {
        if (e.getValue() == null) continue;
        JsonObject ref = new JsonObject();
        ref.addProperty("type", col.attr("other:objecttype") != null ? col.attr("other:objecttype") : relation);
        ref.addProperty("id", e.getValue().toString());
        JsonObject link = new JsonObject();
        link.add("data", ref);
        relationships.add(relation, link);
      } else if (path != null && path.startsWith("attributes/")) {
        put(attributes, path.substring("attributes/".length()).split("/"), json(col, e.getValue()));
      }
    }
    JsonObject data = new JsonObject();
    data.addProperty("type", info.attrs.get("other:fieldtype"));
    data.add("attributes", attributes);
    // relationships is left out when empty, while attributes is always present, even when empty.
    if (relationships.size() > 0) data.add("relationships", relationships);
    return data;
  }

  /**
   * Walks or creates an object for every part but the last, replacing any non-object in the way,
   * then sets the last part. Example: [a,b,c] on {} gives {a:{b:{c:value}}}.
   */
  private static void put(JsonObject target, String[] parts, JsonElement value) {
    for (int i = 0; i < parts.length - 1; i++) {
      if (!target.has(parts[i]) || !target.get(parts[i]).isJsonObject()) target.add(parts[i], new JsonObject());
      target = target.getAsJsonObject(parts[i]);
    }
    target.add(parts[parts.length - 1], value);
  }

  /** A value as JSON; other:nodetype="array" takes JSON array text or a comma list. */
  private static JsonElement json(ColumnInfo col, Object v) {
    // Array columns take JSON text starting with [ as is, or a comma list of trimmed strings: "x,
    // y" gives ["x","y"]. Numbers and booleans stay typed, and every other value becomes a string
    // through Engine.isoText.
    if (v == null) return JsonNull.INSTANCE;
    if ("array".equals(col.attr("other:nodetype"))) {
      String text = v.toString().trim();
      if (text.startsWith("[")) return JsonParser.parseString(text);
      JsonArray array = new JsonArray();
      for (String s : text.split(",")) array.add(s.trim());
      return array;
    }
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    return new JsonPrimitive(Engine.isoText(v));
  }

  // ---- HTTP

  private String baseUrl() {
    // A trailing slash is removed so that paths, which start with /, join without a double slash.
    String base = conn.getProperty("BaseURL");
    if (base == null) base = DEFAULT_BASE_URL;
    return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
  }

  /** Sends a request with the connection's authorization; a non-2xx answer is an SQLException. */
  JsonObject send(String method, String url, JsonElement body) throws SQLException {
    // An access token wins over an API key when both are set. A URL starting with http, such as a
    // pagination link, is used whole; anything else is a path joined to baseUrl. Content-Type is
    // added only when a body is sent.
    String token = conn.getProperty("OAuthAccessToken");
    String key = conn.getProperty("APIKey");
    if (token == null && key == null) throw new SQLException("Set the connection property APIKey or OAuthAccessToken.");
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url.startsWith("http") ? url : baseUrl() + url))
        .header("Authorization", token != null ? "Bearer " + token : "Klaviyo-API-Key " + key)
        .header("revision", REVISION)
        .header("Accept", "application/vnd.api+json")
        .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body.toString()));
    if (body != null) request.header("Content-Type", "application/vnd.api+json");
    return exchange(request.build());
  }

  /**
   * Null values are skipped, so unset properties such as a missing client secret are not sent.
   * Keys and values go through encode. No Authorization header is added; the client credentials
   * travel in the form itself.
   */
  private JsonObject sendForm(String path, Map<String, String> form) throws SQLException {
    StringBuilder text = new StringBuilder();
    for (Map.Entry<String, String> e : form.entrySet()) {
      if (e.getValue() == null) continue;
      if (text.length() > 0) text.append('&');
      text.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
    }
    return exchange(HttpRequest.newBuilder(URI.create(baseUrl() + path))
        .header("Content-Type", "application/x-www-form-urlencoded")
        .POST(HttpRequest.BodyPublishers.ofString(text.toString())).build());
  }

  /**
   * The body is kept only when it is non-blank JSON whose top level is an object; otherwise an
   * empty object stands in, so a 2xx answer with an empty body returns {}.
   */
  private JsonObject exchange(HttpRequest request) throws SQLException {
    HttpResponse<String> response;
    try {
      response = http.send(request, HttpResponse.BodyHandlers.ofString());
    } catch (IOException e) {
      throw new SQLException("Klaviyo cannot be reached at " + request.uri() + ": " + e, e);
    } catch (InterruptedException e) {
      // The interrupt flag is restored before rethrowing, so callers up the stack can still see
      // the interruption.
      Thread.currentThread().interrupt();
      throw new SQLException("The request to Klaviyo was interrupted.", e);
    }
    JsonObject json = new JsonObject();
    try {
      JsonElement parsed = response.body().isBlank() ? null : JsonParser.parseString(response.body());
      if (parsed != null && parsed.isJsonObject()) json = parsed.getAsJsonObject();
    } catch (RuntimeException e) {
      // not JSON: the status alone tells
    }
    // For a non-2xx status the message prefers the first errors[].detail, then error_description
    // or error, and otherwise the raw body. The HTTP status becomes the SQLException's vendor
    // code.
    if (response.statusCode() / 100 != 2) {
      String detail = response.body();
      JsonElement errors = json.get("errors");
      if (errors != null && errors.isJsonArray() && errors.getAsJsonArray().size() > 0) {
        detail = plain(errors.getAsJsonArray().get(0).getAsJsonObject().get("detail"));
      } else if (json.has("error")) {
        detail = plain(json.get(json.has("error_description") ? "error_description" : "error"));
      }
      throw new SQLException("Klaviyo API error (HTTP " + response.statusCode() + "): " + detail, null, response.statusCode());
    }
    return json;
  }

  /**
   * URLEncoder writes a space as +, which a path segment does not read as a space, so it is turned
   * into %20. A literal + is already encoded as %2B and is not affected.
   */
  static String encode(Object v) {
    return URLEncoder.encode(v.toString(), StandardCharsets.UTF_8).replace("+", "%20");
  }

  // ---- operations named by operationName

  private List<Map<String, Object>> operation(String name, TableInfo info, Map<String, Object> inputs) throws SQLException {
    // The lowercase names answer metadata requests, and the others are procedures. Any other name
    // throws.
    switch (name) {
      case "testconnection":
        send("GET", "/api/accounts", null);
        return item(Engine.caseless());
      case "listschemas":
        Map<String, Object> schema = Engine.caseless();
        schema.put("CatalogName", "Klaviyo");
        schema.put("SchemaName", "Klaviyo");
        return item(schema);
      case "listtables":
        return tables("TABLE");
      case "listviews":
        return tables("VIEW");
      case "listcolumns":
        // Loads the table named by the TableName input through the engine and describes its
        // columns.
        return columns(conn.getInfo((String) inputs.get("TableName")));
      case "CloneCampaign":
        // Sends the procedure inputs as a campaign record and returns the answer's id and name.
        return outputs(send("POST", "/api/campaign-clone", wrap(inputRecord(info, inputs, "campaign"))), "Id=id", "Name=attributes/name");
      case "GetCampaignRecipientEstimation":
        Object campaign = inputs.get("CampaignId");
        if (campaign == null) throw new SQLException("The input CampaignId of GetCampaignRecipientEstimation is required.");
        return outputs(send("GET", "/api/campaign-recipient-estimations/" + encode(campaign), null),
            "CampaignId=id", "EstimatedRecipientCount=attributes/estimated_recipient_count");
      case "RequestProfileDeletion":
        return deleteProfile(info, inputs);
      case "UploadImage":
        return uploadImage(info, inputs);
      case "GetOAuthAuthorizationURL":
        return authorizationUrl(inputs);
      case "GetOAuthAccessToken":
      case "RefreshOAuthAccessToken":
        return accessToken(name.startsWith("Get"), inputs);
      default:
        throw new SQLException("Unknown operation: " + name);
    }
  }

  /**
   * Keeps the catalog definitions whose first element equals kind (TABLE or VIEW) and uses each
   * title as both Id and TableName. A catalog error is rethrown as an SQLException with the same
   * message.
   */
  private static List<Map<String, Object>> tables(String kind) throws SQLException {
    List<Map<String, Object>> out = new ArrayList<>();
    try {
      for (String[] d : CatalogRegistry.getCatalog(Engine.VERSIONED_CATALOG).getDefinitions()) {
        if (!d[0].equals(kind)) continue;
        Map<String, Object> row = Engine.caseless();
        row.put("Id", Engine.definition(d, "title"));
        row.put("SchemaName", "Klaviyo");
        row.put("CatalogName", "Klaviyo");
        row.put("TableType#", kind);
        row.put("TableName", Engine.definition(d, "title"));
        out.add(row);
      }
    } catch (CatalogException e) {
      throw new SQLException(e.getMessage(), e);
    }
    return out;
  }

  /**
   * SystemDataType falls back to string when xs:type is absent, and Description falls back from
   * desc to description.
   */
  private static List<Map<String, Object>> columns(TableInfo table) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (ColumnInfo col : table.columns) {
      Map<String, Object> row = Engine.caseless();
      row.put("ColumnName", col.getName());
      row.put("IsKey", col.is("key"));
      row.put("SystemDataType", col.attr("xs:type") != null ? col.attr("xs:type") : "string");
      row.put("IsReadOnly", col.is("readonly"));
      row.put("Description", col.attr("desc") != null ? col.attr("desc") : col.attr("description"));
      out.add(row);
    }
    return out;
  }

  // ---- procedures

  /** A record from a procedure's inputs: other:internalname id is the record's id, attributes/ its attributes. */
  private static JsonObject inputRecord(TableInfo info, Map<String, Object> inputs, String type) throws SQLException {
    // Reads the procedure's inputs (info.inputs), not its columns. An input mapped to id sets the
    // record's id; an attributes/ path converts the value to the input's type, then to JSON. Null
    // or unmapped inputs are skipped, and other paths are ignored.
    JsonObject data = new JsonObject();
    data.addProperty("type", type);
    JsonObject attributes = new JsonObject();
    for (ColumnInfo in : info.inputs) {
      Object v = inputs.get(in.getName());
      String path = in.attr("other:internalname");
      if (v == null || path == null) continue;
      if (path.equals("id")) {
        data.addProperty("id", v.toString());
      } else if (path.startsWith("attributes/")) {
        put(attributes, path.substring("attributes/".length()).split("/"), json(in, Engine.typed(in.getType(), v)));
      }
    }
    data.add("attributes", attributes);
    return data;
  }

  /** One row of outputs, each "Output=path" read from the answer's data. */
  private static List<Map<String, Object>> outputs(JsonObject answer, String... paths) {
    // Each spec is split at =: the left part names the output, and the right is a slash path read
    // with at from data. Example: Name=attributes/name puts data.attributes.name under Name, and a
    // missing path gives null.
    Map<String, Object> row = Engine.caseless();
    for (String p : paths) {
      String[] named = p.split("=");
      row.put(named[0], plain(at(answer.get("data"), named[1].split("/"), 0)));
    }
    return item(row);
  }

  /**
   * An explicit Id input replaces any id taken from the mapped inputs. The profile is nested as
   * attributes.profile.data of a data-privacy-deletion-job record, and Success is true whenever
   * the POST returns 2xx.
   */
  private List<Map<String, Object>> deleteProfile(TableInfo info, Map<String, Object> inputs) throws SQLException {
    JsonObject profile = inputRecord(info, inputs, "profile");
    if (inputs.get("Id") != null) profile.addProperty("id", inputs.get("Id").toString());
    // Without an id or any attribute there is nothing to match a profile by, so the call fails
    // before sending.
    if (!profile.has("id") && profile.getAsJsonObject("attributes").size() == 0) {
      throw new SQLException("RequestProfileDeletion needs Id, Email or PhoneNumber.");
    }
    JsonObject link = new JsonObject();
    link.add("data", profile);
    JsonObject attributes = new JsonObject();
    attributes.add("profile", link);
    JsonObject job = new JsonObject();
    job.addProperty("type", "data-privacy-deletion-job");
    job.add("attributes", attributes);
    send("POST", "/api/data-privacy-deletion-jobs", wrap(job));
    Map<String, Object> row = Engine.caseless();
    row.put("Success", true);
    return item(row);
  }

  /** ImageURL is imported as given; ImageFile, a local path, is sent as a data: URI. */
  private List<Map<String, Object>> uploadImage(TableInfo info, Map<String, Object> inputs) throws SQLException {
    // The lower-cased file extension becomes the media subtype, with jpg mapped to jpeg: photo.JPG
    // gives data:image/jpeg;base64,... A file name without a dot keeps the whole name as its
    // subtype. ImageFile replaces any import_from_url already taken from the inputs, and the whole
    // file is read into memory before encoding.
    JsonObject image = inputRecord(info, inputs, "image");
    Object file = inputs.get("ImageFile");
    if (file != null) {
      Path path = Paths.get(file.toString());
      String format = path.getFileName().toString().replaceAll("^.*\\.", "").toLowerCase();
      try {
        image.getAsJsonObject("attributes").addProperty("import_from_url", "data:image/" + (format.equals("jpg") ? "jpeg" : format)
            + ";base64," + Base64.getEncoder().encodeToString(Files.readAllBytes(path)));
      } catch (IOException e) {
        throw new SQLException("The image file cannot be read: " + e.getMessage(), e);
      }
    }
    // By now one of the sources must have set import_from_url.
    if (!image.getAsJsonObject("attributes").has("import_from_url")) throw new SQLException("UploadImage needs ImageURL or ImageFile.");
    return outputs(send("POST", "/api/images", wrap(image)), "Id=id", "Name=attributes/name", "ImageUrl=attributes/image_url",
        "Format=attributes/format", "Size=attributes/size", "IsHidden=attributes/hidden", "UpdatedAt=attributes/updated_at");
  }

  /** The authorization URL, made here with a PKCE S256 challenge of a random verifier. */
  private List<Map<String, Object>> authorizationUrl(Map<String, Object> inputs) throws SQLException {
    // The verifier is 32 random bytes in unpadded base64url, 43 characters long, and the challenge
    // is the unpadded base64url SHA-256 of its ASCII bytes. Nothing here stores the verifier, so
    // it is returned with the URL and must be passed back as PKCEVerifier to GetOAuthAccessToken.
    byte[] random = new byte[32];
    new SecureRandom().nextBytes(random);
    String verifier = Base64.getUrlEncoder().withoutPadding().encodeToString(random);
    String challenge;
    try {
      challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(
          MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new SQLException(e.getMessage(), e);
    }
    StringBuilder url = new StringBuilder(AUTHORIZE_URL).append("?response_type=code");
    String[][] params = {{"client_id", conn.getProperty("OAuthClientId")}, {"redirect_uri", (String) inputs.get("CallbackUrl")},
        {"scope", (String) inputs.get("Scope")}, {"state", (String) inputs.get("State")}};
    // Null parameters, such as an absent Scope, are left out. The challenge needs no encoding
    // because base64url uses only URL-safe characters.
    for (String[] p : params) {
      if (p[1] != null) url.append('&').append(p[0]).append('=').append(encode(p[1]));
    }
    url.append("&code_challenge_method=S256&code_challenge=").append(challenge);
    Map<String, Object> row = Engine.caseless();
    row.put("URL", url.toString());
    row.put("PKCEVerifier", verifier);
    return item(row);
  }

  /** POST {BaseURL}/oauth/token for a code (with its PKCE verifier) or a refresh token. */
  private List<Map<String, Object>> accessToken(boolean byCode, Map<String, Object> inputs) throws SQLException {
    // The authorization code is read from the Verifier input, and the PKCE verifier from
    // PKCEVerifier. A field missing from the token answer becomes null in the row, and ExpiresIn
    // is returned as text.
    Map<String, String> form = new LinkedHashMap<>();
    if (byCode) {
      form.put("grant_type", "authorization_code");
      form.put("code", (String) inputs.get("Verifier"));
      form.put("code_verifier", (String) inputs.get("PKCEVerifier"));
      form.put("redirect_uri", (String) inputs.get("CallbackUrl"));
    } else {
      form.put("grant_type", "refresh_token");
      form.put("refresh_token", (String) inputs.get("OAuthRefreshToken"));
    }
    form.put("client_id", conn.getProperty("OAuthClientId"));
    form.put("client_secret", conn.getProperty("OAuthClientSecret"));
    JsonObject answer = sendForm("/oauth/token", form);
    Map<String, Object> row = Engine.caseless();
    row.put("OAuthAccessToken", plain(answer.get("access_token")));
    row.put("OAuthRefreshToken", plain(answer.get("refresh_token")));
    row.put("Scope", plain(answer.get("scope")));
    row.put("ExpiresIn", plain(answer.get("expires_in")));
    return item(row);
  }

  // ---- reports

  /**
   * POST /api/{x}-values-reports, or -series-reports when Granularity is given; a row per result,
   * and for a series per result and interval.
   */
  private List<Map<String, Object>> report(TableInfo info, Map<String, Object> inputs, BaseStatement st) throws SQLException {
    // The type comes from the table name: CampaignStats gives campaign-values-report, or
    // campaign-series-report when Granularity is given, which is posted to
    // /api/campaign-values-reports or /api/campaign-series-reports.
    String type = info.getName().replaceAll("Stats$", "").toLowerCase() + (inputs.get("Granularity") != null ? "-series-report" : "-values-report");
    List<ColumnInfo> all = new ArrayList<>();
    List<ColumnInfo> asked = new ArrayList<>();
    // Only columns under statistics/ are statistics. Those in the SELECT list are requested, and
    // when there is no list or no match, all of them are.
    for (ColumnInfo col : info.columns) {
      String path = col.attr("other:internalname");
      if (path == null || !path.startsWith("statistics/")) continue;
      all.add(col);
      if (st.columns == null || st.columns.stream().anyMatch(col.getName()::equalsIgnoreCase)) asked.add(col);
    }
    JsonArray statistics = new JsonArray();
    for (ColumnInfo col : asked.isEmpty() ? all : asked) statistics.add(col.attr("other:selectname"));
    JsonObject attributes = new JsonObject();
    attributes.add("statistics", statistics);
    JsonObject timeframe = new JsonObject();
    // When either date is given, only the given ends go into the timeframe; when neither is, the
    // last_30_days key is used.
    if (inputs.get("StartDateTime") != null || inputs.get("EndDateTime") != null) {
      for (String end : new String[] {"Start", "End"}) {
        Object v = inputs.get(end + "DateTime");
        if (v != null) timeframe.addProperty(end.toLowerCase(), Engine.isoText(Engine.timestamp(v)));
      }
    } else {
      timeframe.addProperty("key", "last_30_days");
    }
    attributes.add("timeframe", timeframe);
    if (inputs.get("Granularity") != null) attributes.addProperty("interval", inputs.get("Granularity").toString());
    if (inputs.get("ConversionMetricId") != null) attributes.addProperty("conversion_metric_id", inputs.get("ConversionMetricId").toString());
    if (inputs.get("GroupBy") != null) {
      // GroupBy names columns; the API groups by the last part of each column's groupings/ path.
      JsonArray groupBy = new JsonArray();
      // GroupBy is split the way an array column is: as JSON array text or as a comma list.
      for (JsonElement name : json(new ColumnInfo("GroupBy", Map.of("other:nodetype", "array")), inputs.get("GroupBy")).getAsJsonArray()) {
        ColumnInfo col = info.column(name.getAsString());
        String path = col == null ? null : col.attr("other:internalname");
        groupBy.add(path != null && path.startsWith("groupings/") ? path.substring(path.lastIndexOf('/') + 1) : name.getAsString());
      }
      attributes.add("group_by", groupBy);
    }
    List<String> filters = new ArrayList<>();
    for (Object[] c : st.where) {
      ColumnInfo col = info.column((String) c[0]);
      // Only columns flagged other:isreportfilter are sent as filters; other WHERE conditions are
      // not sent.
      String f = col != null && col.is("other:isreportfilter") ? filter(col, (String) c[1], c[2]) : null;
      if (f != null) filters.add(f);
    }
    if (!filters.isEmpty()) attributes.addProperty("filter", String.join(",", filters));
    JsonObject data = new JsonObject();
    data.addProperty("type", type);
    data.add("attributes", attributes);
    JsonObject answer = send("POST", "/api/" + type + "s", wrap(data)).getAsJsonObject("data").getAsJsonObject("attributes");
    List<Map<String, Object>> rows = new ArrayList<>();
    // date_times is present only in series answers; without it, each result becomes one row.
    JsonArray times = answer.has("date_times") ? answer.getAsJsonArray("date_times") : null;
    for (JsonElement result : answer.getAsJsonArray("results")) {
      if (times == null) {
        rows.add(record(info, result, inputs));
        continue;
      }
      // In a series, each statistic holds an array aligned with date_times, and point i takes
      // element i of each. Example: date_times [t0,t1,t2] gives three rows per result, and the
      // last row ends at the timeframe's end, or null when no end was given.
      for (int i = 0; i < times.size(); i++) {
        JsonObject point = new JsonObject();
        point.add("groupings", result.getAsJsonObject().get("groupings"));
        JsonObject values = new JsonObject();
        for (Map.Entry<String, JsonElement> e : result.getAsJsonObject().getAsJsonObject("statistics").entrySet()) {
          values.add(e.getKey(), e.getValue().getAsJsonArray().get(i));
        }
        point.add("statistics", values);
        // Each point gets its own copy of inputs holding its interval bounds, and record reads
        // mirror columns from these inputs.
        Map<String, Object> pointInputs = Engine.caseless();
        pointInputs.putAll(inputs);
        pointInputs.put("IntervalStartDateTime", times.get(i).getAsString());
        pointInputs.put("IntervalEndDateTime", i + 1 < times.size() ? times.get(i + 1).getAsString() : plain(timeframe.get("end")));
        rows.add(record(info, point, pointInputs));
      }
    }
    return rows;
  }
}
