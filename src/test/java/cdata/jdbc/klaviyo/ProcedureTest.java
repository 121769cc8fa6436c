/*
 * Runs the driver's procedures through EXEC and EXECUTE and checks each effect with a follow-up
 * SELECT: cloning a campaign, estimating recipients, requesting a profile deletion, and uploading
 * an image from a file or a URL. It also checks the errors for an unknown procedure, missing
 * required inputs and an unbound parameter. OAuthTest reuses exec.
 */
package cdata.jdbc.klaviyo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProcedureTest extends StubTestBase {

  /** Runs the procedure with a prepared statement and gives its single row. */
  static ResultSet exec(Connection c, String sql, Object... params) throws SQLException {
    PreparedStatement ps = c.prepareStatement(sql);
    // JDBC parameter indexes start at 1, so element i binds to index i + 1.
    for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
    // execute returns true only when the first result is a result set.
    assertTrue(ps.execute());
    ResultSet rs = ps.getResultSet();
    assertTrue(rs instanceof KlaviyoSPResultSet);
    // Moving to the first row lets callers read columns at once, and an empty result fails the
    // test.
    assertTrue(rs.next());
    return rs;
  }

  @Test
  void clonesACampaign() throws Exception {
    try (Connection c = connect()) {
      ResultSet rs = exec(c, "EXEC CloneCampaign CampaignId = ?, NewName = ?", "C1", "Spring Sale again");
      assertEquals("Spring Sale again", rs.getString("Name"));
      // The Id the clone returns finds a campaign that bears the new name.
      assertEquals(List.of("Spring Sale again"), column(c, "SELECT Name FROM Campaigns WHERE Id = ?", rs.getString("Id")));
    }
  }

  @Test
  void estimatesRecipientsOfTheIncludedAudiences() throws Exception {
    try (Connection c = connect()) {
      // The EXECUTE keyword and an @ before the input name are accepted as well.
      ResultSet rs = exec(c, "EXECUTE GetCampaignRecipientEstimation @CampaignId = ?", "C1");
      assertEquals("C1", rs.getString("CampaignId"));
      assertEquals(2, rs.getInt("EstimatedRecipientCount"));
      // A literal input needs no binding, and the count is read here by column position.
      assertEquals(3, exec(c, "EXEC GetCampaignRecipientEstimation CampaignId = 'C2'").getInt(2));
    }
  }

  @Test
  void requestsAProfileDeletion() throws Exception {
    try (Connection c = connect()) {
      assertTrue(exec(c, "EXEC RequestProfileDeletion Email = ?", "erin@example.com").getBoolean("Success"));
      // After the request, no profile with that email is returned.
      assertEquals(List.of(), column(c, "SELECT Id FROM Profiles WHERE Email = 'erin@example.com'"));
    }
  }

  @Test
  void uploadsAnImageFile(@TempDir Path dir) throws Exception {
    Path png = dir.resolve("dot.png");
    byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
    Files.write(png, bytes);
    try (Connection c = connect()) {
      ResultSet rs = exec(c, "EXEC UploadImage ImageFile = ?, Name = 'dot'", png.toString());
      assertEquals("png", rs.getString("Format"));
      // Size equals the number of bytes written to the file, 16.
      assertEquals(bytes.length, rs.getInt("Size"));
      assertEquals(List.of("dot"), column(c, "SELECT Name FROM Images WHERE Id = ?", rs.getString("Id")));
      // Given a .jpg URL instead of a file, the reported format is jpeg.
      assertEquals("jpeg", exec(c, "EXEC UploadImage ImageURL = 'https://acme.example/a.jpg'").getString("Format"));
    }
  }

  @Test
  void refusesUnknownProceduresAndMissingInputs() throws Exception {
    try (Connection c = connect()) {
      assertThrows(SQLException.class, () -> c.createStatement().execute("EXEC NoSuchProc"));
      // Each error names the missing required input: TableName for CreateSchema, Email for
      // RequestProfileDeletion.
      SQLException e = assertThrows(SQLException.class, () -> c.createStatement().execute("EXEC CreateSchema"));
      assertTrue(e.getMessage().contains("TableName"), e.getMessage());
      e = assertThrows(SQLException.class, () -> c.createStatement().execute("EXEC RequestProfileDeletion"));
      assertTrue(e.getMessage().contains("Email"), e.getMessage());
      // A ? left unbound on a plain Statement fails, and the message names parameter 1.
      e = assertThrows(SQLException.class, () -> c.createStatement().execute("EXEC GetCampaignRecipientEstimation CampaignId = ?"));
      assertTrue(e.getMessage().contains("parameter 1"), e.getMessage());
    }
  }
}
