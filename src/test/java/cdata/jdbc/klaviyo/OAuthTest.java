/*
 * Runs the OAuth flow through the driver's procedures, using url, column and KEY from
 * StubTestBase. It asks for an authorization URL and checks its query parts, including a PKCE S256
 * challenge computed here from the returned verifier. It then trades a code for tokens, queries
 * with the access token and renews it with the refresh token. Missing or unknown refresh tokens
 * and a made-up access token must be refused.
 */
package cdata.jdbc.klaviyo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Base64;
import java.util.List;
import org.junit.jupiter.api.Test;

class OAuthTest extends StubTestBase {

  @Test
  void signsInAndQueriesWithTheToken() throws Exception {
    try (Connection c = DriverManager.getConnection(url("OAuthClientId=app1;OAuthClientSecret=s3cret"))) {
      ResultSet rs = ProcedureTest.exec(c, "EXEC GetOAuthAuthorizationURL CallbackUrl = ?, Scope = ?, State = ?", "http://localhost/cb", "accounts:read", "st8");
      String url = rs.getString("URL");
      String verifier = rs.getString("PKCEVerifier");
      // The challenge is the unpadded base64url SHA-256 of the verifier's ASCII bytes, so the URL
      // must carry exactly this value.
      String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(
          MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
      // The callback is URL-encoded, and the colon in the scope becomes %3A.
      for (String part : List.of("response_type=code", "client_id=app1", "redirect_uri=" + URLEncoder.encode("http://localhost/cb", StandardCharsets.UTF_8),
          "scope=accounts%3Aread", "state=st8", "code_challenge_method=S256", "code_challenge=" + challenge)) {
        assertTrue(url.contains(part), url);
      }

      // The code "code-1" goes in as Verifier, along with the PKCE verifier and the same callback
      // as the first step.
      rs = ProcedureTest.exec(c, "EXEC GetOAuthAccessToken Verifier = ?, PKCEVerifier = ?, CallbackUrl = ?", "code-1", verifier, "http://localhost/cb");
      String access = rs.getString("OAuthAccessToken");
      String refresh = rs.getString("OAuthRefreshToken");
      assertEquals(3600, rs.getInt("ExpiresIn"));
      // This connection carries only the token, with no API key.
      try (Connection byToken = DriverManager.getConnection(url("OAuthAccessToken=" + access))) {
        assertEquals(List.of("T1"), column(byToken, "SELECT Id FROM Tags WHERE Name = 'vip'"));
      }

      String renewed = ProcedureTest.exec(c, "EXEC RefreshOAuthAccessToken OAuthRefreshToken = ?", refresh).getString("OAuthAccessToken");
      try (Connection byToken = DriverManager.getConnection(url("OAuthAccessToken=" + renewed))) {
        assertEquals(4, column(byToken, "SELECT Id FROM Tags").size());
      }
      // The procedure throws both without a refresh token and with one that was never issued.
      assertThrows(SQLException.class, () -> c.createStatement().execute("EXEC RefreshOAuthAccessToken"));
      assertThrows(SQLException.class, () -> c.createStatement().execute("EXEC RefreshOAuthAccessToken OAuthRefreshToken = 'made-up'"));
    }
  }

  @Test
  void aMadeUpTokenIsRefused() throws Exception {
    try (Connection c = DriverManager.getConnection(url("OAuthAccessToken=made-up;APIKey=" + KEY))) {
      // The query fails with a 401 even though a valid key is also given.
      SQLException e = assertThrows(SQLException.class, () -> c.createStatement().executeQuery("SELECT Id FROM Tags"));
      assertTrue(e.getMessage().contains("401"), e.getMessage());
    }
  }
}
