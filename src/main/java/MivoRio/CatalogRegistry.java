/*
 * Holds the embedded script texts for two catalogs in static maps that are built once, when the
 * class is loaded: an unversioned catalog with four system scripts, and a versioned catalog with
 * every table, view and procedure script. Each script is keyed by its upper-case file name with
 * its .RSD or .RSB suffix. A second static map holds, for the same two catalog names, lists of
 * table and view definitions; each definition is a String[] that starts with "TABLE" or "VIEW" and
 * goes on as name/value pairs. getCatalog and getDefault return a registry instance that points at
 * one catalog's script map and definition list, and resolveAlias, hasAlias and getAliasNames
 * answer lookups against that map. An unknown catalog name gives a registry with its own empty map
 * and list instead of an error.
 */
package MivoRio;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Registry of the embedded catalog scripts, keyed by upper-case catalog name.
 */

public class CatalogRegistry {
  /**
   * Maps an upper-cased catalog name to that catalog's scripts, each keyed by its upper-case file
   * name with suffix and holding the full XML text. The static block assigns it before anything is
   * put into it, and only two keys are ever added: the upper-cased unversioned name and the
   * versioned literal. getCatalog hands out the inner Hashtable itself, so every registry of one
   * catalog reads the same map.
   */
  static private Hashtable<String, Hashtable<String, String>> catalogs;
  /**
   * Per-catalog definition lists, filled by registerCatalogs under the same two keys used in
   * catalogs. The initializer is written above the static block, and Java runs static initializers
   * in textual order, so the map already exists when registerCatalogs puts into it. If this
   * declaration were moved below the static block, the field would still be null at that point and
   * class initialization would fail.
   */
  private static Hashtable<String, List<String[]>> catalogEntries = new Hashtable<>();
  /**
   * Alias map of this instance. For an unknown catalog name the default empty Hashtable stays in
   * place, so resolveAlias returns null and getAliasNames returns an empty array instead of
   * failing. For a known name, getCatalog replaces it with the catalog's map.
   */
  private Hashtable<String, String> scripts = new Hashtable<>();
  /**
   * Definition list of this instance. It starts empty for the same reason as scripts, and
   * getCatalog replaces it only for a known name, which always has a registered list. So
   * getDefinitions does not return null for either kind of name.
   */
  private List<String[]> entries = new ArrayList<>();
  static {
    // Assigned before the first put below. Both registrations depend on it: the unversioned
    // catalog right after this point, and the versioned one as the last statement of the block.
    catalogs = new Hashtable<String, Hashtable<String, String>>();

    // Writes only catalogEntries and never touches catalogs, so its place ahead of the script
    // building is not forced by shared data. It does rely on catalogEntries having been created by
    // its own declaration above.
    registerCatalogs();

    // Unversioned catalog. It receives only the four system scripts that follow: three .RSB
    // procedures and the SYS_EXTENSIONCOLUMNS.RSD view. getDefault resolves to this map, so a
    // default registry knows none of the data tables.
    Hashtable<String, String> cat = new Hashtable<String, String>();
    // The map is registered before it is filled. catalogs keeps the reference, so the puts that
    // follow are visible through catalogs too. The key comes from upper-casing the same literal
    // that registerCatalogs and getDefault upper-case, so all three agree. The same four system
    // scripts are put again, with identical text, into the versioned catalog near the end of this
    // block.
    catalogs.put("Klaviyo".toUpperCase(), cat);

    // proc SYS_ACTIVATELICENSE
    cat.put("SYS_ACTIVATELICENSE.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\"><input name=\"ProductKey\" required=\"true\" desc=\"The product key to be activated.\" /><input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" /></rsb:info><rsb:push op=\"coreInstallLicense\" /></rsb:script>");

    // proc SYS_CLEARMETADATACACHE
    cat.put("SYS_CLEARMETADATACACHE.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\"><input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" /><input name=\"Name\" desc=\"The table or procedure name.\" /></rsb:info><rsb:push op=\"coreClearMetadataCache\" /></rsb:script>");

    // proc SYS_INSTALLTRIALLICENSE
    cat.put("SYS_INSTALLTRIALLICENSE.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\"><input name=\"Name\" required=\"true\" desc=\"The user name.\" /><input name=\"Email\" required=\"true\" desc=\"The user email address.\" /><input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" /></rsb:info><rsb:push op=\"coreInstallLicense\" /></rsb:script>");

    // view SYS_EXTENSIONCOLUMNS
    cat.put("SYS_EXTENSIONCOLUMNS.RSD",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\"><attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" /></rsb:info></rsb:script>");

    // versioned catalog holding all tables, views and procedures
    Hashtable<String, String> versionedCatalog = new Hashtable<String, String>();

    // table ACCOUNTS
    StringBuilder tableScript = new StringBuilder();
    // Each table script is built from fragments in this one builder and then stored as a single
    // string. The root element opens here and closes with the last append of the block. The
    // rsb:info header, its attr column entries and the per-method sub-scripts all sit inside it,
    // so any new fragment must be appended before that closing line.
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // The info start tag is left open. The header attributes are appended one per line, each
    // ending in a space, and the last one carries the ">" that closes the start tag. An attribute
    // appended after that last line would fall into element content instead of the tag.
    tableScript.append("<rsb:info ");
    // The title differs from the catalog key only in case and suffix ("Accounts" versus
    // "ACCOUNTS.RSD"). resolveAlias matches on the key, so a caller asking for "accounts.rsd"
    // finds this script after upper-casing.
    tableScript.append("title=\"Accounts\" ");
    tableScript.append("other:tableinternalname=\"Accounts\" ");
    // The title, internal name, description, field type and validation type of this header appear
    // again in the first entry of addKlaviyoDefinitions. That entry is a separate literal, so
    // editing the text here does not change it.
    tableScript.append("description=\"Returns account information (such as Id, name, and organization information) for the current private API key.\" ");
    tableScript.append("other:fieldtype=\"account\" ");
    tableScript.append("other:parametervalidationtype=\"length\">");
    // Id is the only key column, and its other:supportedoperators allows just "=". No column in
    // this script carries readonly, and the only method below is GET.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:supportedoperators=\"=\" desc=\"The unique identifier for the Klaviyo account. Use this value to reference or filter account-level data across other tables and views.\" />");
    // Each column pairs other:internalname, a slash path starting at attributes (here
    // attributes/test_account), with other:selectname, the same path below attributes written with
    // dots. For a top-level field like this one, the selectname is just the last segment.
    tableScript.append("<attr name=\"IsTestAccount\" xs:type=\"boolean\" other:internalname=\"attributes/test_account\" other:selectname=\"test_account\" desc=\"Indicates whether the account is designated as a test account.\" />");
    tableScript.append("<attr name=\"Industry\" xs:type=\"string\" other:internalname=\"attributes/industry\" other:selectname=\"industry\" desc=\"Specifies the type of business or products associated with the organization. This information helps tailor analytics, recommendations, and account insights.\" />");
    tableScript.append("<attr name=\"Timezone\" xs:type=\"string\" other:internalname=\"attributes/timezone\" other:selectname=\"timezone\" desc=\"Specifies the Internet Assigned Numbers Authority (IANA) time zone configured for the account. This setting determines how timestamps and schedules are displayed in Klaviyo analytics and automations.\" />");
    tableScript.append("<attr name=\"PreferredCurrency\" xs:type=\"string\" other:internalname=\"attributes/preferred_currency\" other:selectname=\"preferred_currency\" desc=\"Specifies the preferred currency for the account. This value determines the currency format displayed in reports, dashboards, templates, and coupon values.\" />");
    tableScript.append("<attr name=\"PublicApiKey\" xs:type=\"string\" other:internalname=\"attributes/public_api_key\" other:selectname=\"public_api_key\" desc=\"Represents the account's public API key used for client-side API requests and integrations.\" />");
    tableScript.append("<attr name=\"Locale\" xs:type=\"string\" other:internalname=\"attributes/locale\" other:selectname=\"locale\" desc=\"Specifies the account's locale, which determines the display language and regional formatting for account settings and communications.\" />");
    // Nested fields deepen both forms together. attributes/contact_information/default_sender_name
    // becomes contact_information.default_sender_name, and the address columns below go one level
    // further, into street_address.
    tableScript.append("<attr name=\"DefaultSenderName\" xs:type=\"string\" other:internalname=\"attributes/contact_information/default_sender_name\" other:selectname=\"contact_information.default_sender_name\" desc=\"Specifies the default sender name automatically applied to new campaign and flow emails created under the account.\" />");
    tableScript.append("<attr name=\"DefaultSenderEmail\" xs:type=\"string\" other:internalname=\"attributes/contact_information/default_sender_email\" other:selectname=\"contact_information.default_sender_email\" desc=\"Specifies the default sender email address automatically applied to new campaign and flow emails created under the account.\" />");
    tableScript.append("<attr name=\"WebsiteUrl\" xs:type=\"string\" other:internalname=\"attributes/contact_information/website_url\" other:selectname=\"contact_information.website_url\" desc=\"The website URL associated with the organization or business linked to the account.\" />");
    tableScript.append("<attr name=\"OrganizationName\" xs:type=\"string\" other:internalname=\"attributes/contact_information/organization_name\" other:selectname=\"contact_information.organization_name\" desc=\"The name of the organization or business registered with the Klaviyo account.\" />");
    tableScript.append("<attr name=\"Address1\" xs:type=\"string\" other:internalname=\"attributes/contact_information/street_address/address1\" other:selectname=\"contact_information.street_address.address1\" desc=\"The first line of the organization's mailing or street address.\" />");
    tableScript.append("<attr name=\"Address2\" xs:type=\"string\" other:internalname=\"attributes/contact_information/street_address/address2\" other:selectname=\"contact_information.street_address.address2\" desc=\"The second line of the organization's mailing or street address, if applicable.\" />");
    tableScript.append("<attr name=\"City\" xs:type=\"string\" other:internalname=\"attributes/contact_information/street_address/city\" other:selectname=\"contact_information.street_address.city\" desc=\"The city where the organization's main office or business location is based.\" />");
    tableScript.append("<attr name=\"Region\" xs:type=\"string\" other:internalname=\"attributes/contact_information/street_address/region\" other:selectname=\"contact_information.street_address.region\" desc=\"The state, province, or administrative region associated with the organization's address.\" />");
    tableScript.append("<attr name=\"Country\" xs:type=\"string\" other:internalname=\"attributes/contact_information/street_address/country\" other:selectname=\"contact_information.street_address.country\" desc=\"The two-letter ISO country code for the organization's address, such as US, CA, or GB.\" />");
    tableScript.append("<attr name=\"Zip\" xs:type=\"string\" other:internalname=\"attributes/contact_information/street_address/zip\" other:selectname=\"contact_information.street_address.zip\" desc=\"The postal or ZIP code for the organization's mailing address.\" />");
    tableScript.append("</rsb:info>");
    // The single GET sub-script pushes the provider op and is the only method this table offers.
    // The matching definition entry is tagged "VIEW".
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    // Stored under the upper-case name with its .RSD suffix, which is the form resolveAlias builds
    // from its argument. toString copies the builder's current content into a new String, so
    // clearing the builder next does not touch the stored text.
    versionedCatalog.put("ACCOUNTS.RSD", tableScript.toString());

    // Clearing the builder drops the previous script but keeps its capacity. Without this call,
    // the next block's text would be appended to the Accounts script and stored under the next
    // key.
    tableScript.setLength(0);

    // table CAMPAIGNMESSAGES
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Same header pattern as the first table. Here the fieldtype line closes the start tag,
    // because this table sets no validation type.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"CampaignMessages\" ");
    tableScript.append("other:tableinternalname=\"CampaignMessages\" ");
    tableScript.append("description=\"Returns all message records associated with a campaign, including message content, type, and delivery details.\" ");
    tableScript.append("other:fieldtype=\"campaign-message\">");
    // Id is key, readonly and marked other:updaterequired. CreatedAt and UpdatedAt are the other
    // readonly columns in this script.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" readonly=\"true\" other:updaterequired=\"true\" other:selectname=\"id\" desc=\"The unique identifier for the campaign message. Use this value to reference or filter message records within a campaign.\" />");
    // CampaignId has neither internalname nor selectname. It is tied to its parent through
    // references="Campaigns.Id", is flagged other:mirror, and is given the filter name
    // "campaignid".
    tableScript.append("<attr name=\"CampaignId\" xs:type=\"string\" desc=\"The unique identifier of the campaign associated with this message. Use this value to retrieve all messages belonging to a specific campaign.\" other:mirror=\"true\" other:filtername=\"campaignid\" references=\"Campaigns.Id\" />");
    tableScript.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" other:internalname=\"attributes/created_at\" readonly=\"true\" other:selectname=\"created_at\" desc=\"The date and time when the message was created in Klaviyo.\" />");
    tableScript.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" other:internalname=\"attributes/updated_at\" readonly=\"true\" other:selectname=\"updated_at\" desc=\"The date and time when the message was last modified or updated.\" />");
    // From here on the message fields sit under attributes/definition, and the content fields one
    // level deeper under definition/content. The dotted selectname follows the same nesting, as
    // definition.content.*.
    tableScript.append("<attr name=\"Channel\" xs:type=\"string\" other:internalname=\"attributes/definition/channel\" other:selectname=\"definition.channel\" desc=\"Specifies the communication channel used to deliver the message, such as email, SMS, or push notification.\" />");
    tableScript.append("<attr name=\"ContentBCCEmail\" xs:type=\"string\" other:internalname=\"attributes/definition/content/bcc_email\" other:selectname=\"definition.content.bcc_email\" desc=\"An optional BCC email address to receive a blind copy of the message when it is sent.\" />");
    tableScript.append("<attr name=\"ContentCCEmail\" xs:type=\"string\" other:internalname=\"attributes/definition/content/cc_email\" other:selectname=\"definition.content.cc_email\" desc=\"An optional CC email address to receive a carbon copy of the message when it is sent.\" />");
    tableScript.append("<attr name=\"ContentFromEmail\" xs:type=\"string\" other:internalname=\"attributes/definition/content/from_email\" other:selectname=\"definition.content.from_email\" desc=\"The sender email address used for this message.\" />");
    tableScript.append("<attr name=\"ContentFromLabel\" xs:type=\"string\" other:internalname=\"attributes/definition/content/from_label\" other:selectname=\"definition.content.from_label\" desc=\"The display name associated with the sender email address shown to recipients.\" />");
    tableScript.append("<attr name=\"ContentPreviewText\" xs:type=\"string\" other:internalname=\"attributes/definition/content/preview_text\" other:selectname=\"definition.content.preview_text\" desc=\"The preview text or snippet displayed in the recipient's inbox before opening the message.\" />");
    tableScript.append("<attr name=\"ContentReplyToEmail\" xs:type=\"string\" other:internalname=\"attributes/definition/content/reply_to_email\" other:selectname=\"definition.content.reply_to_email\" desc=\"An optional reply-to email address where responses to this message are sent.\" />");
    tableScript.append("<attr name=\"ContentSubject\" xs:type=\"string\" other:internalname=\"attributes/definition/content/subject\" other:selectname=\"definition.content.subject\" desc=\"The subject line of the message displayed to recipients.\" />");
    tableScript.append("<attr name=\"DefinitionLabel\" xs:type=\"string\" other:internalname=\"attributes/definition/label\" other:selectname=\"definition.label\" desc=\"The internal name or label assigned to the message definition.\" />");
    tableScript.append("<attr name=\"ContentMediaUrl\" xs:type=\"string\" other:internalname=\"attributes/definition/content/media_url\" other:selectname=\"definition.content.media_url\" desc=\"The URL of any media asset, such as an image or video, included in the message content.\" />");
    tableScript.append("<attr name=\"DefinitionNotificationType\" xs:type=\"string\" other:internalname=\"attributes/definition/notification_type\" other:selectname=\"definition.notification_type\" desc=\"Specifies the type of notification or message being sent, such as campaign or transactional.\" />");
    tableScript.append("<attr name=\"DefinitionContentTitle\" xs:type=\"string\" other:internalname=\"attributes/definition/content/title\" other:selectname=\"definition.content.title\" desc=\"The title or heading displayed within the message content.\" />");
    tableScript.append("<attr name=\"DefinitionContentBody\" xs:type=\"string\" other:internalname=\"attributes/definition/content/body\" other:selectname=\"definition.content.body\" desc=\"The main body content of the message, including text and dynamic placeholders.\" />");
    tableScript.append("<attr name=\"DefinitionContentDynamicImage\" xs:type=\"string\" other:internalname=\"attributes/definition/content/dynamic_image\" other:selectname=\"definition.content.dynamic_image\" desc=\"Specifies a dynamic image used in the message, such as a personalized image in a push notification.\" />");
    // The four render options are typed boolean here. The flow action script types columns with
    // the same names as string.
    tableScript.append("<attr name=\"RenderOptionsShortenLinks\" xs:type=\"boolean\" other:internalname=\"attributes/definition/render_options/shorten_links\" other:selectname=\"definition.render_options.shorten_links\" desc=\"Indicates whether URLs in the message content should be automatically shortened when rendered.\" />");
    tableScript.append("<attr name=\"RenderOptionsAddOrgPrefix\" xs:type=\"boolean\" other:internalname=\"attributes/definition/render_options/add_org_prefix\" other:selectname=\"definition.render_options.add_org_prefix\" desc=\"Indicates whether to automatically add the organization prefix to links included in the message content.\" />");
    tableScript.append("<attr name=\"RenderOptionsAddInfoLink\" xs:type=\"boolean\" other:internalname=\"attributes/definition/render_options/add_info_link\" other:selectname=\"definition.render_options.add_info_link\" desc=\"Indicates whether to include an informational link, such as a help or company link, in the rendered message.\" />");
    tableScript.append("<attr name=\"RenderOptionsAddOptOutLanguage\" xs:type=\"boolean\" other:internalname=\"attributes/definition/render_options/add_opt_out_language\" other:selectname=\"definition.render_options.add_opt_out_language\" desc=\"Indicates whether opt-out or unsubscribe language should be automatically included in the message footer.\" />");
    // SendTimesDatetime and SendTimesIsLocal share selectname "send_times", while their internal
    // paths differ in the last segment (datetime versus is_local). Both columns therefore name the
    // same selectable parent field.
    tableScript.append("<attr name=\"SendTimesDatetime\" xs:type=\"datetime\" other:internalname=\"attributes/send_times/datetime\" other:selectname=\"send_times\" desc=\"The scheduled date and time for sending the message to recipients.\" />");
    tableScript.append("<attr name=\"SendTimesIsLocal\" xs:type=\"boolean\" other:internalname=\"attributes/send_times/is_local\" other:selectname=\"send_times\" desc=\"Indicates whether the scheduled send time should be interpreted as the recipient's local time.\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // Besides GET, this table offers MERGE but neither POST nor DELETE. Its definition entry is
    // tagged "TABLE".
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    // Key is the title upper-cased with .RSD added, so resolveAlias("campaignmessages.rsd")
    // returns this text.
    versionedCatalog.put("CAMPAIGNMESSAGES.RSD", tableScript.toString());

    // Reset before the next script. Every block follows the same build, store, clear sequence.
    tableScript.setLength(0);

    // table CAMPAIGNS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Header for Campaigns. Its description and field type appear again in the third definition
    // entry.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Campaigns\" ");
    tableScript.append("other:tableinternalname=\"Campaigns\" ");
    tableScript.append("description=\"Returns all campaigns in the account. Use filters to narrow results by campaign Id, status, or type.\" ");
    tableScript.append("other:fieldtype=\"campaign\">");
    // Id carries other:supportsorderby. Name, CreatedAt, ScheduledAt and UpdatedAt also carry it,
    // and these are the columns this script marks as sortable.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" readonly=\"true\" other:updaterequired=\"true\" other:selectname=\"id\" other:supportsorderby=\"true\" desc=\"The unique identifier for the campaign. Use this value to retrieve or reference a specific campaign record.\" />");
    // Channel has no internal path. It is readonly and mirrored, filterable with "=" only under
    // the filter name messages.channel, and limited by values to email, sms and mobile_push.
    tableScript.append("<attr name=\"Channel\" xs:type=\"string\" readonly=\"true\" desc=\"Specifies the delivery channel used for the campaign, such as email, SMS, or push notification. A channel filter is required when listing campaigns.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:mirror=\"true\" other:filtername=\"messages.channel\" values=\"email,sms,mobile_push\" />");
    // Name allows only CONTAINS as a filter. In this script, other:required appears on Name,
    // IncludedAudience and CampaignMessage only.
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" other:supportsorderby=\"true\" desc=\"The display name of the campaign used for identification in Klaviyo.\" other:supportedoperators=\"CONTAINS\" other:filterable=\"true\" other:required=\"true\" />");
    // Status is readonly and filterable with "=" or IN. Its other:acceptedvalues list is split on
    // commas only, so the spaces and colon inside an item such as "Cancelled: No Recipients"
    // belong to that item.
    tableScript.append("<attr name=\"Status\" xs:type=\"string\" other:internalname=\"attributes/status\" readonly=\"true\" other:selectname=\"status\" desc=\"Indicates the current state of the campaign, such as draft, scheduled, or sent.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" other:acceptedvalues=\"Adding Recipients,Cancelled,Cancelled: Account Disabled,Cancelled: Internal Error,Cancelled: No Recipients,Cancelled: Smart Sending,Draft,Preparing to schedule,Preparing to send,Queued without Recipients,Scheduled,Sending,Sending Segments,Sent,Unknown,Variations Sent\" />");
    tableScript.append("<attr name=\"Archived\" xs:type=\"bool\" other:internalname=\"attributes/archived\" readonly=\"true\" other:selectname=\"archived\" desc=\"Indicates whether the campaign has been archived. Archived campaigns are no longer active but remain available for reference.\" other:supportedoperators=\"=\" other:filterable=\"true\" />");
    // ExcludedAudience and IncludedAudience carry other:nodetype="array", which marks the field as
    // a list rather than a single value.
    tableScript.append("<attr name=\"ExcludedAudience\" xs:type=\"string\" other:internalname=\"attributes/audiences/excluded\" other:selectname=\"audiences.excluded\" desc=\"Lists the audiences or segments excluded from receiving this campaign.\" other:nodetype=\"array\" />");
    tableScript.append("<attr name=\"IncludedAudience\" xs:type=\"string\" other:internalname=\"attributes/audiences/included\" other:selectname=\"audiences.included\" desc=\"Lists the audiences or segments included in the campaign's recipient group.\" other:nodetype=\"array\" other:required=\"true\" />");
    // The date columns accept the range operators >=, >, <= and <, but not "=". Channel and
    // Archived accept only "=".
    tableScript.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" other:internalname=\"attributes/created_at\" readonly=\"true\" other:selectname=\"created_at\" other:supportsorderby=\"true\" desc=\"The date and time when the campaign was created in Klaviyo.\" other:supportedoperators=\">=,>,<=,<\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"ScheduledAt\" xs:type=\"datetime\" other:internalname=\"attributes/scheduled_at\" readonly=\"true\" other:selectname=\"scheduled_at\" other:supportsorderby=\"true\" desc=\"The date and time when the campaign was scheduled for delivery.\" other:supportedoperators=\">=,>,<=,<\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" other:internalname=\"attributes/updated_at\" readonly=\"true\" other:selectname=\"updated_at\" other:supportsorderby=\"true\" desc=\"The date and time when the campaign was last updated, either manually by a user or automatically by the system.\" other:supportedoperators=\">=,>,<=,<\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"SendTime\" xs:type=\"datetime\" other:internalname=\"attributes/send_time\" readonly=\"true\" other:selectname=\"send_time\" desc=\"The date and time when the campaign is scheduled to be sent. Returns null if the campaign has not yet been scheduled.\" />");
    tableScript.append("<attr name=\"UseSmartSending\" xs:type=\"bool\" other:internalname=\"attributes/send_options/use_smart_sending\" other:selectname=\"send_options.use_smart_sending\" desc=\"Indicates whether Smart Sending is enabled for the campaign. Smart Sending helps prevent subscribers from receiving too many messages in a short period.\" />");
    tableScript.append("<attr name=\"SendStrategyDatetime\" xs:type=\"datetime\" other:internalname=\"attributes/send_strategy/datetime\" other:selectname=\"send_strategy.datetime\" desc=\"Specifies the date and time defined for the send strategy, which determines when the campaign is delivered.\" />");
    tableScript.append("<attr name=\"SendStrategyMethod\" xs:type=\"string\" other:internalname=\"attributes/send_strategy/method\" other:selectname=\"send_strategy.method\" desc=\"Indicates the method used to schedule campaign delivery. Possible values include static, smart_send_time, throttled, immediate, ab_test_campaign, or unsupported.\" />");
    tableScript.append("<attr name=\"SendStrategyIsLocal\" xs:type=\"bool\" other:internalname=\"attributes/send_strategy/options/is_local\" other:selectname=\"send_strategy.options.is_local\" desc=\"Indicates whether the campaign should be delivered using the recipient's local time zone rather than a fixed global send time.\" />");
    tableScript.append("<attr name=\"SendStrategySendPastRecipientsImmediately\" xs:type=\"bool\" other:internalname=\"attributes/send_strategy/options/send_past_recipients_immediately\" other:selectname=\"send_strategy.options.send_past_recipients_immediately\" desc=\"Determines whether recipients in time zones where the scheduled local time has already passed should receive the campaign immediately. Applicable only for local send configurations.\" />");
    // The only column in this script typed "integer". The other columns use string, bool or
    // datetime.
    tableScript.append("<attr name=\"SendStrategyThrottlePercentage\" xs:type=\"integer\" other:internalname=\"attributes/send_strategy/throttle_percentage\" other:selectname=\"send_strategy.throttle_percentage\" desc=\"Specifies the percentage of recipients per hour to send the campaign to when throttling is enabled. This controls the pacing of message delivery.\" />");
    tableScript.append("<attr name=\"IsTrackingClicks\" xs:type=\"bool\" other:internalname=\"attributes/tracking_options/is_tracking_clicks\" other:selectname=\"tracking_options.is_tracking_clicks\" desc=\"Indicates whether click tracking is enabled for the campaign. When disabled, the system defaults to the account's tracking settings.\" />");
    tableScript.append("<attr name=\"IsTrackingOpens\" xs:type=\"bool\" other:internalname=\"attributes/tracking_options/is_tracking_opens\" other:selectname=\"tracking_options.is_tracking_opens\" desc=\"Indicates whether open tracking is enabled for the campaign. When disabled, the system defaults to the account's tracking settings.\" />");
    // CampaignMessage points at attributes/campaign-messages and has no selectname. It is an array
    // node and carries other:required.
    tableScript.append("<attr name=\"CampaignMessage\" xs:type=\"string\" other:internalname=\"attributes/campaign-messages\" desc=\"Specifies the message or messages associated with the campaign. This field is required when inserting a new campaign record.\" other:nodetype=\"array\" other:required=\"true\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // Campaigns offers all four methods, GET, POST, MERGE and DELETE. Each sub-script pushes the
    // same provider op, and none of them sets an operation name.
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("CAMPAIGNS.RSD", tableScript.toString());

    // Reset before the report script that follows.
    tableScript.setLength(0);

    // table CAMPAIGNSTATS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // The first of four report scripts (CampaignStats, FlowStats, FormStats, SegmentStats). All
    // four close their header with other:isreport instead of a field type.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"CampaignStats\" ");
    tableScript.append("other:tableinternalname=\"CampaignStats\" ");
    tableScript.append("description=\"Provides performance metrics for campaigns, including data on opens, clicks, and delivery rates.\" ");
    // This attribute closes the info start tag, taking the place that other:fieldtype has in the
    // data tables. This script has no Id column.
    tableScript.append("other:isreport=\"true\">");
    // Metric columns live under statistics/ and use only the last segment as selectname. For
    // example, statistics/average_order_value gives average_order_value.
    tableScript.append("<attr name=\"AverageOrderValue\" xs:type=\"double\" other:internalname=\"statistics/average_order_value\" other:selectname=\"average_order_value\" desc=\"The average revenue per conversion, calculated by dividing the total ConversionValue field by the total number of Conversions. This metric helps evaluate order value performance per recipient or campaign.\" />");
    tableScript.append("<attr name=\"BounceRate\" xs:type=\"double\" other:internalname=\"statistics/bounce_rate\" other:selectname=\"bounce_rate\" desc=\"The percentage of messages that bounced, including email and push channels, relative to the total number of received and bounced messages.\" />");
    tableScript.append("<attr name=\"Bounced\" xs:type=\"int\" other:internalname=\"statistics/bounced\" other:selectname=\"bounced\" desc=\"The total number of email or push messages that were not successfully delivered due to bounce errors.\" />");
    tableScript.append("<attr name=\"BouncedOrFailed\" xs:type=\"int\" other:internalname=\"statistics/bounced_or_failed\" other:selectname=\"bounced_or_failed\" desc=\"The total number of messages that either bounced (email or push) or failed to deliver (SMS).\" />");
    tableScript.append("<attr name=\"BouncedOrFailedRate\" xs:type=\"double\" other:internalname=\"statistics/bounced_or_failed_rate\" other:selectname=\"bounced_or_failed_rate\" desc=\"The percentage of bounced or failed messages compared to all received and bounced or failed messages.\" />");
    tableScript.append("<attr name=\"ClickRate\" xs:type=\"double\" other:internalname=\"statistics/click_rate\" other:selectname=\"click_rate\" desc=\"The percentage of unique clicks from email or SMS messages relative to all received messages in those channels.\" />");
    tableScript.append("<attr name=\"ClickToOpenRate\" xs:type=\"double\" other:internalname=\"statistics/click_to_open_rate\" other:selectname=\"click_to_open_rate\" desc=\"The percentage of unique email clicks compared to unique email opens, used to measure post-open engagement.\" />");
    tableScript.append("<attr name=\"Clicks\" xs:type=\"int\" other:internalname=\"statistics/clicks\" other:selectname=\"clicks\" desc=\"The total number of clicks recorded across all email and SMS messages in the campaign.\" />");
    tableScript.append("<attr name=\"ClicksUnique\" xs:type=\"int\" other:internalname=\"statistics/clicks_unique\" other:selectname=\"clicks_unique\" desc=\"The total number of unique recipients who clicked a link in an email or SMS message.\" />");
    tableScript.append("<attr name=\"ConversionRate\" xs:type=\"double\" other:internalname=\"statistics/conversion_rate\" other:selectname=\"conversion_rate\" desc=\"The percentage of unique conversions relative to all received messages across all channels, including email, SMS, and push notifications.\" />");
    tableScript.append("<attr name=\"ConversionUniques\" xs:type=\"int\" other:internalname=\"statistics/conversion_uniques\" other:selectname=\"conversion_uniques\" desc=\"The total number of unique conversion events attributed to the campaign.\" />");
    tableScript.append("<attr name=\"ConversionValue\" xs:type=\"double\" other:internalname=\"statistics/conversion_value\" other:selectname=\"conversion_value\" desc=\"The total monetary value of all conversions, such as the combined total of all purchase events (for example, Placed Order).\" />");
    tableScript.append("<attr name=\"Conversions\" xs:type=\"int\" other:internalname=\"statistics/conversions\" other:selectname=\"conversions\" desc=\"The total count of all conversion events generated by the campaign, including repeated conversions by the same recipient.\" />");
    tableScript.append("<attr name=\"Delivered\" xs:type=\"int\" other:internalname=\"statistics/delivered\" other:selectname=\"delivered\" desc=\"The total number of messages successfully delivered across all channels, including email, SMS, and push notifications.\" />");
    // Rate columns are typed double and count columns int. Each rate has a count counterpart under
    // the same statistics prefix (DeliveryRate beside Delivered, OpenRate beside Opens).
    tableScript.append("<attr name=\"DeliveryRate\" xs:type=\"double\" other:internalname=\"statistics/delivery_rate\" other:selectname=\"delivery_rate\" desc=\"The percentage of successfully delivered messages out of all received, bounced, or failed messages.\" />");
    tableScript.append("<attr name=\"Failed\" xs:type=\"int\" other:internalname=\"statistics/failed\" other:selectname=\"failed\" desc=\"The total number of SMS messages that failed to deliver due to carrier issues or other transmission errors.\" />");
    tableScript.append("<attr name=\"FailedRate\" xs:type=\"double\" other:internalname=\"statistics/failed_rate\" other:selectname=\"failed_rate\" desc=\"The percentage of failed SMS messages relative to all received and failed SMS messages.\" />");
    tableScript.append("<attr name=\"OpenRate\" xs:type=\"double\" other:internalname=\"statistics/open_rate\" other:selectname=\"open_rate\" desc=\"The percentage of unique email or push opens relative to all received email and push messages.\" />");
    tableScript.append("<attr name=\"Opens\" xs:type=\"int\" other:internalname=\"statistics/opens\" other:selectname=\"opens\" desc=\"The total number of email and push message opens recorded for the campaign.\" />");
    tableScript.append("<attr name=\"OpensUnique\" xs:type=\"int\" other:internalname=\"statistics/opens_unique\" other:selectname=\"opens_unique\" desc=\"The total number of unique recipients who opened an email or push notification.\" />");
    tableScript.append("<attr name=\"Recipients\" xs:type=\"int\" other:internalname=\"statistics/recipients\" other:selectname=\"recipients\" desc=\"The total number of intended recipients for the campaign, including both successfully received and bounced or failed messages.\" />");
    tableScript.append("<attr name=\"RevenuePerRecipient\" xs:type=\"double\" other:internalname=\"statistics/revenue_per_recipient\" other:selectname=\"revenue_per_recipient\" desc=\"The average revenue generated per recipient, calculated by dividing the total ConversionValue by the number of received messages.\" />");
    tableScript.append("<attr name=\"SpamComplaintRate\" xs:type=\"double\" other:internalname=\"statistics/spam_complaint_rate\" other:selectname=\"spam_complaint_rate\" desc=\"The percentage of spam complaints submitted relative to the total number of received email messages.\" />");
    tableScript.append("<attr name=\"SpamComplaints\" xs:type=\"int\" other:internalname=\"statistics/spam_complaints\" other:selectname=\"spam_complaints\" desc=\"The total number of spam complaints recorded in response to campaign messages.\" />");
    tableScript.append("<attr name=\"UnsubscribeRate\" xs:type=\"double\" other:internalname=\"statistics/unsubscribe_rate\" other:selectname=\"unsubscribe_rate\" desc=\"The percentage of unique unsubscribes across email and SMS channels compared to all received messages.\" />");
    tableScript.append("<attr name=\"UnsubscribeUniques\" xs:type=\"int\" other:internalname=\"statistics/unsubscribe_uniques\" other:selectname=\"unsubscribe_uniques\" desc=\"The total number of unique recipients who unsubscribed from receiving future campaign messages.\" />");
    tableScript.append("<attr name=\"Unsubscribes\" xs:type=\"int\" other:internalname=\"statistics/unsubscribes\" other:selectname=\"unsubscribes\" desc=\"The total number of unsubscribe events recorded, including multiple unsubscribes by the same recipient if applicable.\" />");
    // Grouping columns switch to a groupings/ path and have no selectname. Each is filterable with
    // "=" or IN under its own filter name and carries other:isreportfilter.
    tableScript.append("<attr name=\"SendChannel\" xs:type=\"String\" other:internalname=\"groupings/send_channel\" desc=\"Specifies the channel used to send the message, such as email or SMS.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" other:filtername=\"send_channel\" other:isreportfilter=\"true\" />");
    tableScript.append("<attr name=\"CampaignId\" xs:type=\"String\" other:internalname=\"groupings/campaign_id\" desc=\"The unique identifier for the campaign associated with these performance metrics.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" other:filtername=\"campaign_id\" other:isreportfilter=\"true\" />");
    tableScript.append("<attr name=\"CampaignMessageId\" xs:type=\"String\" other:internalname=\"groupings/campaign_message_id\" desc=\"The unique identifier for the specific campaign message used in generating this analytics data.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" other:filtername=\"campaign_message_id\" other:isreportfilter=\"true\" />");
    // ConversionMetricId, StartDateTime and EndDateTime are mirrored, accept only "=", and point
    // at top-level paths: conversion_metric_id, timeframe/start and timeframe/end.
    tableScript.append("<attr name=\"ConversionMetricId\" xs:type=\"String\" other:internalname=\"conversion_metric_id\" desc=\"The identifier for the conversion metric used to calculate conversion-related statistics.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:mirror=\"true\" />");
    tableScript.append("<attr name=\"StartDateTime\" xs:type=\"datetime\" other:internalname=\"timeframe/start\" desc=\"The start date and time of the reporting interval for which the campaign analytics data is returned.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:mirror=\"true\" />");
    tableScript.append("<attr name=\"EndDateTime\" xs:type=\"datetime\" other:internalname=\"timeframe/end\" desc=\"The end date and time of the reporting interval for which the campaign analytics data is returned.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:mirror=\"true\" />");
    // The interval bounds are mirrored string columns with their own internal names and no filter
    // flags. This report has no Granularity column, unlike the flow, form and segment reports.
    tableScript.append("<attr name=\"IntervalStartDateTime\" xs:type=\"string\" other:internalname=\"intervalstartdatetime\" desc=\"Specifies the start date and time for each interval within the analytics results.\" other:mirror=\"true\" />");
    tableScript.append("<attr name=\"IntervalEndDateTime\" xs:type=\"string\" other:internalname=\"intervalenddatetime\" desc=\"Specifies the end date and time for each interval within the analytics results.\" other:mirror=\"true\" />");
    tableScript.append("</rsb:info>");
    // Reports offer only GET. The definition entry for this script is tagged "VIEW".
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("CAMPAIGNSTATS.RSD", tableScript.toString());

    tableScript.setLength(0);

    // table CAMPAIGNTAGS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Tag listing for a single campaign.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"CampaignTags\" ");
    tableScript.append("other:tableinternalname=\"CampaignTags\" ");
    tableScript.append("description=\"Returns all tags linked to a specific campaign, enabling categorization and management of campaigns by tag.\" ");
    // Field type "tag" is shared by CampaignTags, ListTags, SegmentTags, TagGroupTags and Tags.
    // The field type alone does not tell these scripts apart; the title and tableinternalname do.
    tableScript.append("other:fieldtype=\"tag\">");
    // Id and CampaignId are both marked key, so a row is identified by the pair.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" desc=\"The unique identifier for the tag associated with a campaign. Use this value to reference or manage specific campaign tags.\" />");
    // CampaignId is mirrored and other:required, and references Campaigns.Id. Its internalname is
    // "name" and it has no selectname, while the tag's own Name column points at attributes/name.
    tableScript.append("<attr name=\"CampaignId\" key=\"true\" xs:type=\"string\" other:internalname=\"name\" desc=\"The unique identifier of the campaign linked to this tag. Use this value to retrieve all tags assigned to a specific campaign.\" other:mirror=\"true\" other:required=\"true\" references=\"Campaigns.Id\" />");
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" desc=\"The display name of the tag used to categorize or organize campaigns within the account.\" />");
    tableScript.append("</rsb:info>");
    // GET only. The matching definition entry is tagged "VIEW".
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("CAMPAIGNTAGS.RSD", tableScript.toString());

    tableScript.setLength(0);

    // table CATALOGCATEGORIES
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Catalog category table. It opens the run of catalog scripts that share the "composite"
    // validation type.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"CatalogCategories\" ");
    tableScript.append("other:tableinternalname=\"CatalogCategories\" ");
    tableScript.append("description=\"Lists all product categories configured in the account catalog, including category names, Ids, and metadata.\" ");
    tableScript.append("other:fieldtype=\"catalog-category\" ");
    // "composite" is used by this script and by the category item, item, item variant and variant
    // scripts. Other scripts use "length", or "regex" in the CouponCodes script.
    tableScript.append("other:parametervalidationtype=\"composite\">");
    // Id is filterable only with IN, under the filter name "ids". Its description gives the
    // compound form, with three parts separated by ":::".
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"IN\" other:filtername=\"ids\" desc=\"The unique identifier for the catalog category. This compound Id uses the format {integration}::: {catalog}::: {external_Id}. Currently, only the $custom integration type and the $default catalog are supported.\" />");
    // ExternalId carries both other:required and other:updatenotallowed. The same pair appears on
    // ExternalId in CatalogItems, CatalogItemVariants and Coupons.
    tableScript.append("<attr name=\"ExternalId\" xs:type=\"string\" other:internalname=\"attributes/external_id\" other:selectname=\"external_id\" desc=\"The identifier of the catalog category in an external system, used to link Klaviyo categories with external product data sources.\" other:required=\"true\" other:updatenotallowed=\"true\" />");
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" other:filterable=\"true\" other:supportedoperators=\"CONTAINS\" desc=\"The display name of the catalog category as it appears in the connected catalog or storefront.\" other:required=\"true\" />");
    // Updated is the only readonly column in this script and the only datetime.
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" desc=\"The date and time when the catalog category was last modified, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" readonly=\"true\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // All four methods are offered. The definition entry is tagged "TABLE".
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("CATALOGCATEGORIES.RSD", tableScript.toString());

    tableScript.setLength(0);

    // table CATALOGCATEGORYITEMSINTERNAL
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Stored under CATALOGCATEGORYITEMSINTERNAL.RSD but titled CatalogCategoryItems. resolveAlias
    // matches only the key, so "CatalogCategoryItems.rsd" finds nothing; the name with the
    // INTERNAL part is needed.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"CatalogCategoryItems\" ");
    tableScript.append("other:tableinternalname=\"CatalogCategoryItems\" ");
    tableScript.append("description=\"Returns all catalog items that belong to a specific category, identified by category Id.\" ");
    tableScript.append("other:fieldtype=\"catalog-item\" ");
    // other:isinternal also marks the CatalogItems, CatalogItemVariants, CatalogVariants, Events
    // and Profiles scripts. Each of them is stored under a key ending in INTERNAL.
    tableScript.append("other:isinternal=\"true\" ");
    // other:hasarraypostbody appears only in this header and in its definition entry.
    tableScript.append("other:hasarraypostbody=\"true\" ");
    tableScript.append("other:parametervalidationtype=\"composite\">");
    // Id sets other:idfilterable="false" and has no filter operators. The same flag appears on Id
    // in ProfileCouponCodes.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:idfilterable=\"false\" desc=\"The unique identifier for the catalog item. This compound Id uses the format {integration}::: {catalog}::: {external_Id}. Currently, only the $custom integration type and the $default catalog are supported.\" />");
    // CategoryId is the second key column. It references CatalogCategories.Id, is mirrored, is
    // sent under filter name category.id, and uses internalname "categoryid" instead of an
    // attributes path.
    tableScript.append("<attr name=\"CategoryId\" key=\"true\" xs:type=\"string\" other:internalname=\"categoryid\" desc=\"The unique identifier of the catalog category that the item belongs to. Use this value to retrieve all items within a specific category.\" other:mirror=\"true\" other:filtername=\"category.id\" references=\"CatalogCategories.Id\" />");
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" other:selectname=\"created\" desc=\"The date and time when the catalog item was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:supportsorderby=\"true\" />");
    tableScript.append("<attr name=\"Description\" xs:type=\"string\" other:internalname=\"attributes/description\" other:selectname=\"description\" desc=\"A detailed description of the catalog item, typically including product information or key attributes.\" />");
    tableScript.append("<attr name=\"ExternalId\" xs:type=\"string\" other:internalname=\"attributes/external_id\" other:selectname=\"external_id\" desc=\"The identifier of the catalog item in an external system, used to synchronize data between Klaviyo and external product sources.\" />");
    tableScript.append("<attr name=\"ImageFullUrl\" xs:type=\"string\" other:internalname=\"attributes/image_full_url\" other:selectname=\"image_full_url\" desc=\"The URL of the primary full-size image associated with the catalog item.\" />");
    tableScript.append("<attr name=\"ImageThumbnailUrl\" xs:type=\"string\" other:internalname=\"attributes/image_thumbnail_url\" other:selectname=\"image_thumbnail_url\" desc=\"The URL of the thumbnail image representing the catalog item.\" />");
    tableScript.append("<attr name=\"Images\" xs:type=\"string\" other:internalname=\"attributes/images\" other:selectname=\"images\" desc=\"A comma-separated list of URLs pointing to all image assets associated with the catalog item.\" />");
    tableScript.append("<attr name=\"Price\" xs:type=\"double\" other:internalname=\"attributes/price\" other:selectname=\"price\" desc=\"Specifies the price of the catalog item as displayed in Klaviyo emails or campaigns. For most price updates, update the price on any related variants using the Update Catalog Variant endpoint.\" />");
    tableScript.append("<attr name=\"Published\" xs:type=\"bool\" other:internalname=\"attributes/published\" other:selectname=\"published\" desc=\"Indicates whether the catalog item is currently published and visible in the catalog.\" other:supportedoperators=\"=\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"Title\" xs:type=\"string\" other:internalname=\"attributes/title\" other:selectname=\"title\" desc=\"The title or display name of the catalog item as it appears in the catalog or storefront.\" other:supportedoperators=\"CONTAINS\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" desc=\"The date and time when the catalog item was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"Url\" xs:type=\"string\" other:internalname=\"attributes/url\" other:selectname=\"url\" desc=\"The URL directing to the catalog item's page on the organization's website.\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // GET and POST only, with no MERGE or DELETE.
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("CATALOGCATEGORYITEMSINTERNAL.RSD", tableScript.toString());

    // Reset before the item script.
    tableScript.setLength(0);

    // table CATALOGITEMSINTERNAL
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Item table for the whole catalog, unlike the category-scoped script above.
    tableScript.append("<rsb:info ");
    // Titled CatalogItems but keyed CATALOGITEMSINTERNAL.RSD. The CatalogItemVariants ItemId
    // column references this title, not the key.
    tableScript.append("title=\"CatalogItems\" ");
    tableScript.append("other:tableinternalname=\"CatalogItems\" ");
    tableScript.append("description=\"Returns all catalog items in the account, including product details, pricing, and availability information.\" ");
    tableScript.append("other:isinternal=\"true\" ");
    tableScript.append("other:fieldtype=\"catalog-item\" ");
    tableScript.append("other:parametervalidationtype=\"composite\">");
    // Id is readonly and other:updaterequired, and filterable with IN under "ids", the same filter
    // form as the category Id.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" readonly=\"true\" other:updaterequired=\"true\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"IN\" other:filtername=\"ids\" desc=\"The unique identifier for the catalog item. This compound Id uses the format {integration}::: {catalog}::: {external_Id}. Currently, only the $custom integration type and the $default catalog are supported.\" />");
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" readonly=\"true\" other:selectname=\"created\" desc=\"The date and time when the catalog item was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:supportsorderby=\"true\" />");
    tableScript.append("<attr name=\"Description\" xs:type=\"string\" other:internalname=\"attributes/description\" other:selectname=\"description\" desc=\"A detailed description of the catalog item, typically including product information or relevant attributes.\" other:required=\"true\" />");
    tableScript.append("<attr name=\"ExternalId\" xs:type=\"string\" other:internalname=\"attributes/external_id\" other:selectname=\"external_id\" desc=\"The identifier of the catalog item in an external system, used to link Klaviyo catalog data with external product sources.\" other:required=\"true\" other:updatenotallowed=\"true\" />");
    tableScript.append("<attr name=\"ImageFullUrl\" xs:type=\"string\" other:internalname=\"attributes/image_full_url\" other:selectname=\"image_full_url\" desc=\"The URL of the primary full-size image representing the catalog item.\" />");
    tableScript.append("<attr name=\"ImageThumbnailUrl\" xs:type=\"string\" other:internalname=\"attributes/image_thumbnail_url\" other:selectname=\"image_thumbnail_url\" desc=\"The URL of the thumbnail image associated with the catalog item.\" />");
    // Images carries other:nodetype="array" here. The Images column in the category item and
    // variant scripts does not.
    tableScript.append("<attr name=\"Images\" xs:type=\"string\" other:internalname=\"attributes/images\" other:selectname=\"images\" desc=\"A comma-separated list of URLs for all images linked to the catalog item.\" other:nodetype=\"array\" />");
    tableScript.append("<attr name=\"Price\" xs:type=\"double\" other:internalname=\"attributes/price\" other:selectname=\"price\" desc=\"Specifies the price displayed for the catalog item in Klaviyo emails and campaigns. For most price updates, you should also update the prices for related variants using the Update Catalog Variant endpoint.\" />");
    tableScript.append("<attr name=\"Published\" xs:type=\"bool\" other:internalname=\"attributes/published\" other:selectname=\"published\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"Indicates whether the catalog item is currently published and available in the account's catalog.\" />");
    // Title is filterable only with CONTAINS. In this script, other:required marks Description,
    // ExternalId, Title and Url.
    tableScript.append("<attr name=\"Title\" xs:type=\"string\" other:internalname=\"attributes/title\" other:selectname=\"title\" other:filterable=\"true\" other:supportedoperators=\"CONTAINS\" desc=\"The title or display name of the catalog item as it appears in the catalog or storefront.\" other:required=\"true\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" readonly=\"true\" other:selectname=\"updated\" desc=\"The date and time when the catalog item was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"Url\" xs:type=\"string\" other:internalname=\"attributes/url\" other:selectname=\"url\" desc=\"The URL directing to the catalog item's page on the organization's website.\" other:required=\"true\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // All four methods are offered.
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("CATALOGITEMSINTERNAL.RSD", tableScript.toString());

    // Reset before the variant script.
    tableScript.setLength(0);

    // table CATALOGITEMVARIANTSINTERNAL
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Variants of one item. The parent link is the ItemId column.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"CatalogItemVariants\" ");
    tableScript.append("other:tableinternalname=\"CatalogItemVariants\" ");
    tableScript.append("description=\"Lists all item variants for a given catalog item, including variant attributes such as color or size.\" ");
    tableScript.append("other:fieldtype=\"catalog-variant\" ");
    tableScript.append("other:isinternal=\"true\" ");
    tableScript.append("other:parametervalidationtype=\"composite\">");
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" readonly=\"true\" other:updaterequired=\"true\" other:selectname=\"id\" desc=\"The unique identifier for the catalog item variant. This compound Id uses the format {integration}::: {catalog}::: {external_Id}. Currently, only the $custom integration type and the $default catalog are supported.\" />");
    // ItemId is the relationship column. It references CatalogItems.Id, is mirrored under filter
    // name itemid, and carries other:relationshipkey "item", other:objecttype "catalog-item",
    // other:isrelationshipobject and other:insertname "id". CouponCodes builds CouponId the same
    // way.
    tableScript.append("<attr name=\"ItemId\" xs:type=\"string\" desc=\"The unique identifier of the catalog item to which this variant belongs. Use this value to link each variant to its parent item.\" other:required=\"true\" references=\"CatalogItems.Id\" other:mirror=\"true\" other:filtername=\"itemid\" other:relationshipkey=\"item\" other:objecttype=\"catalog-item\" other:isrelationshipobject=\"true\" other:insertname=\"id\" />");
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" readonly=\"true\" other:selectname=\"created\" desc=\"The date and time when the catalog item variant was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:supportsorderby=\"true\" />");
    tableScript.append("<attr name=\"Description\" xs:type=\"string\" other:internalname=\"attributes/description\" other:selectname=\"description\" desc=\"A detailed description of the catalog item variant, typically including size, color, or other distinguishing attributes.\" other:required=\"true\" />");
    tableScript.append("<attr name=\"ExternalId\" xs:type=\"string\" other:internalname=\"attributes/external_id\" other:selectname=\"external_id\" desc=\"The identifier of the catalog item variant in an external system, used to synchronize variant data between Klaviyo and external product sources.\" other:required=\"true\" other:updatenotallowed=\"true\" />");
    tableScript.append("<attr name=\"ImageFullUrl\" xs:type=\"string\" other:internalname=\"attributes/image_full_url\" other:selectname=\"image_full_url\" desc=\"The URL of the full-size image representing the catalog item variant.\" />");
    tableScript.append("<attr name=\"ImageThumbnailUrl\" xs:type=\"string\" other:internalname=\"attributes/image_thumbnail_url\" other:selectname=\"image_thumbnail_url\" desc=\"The URL of the thumbnail image associated with the catalog item variant.\" />");
    tableScript.append("<attr name=\"Images\" xs:type=\"string\" other:internalname=\"attributes/images\" other:selectname=\"images\" desc=\"A comma-separated list of URLs for all images linked to the catalog item variant.\" />");
    // InventoryPolicy is an int. Its description lists the values 1, 0 and 2.
    tableScript.append("<attr name=\"InventoryPolicy\" xs:type=\"int\" other:internalname=\"attributes/inventory_policy\" other:selectname=\"inventory_policy\" desc=\"Defines the visibility of the catalog item variant in product feeds or recommendation blocks. Supported values include: 1: the variant will not appear in dynamic product recommendation feeds or blocks if it is out of stock. 0 or 2: the variant can appear in feeds or blocks regardless of inventory quantity.\" />");
    // In this script, other:required marks ItemId, Description, ExternalId, InventoryQuantity,
    // Price, Sku, Title and Url.
    tableScript.append("<attr name=\"InventoryQuantity\" xs:type=\"int\" other:internalname=\"attributes/inventory_quantity\" other:selectname=\"inventory_quantity\" desc=\"The current quantity of the catalog item variant available in stock.\" other:required=\"true\" />");
    tableScript.append("<attr name=\"Price\" xs:type=\"double\" other:internalname=\"attributes/price\" other:selectname=\"price\" desc=\"Specifies the price displayed for the catalog item variant in Klaviyo emails or campaigns.\" other:required=\"true\" />");
    tableScript.append("<attr name=\"Published\" xs:type=\"bool\" other:internalname=\"attributes/published\" other:selectname=\"published\" desc=\"Indicates whether the catalog item variant is published and available in the account's catalog.\" other:supportedoperators=\"=\" other:filterable=\"true\" />");
    // Sku and Published filter with "=" only, Title with CONTAINS only.
    tableScript.append("<attr name=\"Sku\" xs:type=\"string\" other:internalname=\"attributes/sku\" other:selectname=\"sku\" desc=\"The stock keeping unit (SKU) identifier assigned to the catalog item variant.\" other:required=\"true\" other:supportedoperators=\"=\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"Title\" xs:type=\"string\" other:internalname=\"attributes/title\" other:selectname=\"title\" desc=\"The title or display name of the catalog item variant as it appears in the catalog or storefront.\" other:required=\"true\" other:supportedoperators=\"CONTAINS\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" readonly=\"true\" other:selectname=\"updated\" desc=\"The date and time when the catalog item variant was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"Url\" xs:type=\"string\" other:internalname=\"attributes/url\" other:selectname=\"url\" desc=\"The URL directing to the catalog item variant's page on the organization's website.\" other:required=\"true\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // All four methods are offered.
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("CATALOGITEMVARIANTSINTERNAL.RSD", tableScript.toString());

    // Reset before the catalog-wide variant script.
    tableScript.setLength(0);

    // table CATALOGVARIANTSINTERNAL
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Catalog-wide variant listing.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"CatalogVariants\" ");
    tableScript.append("other:tableinternalname=\"CatalogVariants\" ");
    // Same columns as the variant script above except ItemId. No column here is required or
    // readonly, only GET is offered, and its definition entry is tagged "VIEW".
    tableScript.append("description=\"Returns all product variants by item Id or SKU across the catalog.\" ");
    tableScript.append("other:isinternal=\"true\" ");
    tableScript.append("other:fieldtype=\"catalog-variant\" ");
    tableScript.append("other:parametervalidationtype=\"composite\">");
    // Id is filterable with IN under "ids". The item-scoped variant script offers no filter on Id.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"IN\" other:filtername=\"ids\" desc=\"The unique identifier for the catalog variant. This compound Id uses the format {integration}::: {catalog}::: {external_Id}. Currently, only the $custom integration type and the $default catalog are supported.\" />");
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" other:selectname=\"created\" desc=\"The date and time when the catalog variant was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:supportsorderby=\"true\" />");
    tableScript.append("<attr name=\"Description\" xs:type=\"string\" other:internalname=\"attributes/description\" other:selectname=\"description\" desc=\"A detailed description of the catalog variant, typically describing product variations such as size, color, or material.\" />");
    tableScript.append("<attr name=\"ExternalId\" xs:type=\"string\" other:internalname=\"attributes/external_id\" other:selectname=\"external_id\" desc=\"The identifier of the catalog variant in an external system, used to synchronize variant data between Klaviyo and external product sources.\" />");
    tableScript.append("<attr name=\"ImageFullUrl\" xs:type=\"string\" other:internalname=\"attributes/image_full_url\" other:selectname=\"image_full_url\" desc=\"The URL of the full-size image representing the catalog variant.\" />");
    tableScript.append("<attr name=\"ImageThumbnailUrl\" xs:type=\"string\" other:internalname=\"attributes/image_thumbnail_url\" other:selectname=\"image_thumbnail_url\" desc=\"The URL of the thumbnail image associated with the catalog variant.\" />");
    tableScript.append("<attr name=\"Images\" xs:type=\"string\" other:internalname=\"attributes/images\" other:selectname=\"images\" desc=\"A comma-separated list of URLs for all images linked to the catalog variant.\" />");
    tableScript.append("<attr name=\"InventoryPolicy\" xs:type=\"int\" other:internalname=\"attributes/inventory_policy\" other:selectname=\"inventory_policy\" desc=\"Determines whether the catalog variant appears in product feeds or dynamic recommendation blocks based on stock levels. Supported values include: 1: the variant is hidden if out of stock. 0 or 2: the variant remains visible regardless of inventory quantity.\" />");
    tableScript.append("<attr name=\"InventoryQuantity\" xs:type=\"int\" other:internalname=\"attributes/inventory_quantity\" other:selectname=\"inventory_quantity\" desc=\"The current quantity of the catalog variant available in stock.\" />");
    tableScript.append("<attr name=\"Price\" xs:type=\"double\" other:internalname=\"attributes/price\" other:selectname=\"price\" desc=\"Specifies the price displayed for the catalog variant when used in Klaviyo emails or product recommendations.\" />");
    tableScript.append("<attr name=\"Published\" xs:type=\"bool\" other:internalname=\"attributes/published\" other:selectname=\"published\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"Indicates whether the catalog variant is published and visible in the account's catalog.\" />");
    tableScript.append("<attr name=\"Sku\" xs:type=\"string\" other:internalname=\"attributes/sku\" other:selectname=\"sku\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"The stock keeping unit (SKU) identifier assigned to the catalog variant.\" />");
    tableScript.append("<attr name=\"Title\" xs:type=\"string\" other:internalname=\"attributes/title\" other:selectname=\"title\" other:filterable=\"true\" other:supportedoperators=\"CONTAINS\" desc=\"The title or display name of the catalog variant as it appears in the catalog or storefront.\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" desc=\"The date and time when the catalog variant was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"Url\" xs:type=\"string\" other:internalname=\"attributes/url\" other:selectname=\"url\" desc=\"The URL directing to the catalog variant's page on the organization's website.\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    // Keyed with the INTERNAL suffix although the title is CatalogVariants.
    versionedCatalog.put("CATALOGVARIANTSINTERNAL.RSD", tableScript.toString());

    // Reset before the coupon code script.
    tableScript.setLength(0);

    // table COUPONCODES
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Coupon codes, linked to coupons.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"CouponCodes\" ");
    tableScript.append("other:tableinternalname=\"CouponCodes\" ");
    tableScript.append("description=\"Manages coupon codes for promotions. Supports querying, creating, and updating coupon code records linked to a coupon.\" ");
    tableScript.append("other:fieldtype=\"coupon-code\" ");
    // The only header in this catalog that uses the "regex" validation type.
    tableScript.append("other:parametervalidationtype=\"regex\">");
    // Id is readonly and other:updaterequired. Its description calls it a composite of the unique
    // code and the parent coupon's Id.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" readonly=\"true\" other:updaterequired=\"true\" other:selectname=\"id\" desc=\"The unique identifier for the coupon code. This Id is a composite value combining the coupon's unique code with the Id of the parent coupon.\" />");
    // CouponId reads from relationships/coupon/data/id instead of an attributes path and has no
    // selectname. It is filterable with "=" or IN under coupon.id, references Coupons.Id, and
    // carries the same relationship flags as ItemId in the variant script, with key "coupon".
    tableScript.append("<attr name=\"CouponId\" xs:type=\"string\" other:internalname=\"relationships/coupon/data/id\" desc=\"The unique identifier of the coupon associated with this coupon code. Use this value to retrieve all codes linked to a specific coupon.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" references=\"Coupons.Id\" other:filtername=\"coupon.id\" other:relationshipkey=\"coupon\" other:objecttype=\"coupon\" other:isrelationshipobject=\"true\" other:insertname=\"id\" />");
    // ExpiresAt accepts the four range operators but not "=".
    tableScript.append("<attr name=\"ExpiresAt\" xs:type=\"datetime\" other:internalname=\"attributes/expires_at\" other:selectname=\"expires_at\" desc=\"The date and time when the coupon code expires. If not specified or set to null, the expiration date defaults to one year from creation.\" other:supportedoperators=\">=,>,<=,<\" other:filterable=\"true\" />");
    // Status is readonly and filterable with "=" only. Its accepted values are upper-case tokens.
    tableScript.append("<attr name=\"Status\" xs:type=\"string\" other:internalname=\"attributes/status\" readonly=\"true\" other:selectname=\"status\" desc=\"Indicates the current status of the coupon code.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:acceptedvalues=\"ASSIGNED_TO_PROFILE,DELETING,PROCESSING,UNASSIGNED,USED,VERSION_NOT_ACTIVE\" />");
    // UniqueCode is the one column in this script marked other:required.
    tableScript.append("<attr name=\"UniqueCode\" xs:type=\"string\" other:internalname=\"attributes/unique_code\" other:selectname=\"unique_code\" desc=\"The unique code string assigned to an individual customer or profile, representing a single-use or profile-specific coupon instance.\" other:required=\"true\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // All four methods are offered.
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("COUPONCODES.RSD", tableScript.toString());

    // Reset before the coupon script.
    tableScript.setLength(0);

    // table COUPONS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Coupon definitions. This is the target of CouponCodes.CouponId.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Coupons\" ");
    tableScript.append("other:tableinternalname=\"Coupons\" ");
    tableScript.append("description=\"Returns all coupon definitions in the account.\" ");
    tableScript.append("other:fieldtype=\"coupon\">");
    // The script has three columns: Id, Description and ExternalId. Id is readonly and
    // other:updaterequired; ExternalId pairs other:required with other:updatenotallowed.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" readonly=\"true\" other:updaterequired=\"true\" other:selectname=\"id\" desc=\"The unique identifier for the coupon within Klaviyo. This internal Id is equivalent to the external Id stored in a connected integration.\" />");
    tableScript.append("<attr name=\"Description\" xs:type=\"string\" other:internalname=\"attributes/description\" other:selectname=\"description\" desc=\"A descriptive summary of the coupon, typically outlining its purpose, discount type, or usage conditions.\" />");
    tableScript.append("<attr name=\"ExternalId\" xs:type=\"string\" other:internalname=\"attributes/external_id\" other:selectname=\"external_id\" desc=\"The identifier of the coupon in an external system, such as Shopify or Magento. This value is used to synchronize coupon data between Klaviyo and the external platform.\" other:required=\"true\" other:updatenotallowed=\"true\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // All four methods are offered, over only three columns.
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("COUPONS.RSD", tableScript.toString());

    // Reset before the custom metric script.
    tableScript.setLength(0);

    // table CUSTOMMETRICS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Custom metric definitions.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"CustomMetrics\" ");
    tableScript.append("other:tableinternalname=\"CustomMetrics\" ");
    tableScript.append("description=\"Returns all custom metrics created in the account.\" ");
    tableScript.append("other:fieldtype=\"custom-metric\">");
    // Here readonly comes before xs:type. XML attribute order carries no meaning, so this column
    // is of the same kind as Id columns written in the other order.
    tableScript.append("<attr name=\"Id\" key=\"true\" readonly=\"true\" xs:type=\"string\" other:internalname=\"id\" other:updaterequired=\"true\" other:selectname=\"id\" desc=\"The Id of the custom metric.\" />");
    tableScript.append("<attr name=\"Created\" readonly=\"true\" xs:type=\"datetime\" other:internalname=\"attributes/created\" other:selectname=\"created\" desc=\"The datetime when this custom metric was created.\" />");
    // Name is other:required. Its description says names must be unique across the account.
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" desc=\"The name for this custom metric. Names must be unique across the account. Attempting to create a metric with a duplicate name will return a 400 status code.\" other:required=\"true\" />");
    tableScript.append("<attr name=\"Updated\" readonly=\"true\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" desc=\"The datetime when this custom metric was updated.\" />");
    // DefinitionAggregationMethod and DefinitionMetricGroupsMetrics sit under
    // attributes/definition. Both are other:required, and the metric groups column is an array
    // node.
    tableScript.append("<attr name=\"DefinitionAggregationMethod\" xs:type=\"string\" other:internalname=\"attributes/definition/aggregation_method\" other:selectname=\"definition.aggregation_method\" desc=\"Method of aggregation for custom metric measurements. If a metric has a value aggregation method, it will be treated as a revenue metric, such as a Placed Order metric. If a metric has a count aggregation method, it will only be able to report on conversions like an Active on Site metric.\" other:required=\"true\" />");
    tableScript.append("<attr name=\"DefinitionMetricGroupsMetrics\" xs:type=\"string\" other:internalname=\"attributes/definition/metric_groups\" other:selectname=\"definition.metric_groups\" desc=\"The metric groups associated with this custom metric.\" other:required=\"true\" other:nodetype=\"array\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // All four methods are offered.
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("CUSTOMMETRICS.RSD", tableScript.toString());

    // Reset before the events script.
    tableScript.setLength(0);

    // table EVENTSINTERNAL
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Event records. The key carries INTERNAL while the title is Events.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Events\" ");
    tableScript.append("other:tableinternalname=\"Events\" ");
    tableScript.append("description=\"Lists all event data recorded in the account, such as customer activities and engagement actions.\" ");
    tableScript.append("other:isinternal=\"true\" ");
    tableScript.append("other:fieldtype=\"event\" ");
    // "length" validation type. The Accounts, FlowActionMessages, Flows, TagGroups, Tags and
    // Templates headers use it too.
    tableScript.append("other:parametervalidationtype=\"length\">");
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" desc=\"The unique identifier for the event record within Klaviyo.\" />");
    // Datetime and Timestamp both accept the range operators and are sortable. Timestamp is typed
    // int.
    tableScript.append("<attr name=\"Datetime\" xs:type=\"datetime\" other:internalname=\"attributes/datetime\" other:selectname=\"datetime\" desc=\"The date and time when the event occurred, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS+hh:mm).\" other:supportedoperators=\">=,>,<=,<\" other:filterable=\"true\" other:supportsorderby=\"true\" />");
    tableScript.append("<attr name=\"Timestamp\" xs:type=\"int\" other:internalname=\"attributes/timestamp\" other:selectname=\"timestamp\" desc=\"The event timestamp represented as the number of seconds since the Unix epoch.\" other:supportedoperators=\">=,>,<=,<\" other:filterable=\"true\" other:supportsorderby=\"true\" />");
    tableScript.append("<attr name=\"UUID\" xs:type=\"string\" other:internalname=\"attributes/uuid\" other:selectname=\"uuid\" desc=\"A unique universal identifier for the event. This value can be used as a pagination cursor to retrieve subsequent event records.\" />");
    // MetricId and ProfileId read relationships/metric/data/id and relationships/profile/data/id.
    // They filter with "=" under metric_id and profile_id, and reference Metrics.Id and
    // Profiles.Id.
    tableScript.append("<attr name=\"MetricId\" xs:type=\"string\" other:internalname=\"relationships/metric/data/id\" desc=\"The unique identifier of the metric associated with the event. Use this value to retrieve all events for a specific metric.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:filtername=\"metric_id\" references=\"Metrics.Id\" />");
    tableScript.append("<attr name=\"ProfileId\" xs:type=\"string\" other:internalname=\"relationships/profile/data/id\" desc=\"The unique identifier of the profile associated with the event. Use this value to retrieve all events generated by a specific profile.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:filtername=\"profile_id\" references=\"Profiles.Id\" />");
    tableScript.append("</rsb:info>");
    // GET only, tagged "VIEW" in the definitions.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("EVENTSINTERNAL.RSD", tableScript.toString());

    // Reset before the flow action message script.
    tableScript.setLength(0);

    // table FLOWACTIONMESSAGES
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Messages of one flow action.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"FlowActionMessages\" ");
    tableScript.append("other:tableinternalname=\"FlowActionMessages\" ");
    tableScript.append("description=\"Returns all messages configured under a specific flow action, including email or SMS content used in automation flows.\" ");
    tableScript.append("other:fieldtype=\"flow-message\" ");
    tableScript.append("other:parametervalidationtype=\"length\">");
    // Id is filterable with IN and sortable.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"IN\" other:supportsorderby=\"true\" desc=\"The unique identifier for the flow action message within Klaviyo.\" />");
    // FlowActionId is the parent link. It is mirrored under filter name flowactionid, references
    // FlowActions.Id, and is marked with the plain required attribute rather than other:required.
    tableScript.append("<attr name=\"FlowActionId\" xs:type=\"string\" desc=\"The unique identifier of the flow action associated with this message. Use this value to retrieve or link messages that belong to a specific flow action.\" other:mirror=\"true\" other:filtername=\"flowactionid\" required=\"true\" references=\"FlowActions.Id\" />");
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" other:selectname=\"created\" other:filterable=\"true\" other:supportedoperators=\"=,>=,>,<=,<\" other:supportsorderby=\"true\" desc=\"The date and time when the flow action message was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    // Name accepts CONTAINS, "=" and LIKE. Created and Updated accept "=" and the four range
    // operators.
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" other:filterable=\"true\" other:supportedoperators=\"CONTAINS,=,LIKE\" other:supportsorderby=\"true\" desc=\"The display name of the message as configured in the flow.\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" other:filterable=\"true\" other:supportedoperators=\"=,>=,>,<=,<\" other:supportsorderby=\"true\" desc=\"The date and time when the flow action message was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    // Content fields here sit directly under attributes/content (selectname content.*). That is
    // one level shallower than in the campaign message script, which nests them under
    // definition/content.
    tableScript.append("<attr name=\"Channel\" xs:type=\"string\" other:internalname=\"attributes/channel\" other:selectname=\"channel\" desc=\"Specifies the channel through which the message is sent, such as email, SMS, or push notification.\" />");
    tableScript.append("<attr name=\"ContentBCCEmail\" xs:type=\"string\" other:internalname=\"attributes/content/bcc_email\" other:selectname=\"content.bcc_email\" desc=\"An optional BCC email address that receives a blind copy when the message is sent.\" />");
    tableScript.append("<attr name=\"ContentCCEmail\" xs:type=\"string\" other:internalname=\"attributes/content/cc_email\" other:selectname=\"content.cc_email\" desc=\"An optional CC email address that receives a carbon copy when the message is sent.\" />");
    tableScript.append("<attr name=\"ContentFromEmail\" xs:type=\"string\" other:internalname=\"attributes/content/from_email\" other:selectname=\"content.from_email\" desc=\"The sender email address used to send the message.\" />");
    tableScript.append("<attr name=\"ContentFromLabel\" xs:type=\"string\" other:internalname=\"attributes/content/from_label\" other:selectname=\"content.from_label\" desc=\"The display name associated with the sender email address shown to recipients.\" />");
    tableScript.append("<attr name=\"ContentPreviewText\" xs:type=\"string\" other:internalname=\"attributes/content/preview_text\" other:selectname=\"content.preview_text\" desc=\"The preview text or snippet that appears in the recipient's inbox before opening the message.\" />");
    tableScript.append("<attr name=\"ContentReplyToEmail\" xs:type=\"string\" other:internalname=\"attributes/content/reply_to_email\" other:selectname=\"content.reply_to_email\" desc=\"An optional reply-to email address where recipient responses are sent.\" />");
    tableScript.append("<attr name=\"ContentSubject\" xs:type=\"string\" other:internalname=\"attributes/content/subject\" other:selectname=\"content.subject\" desc=\"The subject line of the message displayed to recipients.\" />");
    tableScript.append("<attr name=\"ContentBody\" xs:type=\"string\" other:internalname=\"attributes/content/body\" other:selectname=\"content.body\" desc=\"The main body content of the message, which can include text, images, and dynamic placeholders.\" />");
    tableScript.append("<attr name=\"ContentMediaUrl\" xs:type=\"string\" other:internalname=\"attributes/content/media_url\" other:selectname=\"content.media_url\" desc=\"The URL of any media asset, such as an image or video, included within the message content.\" />");
    tableScript.append("<attr name=\"ContentTitle\" xs:type=\"string\" other:internalname=\"attributes/content/title\" other:selectname=\"content.title\" desc=\"The title or headline of the message, displayed when applicable based on the message channel.\" />");
    // ContentSound and ContentBadge are the only bool columns in this script.
    tableScript.append("<attr name=\"ContentSound\" xs:type=\"bool\" other:internalname=\"attributes/content/sound\" other:selectname=\"content.sound\" desc=\"Indicates whether a sound is included with the message, applicable to push notifications.\" />");
    tableScript.append("<attr name=\"ContentBadge\" xs:type=\"bool\" other:internalname=\"attributes/content/badge\" other:selectname=\"content.badge\" desc=\"Indicates whether a badge icon is included with the message, applicable to push notifications.\" />");
    tableScript.append("<attr name=\"ContentDynamicImage\" xs:type=\"string\" other:internalname=\"attributes/content/dynamic_image\" other:selectname=\"content.dynamic_image\" desc=\"The URL of a dynamic image used in the message, such as personalized visuals in push notifications.\" />");
    // The iOS and Android links are separate string columns under attributes/content.
    tableScript.append("<attr name=\"ContentIosLink\" xs:type=\"string\" other:internalname=\"attributes/content/ios_link\" other:selectname=\"content.ios_link\" desc=\"Specifies the URL or deep link used when the message is opened on an iOS device.\" />");
    tableScript.append("<attr name=\"ContentAndroidLink\" xs:type=\"string\" other:internalname=\"attributes/content/android_link\" other:selectname=\"content.android_link\" desc=\"Specifies the URL or deep link used when the message is opened on an Android device.\" />");
    tableScript.append("<attr name=\"ContentOnOpen\" xs:type=\"string\" other:internalname=\"attributes/content/on_open\" other:selectname=\"content.on_open\" desc=\"Defines the action or link triggered when a recipient opens the message, such as redirecting to a URL or executing an app action.\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("FLOWACTIONMESSAGES.RSD", tableScript.toString());

    // Reset before the flow action script.
    tableScript.setLength(0);

    // table FLOWACTIONS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Actions of one flow.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"FlowActions\" ");
    tableScript.append("other:tableinternalname=\"FlowActions\" ");
    tableScript.append("description=\"Returns all flow actions associated with a given flow, including trigger details and action types.\" ");
    tableScript.append("other:fieldtype=\"flow-action\">");
    // Id and FlowId are both key, so rows are identified by the pair.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" desc=\"The unique identifier for the flow action within Klaviyo.\" />");
    // FlowId is mirrored under filter name flowid, references Flows.Id, and has no internal path.
    tableScript.append("<attr name=\"FlowId\" key=\"true\" xs:type=\"string\" desc=\"The unique identifier of the flow associated with this action. Use this value to retrieve all actions that belong to a specific flow.\" other:mirror=\"true\" other:filtername=\"flowid\" references=\"Flows.Id\" />");
    // ActionType is filterable with "=" or IN against a fixed list of upper-case action names.
    tableScript.append("<attr name=\"ActionType\" xs:type=\"string\" other:internalname=\"attributes/action_type\" other:selectname=\"action_type\" desc=\"Specifies the type of flow action being executed, such as SEND_EMAIL, SEND_SMS, or other automated triggers.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" other:acceptedvalues=\"BOOLEAN_BRANCH,SEND_EMAIL,UPDATE_CUSTOMER,SEND_PUSH_NOTIFICATION,TIME_DELAY,BACK_IN_STOCK_DELAY,COUNTDOWN_DELAY,SEND_SMS,SEND_NOTIFICATION_MESSAGE,WEBHOOK,AB_TEST\" />");
    // Status allows draft, manual, live and disabled. The Flows script lists paused instead of
    // disabled.
    tableScript.append("<attr name=\"Status\" xs:type=\"string\" other:internalname=\"attributes/status\" other:selectname=\"status\" desc=\"Indicates the current status of the flow action.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:acceptedvalues=\"draft,manual,live,disabled\" />");
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" other:selectname=\"created\" desc=\"The date and time when the flow action was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:supportedoperators=\"=,>=,>,<=,<\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" desc=\"The date and time when the flow action was last modified, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:supportedoperators=\"=,>=,>,<=,<\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"BadgeOptions\" xs:type=\"string\" other:internalname=\"attributes/badge_options\" other:selectname=\"badge_options\" desc=\"Specifies the configuration options for badge notifications associated with the flow action, if applicable.\" />");
    // These render option columns are typed string, while the campaign message script types its
    // render options as boolean.
    tableScript.append("<attr name=\"RenderOptionsShortenLinks\" xs:type=\"string\" other:internalname=\"attributes/render_options/shorten_links\" other:selectname=\"render_options.shorten_links\" desc=\"Indicates whether links included in the message should be automatically shortened when the flow action is rendered.\" />");
    tableScript.append("<attr name=\"RenderOptionsAddOrgPrefix\" xs:type=\"string\" other:internalname=\"attributes/render_options/add_org_prefix\" other:selectname=\"render_options.add_org_prefix\" desc=\"Indicates whether an organizational prefix should be added to the beginning of the message, identifying the sender's company or brand.\" />");
    tableScript.append("<attr name=\"RenderOptionsAddInfoLink\" xs:type=\"string\" other:internalname=\"attributes/render_options/add_info_link\" other:selectname=\"render_options.add_info_link\" desc=\"Indicates whether a link to the company's information or support page should be appended to the message content.\" />");
    tableScript.append("<attr name=\"RenderOptionsAddOptOutLanguage\" xs:type=\"string\" other:internalname=\"attributes/render_options/add_opt_out_language\" other:selectname=\"render_options.add_opt_out_language\" desc=\"Indicates whether an opt-out phrase should be automatically added to the end of the message, typically for SMS compliance.\" />");
    // The send options and tracking flags are typed bool. TrackingOptionsUtmParams below is a
    // string.
    tableScript.append("<attr name=\"SendOptionsIsTransactional\" xs:type=\"bool\" other:internalname=\"attributes/send_options/is_transactional\" other:selectname=\"send_options.is_transactional\" desc=\"Specifies whether the flow action is transactional. Transactional messages are not subject to subscription or consent settings.\" />");
    tableScript.append("<attr name=\"SendOptionsUse_smart_sending\" xs:type=\"bool\" other:internalname=\"attributes/send_options/use_smart_sending\" other:selectname=\"send_options.use_smart_sending\" desc=\"Indicates whether Smart Sending is enabled for this message (default is true). Smart Sending prevents recipients from receiving too many messages in a short time period.\" />");
    tableScript.append("<attr name=\"TrackingOptionsAddUtm\" xs:type=\"bool\" other:internalname=\"attributes/tracking_options/add_utm\" other:selectname=\"tracking_options.add_utm\" desc=\"Indicates whether Urchin Tracking Module (UTM) tracking parameters are appended to message links for campaign attribution and analytics.\" />");
    tableScript.append("<attr name=\"TrackingOptionsUtmParams\" xs:type=\"string\" other:internalname=\"attributes/tracking_options/utm_params\" other:selectname=\"tracking_options.utm_params\" desc=\"Lists the UTM parameters applied to tracked links. If the TrackingOptionsAddUtm field is true and no parameters are defined, company default UTM settings are used.\" />");
    tableScript.append("<attr name=\"TrackingOptionsIsTrackingClicks\" xs:type=\"bool\" other:internalname=\"attributes/tracking_options/is_tracking_clicks\" other:selectname=\"tracking_options.is_tracking_clicks\" desc=\"Indicates whether click tracking is enabled for this flow action (default is true). This applies to email campaigns only.\" />");
    tableScript.append("<attr name=\"TrackingOptionsIsTrackingOpens\" xs:type=\"bool\" other:internalname=\"attributes/tracking_options/is_tracking_opens\" other:selectname=\"tracking_options.is_tracking_opens\" desc=\"Indicates whether open tracking is enabled for this flow action (default is true). This applies to email campaigns only.\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("FLOWACTIONS.RSD", tableScript.toString());

    // Reset before the flow script.
    tableScript.setLength(0);

    // table FLOWS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Flows, which the flow action scripts reference.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Flows\" ");
    tableScript.append("other:tableinternalname=\"Flows\" ");
    tableScript.append("description=\"Lists all flows in the account, including automation workflows for messages and actions. Supports retrieving and deleting flow records.\" ");
    tableScript.append("other:fieldtype=\"flow\" ");
    tableScript.append("other:parametervalidationtype=\"length\">");
    // Id is filterable with IN only.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"IN\" desc=\"The unique identifier for the flow within Klaviyo.\" />");
    tableScript.append("<attr name=\"Archived\" xs:type=\"bool\" other:internalname=\"attributes/archived\" other:selectname=\"archived\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"Indicates whether the flow has been archived. Archived flows are inactive and do not trigger automated actions but remain accessible for record-keeping or reactivation.\" />");
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" other:selectname=\"created\" other:filterable=\"true\" other:supportedoperators=\"=,>=,>,<=,<\" desc=\"The date and time when the flow was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    // Name accepts "=", CONTAINS and LIKE.
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" other:filterable=\"true\" other:supportedoperators=\"=,CONTAINS,LIKE\" desc=\"The display name of the flow as defined in Klaviyo. Use this value to identify or manage the flow.\" />");
    // Status allows draft, manual, live and paused.
    tableScript.append("<attr name=\"Status\" xs:type=\"string\" other:internalname=\"attributes/status\" other:selectname=\"status\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"The current operational status of the flow.\" other:acceptedvalues=\"draft,manual,live,paused\" />");
    // TriggerType accepts a fixed set of values, some of which contain spaces.
    tableScript.append("<attr name=\"TriggerType\" xs:type=\"string\" other:internalname=\"attributes/trigger_type\" other:selectname=\"trigger_type\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"Specifies the type of event or condition that triggers the flow.\" other:acceptedvalues=\"Added to List,Date Based,Low Inventory,Metric,Price Drop,Unconfigured\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" other:filterable=\"true\" other:supportedoperators=\"=,>=,>,<=,<\" desc=\"The date and time when the flow was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // GET and DELETE only. The definition entry is tagged "TABLE".
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("FLOWS.RSD", tableScript.toString());

    // Reset before the flow report.
    tableScript.setLength(0);

    // table FLOWSTATS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Flow performance report.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"FlowStats\" ");
    tableScript.append("other:tableinternalname=\"FlowStats\" ");
    tableScript.append("description=\"Provides flow analytics, including aggregated or time-series data for flow performance metrics based on the chosen granularity.\" ");
    // Report marker. Like the campaign report, this header has no field type.
    tableScript.append("other:isreport=\"true\">");
    // The statistics columns repeat the campaign report's set under the same statistics/ paths.
    tableScript.append("<attr name=\"AverageOrderValue\" xs:type=\"double\" other:internalname=\"statistics/average_order_value\" other:selectname=\"average_order_value\" desc=\"The average revenue generated per conversion, calculated by dividing the total Conversion Value by the number of Conversions.\" />");
    tableScript.append("<attr name=\"BounceRate\" xs:type=\"double\" other:internalname=\"statistics/bounce_rate\" other:selectname=\"bounce_rate\" desc=\"The percentage of messages that bounced, including email and push, relative to all received and bounced messages.\" />");
    tableScript.append("<attr name=\"Bounced\" xs:type=\"int\" other:internalname=\"statistics/bounced\" other:selectname=\"bounced\" desc=\"The total number of messages that failed to deliver due to bounces across email and push channels.\" />");
    tableScript.append("<attr name=\"BouncedOrFailed\" xs:type=\"int\" other:internalname=\"statistics/bounced_or_failed\" other:selectname=\"bounced_or_failed\" desc=\"The total number of messages that either bounced (email or push) or failed to deliver (SMS).\" />");
    tableScript.append("<attr name=\"BouncedOrFailedRate\" xs:type=\"double\" other:internalname=\"statistics/bounced_or_failed_rate\" other:selectname=\"bounced_or_failed_rate\" desc=\"The percentage of bounced or failed messages compared to all received and bounced or failed messages.\" />");
    tableScript.append("<attr name=\"ClickRate\" xs:type=\"double\" other:internalname=\"statistics/click_rate\" other:selectname=\"click_rate\" desc=\"The percentage of unique clicks from email or SMS messages relative to the total number of received messages.\" />");
    tableScript.append("<attr name=\"ClickToOpenRate\" xs:type=\"double\" other:internalname=\"statistics/click_to_open_rate\" other:selectname=\"click_to_open_rate\" desc=\"The percentage of unique email clicks compared to unique email opens, used to measure engagement after opening.\" />");
    tableScript.append("<attr name=\"Clicks\" xs:type=\"int\" other:internalname=\"statistics/clicks\" other:selectname=\"clicks\" desc=\"The total number of clicks recorded across all email and SMS messages included in the flow.\" />");
    tableScript.append("<attr name=\"ClicksUnique\" xs:type=\"int\" other:internalname=\"statistics/clicks_unique\" other:selectname=\"clicks_unique\" desc=\"The total number of unique recipients who clicked at least one link in an email or SMS message.\" />");
    tableScript.append("<attr name=\"ConversionRate\" xs:type=\"double\" other:internalname=\"statistics/conversion_rate\" other:selectname=\"conversion_rate\" desc=\"The percentage of unique conversions out of all received messages across all supported channels, including email, SMS, and push.\" />");
    tableScript.append("<attr name=\"ConversionUniques\" xs:type=\"int\" other:internalname=\"statistics/conversion_uniques\" other:selectname=\"conversion_uniques\" desc=\"The total number of unique conversion events attributed to the flow.\" />");
    tableScript.append("<attr name=\"ConversionValue\" xs:type=\"double\" other:internalname=\"statistics/conversion_value\" other:selectname=\"conversion_value\" desc=\"The total monetary value of all conversions, typically calculated from completed purchase events such as Placed Order.\" />");
    tableScript.append("<attr name=\"Conversions\" xs:type=\"int\" other:internalname=\"statistics/conversions\" other:selectname=\"conversions\" desc=\"The total number of conversion events recorded for the flow, including repeated conversions from the same recipient.\" />");
    tableScript.append("<attr name=\"Delivered\" xs:type=\"int\" other:internalname=\"statistics/delivered\" other:selectname=\"delivered\" desc=\"The total number of messages successfully delivered across all channels, including email, SMS, and push notifications.\" />");
    tableScript.append("<attr name=\"DeliveryRate\" xs:type=\"double\" other:internalname=\"statistics/delivery_rate\" other:selectname=\"delivery_rate\" desc=\"The percentage of successfully delivered messages compared to all received and bounced or failed messages.\" />");
    tableScript.append("<attr name=\"Failed\" xs:type=\"int\" other:internalname=\"statistics/failed\" other:selectname=\"failed\" desc=\"The total number of SMS messages that failed to deliver due to carrier or delivery errors.\" />");
    tableScript.append("<attr name=\"FailedRate\" xs:type=\"double\" other:internalname=\"statistics/failed_rate\" other:selectname=\"failed_rate\" desc=\"The percentage of failed SMS messages compared to all received and failed SMS messages.\" />");
    tableScript.append("<attr name=\"OpenRate\" xs:type=\"double\" other:internalname=\"statistics/open_rate\" other:selectname=\"open_rate\" desc=\"The percentage of unique email and push opens relative to the total number of received messages.\" />");
    tableScript.append("<attr name=\"Opens\" xs:type=\"int\" other:internalname=\"statistics/opens\" other:selectname=\"opens\" desc=\"The total number of email and push opens recorded for the flow.\" />");
    tableScript.append("<attr name=\"OpensUnique\" xs:type=\"int\" other:internalname=\"statistics/opens_unique\" other:selectname=\"opens_unique\" desc=\"The total number of unique recipients who opened an email or push notification.\" />");
    tableScript.append("<attr name=\"Recipients\" xs:type=\"int\" other:internalname=\"statistics/recipients\" other:selectname=\"recipients\" desc=\"The total number of intended recipients for the flow, including both successfully received and bounced or failed messages.\" />");
    tableScript.append("<attr name=\"RevenuePerRecipient\" xs:type=\"double\" other:internalname=\"statistics/revenue_per_recipient\" other:selectname=\"revenue_per_recipient\" desc=\"The average revenue generated per recipient, calculated by dividing the total Conversion Value by the total number of received messages.\" />");
    tableScript.append("<attr name=\"SpamComplaintRate\" xs:type=\"double\" other:internalname=\"statistics/spam_complaint_rate\" other:selectname=\"spam_complaint_rate\" desc=\"The percentage of spam complaints submitted relative to the total number of received emails.\" />");
    tableScript.append("<attr name=\"SpamComplaints\" xs:type=\"int\" other:internalname=\"statistics/spam_complaints\" other:selectname=\"spam_complaints\" desc=\"The total number of spam complaints recorded for messages in the flow.\" />");
    tableScript.append("<attr name=\"UnsubscribeRate\" xs:type=\"double\" other:internalname=\"statistics/unsubscribe_rate\" other:selectname=\"unsubscribe_rate\" desc=\"The percentage of unique unsubscribes across email and SMS channels compared to the total number of received messages.\" />");
    tableScript.append("<attr name=\"UnsubscribeUniques\" xs:type=\"int\" other:internalname=\"statistics/unsubscribe_uniques\" other:selectname=\"unsubscribe_uniques\" desc=\"The total number of unique recipients who unsubscribed from messages within the flow.\" />");
    tableScript.append("<attr name=\"Unsubscribes\" xs:type=\"int\" other:internalname=\"statistics/unsubscribes\" other:selectname=\"unsubscribes\" desc=\"The total number of unsubscribe events recorded for the flow, including multiple unsubscribes from the same recipient if applicable.\" />");
    // Granularity is mirrored and filterable with "=", sent under internal name interval, and
    // limited by values to hourly, daily, weekly, monthly and total. The form and segment reports
    // repeat this column.
    tableScript.append("<attr name=\"Granularity\" xs:type=\"string\" other:internalname=\"interval\" desc=\"Specifies the interval used to aggregate flow analytics data. Hourly intervals support up to 7 days, daily up to 60 days, and monthly up to 52 weeks. Use StartDateTime and EndDateTime to define a shorter interval.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:mirror=\"true\" values=\"hourly,daily,weekly,monthly,total\" />");
    tableScript.append("<attr name=\"IntervalStartDateTime\" xs:type=\"string\" other:internalname=\"intervalstartdatetime\" desc=\"The start date and time of the analytics interval for the series data.\" other:mirror=\"true\" />");
    tableScript.append("<attr name=\"IntervalEndDateTime\" xs:type=\"string\" other:internalname=\"intervalenddatetime\" desc=\"The end date and time of the analytics interval for the series data.\" other:mirror=\"true\" />");
    // SendChannel, FlowId and FlowMessageId are groupings/ report filters that accept "=" or IN.
    tableScript.append("<attr name=\"SendChannel\" xs:type=\"String\" other:internalname=\"groupings/send_channel\" desc=\"Specifies the message channel for the analytics data, such as email, SMS, or push.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" other:filtername=\"send_channel\" other:isreportfilter=\"true\" />");
    tableScript.append("<attr name=\"FlowId\" xs:type=\"String\" other:internalname=\"groupings/flow_id\" desc=\"The unique identifier of the flow associated with these analytics metrics.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" other:filtername=\"flow_id\" other:isreportfilter=\"true\" />");
    tableScript.append("<attr name=\"FlowMessageId\" xs:type=\"String\" other:internalname=\"groupings/flow_message_id\" desc=\"The unique identifier of the message within the flow used to generate these statistics.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" other:filtername=\"flow_message_id\" other:isreportfilter=\"true\" />");
    // ConversionMetricId, StartDateTime and EndDateTime follow the same mirrored, "="-only form as
    // in the campaign report.
    tableScript.append("<attr name=\"ConversionMetricId\" xs:type=\"String\" other:internalname=\"conversion_metric_id\" desc=\"The unique identifier of the conversion metric used to calculate flow-related conversion statistics.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:mirror=\"true\" />");
    tableScript.append("<attr name=\"StartDateTime\" xs:type=\"datetime\" other:internalname=\"timeframe/start\" desc=\"The start date and time of the reporting period for which flow analytics data is requested.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:mirror=\"true\" />");
    tableScript.append("<attr name=\"EndDateTime\" xs:type=\"datetime\" other:internalname=\"timeframe/end\" desc=\"The end date and time of the reporting period for which flow analytics data is requested.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:mirror=\"true\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("FLOWSTATS.RSD", tableScript.toString());

    // Reset before the form script.
    tableScript.setLength(0);

    // table FORMS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Sign-up forms.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Forms\" ");
    tableScript.append("other:tableinternalname=\"Forms\" ");
    tableScript.append("description=\"Returns all sign-up and pop-up forms in the account.\" ");
    tableScript.append("other:fieldtype=\"form\">");
    // Id is filterable with "=" or IN.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" desc=\"The unique identifier for the form, automatically generated by Klaviyo.\" />");
    // Name accepts "=", IN and CONTAINS.
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" other:filterable=\"true\" other:supportedoperators=\"=,IN,CONTAINS\" desc=\"The display name of the form as configured in Klaviyo. Use this value to identify or manage specific forms.\" />");
    // ABTest is a bool filterable with "=".
    tableScript.append("<attr name=\"ABTest\" xs:type=\"bool\" other:internalname=\"attributes/ab_test\" other:selectname=\"ab_test\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"Indicates whether the form has an A/B test (split test) configured, regardless of whether the test is currently active or completed.\" />");
    tableScript.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" other:internalname=\"attributes/created_at\" other:selectname=\"created_at\" other:filterable=\"true\" other:supportedoperators=\">=,>,<=,<\" desc=\"The date and time when the form was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:supportsorderby=\"true\" />");
    // Status allows only draft and live.
    tableScript.append("<attr name=\"Status\" xs:type=\"string\" other:internalname=\"attributes/status\" other:selectname=\"status\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"The current status of the form. A live form with an active draft version is still considered live.\" other:acceptedvalues=\"draft,live\" />");
    tableScript.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" other:internalname=\"attributes/updated_at\" other:selectname=\"updated_at\" other:filterable=\"true\" other:supportedoperators=\">=,>,<=,<\" desc=\"The date and time when the form was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:supportsorderby=\"true\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // GET and DELETE only, tagged "TABLE".
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("FORMS.RSD", tableScript.toString());

    // Reset before the form report.
    tableScript.setLength(0);

    // table FORMSTATS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Form performance report.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"FormStats\" ");
    tableScript.append("other:tableinternalname=\"FormStats\" ");
    tableScript.append("description=\"Provides analytics for forms, including submission and conversion metrics, aggregated by the specified granularity.\" ");
    // Report marker closing the header.
    tableScript.append("other:isreport=\"true\">");
    // All statistics columns in this report are int except SubmitRate, which is the only double.
    tableScript.append("<attr name=\"ClosedForm\" xs:type=\"int\" other:internalname=\"statistics/closed_form\" other:selectname=\"closed_form\" desc=\"The total number of times the form was closed by users.\" />");
    tableScript.append("<attr name=\"ClosedFormUniques\" xs:type=\"int\" other:internalname=\"statistics/closed_form_uniques\" other:selectname=\"closed_form_uniques\" desc=\"The total number of unique users who closed the form.\" />");
    tableScript.append("<attr name=\"QualifiedForm\" xs:type=\"int\" other:internalname=\"statistics/qualified_form\" other:selectname=\"qualified_form\" desc=\"The total number of times users qualified to view the form, such as during A/B testing (split testing) or conditional display scenarios.\" />");
    tableScript.append("<attr name=\"QualifiedFormUniques\" xs:type=\"int\" other:internalname=\"statistics/qualified_form_uniques\" other:selectname=\"qualified_form_uniques\" desc=\"The total number of unique users who qualified to view the form.\" />");
    tableScript.append("<attr name=\"SubmitRate\" xs:type=\"double\" other:internalname=\"statistics/submit_rate\" other:selectname=\"submit_rate\" desc=\"The percentage of form submissions compared to total form views.\" />");
    tableScript.append("<attr name=\"Submits\" xs:type=\"int\" other:internalname=\"statistics/submits\" other:selectname=\"submits\" desc=\"The total number of times the form was submitted by users.\" />");
    tableScript.append("<attr name=\"SubmittedformStep\" xs:type=\"int\" other:internalname=\"statistics/submitted_form_step\" other:selectname=\"submitted_form_step\" desc=\"The total number of times users completed an individual form step.\" />");
    tableScript.append("<attr name=\"SubmittedFormStepUniques\" xs:type=\"int\" other:internalname=\"statistics/submitted_form_step_uniques\" other:selectname=\"submitted_form_step_uniques\" desc=\"The total number of unique users who completed a form step.\" />");
    tableScript.append("<attr name=\"ViewedForm\" xs:type=\"int\" other:internalname=\"statistics/viewed_form\" other:selectname=\"viewed_form\" desc=\"The total number of times the form was viewed by users.\" />");
    tableScript.append("<attr name=\"ViewedFormStep\" xs:type=\"int\" other:internalname=\"statistics/viewed_form_step\" other:selectname=\"viewed_form_step\" desc=\"The total number of times users viewed a specific step within the form.\" />");
    tableScript.append("<attr name=\"ViewedFormStepUniques\" xs:type=\"int\" other:internalname=\"statistics/viewed_form_step_uniques\" other:selectname=\"viewed_form_step_uniques\" desc=\"The total number of unique users who viewed a form step.\" />");
    tableScript.append("<attr name=\"ViewedFormUniques\" xs:type=\"int\" other:internalname=\"statistics/viewed_form_uniques\" other:selectname=\"viewed_form_uniques\" desc=\"The total number of unique users who viewed the form.\" />");
    // Granularity takes the same five values as in the flow report.
    tableScript.append("<attr name=\"Granularity\" xs:type=\"string\" other:internalname=\"interval\" desc=\"Specifies the interval used to aggregate form analytics data. Hourly intervals support up to 7 days, daily up to 60 days, and monthly up to 52 weeks. Use StartDateTime and EndDateTime to define a shorter interval.\" other:supportedoperators=\"=\" other:mirror=\"true\" other:filterable=\"true\" values=\"hourly,daily,weekly,monthly,total\" />");
    tableScript.append("<attr name=\"IntervalStartDateTime\" xs:type=\"string\" other:internalname=\"intervalstartdatetime\" desc=\"The start date and time of the analytics interval for the series data.\" other:mirror=\"true\" />");
    tableScript.append("<attr name=\"IntervalEndDateTime\" xs:type=\"string\" other:internalname=\"intervalenddatetime\" desc=\"The end date and time of the analytics interval for the series data.\" other:mirror=\"true\" />");
    // FormId is a groupings/ report filter, accepting "=" or IN.
    tableScript.append("<attr name=\"FormId\" xs:type=\"String\" other:internalname=\"groupings/form_id\" desc=\"The unique identifier of the form associated with the analytics data.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" other:filtername=\"form_id\" other:isreportfilter=\"true\" />");
    // FormVersionId is filterable under form_version_id but, unlike FormId, has no
    // other:isreportfilter.
    tableScript.append("<attr name=\"FormVersionId\" xs:type=\"String\" other:internalname=\"groupings/form_version_id\" desc=\"The unique identifier of the specific form version associated with the analytics data.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" other:filtername=\"form_version_id\" />");
    // GroupBy is mirrored and filterable with "=" under internal name group_by. Its description
    // says results group by FormId when it is absent.
    tableScript.append("<attr name=\"GroupBy\" xs:type=\"String\" other:internalname=\"group_by\" desc=\"Specifies the attributes used to group the returned analytics data. Supported values include FormId and FormVersionId. If no value is specified, results are grouped by FormId. If FormVersionId is used, FormId must also be included as a prerequisite.\" other:supportedoperators=\"=\" other:mirror=\"true\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"StartDateTime\" xs:type=\"datetime\" other:internalname=\"timeframe/start\" desc=\"The start date and time of the reporting period for which form analytics data is requested.\" other:supportedoperators=\"=\" other:mirror=\"true\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"EndDateTime\" xs:type=\"datetime\" other:internalname=\"timeframe/end\" desc=\"The end date and time of the reporting period for which form analytics data is requested.\" other:supportedoperators=\"=\" other:mirror=\"true\" other:filterable=\"true\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("FORMSTATS.RSD", tableScript.toString());

    // Reset before the form version script.
    tableScript.setLength(0);

    // table FORMVERSIONS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Versions of one form.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"FormVersions\" ");
    tableScript.append("other:tableinternalname=\"FormVersions\" ");
    tableScript.append("description=\"Returns all versions of a given form, allowing tracking of design or configuration changes over time.\" ");
    tableScript.append("other:fieldtype=\"form-version\">");
    // Id has no selectname and no filter flags, unlike Id in the Forms script.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" desc=\"The unique identifier for the form version, automatically generated by Klaviyo.\" />");
    // FormId is mirrored under filter name formid and references Forms.Id.
    tableScript.append("<attr name=\"FormId\" xs:type=\"string\" desc=\"The unique identifier of the form associated with this version. Use this value to retrieve or group all versions of a specific form.\" other:mirror=\"true\" other:filtername=\"formid\" references=\"Forms.Id\" />");
    // Here desc comes before selectname. The pairing still holds, for example
    // attributes/ab_test/variation_name with ab_test.variation_name.
    tableScript.append("<attr name=\"ABTestVariationName\" xs:type=\"string\" other:internalname=\"attributes/ab_test/variation_name\" desc=\"The name assigned to the A/B test (split test) variation for this form version, if applicable.\" other:selectname=\"ab_test.variation_name\" />");
    tableScript.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" other:internalname=\"attributes/created_at\" desc=\"The date and time when the form version was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:selectname=\"created_at\" other:supportedoperators=\">=,>,<=,<\" other:filterable=\"true\" other:supportsorderby=\"true\" />");
    // FormType accepts banner, embed, flyout, full_page and popup.
    tableScript.append("<attr name=\"FormType\" xs:type=\"string\" other:internalname=\"attributes/form_type\" desc=\"Specifies the type of form, such as popup, embedded, or flyout.\" other:selectname=\"form_type\" other:supportedoperators=\"=\" other:filterable=\"true\" other:acceptedvalues=\"banner,embed,flyout,full_page,popup\" />");
    tableScript.append("<attr name=\"Status\" xs:type=\"string\" other:internalname=\"attributes/status\" desc=\"Indicates the current status of the form version. A status of 'live' means the form is active and visible on the site.\" other:selectname=\"status\" other:supportedoperators=\"=\" other:filterable=\"true\" other:acceptedvalues=\"draft,live\" />");
    tableScript.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" other:internalname=\"attributes/updated_at\" desc=\"The date and time when the form version was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:selectname=\"updated_at\" other:supportedoperators=\">=,>,<=,<\" other:filterable=\"true\" other:supportsorderby=\"true\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("FORMVERSIONS.RSD", tableScript.toString());

    // Reset before the image script.
    tableScript.setLength(0);

    // table IMAGES
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Uploaded images.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Images\" ");
    tableScript.append("other:tableinternalname=\"Images\" ");
    tableScript.append("description=\"Returns all uploaded images in the account, including metadata such as URLs, file size, and upload timestamps.\" ");
    tableScript.append("other:fieldtype=\"image\">");
    // Id is readonly, other:updaterequired, filterable with "=" or IN, and sortable.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" readonly=\"true\" other:updaterequired=\"true\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:supportsorderby=\"true\" desc=\"The unique identifier for the image stored in Klaviyo.\" />");
    // Format, ImageUrl and Size carry other:updatenotallowed.
    tableScript.append("<attr name=\"Format\" xs:type=\"string\" other:internalname=\"attributes/format\" other:selectname=\"format\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:supportsorderby=\"true\" desc=\"Specifies the image file format. Supported formats include jpeg, png, and gif.\" other:updatenotallowed=\"true\" />");
    // IsHidden maps to attributes/hidden. The column name and the field name differ, so the
    // internal path is what names the field.
    tableScript.append("<attr name=\"IsHidden\" xs:type=\"bool\" other:internalname=\"attributes/hidden\" other:selectname=\"hidden\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" desc=\"Indicates whether the image is hidden from the asset library. The default value is false.\" />");
    tableScript.append("<attr name=\"ImageUrl\" xs:type=\"string\" other:internalname=\"attributes/image_url\" other:selectname=\"image_url\" desc=\"Specifies an existing image URL used to import the image into the account.\" other:updatenotallowed=\"true\" />");
    // Name accepts "=", IN, CONTAINS and LIKE, the widest operator set in this script.
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" other:filterable=\"true\" other:supportedoperators=\"=,IN,CONTAINS,LIKE\" other:supportsorderby=\"true\" desc=\"The display name assigned to the image. If not provided, the name defaults to the original filename. If the name matches an existing image, a suffix is automatically added.\" />");
    // Size accepts only the range operators.
    tableScript.append("<attr name=\"Size\" xs:type=\"int\" other:internalname=\"attributes/size\" other:selectname=\"size\" other:filterable=\"true\" other:supportedoperators=\">=,>,<=,<\" other:supportsorderby=\"true\" desc=\"The file size of the image in bytes. The maximum supported file size is 5 MB.\" other:updatenotallowed=\"true\" />");
    tableScript.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" other:internalname=\"attributes/updated_at\" readonly=\"true\" other:selectname=\"updated_at\" other:filterable=\"true\" other:supportedoperators=\">=,>,<=,<\" other:supportsorderby=\"true\" desc=\"The date and time when the image was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // GET and MERGE only, tagged "TABLE".
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("IMAGES.RSD", tableScript.toString());

    // Reset before the list script.
    tableScript.setLength(0);

    // table LISTS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Subscriber lists.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Lists\" ");
    tableScript.append("other:tableinternalname=\"Lists\" ");
    tableScript.append("description=\"Lists all subscriber lists in the account, including list names, Ids, and subscription settings.\" ");
    tableScript.append("other:fieldtype=\"list\">");
    // Id carries other:oneofffield. Only Id and Name here, and Id, ExternalId, Email and
    // PhoneNumber in the Profiles script, carry that flag.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:updaterequired=\"true\" readonly=\"true\" other:selectname=\"id\" other:oneofffield=\"true\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:supportsorderby=\"true\" desc=\"The unique identifier for the list, automatically generated by Klaviyo.\" />");
    // Created and Updated filter with ">" only.
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" readonly=\"true\" other:selectname=\"created\" other:filterable=\"true\" other:supportedoperators=\">\" other:supportsorderby=\"true\" desc=\"The date and time when the list was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    // Name is both other:updaterequired and other:required.
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:updaterequired=\"true\" other:selectname=\"name\" other:oneofffield=\"true\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:supportsorderby=\"true\" desc=\"The display name assigned to the list, used to identify it within the account.\" other:required=\"true\" />");
    tableScript.append("<attr name=\"OptInProcess\" xs:type=\"string\" other:internalname=\"attributes/opt_in_process\" readonly=\"true\" other:selectname=\"opt_in_process\" desc=\"Specifies the opt-in method used for the list. Supported values include single_opt_in and double_opt_in.\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" readonly=\"true\" other:selectname=\"updated\" other:filterable=\"true\" other:supportedoperators=\">\" other:supportsorderby=\"true\" desc=\"The date and time when the list was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // All four methods are offered.
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("LISTS.RSD", tableScript.toString());

    // Reset before the list tag script.
    tableScript.setLength(0);

    // table LISTTAGS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Tags of one list.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"ListTags\" ");
    tableScript.append("other:tableinternalname=\"ListTags\" ");
    tableScript.append("description=\"Returns all tags linked to a specific list, enabling organization and segmentation of subscriber lists by tag.\" ");
    tableScript.append("other:fieldtype=\"tag\">");
    // Id is readonly and has no selectname.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" desc=\"The unique identifier for the tag associated with a list.\" />");
    // ListId is the second key column. It is mirrored under filter name listid and references
    // Lists.Id.
    tableScript.append("<attr name=\"ListId\" key=\"true\" xs:type=\"string\" desc=\"The unique identifier of the list used to retrieve all tags assigned to it.\" other:mirror=\"true\" other:filtername=\"listid\" references=\"Lists.Id\" />");
    // Name has no selectname either, unlike Name in the campaign tag script.
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" desc=\"The display name of the tag used to categorize or label lists within the account.\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("LISTTAGS.RSD", tableScript.toString());

    // Reset before the metric property script.
    tableScript.setLength(0);

    // table METRICPROPERTIES
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Properties of one metric.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"MetricProperties\" ");
    tableScript.append("other:tableinternalname=\"MetricProperties\" ");
    tableScript.append("description=\"Lists all available properties for a given metric Id, providing insight into the fields and dimensions used in metric tracking.\" ");
    tableScript.append("other:fieldtype=\"metric-property\">");
    // Id, InferredType, Label and Property all pair an attributes path with a selectname.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" desc=\"The unique identifier for the metric property.\" />");
    tableScript.append("<attr name=\"InferredType\" xs:type=\"string\" other:internalname=\"attributes/inferred_type\" other:selectname=\"inferred_type\" desc=\"Specifies the data type automatically inferred for this metric property, such as string, integer, or datetime.\" />");
    tableScript.append("<attr name=\"Label\" xs:type=\"string\" other:internalname=\"attributes/label\" other:selectname=\"label\" desc=\"The display label or friendly name assigned to the metric property.\" />");
    tableScript.append("<attr name=\"Property\" xs:type=\"string\" other:internalname=\"attributes/property\" other:selectname=\"property\" desc=\"The name of the property field associated with this metric property, used for identifying specific attributes in metric data.\" />");
    // MetricId comes last, is mirrored under filter name metricid, uses the plain required
    // attribute, and references Metrics.Id.
    tableScript.append("<attr name=\"MetricId\" xs:type=\"string\" desc=\"The unique identifier of the metric used to retrieve all related metric properties.\" other:mirror=\"true\" other:filtername=\"metricid\" required=\"true\" references=\"Metrics.Id\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("METRICPROPERTIES.RSD", tableScript.toString());

    // Reset before the metric script.
    tableScript.setLength(0);

    // table METRICS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Metrics, which Events and MetricProperties reference.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Metrics\" ");
    tableScript.append("other:tableinternalname=\"Metrics\" ");
    tableScript.append("description=\"Returns all metrics configured in the account.\" ");
    tableScript.append("other:fieldtype=\"metric\">");
    // Id, Created, Name and Updated carry no filter flags.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" desc=\"The unique identifier for the metric within Klaviyo.\" />");
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" other:selectname=\"created\" desc=\"The date and time when the metric was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" desc=\"The display name of the metric as defined in Klaviyo.\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" desc=\"The date and time when the metric was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    // IntegrationCategory, IntegrationId and IntegrationName share selectname "integration" and
    // differ only in the last segment of their internal paths. Category and Name are filterable
    // with "=" under integration.category and integration.name; Id is not filterable.
    tableScript.append("<attr name=\"IntegrationCategory\" xs:type=\"string\" other:internalname=\"attributes/integration/category\" other:selectname=\"integration\" desc=\"Specifies the category of the integration associated with this metric, such as Internal for Klaviyo.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:filtername=\"integration.category\" />");
    tableScript.append("<attr name=\"IntegrationId\" xs:type=\"string\" other:internalname=\"attributes/integration/id\" other:selectname=\"integration\" desc=\"The unique identifier of the integration that the metric is associated with.\" />");
    tableScript.append("<attr name=\"IntegrationName\" xs:type=\"string\" other:internalname=\"attributes/integration/name\" other:selectname=\"integration\" desc=\"The name of the integration source where the metric originates, such as Klaviyo.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:filtername=\"integration.name\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("METRICS.RSD", tableScript.toString());

    // Reset before the profile coupon code script.
    tableScript.setLength(0);

    // table PROFILECOUPONCODES
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Coupon codes attached to profiles.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"ProfileCouponCodes\" ");
    tableScript.append("other:tableinternalname=\"ProfileCouponCodes\" ");
    tableScript.append("description=\"Manages coupon codes linked to customer profiles. Supports querying, creating, and updating profile-level coupon associations.\" ");
    // Shares field type "coupon-code" with CouponCodes. The title and key keep the two scripts
    // apart.
    tableScript.append("other:fieldtype=\"coupon-code\">");
    // Id sets other:idfilterable="false", as in the category item script.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:idfilterable=\"false\" desc=\"The unique identifier for the coupon code. This Id is a composite value that combines the coupon's unique code with the Id of the associated coupon.\" />");
    tableScript.append("<attr name=\"ExpiresAt\" xs:type=\"datetime\" other:internalname=\"attributes/expires_at\" other:selectname=\"expires_at\" desc=\"The date and time when the coupon code expires. If not specified or set to null, the expiration date defaults to one year from creation.\" other:supportedoperators=\">=,>,<=,<\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"Status\" xs:type=\"string\" other:internalname=\"attributes/status\" other:selectname=\"status\" desc=\"Indicates the current status of the coupon code.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:acceptedvalues=\"ASSIGNED_TO_PROFILE,DELETING,PROCESSING,UNASSIGNED,USED,VERSION_NOT_ACTIVE\" />");
    tableScript.append("<attr name=\"UniqueCode\" xs:type=\"string\" other:internalname=\"attributes/unique_code\" other:selectname=\"unique_code\" desc=\"The unique string value assigned to an individual customer or profile that represents a single-use or profile-specific coupon.\" />");
    // ProfileId reads relationships/profile/data/id, is filterable with "=" or IN under
    // profile.id, and references Profiles.Id.
    tableScript.append("<attr name=\"ProfileId\" xs:type=\"string\" other:internalname=\"relationships/profile/data/id\" desc=\"The unique identifier of the profile associated with this coupon code. Use this value to retrieve all coupon codes assigned to a specific profile.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" other:filtername=\"profile.id\" references=\"Profiles.Id\" />");
    tableScript.append("</rsb:info>");
    // GET only. The definition entry is tagged "VIEW".
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("PROFILECOUPONCODES.RSD", tableScript.toString());

    // Reset before the profile push token script.
    tableScript.setLength(0);

    // table PROFILEPUSHTOKENS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Push tokens of one profile.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"ProfilePushTokens\" ");
    tableScript.append("other:tableinternalname=\"ProfilePushTokens\" ");
    tableScript.append("description=\"Returns all mobile push tokens registered for a given profile, enabling notification targeting by user device.\" ");
    tableScript.append("other:fieldtype=\"push-token\">");
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" desc=\"The unique identifier for the push token record in Klaviyo.\" />");
    // ProfileId uses internalname "profileid" instead of an attributes or relationships path. It
    // is mirrored, references Profiles.Id, uses the plain required attribute, and has no
    // filtername.
    tableScript.append("<attr name=\"ProfileId\" xs:type=\"string\" other:internalname=\"profileid\" desc=\"The unique identifier of the profile associated with this push token. Use this value to retrieve all push tokens linked to a specific profile.\" other:mirror=\"true\" references=\"Profiles.Id\" required=\"true\" />");
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" other:selectname=\"created\" desc=\"The date and time when the push token was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"Token\" xs:type=\"string\" other:internalname=\"attributes/token\" other:selectname=\"token\" desc=\"The push token value used to identify the device for push notifications.\" />");
    tableScript.append("<attr name=\"EnablementStatus\" xs:type=\"string\" other:internalname=\"attributes/enablement_status\" other:selectname=\"enablement_status\" desc=\"Specifies the enablement status of the push token. Supported values include AUTHORIZED, DENIED, NOT_DETERMINED, PROVISIONAL, and UNAUTHORIZED.\" />");
    tableScript.append("<attr name=\"Platform\" xs:type=\"string\" other:internalname=\"attributes/platform\" other:selectname=\"platform\" desc=\"Specifies the platform associated with the push token. Supported values include ios and android.\" />");
    tableScript.append("<attr name=\"Vendor\" xs:type=\"string\" other:internalname=\"attributes/vendor\" other:selectname=\"vendor\" desc=\"Specifies the vendor that issued the push token. Supported values include Apple Push Notification service (APNs) and Firebase Cloud Messaging (FCM).\" />");
    tableScript.append("<attr name=\"Background\" xs:type=\"string\" other:internalname=\"attributes/background\" other:selectname=\"background\" desc=\"Indicates the background state of the device when the push token was recorded.\" />");
    // RecordedDate is typed string, while Created is datetime.
    tableScript.append("<attr name=\"RecordedDate\" xs:type=\"string\" other:internalname=\"attributes/recorded_date\" other:selectname=\"recorded_date\" desc=\"The date when the push token was recorded in Klaviyo.\" />");
    // Device and app columns sit under attributes/metadata, with selectname metadata.*.
    tableScript.append("<attr name=\"AppBuild\" xs:type=\"string\" other:internalname=\"attributes/metadata/app_build\" other:selectname=\"metadata.app_build\" desc=\"The build number of the app that generated the push token.\" />");
    tableScript.append("<attr name=\"AppId\" xs:type=\"string\" other:internalname=\"attributes/metadata/app_id\" other:selectname=\"metadata.app_id\" desc=\"The unique identifier of the app that created the push token.\" />");
    tableScript.append("<attr name=\"AppName\" xs:type=\"string\" other:internalname=\"attributes/metadata/app_name\" other:selectname=\"metadata.app_name\" desc=\"The name of the app that generated the push token.\" />");
    tableScript.append("<attr name=\"AppVersion\" xs:type=\"string\" other:internalname=\"attributes/metadata/app_version\" other:selectname=\"metadata.app_version\" desc=\"The version of the app that generated the push token.\" />");
    tableScript.append("<attr name=\"DeviceId\" xs:type=\"string\" other:internalname=\"attributes/metadata/device_id\" other:selectname=\"metadata.device_id\" desc=\"A relatively stable identifier for the device. This value might change if the app is uninstalled and reinstalled.\" />");
    tableScript.append("<attr name=\"DeviceModel\" xs:type=\"string\" other:internalname=\"attributes/metadata/device_model\" other:selectname=\"metadata.device_model\" desc=\"The model name or identifier of the device that generated the push token.\" />");
    tableScript.append("<attr name=\"Environment\" xs:type=\"string\" other:internalname=\"attributes/metadata/environment\" other:selectname=\"metadata.environment\" desc=\"Specifies the environment in which the push token was created, such as debug or release.\" />");
    tableScript.append("<attr name=\"KlaviyoSdk\" xs:type=\"string\" other:internalname=\"attributes/metadata/klaviyo_sdk\" other:selectname=\"metadata.klaviyo_sdk\" desc=\"Specifies the SDK used to generate the push token. Supported values include android, flutter_community, react_native, and swift.\" />");
    tableScript.append("<attr name=\"Manufacturer\" xs:type=\"string\" other:internalname=\"attributes/metadata/manufacturer\" other:selectname=\"metadata.manufacturer\" desc=\"The manufacturer of the device associated with the push token.\" />");
    tableScript.append("<attr name=\"OsName\" xs:type=\"string\" other:internalname=\"attributes/metadata/os_name\" other:selectname=\"metadata.os_name\" desc=\"The operating system running on the device. Supported values include android, ios, ipados, macos, and tvos.\" />");
    tableScript.append("<attr name=\"OsVersion\" xs:type=\"string\" other:internalname=\"attributes/metadata/os_version\" other:selectname=\"metadata.os_version\" desc=\"The version of the operating system running on the device.\" />");
    tableScript.append("<attr name=\"SdkVersion\" xs:type=\"string\" other:internalname=\"attributes/metadata/sdk_version\" other:selectname=\"metadata.sdk_version\" desc=\"The version of the SDK used to create the push token.\" />");
    tableScript.append("</rsb:info>");
    // GET only. The account-wide push token script adds DELETE.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("PROFILEPUSHTOKENS.RSD", tableScript.toString());

    // Reset before the profile analytics script.
    tableScript.setLength(0);

    // table PROFILESANALYTICS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Profile analytics.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"ProfilesAnalytics\" ");
    tableScript.append("other:tableinternalname=\"ProfilesAnalytics\" ");
    tableScript.append("description=\"Provides aggregated analytics data for customer profiles, including engagement and purchase activity.\" ");
    // Field type "profile" is shared with the Profiles and ProfilesSubscriptions scripts.
    tableScript.append("other:fieldtype=\"profile\">");
    // Id is filterable with "=" or IN.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" desc=\"The unique identifier for the profile, automatically generated by Klaviyo.\" />");
    // The analytics columns sit under attributes/predictive_analytics. The averages and
    // probability are double, the value and order counts int, and the expected date datetime.
    tableScript.append("<attr name=\"AverageDaysBetweenOrders\" xs:type=\"double\" other:internalname=\"attributes/predictive_analytics/average_days_between_orders\" other:selectname=\"predictive_analytics.average_days_between_orders\" desc=\"The average number of days between placed orders for the profile. Returns null if only one order has been placed.\" />");
    tableScript.append("<attr name=\"AverageOrderValue\" xs:type=\"double\" other:internalname=\"attributes/predictive_analytics/average_order_value\" other:selectname=\"predictive_analytics.average_order_value\" desc=\"The average monetary value of orders placed by the profile.\" />");
    tableScript.append("<attr name=\"ChurnProbability\" xs:type=\"double\" other:internalname=\"attributes/predictive_analytics/churn_probability\" other:selectname=\"predictive_analytics.churn_probability\" desc=\"The estimated probability that the customer has churned, based on historical engagement and purchasing behavior.\" />");
    tableScript.append("<attr name=\"ExpectedDateOfNextOrder\" xs:type=\"datetime\" other:internalname=\"attributes/predictive_analytics/expected_date_of_next_order\" other:selectname=\"predictive_analytics.expected_date_of_next_order\" desc=\"The predicted date of the customer's next order, calculated at the time of their most recent purchase.\" />");
    tableScript.append("<attr name=\"HistoricCLV\" xs:type=\"int\" other:internalname=\"attributes/predictive_analytics/historic_clv\" other:selectname=\"predictive_analytics.historic_clv\" desc=\"The total value of all previously completed orders for the profile, representing historic customer lifetime value.\" />");
    tableScript.append("<attr name=\"HistoricNumberOfOrders\" xs:type=\"int\" other:internalname=\"attributes/predictive_analytics/historic_number_of_orders\" other:selectname=\"predictive_analytics.historic_number_of_orders\" desc=\"The total number of orders previously placed by the profile.\" />");
    tableScript.append("<attr name=\"PredictedCLV\" xs:type=\"int\" other:internalname=\"attributes/predictive_analytics/predicted_clv\" other:selectname=\"predictive_analytics.predicted_clv\" desc=\"The predicted total value of all orders the profile is expected to place within the next 365 days.\" />");
    tableScript.append("<attr name=\"PredictedNumberOfOrders\" xs:type=\"int\" other:internalname=\"attributes/predictive_analytics/predicted_number_of_orders\" other:selectname=\"predictive_analytics.predicted_number_of_orders\" desc=\"The predicted number of orders the profile is expected to place within the next 365 days.\" />");
    tableScript.append("<attr name=\"TotalCLV\" xs:type=\"int\" other:internalname=\"attributes/predictive_analytics/total_clv\" other:selectname=\"predictive_analytics.total_clv\" desc=\"The combined customer lifetime value, calculated as the sum of historic Customer Lifetime Value (CLV) and predicted CLV.\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("PROFILESANALYTICS.RSD", tableScript.toString());

    // Reset before the profile script.
    tableScript.setLength(0);

    // table PROFILESINTERNAL
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Customer profiles.
    tableScript.append("<rsb:info ");
    // Titled Profiles and keyed PROFILESINTERNAL.RSD. Several scripts reference "Profiles.Id",
    // which is the title.
    tableScript.append("title=\"Profiles\" ");
    tableScript.append("other:tableinternalname=\"Profiles\" ");
    tableScript.append("description=\"Manages all customer profiles in the account.\" ");
    tableScript.append("other:isinternal=\"true\" ");
    tableScript.append("other:fieldtype=\"profile\">");
    // Id is readonly, other:updaterequired, other:oneofffield, filterable with "=" or IN, and
    // sortable.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" readonly=\"true\" other:updaterequired=\"true\" other:selectname=\"id\" other:oneofffield=\"true\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:supportsorderby=\"true\" desc=\"The unique identifier for the profile, automatically generated by Klaviyo.\" />");
    tableScript.append("<attr name=\"ExternalId\" xs:type=\"string\" other:internalname=\"attributes/external_id\" other:selectname=\"external_id\" other:oneofffield=\"true\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" desc=\"A unique identifier used to associate the Klaviyo profile with a corresponding record in an external system, such as a point-of-sale or CRM platform. The format varies depending on the external system.\" />");
    // Created and Updated filter with ">" and "<" only.
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" readonly=\"true\" other:selectname=\"created\" other:filterable=\"true\" other:supportedoperators=\">,<\" other:supportsorderby=\"true\" desc=\"The date and time when the profile was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    // Email is the one column in this script marked other:required. It also carries
    // other:oneofffield.
    tableScript.append("<attr name=\"Email\" xs:type=\"string\" other:internalname=\"attributes/email\" other:selectname=\"email\" other:oneofffield=\"true\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:supportsorderby=\"true\" desc=\"The email address associated with the profile.\" other:required=\"true\" />");
    tableScript.append("<attr name=\"FirstName\" xs:type=\"string\" other:internalname=\"attributes/first_name\" other:selectname=\"first_name\" desc=\"The first name of the individual associated with the profile.\" />");
    tableScript.append("<attr name=\"LastName\" xs:type=\"string\" other:internalname=\"attributes/last_name\" other:selectname=\"last_name\" desc=\"The last name of the individual associated with the profile.\" />");
    tableScript.append("<attr name=\"Image\" xs:type=\"string\" other:internalname=\"attributes/image\" other:selectname=\"image\" desc=\"The URL pointing to the location of the individual's profile image.\" />");
    tableScript.append("<attr name=\"LastEventDate\" xs:type=\"datetime\" other:internalname=\"attributes/last_event_date\" readonly=\"true\" other:selectname=\"last_event_date\" desc=\"The date and time of the most recent event that triggered an update to the profile, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"Locale\" xs:type=\"string\" other:internalname=\"attributes/locale\" other:selectname=\"locale\" desc=\"The locale of the profile, formatted according to the Internet Engineering Task Force \u2013 Best Current Practice #47 (IETF BCP 47) language tag standard, such as en-US or fr-CA.\" />");
    // The location columns sit under attributes/location, with selectname location.*.
    tableScript.append("<attr name=\"Address1\" xs:type=\"string\" other:internalname=\"attributes/location/address1\" other:selectname=\"location.address1\" desc=\"The first line of the profile's street address.\" />");
    tableScript.append("<attr name=\"Address2\" xs:type=\"string\" other:internalname=\"attributes/location/address2\" other:selectname=\"location.address2\" desc=\"The second line of the profile's street address, if applicable.\" />");
    tableScript.append("<attr name=\"City\" xs:type=\"string\" other:internalname=\"attributes/location/city\" other:selectname=\"location.city\" desc=\"The city associated with the profile's address.\" />");
    tableScript.append("<attr name=\"Country\" xs:type=\"string\" other:internalname=\"attributes/location/country\" other:selectname=\"location.country\" desc=\"The full country name associated with the profile's address.\" />");
    tableScript.append("<attr name=\"Ip\" xs:type=\"string\" other:internalname=\"attributes/location/ip\" other:selectname=\"location.ip\" desc=\"The IP address most recently associated with the profile.\" />");
    // Latitude and Longitude are typed string.
    tableScript.append("<attr name=\"Latitude\" xs:type=\"string\" other:internalname=\"attributes/location/latitude\" other:selectname=\"location.latitude\" desc=\"The latitude coordinate of the profile's location. It is recommended to provide a precision of four decimal places.\" />");
    tableScript.append("<attr name=\"Longitude\" xs:type=\"string\" other:internalname=\"attributes/location/longitude\" other:selectname=\"location.longitude\" desc=\"The longitude coordinate of the profile's location. It is recommended to provide a precision of four decimal places.\" />");
    tableScript.append("<attr name=\"Region\" xs:type=\"string\" other:internalname=\"attributes/location/region\" other:selectname=\"location.region\" desc=\"The region or administrative area within the country, such as a state or province.\" />");
    tableScript.append("<attr name=\"Timezone\" xs:type=\"string\" other:internalname=\"attributes/location/timezone\" other:selectname=\"location.timezone\" desc=\"The time zone associated with the profile, ideally following the IANA Time Zone Database format (for example, America/New_York).\" />");
    tableScript.append("<attr name=\"Zip\" xs:type=\"string\" other:internalname=\"attributes/location/zip\" other:selectname=\"location.zip\" desc=\"The postal or ZIP code associated with the profile's address.\" />");
    tableScript.append("<attr name=\"Organization\" xs:type=\"string\" other:internalname=\"attributes/organization\" other:selectname=\"organization\" desc=\"The organization or company name associated with the profile.\" />");
    // PhoneNumber carries other:oneofffield and is filterable with "=" or IN.
    tableScript.append("<attr name=\"PhoneNumber\" xs:type=\"string\" other:internalname=\"attributes/phone_number\" other:selectname=\"phone_number\" other:oneofffield=\"true\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" desc=\"The phone number of the individual in E.164 international format.\" />");
    tableScript.append("<attr name=\"Title\" xs:type=\"string\" other:internalname=\"attributes/title\" other:selectname=\"title\" desc=\"The professional title or job role associated with the profile.\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" readonly=\"true\" other:selectname=\"updated\" other:filterable=\"true\" other:supportedoperators=\">,<\" other:supportsorderby=\"true\" desc=\"The date and time when the profile was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // GET, POST and MERGE, with no DELETE.
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("PROFILESINTERNAL.RSD", tableScript.toString());

    // Reset before the subscription script.
    tableScript.setLength(0);

    // table PROFILESSUBSCRIPTIONS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Subscription state per profile.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"ProfilesSubscriptions\" ");
    tableScript.append("other:tableinternalname=\"ProfilesSubscriptions\" ");
    tableScript.append("description=\"Lists all subscription data for profiles, including consent status and channel-specific preferences.\" ");
    tableScript.append("other:fieldtype=\"profile\">");
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" desc=\"The unique identifier for the profile, automatically generated by Klaviyo.\" />");
    // Columns follow attributes/subscriptions/<channel>/<kind>/<field>, and the selectname repeats
    // the path from subscriptions down in dots. The channels are email, mobile_push and sms; sms
    // has both marketing and transactional groups.
    tableScript.append("<attr name=\"EmailMarketingCanReceiveEmailMarketing\" xs:type=\"bool\" other:internalname=\"attributes/subscriptions/email/marketing/can_receive_email_marketing\" other:selectname=\"subscriptions.email.marketing.can_receive_email_marketing\" desc=\"Indicates whether the profile can receive email marketing messages. True if the profile does not have any global suppressions.\" />");
    tableScript.append("<attr name=\"EmailMarketingConsent\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/email/marketing/consent\" other:selectname=\"subscriptions.email.marketing.consent\" desc=\"Specifies the consent status for receiving email marketing communications.\" />");
    tableScript.append("<attr name=\"EmailMarketingConsentTimestamp\" xs:type=\"datetime\" other:internalname=\"attributes/subscriptions/email/marketing/consent_timestamp\" other:selectname=\"subscriptions.email.marketing.consent_timestamp\" desc=\"The date and time when consent for email marketing was recorded or last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"EmailMarketingLastUpdated\" xs:type=\"datetime\" other:internalname=\"attributes/subscriptions/email/marketing/last_updated\" other:selectname=\"subscriptions.email.marketing.last_updated\" desc=\"The date and time when any field in the email marketing consent record was last modified, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"EmailMarketingMethod\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/email/marketing/method\" other:selectname=\"subscriptions.email.marketing.method\" desc=\"Specifies the method by which the profile subscribed to email marketing, such as through a signup form or manual import.\" />");
    tableScript.append("<attr name=\"EmailMarketingMethodDetail\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/email/marketing/method_detail\" other:selectname=\"subscriptions.email.marketing.method_detail\" desc=\"Provides additional details about how the profile subscribed to email marketing, if available.\" />");
    tableScript.append("<attr name=\"EmailMarketingCustomMethodDetail\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/email/marketing/custom_method_detail\" other:selectname=\"subscriptions.email.marketing.custom_method_detail\" desc=\"Includes custom information provided by the caller at the time the profile was subscribed to email marketing, if applicable.\" />");
    tableScript.append("<attr name=\"EmailMarketingDoubleOptin\" xs:type=\"bool\" other:internalname=\"attributes/subscriptions/email/marketing/double_optin\" other:selectname=\"subscriptions.email.marketing.double_optin\" desc=\"Indicates whether the profile subscribed to email marketing using a double opt-in process.\" />");
    tableScript.append("<attr name=\"EmailMarketingSuppression\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/email/marketing/suppression\" other:selectname=\"subscriptions.email.marketing.suppression\" desc=\"Specifies the reason the profile was suppressed from email marketing. Possible values include HARD_BOUNCE, INVALID_EMAIL, SPAM_COMPLAINT, UNSUBSCRIBE, and USER_SUPPRESSED.\" />");
    // EmailMarketingListSuppression reads list_suppressions and is typed string.
    tableScript.append("<attr name=\"EmailMarketingListSuppression\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/email/marketing/list_suppressions\" other:selectname=\"subscriptions.email.marketing.list_suppressions\" desc=\"Specifies the reason the profile was suppressed from a specific list within email marketing.\" />");
    // mobile_push has three columns: the bool, the consent string and the consent timestamp.
    tableScript.append("<attr name=\"MobilePushMarketingCanReceiveRushMarketing\" xs:type=\"bool\" other:internalname=\"attributes/subscriptions/mobile_push/marketing/can_receive_push_marketing\" other:selectname=\"subscriptions.mobile_push.marketing.can_receive_push_marketing\" desc=\"Indicates whether the profile is subscribed to receive mobile push marketing messages.\" />");
    tableScript.append("<attr name=\"MobilePushMarketingConsent\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/mobile_push/marketing/consent\" other:selectname=\"subscriptions.mobile_push.marketing.consent\" desc=\"Specifies the consent status for receiving mobile push marketing messages.\" />");
    tableScript.append("<attr name=\"MobilePushMarketingConsentTimestamp\" xs:type=\"datetime\" other:internalname=\"attributes/subscriptions/mobile_push/marketing/consent_timestamp\" other:selectname=\"subscriptions.mobile_push.marketing.consent_timestamp\" desc=\"The date and time when consent for mobile push marketing was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"SMSMarketingCanReceiveSMSMarketing\" xs:type=\"bool\" other:internalname=\"attributes/subscriptions/sms/marketing/can_receive_sms_marketing\" other:selectname=\"subscriptions.sms.marketing.can_receive_sms_marketing\" desc=\"Indicates whether the profile is subscribed to receive SMS marketing messages.\" />");
    tableScript.append("<attr name=\"SMSMarketingConsent\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/sms/marketing/consent\" other:selectname=\"subscriptions.sms.marketing.consent\" desc=\"Specifies the consent status for receiving SMS marketing messages.\" />");
    tableScript.append("<attr name=\"SMSMarketingConsentTimestamp\" xs:type=\"datetime\" other:internalname=\"attributes/subscriptions/sms/marketing/consent_timestamp\" other:selectname=\"subscriptions.sms.marketing.consent_timestamp\" desc=\"The date and time when consent for SMS marketing was recorded or updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"SMSMarketingMethod\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/sms/marketing/method\" other:selectname=\"subscriptions.sms.marketing.method\" desc=\"Specifies the method by which the profile subscribed to SMS marketing, such as via form, keyword, or manual opt-in.\" />");
    tableScript.append("<attr name=\"SMSMarketingMethodDetail\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/sms/marketing/method_detail\" other:selectname=\"subscriptions.sms.marketing.method_detail\" desc=\"Provides additional details about how the profile subscribed to SMS marketing, if available.\" />");
    tableScript.append("<attr name=\"SMSMarketingLastUpdated\" xs:type=\"datetime\" other:internalname=\"attributes/subscriptions/sms/marketing/last_updated\" other:selectname=\"subscriptions.sms.marketing.last_updated\" desc=\"The date and time when the SMS marketing consent record was last modified, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"SMSTransactionalCanReceiveSMSTransactional\" xs:type=\"bool\" other:internalname=\"attributes/subscriptions/sms/transactional/can_receive_sms_transactional\" other:selectname=\"subscriptions.sms.transactional.can_receive_sms_transactional\" desc=\"Indicates whether the profile is subscribed to receive transactional SMS messages.\" />");
    tableScript.append("<attr name=\"SMSTransactionalConsent\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/sms/transactional/consent\" other:selectname=\"subscriptions.sms.transactional.consent\" desc=\"Specifies the consent status for receiving transactional SMS messages.\" />");
    tableScript.append("<attr name=\"SMSTransactionalConsentTimestamp\" xs:type=\"datetime\" other:internalname=\"attributes/subscriptions/sms/transactional/consent_timestamp\" other:selectname=\"subscriptions.sms.transactional.consent_timestamp\" desc=\"The date and time when consent for transactional SMS was recorded or updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"SMSTransactionalMethod\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/sms/transactional/method\" other:selectname=\"subscriptions.sms.transactional.method\" desc=\"Specifies the method by which the profile was subscribed to transactional SMS messaging.\" />");
    tableScript.append("<attr name=\"SMSTransactionalMethodDetail\" xs:type=\"string\" other:internalname=\"attributes/subscriptions/sms/transactional/method_detail\" other:selectname=\"subscriptions.sms.transactional.method_detail\" desc=\"Provides additional details about how the profile subscribed to transactional SMS messaging, if available.\" />");
    tableScript.append("<attr name=\"SMSTransactionalLastUpdated\" xs:type=\"datetime\" other:internalname=\"attributes/subscriptions/sms/transactional/last_updated\" other:selectname=\"subscriptions.sms.transactional.last_updated\" desc=\"The date and time when the transactional SMS consent record was last modified, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("PROFILESSUBSCRIPTIONS.RSD", tableScript.toString());

    // Reset before the account-wide push token script.
    tableScript.setLength(0);

    // table PUSHTOKENS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Push tokens across the account.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"PushTokens\" ");
    tableScript.append("other:tableinternalname=\"PushTokens\" ");
    tableScript.append("description=\"Returns all push notification tokens associated with the account, used to target customer devices for campaigns.\" ");
    tableScript.append("other:fieldtype=\"push-token\">");
    // Id is filterable with "=" only.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"The unique identifier for the push token record in Klaviyo.\" />");
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" other:selectname=\"created\" desc=\"The date and time when the push token was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"Token\" xs:type=\"string\" other:internalname=\"attributes/token\" other:selectname=\"token\" desc=\"The push token value used to identify the device for sending push notifications.\" />");
    // EnablementStatus carries other:acceptedvalues and "=" filtering. The profile-scoped script
    // lists the same values only in its description.
    tableScript.append("<attr name=\"EnablementStatus\" xs:type=\"string\" other:internalname=\"attributes/enablement_status\" other:selectname=\"enablement_status\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"Specifies the enablement status of the push token.\" other:acceptedvalues=\"AUTHORIZED,DENIED,NOT_DETERMINED,PROVISIONAL,UNAUTHORIZED\" />");
    // Platform accepts ios and android.
    tableScript.append("<attr name=\"Platform\" xs:type=\"string\" other:internalname=\"attributes/platform\" other:selectname=\"platform\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"Specifies the platform associated with the push token. Supported values include ios and android.\" other:acceptedvalues=\"ios,android\" />");
    tableScript.append("<attr name=\"Vendor\" xs:type=\"string\" other:internalname=\"attributes/vendor\" other:selectname=\"vendor\" desc=\"Specifies the vendor that issued the push token.\" />");
    tableScript.append("<attr name=\"Background\" xs:type=\"string\" other:internalname=\"attributes/background\" other:selectname=\"background\" desc=\"Indicates the background state of the device when the push token was recorded.\" />");
    tableScript.append("<attr name=\"RecordedDate\" xs:type=\"string\" other:internalname=\"attributes/recorded_date\" other:selectname=\"recorded_date\" desc=\"The date when the push token was recorded in Klaviyo.\" />");
    tableScript.append("<attr name=\"AppBuild\" xs:type=\"string\" other:internalname=\"attributes/metadata/app_build\" other:selectname=\"metadata.app_build\" desc=\"The build number of the app that generated the push token.\" />");
    tableScript.append("<attr name=\"AppId\" xs:type=\"string\" other:internalname=\"attributes/metadata/app_id\" other:selectname=\"metadata.app_id\" desc=\"The unique identifier of the app that created the push token.\" />");
    tableScript.append("<attr name=\"AppName\" xs:type=\"string\" other:internalname=\"attributes/metadata/app_name\" other:selectname=\"metadata.app_name\" desc=\"The name of the app that generated the push token.\" />");
    tableScript.append("<attr name=\"AppVersion\" xs:type=\"string\" other:internalname=\"attributes/metadata/app_version\" other:selectname=\"metadata.app_version\" desc=\"The version of the app that generated the push token.\" />");
    tableScript.append("<attr name=\"DeviceId\" xs:type=\"string\" other:internalname=\"attributes/metadata/device_id\" other:selectname=\"metadata.device_id\" desc=\"A relatively stable identifier for the device. This value might change if the app is uninstalled and reinstalled.\" />");
    tableScript.append("<attr name=\"DeviceModel\" xs:type=\"string\" other:internalname=\"attributes/metadata/device_model\" other:selectname=\"metadata.device_model\" desc=\"The model name or identifier of the device that generated the push token.\" />");
    tableScript.append("<attr name=\"Environment\" xs:type=\"string\" other:internalname=\"attributes/metadata/environment\" other:selectname=\"metadata.environment\" desc=\"Specifies the environment in which the push token was created, such as debug or release.\" />");
    tableScript.append("<attr name=\"KlaviyoSdk\" xs:type=\"string\" other:internalname=\"attributes/metadata/klaviyo_sdk\" other:selectname=\"metadata.klaviyo_sdk\" desc=\"Specifies the SDK used to generate the push token. Supported values include android, flutter_community, react_native, and swift.\" />");
    tableScript.append("<attr name=\"Manufacturer\" xs:type=\"string\" other:internalname=\"attributes/metadata/manufacturer\" other:selectname=\"metadata.manufacturer\" desc=\"The manufacturer of the device associated with the push token.\" />");
    tableScript.append("<attr name=\"OsName\" xs:type=\"string\" other:internalname=\"attributes/metadata/os_name\" other:selectname=\"metadata.os_name\" desc=\"The operating system running on the device. Supported values include android, ios, ipados, macos, and tvos.\" />");
    tableScript.append("<attr name=\"OsVersion\" xs:type=\"string\" other:internalname=\"attributes/metadata/os_version\" other:selectname=\"metadata.os_version\" desc=\"The version of the operating system running on the device.\" />");
    tableScript.append("<attr name=\"SdkVersion\" xs:type=\"string\" other:internalname=\"attributes/metadata/sdk_version\" other:selectname=\"metadata.sdk_version\" desc=\"The version of the Klaviyo SDK used to create the push token.\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // GET and DELETE, tagged "TABLE".
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("PUSHTOKENS.RSD", tableScript.toString());

    // Reset before the review script.
    tableScript.setLength(0);

    // table REVIEWS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Reviews.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Reviews\" ");
    tableScript.append("other:tableinternalname=\"Reviews\" ");
    tableScript.append("description=\"Returns all product or content reviews collected in the account, including author and rating details.\" ");
    tableScript.append("other:fieldtype=\"review\">");
    // Id is readonly and filterable with "=" or IN.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" readonly=\"true\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" desc=\"The unique identifier for the review record in Klaviyo.\" />");
    tableScript.append("<attr name=\"Email\" xs:type=\"string\" other:internalname=\"attributes/email\" other:selectname=\"email\" desc=\"The email address of the individual who authored the review.\" />");
    tableScript.append("<attr name=\"Verified\" xs:type=\"bool\" other:internalname=\"attributes/verified\" other:selectname=\"verified\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"Indicates whether the review is verified, meaning Klaviyo has confirmation that the customer purchased the reviewed product.\" />");
    tableScript.append("<attr name=\"ReviewType\" xs:type=\"string\" other:internalname=\"attributes/review_type\" other:selectname=\"review_type\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"Specifies the type of review.\" other:acceptedvalues=\"question,rating,review,store\" />");
    // Created filters with ">=" and "<=" only, and is sortable.
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" other:selectname=\"created\" other:filterable=\"true\" other:supportedoperators=\">=,<=\" desc=\"The date and time when the review was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:supportsorderby=\"true\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" desc=\"The date and time when the review was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:supportsorderby=\"true\" />");
    tableScript.append("<attr name=\"Images\" xs:type=\"string\" other:internalname=\"attributes/images\" other:selectname=\"images\" desc=\"A list of URLs pointing to images submitted with the review. If no images were included, this field is an empty list.\" />");
    // Rating accepts "=", IN, "<=" and ">=", is limited to 1 through 5, and is sortable.
    tableScript.append("<attr name=\"Rating\" xs:type=\"int\" other:internalname=\"attributes/rating\" other:selectname=\"rating\" other:filterable=\"true\" other:supportedoperators=\"=,IN,<=,>=\" desc=\"The numeric rating given in the review, on a scale from 1 to 5. This field is null if the review type is question.\" other:supportsorderby=\"true\" other:acceptedvalues=\"1,2,3,4,5\" />");
    tableScript.append("<attr name=\"Author\" xs:type=\"string\" other:internalname=\"attributes/author\" other:selectname=\"author\" desc=\"The name of the author who submitted the review.\" />");
    // Content is filterable with CONTAINS only.
    tableScript.append("<attr name=\"Content\" xs:type=\"string\" other:internalname=\"attributes/content\" other:selectname=\"content\" other:filterable=\"true\" other:supportedoperators=\"CONTAINS\" desc=\"The main body text or written content of the review.\" />");
    tableScript.append("<attr name=\"Title\" xs:type=\"string\" other:internalname=\"attributes/title\" other:selectname=\"title\" desc=\"The title or headline of the review, summarizing the reviewer's feedback.\" />");
    tableScript.append("<attr name=\"SmartQuote\" xs:type=\"string\" other:internalname=\"attributes/smart_quote\" other:selectname=\"smart_quote\" desc=\"A short highlighted quote extracted from the review that summarizes its key content.\" />");
    // The status columns nest under attributes/status, and the rejection reason goes one level
    // deeper.
    tableScript.append("<attr name=\"StatusValue\" xs:type=\"string\" other:internalname=\"attributes/status/value\" other:selectname=\"status.value\" desc=\"The current moderation or publication status of the review.\" />");
    tableScript.append("<attr name=\"StatusRejectionReason\" xs:type=\"string\" other:internalname=\"attributes/status/rejection_reason/reason\" other:selectname=\"status.rejection_reason.reason\" desc=\"The reason the review was rejected, if applicable. Possible values include predefined moderation categories.\" />");
    tableScript.append("<attr name=\"StatusRejectionReasonExplanation\" xs:type=\"string\" other:internalname=\"attributes/status/rejection_reason/status_explanation\" other:selectname=\"status.rejection_reason.status_explanation\" desc=\"Additional explanation provided when the rejection reason is classified as other.\" />");
    tableScript.append("<attr name=\"ProductExternalId\" xs:type=\"string\" other:internalname=\"attributes/product/external_id\" other:selectname=\"product.external_id\" desc=\"The external identifier of the product associated with the review, as stored in an external system.\" />");
    tableScript.append("<attr name=\"ProductImageUrl\" xs:type=\"string\" other:internalname=\"attributes/product/image_url\" other:selectname=\"product.image_url\" desc=\"The URL of the product image associated with the reviewed product.\" />");
    tableScript.append("<attr name=\"ProductName\" xs:type=\"string\" other:internalname=\"attributes/product/name\" other:selectname=\"product.name\" desc=\"The display name of the product being reviewed.\" />");
    tableScript.append("<attr name=\"ProductUrl\" xs:type=\"string\" other:internalname=\"attributes/product/url\" other:selectname=\"product.url\" desc=\"The URL directing to the product's page where the review was submitted.\" />");
    tableScript.append("<attr name=\"PublicReplyAuthor\" xs:type=\"string\" other:internalname=\"attributes/public_reply/author\" other:selectname=\"public_reply.author\" desc=\"The author of the public reply to the review, typically a store representative or moderator.\" />");
    tableScript.append("<attr name=\"PublicReplyContent\" xs:type=\"string\" other:internalname=\"attributes/public_reply/content\" other:selectname=\"public_reply.content\" desc=\"The content of the public reply associated with the review.\" />");
    tableScript.append("<attr name=\"PublicReplyUpdated\" xs:type=\"datetime\" other:internalname=\"attributes/public_reply/updated\" other:selectname=\"public_reply.updated\" desc=\"The date and time when the public reply was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("REVIEWS.RSD", tableScript.toString());

    // Reset before the segment condition script.
    tableScript.setLength(0);

    // table SEGMENTCONDITIONS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Segment conditions.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"SegmentConditions\" ");
    tableScript.append("other:tableinternalname=\"SegmentConditions\" ");
    tableScript.append("description=\"Lists all conditions that define each segment, including filters and rules applied to segment membership.\" ");
    tableScript.append("other:fieldtype=\"segment\">");
    // Id is filterable with "=" or IN.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" desc=\"The unique identifier of the segment associated with these conditions.\" />");
    // Every condition column here has selectname definition.condition_groups. Only the internal
    // path below attributes/definition/condition_groups/conditions tells the columns apart.
    tableScript.append("<attr name=\"ProfileGroupMembershipIsMember\" xs:type=\"boolean\" other:internalname=\"attributes/definition/condition_groups/conditions/is_member\" other:selectname=\"definition.condition_groups\" desc=\"Indicates whether the profile is a member of the specified group used in the condition.\" />");
    tableScript.append("<attr name=\"ProfileGroupMembershipGroupIds\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/group_ids\" other:selectname=\"definition.condition_groups\" desc=\"A list of group Ids used to check for profile membership within specific groups.\" />");
    // Several columns share one internal path. timeframe_filter is used twice, measurement twice,
    // and filter three times (postal code distance, profile property, predictive analytics).
    tableScript.append("<attr name=\"ProfileGroupMembershipTimeframeFilter\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/timeframe_filter\" other:selectname=\"definition.condition_groups\" desc=\"Specifies the timeframe filter applied to group membership conditions to evaluate when a profile joined or left a group.\" />");
    tableScript.append("<attr name=\"profileMetricMetricId\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/metric_id\" other:selectname=\"definition.condition_groups\" desc=\"The unique identifier of the metric used in the segment condition.\" />");
    tableScript.append("<attr name=\"profileMetricMeasurement\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/measurement\" other:selectname=\"definition.condition_groups\" desc=\"Specifies the measurement type applied to the metric condition, such as count, value, or frequency.\" />");
    tableScript.append("<attr name=\"profileMetricMeasurementFilter\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/measurement_filter\" other:selectname=\"definition.condition_groups\" desc=\"Defines the filter applied to the metric measurement, used to narrow results based on specific criteria.\" />");
    tableScript.append("<attr name=\"profileMetricTimeframeFilter\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/timeframe_filter\" other:selectname=\"definition.condition_groups\" desc=\"Specifies the timeframe filter applied to the metric condition, such as within the last 30 days.\" />");
    // The metric filter columns go one level deeper, into metric_filters/property and
    // metric_filters/filter.
    tableScript.append("<attr name=\"profileMetricMetricFiltersProperty\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/metric_filters/property\" other:selectname=\"definition.condition_groups\" desc=\"Specifies the property used to filter the metric within the condition, such as product name or order value.\" />");
    tableScript.append("<attr name=\"profileMetricMetricFiltersFilter\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/metric_filters/filter\" other:selectname=\"definition.condition_groups\" desc=\"Defines the specific filter or operator applied to the selected metric property.\" />");
    tableScript.append("<attr name=\"profileMarketingConsentChannel\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/consent/channel\" other:selectname=\"definition.condition_groups\" desc=\"Specifies the marketing channel evaluated in the condition, such as email or SMS.\" />");
    tableScript.append("<attr name=\"profileMarketingConsentCanRecieveMarketing\" xs:type=\"boolean\" other:internalname=\"attributes/definition/condition_groups/conditions/consent/can_receive_marketing\" other:selectname=\"definition.condition_groups\" desc=\"Indicates whether the profile has consent to receive marketing communications through the specified channel.\" />");
    tableScript.append("<attr name=\"profileMarketingConsentConsentStatus\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/consent/consent_status\" other:selectname=\"definition.condition_groups\" desc=\"Specifies the consent status for marketing communications, such as subscribed, unsubscribed, or pending.\" />");
    tableScript.append("<attr name=\"ProfilePostalCodeDistanceCountryCode\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/country_code\" other:selectname=\"definition.condition_groups\" desc=\"The ISO country code used for distance-based postal code conditions.\" />");
    tableScript.append("<attr name=\"ProfilePostalCodeDistancePostalCode\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/postal_code\" other:selectname=\"definition.condition_groups\" desc=\"The postal code value used as the reference point for distance-based conditions.\" />");
    tableScript.append("<attr name=\"ProfilePostalCodeDistancUunit\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/unit\" other:selectname=\"definition.condition_groups\" desc=\"Specifies the unit of measurement used for postal code distance evaluation, such as miles or kilometers.\" />");
    tableScript.append("<attr name=\"ProfilePostalCodeDistanceFilter\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/filter\" other:selectname=\"definition.condition_groups\" desc=\"Defines the filter or operator applied to the postal code distance condition, such as within or greater than.\" />");
    tableScript.append("<attr name=\"ProfileProperty\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/property\" other:selectname=\"definition.condition_groups\" desc=\"Specifies the profile property used in the condition, such as location, signup source, or custom attribute.\" />");
    tableScript.append("<attr name=\"ProfilePropertyFilter\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/filter\" other:selectname=\"definition.condition_groups\" desc=\"Defines the filter or operator applied to the selected profile property.\" />");
    tableScript.append("<attr name=\"ProfileRegionInRegion\" xs:type=\"boolean\" other:internalname=\"attributes/definition/condition_groups/conditions/in_region\" other:selectname=\"definition.condition_groups\" desc=\"Indicates whether the profile is located within the specified region used in the condition.\" />");
    tableScript.append("<attr name=\"ProfileRegion\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/region\" other:selectname=\"definition.condition_groups\" desc=\"Specifies the region value used in the condition, such as state, province, or country.\" />");
    tableScript.append("<attr name=\"ProfilePredictiveAnalyticsDimension\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/dimension\" other:selectname=\"definition.condition_groups\" desc=\"Specifies the predictive analytics dimension used in the condition, such as churn probability or predicted Customer Lifetime Value (CLV).\" />");
    tableScript.append("<attr name=\"ProfilePredictiveAnalyticsFilter\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/filter\" other:selectname=\"definition.condition_groups\" desc=\"Defines the filter applied to the predictive analytics dimension, used to segment profiles based on predicted behaviors.\" />");
    tableScript.append("<attr name=\"ProfilePredictiveAnalyticsMeasurement\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/measurement\" other:selectname=\"definition.condition_groups\" desc=\"Specifies the measurement or comparison value applied to the predictive analytics dimension.\" />");
    tableScript.append("<attr name=\"ProfilePredictiveAnalyticsPredictedChannel\" xs:type=\"string\" other:internalname=\"attributes/definition/condition_groups/conditions/predicted_channel\" other:selectname=\"definition.condition_groups\" desc=\"Specifies the marketing channel used in the predictive analytics condition, such as email or SMS.\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("SEGMENTCONDITIONS.RSD", tableScript.toString());

    // Reset before the segment script.
    tableScript.setLength(0);

    // table SEGMENTS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Segments.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Segments\" ");
    tableScript.append("other:tableinternalname=\"Segments\" ");
    tableScript.append("description=\"Manages audience segments in the account.\" ");
    tableScript.append("other:fieldtype=\"segment\">");
    // Id is readonly, filterable with "=" or IN, and sortable.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" readonly=\"true\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:supportsorderby=\"true\" desc=\"The unique identifier for the segment within Klaviyo.\" />");
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:supportsorderby=\"true\" desc=\"The display name assigned to the segment, used to identify it within the account.\" />");
    // Updated and Created filter with ">" only.
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" other:filterable=\"true\" other:supportedoperators=\">\" other:supportsorderby=\"true\" desc=\"The date and time when the segment was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" other:selectname=\"created\" other:filterable=\"true\" other:supportedoperators=\">\" other:supportsorderby=\"true\" desc=\"The date and time when the segment was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    // IsActive accepts "=" or IN, IsStarred "=" only, and IsProcessing has no filter.
    tableScript.append("<attr name=\"IsActive\" xs:type=\"bool\" other:internalname=\"attributes/is_active\" other:selectname=\"is_active\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" desc=\"Indicates whether the segment is currently active. Active segments continuously update based on defined conditions.\" />");
    tableScript.append("<attr name=\"IsProcessing\" xs:type=\"bool\" other:internalname=\"attributes/is_processing\" other:selectname=\"is_processing\" desc=\"Indicates whether the segment is currently processing updates or recalculating its membership.\" />");
    tableScript.append("<attr name=\"IsStarred\" xs:type=\"bool\" other:internalname=\"attributes/is_starred\" other:selectname=\"is_starred\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"Indicates whether the segment has been marked as starred for quick access or prioritization.\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // GET and DELETE, tagged "TABLE".
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("SEGMENTS.RSD", tableScript.toString());

    // Reset before the segment report.
    tableScript.setLength(0);

    // table SEGMENTSTATS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Segment report.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"SegmentStats\" ");
    tableScript.append("other:tableinternalname=\"SegmentStats\" ");
    tableScript.append("description=\"Provides analytics data for segments, including member growth and engagement metrics over time.\" ");
    // Report marker closing the header.
    tableScript.append("other:isreport=\"true\">");
    tableScript.append("<attr name=\"MembersAdded\" xs:type=\"int\" other:internalname=\"statistics/members_added\" other:selectname=\"members_added\" desc=\"The total number of profiles added to the segment during the specified time interval.\" />");
    tableScript.append("<attr name=\"MembersRemoved\" xs:type=\"int\" other:internalname=\"statistics/members_removed\" other:selectname=\"members_removed\" desc=\"The total number of profiles removed from the segment during the specified time interval.\" />");
    // The description defines this value as MembersAdded minus MembersRemoved, so 10 added and 4
    // removed reads 6.
    tableScript.append("<attr name=\"NetMembersChanged\" xs:type=\"int\" other:internalname=\"statistics/net_members_changed\" other:selectname=\"net_members_changed\" desc=\"The net change in the number of profiles within the segment, calculated as the MembersAdded field minus the MembersRemoved field.\" />");
    tableScript.append("<attr name=\"TotalMembers\" xs:type=\"int\" other:internalname=\"statistics/total_members\" other:selectname=\"total_members\" desc=\"The total number of profiles currently included in the segment at the end of the specified interval.\" />");
    // Granularity takes the same five values as in the flow and form reports.
    tableScript.append("<attr name=\"Granularity\" xs:type=\"string\" other:internalname=\"interval\" desc=\"Specifies the interval used to aggregate segment analytics data. Hourly intervals support up to 7 days, daily up to 60 days, and monthly up to 52 weeks. Use StartDateTime and EndDateTime to define a shorter reporting window.\" other:mirror=\"true\" other:supportedoperators=\"=\" other:filterable=\"true\" values=\"hourly,daily,weekly,monthly,total\" />");
    tableScript.append("<attr name=\"IntervalStartDateTime\" xs:type=\"string\" other:internalname=\"intervalstartdatetime\" desc=\"The start date and time of the analytics interval for the segment data.\" other:mirror=\"true\" />");
    tableScript.append("<attr name=\"IntervalEndDateTime\" xs:type=\"string\" other:internalname=\"intervalenddatetime\" desc=\"The end date and time of the analytics interval for the segment data.\" other:mirror=\"true\" />");
    // SegmentId is the only groupings/ report filter here.
    tableScript.append("<attr name=\"SegmentId\" xs:type=\"String\" other:internalname=\"groupings/segment_id\" desc=\"The unique identifier of the segment associated with these analytics metrics.\" other:supportedoperators=\"=,IN\" other:filterable=\"true\" other:filtername=\"segment_id\" other:isreportfilter=\"true\" />");
    tableScript.append("<attr name=\"StartDateTime\" xs:type=\"datetime\" other:internalname=\"timeframe/start\" desc=\"The start date and time of the reporting period for which segment analytics data is requested.\" other:mirror=\"true\" other:supportedoperators=\"=\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"EndDateTime\" xs:type=\"datetime\" other:internalname=\"timeframe/end\" desc=\"The end date and time of the reporting period for which segment analytics data is requested.\" other:mirror=\"true\" other:supportedoperators=\"=\" other:filterable=\"true\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("SEGMENTSTATS.RSD", tableScript.toString());

    // Reset before the segment tag script.
    tableScript.setLength(0);

    // table SEGMENTTAGS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Tags of one segment.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"SegmentTags\" ");
    tableScript.append("other:tableinternalname=\"SegmentTags\" ");
    tableScript.append("description=\"Returns all tags linked to a specific segment, supporting segment organization and categorization.\" ");
    tableScript.append("other:fieldtype=\"tag\">");
    // Id is readonly with no selectname.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" desc=\"The unique identifier for the tag associated with a segment.\" />");
    // SegmentId is the second key column, mirrored under filter name segmentid, and references
    // Segments.Id.
    tableScript.append("<attr name=\"SegmentId\" key=\"true\" xs:type=\"string\" desc=\"The unique identifier of the segment used to retrieve all tags assigned to it.\" other:mirror=\"true\" other:filtername=\"segmentid\" references=\"Segments.Id\" />");
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" desc=\"The display name of the tag used to categorize or label the segment within the account.\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("SEGMENTTAGS.RSD", tableScript.toString());

    // Reset before the system scripts.
    tableScript.setLength(0);

    // table SYS_Connect
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // System scripts from here on have no tableinternalname or field type. None of them has an
    // entry in addKlaviyoDefinitions.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Sys_Connect\" ");
    tableScript.append("description=\"This is a system table that allows you to test a connection.\">");
    tableScript.append("</rsb:info>");
    // Unlike the data tables, this script has no per-method sub-scripts: the set and the push sit
    // directly in the root element, with the set first.
    tableScript.append("<rsb:set attr=\"operationName\" value=\"testconnection\" />");
    tableScript.append("<rsb:push op=\"klaviyoadoProviderOperationCaller\" />");
    tableScript.append("</rsb:script>");
    // Keyed SYS_CONNECT.RSD, while the title is Sys_Connect.
    versionedCatalog.put("SYS_CONNECT.RSD", tableScript.toString());

    tableScript.setLength(0);

    // table SYS_Data
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Generic data table.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Sys_Data\" ");
    tableScript.append("description=\"This is a system table that provides data from the specified salesloft List. Normally you do not use this table directly. It is used when you access data from custom lists.\">");
    // An input named "*" sits beside the required Table input.
    tableScript.append("<input name=\"*\" desc=\"Input varies depending on the table.\" />");
    tableScript.append("<input name=\"Table\" desc=\"The name of the table.\" required=\"true\" />");
    tableScript.append("</rsb:info>");
    // Four method sub-scripts, listed in the order GET, POST, DELETE, MERGE. Order among sibling
    // sub-scripts is only textual.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("SYS_DATA.RSD", tableScript.toString());

    // Reset before the index script.
    tableScript.setLength(0);

    // table SYS_Indexes
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Index listing.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Sys_Indexes\" ");
    tableScript.append("description=\"This is a system table that lists the indexes of the table.\">");
    // The index columns are untyped, except IsUnique and IsPrimary, which are boolean.
    tableScript.append("<attr name=\"IndexName\" desc=\"The name of the index.\" />");
    tableScript.append("<attr name=\"ColumnName\" desc=\"The name of the column.\" />");
    tableScript.append("<attr name=\"CatalogName\" desc=\"The name of the catalog.\" />");
    tableScript.append("<attr name=\"SchemaName\" desc=\"The name of the schema.\" />");
    tableScript.append("<attr name=\"TableName\" desc=\"The name of the table.\" />");
    tableScript.append("<attr name=\"IsUnique\" desc=\"Indicates whether the index value is unique.\" xs:type=\"boolean\" />");
    tableScript.append("<attr name=\"IsPrimary\" desc=\"Indicates whether the column is primary key.\" xs:type=\"boolean\" />");
    tableScript.append("<attr name=\"Type\" desc=\"The type of the column.\" />");
    tableScript.append("<attr name=\"SortOrder\" desc=\"The order used in the collation of the index.\" />");
    // TableName appears both as an attr column and as an input.
    tableScript.append("<input name=\"TableName\" desc=\"The name of the table to list indexes for.\" />");
    tableScript.append("</rsb:info>");
    // Pushes coreListIndexes instead of the provider op, and sets no operationName.
    tableScript.append("<rsb:push op=\"coreListIndexes\" />");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("SYS_INDEXES.RSD", tableScript.toString());

    // Reset before the schema listing.
    tableScript.setLength(0);

    // table SYS_SCHEMAS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Schema listing.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Sys_Schemas\" ");
    tableScript.append("description=\"This is a system table that provides a list of schemas, this matches to Schemas in Klaviyo.\">");
    tableScript.append("<attr name=\"CatalogName\" desc=\"The name of the catalog to filter.\" />");
    tableScript.append("<attr name=\"SchemaName\" desc=\"The name of the schema to filter.\" />");
    tableScript.append("</rsb:info>");
    // Sets operationName to listschemas before the call below.
    tableScript.append("<rsb:set attr=\"operationName\" value=\"listschemas\" />");
    // The op is named on rsb:call, with an empty rsb:push nested inside it. SYS_TABLES uses the
    // same shape twice; SYS_CONNECT and SYS_TABLECOLUMNS name the op on the push instead.
    tableScript.append("<rsb:call op=\"klaviyoadoProviderOperationCaller\">");
    tableScript.append("<rsb:push />");
    tableScript.append("</rsb:call>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("SYS_SCHEMAS.RSD", tableScript.toString());

    // Reset before the column listing.
    tableScript.setLength(0);

    // table SYS_TableColumns
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Column metadata listing.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"sys_tablecolumns\" ");
    tableScript.append("description=\"This is a system table that lists the metadata of the table columns.\">");
    tableScript.append("<attr name=\"ColumnName\" desc=\"The name of the column.\" />");
    // IsKey and IsReadOnly are boolean; the other columns are untyped.
    tableScript.append("<attr name=\"IsKey\" desc=\"Whether or not the column is a key.\" xs:type=\"boolean\" />");
    tableScript.append("<attr name=\"SystemDataType\" desc=\"The data type of the column.\" />");
    tableScript.append("<attr name=\"IsReadOnly\" desc=\"Whether or not the column is read-only.\" xs:type=\"boolean\" />");
    tableScript.append("<attr name=\"Description\" desc=\"The description of the column.\" />");
    tableScript.append("<input name=\"TableName\" desc=\"The name of the table to describe.\" />");
    tableScript.append("</rsb:info>");
    // Sets operationName to listcolumns and then pushes the provider op directly, as SYS_CONNECT
    // does.
    tableScript.append("<rsb:set attr=\"operationName\" value=\"listcolumns\" />");
    tableScript.append("<rsb:push op=\"klaviyoadoProviderOperationCaller\" />");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("SYS_TABLECOLUMNS.RSD", tableScript.toString());

    // Reset before the table listing.
    tableScript.setLength(0);

    // table SYS_TABLES
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Table and view listing.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"sys_tables\" ");
    tableScript.append("description=\"This lists the available tables.\">");
    // Id, SchemaName and CatalogName have no desc.
    tableScript.append("<attr name=\"Id\" />");
    tableScript.append("<attr name=\"SchemaName\" />");
    tableScript.append("<attr name=\"CatalogName\" />");
    tableScript.append("<attr name=\"TableType#\" />");
    tableScript.append("<attr name=\"TableName\" desc=\"The name of the table.\" />");
    tableScript.append("</rsb:info>");
    // Two call blocks run one after the other in one script. Each set sits directly before the
    // call it configures: listtables here, listviews further down.
    tableScript.append("<rsb:set attr=\"operationName\" value=\"listtables\" />");
    tableScript.append("<rsb:call op=\"klaviyoadoProviderOperationCaller\">");
    tableScript.append("<rsb:push />");
    tableScript.append("</rsb:call>");
    // Reassigns operationName before the second call, so that call sees listviews rather than
    // listtables.
    tableScript.append("<rsb:set attr=\"operationName\" value=\"listviews\" />");
    tableScript.append("<rsb:call op=\"klaviyoadoProviderOperationCaller\">");
    tableScript.append("<rsb:push />");
    tableScript.append("</rsb:call>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("SYS_TABLES.RSD", tableScript.toString());

    // Reset before the tag group script.
    tableScript.setLength(0);

    // table TAGGROUPS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Tag groups.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"TagGroups\" ");
    tableScript.append("other:tableinternalname=\"TagGroups\" ");
    tableScript.append("description=\"Lists all tag groups in the account.\" ");
    tableScript.append("other:fieldtype=\"tag-group\" ");
    tableScript.append("other:parametervalidationtype=\"length\">");
    // Id is readonly, other:updaterequired and sortable.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" other:updaterequired=\"true\" other:selectname=\"id\" other:supportsorderby=\"true\" desc=\"The unique identifier for the tag group within Klaviyo.\" />");
    // IsDefault is readonly, filterable with "=", and other:updatenotallowed.
    tableScript.append("<attr name=\"IsDefault\" xs:type=\"bool\" readonly=\"true\" other:internalname=\"attributes/default\" other:selectname=\"default\" desc=\"Indicates whether the tag group is the default group for the account. Each account includes one default tag group that cannot be deleted or duplicated. This value is true for the default tag group and false for all others.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:updatenotallowed=\"true\" />");
    // IsExclusive is other:updatenotallowed but not readonly.
    tableScript.append("<attr name=\"IsExclusive\" xs:type=\"bool\" other:internalname=\"attributes/exclusive\" other:selectname=\"exclusive\" desc=\"Specifies whether the tag group is exclusive. In an exclusive tag group, a related resource (such as a campaign or flow) can be linked to only one tag. In a non-exclusive tag group, a resource can be linked to multiple tags within that group.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:updatenotallowed=\"true\" />");
    // Name is other:required and accepts "=", CONTAINS and LIKE.
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" other:supportsorderby=\"true\" desc=\"The display name of the tag group as defined in Klaviyo.\" other:supportedoperators=\"=,CONTAINS,LIKE\" other:filterable=\"true\" other:required=\"true\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // All four methods are offered.
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("TAGGROUPS.RSD", tableScript.toString());

    // Reset before the tag group tag script.
    tableScript.setLength(0);

    // table TAGGROUPTAGS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Tags of one tag group.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"TagGroupTags\" ");
    tableScript.append("other:tableinternalname=\"TagGroupTags\" ");
    tableScript.append("description=\"Returns all tags within a specified tag group, allowing inspection of group composition and relationships.\" ");
    tableScript.append("other:fieldtype=\"tag\">");
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" desc=\"The unique identifier for the tag within the tag group.\" />");
    // TagGroupId is mirrored and other:required, references TagGroups.Id, and has neither
    // internalname nor filtername.
    tableScript.append("<attr name=\"TagGroupId\" xs:type=\"string\" desc=\"The unique identifier of the tag group that this tag belongs to.\" other:mirror=\"true\" other:required=\"true\" references=\"TagGroups.Id\" />");
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" desc=\"The display name of the tag as defined within the associated tag group.\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("TAGGROUPTAGS.RSD", tableScript.toString());

    // Reset before the tag script.
    tableScript.setLength(0);

    // table TAGS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // All tags.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Tags\" ");
    tableScript.append("other:tableinternalname=\"Tags\" ");
    tableScript.append("description=\"Lists all tags in the account.\" ");
    tableScript.append("other:fieldtype=\"tag\" ");
    tableScript.append("other:parametervalidationtype=\"length\">");
    // Id is readonly, other:updaterequired and sortable.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" other:selectname=\"id\" other:updaterequired=\"true\" other:supportsorderby=\"true\" desc=\"The unique identifier for the tag within Klaviyo.\" />");
    // Name is other:required and accepts "=", CONTAINS and LIKE.
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" other:supportsorderby=\"true\" desc=\"The display name of the tag used to categorize or organize related resources such as campaigns, flows, or segments.\" other:supportedoperators=\"=,CONTAINS,LIKE\" other:filterable=\"true\" other:required=\"true\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // All four methods are offered.
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("TAGS.RSD", tableScript.toString());

    // Reset before the template script.
    tableScript.setLength(0);

    // table TEMPLATES
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Message templates.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Templates\" ");
    tableScript.append("other:tableinternalname=\"Templates\" ");
    tableScript.append("description=\"Returns all message templates in the account, including email and SMS templates available for reuse.\" ");
    tableScript.append("other:fieldtype=\"template\" ");
    tableScript.append("other:parametervalidationtype=\"length\">");
    // Id is readonly, other:updaterequired, filterable with "=" or IN, and sortable.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" other:updaterequired=\"true\" other:selectname=\"id\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:supportsorderby=\"true\" desc=\"The unique identifier for the template within Klaviyo.\" />");
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:supportsorderby=\"true\" desc=\"The display name of the template as defined in Klaviyo.\" other:required=\"true\" />");
    // EditorType and Name are the other:required columns. The editor types are listed only in the
    // description.
    tableScript.append("<attr name=\"EditorType\" xs:type=\"string\" other:internalname=\"attributes/editor_type\" other:selectname=\"editor_type\" desc=\"Specifies the editor type used to create or edit the template. Supported values include SYSTEM_DRAGGABLE, SIMPLE, CODE, and USER_DRAGGABLE.\" other:required=\"true\" />");
    // Html, Text and Amp are plain string columns with no filter flags.
    tableScript.append("<attr name=\"Html\" xs:type=\"string\" other:internalname=\"attributes/html\" other:selectname=\"html\" desc=\"The rendered HTML version of the template used for message content.\" />");
    tableScript.append("<attr name=\"Text\" xs:type=\"string\" other:internalname=\"attributes/text\" other:selectname=\"text\" desc=\"The plain-text version of the template content.\" />");
    tableScript.append("<attr name=\"Amp\" xs:type=\"string\" other:internalname=\"attributes/amp\" other:selectname=\"amp\" desc=\"The Accelerated Mobile Pages (AMP) version of the template, available when AMP Email functionality is enabled in Klaviyo.\" />");
    // Created and Updated are readonly and accept "=" plus the four range operators.
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"attributes/created\" other:selectname=\"created\" other:filterable=\"true\" other:supportedoperators=\"=,>=,>,<=,<\" other:supportsorderby=\"true\" desc=\"The date and time when the template was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" other:filterable=\"true\" other:supportedoperators=\"=,>=,>,<=,<\" other:supportsorderby=\"true\" desc=\"The date and time when the template was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // All four methods are offered.
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("TEMPLATES.RSD", tableScript.toString());

    // Reset before the tracking settings script.
    tableScript.setLength(0);

    // table TRACKINGSETTINGS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Tracking settings.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"TrackingSettings\" ");
    tableScript.append("other:tableinternalname=\"TrackingSettings\" ");
    tableScript.append("description=\"Returns all Urchin Tracking Module (UTM) and tracking settings configured in the account for campaign attribution and analytics.\" ");
    tableScript.append("other:fieldtype=\"tracking-setting\">");
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" desc=\"The unique identifier for the tracking setting, typically matching the Klaviyo account Id.\" />");
    // AutoAddParameters is the only bool column here.
    tableScript.append("<attr name=\"AutoAddParameters\" xs:type=\"bool\" other:internalname=\"attributes/auto_add_parameters\" other:selectname=\"auto_add_parameters\" desc=\"Indicates whether UTM tracking parameters are automatically appended to links in campaigns and flows.\" />");
    tableScript.append("<attr name=\"UtmSourceFlowType\" xs:type=\"string\" other:internalname=\"attributes/utm_source/flow/type\" other:selectname=\"utm_source.flow.type\" desc=\"Specifies the source flow type used for generating the UTM source parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmSourceFlowValue\" xs:type=\"string\" other:internalname=\"attributes/utm_source/flow/value\" other:selectname=\"utm_source.flow.value\" desc=\"Specifies the source flow value used for generating the UTM source parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmSourceCampaignType\" xs:type=\"string\" other:internalname=\"attributes/utm_source/campaign/type\" other:selectname=\"utm_source.campaign.type\" desc=\"Specifies the campaign type used for generating the UTM source parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmSourceCampaignValue\" xs:type=\"string\" other:internalname=\"attributes/utm_source/campaign/value\" other:selectname=\"utm_source.campaign.value\" desc=\"Specifies the campaign value used for generating the UTM source parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmMediumFlowType\" xs:type=\"string\" other:internalname=\"attributes/utm_medium/flow/type\" other:selectname=\"utm_medium.flow.type\" desc=\"Specifies the flow type used for generating the UTM medium parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmMediumFlowValue\" xs:type=\"string\" other:internalname=\"attributes/utm_medium/flow/value\" other:selectname=\"utm_medium.flow.value\" desc=\"Specifies the flow value used for generating the UTM medium parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmMediumCampaignType\" xs:type=\"string\" other:internalname=\"attributes/utm_medium/campaign/type\" other:selectname=\"utm_medium.campaign.type\" desc=\"Specifies the campaign type used for generating the UTM medium parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmMediumCampaignValue\" xs:type=\"string\" other:internalname=\"attributes/utm_medium/campaign/value\" other:selectname=\"utm_medium.campaign.value\" desc=\"Specifies the campaign value used for generating the UTM medium parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmIdFlowType\" xs:type=\"string\" other:internalname=\"attributes/utm_id/flow/type\" other:selectname=\"utm_id.flow.type\" desc=\"Specifies the flow type used for generating the UTM Id parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmIdFlowValue\" xs:type=\"string\" other:internalname=\"attributes/utm_id/flow/value\" other:selectname=\"utm_id.flow.value\" desc=\"Specifies the flow value used for generating the UTM Id parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmIdCampaignType\" xs:type=\"string\" other:internalname=\"attributes/utm_id/campaign/type\" other:selectname=\"utm_id.campaign.type\" desc=\"Specifies the campaign type used for generating the UTM Id parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmIdCampaignValue\" xs:type=\"string\" other:internalname=\"attributes/utm_id/campaign/value\" other:selectname=\"utm_id.campaign.value\" desc=\"Specifies the campaign value used for generating the UTM Id parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmTermFlowType\" xs:type=\"string\" other:internalname=\"attributes/utm_term/flow/type\" other:selectname=\"utm_term.flow.type\" desc=\"Specifies the flow type used for generating the UTM term parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmTermFlowValue\" xs:type=\"string\" other:internalname=\"attributes/utm_term/flow/value\" other:selectname=\"utm_term.flow.value\" desc=\"Specifies the flow value used for generating the UTM term parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmTermCampaignType\" xs:type=\"string\" other:internalname=\"attributes/utm_term/campaign/type\" other:selectname=\"utm_term.campaign.type\" desc=\"Specifies the campaign type used for generating the UTM term parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmTermCampaignValue\" xs:type=\"string\" other:internalname=\"attributes/utm_term/campaign/value\" other:selectname=\"utm_term.campaign.value\" desc=\"Specifies the campaign value used for generating the UTM term parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmCampaignFlowType\" xs:type=\"string\" other:internalname=\"attributes/utm_campaign/flow/type\" other:selectname=\"utm_campaign.flow.type\" desc=\"Specifies the flow type used for generating the UTM campaign parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmCampaignFlowValue\" xs:type=\"string\" other:internalname=\"attributes/utm_campaign/flow/value\" other:selectname=\"utm_campaign.flow.value\" desc=\"Specifies the flow value used for generating the UTM campaign parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmCampaignCampaignType\" xs:type=\"string\" other:internalname=\"attributes/utm_campaign/campaign/type\" other:selectname=\"utm_campaign.campaign.type\" desc=\"Specifies the campaign type used for generating the UTM campaign parameter in tracked links.\" />");
    tableScript.append("<attr name=\"UtmCampaignCampaignValue\" xs:type=\"string\" other:internalname=\"attributes/utm_campaign/campaign/value\" other:selectname=\"utm_campaign.campaign.value\" desc=\"Specifies the campaign value used for generating the UTM campaign parameter in tracked links.\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("TRACKINGSETTINGS.RSD", tableScript.toString());

    // Reset before the universal content script.
    tableScript.setLength(0);

    // table UNIVERSALCONTENT
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Reusable content blocks.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"UniversalContent\" ");
    tableScript.append("other:tableinternalname=\"UniversalContent\" ");
    tableScript.append("description=\"Returns all universal content blocks stored in the account. These reusable blocks can be inserted into multiple email templates to maintain consistent branding.\" ");
    tableScript.append("other:fieldtype=\"template-universal-content\">");
    // Id is sortable and filterable with "=" or IN.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:selectname=\"id\" other:supportsorderby=\"true\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" desc=\"The unique identifier for the universal content block within Klaviyo.\" />");
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" other:supportsorderby=\"true\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" desc=\"The display name of the universal content block, used to identify it within the account.\" />");
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" other:internalname=\"attributes/created\" other:selectname=\"created\" other:supportsorderby=\"true\" other:filterable=\"true\" other:supportedoperators=\">=,>,<=,<\" desc=\"The date and time when the universal content block was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" other:supportsorderby=\"true\" other:filterable=\"true\" other:supportedoperators=\">=,>,<=,<\" desc=\"The date and time when the universal content block was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"ScreenshotStatus\" xs:type=\"string\" other:internalname=\"attributes/screenshot_status\" other:selectname=\"screenshot_status\" desc=\"The current status of the thumbnail screenshot for the universal content block.\" />");
    tableScript.append("<attr name=\"ScreenshotUrl\" xs:type=\"string\" other:internalname=\"attributes/screenshot_url\" other:selectname=\"screenshot_url\" desc=\"The URL of the thumbnail image or screenshot representing the universal content block.\" />");
    // DefinitionContentType and DefinitionType are filterable with "=".
    tableScript.append("<attr name=\"DefinitionContentType\" xs:type=\"string\" other:internalname=\"attributes/definition/content_type\" other:selectname=\"definition.content_type\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"Specifies the general type of the universal content block, such as block.\" />");
    tableScript.append("<attr name=\"DefinitionType\" xs:type=\"string\" other:internalname=\"attributes/definition/type\" other:selectname=\"definition.type\" other:filterable=\"true\" other:supportedoperators=\"=\" desc=\"Specifies the specific content type within the block, such as text or html.\" />");
    // DefinitionData exposes the whole definition/data object, and DefinitionDataContent exposes
    // its content child, so both a parent path and a child path are columns.
    tableScript.append("<attr name=\"DefinitionData\" xs:type=\"string\" other:internalname=\"attributes/definition/data\" other:selectname=\"definition.data\" desc=\"Contains the complete serialized data for the universal content block definition.\" />");
    tableScript.append("<attr name=\"DefinitionDataContent\" xs:type=\"string\" other:internalname=\"attributes/definition/data/content\" other:selectname=\"definition.data.content\" desc=\"The text or HTML content displayed within the universal content block.\" />");
    // These column names contain dots. Their internalname and selectname still follow the usual
    // slash and dot forms.
    tableScript.append("<attr name=\"DefinitionDataDisplayOptions.show_on\" xs:type=\"string\" other:internalname=\"attributes/definition/data/display_options/show_on\" other:selectname=\"definition.data.display_options.show_on\" desc=\"Specifies display conditions for when the universal content block should be shown in the template editor.\" />");
    tableScript.append("<attr name=\"DefinitionDataDisplayOptions.visible_check\" xs:type=\"string\" other:internalname=\"attributes/definition/data/display_options/visible_check\" other:selectname=\"definition.data.display_options.visible_check\" desc=\"Defines visibility checks used to determine whether the content block should be rendered under specific conditions.\" />");
    tableScript.append("<attr name=\"DefinitionDataDisplayOptions.content_repeat.repeat_for\" xs:type=\"string\" other:internalname=\"attributes/definition/data/display_options/content_repeat/repeat_for\" other:selectname=\"definition.data.display_options.content_repeat.repeat_for\" desc=\"Defines the data source or collection used when repeating content dynamically within the block.\" />");
    tableScript.append("<attr name=\"DefinitionDataDisplayOptions.content_repeat.item_alias\" xs:type=\"string\" other:internalname=\"attributes/definition/data/display_options/content_repeat/item_alias\" other:selectname=\"definition.data.display_options.content_repeat.item_alias\" desc=\"Specifies the alias name used to reference repeated content items within the block.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesBackgroundColor\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/background_color\" other:selectname=\"definition.data.styles.background_color\" desc=\"Defines the background color styling applied to the universal content block.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesBlockBackgroundColor\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/block_background_color\" other:selectname=\"definition.data.styles.block_background_color\" desc=\"Specifies the background color applied to the block container.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesBlockBorderColor\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/block_border_color\" other:selectname=\"definition.data.styles.block_border_color\" desc=\"Specifies the color of the border applied to the block container.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesBlockBorderStyle\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/block_border_style\" other:selectname=\"definition.data.styles.block_border_style\" desc=\"Specifies the style of the border applied to the block container, such as solid, dashed, or dotted.\" />");
    // Border widths and paddings are typed int.
    tableScript.append("<attr name=\"DefinitionDataStylesBlockBorderWidth\" xs:type=\"int\" other:internalname=\"attributes/definition/data/styles/block_border_width\" other:selectname=\"definition.data.styles.block_border_width\" desc=\"Specifies the width of the border applied to the block container, measured in pixels.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesBlockPaddingBottom\" xs:type=\"int\" other:internalname=\"attributes/definition/data/styles/block_padding_bottom\" other:selectname=\"definition.data.styles.block_padding_bottom\" desc=\"Specifies the bottom padding of the block container, measured in pixels.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesBlockPaddingLeft\" xs:type=\"int\" other:internalname=\"attributes/definition/data/styles/block_padding_left\" other:selectname=\"definition.data.styles.block_padding_left\" desc=\"Specifies the left padding of the block container, measured in pixels.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesBlockPaddingRight\" xs:type=\"int\" other:internalname=\"attributes/definition/data/styles/block_padding_right\" other:selectname=\"definition.data.styles.block_padding_right\" desc=\"Specifies the right padding of the block container, measured in pixels.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesBlockPaddingTop\" xs:type=\"int\" other:internalname=\"attributes/definition/data/styles/block_padding_top\" other:selectname=\"definition.data.styles.block_padding_top\" desc=\"Specifies the top padding of the block container, measured in pixels.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesColor\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/color\" other:selectname=\"definition.data.styles.color\" desc=\"Specifies the text color applied to the content within the block.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesExtraCssClass\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/extra_css_class\" other:selectname=\"definition.data.styles.extra_css_class\" desc=\"Specifies any additional CSS classes applied to the universal content block for custom styling.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesFontFamily\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/font_family\" other:selectname=\"definition.data.styles.font_family\" desc=\"Specifies the font family used for text within the content block.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesFontSize\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/font_size\" other:selectname=\"definition.data.styles.font_size\" desc=\"Specifies the font size used for text within the content block.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesFontStyle\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/font_style\" other:selectname=\"definition.data.styles.font_style\" desc=\"Specifies the font style applied to text, such as normal or italic.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesFontWeight\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/font_weight\" other:selectname=\"definition.data.styles.font_weight\" desc=\"Specifies the font weight used for text, such as normal, bold, or numeric weight values.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesInnerPaddingBottom\" xs:type=\"int\" other:internalname=\"attributes/definition/data/styles/inner_padding_bottom\" other:selectname=\"definition.data.styles.inner_padding_bottom\" desc=\"Specifies the bottom inner padding of the text area, measured in pixels.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesInnerPaddingLeft\" xs:type=\"int\" other:internalname=\"attributes/definition/data/styles/inner_padding_left\" other:selectname=\"definition.data.styles.inner_padding_left\" desc=\"Specifies the left inner padding of the text area, measured in pixels.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesInnerPaddingRight\" xs:type=\"int\" other:internalname=\"attributes/definition/data/styles/inner_padding_right\" other:selectname=\"definition.data.styles.inner_padding_right\" desc=\"Specifies the right inner padding of the text area, measured in pixels.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesInnerPaddingTop\" xs:type=\"int\" other:internalname=\"attributes/definition/data/styles/inner_padding_top\" other:selectname=\"definition.data.styles.inner_padding_top\" desc=\"Specifies the top inner padding of the text area, measured in pixels.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesLetterSpacing\" xs:type=\"int\" other:internalname=\"attributes/definition/data/styles/letter_spacing\" other:selectname=\"definition.data.styles.letter_spacing\" desc=\"Specifies the spacing between characters in the text, measured in pixels.\" />");
    // LineHeight is the only double in this script.
    tableScript.append("<attr name=\"DefinitionDataStylesLineHeight\" xs:type=\"double\" other:internalname=\"attributes/definition/data/styles/line_height\" other:selectname=\"definition.data.styles.line_height\" desc=\"Specifies the line height for text within the block, measured as a unitless ratio or pixel value.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesMobileStretchContent\" xs:type=\"bool\" other:internalname=\"attributes/definition/data/styles/mobile_stretch_content\" other:selectname=\"definition.data.styles.mobile_stretch_content\" desc=\"Indicates whether the content should stretch to fit the full width of the screen on mobile devices.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesTextAlign\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/text_align\" other:selectname=\"definition.data.styles.text_align\" desc=\"Specifies the alignment of text within the block, such as left, center, right, or justify.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesTextDecoration\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/text_decoration\" other:selectname=\"definition.data.styles.text_decoration\" desc=\"Specifies any text decoration applied to the content, such as underline or strikethrough.\" />");
    tableScript.append("<attr name=\"DefinitionDataStylesTextTableLayout\" xs:type=\"string\" other:internalname=\"attributes/definition/data/styles/text_table_layout\" other:selectname=\"definition.data.styles.text_table_layout\" desc=\"Specifies the layout behavior of text when rendered within a table structure in the content block.\" />");
    tableScript.append("</rsb:info>");
    // GET only.
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("UNIVERSALCONTENT.RSD", tableScript.toString());

    // Reset before the web feed script.
    tableScript.setLength(0);

    // table WEBFEEDS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Web feeds.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"WebFeeds\" ");
    tableScript.append("other:tableinternalname=\"WebFeeds\" ");
    tableScript.append("description=\"Manages web feeds for product or content data synchronization.\" ");
    tableScript.append("other:fieldtype=\"web-feed\">");
    // Id is readonly and other:updaterequired.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" readonly=\"true\" other:internalname=\"id\" other:updaterequired=\"true\" other:selectname=\"id\" desc=\"The unique identifier for the web feed within Klaviyo.\" />");
    // ContentType, Name, RequestMethod and Url are the other:required columns.
    tableScript.append("<attr name=\"ContentType\" xs:type=\"string\" other:internalname=\"attributes/content_type\" other:selectname=\"content_type\" desc=\"Specifies the format of the web feed content. Supported values include json and xml.\" other:required=\"true\" />");
    // Created and Updated accept the range operators and are sortable.
    tableScript.append("<attr name=\"Created\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"attributes/created\" other:selectname=\"created\" desc=\"The date and time when the web feed was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:supportedoperators=\">=,>,<=,<\" other:supportsorderby=\"true\" other:filterable=\"true\" />");
    // Name accepts "=", CONTAINS and IN.
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" desc=\"The display name of the web feed as defined in Klaviyo.\" other:required=\"true\" other:supportedoperators=\"=,CONTAINS,IN\" other:supportsorderby=\"true\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"RequestMethod\" xs:type=\"string\" other:internalname=\"attributes/request_method\" other:selectname=\"request_method\" desc=\"Specifies the HTTP request method used to retrieve the web feed. Supported values include get and post.\" other:required=\"true\" />");
    // Status is readonly, with its values listed in the description.
    tableScript.append("<attr name=\"Status\" xs:type=\"string\" readonly=\"true\" other:internalname=\"attributes/status\" other:selectname=\"status\" desc=\"Indicates the cache or refresh status of the web feed. Possible values include critical_nightly_refresh_timeout, disabled, ok, warning_nightly_refresh_timeout, and warning_periodic_refresh_timeout.\" />");
    tableScript.append("<attr name=\"Updated\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"attributes/updated\" other:selectname=\"updated\" desc=\"The date and time when the web feed was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" other:supportedoperators=\">=,>,<=,<\" other:supportsorderby=\"true\" other:filterable=\"true\" />");
    tableScript.append("<attr name=\"Url\" xs:type=\"string\" other:internalname=\"attributes/url\" other:selectname=\"url\" desc=\"The URL endpoint for accessing the web feed.\" other:required=\"true\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // All four methods are offered.
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    versionedCatalog.put("WEBFEEDS.RSD", tableScript.toString());

    // Reset before the webhook script.
    tableScript.setLength(0);

    // table WEBHOOKS
    tableScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    // Webhooks.
    tableScript.append("<rsb:info ");
    tableScript.append("title=\"Webhooks\" ");
    tableScript.append("other:tableinternalname=\"Webhooks\" ");
    tableScript.append("description=\"Lists all webhooks configured in the account.\" ");
    tableScript.append("other:fieldtype=\"webhook\">");
    // Id carries other:updaterequired without readonly. No column in this script is marked
    // readonly.
    tableScript.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"id\" other:updaterequired=\"true\" other:selectname=\"id\" desc=\"The unique identifier for the webhook within Klaviyo.\" />");
    tableScript.append("<attr name=\"CreatedAt\" xs:type=\"datetime\" other:internalname=\"attributes/created_at\" other:selectname=\"created_at\" desc=\"The date and time when the webhook was created, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("<attr name=\"Description\" xs:type=\"string\" other:internalname=\"attributes/description\" other:selectname=\"description\" desc=\"A short description of the webhook, used to clarify its purpose or integration context.\" />");
    tableScript.append("<attr name=\"Enabled\" xs:type=\"bool\" other:internalname=\"attributes/enabled\" other:selectname=\"enabled\" desc=\"Indicates whether the webhook is currently active and allowed to send event notifications.\" />");
    // EndpointUrl and Name are the other:required columns.
    tableScript.append("<attr name=\"EndpointUrl\" xs:type=\"string\" other:internalname=\"attributes/endpoint_url\" other:selectname=\"endpoint_url\" desc=\"The destination URL to which webhook event payloads are sent. The value is truncated for security reasons.\" other:required=\"true\" />");
    tableScript.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"attributes/name\" other:selectname=\"name\" desc=\"The display name of the webhook as defined in Klaviyo.\" other:required=\"true\" />");
    tableScript.append("<attr name=\"UpdatedAt\" xs:type=\"datetime\" other:internalname=\"attributes/updated_at\" other:selectname=\"updated_at\" desc=\"The date and time when the webhook configuration was last updated, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" />");
    tableScript.append("</rsb:info>");
    tableScript.append("<rsb:script method=\"GET\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"POST\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("<rsb:script method=\"MERGE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    // All four methods are offered.
    tableScript.append("<rsb:script method=\"DELETE\"><rsb:push op=\"klaviyoadoProviderOperationCaller\" /></rsb:script>");
    tableScript.append("</rsb:script>");
    // This is the last script built in the builder.
    versionedCatalog.put("WEBHOOKS.RSD", tableScript.toString());

    // The builder's last reset. Each procedure and the extension-column view that follow is put as
    // one string literal. Every .RSB entry wraps an info header of input and output elements, and
    // ends either with an operationName set plus a call to the provider op whose out item is
    // pushed, or with a push to a core op.
    tableScript.setLength(0);

    // proc CloneCampaign
    versionedCatalog.put("CLONECAMPAIGN.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"CloneCampaign\" description=\"Clones an existing campaign and returns the new campaign record with a unique identifier and name.\" other:proceduretype=\"campaign\"><input name=\"CampaignId\" description=\"The unique identifier of the campaign to clone. This input specifies which existing campaign is duplicated.\" xs:type=\"string\" other:internalname=\"id\" /><input name=\"NewName\" description=\"The name to assign to the newly cloned campaign. This value helps distinguish the cloned campaign from the original.\" xs:type=\"string\" other:internalname=\"attributes/new_name\" /><output name=\"Id\" description=\"The unique identifier of the newly created campaign returned after the cloning process completes.\" xs:type=\"string\" /><output name=\"Name\" description=\"The display name of the newly cloned campaign returned by the procedure.\" xs:type=\"string\" /></rsb:info><rsb:set attr=\"operationName\" value=\"CloneCampaign\" /><rsb:call op=\"klaviyoadoProviderOperationCaller\" out=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");

    // proc CreateSchema
    versionedCatalog.put("CREATESCHEMA.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"CreateSchema\" desc=\"Generates a local schema file for the specified table or view, reflecting its current metadata definition.\"><input name=\"TableName\" desc=\"Specifies the name of the table or view to generate a schema file for (for example, SimpleTable).\" required=\"True\" /><input name=\"FileName\" desc=\"Specifies the full file path and name of the generated schema file (for example, SimpleTable).\" required=\"False\" /><input name=\"FileStream\" desc=\"Specifies an output stream instance where the schema file data is written. This input is used only when the FileName input is not provided.\" streamoutput=\"true\" /><input name=\"WriteToFile\" desc=\"Determines whether the stored procedure should write the generated schema to a file. The default value is true. Set this to false to return the schema data as a FileStream or FileData output instead.\" /><output name=\"Result\" desc=\"Indicates whether the schema generation process completed successfully or failed.\" /><output name=\"FileData\" desc=\"Returns the generated schema file data encoded in Base64 when both FileName and FileStream inputs are not provided.\" /></rsb:info><rsb:set attr=\"_input.getop\" value=\"klaviyoadoProviderOperationCaller\" /><rsb:set attr=\"_input.mergeop\" value=\"klaviyoadoProviderOperationCaller\" /><rsb:set attr=\"_input.postop\" value=\"klaviyoadoProviderOperationCaller\" /><rsb:set attr=\"_input.deleteop\" value=\"klaviyoadoProviderOperationCaller\" /><rsb:push op=\"coreCreateSchema\" /></rsb:script>");

    // proc GetCampaignRecipientEstimation
    versionedCatalog.put("GETCAMPAIGNRECIPIENTESTIMATION.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GetCampaignRecipientEstimation\" description=\"Returns an estimated recipient count for a specified campaign based on current targeting rules and filters.\"><input name=\"CampaignId\" description=\"Specifies the unique identifier of the campaign for which to retrieve the estimated recipient count.\" xs:type=\"string\" /><output name=\"CampaignId\" description=\"Returns the unique identifier of the campaign used in the recipient estimation request.\" xs:type=\"string\" /><output name=\"EstimatedRecipientCount\" description=\"Returns the estimated number of recipients who are expected to receive the specified campaign based on its current targeting criteria.\" xs:type=\"int\" /></rsb:info><rsb:set attr=\"operationName\" value=\"GetCampaignRecipientEstimation\" /><rsb:call op=\"klaviyoadoProviderOperationCaller\" out=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");

    // proc GetOAuthAccessToken
    versionedCatalog.put("GETOAUTHACCESSTOKEN.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GetOAuthAccessToken\" description=\"Gets an authentication token from Klaviyo.\"><input name=\"AuthMode\" description=\"The type of authentication mode to use. Select App for getting authentication tokens via a desktop app. Select Web for getting authentication tokens via a Web app.\" values=\"APP,WEB\" default=\"APP\" /><input name=\"Scope\" description=\"A comma-separated list of permissions to request from the user. Please check the Klaviyo API for a list of available permissions.\" /><input name=\"CallbackUrl\" description=\"The URL the user will be redirected to after authorizing your application. This value must match the Redirect URL you have specified in the Klaviyo app settings. Only needed when the Authmode parameter is Web.\" /><input name=\"Verifier\" description=\"The verifier returned from Klaviyo after the user has authorized your app to have access to their data. This value will be returned as a parameter to the callback URL.\" /><input name=\"PKCEVerifier\" description=\"The PKCEVerifier returned by GetOAuthAuthorizationURL.\" /><input name=\"State\" description=\"Indicates any state which may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to the Klaviyo authorization server and back. Uses include redirecting the user to the correct resource in your site, nonces, and cross-site-request-forgery mitigations.\" /><output name=\"OAuthAccessToken\" description=\"The access token used for communication with Klaviyo.\" /><output name=\"OAuthRefreshToken\" description=\"The OAuth refresh token. This is the same as the access token in the case of Klaviyo.\" /><output name=\"Scope\" description=\"A string that is a space delimited list of scopes granted to this access token.\" /><output name=\"ExpiresIn\" description=\"The remaining lifetime on the access token. A -1 denotes that it will not expire.\" /></rsb:info><rsb:set attr=\"operationName\" value=\"GetOAuthAccessToken\" /><rsb:call op=\"klaviyoadoProviderOperationCaller\" out=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");

    // proc GetOAuthAuthorizationURL
    versionedCatalog.put("GETOAUTHAUTHORIZATIONURL.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GetOAuthAuthorizationURL\" description=\"Gets the authorization URL that must be opened separately by the user to grant access to your application. Only needed when developing Web apps. You will request the OAuthAccessToken from this URL.\"><input name=\"CallbackUrl\" description=\"The URL the user will be redirected to after authorizing your application. This value must match the Redirect URL in the Klaviyo app settings.\" /><input name=\"Scope\" description=\"A comma-separated list of scopes to request from the user. Please check the Klaviyo API documentation for a list of available permissions.\" /><input name=\"State\" description=\"Indicates any state which may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to the Klaviyo authorization server and back. Uses include redirecting the user to the correct resource in your site, nonces, and cross-site-request-forgery mitigations.\" /><output name=\"URL\" desc=\"The authorization URL, entered into a Web browser to obtain the verifier token and authorize your app.\" /><output name=\"PKCEVerifier\" desc=\"A random value used as input for GetOAuthAccessToken.\" /></rsb:info><rsb:set attr=\"operationName\" value=\"GetOAuthAuthorizationURL\" /><rsb:call op=\"klaviyoadoProviderOperationCaller\" out=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");

    // proc RefreshOAuthAccessToken
    versionedCatalog.put("REFRESHOAUTHACCESSTOKEN.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"RefreshOAuthAccessToken\" description=\"Refreshes the OAuth access token used for authentication with Klaviyo.\"><input name=\"OAuthRefreshToken\" desc=\"Set this to the token value that expired.\" required=\"true\" /><output name=\"OAuthAccessToken\" desc=\"The authentication token returned from Klaviyo. This can be used in subsequent calls to other operations for this particular service.\" /><output name=\"OAuthRefreshToken\" desc=\"This is the same as the access token.\" /><output name=\"Scope\" desc=\"Space separated list of scopes associated with the token.\" /><output name=\"ExpiresIn\" desc=\"The remaining lifetime on the access token.\" /></rsb:info><rsb:set attr=\"operationName\" value=\"RefreshOAuthAccessToken\" /><rsb:call op=\"klaviyoadoProviderOperationCaller\" out=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");

    // proc RequestProfileDeletion
    versionedCatalog.put("REQUESTPROFILEDELETION.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"RequestProfileDeletion\" description=\"Requests deletion of one or more profiles based on Identifiers such as email, phone number, or profile Id.\"><input name=\"Id\" description=\"Specifies the unique identifier of the profile to be deleted. This value is automatically generated by Klaviyo.\" xs:type=\"string\" /><input name=\"Email\" description=\"Specifies the email address associated with the profile to be deleted.\" xs:type=\"string\" other:internalname=\"attributes/email\" /><input name=\"PhoneNumber\" description=\"Specifies the phone number associated with the profile to be deleted.\" xs:type=\"string\" other:internalname=\"attributes/phone_number\" /><output name=\"Success\" description=\"Returns true if the profile deletion request was successfully submitted.\" xs:type=\"bool\" /></rsb:info><rsb:set attr=\"operationName\" value=\"RequestProfileDeletion\" /><rsb:call op=\"klaviyoadoProviderOperationCaller\" out=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");

    // proc UploadImage
    versionedCatalog.put("UPLOADIMAGE.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"UploadImage\" description=\"Uploads an image to the Klaviyo account and returns metadata including the file URL and Id.\"><input name=\"Name\" description=\"Specifies a name for the uploaded image. Defaults to the filename if not provided. If the name matches an existing image, a suffix is automatically appended to ensure uniqueness.\" xs:type=\"string\" other:internalname=\"attributes/name\" /><input name=\"ImageURL\" description=\"Specifies an existing image URL to import the image from, or a base64-encoded data URI (data:image/...). Supported image formats include jpeg, png, and gif. The maximum supported file size is 5 MB.\" xs:type=\"string\" other:internalname=\"attributes/import_from_url\" /><input name=\"ImageFile\" description=\"Specifies the local image file to upload. Supported image formats include jpeg, png, and gif. The maximum supported file size is 5 MB.\" xs:type=\"string\" /><input name=\"IsHidden\" description=\"Indicates whether the uploaded image should be hidden from the asset library. Defaults to false.\" xs:type=\"bool\" other:internalname=\"attributes/hidden\" values=\"true,false\" /><output name=\"Id\" description=\"The unique identifier assigned to the uploaded image.\" xs:type=\"string\" /><output name=\"Name\" description=\"The name of the uploaded image. Defaults to the filename if not provided. If the name matches an existing image, a suffix is automatically appended.\" xs:type=\"string\" /><output name=\"ImageUrl\" description=\"The accessible URL of the uploaded image in Klaviyo's asset library.\" xs:type=\"string\" /><output name=\"Format\" description=\"Specifies the image file format. Supported formats include jpeg, png, and gif.\" xs:type=\"string\" /><output name=\"Size\" description=\"The size of the uploaded image file, measured in bytes. The maximum supported file size is 5 MB.\" xs:type=\"int\" /><output name=\"IsHidden\" description=\"Indicates whether the image is hidden from display in the asset library. Defaults to false.\" xs:type=\"bool\" /><output name=\"UpdatedAt\" description=\"The date and time when the image was last updated in the Klaviyo asset library, in ISO 8601 format (YYYY-MM-DDTHH:MM:SS.mmmmmm).\" xs:type=\"datetime\" /></rsb:info><rsb:set attr=\"operationName\" value=\"UploadImage\" /><rsb:call op=\"klaviyoadoProviderOperationCaller\" out=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");

    // proc SYS_ACTIVATELICENSE
    versionedCatalog.put("SYS_ACTIVATELICENSE.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\"><input name=\"ProductKey\" required=\"true\" desc=\"The product key to be activated.\" /><input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" /></rsb:info><rsb:push op=\"coreInstallLicense\" /></rsb:script>");

    // proc SYS_CLEARMETADATACACHE
    versionedCatalog.put("SYS_CLEARMETADATACACHE.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\"><input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" /><input name=\"Name\" desc=\"The table or procedure name.\" /></rsb:info><rsb:push op=\"coreClearMetadataCache\" /></rsb:script>");

    // proc SYS_INSTALLTRIALLICENSE
    versionedCatalog.put("SYS_INSTALLTRIALLICENSE.RSB",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\"><input name=\"Name\" required=\"true\" desc=\"The user name.\" /><input name=\"Email\" required=\"true\" desc=\"The user email address.\" /><input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" /></rsb:info><rsb:push op=\"coreInstallLicense\" /></rsb:script>");

    // view SYS_EXTENSIONCOLUMNS
    versionedCatalog.put("SYS_EXTENSIONCOLUMNS.RSD",
        "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\"><attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" /></rsb:info></rsb:script>");

    // The versioned catalog is registered last, after every put, under a literal that is already
    // upper case; getCatalog compares its upper-cased argument with this key. Among the literals
    // just above, CreateSchema sets _input.getop, mergeop, postop and deleteop to the provider op
    // before pushing coreCreateSchema. The three SYS_ procedures and SYS_EXTENSIONCOLUMNS have the
    // same text as in the unversioned catalog.
    catalogs.put("KLAVIYO20250415", versionedCatalog);
  }

  /**
   * Private, so instances come only from getCatalog, which decides whether the default empty map
   * and list are replaced.
   */
  private CatalogRegistry() {}

  /**
   * Upper-cases the alias and looks it up in this registry's script map, returning the script text
   * or null. Keys keep their suffix. In the versioned catalog, "accounts.rsd" becomes
   * "ACCOUNTS.RSD" and returns the Accounts script, while "accounts" alone returns null. In the
   * default catalog, the same "accounts.rsd" returns null because only the system scripts are
   * there.
   */
  public String resolveAlias(String alias)
  {
    // Stays null on every miss, so a missing key, a null alias and an empty alias all return null.
    String result = null;

    // Both checks run before toUpperCase, so a null alias never reaches it and an empty one is
    // never looked up.
    if (alias != null && alias.length() > 0)
    {
      // Keys were stored in upper case, so upper-casing here makes the match case-insensitive;
      // "Flows.Rsd" becomes "FLOWS.RSD".
      String uCaseAlias = alias.toUpperCase();
      // Hashtable stores no null values, so a key that is present always yields a non-null script.
      if (scripts.containsKey(uCaseAlias))
        result = scripts.get(uCaseAlias);
    }

    return result;
  }

  /**
   * This is the registry's own list, not a copy. For a known catalog it is the same list held in
   * catalogEntries, so changes made through it reach every registry of that catalog.
   */
  public List<String[]> getDefinitions()
  {
    // For the default catalog this is the list registered by registerCatalogs, which stays empty
    // because registerTables adds nothing. For an unknown name it is the instance's own empty
    // list.
    return entries;
  }

  /**
   * True exactly when resolveAlias finds a script. It inherits the case-insensitive matching and
   * returns false for a null or empty name.
   */
  public boolean hasAlias(String name)
  {
    return resolveAlias(name) != null;
  }

  /**
   * Copies the script map's keys into a new array sized to the map. The order is whatever the
   * Hashtable enumeration gives, not the order the scripts were put in. The default catalog yields
   * its four system names; an unknown catalog yields an empty array.
   */
  public String[] getAliasNames()
  {
    // Keys are the upper-case file names with suffix, so the names returned here can be passed
    // straight back to resolveAlias.
    Enumeration<String> enumeration = scripts.keys();
    // The array is sized before enumerating. The loop fills exactly size() slots as long as the
    // map is not changed meanwhile.
    String[] result = new String[scripts.size()];

    int i = 0;
    while (enumeration.hasMoreElements())
    {
      // The post-increment stores at the current slot and then advances, so the first key lands at
      // index 0 and the last at size()-1.
      result[i++] = enumeration.nextElement();
    }

    return result;
  }

  /**
   * "Klaviyo" upper-cases to "KLAVIYO", the key that registerCatalogs uses for its first definition
   * list.
   */
  public static CatalogRegistry getDefault()
    throws CatalogException
  {
    // The returned registry holds the four system scripts and an empty definition list.
    return getCatalog("Klaviyo");
  }

  /**
   * Upper-cases the name like getCatalog does, so it answers true for case variants of the two
   * registered names. A null name throws NullPointerException. It checks catalogs only, but
   * catalogEntries holds the same two keys.
   */
  public static boolean isCatalog(String name)
  {
    return catalogs.containsKey(name.toUpperCase());
  }

  /**
   * Returns a registry for the named catalog; an unknown name gives an empty registry.
   */
  public static CatalogRegistry getCatalog(String name)
    throws CatalogException
  {
    // A null name throws NullPointerException here. Each call builds a new registry object, but a
    // known catalog's alias map and definition list are shared rather than copied.
    String uCaseName = name.toUpperCase();
    // A fresh instance on every call, starting with its own empty map and list. For an unknown
    // name, those stay in place and are what the caller gets.
    CatalogRegistry result = new CatalogRegistry();

    // Only catalogs is checked. The catalogEntries get below needs no check of its own, because
    // registerCatalogs fills that map under the same two keys, so it finds a list for either known
    // name.
    if (catalogs.containsKey(uCaseName))
    {
      // From here on, resolveAlias and getAliasNames on the result work against the catalog's full
      // script set; the versioned catalog, for example, answers "TAGS.RSD".
      result.scripts = catalogs.get(uCaseName);
      // The definition list is read under the same upper-cased key, but it comes from a separate map
      // from the scripts.
      result.entries = catalogEntries.get(uCaseName);
    }

    return result;
  }

  /**
   * Builds the definition lists for both catalogs: an empty list for the unversioned one and the
   * table and view list for the versioned one. It is called once from the static block, before
   * either script map exists.
   */
  private static void registerCatalogs()
  {
    List<String[]> definitions;

    // The unversioned list is put into the map before registerTables runs, so anything
    // registerTables added would be visible through catalogEntries. As written, it adds nothing
    // and the list stays empty.
    definitions = new ArrayList<String[]>();
    catalogEntries.put("Klaviyo".toUpperCase(), definitions);
    // Receives the list that was just registered, so it fills that list in place.
    registerTables(definitions);

    // A new list for the versioned catalog. Unlike the list above, it is filled first and put
    // afterwards. This order makes no difference, because nothing reads the map until the static
    // block finishes.
    definitions = new ArrayList<String[]>();
    addKlaviyoDefinitions(definitions);
    // Same literal key as the versioned script map.
    catalogEntries.put("KLAVIYO20250415", definitions);
  }

  /**
   * Takes the unversioned catalog's list and leaves it unchanged, so getDefault().getDefinitions()
   * returns an empty list.
   */
  private static void registerTables(List<String[]> definitions)
  {

  }

  /**
   * Appends one String[] per table or view of the versioned catalog, in the same order as the
   * scripts. Element 0 is "TABLE" or "VIEW", and the rest alternate attribute name and value,
   * copied from the rsb:info header of the matching script. The Accounts entry therefore has 11
   * elements: the kind plus five pairs. There are no entries for the SYS_ scripts or the
   * procedures.
   */
  private static void addKlaviyoDefinitions(List<String[]> definitions)
  {
// Tagged "VIEW". Checked entry by entry, every "VIEW" entry matches a script whose only method is
// GET, and every "TABLE" entry matches a script with at least one of POST, MERGE or DELETE.
definitions.add(new String[] {
    "VIEW",
    "title","Accounts",
    "other:tableinternalname","Accounts",
    "description","Returns account information (such as Id, name, and organization information) for the current private API key.",
    "other:fieldtype","account",
    "other:parametervalidationtype","length"
});
// "TABLE", because the CampaignMessages script adds MERGE to GET.
definitions.add(new String[] {
    "TABLE",
    "title","CampaignMessages",
    "other:tableinternalname","CampaignMessages",
    "description", "Returns all message records associated with a campaign, including message content, type, and delivery details.",
    "other:fieldtype","campaign-message"
});
// "TABLE". The Campaigns script offers all four methods.
definitions.add(new String[] {
    "TABLE",
    "title","Campaigns",
    "other:tableinternalname","Campaigns",
    "description","Returns all campaigns in the account. Use filters to narrow results by campaign Id, status, or type.",
    "other:fieldtype","campaign"
});
// Report entries carry "other:isreport" and no field type, which mirrors their script headers.
definitions.add(new String[] {
    "VIEW",
    "title","CampaignStats",
    "other:tableinternalname","CampaignStats",
    "description","Provides performance metrics for campaigns, including data on opens, clicks, and delivery rates.",
    "other:isreport", "true"
});
// "VIEW". CampaignTags offers only GET.
definitions.add(new String[] {
    "VIEW",
    "title","CampaignTags",
    "other:tableinternalname","CampaignTags",
    "description","Returns all tags linked to a specific campaign, enabling categorization and management of campaigns by tag.",
    "other:fieldtype","tag"
});
// Carries the "composite" validation pair, like the script header.
definitions.add(new String[] {
    "TABLE",
    "title","CatalogCategories",
    "other:tableinternalname","CatalogCategories",
    "description","Lists all product categories configured in the account catalog, including category names, Ids, and metadata.",
    "other:fieldtype","catalog-category",
    "other:parametervalidationtype","composite"
});
// The title is CatalogCategoryItems, while the script key is CATALOGCATEGORYITEMSINTERNAL.RSD.
// This entry also carries the hasarraypostbody pair.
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
// The pairs here are in the script's order: isinternal, then fieldtype, then
// parametervalidationtype.
definitions.add(new String[] {
    "TABLE",
    "title","CatalogItems",
    "other:tableinternalname","CatalogItems",
    "description","Returns all catalog items in the account, including product details, pricing, and availability information.",
    "other:isinternal","true",
    "other:fieldtype","catalog-item",
    "other:parametervalidationtype","composite"
});
// "TABLE". The item variant script offers all four methods.
definitions.add(new String[] {
    "TABLE",
    "title","CatalogItemVariants",
    "other:tableinternalname","CatalogItemVariants",
    "description","Lists all item variants for a given catalog item, including variant attributes such as color or size.",
    "other:fieldtype","catalog-variant",
    "other:isinternal","true",
    "other:parametervalidationtype","composite"
});
// "VIEW". The catalog-wide variant script offers GET only.
definitions.add(new String[] {
    "VIEW",
    "title","CatalogVariants",
    "other:tableinternalname","CatalogVariants",
    "description","Returns all product variants by item Id or SKU across the catalog.",
    "other:isinternal","true",
    "other:fieldtype","catalog-variant",
    "other:parametervalidationtype","composite"
});
// The only entry with the "regex" validation type.
definitions.add(new String[] {
    "TABLE",
    "title","CouponCodes",
    "other:tableinternalname","CouponCodes",
    "description","Manages coupon codes for promotions. Supports querying, creating, and updating coupon code records linked to a coupon.",
    "other:fieldtype","coupon-code",
    "other:parametervalidationtype","regex"
});
// "TABLE", with four methods over three columns.
definitions.add(new String[] {
    "TABLE",
    "title","Coupons",
    "other:tableinternalname","Coupons",
    "description","Returns all coupon definitions in the account.",
    "other:fieldtype","coupon"
});
// "TABLE", for CustomMetrics.
definitions.add(new String[] {
    "TABLE",
    "title","CustomMetrics",
    "other:tableinternalname","CustomMetrics",
    "description","Returns all custom metrics created in the account.",
    "other:fieldtype","custom-metric"
});
// Events is internal. The entry repeats isinternal, fieldtype and the "length" validation type.
definitions.add(new String[] {
    "VIEW",
    "title","Events",
    "other:tableinternalname","Events",
    "description","Lists all event data recorded in the account, such as customer activities and engagement actions.",
    "other:isinternal","true",
    "other:fieldtype","event",
    "other:parametervalidationtype","length"
});
// "VIEW". FlowActionMessages offers GET only.
definitions.add(new String[] {
    "VIEW",
    "title","FlowActionMessages",
    "other:tableinternalname","FlowActionMessages",
    "description","Returns all messages configured under a specific flow action, including email or SMS content used in automation flows.",
    "other:fieldtype","flow-message",
    "other:parametervalidationtype","length"
});
// "VIEW", for FlowActions.
definitions.add(new String[] {
    "VIEW",
    "title","FlowActions",
    "other:tableinternalname","FlowActions",
    "description","Returns all flow actions associated with a given flow, including trigger details and action types.",
    "other:fieldtype","flow-action"
});
// "TABLE", because Flows adds DELETE.
definitions.add(new String[] {
    "TABLE",
    "title","Flows",
    "other:tableinternalname","Flows",
    "description","Lists all flows in the account, including automation workflows for messages and actions. Supports retrieving and deleting flow records.",
    "other:fieldtype","flow",
    "other:parametervalidationtype","length"
});
// Report entry for FlowStats.
definitions.add(new String[] {
    "VIEW",
    "title","FlowStats",
    "other:tableinternalname","FlowStats",
    "description","Provides flow analytics, including aggregated or time-series data for flow performance metrics based on the chosen granularity.",
    "other:isreport", "true"
});
// "TABLE", because Forms adds DELETE.
definitions.add(new String[] {
    "TABLE",
    "title","Forms",
    "other:tableinternalname","Forms",
    "description","Returns all sign-up and pop-up forms in the account.",
    "other:fieldtype","form"
});
// Report entry for FormStats.
definitions.add(new String[] {
    "VIEW",
    "title","FormStats",
    "other:tableinternalname","FormStats",
    "description","Provides analytics for forms, including submission and conversion metrics, aggregated by the specified granularity.",
    "other:isreport", "true"
});
// "VIEW", for FormVersions.
definitions.add(new String[] {
    "VIEW",
    "title","FormVersions",
    "other:tableinternalname","FormVersions",
    "description","Returns all versions of a given form, allowing tracking of design or configuration changes over time.",
    "other:fieldtype","form-version"
});
// "TABLE", because Images adds MERGE.
definitions.add(new String[] {
    "TABLE",
    "title","Images",
    "other:tableinternalname","Images",
    "description","Returns all uploaded images in the account, including metadata such as URLs, file size, and upload timestamps.",
    "other:fieldtype","image"
});
// "TABLE". Lists offers all four methods.
definitions.add(new String[] {
    "TABLE",
    "title","Lists",
    "other:tableinternalname","Lists",
    "description","Lists all subscriber lists in the account, including list names, Ids, and subscription settings.",
    "other:fieldtype","list"
});
// "VIEW", for ListTags.
definitions.add(new String[] {
    "VIEW",
    "title","ListTags",
    "other:tableinternalname","ListTags",
    "description","Returns all tags linked to a specific list, enabling organization and segmentation of subscriber lists by tag.",
    "other:fieldtype","tag"
});
// "VIEW", for MetricProperties.
definitions.add(new String[] {
    "VIEW",
    "title","MetricProperties",
    "other:tableinternalname","MetricProperties",
    "description","Lists all available properties for a given metric Id, providing insight into the fields and dimensions used in metric tracking.",
    "other:fieldtype","metric-property"
});
// "VIEW", for Metrics.
definitions.add(new String[] {
    "VIEW",
    "title","Metrics",
    "other:tableinternalname","Metrics",
    "description","Returns all metrics configured in the account.",
    "other:fieldtype","metric"
});
// "VIEW". ProfileCouponCodes offers GET only.
definitions.add(new String[] {
    "VIEW",
    "title","ProfileCouponCodes",
    "other:tableinternalname","ProfileCouponCodes",
    "description","Manages coupon codes linked to customer profiles. Supports querying, creating, and updating profile-level coupon associations.",
    "other:fieldtype","coupon-code"
});
// "VIEW", for ProfilePushTokens.
definitions.add(new String[] {
    "VIEW",
    "title","ProfilePushTokens",
    "other:tableinternalname","ProfilePushTokens",
    "description","Returns all mobile push tokens registered for a given profile, enabling notification targeting by user device.",
    "other:fieldtype","push-token"
});
// "VIEW", for ProfilesAnalytics.
definitions.add(new String[] {
    "VIEW",
    "title","ProfilesAnalytics",
    "other:tableinternalname","ProfilesAnalytics",
    "description","Provides aggregated analytics data for customer profiles, including engagement and purchase activity.",
    "other:fieldtype","profile"
});
// "TABLE", titled Profiles, with isinternal. The script is keyed PROFILESINTERNAL.RSD.
definitions.add(new String[] {
    "TABLE",
    "title","Profiles",
    "other:tableinternalname","Profiles",
    "description","Manages all customer profiles in the account.",
    "other:isinternal","true",
    "other:fieldtype","profile"
});
// "VIEW", for ProfilesSubscriptions.
definitions.add(new String[] {
    "VIEW",
    "title","ProfilesSubscriptions",
    "other:tableinternalname","ProfilesSubscriptions",
    "description","Lists all subscription data for profiles, including consent status and channel-specific preferences.",
    "other:fieldtype","profile"
});
// "TABLE", because PushTokens adds DELETE.
definitions.add(new String[] {
    "TABLE",
    "title","PushTokens",
    "other:tableinternalname","PushTokens",
    "description","Returns all push notification tokens associated with the account, used to target customer devices for campaigns.",
    "other:fieldtype","push-token"
});
// "VIEW", for Reviews.
definitions.add(new String[] {
    "VIEW",
    "title","Reviews",
    "other:tableinternalname","Reviews",
    "description","Returns all product or content reviews collected in the account, including author and rating details.",
    "other:fieldtype","review"
});
// "VIEW", for SegmentConditions.
definitions.add(new String[] {
    "VIEW",
    "title","SegmentConditions",
    "other:tableinternalname","SegmentConditions",
    "description","Lists all conditions that define each segment, including filters and rules applied to segment membership.",
    "other:fieldtype","segment"
});
// "TABLE", because Segments adds DELETE.
definitions.add(new String[] {
    "TABLE",
    "title","Segments",
    "other:tableinternalname","Segments",
    "description","Manages audience segments in the account.",
    "other:fieldtype","segment"
});
// Report entry for SegmentStats.
definitions.add(new String[] {
    "VIEW",
    "title","SegmentStats",
    "other:tableinternalname","SegmentStats",
    "description","Provides analytics data for segments, including member growth and engagement metrics over time.",
    "other:isreport", "true"
});
// "VIEW", for SegmentTags.
definitions.add(new String[] {
    "VIEW",
    "title","SegmentTags",
    "other:tableinternalname","SegmentTags",
    "description","Returns all tags linked to a specific segment, supporting segment organization and categorization.",
    "other:fieldtype","tag"
});
// "TABLE". TagGroups uses the "length" validation pair.
definitions.add(new String[] {
    "TABLE",
    "title","TagGroups",
    "other:tableinternalname","TagGroups",
    "description","Lists all tag groups in the account.",
    "other:fieldtype","tag-group",
    "other:parametervalidationtype","length"
});
// "VIEW", for TagGroupTags.
definitions.add(new String[] {
    "VIEW",
    "title","TagGroupTags",
    "other:tableinternalname","TagGroupTags",
    "description","Returns all tags within a specified tag group, allowing inspection of group composition and relationships.",
    "other:fieldtype","tag"
});
// "TABLE", for Tags, with the "length" validation pair.
definitions.add(new String[] {
    "TABLE",
    "title","Tags",
    "other:tableinternalname","Tags",
    "description","Lists all tags in the account.",
    "other:fieldtype","tag",
    "other:parametervalidationtype","length"
});
// "TABLE", for Templates, with the "length" validation pair.
definitions.add(new String[] {
    "TABLE",
    "title","Templates",
    "other:tableinternalname","Templates",
    "description","Returns all message templates in the account, including email and SMS templates available for reuse.",
    "other:fieldtype","template",
    "other:parametervalidationtype","length"
});
// "VIEW", for TrackingSettings.
definitions.add(new String[] {
    "VIEW",
    "title","TrackingSettings",
    "other:tableinternalname","TrackingSettings",
    "description","Returns all Urchin Tracking Module (UTM) and tracking settings configured in the account for campaign attribution and analytics.",
    "other:fieldtype","tracking-setting"
});
// "VIEW", for UniversalContent.
definitions.add(new String[] {
    "VIEW",
    "title","UniversalContent",
    "other:tableinternalname","UniversalContent",
    "description","Returns all universal content blocks stored in the account. These reusable blocks can be inserted into multiple email templates to maintain consistent branding.",
    "other:fieldtype","template-universal-content"
});
// "TABLE", for WebFeeds.
definitions.add(new String[] {
    "TABLE",
    "title","WebFeeds",
    "other:tableinternalname","WebFeeds",
    "description","Manages web feeds for product or content data synchronization.",
    "other:fieldtype","web-feed"
});
// The last entry, for Webhooks. It matches the last builder-made data script.
definitions.add(new String[] {
    "TABLE",
    "title","Webhooks",
    "other:tableinternalname","Webhooks",
    "description","Lists all webhooks configured in the account.",
    "other:fieldtype","webhook"
});
  }
}
