/*
 * Runs SELECT queries through the JDBC driver against the stub server that StubTestBase starts
 * once for the class, and checks the rows, errors and metadata that come back. Filters that the
 * stub cannot apply must still hold because the driver checks them itself. Nested tables need
 * their parent key. Lists longer than the stub's three-record page must be read in full and
 * exactly once. Every test opens its own connection with the class's API key, and the tests only
 * read, so their order does not matter.
 */
package cdata.jdbc.klaviyo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;
import org.junit.jupiter.api.Test;

class QueryTest extends StubTestBase {

  @Test
  void selectsThroughDriverManager() throws Exception {
    try (Connection c = connect(); ResultSet rs = c.createStatement().executeQuery("SELECT Id, Name FROM Tags WHERE Name = 'vip'")) {
      assertTrue(rs.next());
      assertEquals("T1", rs.getString("Id"));
      assertEquals("vip", rs.getString(2));
      assertTrue(!rs.next());
    }
  }

  @Test
  void nestedTableFollowsItsParentAndNeedsIt() throws Exception {
    try (Connection c = connect()) {
      // CampaignId bound to C1 is the parent key: both rows that come back carry it, and their
      // names are the two tags of that campaign.
      PreparedStatement ps = c.prepareStatement("SELECT Id, Name, CampaignId FROM CampaignTags WHERE CampaignId = ?");
      ps.setString(1, "C1");
      ResultSet rs = ps.executeQuery();
      int rows = 0;
      while (rs.next()) {
        assertEquals("C1", rs.getString("CampaignId"));
        assertTrue(List.of("newsletter", "seasonal").contains(rs.getString("Name")));
        rows++;
      }
      assertEquals(2, rows);
      // Without a CampaignId the driver has no parent to list under, so the query fails, and the
      // message must name the missing column.
      SQLException e = assertThrows(SQLException.class, () -> c.createStatement().executeQuery("SELECT Id, Name FROM CampaignTags"));
      assertTrue(e.getMessage().contains("CampaignId"), e.getMessage());
    }
  }

  @Test
  void whereHoldsOnTheDriverSideTooAndRelationshipFiltersWork() throws Exception {
    try (Connection c = connect()) {
      // Name takes no <> filter and Price none at all: the driver applies them.
      assertEquals(List.of("T2", "T3", "T4"), column(c, "SELECT Id FROM Tags WHERE Name <> 'vip'"));
      assertEquals(List.of("V2"), column(c, "SELECT Id FROM CatalogVariants WHERE Price > ?", 90));
      // LIKE '%VIP%' matches the lower-case name vip, so the pattern is compared without regard to
      // case.
      assertEquals(List.of("T1", "T4"), column(c, "SELECT Id FROM Tags WHERE Name LIKE '%VIP%'"));
      assertEquals(List.of("E1", "E3"), column(c, "SELECT Id FROM Events WHERE MetricId = ?", "M1"));
      // The Timestamp parameter is compared as an instant, so only the lists created after the
      // bound moment remain.
      assertEquals(List.of("L2", "L3"), column(c, "SELECT Id FROM Lists WHERE Created > ?", Timestamp.valueOf("2024-03-01 00:00:00")));
      assertEquals(List.of("P2", "P4"), column(c, "SELECT Id FROM Profiles WHERE Email IN (?, ?)", "bob@example.com", "dan@example.com"));
    }
  }

  @Test
  void segmentConditionsGiveARowPerCondition() throws Exception {
    // Rows are conditions, not segments, so four come back. A column that belongs to another kind
    // of condition is null, as profileMetricMetricId is on the S1 row.
    try (Connection c = connect(); ResultSet rs = c.createStatement().executeQuery(
        "SELECT Id, profileMetricMetricId, ProfileGroupMembershipIsMember, ProfileGroupMembershipGroupIds FROM SegmentConditions")) {
      assertTrue(rs.next());
      assertEquals("M2", rs.getString(2));
      assertTrue(rs.next());
      assertEquals("S1", rs.getString(1));
      assertEquals(null, rs.getString(2));
      assertTrue(rs.next());
      assertEquals("S2", rs.getString(1));
      assertTrue(rs.getBoolean("ProfileGroupMembershipIsMember"));
      assertEquals("[\"L2\"]", rs.getString(4));
      assertTrue(rs.next());
      assertTrue(!rs.next());
      // The bound value is compared with ProfileProperty as written, brackets and quotes included.
      assertEquals(List.of("S2"), column(c, "SELECT Id FROM SegmentConditions WHERE ProfileProperty = ?", "properties['plan']"));
      assertEquals(List.of("email"), column(c, "SELECT profileMarketingConsentChannel FROM SegmentConditions WHERE Id = ?"
          + " AND profileMarketingConsentCanRecieveMarketing = TRUE", "S1"));
    }
  }

  @Test
  void campaignsFilterByTheirMessagesChannel() throws Exception {
    try (Connection c = connect()) {
      // Channel is matched against the channels of each campaign's messages; C2 matches both email
      // here and sms below.
      assertEquals(List.of("C1", "C2"), column(c, "SELECT Id FROM Campaigns WHERE Channel = 'email'"));
      // Under the email filter C2's Channel reads email, even though C2 also has an sms message.
      assertEquals(List.of("email", "email"), column(c, "SELECT Channel FROM Campaigns WHERE Channel = 'email'"));
      assertEquals(List.of("C2"), column(c, "SELECT Id FROM Campaigns WHERE Channel = ?", "sms"));
    }
  }

  @Test
  void followsEveryPageOnce() throws Exception {
    try (Connection c = connect()) {
      // The stub serves three records a page, so five profiles take two pages. Five ids with none
      // repeated show that the driver followed the next link and stopped once it was gone.
      assertEquals(List.of("P1", "P2", "P3", "P4", "P5"), column(c, "SELECT Id FROM Profiles"));
      assertEquals(List.of("P1", "P2"), column(c, "SELECT Id FROM Profiles LIMIT 2"));
    }
  }

  @Test
  void ordersAndLimits() throws Exception {
    try (Connection c = connect()) {
      assertEquals(List.of("Trail Shoe"), column(c, "SELECT Title FROM CatalogItems ORDER BY Title DESC LIMIT 1"));
      // DESC applies only to Price. Published sorts ascending first, and Price orders the rows
      // that tie on it.
      assertEquals(List.of("V2", "V1", "V3"), column(c, "SELECT Id FROM CatalogVariants ORDER BY Published, Price DESC"));
    }
  }

  @Test
  void resultSetIsForwardOnly() throws Exception {
    try (Connection c = connect(); Statement st = c.createStatement()) {
      assertEquals(ResultSet.TYPE_FORWARD_ONLY, st.getResultSetType());
      ResultSet rs = st.executeQuery("SELECT Id FROM Tags");
      assertTrue(rs.next());
      assertTrue(rs.next());
      // After two next() calls, moving back or to the first row must throw, since the result is
      // forward-only.
      assertThrows(SQLException.class, rs::previous);
      assertThrows(SQLException.class, rs::first);
    }
  }

  @Test
  void unknownTableAndRefusedKeyAreErrors() throws Exception {
    try (Connection c = connect()) {
      SQLException e = assertThrows(SQLException.class, () -> c.createStatement().executeQuery("SELECT * FROM NoSuchTable"));
      assertTrue(e.getMessage().contains("NoSuchTable"));
      assertThrows(SQLException.class, () -> c.createStatement().executeQuery("SELECT Nope FROM Tags"));
    }
    // A wrong key gets the stub's 401, and both its status and its detail must reach the
    // SQLException message.
    try (Connection c = java.sql.DriverManager.getConnection(url("APIKey=wrong"))) {
      SQLException e = assertThrows(SQLException.class, () -> c.createStatement().executeQuery("SELECT * FROM Tags"));
      assertTrue(e.getMessage().contains("401") && e.getMessage().contains("Incorrect authentication credentials"), e.getMessage());
    }
  }

  @Test
  void metadataGivesNamesAndTypes() throws Exception {
    try (Connection c = connect()) {
      ResultSetMetaData md = c.createStatement().executeQuery("SELECT * FROM Campaigns").getMetaData();
      assertEquals("Id", md.getColumnName(1));
      // Campaigns has 20 columns; the checks below pin the JDBC type of a few of them by 1-based
      // position.
      assertEquals(20, md.getColumnCount());
      assertEquals(Types.VARCHAR, md.getColumnType(3));
      assertEquals(Types.BOOLEAN, md.getColumnType(5));
      assertEquals(Types.TIMESTAMP, md.getColumnType(8));
      assertEquals(Types.INTEGER, md.getColumnType(17));
      assertEquals("Campaigns", md.getTableName(1));

      // No value is bound; each parameter takes the type of the column it is compared with.
      ParameterMetaData pm = c.prepareStatement("SELECT * FROM CatalogVariants WHERE Price > ? AND Sku = ? AND Created < ?").getParameterMetaData();
      assertEquals(3, pm.getParameterCount());
      assertEquals(Types.DOUBLE, pm.getParameterType(1));
      assertEquals(Types.VARCHAR, pm.getParameterType(2));
      assertEquals(Types.TIMESTAMP, pm.getParameterType(3));
    }
  }
}
