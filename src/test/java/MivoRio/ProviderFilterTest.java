/*
 * Each test builds an Engine from empty Properties, reads table info from it, and calls
 * ProviderOperationCaller's static filter and basePath directly. A null from filter marks a
 * condition that the column does not take.
 */
package MivoRio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import org.junit.jupiter.api.Test;

/** The rules by which WHERE conditions become the API's filter= and a table's path. */
class ProviderFilterTest {

  @Test
  void conditionsBecomeFiltersOnlyWhereTheColumnTakesThem() throws Exception {
    Engine engine = new Engine(new java.util.Properties());
    ColumnInfo name = engine.getInfo("Tags").column("Name");
    // A double quote in the value is escaped with a backslash inside the quoted filter value.
    assertEquals("equals(name,\"a \\\"b\\\"\")", ProviderOperationCaller.filter(name, "=", "a \"b\""));
    // Only a LIKE pattern with % at both ends maps to contains; a prefix-only pattern, <> and IN
    // all give null for Name.
    assertEquals("contains(name,\"vip\")", ProviderOperationCaller.filter(name, "LIKE", "%vip%"));
    assertNull(ProviderOperationCaller.filter(name, "LIKE", "vip%"));
    assertNull(ProviderOperationCaller.filter(name, "<>", "vip"));
    assertNull(ProviderOperationCaller.filter(name, "IN", List.of("a")));

    TableInfo items = engine.getInfo("CatalogItems");
    // CatalogItems.Id takes IN as any(ids,[...]) but not =, the reverse of Tags.Name, so the
    // allowed operators differ from column to column.
    assertEquals("any(ids,[\"I1\",\"I2\"])", ProviderOperationCaller.filter(items.column("Id"), "IN", List.of("I1", "I2")));
    assertNull(ProviderOperationCaller.filter(items.column("Id"), "=", "I1"));
    assertNull(ProviderOperationCaller.filter(items.column("Price"), ">", 5));

    TableInfo lists = engine.getInfo("Lists");
    // A bare date becomes midnight UTC; below, 12:00 at +02:00 is shifted to 10:00Z.
    assertEquals("greater-than(created,2024-03-01T00:00:00Z)", ProviderOperationCaller.filter(lists.column("Created"), ">", "2024-03-01"));
    TableInfo codes = engine.getInfo("CouponCodes");
    assertEquals("less-or-equal(expires_at,2025-01-01T10:00:00Z)", ProviderOperationCaller.filter(codes.column("ExpiresAt"), "<=", "2025-01-01T12:00:00+02:00"));
    // A value that is not a date passes through unchanged.
    assertEquals("greater-than(timestamp,5)", ProviderOperationCaller.filter(engine.getInfo("Events").column("Timestamp"), ">", "5"));
  }

  @Test
  void pathIsTheFieldTypeMadePlural() throws Exception {
    Engine engine = new Engine(new java.util.Properties());
    assertEquals("/api/tags", ProviderOperationCaller.basePath(engine.getInfo("Tags")));
    assertEquals("/api/catalog-categories", ProviderOperationCaller.basePath(engine.getInfo("CatalogCategories")));
    // UniversalContent gives template-universal-content, so the path is not built from the table
    // name.
    assertEquals("/api/template-universal-content", ProviderOperationCaller.basePath(engine.getInfo("UniversalContent")));
  }
}
