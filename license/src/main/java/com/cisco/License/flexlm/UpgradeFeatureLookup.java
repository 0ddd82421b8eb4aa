package com.cisco.License.flexlm;

import com.cisco.log.Log;
import com.cisco.log.LogLevels;

import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * Resolves upgrade license lines against increment license lines into a final feature list. The
 * lookup tables inherited from LicenseConstants drive which upgrades merge and which increment
 * each upgrade consumes. Instances hold state across calls, in m_vecFinalData and the WFO flags,
 * so one instance serves one validation.
 */
public class UpgradeFeatureLookup extends LicenseConstants implements LogLevels {

    private final Log log;

    Vector m_vecFinalData = new Vector();

    public UpgradeFeatureLookup() {
               
        log = Log.getLog("LIB_LICENSE");
    }

    protected String[] getUpgradeFeatureNames(String strUpgradeFeatureName) {

        return (String[]) m_objList_reqdUpgradesForGivenUpgrade.get(strUpgradeFeatureName);
    }

    protected String getIncrementFeatureName(String strUpgradeFeatureName) {

        return (String) m_objList_reqdIncrementForGivenUpgrade.get(strUpgradeFeatureName);
    }

    /**
     * This particular method returns the validated vector of license upgrading data i.e vecUpgrade after executing 2 necessary functions, adjustUpgradeData and processForIncrement.
     * For each valid UpgradeData element.
     *
     * @param vecUpgrade
     *            : Vector of Upgrade License data.
     * @param vecIncrement
     *            : Vector of Increment License data.
     * @return Vector : returns the merged vecLicensedFeatureList(m_vecFinalData).
     */

    public Vector validateUpgradeData (Vector vecUpgrade, Vector vecIncrement) {

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2,
                      "Enters validateUpgradeData with vecUpgrade  = " + vecUpgrade + "vecIcrement = " + vecIncrement);
        }

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2, "validateUpgradeData() ::  Calling  adjustUpgradeData.");
        }

        // Merging runs first so that increments are matched against the combined, widest upgrade
        // ranges rather than the individual license lines.
        adjustUpgradeData(vecUpgrade);

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2, "[IMPORTANT] After adjustUpgradeData()  vecUpgrade = " + vecUpgrade);
        }

        if (vecUpgrade != null && vecUpgrade.size() > 0) {

            UpgradeData objUpgradeData;
            FinalData objFinalData;

            Enumeration enumUpgradeLicenseFeatureList = vecUpgrade.elements();

            while (enumUpgradeLicenseFeatureList.hasMoreElements()) {

                objUpgradeData = (UpgradeData) enumUpgradeLicenseFeatureList.nextElement();

                log.debug(XDEBUG2,
                          "{IMPORTANT} validateUpgradeData() ::  processForIncrement calling with upgarde data "
                          + objUpgradeData);

                // The returned FinalData is only logged here. The results reach the final list
                // through the increments that processForIncrement appends to vecIncrement.
                objFinalData = processForIncrement(objUpgradeData, vecIncrement);

                if (objFinalData != null) {
                    if (log.isEnabled(XDEBUG2)) {
                        log.debug(XDEBUG2,
                                  "{IMPORTANT} validateUpgradeData() ::  processForIncrement returned a non null object objFinalData = "
                                  + objFinalData);
                    }
                } else {
                    if (log.isEnabled(XDEBUG2)) {
                        log.debug(XDEBUG2,
                                  "validateUpgradeData() ::  processForIncrement returned a null object objFinalData ");
                    }
                }
            }
        } else {
            if (log.isEnabled(XDEBUG2)) {
                log.debug(XDEBUG2, "validateUpgradeData() :: After doing the  adjustUpgradeData ,vecUpgrade is empty.");
            }
        }

        // Increments left not upgraded, including the chained ones that processForIncrement
        // appended, are added last. Because m_vecFinalData is an instance field, repeated calls on
        // one object keep adding to the same vector.
        m_vecFinalData = consolidateIncrementToFinal(m_vecFinalData, vecIncrement);

        return m_vecFinalData;
    }

    /**
     * Merges multiple upgrade entries to one upgrade entry.
     *
     * @param vecUpgrade
     *            Vector of Upgrade License data.
     */

    protected void adjustUpgradeData(Vector vecUpgrade) {

        if (log.isEnabled(XDEBUG2)) {
            log
                    .debug(
                           XDEBUG2,
                           "[IMPORTANT] UpgradeFeatureLookup.adjustUpgradeData() :: Enters adjustUpgradeData with vecUpgrade = "
                           + vecUpgrade);
        }

        boolean bMergingDone = false;

        if (vecUpgrade != null && vecUpgrade.size() > 0) {
            UpgradeData objUpgradeData;
            UpgradeData objSecondUpgradeData = null;

            Enumeration enumUpgradeLicenseFeatureList = vecUpgrade.elements();

            String strUpgradeFeatureName = null;

            while (enumUpgradeLicenseFeatureList.hasMoreElements()) {

                objUpgradeData = (UpgradeData) enumUpgradeLicenseFeatureList.nextElement();

                log
                        .debug(
                               XDEBUG2,
                               "[IMPORTANT] UpgradeFeatureLookup.adjustUpgradeData() :: adjustUpgradeData objUpgradeData = "
                               + objUpgradeData);
                log
                        .debug(
                               XDEBUG2,
                               "[IMPORTANT] UpgradeFeatureLookup.adjustUpgradeData() :: adjustUpgradeData objUpgradeData = "
                               + objUpgradeData.getFeatureName());

                // use the constructed list reqdUpgradesForGivenUpgrade to get the list of upgrades that can be merged
                // with this upgrade feature.
                String[] arrUpgradeFeatureNames = getUpgradeFeatureNames(objUpgradeData.getFeatureName());

                // if the array that is returned is null or zero size then no processing has to be done.

                if (arrUpgradeFeatureNames == null || arrUpgradeFeatureNames.length <= 0) {
                    if (log.isEnabled(XDEBUG2)) {
                        log
                                .debug(
                                       XDEBUG2,
                                       "UpgradeFeatureLookup.adjustUpgradeData() ::  arrUpgradeFeatureNames has no elements for merging.");
                    }
                    continue;
                }

                // iteration on this upgrade feature names which might be merged with this feature name.
                if (log.isEnabled(XDEBUG2)) {

                    log
                            .debug(
                                   XDEBUG2,
                                   "UpgradeFeatureLookup.adjustUpgradeData() ::  arrUpgradeFeatureNames has some elements so processing for that ,");
                    log.debug(XDEBUG2, "UpgradeFeatureNames that can be merged are :");
                    for (int i = 0; i < arrUpgradeFeatureNames.length; i++) {
                        log.debug(XDEBUG2, arrUpgradeFeatureNames[i]);
                    }
                }

                for (int i = 0; i < arrUpgradeFeatureNames.length; i++) {

                    // get the name of the upgrade feature that can be used for merging.
                    strUpgradeFeatureName = arrUpgradeFeatureNames[i];

                    if (log.isEnabled(XDEBUG2)) {
                        log.debug(XDEBUG2, "strUpgradeFeatureName  is : " + strUpgradeFeatureName);
                    }

                    // iterate the vecUpgrade vector to get the UpgradeData objects and compare them to merge those
                    // element if possible.
                    if (vecUpgrade != null && vecUpgrade.size() > 0) {

                        Enumeration enumFirstUpgradeLicenseFeatureList = vecUpgrade.elements();

                        while (enumFirstUpgradeLicenseFeatureList.hasMoreElements()) {
                            objSecondUpgradeData = (UpgradeData) enumFirstUpgradeLicenseFeatureList.nextElement();

                            // The entry is compared by identity so it is never merged with itself.
                            // Two distinct entries with equal names can still be merged.
                            if (objUpgradeData != objSecondUpgradeData) {

                                if (strUpgradeFeatureName.equals(objSecondUpgradeData.getFeatureName())) {

                                    if (log.isEnabled(XDEBUG2)) {
                                        log
                                                .debug(
                                                       XDEBUG2,
                                                       "AdjustUpgradeData Calling mergeUpgradeData() for     objUpgradeData       = "
                                                       + objUpgradeData + " , objSecondUpgradeData = "
                                                       + objSecondUpgradeData + " , vecUpgrade           = "
                                                       + vecUpgrade);
                                    }
                                    
                                    // Entries with the same feature name are merged in place by
                                    // mergeVersionUpgradeData. Different names produce a new
                                    // combined record through mergeUpgradeData.
                                    if (objUpgradeData.getFeatureName().equals(objSecondUpgradeData.getFeatureName())) {
                                        bMergingDone = mergeVersionUpgradeData(objUpgradeData, objSecondUpgradeData, vecUpgrade);
                                    }
									else {
										bMergingDone = mergeUpgradeData(objUpgradeData, objSecondUpgradeData, vecUpgrade);
										log.debug(
                                                 XDEBUG2,
                                                 "AdjustUpgradeData wfoUpgradeFlag =" + wfoUpgradeFlag);
										
										// When checkForWFOUpgrades set wfoUpgradeFlag on the first
										// call, the flag is cleared and the merge is run a second
										// time without it. The second pass then adds the merged
										// record and removes the consumed ones, which the flagged
										// pass deliberately skipped.
										if (wfoUpgradeFlag){
											wfoUpgradeFlag = false;
											bMergingDone = mergeUpgradeData(objUpgradeData, objSecondUpgradeData, vecUpgrade);
										}
									}
                                    
                                } else {
                                    if (log.isEnabled(XDEBUG2)) {
                                        log.debug(XDEBUG2,
                                                  "AdjustUpgradeData :: strUpgradeFeatureName and objSecondUpgrade  feature names are different. No call to mergeUpgradeData()");
                                    }
                                }
                            } else {
                                if (log.isEnabled(XDEBUG2)) {
                                    log
                                            .debug(
                                                   XDEBUG2,
                                                   "AdjustUpgradeData() :: skipping the merge for the same object in the list objUpgradeData = "
                                                   + objUpgradeData);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Merging adds and removes vector elements and changes version ranges, so the whole pass
        // repeats until a pass makes no merge. Termination relies on each merge eventually
        // stopping, because the flags return false or the entries are removed.
        if (bMergingDone) {
            // if there is any merging done in vecUpgrade then calling this function with the merged records.
            if (log.isEnabled(XDEBUG2)) {
                log
                        .debug(
                               XDEBUG2,
                               "UpgradeFeatureLookup.adjustUpgradeData() :: Altest one merge happened in vecUpgrade .So calling adjustUpgradeData recursively !!!");
            }
            adjustUpgradeData(vecUpgrade);
        }
    }
    
    /**
     * These fields are shared between checkForWFOUpgrades, setQmAQM and noOfCRTOCR. crCountFlag is
     * never reset once set, so it stays true for the life of the instance after any CR_TO_CR entry
     * is seen.
     */
    private int crCount = 0;
    private boolean crCountFlag = false;
    
    /**
     * Counts the CRS_EXPSEAT_CR_TO_CR entries, ignoring case, and sets crCountFlag when at least
     * one is found.
     */
    private int noOfCRTOCR(Vector<UpgradeData> vecUpgrade){
    	crCount = 0;
    	Iterator<UpgradeData> iterator = vecUpgrade.iterator();
        while (iterator.hasNext()) {
        	UpgradeData item = iterator.next();
            if (item.getFeatureName().equalsIgnoreCase("CRS_EXPSEAT_CR_TO_CR")) {
                ++crCount;
                crCountFlag = true;
            }

        }
		return crCount;
    	
    }
    
    /**
     * wfoUpgradeFlag marks a WFO merge whose versions differ. In that case mergeUpgradeData
     * neither adds the merged record nor removes the first entry, and adjustUpgradeData repeats
     * the merge. wfoVersionUpgrade marks a same-version CR merge in which the first entry is
     * marked upgraded instead of being replaced.
     */
    private boolean wfoUpgradeFlag = false;
    
    private boolean wfoVersionUpgrade = false;

    /**
     * Only three pairings are special: CR_TO_QM with CR_TO_CR, CR_TO_ADQM with CR_TO_CR, and
     * QM_TO_ADQM with CR_TO_QM, in that order of arguments. Every other pair passes through with
     * true. If more than one CR_TO_CR entry is present, these pairs are refused outright. Both
     * flags are reset first so that an earlier pair's state does not leak into this one.
     */
    private boolean checkForWFOUpgrades(UpgradeData objUpgradeData,
			UpgradeData objSecondUpgradeData, Vector<UpgradeData> vecUpgrade, float ud1_fromVer, float ud2_fromVer, float ud1_toVer, float ud2_toVer) {
		wfoUpgradeFlag = false;
		wfoVersionUpgrade = false;
		boolean crqmFlag = objUpgradeData.getFeatureName().equalsIgnoreCase("CRS_EXPSEAT_CR_TO_QM")
				 && objSecondUpgradeData.getFeatureName().equalsIgnoreCase("CRS_EXPSEAT_CR_TO_CR");
		boolean craqmFlag = objUpgradeData.getFeatureName().equalsIgnoreCase("CRS_EXPSEAT_CR_TO_ADQM")
				 && objSecondUpgradeData.getFeatureName().equalsIgnoreCase("CRS_EXPSEAT_CR_TO_CR");
		boolean qmaqmFlag = objUpgradeData.getFeatureName().equalsIgnoreCase("CRS_EXPSEAT_QM_TO_ADQM")
				 && objSecondUpgradeData.getFeatureName().equalsIgnoreCase("CRS_EXPSEAT_CR_TO_QM");
		if(!crqmFlag && !craqmFlag && !qmaqmFlag)
			return true;
		else {
			int crTocrCount = noOfCRTOCR(vecUpgrade);
			if(crTocrCount > 1)
				return false;
			else
				return setWFOUpgradeFlags(objUpgradeData, objSecondUpgradeData, vecUpgrade, ud1_fromVer, ud2_fromVer, ud1_toVer, ud2_toVer, crqmFlag, craqmFlag, qmaqmFlag);
		}
	}

	private boolean setWFOUpgradeFlags(UpgradeData objUpgradeData,
			UpgradeData objSecondUpgradeData, Vector<UpgradeData> vecUpgrade, float ud1_fromVer, float ud2_fromVer, float ud1_toVer,
			float ud2_toVer, boolean crqmFlag, boolean craqmFlag, boolean qmaqmFlag) {
		boolean resultFlag = true;
		boolean notUpgradedCRTOQM = isNotUpgradedCRQM(vecUpgrade);
		boolean notUpgradedCRTOADQM = isNotUpgradedCRADQM(vecUpgrade);
		// Float.compareTo is used so that two NaN versions count as equal, unlike ==. Both from-
		// and to-versions must match.
		boolean sameFromVersion = Float.valueOf(ud1_fromVer).compareTo(ud2_fromVer)==0 && Float.valueOf(ud1_toVer).compareTo(ud2_toVer)==0;
		boolean upgraded = objUpgradeData.getUpgraded();
		if(crqmFlag || craqmFlag){
			resultFlag = setCrQmAqm(objUpgradeData, objSecondUpgradeData,
					sameFromVersion, upgraded);
		}else if(qmaqmFlag) {
			resultFlag = setQmAQM(objUpgradeData, objSecondUpgradeData,
					sameFromVersion, notUpgradedCRTOQM,
					notUpgradedCRTOADQM);
		}
		return resultFlag;
	}

	/**
	 * A CR pair with identical ranges is merged only once: the first time, it marks the first
	 * entry upgraded, and afterwards it refuses. Pairs with differing ranges set wfoUpgradeFlag.
	 */
	private boolean setCrQmAqm(UpgradeData objUpgradeData,
			UpgradeData objSecondUpgradeData, boolean sameFromVersion, boolean upgraded) {
		if(sameFromVersion && upgraded)
			return false;
		else if (sameFromVersion){
			objUpgradeData.setUpgraded(true);
			wfoVersionUpgrade = true;
		}else
			wfoUpgradeFlag = true;

		return true;
	}

	/**
	 * QM_TO_ADQM is refused while any CR_TO_QM or CR_TO_ADQM entry is still not upgraded and a
	 * CR_TO_CR entry has been seen.
	 */
	private boolean setQmAQM(UpgradeData objUpgradeData,
			UpgradeData objSecondUpgradeData, boolean sameFromVersion,
			boolean notUpgradedCRTOQM, boolean notUpgradedCRTOADQM) {

  		if ((notUpgradedCRTOQM || notUpgradedCRTOADQM) && crCountFlag) {
			return false;
		} else {
			if (sameFromVersion) {
				objUpgradeData.setUpgraded(true);
			}else
				wfoUpgradeFlag = true;
		}

		return  true;
	}
	
	/**
	 * True when some CR_TO_QM entry, matched ignoring case, is not yet marked upgraded.
	 */
	private boolean isNotUpgradedCRQM(Vector<UpgradeData> vecUpgrade) {
		Iterator<UpgradeData> iterator = vecUpgrade.iterator();

        while (iterator.hasNext()) {
        	UpgradeData item = iterator.next();

            if (item.getFeatureName().equalsIgnoreCase("CRS_EXPSEAT_CR_TO_QM") && !item.getUpgraded()) {
                return true;
            }
        }

        return false;
	}
	
	/**
	 * True when some CR_TO_ADQM entry, matched ignoring case, is not yet marked upgraded.
	 */
	private boolean isNotUpgradedCRADQM(Vector<UpgradeData> vecUpgrade) {
		Iterator<UpgradeData> iterator = vecUpgrade.iterator();

        while (iterator.hasNext()) {
        	UpgradeData item = iterator.next();

            if (item.getFeatureName().equalsIgnoreCase("CRS_EXPSEAT_CR_TO_ADQM") && !item.getUpgraded()) {
                return true;
            }
        }

        return false;
	}

	/**
     *
     * Merges in vecUpgrade ,the input UpgradeData objects objUpgradeData and objSecondUpgradeData if possible.
     * Condition : the version ranges of the two upgrades overlap or follow each other.
     *
     * @param objUpgradeData
     *            Upgrade Data object
     * @param objSecondUpgradeData
     *            Upgrade Data object
     * @param vecUpgrade
     *            Vector of Upgrade License data.
     * @return boolean : true if vecUpgrade is merged else false.
     */

    protected boolean mergeUpgradeData(UpgradeData objUpgradeData, UpgradeData objSecondUpgradeData,
            Vector<UpgradeData> vecUpgrade) {
        boolean bMergingDone = false;

        if (log.isEnabled(XDEBUG2)) {
            log
                    .debug(
                           XDEBUG2,
                           "Enters mergeUpgradeData for  objUpgradeData \t\t= "
                           + objUpgradeData + ", objSecondUpgradeData  = "
                           + objSecondUpgradeData + ", vecUpgrade \t\t\t= "
                           + vecUpgrade);
        }

        if (isDataPresent(vecUpgrade,objUpgradeData)) {
            if (log.isEnabled(XDEBUG2)) {
                log.debug(XDEBUG2, "mergeUpgradeData() ::  vecUpgrade contains  objUpgradeData ");
            }

            if (isDataPresent(vecUpgrade,objSecondUpgradeData)) {
                if (log.isEnabled(XDEBUG2)) {
                    log.debug(XDEBUG2, "mergeUpgradeData() ::  vecUpgrade contains  objSecondUpgradeData ");
                }

                // Version of upgrade data that will be inserted in this Upgrades list. this may not be equal to
                // either from or to version of the 2 input upgrade datas.
                float fromVer;
                float toVer;

                // mergabel upgrade count for the 2 objects : merging condition is based on the from and to versions.
                // this may not be equal to both object count value,
                // or it might also be less than any one of the object .
                int iMergedUpgradeCount;
                String[] strMergedMacAddrs;
                float ud1_fromVer = objUpgradeData.getFromVersion();
                float ud1_toVer = objUpgradeData.getToVersion();
                float ud2_fromVer = objSecondUpgradeData.getFromVersion();
                float ud2_toVer = objSecondUpgradeData.getToVersion();
                fromVer = objUpgradeData.getFromVersion();
                toVer = objUpgradeData.getToVersion();
                
                boolean checkWfoUpgradeFlag = checkForWFOUpgrades(objUpgradeData, objSecondUpgradeData, vecUpgrade, ud1_fromVer,ud2_fromVer, ud1_toVer, ud2_toVer);
                if(!checkWfoUpgradeFlag)
                	return false;

                // Ranges merge when they overlap or touch. Example: 7.0->8.0 with 8.0->9.0 gives
                // 7.0->9.0. 7.0->8.0 with 8.5->9.0 does not merge. The merged record takes the
                // lower from-version and the higher to-version, but the first entry's from-version
                // is kept when its range reaches further.
                if (ud1_toVer >= ud2_toVer) {
                    if (ud2_toVer >= ud1_fromVer) {
                        fromVer = ud2_fromVer;
                        bMergingDone = true;
                    }
                } 
                else {
                    if (ud1_toVer >= ud2_fromVer) {
                        toVer = ud2_toVer;
                        bMergingDone = true;
                    }
                }

                if (bMergingDone) {

                    // merging the upgrade names.
                    String strMergedUpgradeName = getMergedUpgradeName(objUpgradeData.getFeatureName(),
                            objSecondUpgradeData.getFeatureName());

                    // for the merged record iMergedUpgradeCount will be the minimum of the 2 records count.
                    // but no meaning with 2 different types of upgrades like increment on upgrade.
                    // 2 different types of upgrade.
                    iMergedUpgradeCount = getMergedUpgradeCount(objUpgradeData, objSecondUpgradeData);

                    // merging the 2 mac addresses
                    strMergedMacAddrs = getMergedMacAddrs(objUpgradeData.getMacAddresses(), objSecondUpgradeData
                            .getMacAddresses());

                    // merging the Expiry Dates.
                    Date dMergedExpiryDate = getMergedExpiryDate(objUpgradeData.getExpiryDate(), objSecondUpgradeData
                            .getExpiryDate());

                    if (log.isEnabled(XDEBUG2)) {
                        log.debug(XDEBUG2, "mergeUpgradeData() :: iMergedUpgradeCount got as "
                                + iMergedUpgradeCount);
                        log.debug(XDEBUG2, "mergeUpgradeData() :: strMergedMacAddrs got as   "
                                + strMergedMacAddrs);
                        log.debug(XDEBUG2, "mergeUpgradeData() :: dMergedExpiryDate got as   "
                                + dMergedExpiryDate);
                    }

                    // new UpgradeData between the 2 input UpgradeData. specified by fromVer and toVer.
                    UpgradeData newUpgData = new UpgradeData(strMergedUpgradeName, // Feature Name
                            fromVer, //From Version
                            toVer, //To Version
                            objUpgradeData.getUpgraded(), //Whether it is used or not.
                            iMergedUpgradeCount, // Count  
                            objUpgradeData.getRemainingCount(), // RemainingCount Count
                            strMergedMacAddrs, // Mac Addresses
                            dMergedExpiryDate); // Expiry Date
                    
					// During a WFO pass nothing new is added. Instead the first entry is kept and
					// its range is extended below, avoiding a duplicate record.
					if (!wfoUpgradeFlag && !wfoVersionUpgrade) {
						vecUpgrade.add(newUpgData);
					}

                    // Only the merged count is taken out of each source, and a source is removed
                    // only when fully used. Example: counts 5 and 3 give a merged count of 3,
                    // leave the first entry with 2, and remove the second.
                    if (objUpgradeData.getCount() > iMergedUpgradeCount) {
                        objUpgradeData.setCount(objUpgradeData.getCount() - iMergedUpgradeCount);
                    } else {
                        // remove the 2 existing UpgradeData objects only if they are completely merged.
						if (!wfoUpgradeFlag && !wfoVersionUpgrade) {
							vecUpgrade.remove(objUpgradeData);
						} else
							objUpgradeData.setFromVersion(ud2_fromVer);
                    }

                    if (objSecondUpgradeData.getCount() > iMergedUpgradeCount) {
                    	// In a WFO pass with differing ranges, a second entry that has a larger
                    	// count keeps its full count.
                    	if(wfoUpgradeFlag)
                    		iMergedUpgradeCount = 0;
                        objSecondUpgradeData.setCount(objSecondUpgradeData.getCount() - iMergedUpgradeCount);
                    } else {
						if (!wfoUpgradeFlag) {
							vecUpgrade.remove(objSecondUpgradeData);
						}
                    }
                }
            } else {
                if (log.isEnabled(XDEBUG2)) {
                    log.debug(XDEBUG2, "mergeUpgradeData() :: vecUpgrade does not contain objSecondUpgradeData ");
                }
            }
        } else {
            if (log.isEnabled(XDEBUG2)) {
                log.debug(XDEBUG2, "mergeUpgradeData() ::  vecUpgrade does not contain objUpgradeData ");
            }
        }

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2, "Returns from mergeUpgradeData() with  objUpgradeData       = "
                    + objUpgradeData + " objSecondUpgradeData = " + objSecondUpgradeData
                    + " vecUpgrade           = " + vecUpgrade + "bMergingDone = " + bMergingDone);
        }

        return bMergingDone;
    }

    /**
     * This method returns the string containing the mac addresses available in the given macIds String array .
     *
     * @param macIds
     * @return String mac string is returned.
     */

    public String getMACString(String[] macIds) {
        if (macIds == null) {
            return null;
        }

        // The IDs are joined with " , ". An empty array gives an empty string and null gives null.
        String macStr = "";

        for (int i = 0; i < macIds.length; i++) {
            macStr = macStr + macIds[i];

            if (i < macIds.length - 1) {
                macStr = macStr + " , ";
            }
        }

        return macStr;
    }

    /**
     * This method returns the older of the 2 dates.
     *
     * @param expDate1
     * @param expDate2
     * @return date : returns the merged expiryDate.
     */

    public Date getMergedExpiryDate(Date expDate1, Date expDate2) {

        Date storedExpiryDate = expDate1;
        Date expiryDate = expDate2;

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2, "getMergedExpiryDate() :: storedExpiryDate(objUpgradeData)   = "
                    + storedExpiryDate);
            log.debug(XDEBUG2, "getMergedExpiryDate() :: expiryDate(objSecondUpgradeData)   = "
                    + expiryDate);
        }

        // if expiry date of first upgrade is null then returns the expiry date of seconf upgrade dta.
        if (storedExpiryDate == null) {
            if (expiryDate != null) {
                return expiryDate;
            }
        }

        // if storedExpiryDate of first upgrade is after than expiry date of seconf upgrade dta then retuns expiry date
        // of second upgrade data
        // if both are equal then storedExpiryDate is returned.
        if (expiryDate != null && storedExpiryDate.after(expiryDate)) {
            return expiryDate;
        }

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2, "getMergedExpiryDate() :: Returning  storedExpiryDate  = "
                    + storedExpiryDate);
        }

        return storedExpiryDate;
    }

    /**
     * This method returns the first mac address array unless it is empty and the second one is not.
     *
     * @param mac1
     *            String[] array
     * @param mac2
     *            String[] Array
     * @return String[] returns the merged mac addresses.
     */

    public String[] getMergedMacAddrs(String[] mac1, String[] mac2) {
        String[] storedMACAddrs = mac1;
        String[] macIds = mac2;

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2, "getMergedMacAddrs() :: storedMACAddrs(objUpgradeData) = "
                    + getMACString(storedMACAddrs));
            log.debug(XDEBUG2, "getMergedMacAddrs() :: macIds(objSecondUpgradeData)   = "
                    + getMACString(macIds));
        }

        // Both arrays must be non-null. An empty first array is replaced by the second only when
        // the second is non-empty.
        if (storedMACAddrs.length <= 0) {
            if (macIds.length > 0) {
                // if the first array is empty then return the second array.
                return macIds;
            }
        }
        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2,
                      "getMergedMacAddrs() :: Returning storedMACAddrs(objUpgradeData) = "
                      + getMACString(storedMACAddrs));
        }

        return storedMACAddrs;
    }
    
    /**
     * The check is by name ignoring case, not by reference.
     */
    private boolean isDataPresent(Vector<UpgradeData> vecUpgrade, UpgradeData objUpgradeData){
    	Iterator<UpgradeData> iterator = vecUpgrade.iterator();

        while (iterator.hasNext()) {
        	UpgradeData item = iterator.next();
            if(item.getFeatureName().equalsIgnoreCase(objUpgradeData.getFeatureName())) {
                return true;
            }
        }
		return false;
    }

    /**
     *
     * Merges the version upgrades present in vecUpgrade ,the input UpgradeData objects objUpgradeData and
     * objSecondUpgradeData if possible. Condition : the version ranges of the same upgrade type overlap or
     * follow each other.
     *
     * @param objUpgradeData
     * @param objSecondUpgradeData
     * @param vecUpgrade
     * @return boolean : returns true if vecUpgrade list is merged with version upgrades else returns false.
     */

    protected boolean mergeVersionUpgradeData(UpgradeData objUpgradeData, UpgradeData objSecondUpgradeData,
            Vector<UpgradeData> vecUpgrade) {
    	boolean bMergingDone = false;

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2, "Enters mergeVersionUpgradeData for  objUpgradeData       = "
                    + objUpgradeData + ",objSecondUpgradeData = " + objSecondUpgradeData
                    + ",vecUpgrade           = " + vecUpgrade);
        }

        if (isDataPresent(vecUpgrade,objUpgradeData)) {
            if (log.isEnabled(XDEBUG2)) {
                log.debug(XDEBUG2, "() :: vecUpgrade contains  objUpgradeData ");
            }

            if (isDataPresent(vecUpgrade,objSecondUpgradeData)) {
                if (log.isEnabled(XDEBUG2)) {
                    log.debug(XDEBUG2, "mergeVersionUpgradeData() ::  vecUpgrade contains  objSecondUpgradeData ");
                }

                float ud1_fromVer = objUpgradeData.getFromVersion();
                float ud1_toVer = objUpgradeData.getToVersion();
                float ud2_fromVer = objSecondUpgradeData.getFromVersion();
                float ud2_toVer = objSecondUpgradeData.getToVersion();
                boolean craqmFlag = objUpgradeData.getFeatureName().equalsIgnoreCase("CRS_EXPSEAT_CR_TO_ADQM")
						 && objSecondUpgradeData.getFeatureName().equalsIgnoreCase("CRS_EXPSEAT_CR_TO_ADQM");
				boolean sameFromToVersion = Float.valueOf(ud1_fromVer).compareTo(ud2_fromVer)==0 && Float.valueOf(ud1_toVer).compareTo(ud2_toVer)==0; 
				// indexOf finds the first equal element, so equal indices mean the two objects are
				// equal under equals. The CR_TO_ADQM same-range pair is then not merged.
				if(craqmFlag && sameFromToVersion && vecUpgrade.indexOf(objUpgradeData) == vecUpgrade.indexOf(objSecondUpgradeData)){
					return false;
				}
                
                

                if (ud1_toVer >= ud2_toVer) {
                    if (ud2_toVer >= ud1_fromVer) {
                        // The merge happens in place: the first entry widens its range and takes
                        // the combined count, MAC list and earliest expiry, and the second is
                        // removed.
                        objUpgradeData.setFromVersion(ud2_fromVer);
                        bMergingDone = true;
                    }
                } // an upgrade to 8.0 can also be chained with an upgrade from 8.5 to 9.0 or later.
                else {
                    // Besides contiguous or overlapping ranges, an upgrade ending exactly at 8.0
                    // also chains with one from 8.5 to 9.0 or later. The same 8.0/8.5/9.0 rule
                    // appears in processForIncrement, so the two must change together.
                    if (ud1_toVer >= ud2_fromVer || (Float.valueOf(ud1_toVer).compareTo(8.0f) == 0 && Float.valueOf(ud2_fromVer).compareTo(8.5f) == 0 && Float.valueOf(ud2_toVer).compareTo(9.0f) >=0)) {
                        objUpgradeData.setToVersion(ud2_toVer);
                        bMergingDone = true;
                    }
                }

                if (bMergingDone) {
                	
                	// for the merged record iMergedUpgradeCount will be the minimum of the 2 records count.
                    // but no meaning with 2 different types of upgrades like increment on upgrade.
                    // 2 different types of upgrades.
                	objUpgradeData.setCount(getMergedUpgradeCount(objUpgradeData, objSecondUpgradeData));

                    // merging the Mac Address.
                    if (log.isEnabled(XDEBUG2)) {
                        log
                                .debug(
                                       XDEBUG2,
                                       "mergeVersionUpgradeData() ::  MergeDone , merging the MAC addresses and Expiry Dates.");
                    }
                    objUpgradeData.setMacAddresses(getMergedMacAddrs(objUpgradeData.getMacAddresses(),
                            objSecondUpgradeData.getMacAddresses()));

                    // merging the Expiry Date.
                    objUpgradeData.setExpiryDate(getMergedExpiryDate(objUpgradeData.getExpiryDate(),
                            objSecondUpgradeData.getExpiryDate()));

                    // remove the merged second element from the vecUpgrade Vector.
                    vecUpgrade.remove(objSecondUpgradeData);

                }
            } else {
                if (log.isEnabled(XDEBUG2)) {
                    log.debug(XDEBUG2,
                              "mergeVersionUpgradeData() :: vecUpgrade does not contain objSecondUpgradeData ");
                }
            }
        } else {
            if (log.isEnabled(XDEBUG2)) {
                log
                        .debug(
                               XDEBUG2,
                               "mergeVersionUpgradeData() :: vecUpgrade does not contain objUpgradeData .This might have already been removed.");
            }
        }

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2, "Returns from mergeVersionUpgradeData() with   objUpgradeData \t\t= "
                    + objUpgradeData + ", objSecondUpgradeData = " + objSecondUpgradeData
                    + ", vecUpgrade \t\t\t= " + vecUpgrade + ", bMergingDone \t\t= " + bMergingDone);
        }

        return bMergingDone;
    }

    /**
     * This method aggregates the vector containing the License FeatureData details where vecFinalData is the
     * aggregation of both inc and upg elements. Only elements matching the fCurrentRelease number are aggregated,
     * by FeatureData name. returns the above created vecLicensedFeatureList.
     *
     * @param vecFinalData:
     *            vector containing the final License data.
     * @param fCurrentRelease :
     *            Current software Release.
     * @return Vector
     */
    public Vector getFeatureListFromFinalDataList (Vector vecFinalData, float fCurrentRelease) {
        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2,
                      "UpgradeFeatureLookup Enters getFeatureListFromFinalDataList() with vecFinalData = "
                      + vecFinalData);
        }

        FinalData objFinalData;

        Vector vecLicensedFeatureList = new Vector();

        if (vecFinalData != null && vecFinalData.size() > 0) {
            if (log.isEnabled(XDEBUG2)) {
                log.debug(XDEBUG2, "UpgradeFeatureLookup Some Elements are there in vecFinalData");
            }

            Enumeration enumFinalLicenseFeatureList = vecFinalData.elements();

            while (enumFinalLicenseFeatureList.hasMoreElements()) {
                objFinalData = (FinalData) enumFinalLicenseFeatureList.nextElement();

                if (log.isEnabled(XDEBUG2)) {
                    log
                            .debug(
                                   XDEBUG2,
                                   "UpgradeFeatureLookup :: getFeatureListFromFinalDataList() objFinalData object is "
                                   + objFinalData);
                }

                // Exact float equality is required, so the release must be given exactly as the
                // stored versions are, for example 9.0f.
                if (fCurrentRelease == objFinalData.getVersion()) {
                    if (log.isEnabled(XDEBUG2)) {
                        log
                                .debug(
                                       XDEBUG2,
                                       "UpgradeFeatureLookup :: getFeatureListFromFinalDataList() objFinalData object = "
                                       + objFinalData + "selected for the fCurrentRelease = " + fCurrentRelease);
                    }

                    aggregateToFeatureVector(vecLicensedFeatureList, objFinalData.getFeatureName(), objFinalData
                            .getCount()
                            + "", objFinalData.getMacAddresses(), objFinalData.getExpiryDate());
                } else {
                    if (log.isEnabled(XDEBUG2)) {
                        log.debug(XDEBUG2,
                                  "UpgradeFeatureLookup :: getFeatureListFromFinalDataList() objFinalData object = "
                                  + objFinalData + "rejected for the fCurrentRelease = " + fCurrentRelease);
                    }
                }
            }
        }

        return vecLicensedFeatureList;
    }

    /**
     *
     *
     * This particular method adds the given license item to vecLicensedFeatureList, where each entry is a vector
     * in the following form.
     *
     * entry[0] = String featurename, entry[1] = String Count, entry[2] = String[] mac addresses,
     * entry[3] = Date expiry date. If an entry with the same feature name exists, the counts are added.
     *
     * @param vecLicensedFeatureList
     * @param featureName
     * @param count
     * @param macIds
     * @param expiryDate
     */
    protected void aggregateToFeatureVector(Vector vecLicensedFeatureList, String featureName, String count,
            String[] macIds, Date expiryDate) {
        boolean exists = false;

        if (vecLicensedFeatureList == null) {
            return;
        }

        int i = 0;

        // Entries are matched by name ignoring case. The counts are strings parsed as int, so a
        // non-numeric count throws NumberFormatException. The merged entry keeps the earliest
        // non-null expiry and replaces its MAC list only when that list is empty.
        while (i < vecLicensedFeatureList.size()) {
            Vector element = (Vector) vecLicensedFeatureList.elementAt(i);

            String storedFeatureName = (String) element.elementAt(0);
            String storedCount = (String) element.elementAt(1);
            String[] storedMACAddrs = (String[]) element.elementAt(2);
            Date storedExpiryDate = (Date) element.elementAt(3);

            if (!featureName.equalsIgnoreCase(storedFeatureName)) {
                i++;
                continue;
            }

            // Updating the Count value .
            int newCount = Integer.parseInt(storedCount) + Integer.parseInt(count);
            String strNewCount = Integer.toString(newCount);
            element.setElementAt(strNewCount, 1);

            // Updating the Expiry Date.
            if (storedExpiryDate == null) {
                if (expiryDate != null) {
                    element.setElementAt(expiryDate, 3);
                }
            } else if (expiryDate != null && storedExpiryDate.after(expiryDate)) {
                element.setElementAt(expiryDate, 3);
            }

            // Updating the Mac Address.
            if (storedMACAddrs.length <= 0) {
                if (macIds.length > 0) {
                    element.setElementAt(macIds, 2);
                }
            }

            vecLicensedFeatureList.setElementAt(element, i);
            exists = true;

            if (log.isEnabled(XDEBUG2)) {
                log.debug(XDEBUG2, "UpgradeFeatureLookup: Updating the element , " + element);
            }

            break;
        }

        // If the featureName is not present in the vecLicensedFeatureList, then inserting those details.
        if (!exists) {
            if (log.isEnabled(XDEBUG2)) {
                log.debug(XDEBUG2, "UpgradeFeatureLookup :: Adding featurename for the first time");
            }

            Vector vecFeatureEntry = new Vector();
            vecFeatureEntry.add(featureName);
            vecFeatureEntry.add(count);
            vecFeatureEntry.add(macIds);
            vecFeatureEntry.add(expiryDate);

            vecLicensedFeatureList.add(vecFeatureEntry);
        }

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2, "UpgradeFeatureLookup ::  aggregateToFeatureVector(), Contents of vector"
                    + vecLicensedFeatureList.toString());
        }
    }

    /**
     *
     * this method returns the resultant upgraded feature name of the given increment and upgrade feature names.
     *
     * @param strIncrementFeatureName
     * @param strUpgradeFeatureName
     * @return Sting
     */

    private String getUpgradedFeatureName(String strIncrementFeatureName, String strUpgradeFeatureName) {
        // The lookup key is the increment name and the upgrade name joined with no separator. If
        // there is no mapping, the increment name is kept.
        String key = strIncrementFeatureName + strUpgradeFeatureName;

        String strUpgradedIncrementFeatureName = (String) m_obj_resultantIncrementForIncAndUpg.get(key);
        if (strUpgradedIncrementFeatureName != null) {

            return strUpgradedIncrementFeatureName;
        }

        // If the return value is null, returning the existing Increment Feature Name.
        return strIncrementFeatureName;
    }

    /**
     *
     * This particular method prepares the FinalData object withe the values which are updated in the given input increment
     * object objIncrementData and returns the created object.
     *
     * @param objIncrementData
     * @param objUpgradeData
     * @return FinalData.
     */
    private FinalData prepareFinalObject (IncrementData objIncrementData, UpgradeData objUpgradeData) {
        if (log.isEnabled(XDEBUG2)) {
            log
                    .debug(XDEBUG2, "Enters prepareFinalObject with objIncrementData = "
                            + objIncrementData + " and objUpgradeData = " + objUpgradeData);
        }

        FinalData objFinalData;

        int iFinalCount;

        // An increment already marked upgraded yields null, so each increment contributes at most
        // until its remaining count is exhausted.
        if (!objIncrementData.getUpgraded()) {
            if (log.isEnabled(XDEBUG2)) {
                log.debug(XDEBUG2,
                          "prepareFinalObject() :: objIncrementData.getUpgraded() returned false , so creating the FinalData object.");
            }

            iFinalCount = 0;
            int iIncrementCount = objIncrementData.getCount();
            int iRemainingCount = objIncrementData.getRemainingCount();
            int iUpgradeCount = objUpgradeData.getCount();
            String upgradeFeatureName = objUpgradeData.getFeatureName();

			// For these SAS_SASU upgrades the whole increment count is carried over regardless of
			// the upgrade count. The increment is then fully consumed, with remaining count 0.
			// getMergedUpgradeCount lists the same names, so the two lists must change together.
			if ("CRS_IVR_Port_SAS_SASU".compareToIgnoreCase(upgradeFeatureName) == 0
					|| "CRS_QM_Port_SAS_SASU".compareToIgnoreCase(upgradeFeatureName) == 0
					|| "CRS_EXPSEAT_STD_SAS_SASU".compareToIgnoreCase(upgradeFeatureName) == 0
					|| "CRS_EXPSEAT_ENH_SAS_SASU".compareToIgnoreCase(upgradeFeatureName) == 0
					|| "CRS_EXPSEAT_PRE_SAS_SASU".compareToIgnoreCase(upgradeFeatureName) == 0
					|| "CRS_EXPSEAT_QM_SAS_SASU".compareToIgnoreCase(upgradeFeatureName) == 0
					|| "CRS_EXPSEAT_ADQM_SAS_SASU".compareToIgnoreCase(upgradeFeatureName) == 0
					|| "CRS_EXPSEAT_WFM_SAS_SASU".compareToIgnoreCase(upgradeFeatureName) == 0
					|| "CRS_EXPSEAT_CR_SAS_SASU".compareToIgnoreCase(upgradeFeatureName) == 0
					|| "CRS_OUTBOUND_IVR_PORT_SAS_SASU".compareToIgnoreCase(upgradeFeatureName) == 0) {
				// for these special SAS upgrades bypassing the remaining_count
				// upgrades process.
				iFinalCount = iIncrementCount;
				objIncrementData.setUpgraded(true);
				objIncrementData.setRemainingCount(0);
            }
			else{
				// The upgrade consumes up to its own count from the increment's remaining count.
				// Example: remaining 10 and upgrade 4 gives final count 4 and remaining 6.
				// Remaining 3 and upgrade 4 gives final count 3, remaining 0, and the increment
				// becomes upgraded.
				if ( iRemainingCount >= iUpgradeCount ) {
					iFinalCount = iUpgradeCount;
					int remainingCount = (iRemainingCount - iUpgradeCount);
					objIncrementData.setRemainingCount(remainingCount);
					if(remainingCount == 0) {
						objIncrementData.setUpgraded(true);
					}
				}
				else {
					iFinalCount = iRemainingCount;
					objIncrementData.setUpgraded(true);
					objIncrementData.setRemainingCount(0);
				}
			}


            // merging the Feature names.
            String strFinalFeatureName = getUpgradedFeatureName(objIncrementData.getFeatureName(), objUpgradeData
                    .getFeatureName());

            // merging the Mac Address.
            String[] strFinalMacAddrs = getMergedMacAddrs(objIncrementData.getMacAddresses(), objUpgradeData
                    .getMacAddresses());

            // merging the Expiry Date..
            Date dFinalExpiryDate = getMergedExpiryDate(objIncrementData.getExpiryDate(), objUpgradeData
                    .getExpiryDate());

            // The final entry takes the upgrade's to-version. getFeatureListFromFinalDataList
            // later keeps only entries whose version equals the current release.
            objFinalData = new FinalData(strFinalFeatureName, // FeatureName
                    objUpgradeData.getToVersion(), // Upgraded Version.
                    iFinalCount, // Count
                    strFinalMacAddrs, // Mac Addresses
                    dFinalExpiryDate); // Expiry Date

            return objFinalData;

        } else {
            if (log.isEnabled(XDEBUG2)) {
                log
                        .debug(XDEBUG2,
                               "prepareFinalObject() :: objIncrementData.getUpgraded() returned true , so returning null");
            }
            return null;
        }
    }

    /**
     *
     * This particular method identifies the matching IncrementData object for the given UpgradeData object objUpgradeData
     * in the vector vecIncrement. Once the matching object is found, it creates the FinalData object based on the
     * counts of IncrementData object and UpgradeData object objUpgradeData and returns that to the previous method.
     *
     * @param objUpgradeData
     * @param vecIncrement
     * @return FinalData.
     */
    private FinalData processForIncrement (UpgradeData objUpgradeData, Vector vecIncrement) {
        FinalData objFinalData = null;

        if (log.isEnabled(XDEBUG2)) {
            log
                    .debug(XDEBUG2, "{IMPORTANT} processForIncrement() ::  Processing  for  objUpgradeData object = "
                            + objUpgradeData + " and vecIncrement      = " + vecIncrement);
        }

        // use the constructed list reqdIncrementForGivenUpgrade to get the corresponding increment feature name for this
        // particular upgrade feature.
        String strIncrementFeatureName = getIncrementFeatureName(objUpgradeData.getFeatureName());

        // An upgrade that has no mapped increment name consumes nothing and returns null.
        if (strIncrementFeatureName != null) {
            if (log.isEnabled(XDEBUG2)) {
                log.debug(XDEBUG2,
                          "processForIncrement():: strIncrementFeatureName returned strIncrementFeatureName = "
                          + strIncrementFeatureName);
            }

            if (vecIncrement != null && vecIncrement.size() > 0) {
                if (log.isEnabled(XDEBUG2)) {
                    log
                            .debug(XDEBUG2,
                                   "processForIncrement():: vecIncrement is not null so checking in that list ");
                }

                IncrementData objIncrementData;
                Enumeration enumIncrementLicenseFeatureList = vecIncrement.elements();

                while (enumIncrementLicenseFeatureList.hasMoreElements()) {
                    objIncrementData = (IncrementData) enumIncrementLicenseFeatureList.nextElement();

                    if (log.isEnabled(XDEBUG2)) {
                        log.debug(XDEBUG2, "processForIncrement() :: IncrementData object is " + objIncrementData);
                    }

                    Float incVersion = objIncrementData.getVersion();
                    Float upgFromVer = objUpgradeData.getFromVersion();
                    Float upgToVer = objUpgradeData.getToVersion();
                    Float inc80Ver = 8.0f;
                    Float upg85FromVer = 8.5f;
                    Float upg90ToVer = 9.0f;
                    
                    if (log.isEnabled(XDEBUG2)) {
                    	log.debug(XDEBUG2, "processForIncrement() ::  incVersion:"+incVersion +" upgFromVer :"+upgFromVer+" upgToVer :"+upgToVer);
                    }                    
                    
                    // This matches an upgrade from 8.5 to 9.0 or later with an increment at
                    // version 8.0. Example: an upgrade 8.5->9.0 consumes an increment of version
                    // 8.0, even though its from-version is not 8.0. mergeVersionUpgradeData
                    // applies the same rule.
                    boolean upg85To90Flag = ((upgFromVer.compareTo(upg85FromVer) == 0) && (upgToVer.compareTo(upg90ToVer) >= 0) && (inc80Ver.compareTo(incVersion) == 0));
                    
                    // match the increment feature by name and version.
                    if (strIncrementFeatureName.equals(objIncrementData.getFeatureName()) && ((upgFromVer.compareTo(incVersion) == 0)|| upg85To90Flag)) {

                        if (log.isEnabled(XDEBUG2)) {
                            log
                                    .debug(XDEBUG2,
                                           "processForIncrement() :: Matching IncrementData object is found, objIncrementData = "
                                           + objIncrementData);
                        }

                        // if matching increment record found, then calling the function to prepare the FinalData
                        // object. if
                        // the flag is true for the incerement data then it returns a null value.
                        if (!objIncrementData.getUpgraded()) {
                            if (log.isEnabled(XDEBUG2)) {
                                log
                                        .debug(XDEBUG2,
                                               "processForIncrement() objIncrementData.getUpgraded() returned false so creating the FinalData object ");
                            }

                            // prepareFinalObject marks the increment upgraded once its remaining
                            // count reaches zero. Later upgrades then skip it and
                            // consolidateIncrementToFinal leaves it out of the final list.
                            objFinalData = prepareFinalObject(objIncrementData, objUpgradeData);
                            if(objFinalData != null)
                            {
                            	// The produced FinalData is fed back as a fresh, not-upgraded
                            	// increment at the upgrade's to-version, with count and remaining
                            	// count both equal to the final count. A later upgrade whose
                            	// from-version equals that to-version can then chain on it in this
                            	// same pass. Because it is added to the vector being enumerated,
                            	// the current loop may also visit it.
                            	IncrementData increment_of_final = new IncrementData(objFinalData.getFeatureName(), objFinalData.getVersion(), false, objFinalData.getCount(), objFinalData.getCount(), objFinalData.getMacAddresses(), objFinalData.getExpiryDate());
                            	vecIncrement.add(increment_of_final);
                            }
                        
                    }
                        else {
                            if (log.isEnabled(XDEBUG2)) {
                                log
                                        .debug(XDEBUG2,
                                               "processForIncrement() ::  objIncrementData.getUpgraded() returned true , so skipping for this object");
                            }
                        }
                    } else {
                        if (log.isEnabled(XDEBUG2)) {
                            log.debug(XDEBUG2,
                                      "processForIncrement() :: Matching IncrementLine object is not found ");
                        }
                    }
                }
            } else {
                if (log.isEnabled(XDEBUG2)) {
                    log.debug(XDEBUG2, "processForIncrement():: vecIncrement is NULL.");
                }

            }
        } else {
            if (log.isEnabled(XDEBUG2)) {
                log.debug(XDEBUG2,
                          "processForIncrement() ::  strIncrementFeatureName returned strIncrementFeatureName as null ");
            }
        }

        return objFinalData;
    }

    /**
     *
     * This method preparing the vecFinalData object by adding the input IncrementData objects in the given vector vecIncrement.
     *
     * @param vecFinalData
     * @param vecIncrement
     * @return Vector : returns the changed input vecFinalData object.
     */

    private Vector consolidateIncrementToFinal(Vector vecFinalData, Vector vecIncrement) {
        if (vecIncrement != null && vecIncrement.size() > 0) {
            if (log.isEnabled(XDEBUG2)) {
                log.debug(XDEBUG2,
                          "consolidateIncrementToFinal()::  vecIncrement is not null so checking in that list ");
            }

            IncrementData objIncrementData;
            Enumeration enumIncrementLicenseFeatureList = vecIncrement.elements();

            while (enumIncrementLicenseFeatureList.hasMoreElements()) {
                objIncrementData = (IncrementData) enumIncrementLicenseFeatureList.nextElement();

                if (log.isEnabled(XDEBUG2)) {
                    log.debug(XDEBUG2, "consolidateIncrementToFinal() :: IncrementData object is "
                            + objIncrementData);
                }

                // Only increments with remaining capacity, meaning not marked upgraded, become
                // final entries. Fully consumed ones are left out.
                if (!objIncrementData.getUpgraded()) {
                    if (log.isEnabled(XDEBUG2)) {
                        log
                                .debug(XDEBUG2,
                                       "consolidateIncrementToFinal() objIncrementData.getUpgraded() returned false so creating the FinalData object ");
                    }

                    FinalData objFinalData = new FinalData(objIncrementData);
                    vecFinalData.add(objFinalData);
                } else {
                    if (log.isEnabled(XDEBUG2)) {
                        log
                                .debug(XDEBUG2,
                                       "consolidateIncrementToFinal():: objIncrementData.getUpgraded() returned true , so skipping for this object.");
                    }
                }
            }
        }

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2,
                      "<IMPORTANT> consolidateIncrementToFinal() :: returning vecFinalData = " + vecFinalData);
        }

        return vecFinalData;
    }

    /**
     *
     * This method returns the upgrade feature name which can be used for merging the 2 input upgrades represented by the
     * featurenames, strFirstFeatureName and strSecondFeatureName .
     *
     * @param strFirstFeatureName
     * @param strSecondFeatureName
     * @return String : returns the appropriate feature name
     */
    private String getMergedUpgradeName(String strFirstFeatureName, String strSecondFeatureName) {

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2, "Enters getMergedUpgradeName with strFirstFeatureName = "
                    + strFirstFeatureName + " , strSecondFeatureName = " + strSecondFeatureName);
        }

        // The key is the two names concatenated in argument order, so order matters. If there is
        // no mapping, the first name is used.
        String key = strFirstFeatureName + strSecondFeatureName;

        String strMergedUpgradeName = (String) m_obj_resultantUpgradeForUpgAndUpg.get(key);

        // if that particular combination is available, return that strMergedUpgradeName.
        if (strMergedUpgradeName != null) {
            return strMergedUpgradeName;
        }

        // otherwise the first Feature Name.
        return strFirstFeatureName;
    }

    /**
     *
     * This method returns the mergable count between the 2 UpgradeData feature objects, objUpgradeData and objSecondUpgradeData.
     * If the 2 Upgrade feature names are same and the from and to version are also same then the 2 counts will added and returned.
     * In case the feature names are different then the function computes the minimum availablity and returns that .
     *
     * @param objUpgradeData
     * @param objSecondUpgradeData
     * @return int : mergable count between the 2 objects .
     */
    private int getMergedUpgradeCount(UpgradeData objUpgradeData, UpgradeData objSecondUpgradeData) {
        // A SAS_SASU entry takes the other entry's count, and the first argument is checked first.
        // The same name with identical ranges sums the counts, for example 4 + 6 = 10. Otherwise
        // the smaller count is used, for example min(4, 6) = 4.
        int iMinimum = 0;

        // SAS upgrades take the count of the other upgrade.
        String firstFeatureName = objUpgradeData.getFeatureName();
        String secondFeatureName = objSecondUpgradeData.getFeatureName();

		if ("CRS_IVR_Port_SAS_SASU".compareToIgnoreCase(firstFeatureName) == 0
				|| "CRS_QM_Port_SAS_SASU".compareToIgnoreCase(firstFeatureName) == 0
				|| "CRS_EXPSEAT_STD_SAS_SASU".compareToIgnoreCase(firstFeatureName) == 0
				|| "CRS_EXPSEAT_ENH_SAS_SASU".compareToIgnoreCase(firstFeatureName) == 0
				|| "CRS_EXPSEAT_PRE_SAS_SASU".compareToIgnoreCase(firstFeatureName) == 0
				|| "CRS_EXPSEAT_QM_SAS_SASU".compareToIgnoreCase(firstFeatureName) == 0
				|| "CRS_EXPSEAT_ADQM_SAS_SASU".compareToIgnoreCase(firstFeatureName) == 0
				|| "CRS_EXPSEAT_WFM_SAS_SASU".compareToIgnoreCase(firstFeatureName) == 0
				|| "CRS_EXPSEAT_CR_SAS_SASU".compareToIgnoreCase(firstFeatureName) == 0
				|| "CRS_OUTBOUND_IVR_PORT_SAS_SASU".compareToIgnoreCase(firstFeatureName) == 0) {
			iMinimum = objSecondUpgradeData.getCount();
		}

		else if ("CRS_IVR_Port_SAS_SASU".compareToIgnoreCase(secondFeatureName) == 0
				|| "CRS_QM_Port_SAS_SASU".compareToIgnoreCase(secondFeatureName) == 0
				|| "CRS_EXPSEAT_STD_SAS_SASU".compareToIgnoreCase(secondFeatureName) == 0
				|| "CRS_EXPSEAT_ENH_SAS_SASU".compareToIgnoreCase(secondFeatureName) == 0
				|| "CRS_EXPSEAT_PRE_SAS_SASU".compareToIgnoreCase(secondFeatureName) == 0
				|| "CRS_EXPSEAT_QM_SAS_SASU".compareToIgnoreCase(secondFeatureName) == 0
				|| "CRS_EXPSEAT_ADQM_SAS_SASU".compareToIgnoreCase(secondFeatureName) == 0
				|| "CRS_EXPSEAT_WFM_SAS_SASU".compareToIgnoreCase(secondFeatureName) == 0
				|| "CRS_EXPSEAT_CR_SAS_SASU".compareToIgnoreCase(secondFeatureName) == 0
				|| "CRS_OUTBOUND_IVR_PORT_SAS_SASU".compareToIgnoreCase(secondFeatureName) == 0) {
			iMinimum = objUpgradeData.getCount();
		}

		else if (firstFeatureName.equalsIgnoreCase(secondFeatureName)
				&& Float.valueOf(objUpgradeData.getFromVersion())
						.compareTo(Float.valueOf(objSecondUpgradeData.getFromVersion())) == 0
				&& Float.valueOf(objUpgradeData.getToVersion()).compareTo(Float.valueOf(objSecondUpgradeData.getToVersion())) == 0) {
			iMinimum = objUpgradeData.getCount() + objSecondUpgradeData.getCount();
		} else {
			if (objUpgradeData.getCount() >= objSecondUpgradeData.getCount()) {
				iMinimum = objSecondUpgradeData.getCount();
			} else {
				iMinimum = objUpgradeData.getCount();
			}
		}

        return iMinimum;
    }
}
