/*
 * A STAND-IN for the Klaviyo REST API, not the real service, which cannot be reached here.
 *
 * A small HTTP server (JDK com.sun.net.httpserver, Gson) on 127.0.0.1 that keeps JSON:API records
 * in memory, loaded at start from stubs/seed.json, and answers the calls the driver makes: the API
 * key check (or a token it issued), lists with filter= and paging by links.next, nested lists by
 * relationship to the parent, get, create, patch and delete, the report, clone, recipient
 * estimation, deletion-job and image calls, and a plain stand-in of the sign-in service at
 * /oauth/token that issues tokens for any code.
 *
 * Run: java klaviyostub.KlaviyoStub [port] [apiKey] [seedFile]  (defaults 8089, pk_test, stubs/seed.json)
 */
package klaviyostub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class KlaviyoStub {
  /** Records per page; smaller than some seeded collections, so that lists page. */
  public static final int PAGE_SIZE = 3;

  private final HttpServer server;
  private final String apiKey;
  private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
  private final JsonObject reports;
  private final Set<String> accessTokens = new HashSet<>();
  private final Set<String> refreshTokens = new HashSet<>();
  private int nextId = 1;

  public KlaviyoStub(int port, String apiKey, Path seed) throws IOException {
    this.apiKey = apiKey;
    JsonObject data = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
    for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("collections").entrySet()) {
      List<JsonObject> records = new ArrayList<>();
      for (JsonElement r : e.getValue().getAsJsonArray()) records.add(r.getAsJsonObject());
      collections.put(e.getKey(), records);
    }
    reports = data.has("reports") ? data.getAsJsonObject("reports") : new JsonObject();
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
  }

  /** Starts a stand-in on 127.0.0.1; port 0 takes a free one. */
  public static KlaviyoStub start(int port, String apiKey, Path seed) throws IOException {
    KlaviyoStub stub = new KlaviyoStub(port, apiKey, seed);
    stub.server.start();
    return stub;
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
    String key = args.length > 1 ? args[1] : "pk_test";
    Path seed = Paths.get(args.length > 2 ? args[2] : "stubs/seed.json");
    KlaviyoStub stub = start(port, key, seed);
    System.out.println("Klaviyo stand-in listening on http://127.0.0.1:" + stub.port() + " (API key " + key + ")");
  }

  // ---- dispatch

  private synchronized void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getRawPath();
      String method = ex.getRequestMethod();
      if (path.equals("/oauth/token") && method.equals("POST")) {
        token(ex);
        return;
      }
      if (!path.startsWith("/api/")) {
        error(ex, 404, "Not found: " + path);
        return;
      }
      if (!authorized(ex.getRequestHeaders().getFirst("Authorization"))) {
        error(ex, 401, "Incorrect authentication credentials.");
        return;
      }
      if (ex.getRequestHeaders().getFirst("revision") == null) {
        error(ex, 400, "The revision header is required.");
        return;
      }
      String[] parts = path.substring("/api/".length()).split("/");
      for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
      JsonObject body = null;
      if (method.equals("POST") || method.equals("PATCH")) {
        body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
      }
      route(ex, method, parts, body);
    } catch (RuntimeException e) {
      error(ex, 400, "Bad request: " + e.getMessage());
    }
  }

  private boolean authorized(String header) {
    if (header == null) return false;
    if (header.startsWith("Klaviyo-API-Key ")) return header.substring(16).equals(apiKey);
    return header.startsWith("Bearer ") && accessTokens.contains(header.substring(7));
  }

  private void route(HttpExchange ex, String method, String[] parts, JsonObject body) throws IOException {
    String coll = parts[0];
    if (method.equals("POST") && (coll.endsWith("-values-reports") || coll.endsWith("-series-reports"))) {
      report(ex, coll, body);
      return;
    }
    if (method.equals("POST") && coll.equals("campaign-clone")) {
      cloneCampaign(ex, body);
      return;
    }
    if (method.equals("GET") && coll.equals("campaign-recipient-estimations") && parts.length == 2) {
      estimate(ex, parts[1]);
      return;
    }
    if (method.equals("POST") && coll.equals("data-privacy-deletion-jobs")) {
      deletionJob(ex, body);
      return;
    }
    if (method.equals("POST") && coll.equals("images") && parts.length == 1) {
      image(ex, body.getAsJsonObject("data"));
      return;
    }
    List<JsonObject> records = collections.get(parts.length == 3 ? parts[2] : coll);
    if (records == null) {
      error(ex, 404, "Unknown resource: " + String.join("/", parts));
      return;
    }
    if (parts.length == 3) {
      if (find(coll, parts[1]) == null) {
        error(ex, 404, "No " + coll + " record has the id " + parts[1] + ".");
      } else if (method.equals("GET")) {
        list(ex, children(records, parts[1]));
      } else if (method.equals("POST")) {
        JsonObject created = create(parts[2], body.getAsJsonObject("data"));
        link(created, coll, parts[1]);
        send(ex, 201, wrap(created));
      } else {
        error(ex, 405, "Method not allowed.");
      }
      return;
    }
    if (parts.length == 1 && method.equals("GET")) {
      list(ex, records);
    } else if (parts.length == 1 && method.equals("POST")) {
      JsonElement data = body.get("data");
      JsonObject created = null;
      for (JsonElement each : data.isJsonArray() ? data.getAsJsonArray() : List.of(data)) {
        created = create(coll, each.getAsJsonObject());
      }
      send(ex, 201, wrap(created));
    } else if (parts.length == 2) {
      JsonObject rec = find(coll, parts[1]);
      if (rec == null) {
        error(ex, 404, "No " + coll + " record has the id " + parts[1] + ".");
      } else if (method.equals("GET")) {
        send(ex, 200, wrap(rec));
      } else if (method.equals("PATCH")) {
        patch(rec, body.getAsJsonObject("data"));
        send(ex, 200, wrap(rec));
      } else if (method.equals("DELETE")) {
        records.remove(rec);
        send(ex, 204, null);
      } else {
        error(ex, 405, "Method not allowed.");
      }
    } else {
      error(ex, 405, "Method not allowed.");
    }
  }

  // ---- records

  private JsonObject find(String coll, String id) {
    for (JsonObject rec : collections.getOrDefault(coll, List.of())) {
      if (rec.get("id").getAsString().equals(id)) return rec;
    }
    return null;
  }

  /** The records that name the parent id in any relationship. */
  private static List<JsonObject> children(List<JsonObject> records, String parentId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject rec : records) {
      if (rec.has("relationships")) {
        for (Map.Entry<String, JsonElement> rel : rec.getAsJsonObject("relationships").entrySet()) {
          if (relatedIds(rel.getValue()).contains(parentId)) {
            out.add(rec);
            break;
          }
        }
      }
    }
    return out;
  }

  private static List<String> relatedIds(JsonElement relationship) {
    List<String> ids = new ArrayList<>();
    JsonElement data = relationship.isJsonObject() ? relationship.getAsJsonObject().get("data") : null;
    if (data == null || data.isJsonNull()) return ids;
    for (JsonElement ref : data.isJsonArray() ? data.getAsJsonArray() : List.of(data)) {
      ids.add(ref.getAsJsonObject().get("id").getAsString());
    }
    return ids;
  }

  private JsonObject create(String coll, JsonObject data) {
    JsonObject rec = new JsonObject();
    rec.addProperty("type", data.has("type") ? data.get("type").getAsString() : coll);
    rec.addProperty("id", newId());
    JsonObject attributes = data.has("attributes") ? data.getAsJsonObject("attributes").deepCopy() : new JsonObject();
    String now = Instant.now().toString();
    for (String stamp : new String[] {"created", "updated", "created_at", "updated_at"}) {
      if (!attributes.has(stamp)) attributes.addProperty(stamp, now);
    }
    rec.add("attributes", attributes);
    rec.add("relationships", data.has("relationships") ? data.getAsJsonObject("relationships").deepCopy() : new JsonObject());
    collections.computeIfAbsent(coll, k -> new ArrayList<>()).add(rec);
    return rec;
  }

  private String newId() {
    return String.format("%02d", nextId++) + UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase();
  }

  /** Links a record created under a parent to it, by a relationship named for the parent's type. */
  private static void link(JsonObject rec, String parentColl, String parentId) {
    String type = parentColl.endsWith("ies") ? parentColl.substring(0, parentColl.length() - 3) + "y" : parentColl.replaceAll("s$", "");
    JsonObject relationships = rec.getAsJsonObject("relationships");
    if (relatedIds(relationships.has(type) ? relationships.get(type) : new JsonObject()).contains(parentId)) return;
    JsonObject ref = new JsonObject();
    ref.addProperty("type", type);
    ref.addProperty("id", parentId);
    JsonObject link = new JsonObject();
    link.add("data", ref);
    relationships.add(type, link);
  }

  private static void patch(JsonObject rec, JsonObject data) {
    if (data.has("attributes")) merge(rec.getAsJsonObject("attributes"), data.getAsJsonObject("attributes"));
    if (data.has("relationships")) {
      if (!rec.has("relationships")) rec.add("relationships", new JsonObject());
      merge(rec.getAsJsonObject("relationships"), data.getAsJsonObject("relationships"));
    }
    rec.getAsJsonObject("attributes").addProperty("updated", Instant.now().toString());
  }

  private static void merge(JsonObject target, JsonObject changes) {
    for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
      if (e.getValue().isJsonObject() && target.has(e.getKey()) && target.get(e.getKey()).isJsonObject()) {
        merge(target.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
      } else {
        target.add(e.getKey(), e.getValue().deepCopy());
      }
    }
  }

  // ---- lists: filter= and paging by links.next

  private void list(HttpExchange ex, List<JsonObject> records) throws IOException {
    Map<String, String> query = query(ex.getRequestURI().getRawQuery());
    List<Object[]> filters = parseFilter(query.get("filter"));
    List<JsonObject> matched = new ArrayList<>();
    for (JsonObject rec : records) {
      if (matches(rec, filters)) matched.add(rec);
    }
    // The cursor is a plain offset into the matched records, where the real API returns opaque
    // cursor strings. Sort, fields and include are not read either, so records come back in stored
    // order rather than in a requested sort.
    int start = query.containsKey("page[cursor]") ? Integer.parseInt(query.get("page[cursor]")) : 0;
    JsonArray page = new JsonArray();
    for (int i = start; i < Math.min(start + PAGE_SIZE, matched.size()); i++) page.add(matched.get(i));
    JsonObject out = new JsonObject();
    out.add("data", page);
    JsonObject links = new JsonObject();
    if (start + PAGE_SIZE < matched.size()) {
      String next = "http://" + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI().getRawPath() + "?"
          + (query.containsKey("filter") ? "filter=" + encode(query.get("filter")) + "&" : "")
          + "page%5Bcursor%5D=" + (start + PAGE_SIZE);
      links.addProperty("next", next);
    }
    out.add("links", links);
    send(ex, 200, out);
  }

  /** Filter functions {name, field, value}: a value is a String, or a List of Strings for any(). */
  static List<Object[]> parseFilter(String text) {
    List<Object[]> out = new ArrayList<>();
    if (text == null || text.isEmpty()) return out;
    int[] pos = {0};
    while (pos[0] < text.length()) {
      int open = text.indexOf('(', pos[0]);
      int comma = text.indexOf(',', open);
      String name = text.substring(pos[0], open).trim();
      String field = text.substring(open + 1, comma).trim();
      pos[0] = comma + 1;
      Object value;
      if (text.charAt(pos[0]) == '[') {
        List<String> items = new ArrayList<>();
        pos[0]++;
        while (text.charAt(pos[0]) != ']') {
          items.add(literal(text, pos));
          if (text.charAt(pos[0]) == ',') pos[0]++;
        }
        pos[0]++;
        value = items;
      } else {
        value = literal(text, pos);
      }
      if (text.charAt(pos[0]) != ')') throw new IllegalArgumentException("invalid filter: " + text);
      pos[0]++;
      if (pos[0] < text.length() && text.charAt(pos[0]) == ',') pos[0]++;
      out.add(new Object[] {name, field, value});
    }
    return out;
  }

  private static String literal(String text, int[] pos) {
    StringBuilder sb = new StringBuilder();
    if (text.charAt(pos[0]) == '"') {
      pos[0]++;
      while (text.charAt(pos[0]) != '"') {
        if (text.charAt(pos[0]) == '\\') pos[0]++;
        sb.append(text.charAt(pos[0]++));
      }
      pos[0]++;
      return sb.toString();
    }
    while (",)]".indexOf(text.charAt(pos[0])) < 0) sb.append(text.charAt(pos[0]++));
    return sb.toString().trim();
  }

  private boolean matches(JsonObject rec, List<Object[]> filters) {
    for (Object[] f : filters) {
      boolean any = false;
      for (String v : fieldValues(rec, (String) f[1])) {
        any |= test((String) f[0], v, f[2]);
      }
      if (!any) return false;
    }
    return true;
  }

  /**
   * id and ids match the id, messages.channel the channels of a campaign's messages, dotted names
   * the attributes, rel.id or rel_id a relationship.
   */
  private List<String> fieldValues(JsonObject rec, String field) {
    List<String> out = new ArrayList<>();
    if (field.equals("id") || field.equals("ids")) {
      out.add(rec.get("id").getAsString());
      return out;
    }
    if (field.equals("messages.channel")) {
      for (JsonObject message : children(collections.getOrDefault("campaign-messages", List.of()), rec.get("id").getAsString())) {
        out.add(message.getAsJsonObject("attributes").getAsJsonObject("definition").get("channel").getAsString());
      }
      return out;
    }
    JsonElement e = rec.get("attributes");
    for (String part : field.split("\\.")) {
      e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(part) : null;
    }
    if (e != null && !e.isJsonNull()) {
      for (JsonElement each : e.isJsonArray() ? e.getAsJsonArray() : List.of(e)) out.add(each.isJsonPrimitive() ? each.getAsString() : each.toString());
      return out;
    }
    String relation = field.replaceAll("(\\.id|_id)$", "");
    JsonObject relationships = rec.getAsJsonObject("relationships");
    if (!relation.equals(field) && relationships != null && relationships.has(relation)) out.addAll(relatedIds(relationships.get(relation)));
    return out;
  }

  private static boolean test(String function, String v, Object arg) {
    switch (function) {
      case "equals": return compare(v, (String) arg) == 0;
      case "any": return ((List<?>) arg).stream().anyMatch(a -> compare(v, (String) a) == 0);
      case "contains": return v.toLowerCase().contains(((String) arg).toLowerCase());
      case "greater-than": return compare(v, (String) arg) > 0;
      case "greater-or-equal": return compare(v, (String) arg) >= 0;
      case "less-than": return compare(v, (String) arg) < 0;
      case "less-or-equal": return compare(v, (String) arg) <= 0;
      // Only these seven functions are known here. starts-with, ends-with and has, which the real
      // filter syntax also offers, end in this exception and so in a 400 from handle.
      default: throw new IllegalArgumentException("unknown filter function: " + function);
    }
  }

  /** Numbers as numbers, dates and times as instants, else text. */
  static int compare(String a, String b) {
    try {
      return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
    } catch (NumberFormatException e) {
      // not numbers
    }
    Instant x = instant(a);
    Instant y = instant(b);
    if (x != null && y != null) return x.compareTo(y);
    return a.compareTo(b);
  }

  static Instant instant(String s) {
    try {
      return OffsetDateTime.parse(s).toInstant();
    } catch (RuntimeException e) {
      // not with an offset
    }
    try {
      return LocalDateTime.parse(s.replace(' ', 'T')).toInstant(ZoneOffset.UTC);
    } catch (RuntimeException e) {
      // not a local date and time
    }
    try {
      return LocalDate.parse(s).atStartOfDay().toInstant(ZoneOffset.UTC);
    } catch (RuntimeException e) {
      return null;
    }
  }

  // ---- the special calls

  private void cloneCampaign(HttpExchange ex, JsonObject body) throws IOException {
    JsonObject data = body.getAsJsonObject("data");
    JsonObject source = find("campaigns", data.get("id").getAsString());
    if (source == null) {
      error(ex, 404, "No campaign has the id " + data.get("id").getAsString() + ".");
      return;
    }
    JsonObject copy = source.deepCopy();
    JsonObject attributes = copy.getAsJsonObject("attributes");
    JsonElement newName = data.has("attributes") ? data.getAsJsonObject("attributes").get("new_name") : null;
    attributes.addProperty("name", newName != null && !newName.isJsonNull() ? newName.getAsString() : "Copy of " + attributes.get("name").getAsString());
    attributes.addProperty("status", "Draft");
    copy.remove("id");
    send(ex, 201, wrap(create("campaigns", copy)));
  }

  /** The distinct profiles that belong to the campaign's included lists or segments. */
  private void estimate(HttpExchange ex, String campaignId) throws IOException {
    JsonObject campaign = find("campaigns", campaignId);
    if (campaign == null) {
      error(ex, 404, "No campaign has the id " + campaignId + ".");
      return;
    }
    Set<String> audiences = new HashSet<>();
    // Only included audiences are counted: excluded lists and segments are not subtracted as they
    // are in the real estimate. The figure comes straight from this GET rather than from an
    // estimation job started first.
    JsonElement included = campaign.getAsJsonObject("attributes").getAsJsonObject("audiences").get("included");
    for (JsonElement id : included.getAsJsonArray()) audiences.add(id.getAsString());
    int count = 0;
    for (JsonObject profile : collections.getOrDefault("profiles", List.of())) {
      Set<String> memberOf = new HashSet<>();
      for (String rel : new String[] {"lists", "segments"}) {
        JsonObject relationships = profile.getAsJsonObject("relationships");
        if (relationships != null && relationships.has(rel)) memberOf.addAll(relatedIds(relationships.get(rel)));
      }
      memberOf.retainAll(audiences);
      if (!memberOf.isEmpty()) count++;
    }
    JsonObject rec = new JsonObject();
    rec.addProperty("type", "campaign-recipient-estimation");
    rec.addProperty("id", campaignId);
    JsonObject attributes = new JsonObject();
    attributes.addProperty("estimated_recipient_count", count);
    rec.add("attributes", attributes);
    send(ex, 200, wrap(rec));
  }

  /** Removes the profile named by id, email or phone number. */
  private void deletionJob(HttpExchange ex, JsonObject body) throws IOException {
    JsonObject profile = body.getAsJsonObject("data").getAsJsonObject("attributes").getAsJsonObject("profile").getAsJsonObject("data");
    JsonObject attributes = profile.has("attributes") ? profile.getAsJsonObject("attributes") : new JsonObject();
    List<JsonObject> profiles = collections.getOrDefault("profiles", new ArrayList<>());
    // The profile leaves the collection before the 202 is sent. The real deletion job is queued
    // and runs later, so there the profile can still be read for a while after the request.
    boolean removed = profiles.removeIf(p -> profile.has("id") && p.get("id").getAsString().equals(profile.get("id").getAsString())
        || same(p, attributes, "email") || same(p, attributes, "phone_number"));
    if (!removed) {
      error(ex, 404, "No profile matches the deletion request.");
      return;
    }
    send(ex, 202, null);
  }

  private static boolean same(JsonObject profile, JsonObject wanted, String attribute) {
    JsonElement v = profile.getAsJsonObject("attributes").get(attribute);
    return wanted.has(attribute) && v != null && !v.isJsonNull() && v.getAsString().equalsIgnoreCase(wanted.get(attribute).getAsString());
  }

  /** An image imported from a URL, or from a data: URI whose data gives its format and size. */
  private void image(HttpExchange ex, JsonObject data) throws IOException {
    JsonObject attributes = data.getAsJsonObject("attributes");
    // The URL is never fetched: the format comes from the data: URI or the file extension, a plain
    // URL gets no size, and image_url points back at this server. The real import downloads the
    // image and hosts it.
    String source = attributes.get("import_from_url").getAsString();
    java.util.regex.Matcher uri = java.util.regex.Pattern.compile("data:image/(\\w+);base64,(.*)", java.util.regex.Pattern.DOTALL).matcher(source);
    String format;
    if (uri.matches()) {
      format = uri.group(1);
      attributes.addProperty("size", Base64.getDecoder().decode(uri.group(2).trim()).length);
    } else {
      format = source.replaceAll("^.*\\.", "").toLowerCase().replace("jpg", "jpeg");
    }
    attributes.remove("import_from_url");
    attributes.addProperty("format", format);
    if (!attributes.has("name")) attributes.addProperty("name", "image-" + nextId);
    if (!attributes.has("hidden")) attributes.addProperty("hidden", false);
    JsonObject created = create("images", data);
    created.getAsJsonObject("attributes").addProperty("image_url", "http://" + ex.getRequestHeaders().getFirst("Host")
        + "/images/" + created.get("id").getAsString() + "." + format);
    send(ex, 201, wrap(created));
  }

  // ---- reports

  /**
   * Aggregates the seeded daily report records of the kind within the timeframe whose groupings
   * match the filter: counts are summed, rates and averages averaged; a series report gives each
   * statistic per interval.
   */
  private void report(HttpExchange ex, String coll, JsonObject body) throws IOException {
    boolean series = coll.endsWith("-series-reports");
    String kind = coll.substring(0, coll.length() - (series ? "-series-reports" : "-values-reports").length());
    JsonObject attributes = body.getAsJsonObject("data").getAsJsonObject("attributes");
    JsonObject timeframe = attributes.getAsJsonObject("timeframe");
    // Only start and end are read. A timeframe given by key, which the real reports accept, is
    // ignored, and the 30 days before now are used instead.
    Instant end = timeframe.has("end") ? instant(timeframe.get("end").getAsString()) : Instant.now();
    Instant start = timeframe.has("start") ? instant(timeframe.get("start").getAsString()) : end.minusSeconds(30L * 86400);
    List<Instant> times = new ArrayList<>();
    times.add(start);
    String interval = series ? attributes.get("interval").getAsString() : "total";
    while (!interval.equals("total")) {
      OffsetDateTime t = times.get(times.size() - 1).atOffset(ZoneOffset.UTC);
      Instant next = (interval.equals("hourly") ? t.plusHours(1) : interval.equals("daily") ? t.plusDays(1)
          : interval.equals("weekly") ? t.plusWeeks(1) : t.plusMonths(1)).toInstant();
      if (!next.isBefore(end)) break;
      times.add(next);
    }
    // conversion_metric_id is neither read nor required here, while the real campaign and flow
    // reports require it and compute conversions for that metric.
    List<Object[]> filters = parseFilter(attributes.has("filter") ? attributes.get("filter").getAsString() : null);
    Map<String, JsonObject> groups = new LinkedHashMap<>();
    Map<String, List<List<List<Double>>>> values = new LinkedHashMap<>();
    JsonArray statistics = attributes.getAsJsonArray("statistics");
    for (JsonElement each : reports.has(kind) ? reports.getAsJsonArray(kind) : new JsonArray()) {
      JsonObject rec = each.getAsJsonObject();
      Instant date = instant(rec.get("date").getAsString());
      JsonObject asRecord = new JsonObject();
      asRecord.addProperty("id", "");
      asRecord.add("attributes", rec.getAsJsonObject("groupings"));
      if (date.isBefore(start) || !date.isBefore(end) || !matches(asRecord, filters)) continue;
      JsonObject grouping = rec.getAsJsonObject("groupings").deepCopy();
      if (attributes.has("group_by")) {
        grouping = new JsonObject();
        for (JsonElement key : attributes.getAsJsonArray("group_by")) grouping.add(key.getAsString(), rec.getAsJsonObject("groupings").get(key.getAsString()));
      }
      String key = grouping.toString();
      groups.putIfAbsent(key, grouping);
      List<List<List<Double>>> perStatistic = values.computeIfAbsent(key, k -> new ArrayList<>());
      int bucket = 0;
      while (bucket + 1 < times.size() && !date.isBefore(times.get(bucket + 1))) bucket++;
      for (int i = 0; i < statistics.size(); i++) {
        if (perStatistic.size() <= i) {
          List<List<Double>> buckets = new ArrayList<>();
          for (int b = 0; b < times.size(); b++) buckets.add(new ArrayList<>());
          perStatistic.add(buckets);
        }
        JsonElement v = rec.getAsJsonObject("statistics").get(statistics.get(i).getAsString());
        perStatistic.get(i).get(bucket).add(v == null ? 0.0 : v.getAsDouble());
      }
    }
    JsonArray results = new JsonArray();
    for (Map.Entry<String, JsonObject> group : groups.entrySet()) {
      JsonObject stats = new JsonObject();
      for (int i = 0; i < statistics.size(); i++) {
        String name = statistics.get(i).getAsString();
        JsonArray perInterval = new JsonArray();
        for (List<Double> bucket : values.get(group.getKey()).get(i)) perInterval.add(aggregate(name, bucket));
        stats.add(name, series ? perInterval : perInterval.get(0));
      }
      JsonObject result = new JsonObject();
      result.add("groupings", group.getValue());
      result.add("statistics", stats);
      results.add(result);
    }
    JsonObject out = new JsonObject();
    out.add("results", results);
    if (series) {
      JsonArray dateTimes = new JsonArray();
      for (Instant t : times) dateTimes.add(t.toString());
      out.add("date_times", dateTimes);
    }
    JsonObject data = new JsonObject();
    data.addProperty("type", kind + (series ? "-series-report" : "-values-report"));
    data.add("attributes", out);
    send(ex, 200, wrap(data));
  }

  private static JsonPrimitive aggregate(String statistic, List<Double> values) {
    double sum = values.stream().mapToDouble(Double::doubleValue).sum();
    // Rates and averages are an unweighted mean of the day values. The real reports derive them
    // from the period's totals, so the figures differ when days have unequal volumes.
    boolean mean = statistic.contains("rate") || statistic.startsWith("average") || statistic.contains("per_") || statistic.equals("total_members");
    double v = mean && !values.isEmpty() ? sum / values.size() : sum;
    return v == Math.rint(v) ? new JsonPrimitive((long) v) : new JsonPrimitive(Math.round(v * 10000) / 10000.0);
  }

  // ---- the sign-in service stand-in

  private void token(HttpExchange ex) throws IOException {
    Map<String, String> form = query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    String grant = form.getOrDefault("grant_type", "");
    if (grant.equals("authorization_code") && form.containsKey("code") && form.containsKey("code_verifier")
        || grant.equals("refresh_token") && refreshTokens.contains(form.get("refresh_token"))) {
      String access = "at_" + UUID.randomUUID().toString().replace("-", "");
      String refresh = grant.equals("refresh_token") ? form.get("refresh_token") : "rt_" + UUID.randomUUID().toString().replace("-", "");
      // Tokens are never removed from these sets, so an access token keeps working long after the
      // expires_in it reports, unlike the real service. The client credentials that the real token
      // endpoint requires are not read.
      accessTokens.add(access);
      refreshTokens.add(refresh);
      JsonObject out = new JsonObject();
      out.addProperty("access_token", access);
      out.addProperty("refresh_token", refresh);
      out.addProperty("token_type", "Bearer");
      out.addProperty("scope", form.getOrDefault("scope", ""));
      out.addProperty("expires_in", 3600);
      send(ex, 200, out);
    } else {
      JsonObject out = new JsonObject();
      out.addProperty("error", "invalid_grant");
      out.addProperty("error_description", "The grant is not valid.");
      send(ex, 400, out);
    }
  }

  // ---- HTTP helpers

  static Map<String, String> query(String raw) {
    Map<String, String> out = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) return out;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq < 0) continue;
      out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return out;
  }

  private static String encode(String s) {
    return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
  }

  private static JsonObject wrap(JsonObject rec) {
    JsonObject out = new JsonObject();
    out.add("data", rec);
    return out;
  }

  private static void error(HttpExchange ex, int status, String detail) throws IOException {
    // Error objects here carry only status and detail; real ones also carry id, code and title,
    // and often source.
    JsonObject err = new JsonObject();
    err.addProperty("status", String.valueOf(status));
    err.addProperty("detail", detail);
    JsonArray errors = new JsonArray();
    errors.add(err);
    JsonObject out = new JsonObject();
    out.add("errors", errors);
    send(ex, status, out);
  }

  private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
    byte[] bytes = body == null ? new byte[0] : new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/vnd.api+json");
    ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }
}
