/*
 * Registers one instance with DriverManager when the class loads, and turns a jdbc:klaviyo: URL
 * into a KlaviyoConnection. The text after the prefix is split on semicolons into Name=value
 * pairs, which are laid over a copy of the caller's Properties.
 */
package cdata.jdbc.klaviyo;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The JDBC driver: accepts jdbc:klaviyo: URLs of Name=value; pairs, merged with the Properties.
 */
public class KlaviyoDriver implements Driver {
  static final String PREFIX = "jdbc:klaviyo:";

  static {
    try {
      // If registration fails, class loading fails rather than leaving the driver unregistered.
      DriverManager.registerDriver(new KlaviyoDriver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  @Override
  public Connection connect(String url, Properties info) throws SQLException {
    // Returning null for another prefix tells DriverManager to try other drivers.
    if (!acceptsURL(url)) return null;
    Properties props = new Properties();
    // The copy leaves the caller's Properties unchanged, and URL pairs set after it override
    // entries of the same name in info.
    if (info != null) props.putAll(info);
    for (String pair : url.substring(PREFIX.length()).split(";")) {
      int eq = pair.indexOf('=');
      // An index of 0 or less rejects a piece with no '=' and one that starts with '=', such as
      // "=x". Empty pieces, as between the two semicolons in "APIKey=k;;BaseURL=u", are skipped.
      if (eq <= 0) {
        if (!pair.isBlank()) throw new SQLException("Expected Name=value in the URL, not: " + pair);
        continue;
      }
      // Only the first '=' splits, so "APIKey=a=b" sets APIKey to "a=b", and both sides are
      // trimmed.
      props.setProperty(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
    }
    return new KlaviyoConnection(props);
  }

  @Override
  public boolean acceptsURL(String url) throws SQLException {
    // The prefix match ignores case, so "JDBC:KLAVIYO:" is accepted too.
    return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
  }

  @Override
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
    String[] names = {"APIKey", "OAuthAccessToken", "OAuthClientId", "OAuthClientSecret", "BaseURL"};
    DriverPropertyInfo[] out = new DriverPropertyInfo[names.length];
    for (int i = 0; i < names.length; i++) {
      // Each value is read from info by name, or is null when info is null; the URL is not
      // consulted.
      out[i] = new DriverPropertyInfo(names[i], info == null ? null : info.getProperty(names[i]));
    }
    return out;
  }

  @Override
  public int getMajorVersion() {
    return 1;
  }

  @Override
  public int getMinorVersion() {
    return 0;
  }

  @Override
  public boolean jdbcCompliant() {
    return false;
  }

  @Override
  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException("Not supported by the Klaviyo driver.");
  }
}
