package MivoRio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

/**
 * Checks CatalogRegistry lookups. Catalog names match whatever their case, and a versioned catalog
 * resolves script aliases to their text. The test also pins the counts of aliases and definitions
 * for the versioned, default and unknown catalogs.
 */
class CatalogRegistryTest {

  @Test
  void looksUpCatalogsAndScripts() throws Exception {
    assertTrue(CatalogRegistry.isCatalog("klaviyo20250415"));
    assertFalse(CatalogRegistry.isCatalog("Other"));
    CatalogRegistry versioned = CatalogRegistry.getCatalog("Klaviyo20250415");
    // A lower-case name resolves to the Tags script, so alias lookup ignores case.
    assertTrue(versioned.resolveAlias("tags.rsd").contains("title=\"Tags\""));
    assertTrue(versioned.hasAlias("CloneCampaign.rsb"));
    // A name that only begins with an alias does not match, so the whole name must match.
    assertFalse(versioned.hasAlias("Tags.rsd.bak"));
    assertNull(versioned.resolveAlias(""));
    // These exact counts change whenever a script or definition is added or removed.
    assertEquals(63, versioned.getAliasNames().length);
    assertEquals(45, versioned.getDefinitions().size());
    assertEquals("TABLE", versioned.getDefinitions().get(1)[0]);

    CatalogRegistry standard = CatalogRegistry.getDefault();
    assertTrue(Arrays.asList(standard.getAliasNames()).contains("SYS_CLEARMETADATACACHE.RSB"));
    assertEquals(4, standard.getAliasNames().length);
    // An unknown catalog still yields a registry with no aliases, not null.
    assertEquals(0, CatalogRegistry.getCatalog("Other").getAliasNames().length);
  }
}
