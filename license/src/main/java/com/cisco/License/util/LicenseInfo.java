/*
 * Turns a list of licensed features into package flags and seat or port counts, and answers
 * questions about them. The list constructor walks each entry, reads its name at index 0 and its
 * count string at index 1, and sets the matching field. It also keeps the list so later lookups
 * can read each entry's MAC id array at index 2 and its expiry Date at index 3. Each package-level
 * method picks one feature by the same precedence over the five package flags: premium, enhanced,
 * standard, IVR, then queue manager. The fields are set only during construction; this class has
 * no setters.
 */
package com.cisco.License.util;

import com.cisco.License.flexlm.LicenseException;
import com.cisco.log.Log;
import com.cisco.log.LogLevels;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
* LicenseInfo class holds all the basic license information breakdown, i.e 
* Package, Seat, Expiry, MAC addresses. */

public class LicenseInfo implements LogLevels
{
    /**
     * Package flags, set when the matching server feature appears in the list; the if-chains in
     * the package-level methods below all test them premium first, so the premium flag wins over
     * any other that is also set.
     */
    protected boolean       bPreIcdSw = false;
    protected boolean       bEnhIcdSw = false;
    protected boolean       bStdIcdSw = false;
    protected boolean       bIvrSw = false;
    protected boolean       bQmSw = false;
    /**
     * These flags only record that a feature name was present; the count string of such an entry
     * is never parsed.
     */
    protected boolean		bCrsDevFeature = false;
    protected boolean		bIcmWithIcdFeature = false;
    protected boolean		bSetMaxAgent = false;
    protected int			iIcdIvrPorts = 0;
    protected boolean		bCrsSdk = false;
    /**
     * Seat and port counts parsed from the entry's count string; for all of these except the
     * enhanced seats, a repeated feature overwrites the earlier value, so the last entry in the
     * list wins.
     */
    protected int           iQmPorts = 0;
    protected int           iStdSeatCount = 0;
    protected int           iIvrPorts = 0;
    protected int           iEnhSeatCount = 0;
    protected int           iPreSeatCount = 0;
    protected int           iObIVRPortCount = 0;
    protected int           recordingPortCount = 0;
    /**
     * Warm standby counts hold the parsed count plus one, so an entry with count 2 is stored as 3;
     * getHACount returns them as stored.
     */
    protected int			wsIpQmCount = 0;
	protected int			wsIpIvrCount = 0;
	protected int			wsIpIpccStdCount = 0;
	protected int			wsIpIpccEnhCount = 0;
	protected int			wsIpIpccPreCount = 0;
	protected int			iPreviewOutboundSeatCount = 0;
    protected int			iEmailCount = 0;
	protected int			iAdvEmailCount = 0;
	protected int			iWebCount = 0;
	protected int			iAdvWebCount = 0;
	protected int			iQMCount = 0;
	protected int			iAdvQMCount = 0;
	protected int			iWFMCount = 0;
	protected int			iCRCount = 0;
    /**
     * Fallback returned by getLicenseCount and getHACount when no package flag is set; it starts
     * at 0 and is not assigned anywhere else in this class.
     */
    protected int			noLicenseFound = 0;

    
    /**
     * DEBUG comes from the implemented LogLevels interface; each debug call here is guarded by
     * isEnabled so message strings are built only when debug logging is on.
     */
    private final Log   log = Log.getLog("LIB_LICENSE");
    /**
     * Holds the same Vector passed to the constructor, not a copy, so the lookups see later
     * changes the caller makes to it; stays null after the no-argument constructor.
     */
    private Vector  m_vecFeatureList = null;

    /**
     * Leaves every flag false, every count 0 and the feature list null, so the MAC and expiry
     * lookups throw LicenseException while getLicensePackage returns None.
     */
    public LicenseInfo()
    {
	}
    /**
    * Constructor, takes feature list as Vector to retrieve license info 
    * @param vecLicensedFeatureList IN: feature list
    */
    public LicenseInfo(Vector	vecLicensedFeatureList)
    {
		// Any exception while walking the list, such as a NumberFormatException from a non-numeric
		// count or a ClassCastException from an entry of the wrong type, is caught and only
		// logged; fields set by earlier entries keep their values and later entries are skipped.
		try
		{
			// Stored before the null or empty check, so lookups on an empty list throw the
			// not-found LicenseException rather than the null-list one.
			m_vecFeatureList = vecLicensedFeatureList;
			if(vecLicensedFeatureList == null || vecLicensedFeatureList.isEmpty())
			{
			    return;
			}
	        if(log.isEnabled(DEBUG))
	        {
	            log.debug("LicenseInfo.LicenseInfo(). processing LicenseFeature List..."+vecLicensedFeatureList);
	        }

	        // Each element must itself be a Vector with the feature name at index 0 and the count
	        // as a String at index 1; names are matched case-insensitively.
	        for (Enumeration enumLicensedFeatureList = vecLicensedFeatureList.elements(); enumLicensedFeatureList.hasMoreElements();)
	        {
	            Vector vecCurrentFeatureEntry = (Vector)enumLicensedFeatureList.nextElement();
	            
	            String  strCurrentFeatureName = (String)vecCurrentFeatureEntry.elementAt(0);
	            String  strCurrentCount = (String)vecCurrentFeatureEntry.elementAt(1);
	            
	            if(log.isEnabled(DEBUG))
	            {
	                log.debug(strCurrentFeatureName);
	            }
	            
	            // Server package features only set flags; their count string is not read.
	            if ("CRS_IPIVRSW".equalsIgnoreCase(strCurrentFeatureName))
	            {
	                bIvrSw = true;
	            }
	            else if ("CRS_STDICDSRVR".equalsIgnoreCase(strCurrentFeatureName))
	            {
	                bStdIcdSw = true;
	            }
	            else if ("CRS_ENHICDSRVR".equalsIgnoreCase(strCurrentFeatureName))
	            {
	                bEnhIcdSw = true;
	            }
	            else if ("CRS_PREICDSRVR".equalsIgnoreCase(strCurrentFeatureName))
	            {
	                bPreIcdSw = true;
	            }
	            else if ("CRS_IPQMSW".equalsIgnoreCase(strCurrentFeatureName))
	            {
	                bQmSw = true;
	            }
	            else if ("CRS_IVRPort".equalsIgnoreCase(strCurrentFeatureName))
	            {
	                // Integer.parseInt throws on null or non-numeric text, which ends the loop
	                // through the catch below.
	                iIvrPorts = Integer.parseInt(strCurrentCount);
	            }
	            else if ("CRS_QMPort".equalsIgnoreCase(strCurrentFeatureName))
	            {
	                iQmPorts = Integer.parseInt(strCurrentCount);
	            }
	            else if ("CRS_STD_SEAT".equalsIgnoreCase(strCurrentFeatureName))
	            {
	                iStdSeatCount = Integer.parseInt(strCurrentCount);
	            }
	            else if ("CRS_OUTBOUND_IVR_PORT".equalsIgnoreCase(strCurrentFeatureName))
	            {
	                iObIVRPortCount = Integer.parseInt(strCurrentCount);
	            }
	            else if ("CRS_REC_PORT".equalsIgnoreCase(strCurrentFeatureName))
	            {
	              recordingPortCount = Integer.parseInt(strCurrentCount);
	            }
                else if ("CRS_ENH_SEAT".equalsIgnoreCase(strCurrentFeatureName))
                {
                    /* this license feature may come more than once; the values are added */
                    iEnhSeatCount+= Integer.parseInt(strCurrentCount);                        
                    if(log.isEnabled(DEBUG))
                    {
                        log.debug("LicenseInfo.LicenseInfo(). processing LicenseFeature List enh seat..."+iEnhSeatCount);
                    }   
	            }
	            else if ("CRS_PRE_SEAT".equalsIgnoreCase(strCurrentFeatureName))
	            {
	                iPreSeatCount = Integer.parseInt(strCurrentCount);
	            }
	            else if ("CRS_PREVIEW_OBD_SEAT".equalsIgnoreCase(strCurrentFeatureName))
	            {
	            	iPreviewOutboundSeatCount = Integer.parseInt(strCurrentCount);
	            }
	            else if ("CRS_EMAIL_SEAT".equalsIgnoreCase(strCurrentFeatureName))
	            {
	            	iEmailCount = Integer.parseInt(strCurrentCount);
	            }
				else if ("CRS_ADV_EMAIL_SEAT".equalsIgnoreCase(strCurrentFeatureName))
	            {
					iAdvEmailCount = Integer.parseInt(strCurrentCount);
	            }
				else if ("CRS_WEB_SEAT".equalsIgnoreCase(strCurrentFeatureName))
	            {
					iWebCount = Integer.parseInt(strCurrentCount);
	            }
				else if ("CRS_ADV_WEB_SEAT".equalsIgnoreCase(strCurrentFeatureName))
	            {
					iAdvWebCount = Integer.parseInt(strCurrentCount);
	            }
				else if ("CRS_QM_SEAT".equalsIgnoreCase(strCurrentFeatureName))
	            {
					iQMCount = Integer.parseInt(strCurrentCount);
	            }
				else if ("CRS_ADV_QM_SEAT".equalsIgnoreCase(strCurrentFeatureName))
	            {
					iAdvQMCount = Integer.parseInt(strCurrentCount);
	            }
	            else if ("CRS_WFM_SEAT".equalsIgnoreCase(strCurrentFeatureName))
	            {
	            	iWFMCount = Integer.parseInt(strCurrentCount);
	            }
				else if ("CRS_CR_SEAT".equalsIgnoreCase(strCurrentFeatureName))
	            {
					iCRCount = Integer.parseInt(strCurrentCount);
	            }
				else if ("CRS_DEV".equalsIgnoreCase(strCurrentFeatureName))
	            {
					bCrsDevFeature = true;
	            }
				else if("CRS_ICDIVRPORT".equalsIgnoreCase(strCurrentFeatureName))
	            {
					iIcdIvrPorts = Integer.parseInt(strCurrentCount);
	            }
				else if("CRS_ICM_WITH_ICD".equalsIgnoreCase(strCurrentFeatureName))
	            {
					bIcmWithIcdFeature = true;
	            }
				else if("CRS_MAX_ICD_AGENT".equalsIgnoreCase(strCurrentFeatureName))
	            {
					bSetMaxAgent = true;
	            }
				else if("CRS_SDK".equalsIgnoreCase(strCurrentFeatureName))
	            {
					bCrsSdk = true;
	            }
				else if("CRS_QM_WARM_STBY".equalsIgnoreCase(strCurrentFeatureName))
	            {
					// Stored one above the licensed count; for example a count string of 1 gives
					// 2. A repeated entry overwrites rather than adds.
					wsIpQmCount = Integer.parseInt(strCurrentCount);
					wsIpQmCount++;
	            }
				else if ("CRS_IVR_WARM_STBY".equalsIgnoreCase(strCurrentFeatureName))
	            {
					wsIpIvrCount = Integer.parseInt(strCurrentCount);
					wsIpIvrCount++;
					
	            }
				else if ("CRS_EXP_STD_WARM_STBY".equalsIgnoreCase(strCurrentFeatureName))
	            {
					wsIpIpccStdCount = Integer.parseInt(strCurrentCount);
					wsIpIpccStdCount++;
	            }
				else if ("CRS_EXP_ENH_WARM_STBY".equalsIgnoreCase(strCurrentFeatureName))
	            {
					wsIpIpccEnhCount =  Integer.parseInt(strCurrentCount);	
					wsIpIpccEnhCount++;
	            }
				else if ("CRS_EXP_PRE_WARM_STBY".equalsIgnoreCase(strCurrentFeatureName))
	            {
					wsIpIpccPreCount =  Integer.parseInt(strCurrentCount);	
					wsIpIpccPreCount++;
	            }
                else if("CRS_BUNDLE".equalsIgnoreCase(strCurrentFeatureName))
                {
                    // bundle seats are capped at 5
                    if (Integer.parseInt(strCurrentCount)>5)
                    {
                        // The cap replaces the string itself, so the addition below parses 5; a
                        // count of 8 adds 5, while a count of 3 adds 3 unchanged.
                        strCurrentCount = "5";                        
                    }
                    // Adds to the same total as CRS_ENH_SEAT, in either order; an enhanced-seat
                    // entry of 10 plus a bundle of 8 gives 15.
                    iEnhSeatCount+= Integer.parseInt(strCurrentCount);                        
                    // A bundle alone makes getLicensePackage and the other package methods treat
                    // the license as enhanced, unless the premium flag is also set.
                    bEnhIcdSw = true;
                    if(log.isEnabled(DEBUG))
                    {
                        log.debug("LicenseInfo.LicenseInfo(). processing LicenseFeature List enh + bundle seat..."+iEnhSeatCount);
                    }                 
                }
	            else
	            {
	                // Unrecognized names only produce a debug line, so a misspelled feature leaves
	                // its field at the default.
	                if(log.isEnabled(DEBUG))
	                {
	                    log.debug("LicenseInfo() :: Unknown license key :"+ strCurrentFeatureName);
	                }
	            }
	        }
		}
		catch (Exception e)
		{
			if(log.isEnabled(DEBUG))
            {
				log.debug("LicenseInfo() :: Got exception .", e);
            }
		}
    }
    /*
     * This method converts the String[] to String
    */
    public static String getMACString(String string[]){
        // Returns null for a null array, and an empty string for an empty array.
        if ( string == null ){
            return null;
        }else{
            String macStr = "";
            for (int i = 0; i < string.length;i++){
                macStr = macStr + string[i];
                // The separator is added after every element but the last, so {"a","b","c"} yields
                // "a , b , c", a one-element array yields that element alone, and a null element
                // appears as the text null.
                if ( i < string.length - 1 ){
                    macStr = macStr + " , ";
                }
            }
            return macStr;
        }
    }
    
    /*
     *  This method retrieves the MAC addresses of the specified feature
     */
    public String getLicenseMacAddrs(String featureName)throws LicenseException
    {       
        if(log.isEnabled(DEBUG))
            log.debug("LicenseInfo.getLicenseMacAddrs() for featureName = " + featureName);
        
        // Needs the list constructor with a non-null list; otherwise this throws before any
        // search.
        if ( m_vecFeatureList == null )
        {
            throw new LicenseException("m_vecFeatureList is NULL .");
        }
        
        // Returns the first entry whose name equals featureName exactly; unlike the constructor
        // the match is case-sensitive, so "crs_ipivrsw" does not find "CRS_IPIVRSW".
        for (Enumeration enumLicensedFeatureList = m_vecFeatureList.elements(); 
                enumLicensedFeatureList.hasMoreElements();)
        {
            Vector vecCurrentFeatureEntry = (Vector)enumLicensedFeatureList.nextElement();
            //    Current entry itself is a vector
            String  strCurrentFeatureName = (String)vecCurrentFeatureEntry.elementAt(0);
            // Index 2 is read and cast before the name check, so every entry visited up to the
            // match needs at least three elements, with a String[] or null at index 2.
            String[] strMacIds = (String[])vecCurrentFeatureEntry.elementAt(2);
    
            if ( strCurrentFeatureName.equals(featureName) )
            {
                // A null MAC array gives a null result rather than an exception.
                String mac = getMACString(strMacIds);
                if(log.isEnabled(DEBUG))
                    log.debug("LicenseInfo.getLicenseMacAddrs() ,returning Mac address as " + mac);
                
                return mac;
            }
        }
        // Reached when no entry matches, including for an empty list.
        throw new LicenseException("The given feature name is not exists in vecLicensedFeatureList. Provide a correct feature name.");
    }
    
    /*
     *  This method retrieves the expiry date of the specified feature
     */
    public Date getLicenseExpiryDate(String featureName)throws LicenseException
    {
        if(log.isEnabled(DEBUG))
            log.debug("LicenseInfo.getLicenseExpiryDate() for featureName = " + featureName);
        // Same null-list precondition as the MAC lookup.
        if ( m_vecFeatureList == null )
        {
            throw new LicenseException("m_vecFeatureList is NULL .");
        }
        
        for (Enumeration enumLicensedFeatureList = m_vecFeatureList.elements(); 
                enumLicensedFeatureList.hasMoreElements();)
        {
             Vector vecCurrentFeatureEntry = (Vector)enumLicensedFeatureList.nextElement();
            //    Current entry itself is a vector
            String  strCurrentFeatureName = (String)vecCurrentFeatureEntry.elementAt(0);
            // Index 3 is read for each entry visited up to the match, so those entries need at
            // least four elements with a Date or null there.
            Date dExpirydate = (Date)vecCurrentFeatureEntry.elementAt(3);      
    
            if ( strCurrentFeatureName.equals(featureName) )
            {
                
                if(log.isEnabled(DEBUG))
                    log.debug("LicenseInfo.getLicenseExpiryDate() ,returning Expiry Date as " + dExpirydate);
                // Returns the stored Date object itself, so a caller that modifies it changes the
                // entry held in the list.
                return dExpirydate;
            }
        }
        throw new LicenseException("The given feature name is not exists in vecLicensedFeatureList. Provide a correct feature name.");
        
    }
    
    /*
     *  This method would give the mac address of the package license
     */
    public String getLicensePackageMacAddrs() throws LicenseException
    {
        // Looks up the server feature of the highest-priority package flag; with both the enhanced
        // and IVR flags set it asks for CRS_ENHICDSRVR.
        if (bPreIcdSw )
        {
            return getLicenseMacAddrs("CRS_PREICDSRVR") ;
        }
        else if (bEnhIcdSw)
        {
            return getLicenseMacAddrs("CRS_ENHICDSRVR");            
        }
        else if (bStdIcdSw)
        {
            return getLicenseMacAddrs("CRS_STDICDSRVR") ;
        }
        else if (bIvrSw)
        {
            return getLicenseMacAddrs("CRS_IPIVRSW") ;
        }
        else if (bQmSw)
        {
            return getLicenseMacAddrs("CRS_IPQMSW");                
        }
        else
        {
           // With no flag set, the name matches only an entry carrying exactly that text, so
           // unless one exists the not-found LicenseException is thrown.
           return getLicenseMacAddrs("{INVALID SERVER FEATURE}");
        }             
    }
    
    /**
     * Same precedence as the package lookup, but names the seat or port feature, so the MAC ids
     * come from that count entry rather than the server entry.
     */
    public String getLicenseCountMacAddrs() throws LicenseException
    {
        if (bPreIcdSw )
        {
            return getLicenseMacAddrs("CRS_PRE_SEAT") ;
        }
        else if (bEnhIcdSw)
        {
            return getLicenseMacAddrs("CRS_ENH_SEAT");            
        }
        else if (bStdIcdSw)
        {
            return getLicenseMacAddrs("CRS_STD_SEAT") ;
        }
        else if (bIvrSw)
        {
            return getLicenseMacAddrs("CRS_IVRPort") ;
        }
        else if (bQmSw)
        {
            return getLicenseMacAddrs("CRS_QMPort");                
        }
        else
        {
           return getLicenseMacAddrs("{INVALID SEAT FEATURE}");
        }    
    }
    
    /**
     * Same precedence, choosing the warm standby feature that belongs to the active package.
     */
    public String getHALicenseMacAddrs() throws LicenseException
    {
        if (bPreIcdSw )
        {
            return getLicenseMacAddrs("CRS_EXP_PRE_WARM_STBY") ;
        }
        else if (bEnhIcdSw)
        {
            return getLicenseMacAddrs("CRS_EXP_ENH_WARM_STBY");            
        }
        else if (bStdIcdSw)
        {
            return getLicenseMacAddrs("CRS_EXP_STD_WARM_STBY") ;
        }
        else if (bIvrSw)
        {
            return getLicenseMacAddrs("CRS_IVR_WARM_STBY") ;
        }
        else if (bQmSw)
        {
            return getLicenseMacAddrs("CRS_QM_WARM_STBY");                
        }
        else
        {
           return getLicenseMacAddrs("{INVALID WARM STANDBY FEATURE}");
        }    
    }
    
    
    
    /*
     *  This method retrieves the expiry date of the package license
     */
    public Date getLicensePackageExpDate() throws LicenseException
    {
        // Mirrors getLicensePackageMacAddrs but returns the expiry Date of the chosen server
        // feature.
        if (bPreIcdSw )
        {
            return getLicenseExpiryDate("CRS_PREICDSRVR") ;
        }
        else if (bEnhIcdSw)
        {
            return getLicenseExpiryDate("CRS_ENHICDSRVR") ;           
        }
        else if (bStdIcdSw)
        {
            return getLicenseExpiryDate("CRS_STDICDSRVR") ;
        }
        else if (bIvrSw)
        {
            return getLicenseExpiryDate("CRS_IPIVRSW") ;
        }
        else if (bQmSw)
        {
            return getLicenseExpiryDate("CRS_IPQMSW") ;                
        }
        else
        {
           return getLicenseExpiryDate("{INVALID SERVER FEATURE}") ;
        }        
        
    }
    /*
     *  This method retrieves the expiry date of the seat/port count license
     */
    public Date getLicenseCountExpDate() throws LicenseException
    {
        // Mirrors getLicenseCountMacAddrs but returns the expiry Date of the chosen seat or port
        // feature.
        if (bPreIcdSw )
        {
            return getLicenseExpiryDate("CRS_PRE_SEAT") ;
        }
        else if (bEnhIcdSw)
        {
            return getLicenseExpiryDate("CRS_ENH_SEAT") ;           
        }
        else if (bStdIcdSw)
        {
            return getLicenseExpiryDate("CRS_STD_SEAT") ;
        }
        else if (bIvrSw)
        {
            return getLicenseExpiryDate("CRS_IVRPort") ;
        }
        else if (bQmSw)
        {
            return getLicenseExpiryDate("CRS_QMPort") ;                
        }
        else
        {
           return getLicenseExpiryDate("{INVALID SEAT FEATURE}") ;
        }        
        
    }
    
    /**
     * Mirrors getHALicenseMacAddrs but returns the expiry Date of the chosen warm standby feature.
     */
    public Date getHALicenseExpDate() throws LicenseException
    {
        if (bPreIcdSw )
        {
            return getLicenseExpiryDate("CRS_EXP_PRE_WARM_STBY") ;
        }
        else if (bEnhIcdSw)
        {
            return getLicenseExpiryDate("CRS_EXP_ENH_WARM_STBY") ;           
        }
        else if (bStdIcdSw)
        {
            return getLicenseExpiryDate("CRS_EXP_STD_WARM_STBY") ;
        }
        else if (bIvrSw)
        {
            return getLicenseExpiryDate("CRS_IVR_WARM_STBY") ;
        }
        else if (bQmSw)
        {
            return getLicenseExpiryDate("CRS_QM_WARM_STBY") ;                
        }
        else
        {
           return getLicenseExpiryDate("{INVALID WARM STANDBY FEATURE}") ;
        }        
        
    }
    
    /**
     * Maps the highest-priority package flag to a fixed display name; with no flag set it returns
     * "None" instead of throwing, unlike the lookups above.
     */
    public String getLicensePackage()
    {
        if (bPreIcdSw )
        {
            if(log.isEnabled(DEBUG))
            {
                log.debug("LicenseInfo.getLicensePackage(). returns pkg as ." + 
                    "Cisco Unified CCX Premium" );
            }
            return "Cisco Unified CCX Premium";
        }
        else if (bEnhIcdSw)
        {
            if(log.isEnabled(DEBUG))
            {
                log.debug("LicenseInfo.getLicensePackage(). returns pkg as ." + 
                    "Cisco Unified CCX Enhanced" );
            }
            return "Cisco Unified CCX Enhanced";
        }
        else if (bStdIcdSw)
        {
            if(log.isEnabled(DEBUG))
            {
                log.debug("LicenseInfo.getLicensePackage(). returns pkg as ." + 
                    "Cisco Unified CCX Standard" );
            }
            return "Cisco Unified CCX Standard";
        }
        else if (bIvrSw)
        {
            if(log.isEnabled(DEBUG))
            {
                log.debug("LicenseInfo.getLicensePackage(). returns pkg as ." + 
                    "Cisco Unified IP IVR" );
            }
            return "Cisco Unified IP IVR";
        }
        else if (bQmSw)
        {
            if(log.isEnabled(DEBUG))
            {
                log.debug("LicenseInfo.getLicensePackage(). returns pkg as ." + 
                    "Cisco Unified IP Queue Manager" );
            }
            return "Cisco Unified IP Queue Manager";

        }
        else
        {
            if(log.isEnabled(DEBUG))
            {
                log.debug("LicenseInfo.getLicensePackage(). No Package found." );
            }
            return "None";
        }
    }
    /**
     * Returns the count of the active package; for the enhanced package this is the summed total
     * of enhanced-seat entries and capped bundle entries.
     */
    public int getLicenseCount()
    {
        if (bPreIcdSw )
        {
            return iPreSeatCount ;
        }
        else if (bEnhIcdSw)
        {
            return iEnhSeatCount ;           
        }
        else if (bStdIcdSw)
        {
            return iStdSeatCount ;
        }
        else if (bIvrSw)
        {
            return iIvrPorts ;
        }
        else if (bQmSw)
        {
            return iQmPorts ;                
        }
        else
        {
            if(log.isEnabled(DEBUG))
            {
                log.debug("LicenseInfo.getLicenseCount(). No License Count found." );
            }
            // With no package flag set, any seat counts that were parsed are not reported here.
            return noLicenseFound;
        }
    }

    /**
     * Returns the stored warm standby value of the active package, which already includes the
     * added one; a package with no warm standby entry gives 0.
     */
    public int getHACount()
    {
        if (bPreIcdSw )
        {
            return wsIpIpccPreCount ;
        }
        else if (bEnhIcdSw)
        {
            return wsIpIpccEnhCount ;           
        }
        else if (bStdIcdSw)
        {
            return wsIpIpccStdCount ;
        }
        else if (bIvrSw)
        {
            return wsIpIvrCount ;
        }
        else if (bQmSw)
        {
            return wsIpQmCount ;                
        }
        else
        {
            if(log.isEnabled(DEBUG))
            {
                log.debug("LicenseInfo.getLicenseCount(). No HA License found." );
            }
            return noLicenseFound;
        }
    }
    
    /**
     * These seat getters return values set only by the list constructor; each is 0 if its feature
     * never appeared or parsing stopped before reaching it.
     */
    public int getQualityManagerSeatCount()
    {
    	return iQMCount;
    }
    
    public int getAdvQualityManagerSeatCount()
    {
    	return iAdvQMCount;
    }
    
    public int getWorkForceManagerSeatCount()
    {   
    	return iWFMCount;
    }

    public int getComplianceRecordingSeatCount()
    {   
    	return iCRCount;
    }
    
    /**
     * Returns the CRS_PREVIEW_OBD_SEAT count, taken from the last such entry when repeated.
     */
    public int getOldPreviewOutboundSeatCount()
    {
    	return iPreviewOutboundSeatCount;
    }
    
    /**
     * Basic and advanced email and web seats are kept apart; neither getter adds the other's
     * count.
     */
    public int getEmailSeatCount()
    {
    	return iEmailCount;
    }
    
    public int getAdvEmailSeatCount()
    {
    	return iAdvEmailCount;
    }
    
    public int getWebSeatCount()
    {
    	return iWebCount;
    }
    
    public int getAdvWebSeatCount()
    {
    	return iAdvWebCount;
    }

 /**
  * True once a CRS_DEV entry was seen; that entry's count is never read.
  */
 public boolean getDevLicense()
    {
         return bCrsDevFeature;       
    }
    
    /**
     * Returns the parsed CRS_ICDIVRPORT count, unlike the boolean getters around it.
     */
    public int getIcdWithIvrLicense()
    {
    	return iIcdIvrPorts;
    }

    public boolean getIcmWithIcdLicense()
    {
    	return bIcmWithIcdFeature;
    }

    /**
     * True when a CRS_MAX_ICD_AGENT entry exists; no agent number is kept from it.
     */
    public boolean getMaxIcdAgentLicense()
    {
    	return bSetMaxAgent;
    }
    
    /**
     * True when a CRS_SDK entry exists.
     */
    public boolean getCustomDevLicense()
    {
    	return bCrsSdk;
    }
  
    /**
     * Returns the last parsed CRS_OUTBOUND_IVR_PORT count, or 0 when absent.
     */
    public int getObIVRPortCount(){
    	return iObIVRPortCount;
    }
	
	/**
	 * Returns the last parsed CRS_REC_PORT count, or 0 when absent.
	 */
	public int getrecordingPortCount(){
		return recordingPortCount;
    }

}
