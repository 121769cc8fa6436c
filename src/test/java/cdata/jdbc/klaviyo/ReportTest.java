/*
 * Queries the report tables and checks the aggregated figures against the seeded day records; the
 * driver answers these tables from the stub's values and series report calls. A values report
 * gives one row per grouping, with counts summed and rates averaged, while a series report gives
 * one row per interval. Every report query names a start and an end, and filters on report columns
 * choose which groupings are kept.
 */
package cdata.jdbc.klaviyo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import org.junit.jupiter.api.Test;

class ReportTest extends StubTestBase {

  @Test
  void valuesReportGivesTheFiguresOfTheFilteredCampaign() throws Exception {
    try (Connection c = connect()) {
      // Two seeded days of C2 fall in the range. The counts add up to 46 opens and 11 clicks,
      // while OpenRate is the mean of the two day rates, 0.51.
      PreparedStatement ps = c.prepareStatement("SELECT CampaignId, Opens, Clicks, OpenRate FROM CampaignStats"
          + " WHERE CampaignId = ? AND StartDateTime = ? AND EndDateTime = ? AND ConversionMetricId = ?");
      ps.setString(1, "C2");
      ps.setString(2, "2025-03-01T00:00:00Z");
      ps.setString(3, "2025-04-30T00:00:00Z");
      ps.setString(4, "M1");
      ResultSet rs = ps.executeQuery();
      assertTrue(rs.next());
      assertEquals("C2", rs.getString(1));
      assertEquals(20 + 26, rs.getInt("Opens"));
      assertEquals(5 + 6, rs.getInt("Clicks"));
      assertEquals((0.5 + 0.52) / 2, rs.getDouble("OpenRate"), 1e-9);
      assertFalse(rs.next());
    }
  }

  @Test
  void seriesReportGivesARowPerInterval() throws Exception {
    // Daily intervals from the first to the fourth day give three rows, and the last interval ends
    // at EndDateTime. Recipients grows by five a day: 20, 25, 30.
    try (Connection c = connect(); ResultSet rs = c.createStatement().executeQuery("SELECT * FROM FlowStats WHERE Granularity = 'daily'"
        + " AND FlowId = 'F1' AND StartDateTime = '2025-03-01' AND EndDateTime = '2025-03-04'")) {
      for (int day = 1; day <= 3; day++) {
        assertTrue(rs.next());
        assertEquals("2025-03-0" + day + "T00:00:00Z", rs.getString("IntervalStartDateTime"));
        assertEquals("2025-03-0" + (day + 1) + "T00:00:00Z", rs.getString("IntervalEndDateTime"));
        assertEquals(15 + 5 * day, rs.getInt("Recipients"));
        assertEquals("daily", rs.getString("Granularity"));
      }
      assertFalse(rs.next());
    }
  }

  @Test
  void reportFilterSelectsTheGroupings() throws Exception {
    try (Connection c = connect()) {
      String range = " AND StartDateTime = '2025-03-01' AND EndDateTime = '2025-04-30'";
      assertEquals(List.of("C1", "C2"), column(c, "SELECT CampaignId FROM CampaignStats WHERE CampaignId IN (?, ?)" + range, "C1", "C2"));
      assertEquals(List.of("FO1"), column(c, "SELECT FormId, Submits FROM FormStats WHERE FormId = 'FO1'" + range));
      // Submits is the sum of FO1's days in the range.
      assertEquals(List.of("41"), column(c, "SELECT Submits FROM FormStats WHERE FormId = 'FO1'" + range));
      assertEquals(List.of("S1"), column(c, "SELECT SegmentId, MembersAdded FROM SegmentStats WHERE SegmentId = 'S1'" + range));
      assertEquals(List.of("F2"), column(c, "SELECT FlowId FROM FlowStats WHERE SendChannel = 'sms'" + range));
    }
  }

  @Test
  void groupByGivesARowPerForm() throws Exception {
    try (Connection c = connect()) {
      String sql = "SELECT FormId, ViewedForm, FormVersionId FROM FormStats WHERE StartDateTime = '2025-01-01' AND EndDateTime = '2025-12-31' AND GroupBy = ?";
      // Grouping by FormId alone gives a row per form. Adding FormVersionId still gives two rows,
      // so each form has one version in this range.
      assertEquals(List.of("FO1", "FO2"), column(c, sql, "FormId"));
      ResultSet rs = c.createStatement().executeQuery(sql.replace("?", "'FormId,FormVersionId'"));
      assertTrue(rs.next());
      assertEquals(410, rs.getInt("ViewedForm"));
      assertEquals("FV1", rs.getString("FormVersionId"));
      assertTrue(rs.next());
      assertEquals(200, rs.getInt("ViewedForm"));
      assertFalse(rs.next());
    }
  }
}
