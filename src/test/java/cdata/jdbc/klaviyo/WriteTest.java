/*
 * Runs INSERT, UPDATE and DELETE through the driver against the stub and reads the rows back to
 * check them. The stub is started once per class, so writes from one test stay visible in the
 * others; each test works on names and ids that the others leave alone. The last test expects the
 * driver to refuse writes that a table's script does not allow, with a message naming the cause.
 */
package cdata.jdbc.klaviyo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import org.junit.jupiter.api.Test;

class WriteTest extends StubTestBase {

  /**
   * Binds the parameters by 1-based position and returns the count that executeUpdate reports.
   */
  static int update(Connection c, String sql, Object... params) throws SQLException {
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
      return ps.executeUpdate();
    }
  }

  @Test
  void insertsRecordsWithTheirRelationships() throws Exception {
    try (Connection c = connect()) {
      assertEquals(1, update(c, "INSERT INTO Tags (Name) VALUES (?)", "inserted"));
      // The stub generates the id, so the new tag is found by its name.
      assertEquals(1, column(c, "SELECT Id FROM Tags WHERE Name = ?", "inserted").size());

      assertEquals(1, update(c, "INSERT INTO CouponCodes (CouponId, UniqueCode) VALUES (?, ?)", "CP2", "VIP-NEW"));
      assertEquals(List.of("CP2"), column(c, "SELECT CouponId FROM CouponCodes WHERE UniqueCode = 'VIP-NEW'"));

      // A variant inserted through the nested table under item I2 comes after the item's existing
      // variant. It is also visible, with its price, in the top-level CatalogVariants.
      assertEquals(1, update(c, "INSERT INTO CatalogItemVariants (ItemId, ExternalId, Sku, Title, Description, Url, Price, InventoryQuantity)"
          + " VALUES (?, 'os-l', 'OS-L', 'Oxford Shirt L', 'Large', 'https://acme.example/v/OS-L', ?, ?)", "I2", 52.5, 3));
      assertEquals(List.of("OS-M", "OS-L"), column(c, "SELECT Sku FROM CatalogItemVariants WHERE ItemId = ?", "I2"));
      assertEquals(List.of("52.5"), column(c, "SELECT Price FROM CatalogVariants WHERE Sku = 'OS-L'"));

      // The comma-separated Images text is stored as a JSON array of URLs, with the spaces after
      // the commas dropped.
      assertEquals(1, update(c, "INSERT INTO CatalogItems (ExternalId, Title, Description, Url, Images) VALUES ('cap', 'Cap', 'A cap', 'https://x/cap', 'https://x/1.png, https://x/2.png')"));
      assertEquals(List.of("[\"https://x/1.png\",\"https://x/2.png\"]"), column(c, "SELECT Images FROM CatalogItems WHERE ExternalId = 'cap'"));
    }
  }

  @Test
  void updatesTheRowsThatWhereSelects() throws Exception {
    try (Connection c = connect()) {
      assertEquals(1, update(c, "UPDATE Tags SET Name = ? WHERE Id = ?", "seasonal-2025", "T3"));
      assertEquals(List.of("seasonal-2025"), column(c, "SELECT Name FROM Tags WHERE Id = 'T3'"));
      // A WHERE on a non-key column updates the one tag named newsletter, T2.
      assertEquals(1, update(c, "UPDATE Tags SET Name = ? WHERE Name = ?", "newsletter-weekly", "newsletter"));
      assertEquals(List.of("newsletter-weekly"), column(c, "SELECT Name FROM Tags WHERE Id = 'T2'"));
      // No row matches, so the count is 0 rather than an error.
      assertEquals(0, update(c, "UPDATE Tags SET Name = 'x' WHERE Name = 'absent'"));
    }
  }

  @Test
  void deletesTheRowsThatWhereSelects() throws Exception {
    try (Connection c = connect()) {
      update(c, "INSERT INTO Tags (Name) VALUES ('short-lived')");
      String id = column(c, "SELECT Id FROM Tags WHERE Name = 'short-lived'").get(0);
      assertEquals(1, update(c, "DELETE FROM Tags WHERE Id = ?", id));
      assertEquals(List.of(), column(c, "SELECT Id FROM Tags WHERE Id = ?", id));
    }
  }

  @Test
  void refusesWhatTheScriptsDoNotAllow() throws Exception {
    try (Connection c = connect()) {
      assertRefused(c, "Name", "INSERT INTO Tags (Name) VALUES (NULL)");
      assertRefused(c, "read-only", "INSERT INTO Tags (Id, Name) VALUES ('T9', 'x')");
      assertRefused(c, "cannot be updated", "UPDATE Coupons SET ExternalId = ? WHERE Id = 'CP1'", "NEW");
      assertRefused(c, "INSERT", "INSERT INTO Accounts (Industry) VALUES ('Retail')");
      assertRefused(c, "UPDATE", "UPDATE Flows SET Name = 'x' WHERE Id = 'F1'");
      // The refused update left CP1's ExternalId as it was.
      assertEquals(List.of("SPRING10"), column(c, "SELECT ExternalId FROM Coupons WHERE Id = 'CP1'"));
    }
  }

  private static void assertRefused(Connection c, String expected, String sql, Object... params) {
    SQLException e = assertThrows(SQLException.class, () -> update(c, sql, params));
    assertTrue(e.getMessage().contains(expected), e.getMessage());
  }
}
