/*
 * Builds the shared lookup tables that license-feature checking reads: feature-name strings,
 * package and filter codes, a per-package matrix of Boolean flags keyed by feature name, maps from
 * an upgrade to the increment it applies to and to related upgrade names, maps that give the
 * feature produced by joining two feature names, and several plain name lists. Every table is a
 * static final collection, yet only the constructor fills it. The tables stay empty until new
 * LicenseConstants() runs, and each further construction appends every list entry again while map
 * puts overwrite keys with equal values. Many entries are literal strings rather than the name
 * constants, so a constant's value and its literal copies must change together.
 */
package com.cisco.License.flexlm;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Instances hold no fields of their own; constructing one only populates the static tables below,
 * which readers then reach through the class name. One construction serves the whole class loader.
 * A later construction replaces the inner maps and lists stored in the package and filter matrices
 * with fresh objects, so a reference taken earlier keeps pointing at the old inner object.
 */
public class LicenseConstants {

    /**
     * Package name (one of the PACKAGE_ values) to a HashMap of feature name to Boolean. The
     * constructor stores maps for six packages: PACKAGE_NONE, PACKAGE_IP_QM, PACKAGE_IP_IVR and
     * the three CRS tiers. PACKAGE_CRS_BUNDLE has no entry, so get returns null for it, and a
     * feature name absent from an inner map also yields null rather than Boolean.FALSE. Protected
     * access limits it to this package and subclasses.
     */
    protected static final HashMap m_objValidationMatrix = new HashMap();
    /**
     * Feature name to a human-readable display string. Keys cover the base increments and most
     * upgrade and SASU names; a name without an entry, such as CRS_SASU, gives null from get, so
     * any display path has to handle null. Protected like the validation matrix.
     */
    protected static final HashMap m_objMeaningfulNameMap = new HashMap();
    /**
     * Ordered list of feature-line names in the order of the constructor's add calls; contains is
     * a linear scan over it. It is the only table declared with a generic type; the others use raw
     * HashMap and ArrayList, so their values must be cast (Boolean, String, String[], ArrayList)
     * where they are read.
     */
    public static final ArrayList<String> m_objAllFeatureLines = new ArrayList<String>();
    /**
     * Upgrade or SASU name to the base increment it applies on top of. The value is always the
     * source side of the upgrade: CRS_EXPSW_STD_TO_PRE maps to CRS_STDICDSRVR, not to the premium
     * server.
     */
    public static final HashMap m_objList_reqdIncrementForGivenUpgrade = new HashMap();
    /**
     * Upgrade name to a String[] of upgrade names grouped with it. The arrays are stored directly,
     * so every caller that gets one shares the same array instance. Same-tier keys usually list
     * themselves, the cross-tier upgrades that end in the same tier and the matching SASU name;
     * each SASU key maps to a one-element array holding only itself.
     */
    public static final HashMap m_objList_reqdUpgradesForGivenUpgrade = new HashMap();

    /**
     * Names in the recording-install list: only the enhanced and premium seat increments, the
     * three seat upgrades that end in one of those tiers, and CRS_BUNDLE. CRS_STD_SEAT and
     * same-tier seat upgrades such as CRS_EXPSEAT_ENH_TO_ENH are not listed, so a contains check
     * on them returns false.
     */
    public static final ArrayList m_objRecordingInstallFeatures = new ArrayList();
    /**
     * Names in the engine-and-config install list: all five server software increments plus
     * CRS_BUNDLE, the outbound IVR port, email, web, recording-port and QM/ADQM/WFM/CR seat
     * increments, the QM-to-IVR software and port upgrades, and the software and seat upgrades
     * from standard or enhanced to a higher tier. Same-tier version upgrades, warm-standby
     * upgrades and SASU names are absent.
     */
    public static final ArrayList m_objEngineAndConfigInstallFeatures = new ArrayList();
    /**
     * The six server software names, CRS_BUNDLE included; each of them also has a filter code in
     * m_obj_reqFilterForFeature, and the lists in m_obj_FilterValidationMatrix are built to match
     * that mapping.
     */
    public static final ArrayList m_objSoftwareServerFeatureList = new ArrayList();

    /**
     * The four cross-tier software upgrades, each moving a server from one filter code to another:
     * CRS_QMSW_TO_IVRSW from "1" to "2", CRS_EXPSW_STD_TO_ENH from "3" to "4", and so on.
     * m_objUpgradeFeatureList copies these, so this list must be filled first.
     */
    public static final ArrayList m_objSoftwareUpgradeFeatureList = new ArrayList();
    /**
     * Software-level upgrade names: the four cross-tier upgrades copied from
     * m_objSoftwareUpgradeFeatureList, the five same-tier software version upgrades and the five
     * software SASU names, fourteen entries after the first construction. Port, seat and
     * warm-standby upgrades are not in it.
     */
    public static final ArrayList m_objUpgradeFeatureList = new ArrayList();
    /**
     * Key is the increment name followed by the upgrade name with no separator; the value is the
     * increment that results. Only that order is stored, so a lookup built upgrade-first finds
     * nothing.
     */
    public static final HashMap m_obj_resultantIncrementForIncAndUpg = new HashMap();
    /**
     * Key joins two upgrade names; the value is the single upgrade equal to applying both. Only
     * one ordering of each pair is stored and the ordering differs between entries, so a caller
     * must build the key exactly as the matching put does.
     */
    public static final HashMap m_obj_resultantUpgradeForUpgAndUpg = new HashMap();
    /**
     * Package name to filter code; PACKAGE_NONE and PACKAGE_CRS_BUNDLE have no entry and map to
     * null.
     */
    public static final HashMap m_obj_reqFilterForPackage = new HashMap();
    /**
     * Filter code to the port, seat and warm-standby upgrades that leave that filter's tier for a
     * higher one. Codes with no such upgrade map to an empty list rather than null, so contains
     * simply returns false for them.
     */
    public static final HashMap m_obj_inValidFeatureListForFilter = new HashMap();
    /**
     * Server software name to filter code; CRS_BUNDLE shares code "4" with CRS_ENHICDSRVR.
     */
    public static final HashMap m_obj_reqFilterForFeature = new HashMap();
    /**
     * Filter code to a list of server software names and software upgrades; the rule the lists
     * follow is spelled out where they are filled at the end of the constructor.
     */
    public static final HashMap m_obj_FilterValidationMatrix = new HashMap();
    /**
     * Holds the five base warm-standby increment names, one per tier; warm-standby upgrades and
     * SASU names are not included.
     */
    public static final ArrayList m_obj_inValidFeatureListForCME = new ArrayList();

    /**
     * Each value equals the identifier without its _NAME suffix. The constructor repeats many of
     * these values as literal strings, so changing a value here means updating every literal copy,
     * or lookups built from the constant stop matching entries built from the literal.
     */
    public static final String CRS_IPIVRSW_NAME = "CRS_IPIVRSW";
    public static final String CRS_STDICDSRVR_NAME = "CRS_STDICDSRVR";
    public static final String CRS_ENHICDSRVR_NAME = "CRS_ENHICDSRVR";
    public static final String CRS_PREICDSRVR_NAME = "CRS_PREICDSRVR";
    public static final String CRS_IPQMSW_NAME = "CRS_IPQMSW";
    public static final String CCX_INBOUND_PORT_PP = "CCX_INBOUND_PORT_PP";
    public static final String CCX_OUTBOUND_PORT_PP = "CCX_OUTBOUND_PORT_PP";
    public static final String CRS_IVRPort_NAME = "CRS_IVRPort";
    public static final String CRS_QMPort_NAME = "CRS_QMPort";
    public static final String CRS_QM_WARM_STBY_NAME = "CRS_QM_WARM_STBY";
    public static final String CRS_IVR_WARM_STBY_NAME = "CRS_IVR_WARM_STBY";
    public static final String CRS_EXP_STD_WARM_STBY_NAME = "CRS_EXP_STD_WARM_STBY";
    public static final String CRS_EXP_ENH_WARM_STBY_NAME = "CRS_EXP_ENH_WARM_STBY";
    public static final String CRS_EXP_PRE_WARM_STBY_NAME = "CRS_EXP_PRE_WARM_STBY";
    public static final String CRS_STD_SEAT_NAME = "CRS_STD_SEAT";
    public static final String CRS_ENH_SEAT_NAME = "CRS_ENH_SEAT";
    public static final String CRS_PRE_SEAT_NAME = "CRS_PRE_SEAT";
    public static final String CRS_OUTBOUND_IVR_PORT_NAME = "CRS_OUTBOUND_IVR_PORT";
    public static final String CRS_REC_PORT_NAME = "CRS_REC_PORT";
    public static final int CRS_REC_PORT_MAX = 400;
    public static final String CRS_PREVIEW_OBD_SEAT_NAME = "CRS_PREVIEW_OBD_SEAT";
    public static final String CRS_EMAIL_SEAT_NAME = "CRS_EMAIL_SEAT";
    public static final String CRS_ADV_EMAIL_SEAT_NAME = "CRS_ADV_EMAIL_SEAT";
    public static final String CRS_WEB_SEAT_NAME = "CRS_WEB_SEAT";
    public static final String CRS_ADV_WEB_SEAT_NAME = "CRS_ADV_WEB_SEAT";
    public static final String CRS_QM_SEAT_NAME = "CRS_QM_SEAT";
    public static final String CRS_ADV_QM_SEAT_NAME = "CRS_ADV_QM_SEAT";
    public static final String CRS_WFM_SEAT_NAME = "CRS_WFM_SEAT";
    public static final String CRS_CR_SEAT_NAME = "CRS_CR_SEAT";
    public static final String CRS_DEV_NAME = "CRS_DEV";
    public static final String CRS_ICDIVRPORT_NAME = "CRS_ICDIVRPORT";
    public static final String CRS_ICM_WITH_ICD_NAME = "CRS_ICM_WITH_ICD";
    public static final String CRS_MAX_ICD_AGENT_NAME = "CRS_MAX_ICD_AGENT";
    public static final String CRS_SDK_NAME = "CRS_SDK";

    /**
     * Human-readable package labels used as map keys: m_objValidationMatrix uses every one except
     * PACKAGE_CRS_BUNDLE, and m_obj_reqFilterForPackage uses the five product packages but neither
     * PACKAGE_NONE nor PACKAGE_CRS_BUNDLE. Keys compare by exact string, so case and spacing must
     * match.
     */
    public static final String PACKAGE_NONE = "None";
    public static final String PACKAGE_IP_QM = "Cisco Unified IP Queue Manager";
    public static final String PACKAGE_IP_IVR = "Cisco Unified IP IVR";
    public static final String PACKAGE_CRS_STD = "Cisco Unified CCX Standard";
    public static final String PACKAGE_CRS_ENH = "Cisco Unified CCX Enhanced";
    public static final String PACKAGE_CRS_PRE = "Cisco Unified CCX Premium";
    public static final String PACKAGE_CRS_BUNDLE = "Cisco Unified CCX Bundle";
    public static final String DEV_FEATURE_NAME = "devFeature";
    public static final String FILTER_TYPE_NAME = "FilterType";
    /**
     * Filter codes are one-digit strings used as HashMap keys in the two filter matrices and as
     * values in the package and feature filter maps; a lookup with Integer 1 or with "01" finds
     * nothing. "1" to "5" follow the tier order QM, IVR, standard, enhanced, premium that the
     * package matrix also uses.
     */
    public static final String FILTER_QM = "1";
    public static final String FILTER_IVR = "2";
    public static final String FILTER_IPCC_STD = "3";
    public static final String FILTER_IPCC_ENH = "4";
    public static final String FILTER_IPCC_PRE = "5";

    //Bundle
    public static final String CRS_BUNDLE_NAME = "CRS_BUNDLE";

    /**
     * IVR upgrade names; each is a key in the increment, grouping and resultant tables filled by
     * the constructor.
     */
    public static final String CRS_IVRSW_TO_IVRSW_NAME = "CRS_IVRSW_TO_IVRSW";
    public static final String CRS_IVRPort_TO_IVRPort_NAME = "CRS_IVRPort_TO_IVRPort";
    public static final String CRS_WARM_STBY_IVR_TO_IVR_NAME = "CRS_WARM_STBY_IVR_TO_IVR";

    //QM to QM Names
    public static final String CRS_QMSW_TO_QMSW_NAME = "CRS_QMSW_TO_QMSW";
    public static final String CRS_QMPort_TO_QMPort_NAME = "CRS_QMPort_TO_QMPort";
    public static final String CRS_WARM_STBY_QM_TO_QM_NAME = "CRS_WARM_STBY_QM_TO_QM";

    //QM to IVR Names
    public static final String CRS_QMSW_TO_IVRSW_NAME = "CRS_QMSW_TO_IVRSW";
    public static final String CRS_QMPort_TO_IVRPort_NAME = "CRS_QMPort_TO_IVRPort";
    public static final String CRS_WARM_STBY_QM_TO_IVR_NAME = "CRS_WARM_STBY_QM_TO_IVR";

    /**
     * The value "CRS_OBIVRPORT_TO_OBIVRPORT" differs from the identifier; tables match on the
     * value, which is what the constructor's literals repeat.
     */
    public static final String CRS_OUTBOUND_IVR_PORT_TO_OUTBOUND_IVR_PORT_NAME = "CRS_OBIVRPORT_TO_OBIVRPORT";

    /**
     * Likewise the value is "CRS_RECPORT_TO_RECPORT", without the underscore between REC and PORT
     * that the identifier has.
     */
    public static final String CRS_REC_PORT_TO_REC_PORT_NAME = "CRS_RECPORT_TO_RECPORT";
    public static final String CRS_EXPSW_STD_TO_STD_NAME = "CRS_EXPSW_STD_TO_STD";
    public static final String CRS_EXPSW_STD_TO_ENH_NAME = "CRS_EXPSW_STD_TO_ENH";
    public static final String CRS_EXPSW_STD_TO_PRE_NAME = "CRS_EXPSW_STD_TO_PRE";
    public static final String CRS_EXPSW_ENH_TO_ENH_NAME = "CRS_EXPSW_ENH_TO_ENH";
    public static final String CRS_EXPSW_ENH_TO_PRE_NAME = "CRS_EXPSW_ENH_TO_PRE";
    public static final String CRS_EXPSW_PRE_TO_PRE_NAME = "CRS_EXPSW_PRE_TO_PRE";
    public static final String CRS_EXPSEAT_STD_TO_STD_NAME = "CRS_EXPSEAT_STD_TO_STD";
    public static final String CRS_EXPSEAT_STD_TO_ENH_NAME = "CRS_EXPSEAT_STD_TO_ENH";
    public static final String CRS_EXPSEAT_STD_TO_PRE_NAME = "CRS_EXPSEAT_STD_TO_PRE";
    public static final String CRS_EXPSEAT_ENH_TO_ENH_NAME = "CRS_EXPSEAT_ENH_TO_ENH";
    public static final String CRS_EXPSEAT_ENH_TO_PRE_NAME = "CRS_EXPSEAT_ENH_TO_PRE";
    public static final String CRS_EXPSEAT_PRE_TO_PRE_NAME = "CRS_EXPSEAT_PRE_TO_PRE";
    public static final String CRS_EXPSEAT_PVOBD_TO_PVOBD_NAME = "CRS_EXPSEAT_PVOBD_TO_PVOBD";
    public static final String CRS_EXPSEAT_EML_TO_EML_NAME = "CRS_EXPSEAT_EML_TO_EML";
    /**
     * The value ends in "ADMAL", not "ADEML"; the constructor repeats this exact literal in every
     * table that mentions the advanced-email version upgrade, so the spelling must stay identical
     * in all copies.
     */
    public static final String CRS_EXPSEAT_ADEML_TO_ADEML_NAME = "CRS_EXPSEAT_ADEML_TO_ADMAL";
    public static final String CRS_EXPSEAT_EML_TO_ADEML_NAME = "CRS_EXPSEAT_EML_TO_ADEML";
    public static final String CRS_EXPSEAT_WEB_TO_WEB_NAME = "CRS_EXPSEAT_WEB_TO_WEB";
    public static final String CRS_EXPSEAT_ADWEB_TO_ADWEB_NAME = "CRS_EXPSEAT_ADWEB_TO_ADWEB";
    public static final String CRS_EXPSEAT_WEB_TO_ADWEB_NAME = "CRS_EXPSEAT_WEB_TO_ADWEB";
    public static final String CRS_WARM_STBY_STD_TO_STD_NAME = "CRS_WARM_STBY_STD_TO_STD";
    public static final String CRS_WARM_STBY_ENH_TO_ENH_NAME = "CRS_WARM_STBY_ENH_TO_ENH";
    public static final String CRS_WARM_STBY_PRE_TO_PRE_NAME = "CRS_WARM_STBY_PRE_TO_PRE";
    public static final String CRS_WARM_STBY_STD_TO_ENH_NAME = "CRS_WARM_STBY_STD_TO_ENH";
    public static final String CRS_WARM_STBY_STD_TO_PRE_NAME = "CRS_WARM_STBY_STD_TO_PRE";
    public static final String CRS_WARM_STBY_ENH_TO_PRE_NAME = "CRS_WARM_STBY_ENH_TO_PRE";

    public static final String CRS_EXPSEAT_QM_TO_QM_NAME = "CRS_EXPSEAT_QM_TO_QM";
    public static final String CRS_EXPSEAT_ADQM_TO_ADQM_NAME = "CRS_EXPSEAT_ADQM_TO_ADQM";
    public static final String CRS_EXPSEAT_WFM_TO_WFM_NAME = "CRS_EXPSEAT_WFM_TO_WFM";
    public static final String CRS_EXPSEAT_CR_TO_CR_NAME = "CRS_EXPSEAT_CR_TO_CR";

    /**
     * These three seat upgrades form a chain CR to QM to ADQM; the resultant maps compose them, so
     * a CR seat can reach ADQM either directly or through QM.
     */
    public static final String CRS_EXPSEAT_CR_TO_QM_NAME = "CRS_EXPSEAT_CR_TO_QM";
    public static final String CRS_EXPSEAT_CR_TO_ADQM_NAME = "CRS_EXPSEAT_CR_TO_ADQM";
    public static final String CRS_EXPSEAT_QM_TO_ADQM_NAME = "CRS_EXPSEAT_QM_TO_ADQM";

    /**
     * Server software SASU names; each maps to its own base increment in
     * m_objList_reqdIncrementForGivenUpgrade, and joined with that base in
     * m_obj_resultantIncrementForIncAndUpg gives the base back, for example "CRS_IPQMSW" +
     * "CRS_QM_SAS_SASU" yields "CRS_IPQMSW".
     */
    public static final String CRS_QM_SAS_SASU_NAME = "CRS_QM_SAS_SASU";
    public static final String CRS_IVR_SAS_SASU_NAME = "CRS_IVR_SAS_SASU";
    public static final String CRS_EXP_STD_SAS_SASU_NAME = "CRS_EXP_STD_SAS_SASU";
    public static final String CRS_EXP_ENH_SAS_SASU_NAME = "CRS_EXP_ENH_SAS_SASU";
    public static final String CRS_EXP_PRE_SAS_SASU_NAME = "CRS_EXP_PRE_SAS_SASU";

    /**
     * Port, seat and warm-standby SASU names follow the same pattern as the server ones: each
     * resolves to one base increment and never changes the tier.
     */
    public static final String CRS_IVR_Port_SAS_SASU_NAME = "CRS_IVR_Port_SAS_SASU";
    public static final String CRS_QM_Port_SAS_SASU_NAME = "CRS_QM_Port_SAS_SASU";
    public static final String CRS_EXPSEAT_STD_SAS_SASU_NAME = "CRS_EXPSEAT_STD_SAS_SASU";
    public static final String CRS_EXPSEAT_ENH_SAS_SASU_NAME = "CRS_EXPSEAT_ENH_SAS_SASU";
    public static final String CRS_EXPSEAT_PRE_SAS_SASU_NAME = "CRS_EXPSEAT_PRE_SAS_SASU";
    public static final String CRS_OUTBOUND_IVR_PORT_SAS_SASU_NAME = "CRS_OUTBOUND_IVR_PORT_SAS_SASU";
    public static final String CRS_REC_PORT_SAS_SASU_NAME = "CRS_REC_PORT_SAS_SASU";
    public static final String CRS_EXPSEAT_PVOBD_SAS_SASU_NAME = "CRS_EXPSEAT_PVOBD_SAS_SASU";
    public static final String CRS_EXPSEAT_EML_SAS_SASU_NAME = "CRS_EXPSEAT_EML_SAS_SASU";
    public static final String CRS_EXPSEAT_ADEML_SAS_SASU_NAME = "CRS_EXPSEAT_ADEML_SAS_SASU";
    public static final String CRS_EXPSEAT_WEB_SAS_SASU_NAME = "CRS_EXPSEAT_WEB_SAS_SASU";
    public static final String CRS_EXPSEAT_ADWEB_SAS_SASU_NAME = "CRS_EXPSEAT_ADWEB_SAS_SASU";
    public static final String CRS_EXPSEAT_QM_SAS_SASU_NAME = "CRS_EXPSEAT_QM_SAS_SASU";
    public static final String CRS_EXPSEAT_ADQM_SAS_SASU_NAME = "CRS_EXPSEAT_ADQM_SAS_SASU";
    public static final String CRS_EXPSEAT_WFM_SAS_SASU_NAME = "CRS_EXPSEAT_WFM_SAS_SASU";
    public static final String CRS_EXPSEAT_CR_SAS_SASU_NAME = "CRS_EXPSEAT_CR_SAS_SASU";

    public static final String CRS_WARM_STBY_IVR_SAS_SASU_NAME = "CRS_WARM_STBY_IVR_SAS_SASU";
    public static final String CRS_WARM_STBY_STD_SAS_SASU_NAME = "CRS_WARM_STBY_STD_SAS_SASU";
    public static final String CRS_WARM_STBY_ENH_SAS_SASU_NAME = "CRS_WARM_STBY_ENH_SAS_SASU";
    public static final String CRS_WARM_STBY_PRE_SAS_SASU_NAME = "CRS_WARM_STBY_PRE_SAS_SASU";
    /**
     * CRS_SASU appears only in m_objAllFeatureLines; no increment, grouping, resultant or
     * display-name table has it as a key.
     */
    public static final String CRS_SASU = "CRS_SASU";

    public static final String MAC_ADDRS_STRING = "MAC_ADDRS";
    public static final String EXP_DATE_STRING = "EXP_DATE";

    public static final int FROM_VERSION_OR_VERSION_POSITION = 3;
    public static final int TO_VERSION_POSITION = 4;
    /**
     * The values of CCX_FLEX_INBOUND_PORT, CCX_FLEX_OUTBOUND_PORT and the two HCS constants put
     * their words in a different order from the identifiers, so searching by value and by
     * identifier gives different hits.
     */
    public static final String CCX_FLEX_STD = "CCX_FLEX_STD";
    public static final String CCX_FLEX_PREMIUM = "CCX_FLEX_PREMIUM";
    public static final String CCX_FLEX_INBOUND_PORT = "CCX_INBOUND_PORT_FLEX";
    public static final String CCX_FLEX_OUTBOUND_PORT = "CCX_OUTBOUND_PORT_FLEX";
    public static final String CCX_HCS_FLEX_PREMIUM = "FLEX_HCS_CCX_PREM_AGNT";
    public static final String CCX_HCS_FLEX_STD = "FLEX_HCS_CCX_STD_AGNT";

	/*NFR/NPS Featurename */
	/* NPS Feature Name */
    public static final String CCX_NPS_SEAT   = "CCX_NPS_SEAT";
    /**
     * The value is "CCX_NPS_SVR", not "CCX_NPS_SRVR"; CCX_NFR_SRVR below is spelled the same way.
     */
    public static final String CCX_NPS_SRVR  = "CCX_NPS_SVR";
    public static final String CCX_NPS_HA  = "CCX_NPS_HA";

    /* NFR Feature Name */
    public static final String CCX_NFR_SEAT   = "CCX_NFR_SEAT";
    public static final String CCX_NFR_SRVR  = "CCX_NFR_SVR";
    public static final String CCX_NFR_HA  = "CCX_NFR_HA";

    /**
     * Seven families; ordinal() follows this declaration order, SERVER_SA = 0 through PORT_OB = 6,
     * so reordering the constants changes any stored or compared ordinal.
     */
    public enum FEATURE_FAMILY {
        SERVER_SA, SERVER_HA, AGENT_PERPETUAL, AGENT_STD, AGENT_PREM, PORT_INB, PORT_OB
    };

    /**
     * Fills the tables in a fixed sequence: feature list, upgrade-to-increment map, upgrade
     * groupings, package validation matrix, install lists, display names, the two resultant maps,
     * server and upgrade lists, then the filter tables. The one order dependency is
     * m_objUpgradeFeatureList.addAll, which must run after m_objSoftwareUpgradeFeatureList is
     * filled. The collections are unsynchronized and written through static fields, so other
     * threads see the filled tables only after a happens-before edge with the constructing thread.
     */
    public LicenseConstants() {

        // Base increments come first here (server software, ports, warm standby, seats, then
        // CRS_DEV and the ICD names), followed by upgrades, SASU names and CRS_BUNDLE last. Code
        // that iterates or indexes this list sees exactly the order of these add calls.
        m_objAllFeatureLines.add("CRS_IPIVRSW");
        m_objAllFeatureLines.add("CRS_STDICDSRVR");
        m_objAllFeatureLines.add("CRS_ENHICDSRVR");
        m_objAllFeatureLines.add("CRS_PREICDSRVR");
        m_objAllFeatureLines.add("CRS_IPQMSW");
        m_objAllFeatureLines.add("CRS_IVRPort");
        m_objAllFeatureLines.add("CRS_QMPort");
        m_objAllFeatureLines.add("CRS_OUTBOUND_IVR_PORT");
        m_objAllFeatureLines.add("CRS_REC_PORT");

        m_objAllFeatureLines.add("CRS_QM_WARM_STBY");
        m_objAllFeatureLines.add("CRS_IVR_WARM_STBY");
        m_objAllFeatureLines.add("CRS_EXP_STD_WARM_STBY");
        m_objAllFeatureLines.add("CRS_EXP_ENH_WARM_STBY");
        m_objAllFeatureLines.add("CRS_EXP_PRE_WARM_STBY");
        m_objAllFeatureLines.add("CRS_STD_SEAT");
        m_objAllFeatureLines.add("CRS_ENH_SEAT");
        m_objAllFeatureLines.add("CRS_PRE_SEAT");
        m_objAllFeatureLines.add("CRS_PREVIEW_OBD_SEAT");
        m_objAllFeatureLines.add("CRS_EMAIL_SEAT");
        m_objAllFeatureLines.add("CRS_ADV_EMAIL_SEAT");
        m_objAllFeatureLines.add("CRS_WEB_SEAT");
        m_objAllFeatureLines.add("CRS_ADV_WEB_SEAT");
        m_objAllFeatureLines.add("CRS_QM_SEAT");
        m_objAllFeatureLines.add("CRS_ADV_QM_SEAT");
        m_objAllFeatureLines.add("CRS_WFM_SEAT");
        m_objAllFeatureLines.add("CRS_CR_SEAT");

        m_objAllFeatureLines.add("CRS_DEV");
        m_objAllFeatureLines.add("CRS_ICDIVRPORT");
        m_objAllFeatureLines.add("CRS_ICM_WITH_ICD");
        m_objAllFeatureLines.add("CRS_MAX_ICD_AGENT");
        m_objAllFeatureLines.add("CRS_SDK");

        m_objAllFeatureLines.add("CRS_IVRSW_TO_IVRSW");
        m_objAllFeatureLines.add("CRS_IVRPort_TO_IVRPort");
        m_objAllFeatureLines.add("CRS_WARM_STBY_IVR_TO_IVR");

        m_objAllFeatureLines.add("CRS_QMSW_TO_QMSW");
        m_objAllFeatureLines.add("CRS_QMPort_TO_QMPort");
        m_objAllFeatureLines.add("CRS_WARM_STBY_QM_TO_QM");

        m_objAllFeatureLines.add("CRS_QMSW_TO_IVRSW");
        m_objAllFeatureLines.add("CRS_QMPort_TO_IVRPort");
        m_objAllFeatureLines.add("CRS_WARM_STBY_QM_TO_IVR");

        m_objAllFeatureLines.add("CRS_OBIVRPORT_TO_OBIVRPORT");
        m_objAllFeatureLines.add("CRS_RECPORT_TO_RECPORT");

        m_objAllFeatureLines.add("CRS_EXPSW_STD_TO_STD");
        m_objAllFeatureLines.add("CRS_EXPSW_STD_TO_ENH");
        m_objAllFeatureLines.add("CRS_EXPSW_STD_TO_PRE");
        m_objAllFeatureLines.add("CRS_EXPSW_ENH_TO_ENH");
        m_objAllFeatureLines.add("CRS_EXPSW_ENH_TO_PRE");
        m_objAllFeatureLines.add("CRS_EXPSW_PRE_TO_PRE");
        m_objAllFeatureLines.add("CRS_EXPSEAT_STD_TO_STD");
        m_objAllFeatureLines.add("CRS_EXPSEAT_STD_TO_ENH");
        m_objAllFeatureLines.add("CRS_EXPSEAT_STD_TO_PRE");
        m_objAllFeatureLines.add("CRS_EXPSEAT_ENH_TO_ENH");
        m_objAllFeatureLines.add("CRS_EXPSEAT_ENH_TO_PRE");
        m_objAllFeatureLines.add("CRS_EXPSEAT_PRE_TO_PRE");
        m_objAllFeatureLines.add("CRS_EXPSEAT_EML_TO_EML");
        m_objAllFeatureLines.add("CRS_EXPSEAT_ADEML_TO_ADMAL");
        m_objAllFeatureLines.add("CRS_EXPSEAT_EML_TO_ADEML");
        m_objAllFeatureLines.add("CRS_EXPSEAT_WEB_TO_WEB");
        m_objAllFeatureLines.add("CRS_EXPSEAT_ADWEB_TO_ADWEB");
        m_objAllFeatureLines.add("CRS_EXPSEAT_WEB_TO_ADWEB");
        m_objAllFeatureLines.add("CRS_WARM_STBY_STD_TO_STD");
        m_objAllFeatureLines.add("CRS_WARM_STBY_ENH_TO_ENH");
        m_objAllFeatureLines.add("CRS_WARM_STBY_PRE_TO_PRE");
        m_objAllFeatureLines.add("CRS_WARM_STBY_STD_TO_ENH");
        m_objAllFeatureLines.add("CRS_WARM_STBY_STD_TO_PRE");
        m_objAllFeatureLines.add("CRS_WARM_STBY_ENH_TO_PRE");

        m_objAllFeatureLines.add("CRS_EXPSEAT_QM_TO_QM");
        m_objAllFeatureLines.add("CRS_EXPSEAT_ADQM_TO_ADQM");
        m_objAllFeatureLines.add("CRS_EXPSEAT_WFM_TO_WFM");
        m_objAllFeatureLines.add("CRS_EXPSEAT_CR_TO_CR");

        m_objAllFeatureLines.add("CRS_EXPSEAT_CR_TO_QM");
        m_objAllFeatureLines.add("CRS_EXPSEAT_CR_TO_ADQM");
        m_objAllFeatureLines.add("CRS_EXPSEAT_QM_TO_ADQM");
        // SASU names follow the cross-tier QM seat upgrades; each SASU name pairs with one base
        // increment in the tables below.
        m_objAllFeatureLines.add("CRS_QM_SAS_SASU");
        m_objAllFeatureLines.add("CRS_IVR_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXP_STD_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXP_ENH_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXP_PRE_SAS_SASU");
        m_objAllFeatureLines.add("CRS_IVR_Port_SAS_SASU");
        m_objAllFeatureLines.add("CRS_QM_Port_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXPSEAT_STD_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXPSEAT_ENH_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXPSEAT_PRE_SAS_SASU");
        m_objAllFeatureLines.add("CRS_OUTBOUND_IVR_PORT_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXPSEAT_EML_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXPSEAT_ADEML_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXPSEAT_WEB_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXPSEAT_ADWEB_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXPSEAT_QM_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXPSEAT_ADQM_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXPSEAT_WFM_SAS_SASU");
        m_objAllFeatureLines.add("CRS_EXPSEAT_CR_SAS_SASU");
        m_objAllFeatureLines.add("CRS_WARM_STBY_IVR_SAS_SASU");
        m_objAllFeatureLines.add("CRS_WARM_STBY_STD_SAS_SASU");
        m_objAllFeatureLines.add("CRS_WARM_STBY_ENH_SAS_SASU");
        m_objAllFeatureLines.add("CRS_WARM_STBY_PRE_SAS_SASU");
        m_objAllFeatureLines.add("CRS_SASU");

        //BUNDLE
        m_objAllFeatureLines.add("CRS_BUNDLE");

        // CRS_QMSW_TO_IVRSW, three puts below, maps to CRS_IPQMSW, the QM software it starts from,
        // not to CRS_IPIVRSW; every entry in this map follows that source-side rule.
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_QMSW_TO_QMSW",
                "CRS_IPQMSW");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_QMPort_TO_QMPort",
                "CRS_QMPort");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_WARM_STBY_QM_TO_QM",
                "CRS_QM_WARM_STBY");

        m_objList_reqdIncrementForGivenUpgrade.put("CRS_QMSW_TO_IVRSW",
                "CRS_IPQMSW");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_QMPort_TO_IVRPort",
                "CRS_QMPort");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_WARM_STBY_QM_TO_IVR",
                "CRS_QM_WARM_STBY");

        m_objList_reqdIncrementForGivenUpgrade.put("CRS_IVRSW_TO_IVRSW",
                "CRS_IPIVRSW");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_IVRPort_TO_IVRPort",
                "CRS_IVRPort");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_WARM_STBY_IVR_TO_IVR",
                "CRS_IVR_WARM_STBY");

        // All three standard-server software upgrades, whatever their target tier, map to
        // CRS_STDICDSRVR; the seat and warm-standby blocks below do the same, so
        // CRS_EXPSEAT_ENH_TO_PRE maps to CRS_ENH_SEAT.
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSW_STD_TO_STD",
                "CRS_STDICDSRVR");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSW_STD_TO_ENH",
                "CRS_STDICDSRVR");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSW_STD_TO_PRE",
                "CRS_STDICDSRVR");

        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSW_ENH_TO_ENH",
                "CRS_ENHICDSRVR");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSW_ENH_TO_PRE",
                "CRS_ENHICDSRVR");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSW_PRE_TO_PRE",
                "CRS_PREICDSRVR");

        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSEAT_STD_TO_STD",
                "CRS_STD_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSEAT_STD_TO_ENH",
                "CRS_STD_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSEAT_STD_TO_PRE",
                "CRS_STD_SEAT");

        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSEAT_ENH_TO_ENH",
                "CRS_ENH_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSEAT_ENH_TO_PRE",
                "CRS_ENH_SEAT");

        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSEAT_PRE_TO_PRE",
                "CRS_PRE_SEAT");

        m_objList_reqdIncrementForGivenUpgrade.put("CRS_WARM_STBY_STD_TO_STD",
                "CRS_EXP_STD_WARM_STBY");

        m_objList_reqdIncrementForGivenUpgrade.put("CRS_WARM_STBY_STD_TO_ENH",
                "CRS_EXP_STD_WARM_STBY");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_WARM_STBY_STD_TO_PRE",
                "CRS_EXP_STD_WARM_STBY");

        m_objList_reqdIncrementForGivenUpgrade.put("CRS_WARM_STBY_ENH_TO_ENH",
                "CRS_EXP_ENH_WARM_STBY");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_WARM_STBY_ENH_TO_PRE",
                "CRS_EXP_ENH_WARM_STBY");

        m_objList_reqdIncrementForGivenUpgrade.put("CRS_WARM_STBY_PRE_TO_PRE",
                "CRS_EXP_PRE_WARM_STBY");

        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_OBIVRPORT_TO_OBIVRPORT", "CRS_OUTBOUND_IVR_PORT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_EXPSEAT_PVOBD_TO_PVOBD", "CRS_PREVIEW_OBD_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSEAT_EML_TO_EML",
                "CRS_EMAIL_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_EXPSEAT_ADEML_TO_ADMAL", "CRS_ADV_EMAIL_SEAT");

        // The email-to-advanced and web-to-advanced upgrades, CRS_EXPSEAT_EML_TO_ADEML and
        // CRS_EXPSEAT_WEB_TO_ADWEB, are not keys in this map, so looking either up returns null.
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSEAT_WEB_TO_WEB",
                "CRS_WEB_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_EXPSEAT_ADWEB_TO_ADWEB", "CRS_ADV_WEB_SEAT");

        m_objList_reqdIncrementForGivenUpgrade.put("CRS_RECPORT_TO_RECPORT",
                "CRS_REC_PORT");

        // These puts use the constants instead of literals; the resulting keys are the same
        // strings, so both styles land in one entry.
        m_objList_reqdIncrementForGivenUpgrade.put(CRS_EXPSEAT_QM_TO_QM_NAME,
                "CRS_QM_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(CRS_EXPSEAT_ADQM_TO_ADQM_NAME,
                "CRS_ADV_QM_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(CRS_EXPSEAT_WFM_TO_WFM_NAME,
                "CRS_WFM_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(CRS_EXPSEAT_CR_TO_CR_NAME,
                "CRS_CR_SEAT");
        // Both CR seat upgrades to QM and ADQM resolve to the CR seat, and CRS_EXPSEAT_QM_TO_ADQM
        // resolves to the QM seat, again the source side.
        m_objList_reqdIncrementForGivenUpgrade.put(CRS_EXPSEAT_CR_TO_QM_NAME,
                "CRS_CR_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(CRS_EXPSEAT_CR_TO_ADQM_NAME,
                "CRS_CR_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(CRS_EXPSEAT_QM_TO_ADQM_NAME,
                "CRS_QM_SEAT");

        // Each SASU key maps to the same base increment as that product's same-tier version
        // upgrade: CRS_EXP_ENH_SAS_SASU and CRS_EXPSW_ENH_TO_ENH both map to CRS_ENHICDSRVR.
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_QM_SAS_SASU",
                "CRS_IPQMSW");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_IVR_SAS_SASU",
                "CRS_IPIVRSW");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXP_STD_SAS_SASU",
                "CRS_STDICDSRVR");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXP_ENH_SAS_SASU",
                "CRS_ENHICDSRVR");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXP_PRE_SAS_SASU",
                "CRS_PREICDSRVR");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_QM_Port_SAS_SASU",
                "CRS_QMPort");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_IVR_Port_SAS_SASU",
                "CRS_IVRPort");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSEAT_STD_SAS_SASU",
                "CRS_STD_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSEAT_ENH_SAS_SASU",
                "CRS_ENH_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put("CRS_EXPSEAT_PRE_SAS_SASU",
                "CRS_PRE_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_OUTBOUND_IVR_PORT_SAS_SASU", "CRS_OUTBOUND_IVR_PORT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_EXPSEAT_PVOBD_SAS_SASU", "CRS_PREVIEW_OBD_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_EXPSEAT_EML_SAS_SASU", "CRS_EMAIL_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_EXPSEAT_ADEML_SAS_SASU", "CRS_ADV_EMAIL_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_EXPSEAT_WEB_SAS_SASU", "CRS_WEB_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_EXPSEAT_ADWEB_SAS_SASU", "CRS_ADV_WEB_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_REC_PORT_SAS_SASU", "CRS_REC_PORT");

        m_objList_reqdIncrementForGivenUpgrade.put(
                CRS_EXPSEAT_QM_SAS_SASU_NAME, "CRS_QM_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                CRS_EXPSEAT_ADQM_SAS_SASU_NAME, "CRS_ADV_QM_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                CRS_EXPSEAT_WFM_SAS_SASU_NAME, "CRS_WFM_SEAT");
        m_objList_reqdIncrementForGivenUpgrade.put(
                CRS_EXPSEAT_CR_SAS_SASU_NAME, "CRS_CR_SEAT");

        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_WARM_STBY_IVR_SAS_SASU", "CRS_IVR_WARM_STBY");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_WARM_STBY_STD_SAS_SASU", "CRS_EXP_STD_WARM_STBY");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_WARM_STBY_ENH_SAS_SASU", "CRS_EXP_ENH_WARM_STBY");
        m_objList_reqdIncrementForGivenUpgrade.put(
                "CRS_WARM_STBY_PRE_SAS_SASU", "CRS_EXP_PRE_WARM_STBY");

        // Upgrade Features
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_QMSW_TO_QMSW",
                new String[]{"CRS_QMSW_TO_QMSW", "CRS_QM_SAS_SASU"});
        // Array length ranges from one to six names, so callers must iterate the array rather than
        // read fixed positions; the QM port key holds the version upgrade and the port SASU, while
        // the QM warm-standby key below holds only itself.
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_QMPort_TO_QMPort",
                new String[]{"CRS_QMPort_TO_QMPort", "CRS_QM_Port_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_WARM_STBY_QM_TO_QM",
                new String[]{"CRS_WARM_STBY_QM_TO_QM"});
        // A QM-to-IVR upgrade's array holds the source-side names plus the target SASU:
        // CRS_QMSW_TO_IVRSW lists the QM version upgrade, the QM SASU and the IVR SASU.
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_QMSW_TO_IVRSW",
                new String[]{"CRS_QMSW_TO_QMSW", "CRS_QM_SAS_SASU",
                "CRS_IVR_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_QMPort_TO_IVRPort",
                new String[]{"CRS_QMPort_TO_QMPort", "CRS_QM_Port_SAS_SASU",
                "CRS_IVR_Port_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_WARM_STBY_QM_TO_IVR",
                new String[]{"CRS_WARM_STBY_QM_TO_QM",
                "CRS_WARM_STBY_IVR_SAS_SASU"});
        // The IVR version upgrade's array also includes CRS_QMSW_TO_IVRSW, the other upgrade
        // ending at IVR software, plus the IVR SASU; the port and warm-standby keys below have the
        // same shape.
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_IVRSW_TO_IVRSW",
                new String[]{"CRS_IVRSW_TO_IVRSW", "CRS_QMSW_TO_IVRSW",
                "CRS_IVR_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_IVRPort_TO_IVRPort",
                new String[]{"CRS_IVRPort_TO_IVRPort", "CRS_QMPort_TO_IVRPort",
                "CRS_IVR_Port_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_WARM_STBY_IVR_TO_IVR",
                new String[]{"CRS_WARM_STBY_IVR_TO_IVR",
                "CRS_WARM_STBY_QM_TO_IVR", "CRS_WARM_STBY_IVR_SAS_SASU"});
        // The standard-server cross upgrades carry the same two names as the standard version
        // upgrade, only standard-side names and no target SASU, unlike the QM-to-IVR entries
        // above.
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSW_STD_TO_STD",
                new String[]{"CRS_EXPSW_STD_TO_STD", "CRS_EXP_STD_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSW_STD_TO_ENH",
                new String[]{"CRS_EXPSW_STD_TO_STD", "CRS_EXP_STD_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSW_STD_TO_PRE",
                new String[]{"CRS_EXPSW_STD_TO_STD", "CRS_EXP_STD_SAS_SASU"});

        // The enhanced version upgrade groups both upgrades that end at the enhanced server with
        // the enhanced SASU; CRS_EXPSW_ENH_TO_PRE carries the same three names.
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSW_ENH_TO_ENH",
                new String[]{"CRS_EXPSW_ENH_TO_ENH", "CRS_EXPSW_STD_TO_ENH",
                "CRS_EXP_ENH_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSW_ENH_TO_PRE",
                new String[]{"CRS_EXPSW_ENH_TO_ENH", "CRS_EXPSW_STD_TO_ENH",
                "CRS_EXP_ENH_SAS_SASU"});

        // The premium version upgrade lists all three software upgrades ending at premium and the
        // premium SASU, four names in all.
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSW_PRE_TO_PRE",
                new String[]{"CRS_EXPSW_PRE_TO_PRE", "CRS_EXPSW_STD_TO_PRE",
                "CRS_EXPSW_ENH_TO_PRE", "CRS_EXP_PRE_SAS_SASU"});

        // Seat upgrades mirror the server ones: the standard seat keys list only standard-seat
        // names whatever their target tier.
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_STD_TO_STD",
                new String[]{"CRS_EXPSEAT_STD_TO_STD",
                "CRS_EXPSEAT_STD_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_STD_TO_ENH",
                new String[]{"CRS_EXPSEAT_STD_TO_STD",
                "CRS_EXPSEAT_STD_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_STD_TO_PRE",
                new String[]{"CRS_EXPSEAT_STD_TO_STD",
                "CRS_EXPSEAT_STD_SAS_SASU"});

        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_ENH_TO_ENH",
                new String[]{"CRS_EXPSEAT_ENH_TO_ENH",
                "CRS_EXPSEAT_STD_TO_ENH", "CRS_EXPSEAT_ENH_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_ENH_TO_PRE",
                new String[]{"CRS_EXPSEAT_ENH_TO_ENH",
                "CRS_EXPSEAT_STD_TO_ENH", "CRS_EXPSEAT_ENH_SAS_SASU"});

        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_PRE_TO_PRE",
                new String[]{"CRS_EXPSEAT_PRE_TO_PRE",
                "CRS_EXPSEAT_STD_TO_PRE", "CRS_EXPSEAT_ENH_TO_PRE",
                "CRS_EXPSEAT_PRE_SAS_SASU"});

        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_WARM_STBY_STD_TO_STD",
                new String[]{"CRS_WARM_STBY_STD_TO_STD",
                "CRS_WARM_STBY_STD_SAS_SASU"});
        // Warm-standby cross upgrades differ from the seat ones by also listing the target tier's
        // SASU, so CRS_WARM_STBY_STD_TO_PRE holds the standard version upgrade, the standard SASU
        // and the premium SASU.
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_WARM_STBY_STD_TO_ENH",
                new String[]{"CRS_WARM_STBY_STD_TO_STD",
                "CRS_WARM_STBY_STD_SAS_SASU", "CRS_WARM_STBY_ENH_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_WARM_STBY_STD_TO_PRE",
                new String[]{"CRS_WARM_STBY_STD_TO_STD",
                "CRS_WARM_STBY_STD_SAS_SASU", "CRS_WARM_STBY_PRE_SAS_SASU"});

        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_WARM_STBY_ENH_TO_ENH",
                new String[]{"CRS_WARM_STBY_ENH_TO_ENH",
                "CRS_WARM_STBY_STD_TO_ENH", "CRS_WARM_STBY_ENH_SAS_SASU"});
        // Enhanced-to-premium standby combines the enhanced group (two upgrades ending at enhanced
        // and the enhanced SASU) with the premium SASU, four names.
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_WARM_STBY_ENH_TO_PRE",
                new String[]{"CRS_WARM_STBY_ENH_TO_ENH",
                "CRS_WARM_STBY_STD_TO_ENH", "CRS_WARM_STBY_ENH_SAS_SASU",
                "CRS_WARM_STBY_PRE_SAS_SASU"});

        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_WARM_STBY_PRE_TO_PRE",
                new String[]{"CRS_WARM_STBY_PRE_TO_PRE",
                "CRS_WARM_STBY_STD_TO_PRE", "CRS_WARM_STBY_ENH_TO_PRE",
                "CRS_WARM_STBY_PRE_SAS_SASU"});

        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_OBIVRPORT_TO_OBIVRPORT", new String[]{
            "CRS_OBIVRPORT_TO_OBIVRPORT",
            "CRS_OUTBOUND_IVR_PORT_SAS_SASU"});
        // The preview-dialer seat upgrade lists only itself; the email and web version upgrades
        // below do likewise and carry no SASU name.
        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_EXPSEAT_PVOBD_TO_PVOBD", new String[]{
            "CRS_EXPSEAT_PVOBD_TO_PVOBD"});

        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_EML_TO_EML",
                new String[]{"CRS_EXPSEAT_EML_TO_EML"});

        // The advanced-email version upgrade and the email-to-advanced upgrade list each other,
        // the same two names in opposite order; the web pair below works the same way.
        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_EXPSEAT_ADEML_TO_ADMAL",
                new String[]{"CRS_EXPSEAT_ADEML_TO_ADMAL",
                    "CRS_EXPSEAT_EML_TO_ADEML"});

        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_EML_TO_ADEML",
                new String[]{"CRS_EXPSEAT_EML_TO_ADEML",
                "CRS_EXPSEAT_ADEML_TO_ADMAL"});

        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_WEB_TO_WEB",
                new String[]{"CRS_EXPSEAT_WEB_TO_WEB"});

        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_EXPSEAT_ADWEB_TO_ADWEB",
                new String[]{"CRS_EXPSEAT_ADWEB_TO_ADWEB",
                    "CRS_EXPSEAT_WEB_TO_ADWEB"});

        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_WEB_TO_ADWEB",
                new String[]{"CRS_EXPSEAT_WEB_TO_ADWEB",
                "CRS_EXPSEAT_ADWEB_TO_ADWEB"});

        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_RECPORT_TO_RECPORT",
                new String[]{"CRS_RECPORT_TO_RECPORT",
                "CRS_REC_PORT_SAS_SASU"});

        // The QM seat version upgrade groups itself with the CR-to-QM upgrade and the QM seat
        // SASU; CR-to-QM, next, extends that with the CR version upgrade and CR SASU to five
        // names.
        m_objList_reqdUpgradesForGivenUpgrade.put(CRS_EXPSEAT_QM_TO_QM_NAME,
                new String[]{"CRS_EXPSEAT_CR_TO_QM",
                "CRS_EXPSEAT_QM_TO_QM", "CRS_EXPSEAT_QM_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(CRS_EXPSEAT_CR_TO_QM_NAME,
                new String[]{"CRS_EXPSEAT_CR_TO_CR", "CRS_EXPSEAT_CR_SAS_SASU",
                "CRS_EXPSEAT_CR_TO_QM",
                "CRS_EXPSEAT_QM_TO_QM", "CRS_EXPSEAT_QM_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(CRS_EXPSEAT_CR_TO_ADQM_NAME,
                new String[]{"CRS_EXPSEAT_CR_TO_CR", "CRS_EXPSEAT_CR_SAS_SASU",
                "CRS_EXPSEAT_CR_TO_ADQM",
                "CRS_EXPSEAT_ADQM_TO_ADQM", "CRS_EXPSEAT_ADQM_SAS_SASU"});
        // CRS_EXPSEAT_QM_TO_ADQM holds six names, the QM group followed by the ADQM group, the
        // longest array in this map.
        m_objList_reqdUpgradesForGivenUpgrade.put(CRS_EXPSEAT_QM_TO_ADQM_NAME,
                new String[]{"CRS_EXPSEAT_CR_TO_QM",
                "CRS_EXPSEAT_QM_TO_QM", "CRS_EXPSEAT_QM_SAS_SASU",
                "CRS_EXPSEAT_QM_TO_ADQM",
                "CRS_EXPSEAT_ADQM_TO_ADQM", "CRS_EXPSEAT_ADQM_SAS_SASU"});

        // The Advance Quality Manger is an upgrade for Quality Manger
        m_objList_reqdUpgradesForGivenUpgrade.put(CRS_EXPSEAT_ADQM_TO_ADQM_NAME,
                new String[]{"CRS_EXPSEAT_CR_TO_ADQM",
                "CRS_EXPSEAT_QM_TO_ADQM", "CRS_EXPSEAT_ADQM_TO_ADQM",
                "CRS_EXPSEAT_ADQM_SAS_SASU"});
        // WFM and CR seat version upgrades pair only with their own SASU names.
        m_objList_reqdUpgradesForGivenUpgrade.put(CRS_EXPSEAT_WFM_TO_WFM_NAME,
                new String[]{"CRS_EXPSEAT_WFM_TO_WFM",
                "CRS_EXPSEAT_WFM_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(CRS_EXPSEAT_CR_TO_CR_NAME,
                new String[]{"CRS_EXPSEAT_CR_TO_CR", "CRS_EXPSEAT_CR_SAS_SASU"});

        // Each SASU key here maps to a one-element array holding itself, so a lookup on it yields
        // just that name.
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_QM_SAS_SASU",
                new String[]{"CRS_QM_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_IVR_SAS_SASU",
                new String[]{"CRS_IVR_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXP_STD_SAS_SASU",
                new String[]{"CRS_EXP_STD_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXP_ENH_SAS_SASU",
                new String[]{"CRS_EXP_ENH_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXP_PRE_SAS_SASU",
                new String[]{"CRS_EXP_PRE_SAS_SASU"});

        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_QM_Port_SAS_SASU",
                new String[]{"CRS_QM_Port_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_IVR_Port_SAS_SASU",
                new String[]{"CRS_IVR_Port_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_EXPSEAT_STD_SAS_SASU", new String[]{
            "CRS_EXPSEAT_STD_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_EXPSEAT_ENH_SAS_SASU", new String[]{
            "CRS_EXPSEAT_ENH_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_EXPSEAT_PRE_SAS_SASU", new String[]{
            "CRS_EXPSEAT_PRE_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_WARM_STBY_IVR_SAS_SASU", new String[]{
            "CRS_WARM_STBY_IVR_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_WARM_STBY_STD_SAS_SASU", new String[]{
            "CRS_WARM_STBY_STD_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_WARM_STBY_ENH_SAS_SASU", new String[]{
            "CRS_WARM_STBY_ENH_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_WARM_STBY_PRE_SAS_SASU", new String[]{
            "CRS_WARM_STBY_PRE_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_OUTBOUND_IVR_PORT_SAS_SASU", new String[]{
            "CRS_OUTBOUND_IVR_PORT_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_EXPSEAT_PVOBD_SAS_SASU",
                new String[]{"CRS_EXPSEAT_PVOBD_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_EML_SAS_SASU",
                new String[]{"CRS_EXPSEAT_EML_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put(
                "CRS_EXPSEAT_ADEML_SAS_SASU", new String[]{
            "CRS_EXPSEAT_ADEML_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_WEB_SAS_SASU",
                new String[]{"CRS_EXPSEAT_WEB_SAS_SASU"});
        m_objList_reqdUpgradesForGivenUpgrade.put("CRS_EXPSEAT_ADWEB_SAS_SASU",
                new String[]{"CRS_EXPSEAT_ADWEB_SAS_SASU"});

        m_objList_reqdUpgradesForGivenUpgrade.put(CRS_EXPSEAT_QM_SAS_SASU_NAME,
                new String[]{CRS_EXPSEAT_QM_SAS_SASU_NAME});
        m_objList_reqdUpgradesForGivenUpgrade.put(CRS_EXPSEAT_ADQM_SAS_SASU_NAME,
                new String[]{CRS_EXPSEAT_ADQM_SAS_SASU_NAME});
        m_objList_reqdUpgradesForGivenUpgrade.put(CRS_EXPSEAT_WFM_SAS_SASU_NAME,
                new String[]{CRS_EXPSEAT_WFM_SAS_SASU_NAME});
        m_objList_reqdUpgradesForGivenUpgrade.put(CRS_EXPSEAT_CR_SAS_SASU_NAME,
                new String[]{CRS_EXPSEAT_CR_SAS_SASU_NAME});

        // Hashlist is created in the order - Min Software, Oper Port, Standby , Enh_Software , Standby
        // This Hash table is used for validation of Lic file
        HashMap objNullFeatureList = new HashMap();
        // HashMap iteration does not follow the order of these put calls, so the grouping by
        // software, port and standby exists only in the source text and readers must look up by
        // key. In the PACKAGE_NONE map all five server software names, CRS_BUNDLE, CRS_DEV and the
        // three ICD names are TRUE, every port, seat and warm-standby name is FALSE, and no
        // upgrade or SASU name is present, so those look up as null.
        objNullFeatureList.put("CRS_IPQMSW", Boolean.TRUE);
        objNullFeatureList.put("CRS_QMPort", Boolean.FALSE);
        objNullFeatureList.put("CRS_QM_WARM_STBY", Boolean.FALSE);
        objNullFeatureList.put("CRS_IPIVRSW", Boolean.TRUE);
        objNullFeatureList.put("CRS_IVRPort", Boolean.FALSE);
        objNullFeatureList.put("CRS_IVR_WARM_STBY", Boolean.FALSE);
        objNullFeatureList.put("CRS_STDICDSRVR", Boolean.TRUE);
        objNullFeatureList.put("CRS_STD_SEAT", Boolean.FALSE);
        objNullFeatureList.put("CRS_EXP_STD_WARM_STBY", Boolean.FALSE);
        objNullFeatureList.put("CRS_ENHICDSRVR", Boolean.TRUE);
        objNullFeatureList.put("CRS_ENH_SEAT", Boolean.FALSE);
        objNullFeatureList.put("CRS_EXP_ENH_WARM_STBY", Boolean.FALSE);
        objNullFeatureList.put("CRS_PREICDSRVR", Boolean.TRUE);
        objNullFeatureList.put("CRS_PRE_SEAT", Boolean.FALSE);
        objNullFeatureList.put("CRS_EXP_PRE_WARM_STBY", Boolean.FALSE);
        // CRS_DEV, CRS_ICDIVRPORT, CRS_ICM_WITH_ICD and CRS_MAX_ICD_AGENT are TRUE in all six
        // package maps, while CRS_SDK is TRUE only for PACKAGE_IP_IVR and PACKAGE_CRS_PRE.
        objNullFeatureList.put("CRS_DEV", Boolean.TRUE);
        objNullFeatureList.put("CRS_ICDIVRPORT", Boolean.TRUE);
        objNullFeatureList.put("CRS_ICM_WITH_ICD", Boolean.TRUE);
        objNullFeatureList.put("CRS_MAX_ICD_AGENT", Boolean.TRUE);
        objNullFeatureList.put("CRS_SDK", Boolean.FALSE);
        objNullFeatureList.put("CRS_OUTBOUND_IVR_PORT", Boolean.FALSE);
        objNullFeatureList.put("CRS_PREVIEW_OBD_SEAT", Boolean.FALSE);
        objNullFeatureList.put("CRS_EMAIL_SEAT", Boolean.FALSE);
        objNullFeatureList.put("CRS_ADV_EMAIL_SEAT", Boolean.FALSE);
        objNullFeatureList.put("CRS_WEB_SEAT", Boolean.FALSE);
        objNullFeatureList.put("CRS_ADV_WEB_SEAT", Boolean.FALSE);
        objNullFeatureList.put("CRS_REC_PORT", Boolean.FALSE);
        objNullFeatureList.put("CRS_QM_SEAT", Boolean.FALSE);
        objNullFeatureList.put("CRS_ADV_QM_SEAT", Boolean.FALSE);
        objNullFeatureList.put("CRS_WFM_SEAT", Boolean.FALSE);
        objNullFeatureList.put("CRS_CR_SEAT", Boolean.FALSE);

        // CRS_BUNDLE is TRUE in all six package maps.
        objNullFeatureList.put("CRS_BUNDLE", Boolean.TRUE);
        m_objValidationMatrix.put(LicenseConstants.PACKAGE_NONE,
                objNullFeatureList);

        // Across the five product maps, a server software name is TRUE for the package's own tier
        // and every tier after it in the order QM, IVR, standard, enhanced, premium, and FALSE
        // before it. QM is first, so all five are TRUE here; in the enhanced map CRS_STDICDSRVR is
        // FALSE while CRS_ENHICDSRVR and CRS_PREICDSRVR are TRUE.
        HashMap objIpQmFeatureList = new HashMap();
        objIpQmFeatureList.put("CRS_IPQMSW", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_QMPort", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_IPIVRSW", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_IVRPort", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_STDICDSRVR", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_ENHICDSRVR", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_DEV", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_ICDIVRPORT", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_ICM_WITH_ICD", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_MAX_ICD_AGENT", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_SDK", Boolean.FALSE);
        // Each warm-standby increment is TRUE only in its own package's map; here that is
        // CRS_QM_WARM_STBY.
        objIpQmFeatureList.put("CRS_QM_WARM_STBY", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_IVR_WARM_STBY", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_EXP_STD_WARM_STBY", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_EXP_ENH_WARM_STBY", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_EXP_PRE_WARM_STBY", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_PREICDSRVR", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_STD_SEAT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_ENH_SEAT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_PRE_SEAT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_OUTBOUND_IVR_PORT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_PREVIEW_OBD_SEAT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_EMAIL_SEAT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_ADV_EMAIL_SEAT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_WEB_SEAT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_ADV_WEB_SEAT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_REC_PORT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_QM_SEAT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_ADV_QM_SEAT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_WFM_SEAT", Boolean.FALSE);
        objIpQmFeatureList.put("CRS_CR_SEAT", Boolean.FALSE);

        // Only QM version and SASU upgrades are listed for this package; the QM-to-IVR cross
        // upgrades are not here but are TRUE in the IVR map, so a cross upgrade is looked up under
        // its target package.
        objIpQmFeatureList.put("CRS_QMSW_TO_QMSW", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_WARM_STBY_QM_TO_QM", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_QMPort_TO_QMPort", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_QM_SAS_SASU", Boolean.TRUE);
        objIpQmFeatureList.put("CRS_QM_Port_SAS_SASU", Boolean.TRUE);

        objIpQmFeatureList.put("CRS_BUNDLE", Boolean.TRUE);

        m_objValidationMatrix.put(LicenseConstants.PACKAGE_IP_QM,
                objIpQmFeatureList);

        // The IVR map turns both QM increments off but keeps the IVR software and port on, and
        // unlike the QM map it sets CRS_SDK TRUE.
        HashMap objIpIvrFeatureList = new HashMap();
        objIpIvrFeatureList.put("CRS_IPQMSW", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_QMPort", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_IPIVRSW", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_IVRPort", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_STDICDSRVR", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_ENHICDSRVR", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_DEV", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_ICDIVRPORT", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_ICM_WITH_ICD", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_MAX_ICD_AGENT", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_SDK", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_QM_WARM_STBY", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_IVR_WARM_STBY", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_EXP_STD_WARM_STBY", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_EXP_ENH_WARM_STBY", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_EXP_PRE_WARM_STBY", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_PREICDSRVR", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_STD_SEAT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_ENH_SEAT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_PRE_SEAT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_OUTBOUND_IVR_PORT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_PREVIEW_OBD_SEAT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_EMAIL_SEAT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_ADV_EMAIL_SEAT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_WEB_SEAT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_ADV_WEB_SEAT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_REC_PORT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_QM_SEAT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_ADV_QM_SEAT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_WFM_SEAT", Boolean.FALSE);
        objIpIvrFeatureList.put("CRS_CR_SEAT", Boolean.FALSE);

        objIpIvrFeatureList.put("CRS_BUNDLE", Boolean.TRUE);

        // The three QM-to-IVR upgrades sit beside the IVR version upgrades and the IVR SASU names,
        // matching the target-package rule.
        objIpIvrFeatureList.put("CRS_QMSW_TO_IVRSW", Boolean.TRUE);//cross features
        objIpIvrFeatureList.put("CRS_QMPort_TO_IVRPort", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_WARM_STBY_QM_TO_IVR", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_IVRSW_TO_IVRSW", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_IVRPort_TO_IVRPort", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_WARM_STBY_IVR_TO_IVR", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_IVR_SAS_SASU", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_IVR_Port_SAS_SASU", Boolean.TRUE);
        objIpIvrFeatureList.put("CRS_WARM_STBY_IVR_SAS_SASU", Boolean.TRUE);
        m_objValidationMatrix.put(LicenseConstants.PACKAGE_IP_IVR,
                objIpIvrFeatureList);

        // The standard map is the first whose own seat, recording port and CR seat are TRUE, while
        // both QM/IVR port increments are FALSE.
        HashMap objIpIcdStdFeatureList = new HashMap();
        objIpIcdStdFeatureList.put("CRS_IPQMSW", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_QMPort", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_IPIVRSW", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_IVRPort", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_STDICDSRVR", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_ENHICDSRVR", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_DEV", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_ICDIVRPORT", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_ICM_WITH_ICD", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_MAX_ICD_AGENT", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_SDK", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_QM_WARM_STBY", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_IVR_WARM_STBY", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_EXP_STD_WARM_STBY", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_EXP_ENH_WARM_STBY", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_EXP_PRE_WARM_STBY", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_PREICDSRVR", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_STD_SEAT", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_ENH_SEAT", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_PRE_SEAT", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_OUTBOUND_IVR_PORT", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_PREVIEW_OBD_SEAT", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_EMAIL_SEAT", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_ADV_EMAIL_SEAT", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_WEB_SEAT", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_ADV_WEB_SEAT", Boolean.FALSE);
        // CRS_REC_PORT and CRS_CR_SEAT are TRUE in the standard, enhanced and premium maps and
        // FALSE in the other three.
        objIpIcdStdFeatureList.put("CRS_REC_PORT", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_QM_SEAT", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_ADV_QM_SEAT", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_WFM_SEAT", Boolean.FALSE);
        objIpIcdStdFeatureList.put("CRS_CR_SEAT", Boolean.TRUE);

        objIpIcdStdFeatureList.put("CRS_BUNDLE", Boolean.TRUE);

        // Only upgrades ending at standard are listed here; standard-to-enhanced and
        // standard-to-premium appear under the enhanced and premium maps instead.
        objIpIcdStdFeatureList.put("CRS_EXPSW_STD_TO_STD", Boolean.TRUE);      //upgrade features
        objIpIcdStdFeatureList.put("CRS_EXPSEAT_STD_TO_STD", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_WARM_STBY_STD_TO_STD", Boolean.TRUE);

        objIpIcdStdFeatureList.put("CRS_EXP_STD_SAS_SASU", Boolean.TRUE);      //sasu features
        objIpIcdStdFeatureList.put("CRS_EXPSEAT_STD_SAS_SASU", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_WARM_STBY_STD_SAS_SASU", Boolean.TRUE);
        // The recording-port version upgrade and the CR seat version upgrade and SASU are TRUE
        // here and again in the enhanced and premium maps.
        objIpIcdStdFeatureList.put("CRS_RECPORT_TO_RECPORT", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_EXPSEAT_CR_TO_CR", Boolean.TRUE);
        objIpIcdStdFeatureList.put("CRS_EXPSEAT_CR_SAS_SASU", Boolean.TRUE);
        m_objValidationMatrix.put(LicenseConstants.PACKAGE_CRS_STD,
                objIpIcdStdFeatureList);

        // The enhanced map adds the QM, ADQM and WFM seats to the standard set; each tier seat is
        // TRUE only for its own tier, so CRS_STD_SEAT is FALSE here even though a standard seat
        // can be upgraded into this tier.
        HashMap objIpIcdEnhFeatureList = new HashMap();
        objIpIcdEnhFeatureList.put("CRS_IPQMSW", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_QMPort", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_IPIVRSW", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_IVRPort", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_STDICDSRVR", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_ENHICDSRVR", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_DEV", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_ICDIVRPORT", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_ICM_WITH_ICD", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_MAX_ICD_AGENT", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_SDK", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_QM_WARM_STBY", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_IVR_WARM_STBY", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_EXP_STD_WARM_STBY", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_EXP_ENH_WARM_STBY", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_EXP_PRE_WARM_STBY", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_PREICDSRVR", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_STD_SEAT", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_ENH_SEAT", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_PRE_SEAT", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_OUTBOUND_IVR_PORT", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_PREVIEW_OBD_SEAT", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_EMAIL_SEAT", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_ADV_EMAIL_SEAT", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_WEB_SEAT", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_ADV_WEB_SEAT", Boolean.FALSE);
        objIpIcdEnhFeatureList.put("CRS_REC_PORT", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_QM_SEAT", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_ADV_QM_SEAT", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_WFM_SEAT", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_CR_SEAT", Boolean.TRUE);

        // Upgrades whose target is enhanced, from standard or from enhanced, are TRUE, following
        // the same target-package rule as the QM-to-IVR entries.
        objIpIcdEnhFeatureList.put("CRS_EXPSW_STD_TO_ENH", Boolean.TRUE);     //upgrade features
        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_STD_TO_ENH", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_WARM_STBY_STD_TO_ENH", Boolean.TRUE);

        objIpIcdEnhFeatureList.put("CRS_EXPSW_ENH_TO_ENH", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_ENH_TO_ENH", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_WARM_STBY_ENH_TO_ENH", Boolean.TRUE);

        objIpIcdEnhFeatureList.put("CRS_EXP_ENH_SAS_SASU", Boolean.TRUE);      //sasu features
        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_ENH_SAS_SASU", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_WARM_STBY_ENH_SAS_SASU", Boolean.TRUE);

        // The QM, ADQM and WFM seat version upgrades and SASU names, and the CR-to-QM, CR-to-ADQM
        // and QM-to-ADQM upgrades, appear in the enhanced and premium maps but not in the standard
        // one, which has only the CR entries.
        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_QM_TO_QM", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_ADQM_TO_ADQM", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_WFM_TO_WFM", Boolean.TRUE);

        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_QM_SAS_SASU", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_ADQM_SAS_SASU", Boolean.TRUE);

        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_WFM_SAS_SASU", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_RECPORT_TO_RECPORT", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_CR_TO_CR", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_CR_SAS_SASU", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_CR_TO_QM", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_CR_TO_ADQM", Boolean.TRUE);
        objIpIcdEnhFeatureList.put("CRS_EXPSEAT_QM_TO_ADQM", Boolean.TRUE);

        objIpIcdEnhFeatureList.put("CRS_BUNDLE", Boolean.TRUE);
        m_objValidationMatrix.put(LicenseConstants.PACKAGE_CRS_ENH,
                objIpIcdEnhFeatureList);

        // Premium keeps only its own server software name TRUE, the last in the tier order, and
        // adds the outbound IVR port, email, web and all QM-family seats.
        HashMap objIpIcdPreFeatureList = new HashMap();
        objIpIcdPreFeatureList.put("CRS_IPQMSW", Boolean.FALSE);
        objIpIcdPreFeatureList.put("CRS_QMPort", Boolean.FALSE);
        objIpIcdPreFeatureList.put("CRS_IPIVRSW", Boolean.FALSE);
        objIpIcdPreFeatureList.put("CRS_IVRPort", Boolean.FALSE);
        objIpIcdPreFeatureList.put("CRS_STDICDSRVR", Boolean.FALSE);
        objIpIcdPreFeatureList.put("CRS_ENHICDSRVR", Boolean.FALSE);
        objIpIcdPreFeatureList.put("CRS_DEV", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_ICDIVRPORT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_ICM_WITH_ICD", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_MAX_ICD_AGENT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_SDK", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_QM_WARM_STBY", Boolean.FALSE);
        objIpIcdPreFeatureList.put("CRS_IVR_WARM_STBY", Boolean.FALSE);
        objIpIcdPreFeatureList.put("CRS_EXP_STD_WARM_STBY", Boolean.FALSE);
        objIpIcdPreFeatureList.put("CRS_EXP_ENH_WARM_STBY", Boolean.FALSE);
        objIpIcdPreFeatureList.put("CRS_EXP_PRE_WARM_STBY", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_PREICDSRVR", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_STD_SEAT", Boolean.FALSE);
        objIpIcdPreFeatureList.put("CRS_ENH_SEAT", Boolean.FALSE);
        objIpIcdPreFeatureList.put("CRS_PRE_SEAT", Boolean.TRUE);
        // Unlike the other five maps, which set CRS_PREVIEW_OBD_SEAT to FALSE, this map has no key
        // for it, so get returns null; the preview-dialer upgrade and SASU names are not keys here
        // either.
        objIpIcdPreFeatureList.put("CRS_OUTBOUND_IVR_PORT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EMAIL_SEAT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_ADV_EMAIL_SEAT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_WEB_SEAT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_ADV_WEB_SEAT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_REC_PORT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_QM_SEAT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_ADV_QM_SEAT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_WFM_SEAT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_CR_SEAT", Boolean.TRUE);

        objIpIcdPreFeatureList.put("CRS_BUNDLE", Boolean.TRUE);

        // Every upgrade ending at premium is TRUE, whether it starts at standard, enhanced or
        // premium, together with the outbound, email, web and recording version upgrades.
        objIpIcdPreFeatureList.put("CRS_EXPSW_STD_TO_PRE", Boolean.TRUE);//upgrade
        objIpIcdPreFeatureList.put("CRS_EXPSW_ENH_TO_PRE", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_STD_TO_PRE", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_ENH_TO_PRE", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_WARM_STBY_STD_TO_PRE", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_WARM_STBY_ENH_TO_PRE", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSW_PRE_TO_PRE", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_PRE_TO_PRE", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_EML_TO_EML", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_EML_TO_ADEML", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_ADEML_TO_ADMAL", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_WEB_TO_WEB", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_WEB_TO_ADWEB", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_ADWEB_TO_ADWEB", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_OBIVRPORT_TO_OBIVRPORT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_RECPORT_TO_RECPORT", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_WARM_STBY_PRE_TO_PRE", Boolean.TRUE);

        // Premium is the only map holding the outbound IVR port, email, web and recording-port
        // SASU names.
        objIpIcdPreFeatureList.put("CRS_EXP_PRE_SAS_SASU", Boolean.TRUE);//sasu features
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_PRE_SAS_SASU", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_WARM_STBY_PRE_SAS_SASU", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_OUTBOUND_IVR_PORT_SAS_SASU", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_REC_PORT_SAS_SASU", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_EML_SAS_SASU", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_ADEML_SAS_SASU", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_WEB_SAS_SASU", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_ADWEB_SAS_SASU", Boolean.TRUE);

        // QM-family seat upgrades and SASU names repeat the enhanced map's set.
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_QM_TO_QM", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_ADQM_TO_ADQM", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_WFM_TO_WFM", Boolean.TRUE);

        objIpIcdPreFeatureList.put("CRS_EXPSEAT_QM_SAS_SASU", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_ADQM_SAS_SASU", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_WFM_SAS_SASU", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_CR_TO_CR", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_CR_SAS_SASU", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_CR_TO_QM", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_CR_TO_ADQM", Boolean.TRUE);
        objIpIcdPreFeatureList.put("CRS_EXPSEAT_QM_TO_ADQM", Boolean.TRUE);

        m_objValidationMatrix.put(LicenseConstants.PACKAGE_CRS_PRE,
                objIpIcdPreFeatureList);

        //Install features
        m_objRecordingInstallFeatures.add("CRS_ENH_SEAT");
        m_objRecordingInstallFeatures.add("CRS_PRE_SEAT");
        m_objRecordingInstallFeatures.add("CRS_EXPSEAT_STD_TO_ENH");
        m_objRecordingInstallFeatures.add("CRS_EXPSEAT_STD_TO_PRE");
        m_objRecordingInstallFeatures.add("CRS_EXPSEAT_ENH_TO_PRE");

        //bundle
        m_objRecordingInstallFeatures.add("CRS_BUNDLE");

        // CRS_BUNDLE sits between the enhanced and premium server names; the list is searched by
        // name, so the position matters only to code that iterates it.
        m_objEngineAndConfigInstallFeatures.add("CRS_IPQMSW");
        m_objEngineAndConfigInstallFeatures.add("CRS_IPIVRSW");
        m_objEngineAndConfigInstallFeatures.add("CRS_STDICDSRVR");
        m_objEngineAndConfigInstallFeatures.add("CRS_ENHICDSRVR");
        m_objEngineAndConfigInstallFeatures.add("CRS_BUNDLE");
        m_objEngineAndConfigInstallFeatures.add("CRS_PREICDSRVR");
        m_objEngineAndConfigInstallFeatures.add("CRS_OUTBOUND_IVR_PORT");
        m_objEngineAndConfigInstallFeatures.add("CRS_EMAIL_SEAT");
        m_objEngineAndConfigInstallFeatures.add("CRS_ADV_EMAIL_SEAT");
        m_objEngineAndConfigInstallFeatures.add("CRS_WEB_SEAT");
        m_objEngineAndConfigInstallFeatures.add("CRS_ADV_WEB_SEAT");
        m_objEngineAndConfigInstallFeatures.add("CRS_REC_PORT");
        m_objEngineAndConfigInstallFeatures.add("CRS_QM_SEAT");
        m_objEngineAndConfigInstallFeatures.add("CRS_ADV_QM_SEAT");
        m_objEngineAndConfigInstallFeatures.add("CRS_WFM_SEAT");
        m_objEngineAndConfigInstallFeatures.add("CRS_CR_SEAT");

        // The QM-to-IVR software and port upgrades are listed here, but not the QM-to-IVR
        // warm-standby upgrade.
        m_objEngineAndConfigInstallFeatures.add("CRS_QMSW_TO_IVRSW");
        m_objEngineAndConfigInstallFeatures.add("CRS_QMPort_TO_IVRPort");

        //Upgrade Features
        m_objEngineAndConfigInstallFeatures.add("CRS_EXPSW_STD_TO_ENH");
        m_objEngineAndConfigInstallFeatures.add("CRS_EXPSW_STD_TO_PRE");
        m_objEngineAndConfigInstallFeatures.add("CRS_EXPSW_ENH_TO_PRE");
        m_objEngineAndConfigInstallFeatures.add("CRS_EXPSEAT_STD_TO_ENH");
        m_objEngineAndConfigInstallFeatures.add("CRS_EXPSEAT_STD_TO_PRE");
        m_objEngineAndConfigInstallFeatures.add("CRS_EXPSEAT_ENH_TO_PRE");

        // Display names keyed by literal feature strings; the bundle entry at the end is the only
        // one put through a constant.
        m_objMeaningfulNameMap.put("CRS_IPQMSW",
                "Cisco Unified IP Queue Manager Software");
        m_objMeaningfulNameMap.put("CRS_IPIVRSW", "Cisco Unified IP IVR Software");

        m_objMeaningfulNameMap.put("CRS_STDICDSRVR",
                "Cisco Unified CCX Standard Software");
        m_objMeaningfulNameMap.put("CRS_ENHICDSRVR",
                "Cisco Unified CCX Enhanced Software");
        m_objMeaningfulNameMap.put("CRS_PREICDSRVR",
                "Cisco Unified CCX Premium Software");
        m_objMeaningfulNameMap.put("CRS_QMPort",
                "Cisco Unified Queue Manager Port(s)");
        m_objMeaningfulNameMap.put("CRS_IVRPort", "Cisco Unified IVR Port(s)");
        m_objMeaningfulNameMap.put("CRS_STD_SEAT",
                "Cisco Unified CCX Standard Seat");
        m_objMeaningfulNameMap.put("CRS_ENH_SEAT",
                "Cisco Unified CCX Enhanced Seat");
        m_objMeaningfulNameMap.put("CRS_PRE_SEAT",
                "Cisco Unified CCX Premium Seat");
        m_objMeaningfulNameMap.put("CRS_OUTBOUND_IVR_PORT",
                "Cisco Unified CCX Outbound IVR Port");
        m_objMeaningfulNameMap.put("CRS_REC_PORT",
                "Cisco Unified CCX Recording Port");
        m_objMeaningfulNameMap.put("CRS_PREVIEW_OBD_SEAT",
                "Cisco Unified CCX Preview Outbound Dialer Seat");
        m_objMeaningfulNameMap.put("CRS_EMAIL_SEAT",
                "Cisco Unified CCX Email Interaction Manager Seat");
        m_objMeaningfulNameMap.put("CRS_ADV_EMAIL_SEAT",
                "Cisco Unified CCX Advanced Email Interaction Manager Seat");
        m_objMeaningfulNameMap.put("CRS_WEB_SEAT",
                "Cisco Unified CCX Web Interaction Manager Seat");
        m_objMeaningfulNameMap.put("CRS_ADV_WEB_SEAT",
                "Cisco Unified CCX Advanced Web Interaction Manager Seat");
        m_objMeaningfulNameMap.put("CRS_DEV", "Development Feature");
        m_objMeaningfulNameMap.put("CRS_ICDIVRPORT", "Cisco Unified CCX IP IVR Port");
        m_objMeaningfulNameMap.put("CRS_MAX_ICD_AGENT",
                "Max Cisco Unified CCX Agent");
        m_objMeaningfulNameMap.put("CRS_ICM_WITH_ICD",
                "ICM with Cisco Unified CCX");
        m_objMeaningfulNameMap.put("CRS_SDK", "CRS SDK");

        m_objMeaningfulNameMap.put("CRS_QM_WARM_STBY",
                "Cisco Unified QM High Availability");
        m_objMeaningfulNameMap.put("CRS_IVR_WARM_STBY",
                "Cisco Unified IP IVR High Availability");
        m_objMeaningfulNameMap.put("CRS_EXP_STD_WARM_STBY",
                "Cisco Unified CCX Standard High Availability");
        m_objMeaningfulNameMap.put("CRS_EXP_ENH_WARM_STBY",
                "Cisco Unified CCX Enhanced High Availability");
        m_objMeaningfulNameMap.put("CRS_EXP_PRE_WARM_STBY",
                "Cisco Unified CCX Premium High Availability");

        m_objMeaningfulNameMap.put("CRS_IVRSW_TO_IVRSW",
                "Cisco Unified IP-IVR Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_IVRPort_TO_IVRPort",
                "Cisco Unified IVR Port(s) Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_WARM_STBY_IVR_TO_IVR",
                "Cisco Unified IVR High Availability Version Upgrade");

        m_objMeaningfulNameMap.put("CRS_QMSW_TO_QMSW",
                "Cisco Unified IP Queue Manager Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_QMPort_TO_QMPort",
                "Cisco Unified Queue Manager Port(s) Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_WARM_STBY_QM_TO_QM",
                "Cisco Unified QM High Availability Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_QMSW_TO_IVRSW",
                "Cisco Unified Queue Manager to IP IVR Software Upgrade");
        m_objMeaningfulNameMap.put("CRS_QMPort_TO_IVRPort",
                "Cisco Unified Queue Manager Port(s) to IVR Port(s) Upgrade");
        m_objMeaningfulNameMap.put("CRS_WARM_STBY_QM_TO_IVR",
                "Cisco Unified Queue Manager to IVR High Availability Upgrade");

        m_objMeaningfulNameMap.put("CRS_EXPSW_STD_TO_STD",
                "Cisco Unified CCX Standard Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSW_STD_TO_ENH",
                "Cisco Unified CCX Standard to Enhanced Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSW_STD_TO_PRE",
                "Cisco Unified CCX Standard to Premium Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSW_ENH_TO_ENH",
                "Cisco Unified CCX Enhanced Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSW_ENH_TO_PRE",
                "Cisco Unified CCX Enhanced to Premium Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSW_PRE_TO_PRE",
                "Cisco Unified CCX Premium Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_STD_TO_STD",
                "Cisco Unified CCX Standard Seat Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_WARM_STBY_STD_TO_STD",
                "Cisco Unified CCX Standard High Availability Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_STD_TO_ENH",
                "Cisco Unified CCX Standard Seat to Enhanced Seat Upgrade");
        m_objMeaningfulNameMap.put("CRS_WARM_STBY_STD_TO_ENH",
                "Cisco Unified CCX Standard  to Enhanced High Availability Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_STD_TO_PRE",
                "Cisco Unified CCX Standard Seat to Premium Seat Upgrade");
        m_objMeaningfulNameMap.put("CRS_WARM_STBY_STD_TO_PRE",
                "Cisco Unified CCX Standard  to Premium High Availability Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_ENH_TO_ENH",
                "Cisco Unified CCX Enhanced Seat Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_WARM_STBY_ENH_TO_ENH",
                "Cisco Unified CCX Enhanced High Availability Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_ENH_TO_PRE",
                "Cisco Unified CCX Enhanced Seat to Premium Seat Upgrade");
        m_objMeaningfulNameMap.put("CRS_WARM_STBY_ENH_TO_PRE",
                "Cisco Unified CCX Enhanced  to Premium High Availability Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_PRE_TO_PRE",
                "Cisco Unified CCX Premium Seat Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_WARM_STBY_PRE_TO_PRE",
                "Cisco Unified CCX Premium  High Availability Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_OBIVRPORT_TO_OBIVRPORT",
                "Cisco Unified CCX Preview Outbound IVR Port Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_PVOBD_TO_PVOBD",
                "Cisco Unified CCX Preview Outbound Dialer Seat Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_EML_TO_EML",
                "Cisco Unified CCX Email Interaction Manager Seat Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_ADEML_TO_ADMAL",
                "Cisco Unified CCX Advanced Email Interaction Manager Seat Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_EML_TO_ADEML",
                "Cisco Unified CCX Email to Advanced Email Interaction Manager Seat Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_WEB_TO_WEB",
                "Cisco Unified CCX Web Interaction Manager Seat Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_ADWEB_TO_ADWEB",
                "Cisco Unified CCX Advanced Web Interaction Manager Seat Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_WEB_TO_ADWEB",
                "Cisco Unified CCX Web to Advanced Web Interaction Manager Upgrade");

        // CRS_REC_PORT_SAS_SASU, CRS_RECPORT_TO_RECPORT and CRS_SASU have no display name in this
        // map, so get returns null for them.
        m_objMeaningfulNameMap.put("CRS_QM_SAS_SASU",
                "Cisco Unified IP Queue Manager ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_IVR_SAS_SASU",
                "Cisco Unified IP IVR ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXP_STD_SAS_SASU",
                "Cisco Unified CCX Standard ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXP_ENH_SAS_SASU",
                "Cisco Unified CCX Enhanced ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXP_PRE_SAS_SASU",
                "Cisco Unified CCX Premium ESW or UCSS Upgrade");

        m_objMeaningfulNameMap.put("CRS_IVR_Port_SAS_SASU",
                "Cisco Unified IVR Port(s) ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_QM_Port_SAS_SASU",
                "Cisco Unified Queue Manager Port(s) ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_STD_SAS_SASU",
                "Cisco Unified CCX Standard Seat ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_ENH_SAS_SASU",
                "Cisco Unified CCX Enhanced Seat ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_PRE_SAS_SASU",
                "Cisco Unified CCX Premium Seat ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_WARM_STBY_IVR_SAS_SASU",
                "Cisco Unified IP IVR High Availability ESW or UCSS Upgrade");

        m_objMeaningfulNameMap.put("CRS_WARM_STBY_STD_SAS_SASU",
                "Cisco Unified CCX Standard High Availability ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_WARM_STBY_ENH_SAS_SASU",
                "Cisco Unified CCX Enhanced High Availability ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_WARM_STBY_PRE_SAS_SASU",
                "Cisco Unified CCX Premium High Availability ESW or UCSS Upgrade");

        m_objMeaningfulNameMap.put("CRS_OUTBOUND_IVR_PORT_SAS_SASU",
                "Cisco Unified CCX Preview Outbound IVR Port ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_PVOBD_SAS_SASU",
                "Cisco Unified CCX Preview Outbound Dialer Seat ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_EML_SAS_SASU",
                "Cisco Unified CCX Email Interaction Manager Seat ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_ADEML_SAS_SASU",
                "Cisco Unified CCX Advanced Email Interaction Manager Seat ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_WEB_SAS_SASU",
                "Cisco Unified CCX Web Interaction Manager Seat ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_ADWEB_SAS_SASU",
                "Cisco Unified CCX Advanced Web Interaction Manager Seat ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_QM_SEAT", "Cisco Unified CCX Quality Manager Seat");
        m_objMeaningfulNameMap.put("CRS_ADV_QM_SEAT",
                "Cisco Unified CCX Advanced Quality Manager Seat");
        m_objMeaningfulNameMap.put("CRS_WFM_SEAT",
                "Cisco Unified CCX Work Force Manager Seat");
        m_objMeaningfulNameMap.put("CRS_CR_SEAT",
                "Cisco Unified CCX Compliance Recording Seat");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_QM_TO_QM",
                "Cisco Unified CCX Quality Manager Seat Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_ADQM_TO_ADQM",
                "Cisco Unified CCX Advanced Quality Manager Seat Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_WFM_TO_WFM",
                "Cisco Unified CCX Work Force Manager Seat Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_CR_TO_CR",
                "Cisco Unified CCX Compliance Recording Seat Version Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_CR_TO_QM",
                "Cisco Unified CCX Compliance Recording to Quality Manager Seat Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_CR_TO_ADQM",
                "Cisco Unified CCX Compliance Recording to Advanced Quality Manager Seat Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_QM_TO_ADQM",
                "Cisco Unified CCX Quality Manager to Advanced Quality Manager Seat Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_QM_SAS_SASU",
                "Cisco Unified CCX Quality Manager Seat ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_ADQM_SAS_SASU",
                "Cisco Unified CCX Advanced Quality Manager Seat ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_WFM_SAS_SASU",
                "Cisco Unified CCX Work Force Manager Seat ESW or UCSS Upgrade");
        m_objMeaningfulNameMap.put("CRS_EXPSEAT_CR_SAS_SASU",
                "Cisco Unified CCX Compliance Recording Seat ESW or UCSS Upgrade");
        //bundle
        m_objMeaningfulNameMap.put(LicenseConstants.CRS_BUNDLE_NAME,
                "Cisco Unified CCX Bundle Seat");

        // Keys are the two feature names concatenated; the value is the resulting feature.
        //Increment:
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_IPQMSW_NAME + CRS_QMSW_TO_QMSW_NAME,
                LicenseConstants.CRS_IPQMSW_NAME);
        // The key "CRS_IPQMSW" + "CRS_QMSW_TO_IVRSW" becomes "CRS_IPQMSWCRS_QMSW_TO_IVRSW" and
        // yields "CRS_IPIVRSW", so QM software with that upgrade resolves to IVR software; the
        // version-upgrade pair just above returns CRS_IPQMSW unchanged.
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_IPQMSW_NAME + CRS_QMSW_TO_IVRSW_NAME,
                LicenseConstants.CRS_IPIVRSW_NAME);

        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_QMPort_NAME + CRS_QMPort_TO_QMPort_NAME,
                LicenseConstants.CRS_QMPort_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_QMPort_NAME + CRS_QMPort_TO_IVRPort_NAME,
                LicenseConstants.CRS_IVRPort_NAME);

        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_QM_WARM_STBY_NAME + CRS_WARM_STBY_QM_TO_QM_NAME,
                LicenseConstants.CRS_QM_WARM_STBY_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_QM_WARM_STBY_NAME + CRS_WARM_STBY_QM_TO_IVR_NAME,
                LicenseConstants.CRS_IVR_WARM_STBY_NAME);

        //IVR
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_IPIVRSW_NAME + CRS_IVRSW_TO_IVRSW_NAME,
                LicenseConstants.CRS_IPIVRSW_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_IVRPort_NAME + CRS_IVRPort_TO_IVRPort_NAME,
                LicenseConstants.CRS_IVRPort_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_IVR_WARM_STBY_NAME + CRS_WARM_STBY_IVR_TO_IVR_NAME,
                LicenseConstants.CRS_IVR_WARM_STBY_NAME);

        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_STDICDSRVR_NAME + CRS_EXPSW_STD_TO_STD_NAME,
                LicenseConstants.CRS_STDICDSRVR_NAME);
        // "CRS_STDICDSRVR" + "CRS_EXPSW_STD_TO_ENH" yields "CRS_ENHICDSRVR", and with
        // "CRS_EXPSW_STD_TO_PRE" yields "CRS_PREICDSRVR". An increment paired with an upgrade from
        // another source tier, such as "CRS_ENHICDSRVR" + "CRS_EXPSW_STD_TO_PRE", is not a key and
        // returns null.
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_STDICDSRVR_NAME + CRS_EXPSW_STD_TO_ENH_NAME,
                LicenseConstants.CRS_ENHICDSRVR_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_STDICDSRVR_NAME + CRS_EXPSW_STD_TO_PRE_NAME,
                LicenseConstants.CRS_PREICDSRVR_NAME);

        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_ENHICDSRVR_NAME + CRS_EXPSW_ENH_TO_ENH_NAME,
                LicenseConstants.CRS_ENHICDSRVR_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_ENHICDSRVR_NAME + CRS_EXPSW_ENH_TO_PRE_NAME,
                LicenseConstants.CRS_PREICDSRVR_NAME);

        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_PREICDSRVR_NAME + CRS_EXPSW_PRE_TO_PRE_NAME,
                LicenseConstants.CRS_PREICDSRVR_NAME);

        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_STD_SEAT_NAME + CRS_EXPSEAT_STD_TO_STD_NAME,
                LicenseConstants.CRS_STD_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_STD_SEAT_NAME + CRS_EXPSEAT_STD_TO_ENH_NAME,
                LicenseConstants.CRS_ENH_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_STD_SEAT_NAME + CRS_EXPSEAT_STD_TO_PRE_NAME,
                LicenseConstants.CRS_PRE_SEAT_NAME);


        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_EXP_STD_WARM_STBY_NAME + CRS_WARM_STBY_STD_TO_STD_NAME,
                LicenseConstants.CRS_EXP_STD_WARM_STBY_NAME);

        // Warm standby follows the server scheme: the standard standby plus the
        // standard-to-enhanced standby upgrade becomes CRS_EXP_ENH_WARM_STBY.
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_EXP_STD_WARM_STBY_NAME + CRS_WARM_STBY_STD_TO_ENH_NAME,
                LicenseConstants.CRS_EXP_ENH_WARM_STBY_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_EXP_STD_WARM_STBY_NAME + CRS_WARM_STBY_STD_TO_PRE_NAME,
                LicenseConstants.CRS_EXP_PRE_WARM_STBY_NAME);

        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_ENH_SEAT_NAME + CRS_EXPSEAT_ENH_TO_ENH_NAME,
                LicenseConstants.CRS_ENH_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_ENH_SEAT_NAME + CRS_EXPSEAT_ENH_TO_PRE_NAME,
                LicenseConstants.CRS_PRE_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_EXP_ENH_WARM_STBY_NAME + CRS_WARM_STBY_ENH_TO_ENH_NAME,
                LicenseConstants.CRS_EXP_ENH_WARM_STBY_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_EXP_ENH_WARM_STBY_NAME + CRS_WARM_STBY_ENH_TO_PRE_NAME,
                LicenseConstants.CRS_EXP_PRE_WARM_STBY_NAME);

        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_PRE_SEAT_NAME + CRS_EXPSEAT_PRE_TO_PRE_NAME,
                LicenseConstants.CRS_PRE_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_EXP_PRE_WARM_STBY_NAME + CRS_WARM_STBY_PRE_TO_PRE_NAME,
                LicenseConstants.CRS_EXP_PRE_WARM_STBY_NAME);

        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_OUTBOUND_IVR_PORT_NAME + CRS_OUTBOUND_IVR_PORT_TO_OUTBOUND_IVR_PORT_NAME,
                LicenseConstants.CRS_OUTBOUND_IVR_PORT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_PREVIEW_OBD_SEAT_NAME + LicenseConstants.CRS_EXPSEAT_PVOBD_TO_PVOBD_NAME,
                LicenseConstants.CRS_PREVIEW_OBD_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_EMAIL_SEAT_NAME + CRS_EXPSEAT_EML_TO_EML_NAME,
                LicenseConstants.CRS_EMAIL_SEAT_NAME);
        // The email cross upgrade turns the basic seat into the advanced one; the advanced-email
        // key below is built from CRS_EXPSEAT_ADEML_TO_ADEML_NAME, so its full text is
        // "CRS_ADV_EMAIL_SEATCRS_EXPSEAT_ADEML_TO_ADMAL".
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_EMAIL_SEAT_NAME + CRS_EXPSEAT_EML_TO_ADEML_NAME,
                LicenseConstants.CRS_ADV_EMAIL_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_ADV_EMAIL_SEAT_NAME + CRS_EXPSEAT_ADEML_TO_ADEML_NAME,
                LicenseConstants.CRS_ADV_EMAIL_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_WEB_SEAT_NAME + CRS_EXPSEAT_WEB_TO_WEB_NAME,
                LicenseConstants.CRS_WEB_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_WEB_SEAT_NAME + CRS_EXPSEAT_WEB_TO_ADWEB_NAME,
                LicenseConstants.CRS_ADV_WEB_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_ADV_WEB_SEAT_NAME + CRS_EXPSEAT_ADWEB_TO_ADWEB_NAME,
                CRS_ADV_WEB_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_REC_PORT_NAME + CRS_REC_PORT_TO_REC_PORT_NAME,
                CRS_REC_PORT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(CRS_QM_SEAT_NAME + CRS_EXPSEAT_QM_TO_QM_NAME,
                CRS_QM_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(CRS_ADV_QM_SEAT_NAME + CRS_EXPSEAT_ADQM_TO_ADQM_NAME,
                CRS_ADV_QM_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(CRS_WFM_SEAT_NAME + CRS_EXPSEAT_WFM_TO_WFM_NAME,
                CRS_WFM_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(CRS_CR_SEAT_NAME + CRS_EXPSEAT_CR_TO_CR_NAME,
                CRS_CR_SEAT_NAME);
        // A CR seat with CR-to-QM becomes a QM seat and with CR-to-ADQM an advanced QM seat; a QM
        // seat with QM-to-ADQM also lands on the advanced QM seat.
        m_obj_resultantIncrementForIncAndUpg.put(CRS_CR_SEAT_NAME + CRS_EXPSEAT_CR_TO_QM_NAME,
                CRS_QM_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(CRS_CR_SEAT_NAME + CRS_EXPSEAT_CR_TO_ADQM_NAME,
                CRS_ADV_QM_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(CRS_QM_SEAT_NAME + CRS_EXPSEAT_QM_TO_ADQM_NAME,
                CRS_ADV_QM_SEAT_NAME);

        // Every SASU pair maps the base increment back to itself, so SASU names never change the
        // tier: "CRS_STD_SEAT" + "CRS_EXPSEAT_STD_SAS_SASU" yields "CRS_STD_SEAT".
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_IPQMSW_NAME + CRS_QM_SAS_SASU_NAME,
                LicenseConstants.CRS_IPQMSW_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_IPIVRSW_NAME + CRS_IVR_SAS_SASU_NAME,
                LicenseConstants.CRS_IPIVRSW_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_STDICDSRVR_NAME + CRS_EXP_STD_SAS_SASU_NAME,
                LicenseConstants.CRS_STDICDSRVR_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_ENHICDSRVR_NAME + CRS_EXP_ENH_SAS_SASU_NAME,
                CRS_ENHICDSRVR_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                CRS_PREICDSRVR_NAME + CRS_EXP_PRE_SAS_SASU_NAME,
                LicenseConstants.CRS_PREICDSRVR_NAME);

        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_QMPort_NAME + CRS_QM_Port_SAS_SASU_NAME,
                LicenseConstants.CRS_QMPort_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_IVRPort_NAME + CRS_IVR_Port_SAS_SASU_NAME,
                LicenseConstants.CRS_IVRPort_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_STD_SEAT_NAME + CRS_EXPSEAT_STD_SAS_SASU_NAME,
                LicenseConstants.CRS_STD_SEAT_NAME);

        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_ENH_SEAT_NAME + CRS_EXPSEAT_ENH_SAS_SASU_NAME,
                LicenseConstants.CRS_ENH_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_PRE_SEAT_NAME + CRS_EXPSEAT_PRE_SAS_SASU_NAME,
                LicenseConstants.CRS_PRE_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_IVR_WARM_STBY_NAME + CRS_WARM_STBY_IVR_SAS_SASU_NAME,
                LicenseConstants.CRS_IVR_WARM_STBY_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_EXP_STD_WARM_STBY_NAME + CRS_WARM_STBY_STD_SAS_SASU_NAME,
                LicenseConstants.CRS_EXP_STD_WARM_STBY_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_EXP_ENH_WARM_STBY_NAME + CRS_WARM_STBY_ENH_SAS_SASU_NAME,
                LicenseConstants.CRS_EXP_ENH_WARM_STBY_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_EXP_PRE_WARM_STBY_NAME + CRS_WARM_STBY_PRE_SAS_SASU_NAME,
                LicenseConstants.CRS_EXP_PRE_WARM_STBY_NAME);

        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_OUTBOUND_IVR_PORT_NAME + CRS_OUTBOUND_IVR_PORT_SAS_SASU_NAME,
                LicenseConstants.CRS_OUTBOUND_IVR_PORT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_PREVIEW_OBD_SEAT_NAME + LicenseConstants.CRS_EXPSEAT_PVOBD_SAS_SASU_NAME,
                LicenseConstants.CRS_PREVIEW_OBD_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_EMAIL_SEAT_NAME + CRS_EXPSEAT_EML_SAS_SASU_NAME,
                LicenseConstants.CRS_EMAIL_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_ADV_EMAIL_SEAT_NAME + CRS_EXPSEAT_ADEML_SAS_SASU_NAME,
                LicenseConstants.CRS_ADV_EMAIL_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_WEB_SEAT_NAME + CRS_EXPSEAT_WEB_SAS_SASU_NAME,
                LicenseConstants.CRS_WEB_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_ADV_WEB_SEAT_NAME + CRS_EXPSEAT_ADWEB_SAS_SASU_NAME,
                LicenseConstants.CRS_ADV_WEB_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(
                LicenseConstants.CRS_REC_PORT_NAME + CRS_REC_PORT_SAS_SASU_NAME,
                LicenseConstants.CRS_REC_PORT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(CRS_QM_SEAT_NAME
                + CRS_EXPSEAT_QM_SAS_SASU_NAME, CRS_QM_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(CRS_ADV_QM_SEAT_NAME
                + CRS_EXPSEAT_ADQM_SAS_SASU_NAME, CRS_ADV_QM_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(CRS_WFM_SEAT_NAME
                + CRS_EXPSEAT_WFM_SAS_SASU_NAME, CRS_WFM_SEAT_NAME);
        m_obj_resultantIncrementForIncAndUpg.put(CRS_CR_SEAT_NAME
                + CRS_EXPSEAT_CR_SAS_SASU_NAME, CRS_CR_SEAT_NAME);

        //Upgrade:
        m_obj_resultantUpgradeForUpgAndUpg.put(CRS_IVRSW_TO_IVRSW_NAME
                + CRS_QMSW_TO_IVRSW_NAME, CRS_QMSW_TO_IVRSW_NAME);
        // In the three IVR entries here the version upgrade comes first and the cross upgrade
        // second, and the result keeps the cross upgrade: "CRS_IVRSW_TO_IVRSW" +
        // "CRS_QMSW_TO_IVRSW" yields "CRS_QMSW_TO_IVRSW".
        m_obj_resultantUpgradeForUpgAndUpg.put(CRS_IVRPort_TO_IVRPort_NAME
                + CRS_QMPort_TO_IVRPort_NAME, CRS_QMPort_TO_IVRPort_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_WARM_STBY_IVR_TO_IVR_NAME + CRS_WARM_STBY_QM_TO_IVR_NAME,
                CRS_WARM_STBY_QM_TO_IVR_NAME);

        m_obj_resultantUpgradeForUpgAndUpg.put(CRS_EXPSW_ENH_TO_ENH_NAME
                + CRS_EXPSW_STD_TO_ENH_NAME, CRS_EXPSW_STD_TO_ENH_NAME);
        // Two chained cross upgrades compose with the later hop first in the key:
        // "CRS_EXPSW_ENH_TO_PRE" + "CRS_EXPSW_STD_TO_ENH" yields "CRS_EXPSW_STD_TO_PRE"; the
        // reversed concatenation is not a key and returns null.
        m_obj_resultantUpgradeForUpgAndUpg.put(CRS_EXPSW_ENH_TO_PRE_NAME
                + CRS_EXPSW_STD_TO_ENH_NAME, CRS_EXPSW_STD_TO_PRE_NAME);

        // The premium version upgrade joined with either upgrade into premium keeps that cross
        // upgrade, so the original source tier is retained.
        m_obj_resultantUpgradeForUpgAndUpg.put(CRS_EXPSW_PRE_TO_PRE_NAME
                + CRS_EXPSW_STD_TO_PRE_NAME, CRS_EXPSW_STD_TO_PRE_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(CRS_EXPSW_PRE_TO_PRE_NAME
                + CRS_EXPSW_ENH_TO_PRE_NAME, CRS_EXPSW_ENH_TO_PRE_NAME);

        m_obj_resultantUpgradeForUpgAndUpg.put(CRS_EXPSEAT_ENH_TO_ENH_NAME
                + CRS_EXPSEAT_STD_TO_ENH_NAME, CRS_EXPSEAT_STD_TO_ENH_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_WARM_STBY_ENH_TO_ENH_NAME + CRS_WARM_STBY_STD_TO_ENH_NAME,
                CRS_WARM_STBY_STD_TO_ENH_NAME);

        // Seat and warm-standby upgrades repeat the server composition: enhanced-to-premium after
        // standard-to-enhanced gives standard-to-premium.
        m_obj_resultantUpgradeForUpgAndUpg.put(CRS_EXPSEAT_ENH_TO_PRE_NAME
                + CRS_EXPSEAT_STD_TO_ENH_NAME, CRS_EXPSEAT_STD_TO_PRE_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_WARM_STBY_ENH_TO_PRE_NAME + CRS_WARM_STBY_STD_TO_ENH_NAME,
                CRS_WARM_STBY_STD_TO_PRE_NAME);

        m_obj_resultantUpgradeForUpgAndUpg.put(CRS_EXPSEAT_PRE_TO_PRE_NAME
                + CRS_EXPSEAT_STD_TO_PRE_NAME, CRS_EXPSEAT_STD_TO_PRE_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(CRS_EXPSEAT_PRE_TO_PRE_NAME
                + CRS_EXPSEAT_ENH_TO_PRE_NAME, CRS_EXPSEAT_ENH_TO_PRE_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_WARM_STBY_PRE_TO_PRE_NAME + CRS_WARM_STBY_STD_TO_PRE_NAME,
                CRS_WARM_STBY_STD_TO_PRE_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_WARM_STBY_PRE_TO_PRE_NAME + CRS_WARM_STBY_ENH_TO_PRE_NAME,
                CRS_WARM_STBY_ENH_TO_PRE_NAME);

        // Self pairs map an upgrade joined with itself back to itself; only the outbound IVR port,
        // preview-dialer, recording-port and QM, ADQM, WFM and CR seat upgrades have such entries,
        // so "CRS_EXPSW_STD_TO_STD" doubled returns null.
        m_obj_resultantUpgradeForUpgAndUpg.put(
                LicenseConstants.CRS_OUTBOUND_IVR_PORT_TO_OUTBOUND_IVR_PORT_NAME + LicenseConstants.CRS_OUTBOUND_IVR_PORT_TO_OUTBOUND_IVR_PORT_NAME,
                LicenseConstants.CRS_OUTBOUND_IVR_PORT_TO_OUTBOUND_IVR_PORT_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                LicenseConstants.CRS_EXPSEAT_PVOBD_TO_PVOBD_NAME + LicenseConstants.CRS_EXPSEAT_PVOBD_TO_PVOBD_NAME,
                LicenseConstants.CRS_EXPSEAT_PVOBD_TO_PVOBD_NAME);

        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_REC_PORT_TO_REC_PORT_NAME + CRS_REC_PORT_TO_REC_PORT_NAME,
                CRS_REC_PORT_TO_REC_PORT_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_EXPSEAT_QM_TO_QM_NAME + CRS_EXPSEAT_QM_TO_QM_NAME,
                CRS_EXPSEAT_QM_TO_QM_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_EXPSEAT_ADQM_TO_ADQM_NAME + CRS_EXPSEAT_ADQM_TO_ADQM_NAME,
                CRS_EXPSEAT_ADQM_TO_ADQM_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_EXPSEAT_WFM_TO_WFM_NAME + CRS_EXPSEAT_WFM_TO_WFM_NAME,
                CRS_EXPSEAT_WFM_TO_WFM_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_EXPSEAT_CR_TO_CR_NAME + CRS_EXPSEAT_CR_TO_CR_NAME,
                CRS_EXPSEAT_CR_TO_CR_NAME);
        // Here the version upgrade comes first: "CRS_EXPSEAT_QM_TO_QM" + "CRS_EXPSEAT_CR_TO_QM"
        // yields "CRS_EXPSEAT_CR_TO_QM".
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_EXPSEAT_QM_TO_QM_NAME + CRS_EXPSEAT_CR_TO_QM_NAME,
                CRS_EXPSEAT_CR_TO_QM_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_EXPSEAT_ADQM_TO_ADQM_NAME + CRS_EXPSEAT_CR_TO_ADQM_NAME,
                CRS_EXPSEAT_CR_TO_ADQM_NAME);
        // The Advance Quality Manger is an upgrade for Quality Manger
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_EXPSEAT_ADQM_TO_ADQM_NAME + CRS_EXPSEAT_QM_TO_ADQM_NAME,
                CRS_EXPSEAT_QM_TO_ADQM_NAME);
        // These two entries put the cross upgrade first and the version upgrade second, the
        // reverse of the QM and ADQM entries above, so key order cannot be inferred from the kind
        // of upgrade; the concatenation must match one of these puts exactly.
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_EXPSEAT_CR_TO_QM_NAME + CRS_EXPSEAT_CR_TO_CR_NAME,
                CRS_EXPSEAT_CR_TO_QM_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_EXPSEAT_CR_TO_ADQM_NAME + CRS_EXPSEAT_CR_TO_CR_NAME,
                CRS_EXPSEAT_CR_TO_ADQM_NAME);
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_EXPSEAT_QM_TO_ADQM_NAME + CRS_EXPSEAT_QM_TO_QM_NAME,
                CRS_EXPSEAT_QM_TO_ADQM_NAME);
        // Chained seat hops compose as the servers do: "CRS_EXPSEAT_QM_TO_ADQM" +
        // "CRS_EXPSEAT_CR_TO_QM", later hop first, yields "CRS_EXPSEAT_CR_TO_ADQM", taking a CR
        // seat straight to advanced QM.
        m_obj_resultantUpgradeForUpgAndUpg.put(
                CRS_EXPSEAT_QM_TO_ADQM_NAME + CRS_EXPSEAT_CR_TO_QM_NAME,
                CRS_EXPSEAT_CR_TO_ADQM_NAME);

        // Built through the constants rather than literals, so these entries follow any change to
        // the constant values, unlike the literal-based tables above.
        m_objSoftwareServerFeatureList.add(LicenseConstants.CRS_IPQMSW_NAME);
        m_objSoftwareServerFeatureList.add(LicenseConstants.CRS_IPIVRSW_NAME);
        m_objSoftwareServerFeatureList.add(LicenseConstants.CRS_STDICDSRVR_NAME);
        m_objSoftwareServerFeatureList.add(LicenseConstants.CRS_ENHICDSRVR_NAME);
        m_objSoftwareServerFeatureList.add(LicenseConstants.CRS_PREICDSRVR_NAME);
        m_objSoftwareServerFeatureList.add(LicenseConstants.CRS_BUNDLE_NAME);

        // This order, QM-to-IVR then standard-to-enhanced, standard-to-premium and
        // enhanced-to-premium, also becomes the first four entries of m_objUpgradeFeatureList.
        m_objSoftwareUpgradeFeatureList.add(CRS_QMSW_TO_IVRSW_NAME);
        m_objSoftwareUpgradeFeatureList.add(CRS_EXPSW_STD_TO_ENH_NAME);
        m_objSoftwareUpgradeFeatureList.add(CRS_EXPSW_STD_TO_PRE_NAME);
        m_objSoftwareUpgradeFeatureList.add(CRS_EXPSW_ENH_TO_PRE_NAME);

        // addAll copies the software list's contents at this moment; anything added to
        // m_objSoftwareUpgradeFeatureList afterwards is not reflected here.
        m_objUpgradeFeatureList.addAll(m_objSoftwareUpgradeFeatureList);
        m_objUpgradeFeatureList.add(CRS_QMSW_TO_QMSW_NAME);
        m_objUpgradeFeatureList.add(CRS_IVRSW_TO_IVRSW_NAME);
        m_objUpgradeFeatureList.add(CRS_EXPSW_STD_TO_STD_NAME);
        m_objUpgradeFeatureList.add(CRS_EXPSW_ENH_TO_ENH_NAME);
        m_objUpgradeFeatureList.add(CRS_EXPSW_PRE_TO_PRE_NAME);

        // Only the five server software SASU names; port, seat and warm-standby SASU names stay
        // out of this list.
        m_objUpgradeFeatureList.add(CRS_EXP_STD_SAS_SASU_NAME);
        m_objUpgradeFeatureList.add(CRS_EXP_ENH_SAS_SASU_NAME);
        m_objUpgradeFeatureList.add(CRS_EXP_PRE_SAS_SASU_NAME);
        m_objUpgradeFeatureList.add(CRS_QM_SAS_SASU_NAME);
        m_objUpgradeFeatureList.add(CRS_IVR_SAS_SASU_NAME);


        // A package with no filter, PACKAGE_NONE or PACKAGE_CRS_BUNDLE, gets null from this map,
        // meaning no filter code applies.
        m_obj_reqFilterForPackage.put(PACKAGE_IP_QM, FILTER_QM);
        m_obj_reqFilterForPackage.put(PACKAGE_IP_IVR, FILTER_IVR);
        m_obj_reqFilterForPackage.put(PACKAGE_CRS_STD, FILTER_IPCC_STD);
        m_obj_reqFilterForPackage.put(PACKAGE_CRS_ENH, FILTER_IPCC_ENH);
        m_obj_reqFilterForPackage.put(PACKAGE_CRS_PRE, FILTER_IPCC_PRE);

        // Consistent with CRS_BUNDLE carrying code "4" here, the enhanced list in
        // m_obj_FilterValidationMatrix omits CRS_BUNDLE while the four other lists include it.
        m_obj_reqFilterForFeature.put(LicenseConstants.CRS_IPQMSW_NAME, FILTER_QM);
        m_obj_reqFilterForFeature.put(LicenseConstants.CRS_IPIVRSW_NAME, FILTER_IVR);
        m_obj_reqFilterForFeature.put(LicenseConstants.CRS_STDICDSRVR_NAME, FILTER_IPCC_STD);
        m_obj_reqFilterForFeature.put(LicenseConstants.CRS_ENHICDSRVR_NAME, FILTER_IPCC_ENH);
        m_obj_reqFilterForFeature.put(LicenseConstants.CRS_PREICDSRVR_NAME, FILTER_IPCC_PRE);
        m_obj_reqFilterForFeature.put(CRS_BUNDLE_NAME, FILTER_IPCC_ENH);

        //for QM Filter
        ArrayList objQM_FilterFeatureList = new ArrayList();
        // The QM list holds the port and warm-standby QM-to-IVR upgrades; the software QM-to-IVR
        // upgrade sits in the filter validation list instead.
        objQM_FilterFeatureList.add(CRS_QMPort_TO_IVRPort_NAME);
        objQM_FilterFeatureList.add(CRS_WARM_STBY_QM_TO_IVR_NAME);

        //for IVR Filter
        ArrayList objIVR_FilterFeatureList = new ArrayList();

        //for IPCCStd Filter
        ArrayList objIPCCSTD_FilterFeatureList = new ArrayList();
        // The standard list holds the seat and warm-standby upgrades to enhanced and to premium,
        // four names.
        objIPCCSTD_FilterFeatureList.add(CRS_EXPSEAT_STD_TO_ENH_NAME);
        objIPCCSTD_FilterFeatureList.add(CRS_WARM_STBY_STD_TO_ENH_NAME);
        objIPCCSTD_FilterFeatureList.add(CRS_EXPSEAT_STD_TO_PRE_NAME);
        objIPCCSTD_FilterFeatureList.add(CRS_WARM_STBY_STD_TO_PRE_NAME);

        //for IPCCENh
        ArrayList objIPCCENH_FilterFeatureList = new ArrayList();
        // The enhanced list holds only the seat and warm-standby upgrades ending at premium.
        objIPCCENH_FilterFeatureList.add(CRS_EXPSEAT_ENH_TO_PRE_NAME);
        objIPCCENH_FilterFeatureList.add(CRS_WARM_STBY_ENH_TO_PRE_NAME);

        //for IPCCPre
        ArrayList objIPCCPRE_FilterFeatureList = new ArrayList();

        // IVR and premium get empty lists because no cross-tier upgrade starts from them, so every
        // filter code maps to a non-null list and contains on those two returns false.
        m_obj_inValidFeatureListForFilter.put(FILTER_QM, objQM_FilterFeatureList);
        m_obj_inValidFeatureListForFilter.put(FILTER_IVR, objIVR_FilterFeatureList);
        m_obj_inValidFeatureListForFilter.put(FILTER_IPCC_STD, objIPCCSTD_FilterFeatureList);
        m_obj_inValidFeatureListForFilter.put(FILTER_IPCC_ENH, objIPCCENH_FilterFeatureList);
        m_obj_inValidFeatureListForFilter.put(FILTER_IPCC_PRE, objIPCCPRE_FilterFeatureList);

        //QMFilter Validatiom Matrix
        ArrayList obj_QMFilter = new ArrayList();
        // Rule for all five lists, checked entry by entry: each holds every
        // m_objSoftwareServerFeatureList name whose code in m_obj_reqFilterForFeature differs from
        // the list's code, plus each cross-tier software upgrade that starts from that code's
        // server. For "1" that gives the IVR, standard, enhanced and premium servers, CRS_BUNDLE
        // (code "4") and CRS_QMSW_TO_IVRSW.
        obj_QMFilter.add(LicenseConstants.CRS_IPIVRSW_NAME);
        obj_QMFilter.add(LicenseConstants.CRS_STDICDSRVR_NAME);
        obj_QMFilter.add(LicenseConstants.CRS_ENHICDSRVR_NAME);
        obj_QMFilter.add(LicenseConstants.CRS_PREICDSRVR_NAME);
        obj_QMFilter.add(CRS_BUNDLE_NAME);
        obj_QMFilter.add(CRS_QMSW_TO_IVRSW_NAME);

        //IVRFilter Validatiom Matrix
        ArrayList obj_IVRFilter = new ArrayList();
        // The IVR list holds the four other servers and the bundle; no software upgrade starts
        // from IVR.
        obj_IVRFilter.add(LicenseConstants.CRS_IPQMSW_NAME);
        obj_IVRFilter.add(LicenseConstants.CRS_STDICDSRVR_NAME);
        obj_IVRFilter.add(LicenseConstants.CRS_ENHICDSRVR_NAME);
        obj_IVRFilter.add(LicenseConstants.CRS_PREICDSRVR_NAME);
        obj_IVRFilter.add(CRS_BUNDLE_NAME);

        //IPCC Standard Validation mATrix
        ArrayList obj_IPCCStdFilter = new ArrayList();
        // The standard list adds both standard cross upgrades to the other servers and the bundle.
        obj_IPCCStdFilter.add(LicenseConstants.CRS_IPQMSW_NAME);
        obj_IPCCStdFilter.add(LicenseConstants.CRS_IPIVRSW_NAME);
        obj_IPCCStdFilter.add(LicenseConstants.CRS_ENHICDSRVR_NAME);
        obj_IPCCStdFilter.add(LicenseConstants.CRS_PREICDSRVR_NAME);
        obj_IPCCStdFilter.add(CRS_BUNDLE_NAME);
        obj_IPCCStdFilter.add(CRS_EXPSW_STD_TO_ENH_NAME);
        obj_IPCCStdFilter.add(CRS_EXPSW_STD_TO_PRE_NAME);

        //IPCC Enhanced Validatiom Matrix
        ArrayList obj_IPCCEnhFilter = new ArrayList();
        // The enhanced list omits CRS_BUNDLE, which shares code "4" with the enhanced server, and
        // adds the enhanced-to-premium upgrade.
        obj_IPCCEnhFilter.add(LicenseConstants.CRS_IPQMSW_NAME);
        obj_IPCCEnhFilter.add(LicenseConstants.CRS_IPIVRSW_NAME);
        obj_IPCCEnhFilter.add(LicenseConstants.CRS_STDICDSRVR_NAME);
        obj_IPCCEnhFilter.add(LicenseConstants.CRS_PREICDSRVR_NAME);
        obj_IPCCEnhFilter.add(CRS_EXPSW_ENH_TO_PRE_NAME);

        //IPCC Premium Validatiom Matrix
        ArrayList obj_IPCCPreFilter = new ArrayList();
        // The premium list holds the four lower servers and the bundle, with no upgrade, since
        // none leaves premium.
        obj_IPCCPreFilter.add(LicenseConstants.CRS_IPQMSW_NAME);
        obj_IPCCPreFilter.add(LicenseConstants.CRS_IPIVRSW_NAME);
        obj_IPCCPreFilter.add(LicenseConstants.CRS_STDICDSRVR_NAME);
        obj_IPCCPreFilter.add(LicenseConstants.CRS_ENHICDSRVR_NAME);
        obj_IPCCPreFilter.add(CRS_BUNDLE_NAME);

        // Only the five filter codes are keys, so any other code gets null. Together with
        // m_obj_inValidFeatureListForFilter these lists cover every upgrade from one of the five
        // tiers to another: software upgrades here, port, seat and warm-standby upgrades there.
        m_obj_FilterValidationMatrix.put(FILTER_QM, obj_QMFilter);
        m_obj_FilterValidationMatrix.put(FILTER_IVR, obj_IVRFilter);
        m_obj_FilterValidationMatrix.put(FILTER_IPCC_STD, obj_IPCCStdFilter);
        m_obj_FilterValidationMatrix.put(FILTER_IPCC_ENH, obj_IPCCEnhFilter);
        m_obj_FilterValidationMatrix.put(FILTER_IPCC_PRE, obj_IPCCPreFilter);

        //for CME_Activation
        m_obj_inValidFeatureListForCME.add(LicenseConstants.CRS_QM_WARM_STBY_NAME);
        // Only the base warm-standby increments, one per tier, are listed; warm-standby upgrades
        // and SASU names are absent, so a contains check matches only the base standby names.
        m_obj_inValidFeatureListForCME.add(LicenseConstants.CRS_IVR_WARM_STBY_NAME);
        m_obj_inValidFeatureListForCME.add(LicenseConstants.CRS_EXP_STD_WARM_STBY_NAME);
        m_obj_inValidFeatureListForCME.add(LicenseConstants.CRS_EXP_ENH_WARM_STBY_NAME);
        m_obj_inValidFeatureListForCME.add(LicenseConstants.CRS_EXP_PRE_WARM_STBY_NAME);

    }
}
