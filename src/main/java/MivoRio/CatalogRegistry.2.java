package MivoRio;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Catalog Registry containing catalog metadata.
 */
public class CatalogRegistry
{
  /**
   * Keys are upper-case catalog names, and each value maps upper-case alias names to their
   * targets. Lookups upper-case their input first, so anything stored here under a lower-case key
   * can never be found.
   */
  private static Hashtable<String, Hashtable<String, String>> catalogs = new Hashtable<String, Hashtable<String, String>>();
  /**
   * Keyed the same way as catalogs, so getCatalog can read both maps with one upper-cased name.
   */
  private static Hashtable<String, List<String[]>> columnsByTable = new Hashtable<String, List<String[]>>();

  /**
   * These start empty so that a registry for an unknown catalog answers lookups with null or an
   * empty list rather than failing.
   */
  private Hashtable<String, String> aliases = new Hashtable<String, String>();
  private List<String[]> columns = new ArrayList<String[]>();

  /**
   * Instances come only from getCatalog or getDefault.
   */
  private CatalogRegistry() {}

  /**
   * Alias matching ignores case because the input is upper-cased before the lookup. A null or
   * empty alias gives null. Hashtable holds no null values, so null here always means the alias is
   * not registered.
   */
  public String resolveAlias(String alias)
  {
    String result = null;

    if (alias != null && alias.length() > 0)
    {
      // toUpperCase() follows the default locale, so the stored keys must be upper-cased the same
      // way to match.
      String uCaseAlias = alias.toUpperCase();
      if (aliases.containsKey(uCaseAlias))
        result = aliases.get(uCaseAlias);
    }

    return result;
  }

  /**
   * This is the registry's own list, not a copy. For a known catalog it is the same list held in
   * columnsByTable, so changes made through it reach every registry of that catalog.
   */
  public List<String[]> getDefinitions()
  {
    return columns;
  }

  /**
   * This is false for null and empty names as well as for unregistered ones.
   */
  public boolean hasAlias(String name)
  {
    return resolveAlias(name) != null;
  }

  /**
   * This gives a new array on each call. Its order follows Hashtable enumeration and is not sorted
   * or stable.
   */
  public String[] getAliasNames()
  {
    Enumeration enumeration = aliases.keys();
    String[] result = new String[aliases.size()];

    int i = 0;
    while (enumeration.hasMoreElements())
    {
      result[i++] = (String)enumeration.nextElement();
    }

    return result;
  }

  /**
   * "Klaviyo" upper-cases to "KLAVIYO", the key that registerCatalogs uses for its first column
   * list.
   */
  public static CatalogRegistry getDefault()
    throws CatalogException
  {
    return getCatalog("Klaviyo");
  }

  /**
   * The match ignores case. A null name throws NullPointerException.
   */
  public static boolean isCatalog(String name)
  {
    String uCaseName = name.toUpperCase();
    return catalogs.containsKey(uCaseName);
  }

  /**
   * Returns a registry for the named catalog; an unknown name gives an empty registry.
   */
  public static CatalogRegistry getCatalog(String name)
    throws CatalogException
  {
    // A null name throws NullPointerException here. Each call builds a new registry object, but a
    // known catalog's alias map and column list are shared rather than copied.
    String uCaseName = name.toUpperCase();
    CatalogRegistry result = new CatalogRegistry();

    if (catalogs.containsKey(uCaseName))
    {
      result.aliases = catalogs.get(uCaseName);
      // The column list is read under the same upper-cased key, but it comes from a separate map
      // from the aliases.
      result.columns = columnsByTable.get(uCaseName);
    }

    return result;
  }

  private static void registerCatalogs()
  {
    List<String[]> columns;

    columns = new ArrayList<String[]>();
    // The list is registered before it is filled. The map holds the same list object, so entries
    // added afterwards are still visible through it.
    columnsByTable.put("Klaviyo".toUpperCase(), columns);
    registerTables(columns);

    columns = new ArrayList<String[]>();
    addKlaviyoDefinitions(columns);
    // This key is written already upper-cased. getCatalog therefore reaches it only with a name
    // that upper-cases to exactly this string.
    columnsByTable.put("KLAVIYO20250415", columns);
  }

  private static void registerTables(List<String[]> definitions)
  {

  }

  /**
   * Each definition is a String[] whose first element is the kind, "TABLE" or "VIEW", followed by
   * alternating name/value pairs. The Accounts entry, for example, has 1 + 5 × 2 = 11 elements.
   * Entries are appended in this order, so the list order is the order written here. In every
   * entry, title and other:tableinternalname hold the same value.
   */
  private static void addKlaviyoDefinitions(List<String[]> definitions)
  {
// The optional pairs differ from entry to entry. Here other:parametervalidationtype is "length",
// while other entries use "composite" or "regex" or leave it out.
definitions.add(new String[] {
    "VIEW",
    "title","Accounts",
    "other:tableinternalname","Accounts",
    "description","Returns account information (such as Id, name, and organization information) for the current private API key.",
    "other:fieldtype","account",
    "other:parametervalidationtype","length"
});
definitions.add(new String[] {
    "TABLE",
    "title","CampaignMessages",
    "other:tableinternalname","CampaignMessages",
    "description", "Returns all message records associated with a campaign, including message content, type, and delivery details.",
    "other:fieldtype","campaign-message"
});
definitions.add(new String[] {
    "TABLE",
    "title","Campaigns",
    "other:tableinternalname","Campaigns",
    "description","Returns all campaigns in the account. Use filters to narrow results by campaign Id, status, or type.",
    "other:fieldtype","campaign"
});
// Entries marked other:isreport carry no other:fieldtype pair.
definitions.add(new String[] {
    "VIEW",
    "title","CampaignStats",
    "other:tableinternalname","CampaignStats",
    "description","Provides performance metrics for campaigns, including data on opens, clicks, and delivery rates.",
    "other:isreport", "true"
});
// other:fieldtype is not unique across entries. "tag" is also used by ListTags, SegmentTags,
// TagGroupTags and Tags.
definitions.add(new String[] {
    "VIEW",
    "title","CampaignTags",
    "other:tableinternalname","CampaignTags",
    "description","Returns all tags linked to a specific campaign, enabling categorization and management of campaigns by tag.",
    "other:fieldtype","tag"
});
definitions.add(new String[] {
    "TABLE",
    "title","CatalogCategories",
    "other:tableinternalname","CatalogCategories",
    "description","Lists all product categories configured in the account catalog, including category names, Ids, and metadata.",
    "other:fieldtype","catalog-category",
    "other:parametervalidationtype","composite"
});
definitions.add(new String[] {
    "TABLE",
    "title","CatalogCategoryItems",
    "other:tableinternalname","CatalogCategoryItems",
    "description","Returns all catalog items that belong to a specific category, identified by category Id.",
    "other:fieldtype","catalog-item",
    "other:isinternal","true",
    "other:hasarraypostbody","true",
    "other:parametervalidationtype","composite"
});
// Pair order is not uniform. Here other:isinternal comes before other:fieldtype, while
// CatalogCategoryItems lists them the other way round.
definitions.add(new String[] {
    "TABLE",
    "title","CatalogItems",
    "other:tableinternalname","CatalogItems",
    "description","Returns all catalog items in the account, including product details, pricing, and availability information.",
    "other:isinternal","true",
    "other:fieldtype","catalog-item",
    "other:parametervalidationtype","composite"
});
definitions.add(new String[] {
    "TABLE",
    "title","CatalogItemVariants",
    "other:tableinternalname","CatalogItemVariants",
    "description","Lists all item variants for a given catalog item, including variant attributes such as color or size.",
    "other:fieldtype","catalog-variant",
    "other:isinternal","true",
    "other:parametervalidationtype","composite"
});
definitions.add(new String[] {
    "VIEW",
    "title","CatalogVariants",
    "other:tableinternalname","CatalogVariants",
    "description","Returns all product variants by item Id or SKU across the catalog.",
    "other:isinternal","true",
    "other:fieldtype","catalog-variant",
    "other:parametervalidationtype","composite"
});
definitions.add(new String[] {
    "TABLE",
    "title","CouponCodes",
    "other:tableinternalname","CouponCodes",
    "description","Manages coupon codes for promotions. Supports querying, creating, and updating coupon code records linked to a coupon.",
    "other:fieldtype","coupon-code",
    "other:parametervalidationtype","regex"
});
definitions.add(new String[] {
    "TABLE",
    "title","Coupons",
    "other:tableinternalname","Coupons",
    "description","Returns all coupon definitions in the account.",
    "other:fieldtype","coupon"
});
definitions.add(new String[] {
    "TABLE",
    "title","CustomMetrics",
    "other:tableinternalname","CustomMetrics",
    "description","Returns all custom metrics created in the account.",
    "other:fieldtype","custom-metric"
});
definitions.add(new String[] {
    "VIEW",
    "title","Events",
    "other:tableinternalname","Events",
    "description","Lists all event data recorded in the account, such as customer activities and engagement actions.",
    "other:isinternal","true",
    "other:fieldtype","event",
    "other:parametervalidationtype","length"
});
definitions.add(new String[] {
    "VIEW",
    "title","FlowActionMessages",
    "other:tableinternalname","FlowActionMessages",
    "description","Returns all messages configured under a specific flow action, including email or SMS content used in automation flows.",
    "other:fieldtype","flow-message",
    "other:parametervalidationtype","length"
});
definitions.add(new String[] {
    "VIEW",
    "title","FlowActions",
    "other:tableinternalname","FlowActions",
    "description","Returns all flow actions associated with a given flow, including trigger details and action types.",
    "other:fieldtype","flow-action"
});
definitions.add(new String[] {
    "TABLE",
    "title","Flows",
    "other:tableinternalname","Flows",
    "description","Lists all flows in the account, including automation workflows for messages and actions. Supports retrieving and deleting flow records.",
    "other:fieldtype","flow",
    "other:parametervalidationtype","length"
});
definitions.add(new String[] {
    "VIEW",
    "title","FlowStats",
    "other:tableinternalname","FlowStats",
    "description","Provides flow analytics, including aggregated or time-series data for flow performance metrics based on the chosen granularity.",
    "other:isreport", "true"
});
definitions.add(new String[] {
    "TABLE",
    "title","Forms",
    "other:tableinternalname","Forms",
    "description","Returns all sign-up and pop-up forms in the account.",
    "other:fieldtype","form"
});
definitions.add(new String[] {
    "VIEW",
    "title","FormStats",
    "other:tableinternalname","FormStats",
    "description","Provides analytics for forms, including submission and conversion metrics, aggregated by the specified granularity.",
    "other:isreport", "true"
});
definitions.add(new String[] {
    "VIEW",
    "title","FormVersions",
    "other:tableinternalname","FormVersions",
    "description","Returns all versions of a given form, allowing tracking of design or configuration changes over time.",
    "other:fieldtype","form-version"
});
definitions.add(new String[] {
    "TABLE",
    "title","Images",
    "other:tableinternalname","Images",
    "description","Returns all uploaded images in the account, including metadata such as URLs, file size, and upload timestamps.",
    "other:fieldtype","image"
});
definitions.add(new String[] {
    "TABLE",
    "title","Lists",
    "other:tableinternalname","Lists",
    "description","Lists all subscriber lists in the account, including list names, Ids, and subscription settings.",
    "other:fieldtype","list"
});
definitions.add(new String[] {
    "VIEW",
    "title","ListTags",
    "other:tableinternalname","ListTags",
    "description","Returns all tags linked to a specific list, enabling organization and segmentation of subscriber lists by tag.",
    "other:fieldtype","tag"
});
definitions.add(new String[] {
    "VIEW",
    "title","MetricProperties",
    "other:tableinternalname","MetricProperties",
    "description","Lists all available properties for a given metric Id, providing insight into the fields and dimensions used in metric tracking.",
    "other:fieldtype","metric-property"
});
definitions.add(new String[] {
    "VIEW",
    "title","Metrics",
    "other:tableinternalname","Metrics",
    "description","Returns all metrics configured in the account.",
    "other:fieldtype","metric"
});
// This shares the "coupon-code" field type with CouponCodes but is declared as a VIEW rather than
// a TABLE.
definitions.add(new String[] {
    "VIEW",
    "title","ProfileCouponCodes",
    "other:tableinternalname","ProfileCouponCodes",
    "description","Manages coupon codes linked to customer profiles. Supports querying, creating, and updating profile-level coupon associations.",
    "other:fieldtype","coupon-code"
});
definitions.add(new String[] {
    "VIEW",
    "title","ProfilePushTokens",
    "other:tableinternalname","ProfilePushTokens",
    "description","Returns all mobile push tokens registered for a given profile, enabling notification targeting by user device.",
    "other:fieldtype","push-token"
});
// ProfilesAnalytics, Profiles and ProfilesSubscriptions all use the "profile" field type.
definitions.add(new String[] {
    "VIEW",
    "title","ProfilesAnalytics",
    "other:tableinternalname","ProfilesAnalytics",
    "description","Provides aggregated analytics data for customer profiles, including engagement and purchase activity.",
    "other:fieldtype","profile"
});
definitions.add(new String[] {
    "TABLE",
    "title","Profiles",
    "other:tableinternalname","Profiles",
    "description","Manages all customer profiles in the account.",
    "other:isinternal","true",
    "other:fieldtype","profile"
});
definitions.add(new String[] {
    "VIEW",
    "title","ProfilesSubscriptions",
    "other:tableinternalname","ProfilesSubscriptions",
    "description","Lists all subscription data for profiles, including consent status and channel-specific preferences.",
    "other:fieldtype","profile"
});
definitions.add(new String[] {
    "TABLE",
    "title","PushTokens",
    "other:tableinternalname","PushTokens",
    "description","Returns all push notification tokens associated with the account, used to target customer devices for campaigns.",
    "other:fieldtype","push-token"
});
definitions.add(new String[] {
    "VIEW",
    "title","Reviews",
    "other:tableinternalname","Reviews",
    "description","Returns all product or content reviews collected in the account, including author and rating details.",
    "other:fieldtype","review"
});
definitions.add(new String[] {
    "VIEW",
    "title","SegmentConditions",
    "other:tableinternalname","SegmentConditions",
    "description","Lists all conditions that define each segment, including filters and rules applied to segment membership.",
    "other:fieldtype","segment"
});
definitions.add(new String[] {
    "TABLE",
    "title","Segments",
    "other:tableinternalname","Segments",
    "description","Manages audience segments in the account.",
    "other:fieldtype","segment"
});
definitions.add(new String[] {
    "VIEW",
    "title","SegmentStats",
    "other:tableinternalname","SegmentStats",
    "description","Provides analytics data for segments, including member growth and engagement metrics over time.",
    "other:isreport", "true"
});
definitions.add(new String[] {
    "VIEW",
    "title","SegmentTags",
    "other:tableinternalname","SegmentTags",
    "description","Returns all tags linked to a specific segment, supporting segment organization and categorization.",
    "other:fieldtype","tag"
});
definitions.add(new String[] {
    "TABLE",
    "title","TagGroups",
    "other:tableinternalname","TagGroups",
    "description","Lists all tag groups in the account.",
    "other:fieldtype","tag-group",
    "other:parametervalidationtype","length"
});
definitions.add(new String[] {
    "VIEW",
    "title","TagGroupTags",
    "other:tableinternalname","TagGroupTags",
    "description","Returns all tags within a specified tag group, allowing inspection of group composition and relationships.",
    "other:fieldtype","tag"
});
definitions.add(new String[] {
    "TABLE",
    "title","Tags",
    "other:tableinternalname","Tags",
    "description","Lists all tags in the account.",
    "other:fieldtype","tag",
    "other:parametervalidationtype","length"
});
definitions.add(new String[] {
    "TABLE",
    "title","Templates",
    "other:tableinternalname","Templates",
    "description","Returns all message templates in the account, including email and SMS templates available for reuse.",
    "other:fieldtype","template",
    "other:parametervalidationtype","length"
});
definitions.add(new String[] {
    "VIEW",
    "title","TrackingSettings",
    "other:tableinternalname","TrackingSettings",
    "description","Returns all Urchin Tracking Module (UTM) and tracking settings configured in the account for campaign attribution and analytics.",
    "other:fieldtype","tracking-setting"
});
definitions.add(new String[] {
    "VIEW",
    "title","UniversalContent",
    "other:tableinternalname","UniversalContent",
    "description","Returns all universal content blocks stored in the account. These reusable blocks can be inserted into multiple email templates to maintain consistent branding.",
    "other:fieldtype","template-universal-content"
});
definitions.add(new String[] {
    "TABLE",
    "title","WebFeeds",
    "other:tableinternalname","WebFeeds",
    "description","Manages web feeds for product or content data synchronization.",
    "other:fieldtype","web-feed"
});
definitions.add(new String[] {
    "TABLE",
    "title","Webhooks",
    "other:tableinternalname","Webhooks",
    "description","Lists all webhooks configured in the account.",
    "other:fieldtype","webhook"
});
  }
}
