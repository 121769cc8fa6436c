package MivoRio;

/**
 * Raised by the CatalogRegistry look-ups.
 */
public class CatalogException extends Exception {

  public CatalogException(String message) {
    super(message);
  }
}
