/*
 * Checks the driver's system tables and stored procedures against the stub. These are the table
 * list from the registry's catalog, column and key metadata, and Sys_Data, which runs a named
 * table. They also include CreateSchema, which hands out a table's script as a file, a stream or
 * Base64 text, and the licence and connection procedures. Each test connects with the class's key,
 * and the last also tries a wrong one.
 */
package cdata.jdbc.klaviyo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Base64;
import java.util.List;
import MivoRio.CatalogRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SystemTableTest extends StubTestBase {

  @Test
  void sysTablesListsEveryDefinitionOnceTablesFirst() throws Exception {
    try (Connection c = connect(); ResultSet rs = c.createStatement().executeQuery("SELECT TableName, [TableType#] FROM sys_tables")) {
      List<String[]> definitions = CatalogRegistry.getCatalog("Klaviyo20250415").getDefinitions();
      int tables = 0;
      int rows = 0;
      while (rs.next()) {
        rows++;
        String kind = rs.getString(2);
        String name = rs.getString(1);
        // While tables still come first, each TABLE row raises tables in step with rows; a table
        // after a view would leave tables one short of rows.
        if (kind.equals("TABLE")) {
          assertEquals(rows, ++tables, "tables come before views");
        }
        // Index 0 of a definition holds its kind and index 2 its name, as this match uses them.
        assertTrue(definitions.stream().anyMatch(d -> d[0].equals(kind) && d[2].equals(name)));
      }
      assertEquals(definitions.size(), rows);
    }
  }

  @Test
  void sysTableColumnsDescribesTheNamedTable() throws Exception {
    try (Connection c = connect()) {
      assertEquals(List.of("Id", "Name"), column(c, "SELECT ColumnName FROM sys_tablecolumns WHERE TableName = ?", "Tags"));
      ResultSet rs = c.createStatement().executeQuery("SELECT ColumnName, IsKey, SystemDataType, IsReadOnly FROM sys_tablecolumns WHERE TableName = 'CatalogItems'");
      assertTrue(rs.next());
      assertEquals("Id", rs.getString(1));
      // The first CatalogItems column, Id, is both the key and read-only; the second column is a
      // datetime.
      assertTrue(rs.getBoolean("IsKey") && rs.getBoolean("IsReadOnly"));
      assertTrue(rs.next());
      assertEquals("datetime", rs.getString("SystemDataType"));
    }
  }

  @Test
  void sysIndexesListsTheKeyColumns() throws Exception {
    try (Connection c = connect()) {
      // Key columns come in order: the row's own Id, then the parent key CampaignId.
      assertEquals(List.of("Id", "CampaignId"), column(c, "SELECT ColumnName FROM sys_indexes WHERE TableName = ?", "CampaignTags"));
      assertEquals(List.of("Klaviyo"), column(c, "SELECT SchemaName FROM sys_schemas"));
    }
  }

  @Test
  void sysDataRunsTheNamedTable() throws Exception {
    try (Connection c = connect()) {
      // With * the first column is Id, so the result lists every tag id; the extra condition on
      // Name below narrows it like a WHERE on Tags.
      assertEquals(List.of("T1", "T2", "T3", "T4"), column(c, "SELECT * FROM Sys_Data WHERE Table = ?", "Tags"));
      assertEquals(List.of("T1"), column(c, "SELECT * FROM Sys_Data WHERE Table = 'Tags' AND Name = 'vip'"));
    }
  }

  @Test
  void createSchemaWritesOrReturnsTheScript(@TempDir Path dir) throws Exception {
    String script = CatalogRegistry.getCatalog("Klaviyo20250415").resolveAlias("TAGS.RSD");
    Path file = dir.resolve("Tags.rsd");
    try (Connection c = connect()) {
      // With FileName the procedure writes the script there and returns Success. With WriteToFile
      // false, or with no target at all, it returns the script Base64-encoded in FileData.
      assertEquals(List.of("Success"), column(c, "EXEC CreateSchema TableName = ?, FileName = ?", "Tags", file.toString()));
      assertEquals(script, Files.readString(file));
      ResultSet rs = c.createStatement().executeQuery("EXEC CreateSchema TableName = 'Tags', WriteToFile = false");
      assertTrue(rs.next());
      assertEquals(script, new String(Base64.getDecoder().decode(rs.getString("FileData")), StandardCharsets.UTF_8));
      rs = c.createStatement().executeQuery("EXEC CreateSchema TableName = 'Tags'");
      assertTrue(rs.next());
      assertEquals(script, new String(Base64.getDecoder().decode(rs.getString("FileData")), StandardCharsets.UTF_8));
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // A bound OutputStream given as FileStream receives the script as UTF-8 bytes.
      assertEquals(List.of("Success"), column(c, "EXEC CreateSchema TableName = ?, FileStream = ?", "Tags", stream));
      assertEquals(script, stream.toString(StandardCharsets.UTF_8));
      // After the metadata cache is cleared, the driver must still be able to reload Tags and
      // query it.
      c.createStatement().execute("EXEC SYS_CLEARMETADATACACHE");
      assertEquals(List.of("vip"), column(c, "SELECT Name FROM Tags WHERE Id = 'T1'"));
    }
  }

  @Test
  void licenceIsRefusedAndConnectTestsTheKey() throws Exception {
    try (Connection c = connect()) {
      assertThrows(SQLException.class, () -> column(c, "EXEC SYS_ACTIVATELICENSE ProductKey = ?, FileLocation = ?", "KEY", "lic"));
      assertThrows(SQLException.class, () -> column(c, "EXEC SYS_INSTALLTRIALLICENSE Name = 'a', Email = 'a@b.c', FileLocation = 'lic'"));
      assertTrue(c.createStatement().executeQuery("SELECT * FROM Sys_Connect").next());
    }
    // Sys_Connect sends a request with the key, so a wrong key fails with the stub's 401.
    try (Connection c = DriverManager.getConnection(url("APIKey=wrong"))) {
      SQLException e = assertThrows(SQLException.class, () -> c.createStatement().executeQuery("SELECT * FROM Sys_Connect"));
      assertTrue(e.getMessage().contains("401"), e.getMessage());
    }
  }
}
