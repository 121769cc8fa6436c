package cdata.jdbc.klaviyo;

import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import klaviyostub.KlaviyoStub;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/** Starts the Klaviyo stand-in on a free port for a test class and connects the driver to it. */
abstract class StubTestBase {
  static final String KEY = "pk_test_key";
  static KlaviyoStub stub;

  @BeforeAll
  static void startStub() throws Exception {
    stub = KlaviyoStub.start(0, KEY, Paths.get("stubs/seed.json"));
  }

  @AfterAll
  static void stopStub() {
    stub.stop();
  }

  static String url(String props) {
    return "jdbc:klaviyo:BaseURL=http://127.0.0.1:" + stub.port() + ";" + props;
  }

  static Connection connect() throws SQLException {
    return DriverManager.getConnection(url("APIKey=" + KEY));
  }

  /** The values of the first column of each row that the query gives. */
  static List<String> column(Connection c, String sql, Object... params) throws SQLException {
    List<String> out = new ArrayList<>();
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) out.add(rs.getString(1));
      }
    }
    return out;
  }
}
