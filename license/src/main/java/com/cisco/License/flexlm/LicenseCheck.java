/*
 * Reads license files from a directory, or from a stream first copied into a temporary directory,
 * and works out which licensed features are valid on this cluster. getLicensedFeatureList drives
 * the pass: it resolves the current release, builds a LicenseParser, records duplicate lines,
 * calls readLicenseFiles, removes any temporary folder and then filters and merges the accepted
 * increment and upgrade lines through UpgradeFeatureLookup. readLicenseFiles checks each feature
 * line for version range, supported name, node-locked MAC address and a successful flexlm
 * checkout, and turns each rejection into a readable HTML message. Node configuration is reached
 * by reflection to read MACs and to update grace-period and demo-license state. Static fields
 * (license path, current release, last script MAC and script status) are shared by every instance
 * in the JVM.
 */
package com.cisco.License.flexlm;

import com.cisco.config.ConfigException;
import com.cisco.config.ConfigNotFoundException;
import com.cisco.crs.cluster.config.LicenseFeatureConfig;
import com.cisco.log.Log;
import com.cisco.log.LogLevels;
import com.cisco.magellan.ciscoInfo;
import com.macrovision.flexlm.FeatureSpecifier;
import com.macrovision.flexlm.FlexlmConstants;
import com.macrovision.flexlm.FlexlmException;
import com.macrovision.flexlm.License;
import com.macrovision.flexlm.LicenseSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

/**
 * Implementing the two constant interfaces lets the class use log levels such as XDEBUG2 and
 * DEBUG, and the flexlm constants, without qualifying them.
 */
public class LicenseCheck implements LogLevels, FlexlmConstants
{
    /**
     * Static, so it is shared by all instances: the path and stream constructors overwrite it, and
     * a later instance built with no argument reads whatever directory was set last.
     */
    private static String m_strlicpath = "/tmp/CCX_License_Files/";
    /**
     * Marker substring for server feature names; getMaxFilterType only looks at increment lines
     * whose feature name contains it.
     */
    private static String SERVER_LINE = "ICDSRVR";
    
    /**
     * Accepted features in the shape addToFeatureVector builds: each entry is a four-element
     * Vector of name, count string, MAC array and expiry Date. getLicensedFeatureList returns it
     * as is when splitAndFilterLicense finds no counted final data.
     */
    private Vector m_vecLicensedFeatures = new Vector();
    /**
     * UpgradeLine objects, one per distinct name, from-version and to-version, merged by
     * addToUpgradeList.
     */
    private Vector m_vecUpgrade = new Vector();
    /**
     * IncrementLine objects, one per distinct name and version, merged by addToIncrementList.
     */
    private Vector m_vecIncrement = new Vector();
    /**
     * HTML-formatted error and warning strings built while reading; nothing in this class clears
     * it, so messages pile up over every call made on the same instance.
     */
    private Vector<String> m_VecErrorInfo = new Vector<String>();
    /**
     * Duplicate-line warnings only; getDuplicateInfo hands out a copy with repeated texts removed.
     */
    private Vector<String> m_VecDuplicateInfo = new Vector<String>();    
    /**
     * MAC addresses accepted for this cluster. The array overloads of getLicensedFeatureList
     * replace it and then add the all-zero MAC. checkMACValidInCluster looks up the fully
     * upper-case and fully lower-case forms of a license MAC, so entries written in mixed case
     * never match.
     */
    private Set m_ClusterMacSet = new HashSet();
    
    /**
     * Built anew by each getLicensedFeatureList call. getQualifiedLicLineName and
     * getQualifiedLicFileName dereference it, so they can only be used after that call has created
     * it.
     */
    private LicenseParser m_FlexlmParser = null;
    /*
     * Other Aliases
     */
    private static final String FEATURE    = "FEATURE"   ;
    /**
     * Line prefixes that getFeatureName and isUpgradeLine test. "FEATURE" and "UPGRADE" both have
     * seven letters, which is why getFeatureName can use one offset for both.
     */
    private static final String INCREMENT  = "INCREMENT" ;
    private static final String UPGRADE    = "UPGRADE"   ;
    private static final String VENDOR_STRING = "VENDOR_STRING" ;
    private static final String VENDOR_VM_FLAG = "VMWare" ;
    /**
     * License MAC that marks a demo license. checkMACValidInCluster may write it into the primary
     * node's MAC and start a grace period; readLicenseFiles rejects it once the demo flag is set
     * and no grace period is running.
     */
    private static final String DEMO_LICENSE_MAC = "FFFFFFFFFFFF";

    /**
     * Shared logger; debug text is built only after isEnabled so the string concatenation is
     * skipped when the level is off.
     */
    private static final Log log = Log.getLog("LIB_LICENSE");
    /**
     * Highest version a license line may carry. getLicensedFeatureList overwrites it with
     * getCRSReleaseVersion, which falls back to the current value, so the last resolved release
     * carries over to later instances.
     */
    private static float m_fCurrentRelease = 11.7F;
    /* Set when the MAC address was read through the primary node script */
    private static boolean script_status = false;
    /**
     * Set for each line by readLicenseFiles just before checkMACValidInCluster runs: true only for
     * software server features, and only then are grace-period begin dates cleared.
     */
    private boolean clearGracePeriod = false;
    /*
     * The list contains the versions for which License being node locked 
     * */
    private static Set m_NodeLockingVersions = new HashSet(); 
    static {
    	// Version strings compared with getFeatureVersion, which yields Float.toString text: a
    	// 9.0f line gives "9.0" and so needs a MAC check, while a 7.0f line gives "7.0" and skips
    	// it.
    	m_NodeLockingVersions.add("8.0");
    	m_NodeLockingVersions.add("8.5");
    	m_NodeLockingVersions.add("9.0");
    	m_NodeLockingVersions.add("10.0");
    	m_NodeLockingVersions.add("11.0");
        m_NodeLockingVersions.add("11.7");
        m_NodeLockingVersions.add("12.0");
    }
    /**
     * Lower bound for accepted versions, parsed to 4.0f in readLicenseFiles, and also the minimum
     * version handed to FeatureSpecifier.
     */
    private static String m_lowestAcceptableVersion = "4.0";
    
    /**
     * When true, getCRSReleaseVersion keeps the release set through setUCCXReleaseVersion, and
     * checkMACValidInCluster loads no node configuration and changes none.
     */
    private boolean m_bypassReleaseFromConfig = false;
    /**
     * Folder made by createTempDir for the stream constructor; removeTempDir deletes its files and
     * then the folder itself.
     */
    private File m_tempFolder = null;
    /**
     * Set only by the stream constructor, so a directory given by the caller is never deleted.
     */
    private boolean deleteTempFolder = false;
   
    /**
     * Turned on when a demo license starts its grace period during a pass, so later demo lines in
     * that pass keep writing the demo MAC; readLicenseFiles turns it off when the pass ends.
     */
    private boolean isDemoLicenseReadingInProgress = false;  
    
    /**
     * Static cache of the last MAC read by getMacAddresses: a one-element array holding the
     * trimmed first output line, or {null} after a failure.
     */
    private static String[] macAddr = {null};

    /**
     * Merges upgrade data with increment data and turns the merged result into the final feature
     * list in splitAndFilterLicense.
     */
    private UpgradeFeatureLookup objFeatureLookup = new UpgradeFeatureLookup ();
    private static final String WARN = "Warning"; 
    private static final String ERR = "Error";
    /******************************************************************************************
     * Scripts for retrieving Mac Addresses
     ******************************************************************************************/
    private static final String SCRIPT_TORUN_LOCAL = "sudo /usr/local/bin/base_scripts/LicenseMac.sh";    
    private static final String SCRIPT_TORUN1 = "sudo -u ccxcluster ssh -o StrictHostKeyChecking=no";    
    private static final String SCRIPT_TORUN2 = "/usr/local/bin/base_scripts/LicenseMac.sh";
    
    /**
     * Uses licpath only when it is non-null and non-empty; otherwise the shared static path stays
     * as it was. A path that does not exist throws at once, before any parsing.
     */
    public LicenseCheck(String licpath) throws LicenseException 
    {
        log.log("LICENSE_INFO",new
                Object[]{"LicenseCheck() :: License Path is : "+licpath});
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Enters single argument Constructor for LicenseCheck");
        
        if(licpath != null && licpath.length() > 0)
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Checking if licpath exists");
            
            File objFileLicPath = new File(licpath);
            
            if(!objFileLicPath.exists())
            {
                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"licpath doesn't exist");
                throw new LicenseException("Cannot read license files, license file path does not exist.");
            }
        
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"licpath (m_strlicpath) , "+licpath+" exists.");
            // Written to the static field, so every other instance is switched to this directory
            // as well.
            m_strlicpath = licpath;
        }
        
        // The new object is not kept; only the side effects of constructing it matter here.
        new LicenseConstants ();
    }
    
    /**
     * Leaves the license path at the shared static value, which is the default folder or whatever
     * another instance last set.
     */
    public LicenseCheck() throws LicenseException
    {
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Enters no argument Constructor for LicenseCheck");
        
        new LicenseConstants ();
    }
    
    /**
     * Copies the stream into a single file in a new temporary folder, points the shared path at
     * that folder and marks the folder for deletion after reading. A null stream throws.
     */
    public LicenseCheck( InputStream is) throws LicenseException 
    {
        if(is != null)
        {
            if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2,"Create a temp dir and copy the license file to that dir");
            // The folder has to exist before createTempFile writes into it, so it is created
            // first.
            m_strlicpath = createTempDir();
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"The temp directory path returned is : "+m_strlicpath);
            
            // createTempFile logs copy errors and does not throw, so a failed copy shows up only
            // later, when the parser reads the folder.
            createTempFile( m_strlicpath, is);
            // getLicensedFeatureList checks this flag to remove the folder after reading, on both
            // the success and the failure paths.
            deleteTempFolder = true;
            
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Enter File object Constructor for LicenseCheck");
            
              new LicenseConstants ();
        }
        else
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseFile input stream object is null");
            
            throw new LicenseException("Cannot read license files, InputStream is null.");
        }
    }
    
    /**
     * Keeps the current cluster MAC set, which is empty unless an earlier call filled it, and
     * applies no filter.
     */
    public Vector getLicensedFeatureList() throws LicenseException
    {
        String strNullString = null;
        return getLicensedFeatureList(strNullString);
    }
    
    /**
     * Returns a new array filled from the set, so the caller cannot change the set through it;
     * order follows HashSet iteration.
     */
    public String[] getClusterMACAddresses()
    {
        return (String [])m_ClusterMacSet.toArray(new String[m_ClusterMacSet.size()]);
    }
    /**
     * A null array keeps the previous set; in both cases the all-zero MAC is added before the pass
     * runs without a filter.
     */
    public Vector getLicensedFeatureList(String[] clusterMACs) throws LicenseException
    {
        if(clusterMACs!=null)
        {
            m_ClusterMacSet = new HashSet(Arrays.asList(clusterMACs));
        }
        /* Always accept the all-zero MAC */
        m_ClusterMacSet.add("000000000000");
        String strNullString = null;
        return getLicensedFeatureList(strNullString);
    }
    
    /**
     * Returns the live vector rather than a copy, so messages from later calls on this instance
     * appear in it as well.
     */
    public Vector getErrorLinesList()
    {
        return m_VecErrorInfo;
    }

    /**
     * Same as the array overload, then runs the pass with the given filter text.
     */
    public Vector getLicensedFeatureList(String strParaFilter, String[] clusterMACs) throws LicenseException
    {
        if(clusterMACs!=null)
        {
            m_ClusterMacSet = new HashSet(Arrays.asList(clusterMACs));
        }
        /* Always accept the all-zero MAC */
        m_ClusterMacSet.add("000000000000");
        
        return getLicensedFeatureList(strParaFilter);
    }

    /**
     * The release is static, so this changes the limit for every instance. With
     * byPassReleaseFromConfig true, getCRSReleaseVersion returns this value instead of reading
     * cluster configuration.
     */
    public void setUCCXReleaseVersion (float uccx_version, boolean byPassReleaseFromConfig)
    {
        m_fCurrentRelease = uccx_version;
        m_bypassReleaseFromConfig = byPassReleaseFromConfig;
        
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.setUCCXReleaseVersion() :  uccx_version            = " + uccx_version);
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.setUCCXReleaseVersion() :  byPassReleaseFromConfig = " + byPassReleaseFromConfig);
    }
    
    /**
     * Runs one full pass and returns the final feature list; it throws when that list is empty.
     * Accepted lines go into instance vectors that are not reset, so a second call on the same
     * object adds its counts to the entries from the first.
     */
    public Vector getLicensedFeatureList(String strParaFilter) throws LicenseException
    {
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Enter getLicensedFeatureList with strParaFilter = " + strParaFilter  +", ClusterMAC = " + m_ClusterMacSet );
        
        // Resolved before reading, because readLicenseFiles and splitAndFilterLicense both compare
        // versions against m_fCurrentRelease.
        m_fCurrentRelease = getCRSReleaseVersion();
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.getLicensedFeatureList() :: m_fCurrentRelease is : "+m_fCurrentRelease);
        
        //Now create the LicenseParser instance
        try
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.getLicensedFeatureList() :: Absolute m_strlicpath is " + m_strlicpath );
            // The parser reads every file under the shared path; an IOException here becomes a
            // LicenseException with the cause attached.
            m_FlexlmParser = new LicenseParser( m_strlicpath );
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseParser instaniated successfully");
            
            // Duplicate lines only produce warnings; whether they also take part in the later
            // reading depends on what getNextFeatureLine returns.
            Vector duplicateFeatureLines = m_FlexlmParser.getDuplicateFeatureLines();
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseParser duplicatelines successfully");
            if(duplicateFeatureLines!=null)
            {
                Enumeration dfl_enum = duplicateFeatureLines.elements();
                while( dfl_enum.hasMoreElements() )
                {
                    String elem_strFullFeatureLine  = (String)dfl_enum.nextElement();
                    // A duplicate is labelled INCREMENT unless it starts with UPGRADE, so FEATURE
                    // lines are labelled INCREMENT too.
                    String featureType = "<i>" + INCREMENT + "</i>";
                    if(isUpgradeLine(elem_strFullFeatureLine))
                    {
                        featureType = "<i>" + UPGRADE + "</i>";
                    }

                    // getFeatureName returns null for lines that start with none of the three
                    // prefixes; getMeaningfulName then reports whatever the name map holds for
                    // that key.
                    String featureName    = getFeatureName( elem_strFullFeatureLine );
                    /*
                     * Add the warning both to m_VecErrorInfo and to m_VecDuplicateInfo
                     */
                    m_VecErrorInfo.add(getFormattedErrMessage( WARN,
                                                             getQualifiedLicLineName( elem_strFullFeatureLine ), 
                                                             getQualifiedLicFileName( elem_strFullFeatureLine ), 
                                                             featureType,           
                                                             getMeaningfulName ( featureName ),
                                                             "is a duplicate/invalid license line."));

                    // The same line is reported twice with different wording: the general list
                    // says duplicate/invalid, and this list says only duplicate.
                    m_VecDuplicateInfo.add(getFormattedErrMessage( WARN,
                            getQualifiedLicLineName( elem_strFullFeatureLine ), 
                            getQualifiedLicFileName( elem_strFullFeatureLine ), 
                            featureType,           
                            getMeaningfulName ( featureName ),
                            "is a duplicate license line."));

                    // At trace level this prints the whole duplicate list on every iteration, so
                    // the output grows with each duplicate found.
                    if(log.isEnabled(XDEBUG2)){

                        ListIterator itr = m_VecDuplicateInfo.listIterator();
                        while (itr.hasNext()) 
                        { log.debug(XDEBUG2,"m_VecDuplicateInfo details = " + itr.next());
                        }
                    }
                }
            }
            else 
            {
                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"no duplicate line found");
            }
        }
        catch( IOException ioexcep)
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Error in creating m_FlexlmParser ",ioexcep);
            throw new LicenseException("Error instantiating LicenseParser object", ioexcep);
        }
        
        try
        {   
            // Per-line problems inside readLicenseFiles become messages in m_VecErrorInfo; only
            // I/O errors or unexpected exceptions reach the catches below.
            readLicenseFiles();
        }
        catch(IOException ioexcep)
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Exception while reading licenses. ",ioexcep );
            
            // The temporary folder is removed before rethrowing, so a failed read leaves no copy
            // of a streamed license behind.
            if ( deleteTempFolder )
            {
                removeTempDir();
            }
            
            throw new LicenseException("Error reading license files.", ioexcep);
            
        }
        catch(Exception excep)
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"General Runtime Error in using m_FlexlmParser details are ",excep);
            
            if ( deleteTempFolder )
            {
                removeTempDir();
            }
            
            throw new LicenseException("Error reading license files.", excep);
        }
        
        // Success path: the folder is removed once every line has been read, before any filtering.
        if ( deleteTempFolder )
        {
            removeTempDir();
        }
        
        Vector vecLicensedFeatureList = null;
        // The generic feature vector is the fallback result; splitAndFilterLicense replaces it
        // only when it finds counted final data.
        if( m_vecLicensedFeatures!=null && m_vecLicensedFeatures.size() > 0)
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Initially setting  vecLicensedFeatureList as m_vecLicensedFeatures: " + m_vecLicensedFeatures.toString() );
            vecLicensedFeatureList = m_vecLicensedFeatures;
        }
        
        // Both getters return the live instance vectors, not copies.
        Vector vecIncrement = getIncrementFeatureList();
        Vector vecUpgrade   = getUpgradeFeatureList();
		
		Vector vecIncrementData = new Vector();
        Vector vecUpgradeData   = new Vector();
        int iFilterType = 0;
		int iPremiumFilter = 0;
        //Read the filter type
        try
        {
            // Both values are parsed only for non-empty filter text. If either parse fails, the
            // values not yet set stay 0; with a premium value of 0 the per-feature filter below
            // never applies.
            if(strParaFilter != null && !"".equals(strParaFilter))
            {
                iFilterType = Integer.parseInt(strParaFilter);
				iPremiumFilter = Integer.parseInt(LicenseConstants.FILTER_IPCC_PRE);
            }
        }
        catch( NumberFormatException nfex)
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck ::  Not valid Filter type ,  Number format exception .", nfex);
        }
        catch(Exception ex)
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck . Exception while reading filter type from Config Repository . ",ex);
        }
        
        if( vecIncrement!=null && vecIncrement.size() > 0 )
	    {
		    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Valid INCREMENT License lines could be found for the following:\n");
		    		    
            /*
             * Get max filter type given by the feature list 
             */
            int maxFilterType = getMaxFilterType(vecIncrement, iFilterType);
            // Trace: filter 3, one server line valid under filters 2 and 1 but not 3 gives a
            // maximum of 2, so 2 is written to configuration and used from here on. With no
            // qualifying server line the maximum is 0, which is written back as "0" and turns the
            // per-feature filter off.
            if (maxFilterType != iFilterType)
            {
                //Lets change the filter type in config repository.
                log.debug("Changing the Filter Type, Old value is : " + iFilterType +" and new value is : "+maxFilterType);
                strParaFilter = String.valueOf(maxFilterType);
                // The new filter text is stored in cluster configuration; setFilterType logs and
                // swallows failures, and the local value changes either way.
                setFilterType(strParaFilter);
                iFilterType = maxFilterType;
            }
		    
		    // One flag is reused for every line; it is reassigned before each read.
		    Enumeration enumIncrementLicenseFeatureList = vecIncrement.elements();
		    boolean b_IsNotValid = false;
		    
		    while (enumIncrementLicenseFeatureList.hasMoreElements())
  		    {
  		        IncrementLine objIncrementLine = (IncrementLine)enumIncrementLicenseFeatureList.nextElement();
  	  	        if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"Creating IncrementData :: IncrementLine object is " + objIncrementLine); }
  	  	        IncrementData objIncrementData = new IncrementData(objIncrementLine);
 	  			// Filtering applies only when the filter lies in 1..premium. For example, with
 	  			// premium value 3, filter 2 drops any feature listed for "2" in the validation
 	  			// matrix, while filter 5 keeps every line.
 	  			if ((iFilterType > 0) && (iFilterType <= iPremiumFilter)) {	  			    
 	  			    String strFeatureName = objIncrementData.getFeatureName();
 	  			    if(log.isEnabled(XDEBUG2)){log.debug(XDEBUG2,"Applying the iFilterType " + iFilterType + " for strFeatureName = " + strFeatureName); }
 	  			    // The filter text must have an entry in
 	  			    // LicenseConstants.m_obj_FilterValidationMatrix, because isFeatureNotValid
 	  			    // calls contains on the looked-up list.
 	  			    b_IsNotValid = isFeatureNotValid(strFeatureName, strParaFilter);
 	  			    if (b_IsNotValid)
 	  			    {
 	  			        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "Feature " + strFeatureName + " NOT added to vecIncrementData.");
 	  			        //Ignore the feature and do not add it to vecIncrementData
 	  			        continue;
 	  			    }
 	  			    else
 	  			    {
 	  			        vecIncrementData.add(objIncrementData);
 	  			        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "Added the feature " + strFeatureName + " to vecIncrementData.");
 	  			    }
 	  			} else {
 	  				vecIncrementData.add(objIncrementData);
 	  			}
  	  	    }
  	  	}

        // Upgrade lines are wrapped without any filter check; they are filtered later, in
        // splitAndFilterLicense.
        if(vecUpgrade!=null && vecUpgrade.size() > 0 )
  	    {
		   if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Valid UPGRADE License lines could be found for the following:\n");
		    Enumeration enumUpgradeLicenseFeatureList = vecUpgrade.elements();
		    
		    while (enumUpgradeLicenseFeatureList.hasMoreElements())
  		    {
  		        UpgradeLine objUpgradeLine = (UpgradeLine)enumUpgradeLicenseFeatureList.nextElement();
  	  	        if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"Creating UpgradeData :: objUpgradeLine object is " + objUpgradeLine); }
  	  	        UpgradeData objUpgradeData = new UpgradeData(objUpgradeLine);
  	  	        vecUpgradeData.add(objUpgradeData);
  	  	    }
  	  	}
        
        
        // Now Start processing and get the final Feature List . 
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"*** LicenseCheck :: vecIncrementData before split ***  " + vecIncrementData);
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"*** LicenseCheck :: vecUpgradeData   before split ***  " + vecUpgradeData);
            
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Now calling splitAndFilterLicense with  vecIncrementData       = " + vecIncrementData + " vecUpgradeData         = " + vecUpgradeData + " vecLicensedFeatureList = " + vecLicensedFeatureList);
        
        // The result is either the list built from counted final data or the fallback passed in,
        // which may still be null.
        vecLicensedFeatureList = splitAndFilterLicense ( vecIncrementData, vecUpgradeData, vecLicensedFeatureList);
        
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"After call to splitAndFilterLicense, got vecLicensedFeatureList as : " + vecLicensedFeatureList );

        // Null and empty are both treated as failure; callers that catch the exception can read
        // getErrorLinesList to see why each line was rejected.
        if(vecLicensedFeatureList!=null && vecLicensedFeatureList.size() > 0)
        {
		   if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"List of feature names returned: " + vecLicensedFeatureList.toString());
		   if(log.isEnabled(DEBUG)) log.debug("List of feature names returned: \n" + vecLicensedFeatureList);
		   return vecLicensedFeatureList;
        }

	    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"######## No valid feature names exist in license files. ########");
	    else log.log("LICENSE_INFO",new Object[]{"######## No valid feature names exist in license files. ########"});
        log.log("LICENSE_INFO",new Object[]{"Throwing the License Exception with error message  \"No valid feature names exist in license files\""});
        // The lines rejected during this pass are listed in m_VecErrorInfo rather than in this
        // exception's message.
        throw new LicenseException("No valid feature names exist in license files.");
    }

    /*
     * to set the filter type
     * */
    private void setFilterType(String strParaFilter)
    {
        // Replaces the existing feature configuration; when none exists yet, the
        // ConfigNotFoundException branch creates a new one with the filter text and false. Other
        // failures are only logged.
        if(strParaFilter != null && (! strParaFilter.equals("")))
        {
           try{
               LicenseFeatureConfig licFeaConfig=LicenseFeatureConfig.getLicenseFeatureConfig();
               licFeaConfig.setFilterType(strParaFilter);
               licFeaConfig.replace();
               log.debug(XDEBUG2," Filter type successfuly set in repository "+strParaFilter);
           }
           catch (ConfigNotFoundException e) {
               try{
                   LicenseFeatureConfig licFeaConfig=new LicenseFeatureConfig(strParaFilter,false);
                   licFeaConfig.create();
                   log.debug(XDEBUG2," Filter type successfuly set in repository "+strParaFilter);
                }    catch (ConfigException ce)
                  {
                      log.debug(XDEBUG2,"LicenseCheck.setFilterType caught exception ",ce);
                  } 
                  catch (Exception ex) 
                  {
                  	   log.debug(XDEBUG2,"LicenseCheck.setFilterType caught exception ",ex);
                  }
           }
            catch (Exception e) 
            {
        	    log.debug(XDEBUG2,"LicenseCheck.setFilterType caught exception ",e);
            }
        }
    }
    
    /* 
     * Returns max filter type 
     */
    
    private int getMaxFilterType(Vector vecIncrement, int iFilterType) 
    {
        // Returns the highest filter value, from iFilterType down to 1, under which at least one
        // server line (name containing SERVER_LINE) is not listed as invalid. It returns 0 when
        // iFilterType is 0 or below, or when there is no such line.
        Enumeration enumTraverseLicenseFeatureList = vecIncrement.elements();
        
        int maxFilterType = 0;
        while (enumTraverseLicenseFeatureList.hasMoreElements())
        {
            IncrementLine objIncrementLine = (IncrementLine)enumTraverseLicenseFeatureList.nextElement();
            String strFeatureName = objIncrementLine.getFeatureName();
            log.debug(XDEBUG2,"Applying the iFilterType " + iFilterType + " for strFeatureName = " + strFeatureName);
            if (strFeatureName.contains(SERVER_LINE)) {
                for (int i=iFilterType; i>0; i--)
                {
                    if (!isFeatureNotValid(strFeatureName, String.valueOf(i)))
                    {
                        maxFilterType = i>maxFilterType ? i : maxFilterType;
                    }
                }
            }
        }
        return maxFilterType;
    }
    
    /*
     * This function generates the error message string
     * <msgType> : The <qfeaturename> feature (<licenselinename> line) of <licensefilename> <msg>
     */
    private String getFormattedErrMessage (String msgType, String licLineID, String licFileName, String featureType, String qFeatureName, String msg)
    {
        // Trace: WARN, "2<sup>nd</sup>", "a.lic", name "X", "is a duplicate license line." gives
        // "Warning : The X feature (2<sup>nd</sup> line) of a.lic is a duplicate license line."
        // The feature type is accepted but not put into the text.
        String errorInfo =  msgType + " : The " + qFeatureName + " feature (" + licLineID +" line) of " + licFileName + " " + msg ;
        log.debug(XDEBUG2,"LicenseCheck.getFormattedErrMessage() :: Adding the error messsage to vector , ["+ errorInfo + "]");
        
        return errorInfo;
    }
    
    /**
     * Joins the entries with " , ": {"A1","B2"} gives "A1 , B2", an empty array gives "" and null
     * gives null.
     */
    public String getMACString(String[] macIds)
    {
        if (macIds == null)
            return null;
        
        String macStr = "";
        
        for (int i=0; i<macIds.length; i++)
        {
            macStr = macStr + macIds[i];
            
            if (i<macIds.length-1)
                macStr = macStr + " , ";
        }        
        return macStr;
    }
    
    /**
     * Turns the parser's zero-based line ID into a one-based ordinal with an HTML superscript
     * suffix; an ID that is not an integer makes parseInt throw.
     */
    public String getQualifiedLicLineName (String featureline)
    {
        String strLicLineID   = m_FlexlmParser.getFeatureLineID( featureline );
        
        /*
         * Now Find the LicenseLineName 
         */
        if( strLicLineID == null ) return null;
        // Trimmed first, because Integer.parseInt rejects surrounding spaces.
        strLicLineID = strLicLineID.trim();
        
        // Add 1 because the line numbers begin from 0 and for user convenience we display them starting from 1st
        strLicLineID = Integer.toString(Integer.parseInt(strLicLineID)+1);
        
        // Only 1, 2 and 3 get special suffixes: ID "0" gives "1<sup>st</sup>" and ID "9" gives
        // "10<sup>th</sup>".
        if("1".equalsIgnoreCase(strLicLineID)) return strLicLineID+"<sup>st</sup>";
        else if("2".equalsIgnoreCase(strLicLineID)) return strLicLineID+"<sup>nd</sup>";
        else if("3".equalsIgnoreCase(strLicLineID)) return strLicLineID+"<sup>rd</sup>";
        else return strLicLineID+"<sup>th</sup>";
    }
    
    /**
     * Builds the file name shown in messages from the parser's file ID.
     */
    public String getQualifiedLicFileName(String featureline)
    {
        String strLicFileID   = m_FlexlmParser.getFeatureFileID( featureline );
        
        /*
         * Now Find the LicenseFileName 
         */
        if(  strLicFileID == null ) return null;
        strLicFileID = strLicFileID.trim();
        
        // An ID already ending in .lic is shown unchanged; any other ID, such as "5", is wrapped
        // in the fixed prefix and a .lic suffix.
        if(strLicFileID.endsWith(".lic"))
            return strLicFileID;
        else
            return "IPCC"+strLicFileID+".lic";
    }
    
    /**
     * Returns the italic HTML label used in messages for UPGRADE or INCREMENT lines.
     */
    public String getQualifiedFeatureType(boolean isUpgrade)
    {
        if(isUpgrade)
            return "<i>"+UPGRADE+"</i>";
        else
            return "<i>"+INCREMENT+"</i>";
    }

    /**
     * Builds the wrapper command aimed at the primary node (node ID 1), using that node's first IP
     * address. It returns null when the node lookup throws, when the address array is null or
     * empty, or when the host is not reachable.
     */
    private static String getPrimaryNodeScriptLoc()
    {
        log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getPrimaryNodeScriptLoc :: "});
       	Object [] ncObjects = null;
       	String [] primaryIP = {null};
       	try{
			// NodeConfig is reached by reflection, so this class compiles without it on the
			// classpath; every lookup failure falls into the catch and yields null.
			Class ncClass = Class.forName ("com.cisco.crs.cluster.config.NodeConfig");
			Method getNCMethod = ncClass.getDeclaredMethod("getAllNodeConfig");
			ncObjects = (Object[]) getNCMethod.invoke(null);
			int nodeID = -1;
			// Methods are looked up on the first entry's class and then applied to every entry, so
			// all entries must share that class; an empty array throws and ends in the catch.
			Class ncClazz = ncObjects[0].getClass();
			Method getNodeIDMethod = ncClazz.getMethod("getNodeId");
			Object localNodeConfig = null;
			for(int i=0;i<ncObjects.length;i++)
			{
			    localNodeConfig = ncObjects[i];
			    nodeID = ((Integer)getNodeIDMethod.invoke(localNodeConfig)).intValue();
			    // The loop does not stop at the first match: if several entries report node ID 1,
			    // the last one's addresses are used.
			    if(nodeID == 1)
			    {
				    Method getIPMethod = ncClazz.getMethod("getIpAddresses");
				    primaryIP = (String[])getIPMethod.invoke(localNodeConfig);
			     	
			    }
			}
			log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getPrimaryNodeScriptLoc :: "});	              
       	}
       	catch ( Exception e ) {
         	if (log.isEnabled (DEBUG)) {
     	       log.debug ("LicenseCheck.getPrimaryNodeScriptLoc() :: Exception while getting the NodeConfig", e);
     	    }	else{
         		log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getPrimaryNodeScriptLoc() :: Exception while getting the NodeConfig "});
         	}
         	log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getPrimaryNodeScriptLoc() ::  Not changing any Mac addrs in local Node Config and returning FALSE."});
         	return null;
         }
        boolean isPrimaryReachable;
        try{
            // Reachability is tested with a 3000 ms timeout; any exception, such as an unknown
            // host, counts as unreachable.
            isPrimaryReachable = InetAddress.getByName(primaryIP[0]).isReachable(3000);
       	 log.log("LICENSE_INFO",new Object[]{"Primary node is reachable::: "});
        }catch(Exception e)
       	{
       		log.log("LICENSE_INFO",new Object[]{"Primary node is NOT reachable::: "});
       		isPrimaryReachable = false;
       	}
       	
       	
       	if((primaryIP == null) || (primaryIP.length == 0) || (!isPrimaryReachable))
       		return null;
    	// The IP is appended as an argument; Runtime.exec later splits the whole command on
    	// whitespace.
    	return "sudo -u ccxcluster /usr/local/bin/base_scripts/LicenseMACwrapper.sh " + primaryIP[0];
    }
   
    /**
     * Prefers the MAC read by running the wrapper against the primary node; if that command cannot
     * be built or run, it clears the static cache and falls back to the MACs stored in the primary
     * node's configuration.
     */
    public static String[] getSystemPrimayMacAddresses(){
    	log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getSystemPrimaryMacAddresses :: "});
       	// A null result covers a failed node lookup, a missing address and an unreachable primary.
       	String script = getPrimaryNodeScriptLoc();
       	if(script!=null)
       	{
       		log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getPrimaryNodeScriptLoc :: script not null"});       		
       		if(getMacAddresses(script))
       		{
       			// Nothing in this class sets the flag back to false, so after one success every
       			// later pass in the JVM treats the MAC as script-read and takes the cluster-set
       			// branch of checkMACValidInCluster.
       			script_status = true;
       			log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getSystemPrimaryMacAddresses :: System MAC (macAddr): " + macAddr});
       			return macAddr;
       		}       		
       	}
       	else
       	{
       		log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getSystemPrimaryMacAddresses :: script path is null "});
       	}
       	log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getSystemPrimaryMacAddresses :: returning primary MAC from node config "});
       	// The cache is cleared so a stale script result is not reused, even though the value
       	// returned comes from node configuration.
       	macAddr = new String[] {null};
       	return getPrimaryMacFromNodeConfig();
    }
    
    /**
     * Returns the MAC array of the node whose ID is 1; it returns {null} if no such node exists
     * and null when the reflection lookup throws.
     */
    public static String[] getPrimaryMacFromNodeConfig()
    {
       	Object [] ncObjects = null;
       	String [] primaryMAC = {null};
       	try{
			Class ncClass = Class.forName ("com.cisco.crs.cluster.config.NodeConfig"); 
			Method getNCMethod = ncClass.getDeclaredMethod("getAllNodeConfig");
			ncObjects = (Object[]) getNCMethod.invoke(null);
			if(ncObjects!=null)
			{
			    // As in getPrimaryNodeScriptLoc, the method is taken from the first entry's class;
			    // an empty array throws and the method returns null.
			    Class ncClazz = ncObjects[0].getClass();
			    Method getMACMethod = ncClazz.getMethod("getMACAddresses");
			    for(int i=0;i<ncObjects.length;i++)
			    {
					// No break, so if more than one entry reports node ID 1, the last one wins.
					if(isPrimaryNode(ncObjects[i])) {
        		    	primaryMAC = (String[]) getMACMethod.invoke(ncObjects[i]);
					}
				}
			}
			else{
				log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getPrimaryMacFromNodeConfig() :: ncObjects is null "});
			}
			return primaryMAC;              
       	}
       	catch ( Exception e ) {
         	if (log.isEnabled (DEBUG)) {
     	       log.debug ("LicenseCheck.getPrimaryMacFromNodeConfig() :: Exception while getting the NodeConfig", e);
     	    }	else{
         		log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getPrimaryMacFromNodeConfig() :: Exception while getting the NodeConfig "});
         	}
         	log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getPrimaryMacFromNodeConfig() ::  Not changing any Mac addrs in local Node Config and returning FALSE."});
         	return null;
         }
    }

    /**
     * A node is primary exactly when its node ID is 1; any reflection failure counts as not
     * primary.
     */
    private static boolean isPrimaryNode(Object nc)
    {
      	Class ncClazz = nc.getClass();
   		try
   		{
	   		Method getNodeIDMethod = ncClazz.getMethod("getNodeId");
    		int nodeID = ((Integer)getNodeIDMethod.invoke(nc)).intValue();
			if(nodeID == 1)
			{
				log.log("LICENSE_INFO",new Object[]{"LicenseCheck.isPrimaryNode :: primary node"});
				return true;
			}
			else
			{
				log.log("LICENSE_INFO",new Object[]{"LicenseCheck.isPrimaryNode :: non-primary node"});				
				return false;
			}
		}
		catch (Exception e)
		{
			if (log.isEnabled (DEBUG)) {
     	       log.debug ("LicenseCheck.isPrimaryNode(), Exception while getting primary node config ", e);
     	    }	
			return false;
		}
    }
    
    /**
    *
    * @return System MAC address, or an array holding only null if it could not be read
    */
    public static String[] getSystemMacAddresses(){
    
    	// Runs the local MAC script; on success the cached one-element result is returned.
    	if (getMacAddresses (SCRIPT_TORUN_LOCAL))
       	{
       	    log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getSystemMacAddresses :: System MAC (macAddr): " + macAddr});
       	    return macAddr;		
       	}
       	log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getSystemMacAddresses :: System MAC (macAddr): null - returning empty array"});
       	// On failure callers receive {null}, not null, so checking index 0 is the way to detect a
       	// missing MAC.
       	macAddr = new String[] {null};
       	return macAddr;
    }
    
    /**
     * Runs the given command, reads only the first line of its output, trims it and stores it as
     * the one entry of the static macAddr. It returns true on success; on any failure it resets
     * macAddr to {null} and returns false.
     */
    private static boolean getMacAddresses(final String SCRIPT_TORUN ){
    	log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getPrimaryNodeScriptLoc :: script not null"});
    	String []  licensingMac = { null };
    	/* Loads the mac Script */
    	try
       {
    	   // The command runs inside doPrivileged so that it uses this class's permissions when a
    	   // security manager is active. If exec fails, the action returns null and building the
    	   // reader from a null stream throws, which the outer catch turns into false.
    	   BufferedReader read = new BufferedReader(new InputStreamReader (
    	      (InputStream)AccessController
    	        .doPrivileged(new PrivilegedAction() 
                {
                    public Object run()
                    {
  	                    try 
  	                    {
  	                       // Runtime.exec(String) splits the command on whitespace and uses no
  	                       // shell, so quoting or pipes in the command text are not interpreted.
  	                       Process p = Runtime.getRuntime().exec (SCRIPT_TORUN) ;
  	                       return p.getInputStream();
  	                    }
  	                    catch (Exception ex)
  	                    {
  	                        if (log.isEnabled (DEBUG)) {
  	                            log.debug ("LicenseCheck: getSystemPrimayMacAddresses(), Runtime Exception when computing MAC License from " + SCRIPT_TORUN, ex);
  	                        }
  	                    }
  	                    return null;
                    }
                })) );
    	   
    	  if ( read == null )
        	return false;
    	   
    	   
    	   // Empty output makes readLine return null and trim throw, so a script that prints
    	   // nothing ends in the catch and returns false.
    	   String tmp = read.readLine().trim();
       	   log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getSystemPrimaryMacAddresses() :: MAC returned from read.readLine(): " + tmp});
    	   // Only the first output line is kept; further lines, including any second MAC, are
    	   // ignored.
    	   licensingMac[0] = tmp;
    	   log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getSystemPrimaryMacAddresses() :: licensingMac[0] after tmp assignment: " + licensingMac[0]});
           if (log.isEnabled (DEBUG)) {
               log.debug ("LicenseCheck: getSystemPrimayMacAddresses(), Have " + licensingMac[0].length() + " hex characters " + licensingMac[0] + " MAC License results from " + SCRIPT_TORUN );
           }
        }
        catch (Exception ex)
        {
           if (log.isEnabled (DEBUG)) {
              log.debug ("LicenseCheck: getSystemPrimayMacAddresses(), IO Exception when computing MAC License from " + SCRIPT_TORUN, ex);
           }
       	   log.log("LICENSE_READ_ERROR", new Object[]{ex});
           macAddr = new String[] {null};
           return false;
        }
    	// The cache is written only after a line was read, so a failure earlier leaves the {null}
    	// reset in place.
    	macAddr = licensingMac;
    	log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getSystemPrimaryMacAddresses() :: System MAC (macAddr) after assignment from licensingMac: " + macAddr});
    	
    	return true;
    }
    
    /**
     * Decides whether any MAC in a license line belongs to this system and, depending on the
     * branch, updates node configuration. status is true when the MAC was read through the primary
     * node script. Without it, only a plain comparison is made; with it, the cluster set is
     * consulted and the demo, grace and MAC values may be written back.
     */
    public boolean checkMACValidInCluster(String[] licenseMAC,String[] primaryNodeMAC, boolean status )
    {
    	boolean bPresent = false;
    	// A null license array or null primary array returns false before any node configuration
    	// is touched.
    	if (licenseMAC == null)
        {
            log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Licensing Mac is null"});
            return bPresent;
        }
        if (primaryNodeMAC == null)
        {
            log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Primary node Licensing Mac is null"});
            return bPresent;
        }

        // Plain comparison: the first license MAC that equals the primary MAC (ignoring case) or
        // is the all-zero MAC makes the line valid. Index 0 of the primary array must be non-null
        // here, since equalsIgnoreCase is called on it.
        if(!status) 
	 	{
	  		for(int k =0;k<licenseMAC.length;k++)
	  	 	{       	
	  	 		// Trace: primary {"00AABB112233"} and license {"ffffffffffff", "00aabb112233"}:
	  	 		// the first entry fails both tests and the second matches ignoring case, so the
	  	 		// result is true.
	  	 		if(primaryNodeMAC[0].equalsIgnoreCase(licenseMAC[k]) || "000000000000".equals(licenseMAC[k]))
	  	 		{       	    		
	  	 			log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Primary node Licensing Mac is License MAC"});
	  	 			return true;
	  			}
	  	 	}
	  	 	return bPresent;
	 	}
    	
    	Object [] ncObjects = null;
    	Object localNodeConfig = null;
        Method setGrace 	= null;
        Method getGrace 	= null;
        Method setMAC 		= null;
		Method isDemoUsed 	= null;
		Method setDemo 		= null;
		Method updateNode 	= null;
    	
    	// All reflective methods are resolved once up front. With bypass on they stay null, and
    	// every branch below that calls them is guarded by the same flag or by ncObjects.
    	if( !m_bypassReleaseFromConfig )
    	{
    		try {
			    log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster() :: Getting the local Node Config Object."});
			    Class ncClass = Class.forName ("com.cisco.crs.cluster.config.NodeConfig"); 
			    Method getNCMethod = ncClass.getDeclaredMethod("getAllNodeConfig");
			    ncObjects = (Object[]) getNCMethod.invoke(null);
			    // Like the other NodeConfig lookups, the methods come from the first entry's
			    // class, and the first entry is the node whose demo and grace values are read
			    // below.
			    Class ncClazz = ncObjects[0].getClass();
	    		setGrace = ncClazz.getMethod("setGraceBeginDate",new Class[]{Date.class});
    	   		getGrace = ncClazz.getMethod("getGraceBeginDate");
    	   		setMAC = ncClazz.getMethod("setMACAddresses",new Class[]{String[].class});
    			isDemoUsed = ncClazz.getMethod("isDemoLicenseUsed");
    			setDemo = ncClazz.getMethod("setDemoLicenseUsed", new Class[]{boolean.class});
        		updateNode = ncClazz.getMethod("replace");
			    
			}catch ( Exception e ) {
                if (log.isEnabled (DEBUG)) {
        	       log.debug ("LicenseCheck.checkMACValidInCluster() :: Exception while getting the NodeConfig", e);
                }else{
                	log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster() :: Exception while getting the NodeConfig "});
                }
                log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster() ::  Not changing any Mac addrs in local Node Config and returning FALSE."});
                return false; 
            }
		}
		try
		{
        	for(int i =0;i<licenseMAC.length;i++)
        	{
        		log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: licenseMAC is : "+licenseMAC[i]});
        		
        		// The set is searched with the fully upper-case and fully lower-case forms, so
        		// "AaBb..." in a license matches a set entry stored as "AABB..." or "aabb...".
        		if(m_ClusterMacSet.contains(licenseMAC[i].toUpperCase(Locale.ENGLISH)) || m_ClusterMacSet.contains(licenseMAC[i].toLowerCase(Locale.ENGLISH)))
	        	{
	        		log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: m_ClusterMacSet contains the mac address"});
	        		bPresent = true;
	        		// ncObjects is null when bypass is on, so the demo-flag update is skipped
	        		// then.
	        		if(ncObjects!=null)
	        	    {
	        		    localNodeConfig = ncObjects[0];
	        		    /** check if valid license is uploaded and set demo flag*/
	        		    log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: check if valid license is uploaded so set demo flag"});
	        		    // A non-demo license found in the cluster sets the demo-used flag on the
	        		    // first node and saves it. From then on readLicenseFiles rejects a demo
	        		    // line unless a grace period is running.
	        		    if((!licenseMAC[i].equalsIgnoreCase(DEMO_LICENSE_MAC)) && (Boolean.valueOf(isDemoUsed.invoke(localNodeConfig,new Object[]{}).equals(Boolean.FALSE))))
	        		    {
	        			    log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: valid license is uploaded so set demo flag"});
	        			    setDemo.invoke(localNodeConfig, new Object[]{Boolean.TRUE});
	        			    updateNode.invoke(localNodeConfig,new Object[]{});
	        		    }
	        	    }
					log.debug(XDEBUG2,"LicenseCheck.checkMACValidInCluster() :: if clearGracePeriod   = " + clearGracePeriod);
	        		// The grace handling below needs node configuration, so it runs only when
	        		// bypass is off.
	        		if(!m_bypassReleaseFromConfig)
		            { 
	        			/* Grace period already started */
	        			if((getGrace.invoke(localNodeConfig,new Object[]{})!=null))
	        			{
							// A grace period is already running on the first node; it is cleared
							// on every node only when this license MAC is the primary MAC and the
							// line is a software server feature.
							log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Grace Period already exists. Proceed to further step"});
							// This compares against index 0 of the primary array only, even when
							// the cluster set holds several MACs.
							if(primaryNodeMAC[0].equalsIgnoreCase(licenseMAC[i]))
							{
	   							log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Primary Node's system MAC = license's MAC -> Clearing grace beginning date"});
	   							for(int t=0;t<ncObjects.length;t++)
	   							{
									localNodeConfig = ncObjects[t];
									
									log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Grace Begin Date for Node #"+
	   									                              t + " is " +  getGrace.invoke(localNodeConfig,new Object[]{}) + " Check and Clear"});
			   						// clearGracePeriod comes from readLicenseFiles for the current
			   						// line, so only software server features end a grace period.
			   						if(clearGracePeriod)
			   						{
										// A null begin date is how a grace period with no start is
										// represented; the same null test is used in
										// readLicenseFiles.
										setGrace.invoke(localNodeConfig,new Object[] {null});
										log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Grace Begin Date for Node #"+
				   									                              t + " is Cleared"});
										updateNode.invoke(localNodeConfig,new Object[]{});
			   						}
								}	
								log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: mac addresses match"});
							}										
	        			}
		            }
	        		// The first cluster match ends the scan; any later MACs in the line are not
	        		// looked at.
	        		break;
	        	}
	        	else
	        	{
	        		// Not in the cluster set, but the line can still pass by matching the primary
	        		// MAC or by being a demo license.
	        		log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: LicenseMAC from file is not in cluster MAC array"});
	        		
	        		// Case-insensitive match with the MAC read through the script.
	        		if(primaryNodeMAC[0].equalsIgnoreCase(licenseMAC[i]))
	        		{
	        			log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: License MAC matches getSystemPrimaryMacAddress"});
	        			/* Change Current System's MAC address to the actual license MAC address */
			    		if(!m_bypassReleaseFromConfig)
			    		{
							log.debug(XDEBUG2,"LicenseCheck.checkMACValidInCluster() :: else clearGracePeriod   = " + clearGracePeriod);	        			
	        				// Every node is visited: the primary gets the license MAC in its
	        				// configuration, and each node's grace date is cleared when
	        				// clearGracePeriod is set.
	        				for(int g=0;g<ncObjects.length;g++)
			   				{
	   							localNodeConfig = ncObjects[g];
	   							log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Checking if node is primary node"});
	   							// isPrimaryNode makes its own reflective call and logs for each
	   							// node.
	   							if(isPrimaryNode(localNodeConfig))
	   							{
	   								log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Primary Node -> replacing NodeConfig's MAC to License MAC from file"});
	   								// The MAC array is replaced by a one-element array holding the
	   								// license MAC as written in the file.
	   								setMAC.invoke(localNodeConfig, new Object[] {new String[]{licenseMAC[i]}});
	   							}
								log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Check and Clear grace period node #"+g});
								// replace is called only inside this block, so the writes made on
								// a node are saved only when the grace period is being cleared.
								if(clearGracePeriod)
								{
									setGrace.invoke(localNodeConfig,new Object[] {null});
									log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Cleared grace period node #"+g});
									updateNode.invoke(localNodeConfig,new Object[]{});
								}
							}
			    		}
	        			log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: changed node config MAC with License MAC from file"});
			    		bPresent = true;
	        			break;
	        		}
	        		else if((!m_bypassReleaseFromConfig) && (licenseMAC[i].equalsIgnoreCase(DEMO_LICENSE_MAC)))
	        		{
	        			// Demo license: it only passes when no earlier node check in this loop
	        			// stops it, as traced in the two branches below.
	        			log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Demo License detected"});
	        			// Nodes are scanned in array order and the loop stops at the first node
	        			// that qualifies.
	        			for(int h=0;h<ncObjects.length;h++)
	        			{
	        				localNodeConfig = ncObjects[h];  	
	        				// A node that has never used a demo license starts one: the primary
	        				// gets the demo MAC, the node gets a grace begin date of now and the
	        				// demo flag, and the node is saved.
	        				if(Boolean.valueOf(isDemoUsed.invoke(localNodeConfig,new Object[]{}).equals(Boolean.FALSE)))
	        				{
	        					log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Demo License is being used for the first time"});
	        					// Only the primary node's MAC is changed; other nodes keep their
	        					// own MAC but still get the grace start and the demo flag.
	        					if(isPrimaryNode(localNodeConfig))
	        					{
	        						log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Primary Node -> replacing Node MAC with demo license mac ffffffff"});
	        						setMAC.invoke(localNodeConfig, new Object[] {new String[]{DEMO_LICENSE_MAC}});
	        					} 			
	        					log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Demo License -> Enforcing new grace period"});  			
	        					// The begin date is the current time, which readLicenseFiles later
	        					// reads as a running grace period through its non-null test.
	        					setGrace.invoke(localNodeConfig, new Date(System.currentTimeMillis()));  
	        					setDemo.invoke(localNodeConfig, Boolean.TRUE);  
	        					updateNode.invoke(localNodeConfig,new Object[]{});
	        					// Later demo lines in the same pass reach the branch below instead
	        					// of being rejected once the flag is set.
	        					isDemoLicenseReadingInProgress = true;
	        					bPresent = true;  
	        					break;
	        				}
	        				else if(isDemoLicenseReadingInProgress && (getGrace.invoke(localNodeConfig,new Object[]{})) != null) {
	        					log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: Continue replacing Node MAC with Demo License MAC"});
	        					// This branch writes the demo MAC without checking isPrimaryNode.
	        					setMAC.invoke(localNodeConfig, new Object[] {new String[]{DEMO_LICENSE_MAC}});
	        					updateNode.invoke(localNodeConfig,new Object[]{});
	        					bPresent = true;  
	        					break;
	        				}
	        			}
	        		}
	        	}
        	}
		}catch(Exception ee)
    	{
        	if (log.isEnabled (DEBUG)) {
    	       log.debug ("LicenseCheck.checkMACValidInCluster() :: Exception while modifying Node Config using reflection", ee );
    	    }else{
        		log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster() :: Exception while modifying Node Config using reflection "});
    	    }
    	    log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster() ::  Not changing any Mac addrs in local Node Config and returning FALSE."});
        	return false; 
    	}
	    // Reflection errors in the loop above return false instead of reaching this line.
	    log.log("LICENSE_INFO",new Object[]{"LicenseCheck.checkMACValidInCluster :: returning bPresent" + bPresent});
        return bPresent;
    }
    
    /**
     * Looks up the readable name for a feature in the shared map; names not in the map get the
     * fixed text "Unrecognized feature name".
     */
    protected String getMeaningfulName(String strFlexlmFeatureName)
    {
        String strMeaningfulName = "Unrecognized feature name";
        String strNameFromMap = (String)LicenseConstants.m_objMeaningfulNameMap.get(strFlexlmFeatureName);
        log.debug(XDEBUG2,"LicenseCheck.getMeaningfulName() :: Retrieved name for " + strFlexlmFeatureName + " is "+strNameFromMap);
        if( strNameFromMap != null )
        {
            strMeaningfulName = strNameFromMap;
        }
        
        return strMeaningfulName;
    }
    
    /**
     * Returns the version in the text form that m_NodeLockingVersions holds, which is
     * Float.toString: 11.7f gives "11.7" and 8.5f gives "8.5".
     */
    private String getFeatureVersion(float version)
    {
    	String featureVersion;
        if(Float.toString(m_fCurrentRelease).equals("11.7") && Float.toString(version).equals("11.7"))
		{
        	featureVersion = "11.7";
		}
        else
        {
        	featureVersion = Float.toString(version);
        }
        return featureVersion;
    }
    
    /**
     * Walks every feature line from the parser and either rejects it with a message in
     * m_VecErrorInfo or, after a successful flexlm checkout, merges it into the upgrade or
     * increment list and into the generic feature vector. The checks run in this order: version
     * format, supported name, version range, vendor field, node-lock MAC, then flexlm; the first
     * failure skips the line.
     */
    public void readLicenseFiles() throws IOException
    {
        String strFullFeatureLine = null;
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"before calling getsystemPrimarymacaddress");
        // The primary MAC is read once per pass, since running the script is costly, and the same
        // value is used for every line.
        String [] primaryNodeMAC = getSystemPrimayMacAddresses();
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"after calling getsystemPrimarymacaddress"+primaryNodeMAC);
        // The static flag is copied once, so every line in this pass uses the same MAC-check
        // branch.
        boolean status = script_status;
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"after calling getsystemPrimarymacaddress"+status);
        // The loop ends when getNextFeatureLine returns null.
        while( (strFullFeatureLine = m_FlexlmParser.getNextFeatureLine()) != null )
        {
            boolean bUnSupportVersion = false;
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: readLicenseFiles() ::  Returned non null value strFullFeatureLine = " + strFullFeatureLine);
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"************************************************************************************");
            
            boolean bIsUpgrade = false;
            float fVersion     = 0.0F;
  	  	    float fFromVersion = 0.0F;
  	  	    float fToVersion   = 0.0F;
  	  	    String strCount = null;
            try
            {
                // Only UPGRADE lines have a from and a to version; FEATURE and INCREMENT lines
                // have a single version.
                if ( isUpgradeLine(strFullFeatureLine) )
                {
  		        bIsUpgrade = true;
  	  	        // These can throw NumberFormatException when the text after the marker is not a
  	  	        // number; that is caught below, and the line is reported and skipped.
  	  	        fFromVersion = getFromVersion( strFullFeatureLine );
  	  	        fToVersion   = getToVersion( strFullFeatureLine );
  	  	    }
                else
                {
  		        bIsUpgrade = false;
  	  	        // A missing or unreadable version comes back as 0.0, which the range check below
  	  	        // rejects as below the lowest accepted version.
  	  	        fVersion = getVersion(strFullFeatureLine);
  	  	    }	
            }
            catch( NumberFormatException e )
            {
             if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,
                     "LicenseCheck :: Skipping the feature line since its version is in invalid format.");
                              
             // The message uses the same line and file labels as every other error, so the UI can
             // tell which line failed.
             String featureName    = getFeatureName( strFullFeatureLine );
                m_VecErrorInfo.add(getFormattedErrMessage( ERR, 
                                                                 getQualifiedLicLineName( strFullFeatureLine ), 
                                                                 getQualifiedLicFileName( strFullFeatureLine ), 
                                                                 getQualifiedFeatureType( bIsUpgrade ),         
                                                                 getMeaningfulName ( featureName ),
                                                                 "has invalid version number format."));                     
              // No further checks run for this line.
              continue;
            }
            // All parser fields are read up front, including for lines rejected later, so each
            // error message can use the qualified names.
            String strNoticeField = m_FlexlmParser.getFeatureNoticeAttribute( strFullFeatureLine );
            String strSignField = m_FlexlmParser.getFeatureEncryption( strFullFeatureLine );
            Date lExpiryDate = m_FlexlmParser.getFeatureExpiryDate( strFullFeatureLine );
            // Dereferenced later for its length, so node-locked lines need the parser to return an
            // array here, possibly an empty one.
            String [] lMacAddrs = m_FlexlmParser.getFeatureMACAddrs( strFullFeatureLine );
            String strLicFileID   = m_FlexlmParser.getFeatureFileID( strFullFeatureLine );
            String strLicLineID   = m_FlexlmParser.getFeatureLineID( strFullFeatureLine );
            
            // Both helpers call the parser again for the IDs read just above and format them for
            // display.
            String QlicFileID = getQualifiedLicFileName (strFullFeatureLine);
            String QLicLineID = getQualifiedLicLineName (strFullFeatureLine);
            String QFeatureType = getQualifiedFeatureType (bIsUpgrade);
            
            // Null when the line has no VENDOR_STRING= field; such lines are skipped after the
            // version checks.
            String strVendorField = getVendorField( strFullFeatureLine );
            // Computed only for the debug output below.
            String strVersion  = getVersionStr( strFullFeatureLine );
            String strFeatureName = getFeatureName( strFullFeatureLine );
            String qFeatureName = getMeaningfulName ( strFeatureName );
            
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: strFeatureName = " + strFeatureName);}
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: qFeatureName   = " + qFeatureName);}
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: strNoticeField = " + strNoticeField);}
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: strSignField   = " + strSignField);}
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: lExpiryDate    = " + lExpiryDate);}
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: lMacAddrs      = " + getMACString(lMacAddrs));}
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: strLicFileID   = " + strLicFileID);}
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: strLicLineID   = " + strLicLineID);}
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: strVendorField = " + strVendorField);}
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: strVersion     = " + strVersion);}
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: QlicFileID     = " + QlicFileID);}
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: QLicLineID     = " + QLicLineID);}
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: QFeatureType   = " + QFeatureType);}

            // Names are trimmed before the lookup; a name not in the supported set is reported
            // with its raw text and the file name.
            if(!LicenseConstants.m_objAllFeatureLines.contains(strFeatureName.trim()))
            { 	                               
                m_VecErrorInfo.add(String.format("Error : The feature %s, in %s is unsupported.",strFeatureName, QlicFileID));
                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: Unified CCX license line with unsupported feature name . So skipping this license line .");
                continue;   
            }
            
            // Decided for each line, so the grace-period clearing in checkMACValidInCluster
            // follows the current line only.
            if(LicenseConstants.m_objSoftwareServerFeatureList.contains(strFeatureName.trim()))
            {   
                clearGracePeriod = true;
                log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: Clear grace period is set");
            }
            else
            {
                clearGracePeriod = false;
                log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: Clear grace period is not set");
            }
            
            // Trace with release 11.7 and lowest 4.0: UPGRADE 8.0 to 11.7 passes; UPGRADE 11.7 to
            // 8.0 fails the order check; UPGRADE 8.0 to 12.0 fails the TO check; INCREMENT 3.0
            // fails the low bound.
            float lowest_UCCX_Version_Supported = Float.valueOf(m_lowestAcceptableVersion);
            // In the if/else-if chain below, only the first failing test adds a message, so each
            // line gets at most one version error.
            if ((bIsUpgrade))
            {   
	            // Order is checked first: a line with to 9.0 and from 10.0 gets the FROM/TO
	            // message even though both lie inside the range.
	            if(fToVersion < fFromVersion)
	            { 
		            bUnSupportVersion = true;
				   
		            m_VecErrorInfo.add(getFormattedErrMessage( ERR,QLicLineID, QlicFileID,QFeatureType,qFeatureName,
                     "has unsupported <b>FROM</b> version number. The <b>FROM</b> version(<b>"+fFromVersion+"</b>) should be <= &nbsp;<b>To</b> version (<b>" + fToVersion + "</b>) ."));
                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: Unified CCX license line with To version is less than From version . So skipping this license line.");
    	        }
 	            else if( fFromVersion < lowest_UCCX_Version_Supported  || fFromVersion > m_fCurrentRelease )
	            {
                    bUnSupportVersion = true;
                    m_VecErrorInfo.add(getFormattedErrMessage( ERR,QLicLineID, QlicFileID,QFeatureType,qFeatureName,
                     "has unsupported <b>FROM</b> version number ("+fFromVersion+")."));
                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: Unified CCX license line with unsupported From version . So skipping this license line.");
               	}
                else if( fToVersion > m_fCurrentRelease  || fToVersion < lowest_UCCX_Version_Supported)
                {
                    // The TO version must lie in the same range as the FROM version, [lowest,
                    // current release].
                    bUnSupportVersion = true;
                    m_VecErrorInfo.add(getFormattedErrMessage( ERR,QLicLineID, QlicFileID,QFeatureType,qFeatureName,
                        "has unsupported <b>TO</b> version number ("+fToVersion+")."));
                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: Unified CCX license line with unsupported To version . So skipping this license line.");
                }

            }
            else
            {
            	// INCREMENT and FEATURE lines must fall in the same range; a version equal to the
            	// current release is accepted.
            	if(fVersion > m_fCurrentRelease || fVersion < lowest_UCCX_Version_Supported)
                {
		            bUnSupportVersion = true;
		            m_VecErrorInfo.add(getFormattedErrMessage( ERR,QLicLineID, QlicFileID,QFeatureType,qFeatureName,
			        "has unsupported version number ("+fVersion+")."));
					if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: Unified CCX license line with unsupported increment version . So skipping this license line.");
       	    	}
      	    }
            // Lines with a version error reach the else branch at the bottom, which only logs, so
            // no flexlm check runs for them.
            if( strVendorField != null && !bUnSupportVersion)
            {                
              if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"Calling getXMLSubstring for strVendorField = " + strVendorField); }
                // Trace: a vendor field "<count>25</count>" gives "25". A field with no count tags
                // gives "0", and "<count></count>" gives "", which the check below turns into "0".
                strCount = getXMLSubstring(strVendorField, "count");
                
                /*
                 * If the String is blank then assign the count as 0.
                 */
                if(      strCount == null || "".equals(strCount)) 
                {
                    // Counts are later added with Integer.parseInt, so an empty string would
                    // throw; "0" keeps the sum unchanged.
                    strCount = "0";
                }
                
                if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() :: strCount     = " + strCount); }         	    
                /* 
                 * Node locked versions need a MAC address check
                 */
                String featureVersion;
                // For upgrades the TO version decides node locking: an UPGRADE 8.0 to 9.0 is
                // tested as "9.0".
                if (bIsUpgrade)
		        {
					featureVersion = getFeatureVersion(fToVersion);
		        }
                else
                {
                	featureVersion = getFeatureVersion(fVersion);
                }
                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck (MAC Version Check) :: License feature version = "+ featureVersion + ", m_NodeLockingVersions = " + m_NodeLockingVersions);
                // Only the versions in m_NodeLockingVersions need a MAC in the vendor string;
                // other versions go straight to the flexlm check.
                if( m_NodeLockingVersions.contains(featureVersion) )
                {
        			// A node-locked line without any MAC is rejected with its own message before
        			// any cluster comparison.
        			if (lMacAddrs.length <= 0)
        			{
        				if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: Unified CCX license line with  no MAC addresses in VENDOR_STRING. So ignoring this license line.");
        				m_VecErrorInfo.add(getFormattedErrMessage( ERR,QLicLineID, QlicFileID,QFeatureType,qFeatureName,
        				        "has <b>no MAC address</b>."));
        				continue;
        			}
        			// Set when a demo MAC in the line finds the demo flag already set and no grace
        			// period running on the first node.
        			boolean DemoLicenseInvalid = false;
	        		/*
	        		 * A demo license MAC is rejected when the demo license was already used
	        		 * and no grace period is running.
	        		 */
        			for(int i=0; i<lMacAddrs.length; i++)
        			{					
						// Only demo-MAC entries trigger the node lookup; other MACs are left to
						// checkMACValidInCluster.
						if(DEMO_LICENSE_MAC.equalsIgnoreCase(lMacAddrs[i]))
						{
							try
							{
		                        // NodeConfig is looked up again for each demo MAC, separately from
		                        // the lookups in checkMACValidInCluster.
		                        Class ncClass = Class.forName ("com.cisco.crs.cluster.config.NodeConfig"); 
		                        Method getNCMethod = ncClass.getDeclaredMethod("getAllNodeConfig");
		                        Object [] ncObjects = (Object[]) getNCMethod.invoke(null);
		                        
		                        // Only the first node's demo flag and grace date are consulted.
		                        Class ncClazz = ncObjects[0].getClass();
		                        Method getGrace = ncClazz.getMethod("getGraceBeginDate");
		            			Method isDemoUsed = ncClazz.getMethod("isDemoLicenseUsed");
		                        
		                        Object localNodeConfig = ncObjects[0]; 	
		                        // A demo license passes here while it has never been used, or
		                        // while its grace period is still running (begin date not null).
		                        if((isDemoUsed.invoke(localNodeConfig,new Object[]{}).equals(Boolean.TRUE)) && ((getGrace.invoke(localNodeConfig,new Object[]{}))==null))
		                        {
			            			DemoLicenseInvalid = true;
			            			if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: Demo License is already used");
			            			break;
		                        }
		                        else{
		                        	if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: this.m_ClusterMacSet " + m_ClusterMacSet.toString() );
		                			if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: primaryNodeMAC[0] " + primaryNodeMAC[0] );
		                        }
							}catch(Exception e)
							{
								log.debug("Got Exception in Demo License Checking for Invalid upload" + e);
							}
						}
	            	}
        			// This is the state checkMACValidInCluster produces once a non-demo license
        			// sets the demo flag and no grace period is running.
        			if(DemoLicenseInvalid) {
        				/* Demo License is already used*/
        				m_VecErrorInfo.add(getFormattedErrMessage( ERR,QLicLineID, QlicFileID,QFeatureType,qFeatureName,
        						"is <b>ignored. Either demo license is used before or a Valid license is present on the system</b>."));
        				continue;
        			}		        			
            		// status chooses between a plain comparison with the primary MAC and the
            		// cluster-set branch that may also update node configuration.
            		if(checkMACValidInCluster( lMacAddrs,primaryNodeMAC,status))
            		{
            			if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: Unified CCX license line with MAC addresses ["+ getMACString(lMacAddrs) +
        				        "] in VENDOR_STRING is present in ClusterMac " + m_ClusterMacSet + " . So going with license validation with flexlm.");
            		}
            		else
            		{
            		 	if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: Unified CCX license line with MAC addresses ["+ getMACString(lMacAddrs) +
        		 	 	    "] in VENDOR_STRING is NOT present in ClusterMac " + m_ClusterMacSet + " . So ignoring this license line.");
            		 	m_VecErrorInfo.add(getFormattedErrMessage( ERR,QLicLineID, QlicFileID,QFeatureType, qFeatureName,
            		 			"has <b>invalid MAC address [<font color=\"red\">"+ getMACString(lMacAddrs) +"</font>]</b>."));
            			continue;            		
            		}
	            }
                else
        		{
					if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: Non Node locking feature line.  So going with license validation with flexlm.");		        		
        		}
                try
                { 
                    // The minimum accepted version is the same as the lowest allowed version,
                    // "4.0".
                    FeatureSpecifier featSpec = new FeatureSpecifier( strFeatureName, m_lowestAcceptableVersion );
                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: Created object of FeatureSpecifier = " + featSpec.toString() );
                    
                    // Only this one line is given to the license source, so each line is verified
                    // on its own, apart from the rest of its file.
                    String strFlexlmFeatureLine = "{{{"+strFullFeatureLine+"}}}" ;
                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: strFlexlmFeatureLine = " + strFlexlmFeatureLine);
                    
                    // A new ciscoInfo object is passed for every line.
                    LicenseSource objLicenseSource = LicenseSource.createLicenseSource( strFlexlmFeatureLine, new ciscoInfo(), null);
                    License objLicense = new License(featSpec, objLicenseSource);
                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: Created object of License = " + objLicense.toString() );
                    objLicense.setStrength( 4 );
                    
                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: Success in call setStrength, objLicense = " + objLicense.toString() );

                    // A single unit is checked out only to prove the line is valid; the count
                    // reported to callers is strCount from the vendor field.
                    int count = 1;
                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: Trying checkout for count as " + count);
                    // A false result without an exception adds no message, so such a line is
                    // simply left out of every list.
                    boolean bRc = objLicense.checkout(count);
                    if(bRc)
                    {
                        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck : Checkout OK for the feature = " + strFeatureName);
                        
                        // Upgrade lines carry both versions into their list, while increment lines
                        // carry the single version; both also go into the generic vector.
                        if ( bIsUpgrade )
                        {
                        	addToUpgradeList(strFeatureName,strCount,fFromVersion,fToVersion,strNoticeField,strSignField,lMacAddrs, lExpiryDate);
                        }
        			    else
        			    {
        			        addToIncrementList(strFeatureName,strCount,fVersion,strNoticeField,strSignField,lMacAddrs, lExpiryDate);
                        }
        			    
        			    // The generic vector merges by name only, so every version of a feature
        			    // adds to one total there.
        			    addToFeatureVector(strFeatureName,strCount,lMacAddrs,lExpiryDate);
                        
                        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: Contents of vector = " + m_vecLicensedFeatures.toString());
                        // The checked-out unit is returned right after the lists are updated.
                        objLicense.checkin();
                        objLicense = null;
                        featSpec = null;
                        System.gc();
                        System.gc();
                    }
                    else
                    {
                        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"*****************************");
                        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: checkout failed");
                        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"*****************************");
                    }
                }
                catch(FlexlmException flmexcep)
                {
                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Got Flexlm Exception in flexlm API calls. Detials = ",flmexcep );
                    
                    // Maps the major code to a message: -10 gives the expiry text, -507 or a -513
                    // whose message contains "-507" gives the bad-date text, and any other code
                    // keeps the invalid-format text.
                    int majorErrorNum = flmexcep.getMajor();
                    int minorErrorNum = flmexcep.getMinor();
                    String errorMessage = flmexcep.getMessage();
                    
                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Flexlm Exception : MajorErrorNum = " + majorErrorNum );
                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Flexlm Exception : MinorErrorNum = " + minorErrorNum  );
    			    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Flexlm Exception : ErrorMessage  = " + errorMessage   );
                    
                    String errorInfo = getFormattedErrMessage( ERR,QLicLineID, QlicFileID,QFeatureType,qFeatureName,
                	        "has <b>invalid Flexlm license format</b>.");
                    
                    // This uses lExpiryDate.toString, so the expiry message needs the parser to
                    // have returned a date.
                    if(majorErrorNum == -10)
                    {
                        /*
                         * The license will fail if the lic date is a past date.
                         * flmexcep.getMajor = -10
                         */
                        errorInfo = getFormattedErrMessage( ERR,QLicLineID, QlicFileID,QFeatureType,qFeatureName,
                    	        "has <b>already expired [<font color=\"red\">"+ lExpiryDate.toString() +"</font>]</b>.");
                    } else if(majorErrorNum == -513) {
                    	// For -513 only messages containing "-507" switch text; other -513 errors
                    	// keep the invalid-format text.
                    	if(errorMessage.indexOf(Integer.toString(-507)) != -1 ) {
                    		errorInfo = getFormattedErrMessage( ERR,QLicLineID, QlicFileID,QFeatureType,qFeatureName,
                    		        "has <b>Bad Date Format</b>.");
                    	}
                    } else if(majorErrorNum == -507) {
                    	errorInfo = getFormattedErrMessage( ERR,QLicLineID, QlicFileID,QFeatureType,qFeatureName,
                		        "has <b>Bad Date Format</b>.");
                    }
                    
                    // Exactly one message is added for each failed line.
                    m_VecErrorInfo.add(errorInfo);
                } 
                catch(Exception e)
                {
                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Got Exception in flexlm API calls. Detials = ",e );
                    // Any other exception from the flexlm calls is also reported as an invalid
                    // format.
                    m_VecErrorInfo.add(getFormattedErrMessage( ERR,QLicLineID, QlicFileID,QFeatureType,qFeatureName,
        			        "has <b>invalid Flexlm license format</b>."));
                }
                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() : Continuing with the next element");
                continue;
            }
            else
            {
                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck :: Skipping the license line as strVendorField is null or Unsupported version.");
            }
        }//while
        // Reset so the next pass starts without demo-in-progress state.
        isDemoLicenseReadingInProgress = false;
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.readLicenseFiles() : WriteNextFeature returned null");
    }
    
    /**
     * Runs a full pass with the current cluster MAC set and no filter, then searches the upgrade
     * list by name, ignoring case. It throws, as getLicensedFeatureList does, when no valid
     * feature exists at all.
     */
    public boolean isUpgradeFeatureValid(String featureName) throws LicenseException
    {
        boolean found = false;
        // The returned list is not used; the call is made to fill m_vecUpgrade. On an instance
        // that has already read, counts are added again.
        getLicensedFeatureList();
        Vector upgradeList = getUpgradeFeatureList();

        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"isUpgradeFeatureValid: Looking for upgrade feature: " + featureName);
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"isUpgradeFeatureValid: Now reading upgrade feature list...");

        // m_vecUpgrade is created with the object and never set to null, so this loop can rely on
        // it.
        Enumeration enumUpgradeList = upgradeList.elements();

        while (enumUpgradeList.hasMoreElements())
        {
            UpgradeLine objUpgradeLine = (UpgradeLine)enumUpgradeList.nextElement();
            String upgradeFeatureName = objUpgradeLine.getFeatureName();                 	    
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"isUpgradeFeatureValid: Reading upgrade feature: " + upgradeFeatureName);
            // The first match ends the search.
            if (upgradeFeatureName.equalsIgnoreCase(featureName))
            {
    		found = true;
    		break;
            }
  	}
	
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"isUpgradeFeatureValid: Feature: " + ((found) ? "found" : "not found"));
        return found;
    }

    /**
     * Returns "11.7" when the version token parses to exactly 11.7f. Otherwise it returns the
     * three characters that start six positions after the lower-case vendor marker, or "" when the
     * marker is absent or too near the end.
     */
    private String getVersionStr( String strFeatureLine )
    {
    	// The token position comes from LicenseConstants and is counted over single-space splits,
    	// as in getVersionInNum.
    	String version = Float.toString(getVersionInNum(strFeatureLine, LicenseConstants.FROM_VERSION_OR_VERSION_POSITION));
    	if ( "11.7".equals( version ) )
        {
            return version;
        }
        
  		// Trace: with the five-letter marker at index 20, characters 26 to 28 are taken; the
  		// marker followed by " 9.0" yields "9.0".
  		int ciscoNameLocation = strFeatureLine.indexOf("cisco");
        if(ciscoNameLocation!=-1 && 
        		         ciscoNameLocation < strFeatureLine.length() - 9)
  	    {	    
  	        // A fixed three-character slice, so two-digit versions such as "10.0" come out as
  	        // "10.".
  	        return strFeatureLine.substring(ciscoNameLocation + 6, ciscoNameLocation + 9 );
	    }
  	  	return "";
    }
    
    /**
     * Returns the second space-separated word of a FEATURE, UPGRADE or INCREMENT line, and null
     * for any other line.
     */
    private String getFeatureName(String feature)
    {
  	    // FEATURE and UPGRADE share a branch because both prefixes have seven letters, so one
  	    // offset of 8 skips either prefix and its space.
  	    if( feature.startsWith( FEATURE )  || feature.startsWith( UPGRADE ) )
  	    {
  	        // Trace: "UPGRADE abc 9.0 ..." gives "abc 9.0 ..." after the cut and then "abc". A
  	        // name with no space after it makes indexOf return -1 and the substring call throw.
  	        String tempString = feature.substring(    FEATURE.length() + 1 )  ; // 1 is for the space after "FEATURE"
  	    	tempString = tempString.substring(0, tempString.indexOf(" "));

            return tempString;
        }
        else if( feature.startsWith( INCREMENT ) )
        {
            // INCREMENT has nine letters, so the name starts at offset 10.
            String tempString = feature.substring( INCREMENT.length() + 1 ) ; // 1 is for the space after "INCREMENT"
  	    	tempString = tempString.substring(0, tempString.indexOf(" "));

            return tempString;
        }

        // Callers such as the duplicate loop can pass lines with other prefixes and then get null.
        return null;
    }
    
    /**
     * Returns the text from just after "VENDOR_STRING=" up to the next space, or null when the key
     * is absent.
     */
    private String getVendorField(String strVendorLine)
    {
        // The first occurrence wins when the key appears more than once.
        int vendorLocation = strVendorLine.indexOf(VENDOR_STRING+"=");
  	  	if( vendorLocation == -1 ) return null;
    	// Trace: "... VENDOR_STRING=<count>5</count> SIGN=..." gives "<count>5</count>". The value
    	// must be followed by a space, since indexOf returning -1 would make substring throw.
    	return strVendorLine.substring(vendorLocation + VENDOR_STRING.length()+1, 
                                       strVendorLine.indexOf(" ",vendorLocation+1));
    }
    
    /**
     * Lets the XML helpers treat a null input as an empty string.
     */
    private static String nullToString( String inStr )
  	{
  	    return( (inStr == null) ? "" : inStr );
  	}
  
  	/**
  	 * Returns the trimmed text between the first opening tag and the first closing tag, with any
  	 * CDATA wrapper removed. The exact empty pair gives ""; when the positions are out of range it
  	 * gives "0", which readLicenseFiles reads as a zero count.
  	 */
  	public String getXMLSubstring( String inStr , String xmlTag )
  	{
		if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"GetXMLSubstring :: Extracting the " + xmlTag  + " tag data from inStr = "+inStr);
		System.out.flush();
		
		String startTag = "<" + xmlTag + ">";
		String endTag  = "</" + xmlTag + ">";
	
	    inStr = nullToString( inStr );
		// Only an input that is exactly the empty pair takes this shortcut; "<count></count>" with
		// surrounding text goes through the general path.
		if (inStr.equals( startTag + endTag) ) 
		{
		    return "";
		}
	
		// The tag length is added to the index before any check, so the bounds test below looks at
		// the content start and not at the raw index.
		int startPos = inStr.indexOf( startTag );
		startPos = startPos + startTag.length();		
		// The first closing tag is used, so nested tags of the same name end at the innermost one.
		int endPos   = inStr.indexOf( endTag );
	
		// Trace for "<count>7</count>": start 0+7=7, end 8, so substring(7,8) gives "7".
		if (startPos >= 0 && startPos <= inStr.length() && 
            endPos > 0 && endPos <= inStr.length() )
		{
		    String retStr = inStr.substring(startPos, endPos) ;
		    retStr = retStr.trim() ;
		    retStr = stripCDATA( retStr ) ;	    
		    return retStr;
		}
		else
		{
		    // "0" rather than an empty string, so a count read from here always parses as a
		    // number.
		    return "0";
		}
  	}
  
  /**
   * Strips a CDATA wrapper only when the string begins with it and returns the trimmed inner text;
   * any other input is returned unchanged.
   */
  private String stripCDATA(String inStr)
  {
      String startTag = "<![CDATA["; 
      String endTag   = "]]>";
      inStr = nullToString( inStr );
      if (inStr.equals( startTag + endTag) ) 
      {
          return "";
      }
  
      // The wrapper markers are 9 and 3 characters long, so anything shorter than 12 characters
      // cannot hold both and is returned as is.
      if (inStr.length() < ( startTag.length() + endTag.length() ) )
      {
          return inStr;
      }
  
      // Only a leading wrapper counts; text that merely contains "<![CDATA[" later on is left
      // alone.
      String check = inStr.substring(0, startTag.length());
      if (!check.equals(startTag))
      {
          return inStr;
      }
      
      int startPos = inStr.indexOf( startTag );
      startPos = startPos + startTag.length();
      // The last "]]>" is used, so the inner text may itself contain "]]>". Trace: "<![CDATA[ 10
      // ]]>" gives start 9, end 13 and, after trimming, "10".
      int endPos   = inStr.lastIndexOf( endTag );
  
      if (startPos >= 0 && startPos <= inStr.length() && 
              endPos > 0 && endPos <= inStr.length() )
  		{
  		    String retStr = inStr.substring(startPos, endPos) ;
  		    retStr = retStr.trim() ;
  	  
  		    return retStr;
  		}
	    else
	    {
	        return "0";
	    }
  }
  
  /**
   * Picks a folder name under the system temp directory from a timestamp and, when that folder
   * already exists, tries the suffixes _1 and _2 before taking a fresh timestamp. It then makes
   * the folder and returns its path.
   */
  private String createTempDir()
  {
      String firstSuffix = "_1";
      String secondSuffix = "_2";
      // The timestamp goes down to milliseconds, so names collide only when folders are made
      // within the same millisecond.
      String folderName = getUniqueFolderName();
      String orgFolderName = folderName;
      
      m_tempFolder = new File(folderName);
      // Each exists test replaces m_tempFolder, so the field always names the last candidate,
      // which is the one created and later removed.
      if ( m_tempFolder.exists() )
      {
          // directory with same name exists. Append the string to the folder name
          if(log.isEnabled(XDEBUG2)) 
              log.debug(XDEBUG2,"LicenseCheck: folder: " + folderName + " already exists.");
          else 
              log.log("LICENSE_INFO",new Object[]{"LicenseCheck: folder: " + folderName + " already exists."});
          
          // The suffixes are added to the original name, giving base_1 and then base_2, not
          // base_1_2.
          folderName = orgFolderName + firstSuffix;
          m_tempFolder = new File (folderName);
          if ( m_tempFolder.exists() )
          {
              // directory with same name exists. Append the string to the folder name
              if(log.isEnabled(XDEBUG2)) 
                  log.debug(XDEBUG2,"LicenseCheck: folder: " + folderName + " already exists.");
              else 
                  log.log("LICENSE_INFO",new Object[]{"LicenseCheck: folder: " + folderName + " already exists."});
              folderName = orgFolderName + secondSuffix;
              m_tempFolder = new File (folderName);
              if ( m_tempFolder.exists() )
              {
                  // directory with same name exists. Fall back to a fresh timestamp
                  if(log.isEnabled(XDEBUG2)) 
                  {
                      log.debug(XDEBUG2,"LicenseCheck: folder: " + folderName + " already exists.");
                      log.debug(XDEBUG2,"LicenseCheck: Error, there is a need for 4th file with same timestamp.");
                  }
                  else 
                  {
                      log.log("LICENSE_INFO",new Object[]{"LicenseCheck: folder: " + folderName + " already exists."});
                  }
                  // The fourth candidate is used without any further exists check.
                  folderName = getUniqueFolderName();
                  m_tempFolder = new File (folderName);
              }
          }
      }
      
      if(log.isEnabled(XDEBUG2))
          log.debug(XDEBUG2,"LicenseCheck: creating folder with name: " + folderName);
      else
          log.log("LICENSE_INFO",new Object[]{"LicenseCheck: creating folder with name: " + folderName});
          
      // The boolean result of mkdir is not checked; a missing folder shows up when createTempFile
      // opens its file.
      m_tempFolder.mkdir();
      return folderName; 
  }
  
  /**
   * Deletes the files directly inside the temporary folder and then the folder itself; failures
   * are logged and do not stop the pass.
   */
  private void removeTempDir()
  {
      if (m_tempFolder == null) return;
      // listFiles returns null when the path is not a readable directory, which the next check
      // handles.
      File [] fileArray = m_tempFolder.listFiles();
      
      if (fileArray != null ) // should not be null
      {
          for (int i = 0; i < fileArray.length; i ++)
          {
              File temp = fileArray[i];
              if (temp != null && !temp.delete())
              {
                  if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.removeTempDir() : Could not delete the file: " + temp.getName());
              }
          }
      }
      
      // File.delete removes only an empty directory, so the folder stays if any file in it could
      // not be deleted.
      if ( !m_tempFolder.delete())
      {
          if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.removeTempDir() : Could not delete the folder: " + m_tempFolder.getName());
      }
  }
  
  /**
   * Copies the stream byte by byte into a timestamp-named .lic file inside path. Errors are logged
   * and not rethrown, so a failed copy can leave a partial or missing file.
   */
  private void createTempFile(String path, InputStream is)
  {
      String fileName = getUniqueFileName();
      if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"File seperator is "+ File.pathSeparator);
      
      // The file name is made fresh from the current time; since the folder is new, only one file
      // is written into it.
      File file = new File(path + File.separator + fileName);
      if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"createTempFile() : Temp file is : " + file.getAbsolutePath());
      
      int c;
      try
      {
          FileOutputStream out = new FileOutputStream(file);
          if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Created File outputstream");
          
          // Reads one byte at a time until read returns -1 at end of stream.
          while ((c = is.read()) != -1)
          {
              out.write(c);
          }
          // A trailing newline is added so that the last license line ends with a line break even
          // if the stream did not supply one.
          out.write('\n');
          is.close();
          out.close();
      }
      catch(IOException e)
      {
          if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: IOException in createTempFile", e);
      }
      catch(Exception e)
      {
          if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: Exception in createTempFile", e);
      }
  }
  
  /**
   * Returns java.io.tmpdir, the separator, "CRSTempLic_" and a timestamp; the folder is not
   * created here.
   */
  private String getUniqueFolderName()
  {
      // A tmpdir value that already ends with a separator gives a doubled separator, which
      // java.io.File accepts.
      String tempDir = System.getProperty("java.io.tmpdir");
      String prefix = tempDir+File.separator + "CRSTempLic";
      Date curDate = new Date();
      SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMddHHmmssSS");
      String dateTime = dateFormatter.format(curDate);
      
      // Two calls within the same millisecond give the same name, which createTempDir's suffixes
      // cover.
      String tempFolderName = prefix + "_" + dateTime ;
      if(log.isEnabled(XDEBUG2)) 
          log.debug(XDEBUG2,"LicenseCheck.getUniqueFolderName() : Value of tempFolderName is "+tempFolderName);
      else 
          log.log("LICENSE_INFO",new Object[]{"LicenseCheck.getUniqueFolderName() : Value of tempFolderName is "+tempFolderName});
      return tempFolderName;
  }
  
  /**
   * Same timestamp pattern as the folder name, with a "license_" prefix and a .lic suffix.
   */
  private String getUniqueFileName()
  {
      String prefix = "license";
      Date curDate = new Date();
      SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMddHHmmssSS");
      String dateTime = dateFormatter.format(curDate);
      
      String licFileName = prefix + "_" + dateTime + ".lic";
      if(log.isEnabled(XDEBUG2))
          log.debug(XDEBUG2,"LicenseCheck: Value of licFileName is "+licFileName); 
      else
          log.log("LICENSE_INFO",new Object[]{"LicenseCheck: Value of licFileName is "+licFileName});
      return licFileName;
  }
  
    /**
     * Merges one accepted feature into the generic vector by name, ignoring case: counts are
     * added, the earliest non-null expiry is kept and MACs are filled in only when the stored
     * array is empty. A feature seen for the first time becomes a new four-element entry.
     */
    void addToFeatureVector(String featureName, String count, String[] macIds,Date expiryDate)
  	{
        boolean exists = false;
  	  	// m_vecLicensedFeatures is initialised when the object is built and never reassigned, so
  	  	// this only guards against a null that the shown code does not produce.
  	  	if(m_vecLicensedFeatures == null) return;
  	  	for( int i=0;i< m_vecLicensedFeatures.size(); i ++ )
  	  	{
  	  	    Vector element = (Vector)m_vecLicensedFeatures.elementAt(i);
            String storedFeatureName = (String)element.elementAt(0);
            String storedCount = (String)element.elementAt(1); 
            String[] storedMACAddrs = (String[])element.elementAt(2);
            Date storedExpiryDate = (Date)element.elementAt(3);   

  	        // Matching ignores both version and MACs, so an INCREMENT 9.0 and an UPGRADE 8.0 to
  	        // 9.0 of one feature add to the same total.
  	        if( featureName.equalsIgnoreCase(storedFeatureName) )
  	      	{
  	  	        // Trace: stored "10" plus new "5" stores "15". Both strings must be integers,
  	  	        // which readLicenseFiles ensures by turning an empty count into "0".
  	  	        int newCount = Integer.parseInt(storedCount) + Integer.parseInt(count);
  	  	        String strNewCount = Integer.toString(newCount);
  	  	        element.setElementAt( strNewCount, 1 );
                /*
                 * LICENSE Expiration implementation
                 * keep the earliest expiration date of the combined license
                 */
                if (storedExpiryDate == null)
                {
                    // A stored null means no expiry, and it is replaced by the first real date
                    // seen.
                    if(expiryDate != null)
                        element.setElementAt(expiryDate, 3);
                }
                else
                {
                    // Earliest wins: a stored date and an incoming earlier date give the incoming
                    // one, and a later incoming date changes nothing.
                    if (expiryDate != null && storedExpiryDate.after(expiryDate))
                        element.setElementAt(expiryDate, 3);
                }
                        
                // MACs of the first entry that had any are kept; later MAC arrays are not merged
                // in.
                if(storedMACAddrs.length <= 0
                			&& macIds.length > 0)
  	  	        {
                	element.setElementAt( macIds, 2 );
  	  	        }
  	  	        m_vecLicensedFeatures.setElementAt( element, i );
                exists = true;
                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.addToFeatureVector : Updating count ,element is = "+element);
                break; 
	  	    }
  	  	}
    	// A first-time entry keeps the caller's MAC array and date objects as they are.
    	if (!exists)
    	{
    	    Vector vecFeatureEntry = new Vector();
    	    vecFeatureEntry.add( featureName );
    	    vecFeatureEntry.add( count );
    	    vecFeatureEntry.add( macIds );
            vecFeatureEntry.add(expiryDate);
            if(log.isEnabled(XDEBUG2))
            {
                log.debug(XDEBUG2,"LicenseCheck.addToFeatureVector : Adding featurename for the first time . vecFeatureEntry = " + vecFeatureEntry);
            }
            m_vecLicensedFeatures.add( vecFeatureEntry );
    	}
    	
    	if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: addToFeatureVector(), Contents of m_vecLicensedFeatures = " +m_vecLicensedFeatures.toString());
    }
    
    
    /**
     * Merges an accepted UPGRADE line into m_vecUpgrade, keyed on name (ignoring case) plus exact
     * from and to versions. For names in the upgrade feature list (uncounted) a matching entry is
     * left unchanged; other names add their counts and keep the earliest expiry.
     */
    void addToUpgradeList(String featureName, String count, float fFromVersion, float fToVersion, String strNoticeField, String strSignField, String[] macids, Date expiryDate)
    {
        if (log.isEnabled(XDEBUG2)) {
			log.debug(XDEBUG2, "LicenseCheck : Enters addToUpgradeList()");
		}
        boolean exists = false;
  	  	// m_vecUpgrade is set when the object is built and never set to null.
  	  	if(m_vecUpgrade == null) return ;
  	  	for( int i=0;i< m_vecUpgrade.size(); i ++ )
  	  	{
            UpgradeLine objUpgradeLine = (UpgradeLine)m_vecUpgrade.elementAt(i);
            String storedFeatureName = objUpgradeLine.getFeatureName();
            int storedCount = objUpgradeLine.getCount();	   
  	        float fStoredFromVersion = objUpgradeLine.getFromVersion();
  	        float fStoredToVersion   = objUpgradeLine.getToVersion();
            Date storedExpiryDate = objUpgradeLine.getExpiryDate();
  	  	    String[] storedMACAddrs = objUpgradeLine.getMacAddresses();

  	  	    // Versions are compared as floats with ==, so both must have come from the same
  	  	    // parsing path to match exactly.
  	  	    if( fStoredFromVersion == fFromVersion && fStoredToVersion == fToVersion && featureName.equalsIgnoreCase(storedFeatureName) )
      	    {
                // Trace: two counted lines of one feature, 8.0 to 9.0, with counts 10 and 20 give
                // one entry with count 30; the same pair for an uncounted feature leaves the
                // stored count at 10.
                if(   ! LicenseConstants.m_objUpgradeFeatureList.contains(featureName)  )//If not uncounted feature
                {
  	              // The incoming count must parse as an integer; the stored one is already an int.
  	              int newCount = storedCount + Integer.parseInt(count);
  	  	          String strNewCount = Integer.toString(newCount);
  	  	          objUpgradeLine.setCount( newCount );

                  /*
                   * LICENSE Expiration implementation
                   * keep the earliest expiration date of the combined license
                   */
                  if (storedExpiryDate == null)
                  {
                      if(expiryDate != null)
                        objUpgradeLine.setExpiryDate(expiryDate);
                  }
                  else
                  {
                      if (expiryDate != null && storedExpiryDate.after(expiryDate))
                        objUpgradeLine.setExpiryDate(expiryDate);
                  }
                  if(storedMACAddrs.length <= 0
                			&& macids.length > 0)
  	  	  	  	  {
  	  	  	  	      objUpgradeLine.setMacAddresses( macids );
  	  	  	  	  }
  	  	   	      m_vecUpgrade.setElementAt( objUpgradeLine , i);
  	  	   	      if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.addToUpgradeList()(): Updating count to " + strNewCount + " for feature " + featureName);
	  	    }
	  	    else if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.addToUpgradeList()(): Feature " + featureName + " is uncounted feature, skip updating count");
                // Set in both branches, so a duplicate uncounted line is never added as a second
                // entry.
                exists = true;
                break; 
	  	    }
  	  	}	
    	
    	// A first-time entry parses the count here, so a non-numeric count throws out of this
    	// method.
    	if (!exists)
        {
	        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: Adding UpgradeLine object for the first time");
            // The argument order puts the sign field before the notice field, matching the
            // UpgradeLine constructor as called here.
            UpgradeLine objUpgradeLine = new UpgradeLine( featureName, Integer.parseInt(count), strSignField, 
                                                         strNoticeField, macids, expiryDate, fFromVersion, fToVersion);
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: Adding UpgradeLine object = " + objUpgradeLine);
            m_vecUpgrade.add( objUpgradeLine );
  	    }
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2," LicenseCheck: addToUpgradeList(), Contents of vector m_vecUpgrade = " +m_vecUpgrade.toString());
    }
    
    /**
     * Merges an accepted INCREMENT or FEATURE line into m_vecIncrement, keyed on name (ignoring
     * case) and exact version. Software server features are uncounted, so a matching entry for one
     * is left unchanged; other names add counts and keep the earliest expiry.
     */
    void addToIncrementList(String featureName, String count, float fVersion, String strNoticeField, String strSignField, String[] macids, Date expiryDate)
    {
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: Enters addToIncrementList()");
        boolean exists = false;
  	  	if(m_vecIncrement == null) return ;
  	  	for( int i=0;i< m_vecIncrement.size(); i ++ )
  	  	{
            IncrementLine objIncrementLine = (IncrementLine)m_vecIncrement.elementAt(i);
            String storedFeatureName = objIncrementLine.getFeatureName();
            int storedCount = objIncrementLine.getCount();	   
  	        float fStoredVersion = objIncrementLine.getVersion();
            Date storedExpiryDate = objIncrementLine.getExpiryDate();
  	  	    String[] storedMACAddrs = objIncrementLine.getMacAddresses();
  	  	    // Different versions of the same feature stay as separate entries here, unlike in the
  	  	    // generic feature vector.
  	  	    if( fStoredVersion == fVersion && featureName.equalsIgnoreCase(storedFeatureName) )
      	    {
                // The uncounted test here uses the software server list, while addToUpgradeList
                // uses the upgrade feature list.
                if( ! LicenseConstants.m_objSoftwareServerFeatureList.contains(featureName) )//If not uncounted feature
                {
  	              int newCount = storedCount + Integer.parseInt(count);
  	  	          String strNewCount = Integer.toString(newCount);
  	  	          objIncrementLine.setCount( newCount );
                  /*
                   * LICENSE Expiration implementation
                   * keep the earliest expiration date of the combined license
                   */
                  if (storedExpiryDate == null)
                  {
                      if (expiryDate != null)
                        objIncrementLine.setExpiryDate(expiryDate);
                  }
                  else
                  {
                      if (expiryDate != null && storedExpiryDate.after(expiryDate))
                        objIncrementLine.setExpiryDate(expiryDate);
                  }
                  if(storedMACAddrs.length <= 0
              			&& macids.length > 0)
	  	  	  	  {
                      objIncrementLine.setMacAddresses( macids );	  	  	  	  	  
                  }
   	  	  	  	  	 
	  	   	      m_vecIncrement.setElementAt( objIncrementLine , i);
	  	   	      if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.addToIncrementList(): Updating count to " + strNewCount + " for feature " + featureName);
	  	    }
  	  	    else if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.addToIncrementList(): Feature " + featureName + " is uncounted feature, skip updating count");
                // Set in both branches, so a matching uncounted line never adds a second entry.
                exists = true;
                break; 
	  	    }
  	  	}
	
    	// A first-time entry stores the parsed count, signature, notice, MACs, expiry and version
    	// in one IncrementLine.
    	if (!exists)
    	{
	        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: Adding IncrementLine object for the first time");
            IncrementLine objIncrementLine = new IncrementLine( featureName, Integer.parseInt(count), strSignField, 
                                                                strNoticeField, macids, expiryDate, fVersion);
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: Adding IncrementLine object = " + objIncrementLine);
            m_vecIncrement.add( objIncrementLine );
    	}
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck: addToUpgradeList(), Contents of vector m_vecIncrement = " +m_vecIncrement.toString());
    }
  
    /**
     * Only the UPGRADE prefix gives true; FEATURE, INCREMENT and any other text give false.
     */
    private boolean isUpgradeLine( String line )
    {
        if(line.startsWith(FEATURE))    return false;
        if(line.startsWith(INCREMENT))  return false;
        if(line.startsWith(UPGRADE  ))  return true;
        return false;
    }
    
    /**
     * Splits the line on single spaces and parses the token at idx as a float; any failure, such
     * as an index past the end or a non-number, gives 0.0. Runs of spaces produce empty tokens,
     * which shift the positions.
     */
    private float getVersionInNum( String strFeatureLine, int idx )
    {
        /*
         * Send Splitted Version number 
         */
        float retVersion = 0F ;
        try
        {
        // Trace: "INCREMENT f v 9.0" splits into four tokens, and idx 3 gives 9.0.
        String[] arrFeatureLine = strFeatureLine.split(" ");
        retVersion = Float.parseFloat(arrFeatureLine[ idx ]);
        }
        catch(Exception e )
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Exception while reading the version for feature " + strFeatureLine + " and for position - " + idx  , e);
        }
        return retVersion ;
    }

    /**
     * Returns the FROM version: 11.7 when the positional token is exactly 11.7f; otherwise the
     * three characters six after the vendor marker parsed as a float, or 0.0 when the marker is
     * missing or too near the end.
     */
    private float getFromVersion(String strFeatureLine)
  	{
        float version = getVersionInNum(strFeatureLine, LicenseConstants.FROM_VERSION_OR_VERSION_POSITION);
        // The comparison goes through Float.toString, so only a token parsing to exactly 11.7f
        // takes this branch; "11.70" takes it too.
        if ( "11.7".equals( Float.toString( version ) ) )
        {
            return version ;
        }
        else if ( ! "0.0f".equals( Float.toString(version) ) )
        {                        
  	  	    // For every other token value the version is read again from the marker text rather
  	  	    // than from the positional token.
  	  	    int ciscoNameLocation = strFeatureLine.indexOf("cisco");
            if(ciscoNameLocation!=-1 && 
                    ciscoNameLocation < strFeatureLine.length() - 9)
   	        {	    
   	            // Trace: marker, space, "8.0", space, "9.0" gives characters 6 to 8 after the
   	            // marker, so 8.0. Text that is not a number throws NumberFormatException, which
   	            // readLicenseFiles catches.
   	            return Float.parseFloat( strFeatureLine.substring(ciscoNameLocation + 6, 
   	                                     ciscoNameLocation + 9 ) ) ;
   	        }

            // A line without the marker falls back to 0.0 and is later rejected by the range
            // check.
            return 0.0F;
        }
        return version;
  	}

    /**
     * Returns the TO version in the same way as getFromVersion, using the positional TO token and
     * then the marker slice ten to twelve characters after the marker.
     */
    private float getToVersion( String strFeatureLine )
  	{
        // The positional index comes from LicenseConstants.TO_VERSION_POSITION.
        float version = getVersionInNum(strFeatureLine, LicenseConstants.TO_VERSION_POSITION);
        if ( "11.7".equals( Float.toString( version ) ) )
        {
            return version ;
        }
        else if ( ! "0.0f".equals( Float.toString(version) ) )
        {                        
  	  	    int ciscoNameLocation = strFeatureLine.indexOf("cisco");
            if(ciscoNameLocation!=-1 && 
                    ciscoNameLocation < strFeatureLine.length() - 13)
   	        {	    
   	            // Trace: marker, space, "8.0", space, "9.0" puts the TO value at offsets 10 to 12,
   	            // giving 9.0.
   	            return Float.parseFloat( strFeatureLine.substring(ciscoNameLocation + 10, 
   	                                     ciscoNameLocation + 13 ) ) ;
   	        }
            return 0.0F;
        }
        return version;
  	}
    
    /**
     * Returns the single version of a FEATURE or INCREMENT line, with the same 11.7 shortcut and
     * marker fallback as getFromVersion.
     */
    private float getVersion(String strFeatureLine)
  	{
        float version = getVersionInNum(strFeatureLine, LicenseConstants.FROM_VERSION_OR_VERSION_POSITION);        
        if ( "11.7".equals( Float.toString( version ) ) )
        {
            return version ;
        }
        else if ( ! "0.0f".equals( Float.toString(version) ) )
        {            
  	  	  	// As with the other version readers, a missing marker gives 0.0 instead of throwing.
  	  	  	int ciscoNameLocation = strFeatureLine.indexOf("cisco");
            if(ciscoNameLocation!=-1 && 
                      ciscoNameLocation < strFeatureLine.length() - 9)
   	        {	    
   	  	    	return Float.parseFloat( strFeatureLine.substring(ciscoNameLocation + 6, ciscoNameLocation + 9) );
   	  	    }
            return 0.0F;
        }
        return version;
  	}
    
    /**
     * Returns the live upgrade list, which callers may change.
     */
    protected Vector getUpgradeFeatureList() 
  	{
    	if( m_vecUpgrade!=null && m_vecUpgrade.size() > 0 )
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"List of UPGRADE feature names returned: " + m_vecUpgrade.toString());
        }
	    return m_vecUpgrade;
  	}
    
    /**
     * Returns the live increment list, which callers may change.
     */
    protected Vector getIncrementFeatureList() 
  	{
	    if( m_vecIncrement!=null && m_vecIncrement.size() > 0)
        {
		    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"List of INCREMENT feature names returned: " + m_vecIncrement.toString());
		}
		return m_vecIncrement;
  	}
	
	/**
	 * Finds this node's ID by looking up NodeConfig with the short host name, the part before the
	 * first dot; any failure returns -1.
	 */
	public int getLocalNodeId()
    {
        try
        {                        
            // Trace: host "app1.example.test" becomes "app1", which must match how nodes are named
            // in cluster configuration.
            String hostName = InetAddress.getLocalHost().getHostName().split("\\.")[0];   

            Class ncClass = Class.forName ("com.cisco.crs.cluster.config.NodeConfig"); 
            // getNodeConfig is a static method taking the host name, so it is invoked with a null
            // target.
            Method getNCMethod = ncClass.getDeclaredMethod("getNodeConfig", new Class[] {String.class} );                
                                    
            Object ncObject = getNCMethod.invoke(null, new Object[] {hostName});

            Class ncClazz = ncObject.getClass();
            Method getNodeIdMethod = ncClazz.getMethod("getNodeId"); 

            int localNodeId = ((Integer)getNodeIdMethod.invoke(ncObject)).intValue();
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.getLocalNodeId() :: Host Name = " + hostName + " ,localNodeId = " + localNodeId );
            return localNodeId;       
        }
        catch ( Exception e )
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Exception occurred in getLocalNodeId() method , while reading localNodeId, details are  ", e  );           
        }
        // -1 is passed on to the release lookup, which then fails and returns "".
        return -1;
    }
    
    /**
     * Reads the release string for a node from cluster-dependent configuration by reflection; any
     * failure returns "".
     */
    public String getUCCXReleaseVersion(int nodeId)
    {    	
        try
        {                                    	
            Class cdcClass = Class.forName ("com.cisco.crs.cluster.config.ClusterDependentConfig"); 
            Method getCDCMethod = cdcClass.getDeclaredMethod("getClusterDependentConfig", new Class[] {int.class} );                

            // The int is autoboxed into the argument array for the reflective call.
            Object cdc = getCDCMethod.invoke(null, new Object[] {nodeId});            
        
            Class cdcClazz = cdc.getClass();
            Method getReleaseMethod = cdcClazz.getMethod("getRelease");

            return (String)getReleaseMethod.invoke(cdc);
            
        } catch ( Exception e )
        {
            if (log.isEnabled(XDEBUG2))
            {    		
                log.debug ( XDEBUG2 ,"Exception occurred in getUCCXReleaseVersion() method , while reading currentRelease, details are  ", e );            	
            }
        }
        // An empty string makes getCRSReleaseVersion keep its default.
        return "";            
    }
    
    /**
     * Works out the release that caps license versions: the stored value when bypass is on;
     * otherwise the first three characters of the node's configured release, parsed, with 12.0
     * mapped to 11.7. Any failure keeps the stored value.
     */
    private float getCRSReleaseVersion()
    {
        /*
         * Defaults to the release currently set in m_fCurrentRelease
         */  
        float fCurrentRelease = m_fCurrentRelease;
        
        // With bypass on, the release set through setUCCXReleaseVersion is used and cluster
        // configuration is not read.
        if ( m_bypassReleaseFromConfig )
        {
            if(log.isEnabled(XDEBUG2))  log.debug(XDEBUG2, "Bypassing the Config Release Version . Returns fCurrentRelease as : " + fCurrentRelease);
            return fCurrentRelease;
        }
        
        
        try
        {   
            // Depends on the local node ID; a failed ID lookup leads to "" and the default
            // release.
            String strCurrentRelease =   getUCCXReleaseVersion (getLocalNodeId());
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"strCurrentRelease from  ClusterDependentConfig : " +strCurrentRelease);
            
            // Strings shorter than three characters, "" included, keep the default.
            if(strCurrentRelease.length() >= 3)
            {
              // Only the first three characters are parsed: "9.0(1)" gives 9.0 and "12.5(1)" gives
              // "12." and so 12.0.
              fCurrentRelease = Float.parseFloat(strCurrentRelease.substring(0,3));
            
              // A parsed 12.0 is treated as 11.7, so licenses up to 11.7 are accepted on such a
              // system.
              if (fCurrentRelease == 12.0)
              {
            	fCurrentRelease = 11.7F;
              }            
            
              if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"m_fCurrentRelease : " + m_fCurrentRelease + " fCurrentRelease : " +fCurrentRelease);
            }
         }
         catch( NumberFormatException nfexp)
         {
          if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Number format exception while reading the currentRelease ",nfexp);
         }
         catch (Exception excep )
         {
          if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Exception while reading currentRelease ", excep);
         }
         
         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"fCurrentRelease returned from getCRSReleaseVersion as, "+fCurrentRelease);
         return fCurrentRelease;
    }
    
    /**
     * True when the feature is listed in the validation matrix under the given filter text. The
     * filter must have a matrix entry, since contains is called on the looked-up list without a
     * null check.
     */
    private boolean isFeatureNotValid(String strParaFeatureName, String strParaFilter)
    {
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Enters LicenseCheck.isFeatureNotValid() with parameter as strParaFeatureName = "+ strParaFeatureName + ", and strParaFilter = " + strParaFilter);
        // The key is the filter text, so "2" and "02" are different keys.
        ArrayList arrayFilterFeatureList = (ArrayList)LicenseConstants.m_obj_FilterValidationMatrix.get(strParaFilter);
        boolean b_NotValid = false;

        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.isFeatureNotValid (). arrayFilterFeatureList = [" + arrayFilterFeatureList +"]");

        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"strParaFeatureName = " + strParaFeatureName);

        // An exact, case-sensitive match on the feature name.
        if(arrayFilterFeatureList.contains(strParaFeatureName))
        {
            b_NotValid = true;
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "LicenseCheck.isFeatureNotValid () :: Not a valid feature  = " + strParaFeatureName);
        }
        else
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "LicenseCheck.isFeatureNotValid () :: Valid feature  = " + strParaFeatureName);
        }
        return b_NotValid;
    }
    
    /**
     * Splits accepted data into uncounted and counted groups and merges each group's upgrade and
     * increment data through UpgradeFeatureLookup. The server feature chosen from the uncounted
     * result sets which counted features are dropped. It returns the list built from counted final
     * data when there is any, and the list passed in otherwise.
     */
    private Vector splitAndFilterLicense (Vector paraVecIncData, Vector paraVecUpgData, Vector paraVecLicensedFeatureList)
    {
        if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"Enters splitAndFilterLicense with parameters , " +
        		" paraVecIncData             = " + paraVecIncData + 
        		" paraVecUpgData \t\t\t   = " + paraVecUpgData +
        		" paraVecLicensedFeatureList = " + paraVecLicensedFeatureList);
        }
        
        Vector vecCountedIncData   	= new Vector();
        Vector vecUnCountedIncData 	= new Vector();
        Vector vecCountedUpgData   	= new Vector();
        Vector vecUnCountedUpgData 	= new Vector();
        
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"SplitAndFilterLicense() :: Before splitting paraVecIncData = " + paraVecIncData );
        
        
        /*
         * This is to split the data into counted / uncounted data 
         * just by comparing with the server lines
         * This will split all features within increment license
         */
        if(paraVecIncData != null && paraVecIncData.size() > 0)
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Now splitting vecIncrement...");
            Enumeration enumIncrementLicenseFeatureList = paraVecIncData.elements();
            while (enumIncrementLicenseFeatureList.hasMoreElements())
            {
            
              IncrementData objIncrementData = (IncrementData)enumIncrementLicenseFeatureList.nextElement();
              String strName = objIncrementData.getFeatureName();
              // Software server features are the uncounted increment group; every other increment
              // goes to the counted group.
              if( LicenseConstants.m_objSoftwareServerFeatureList.contains(strName)  )
              {
                  vecUnCountedIncData.add(objIncrementData);
                  if(log.isEnabled(DEBUG)) log.debug(XDEBUG2,"Found an Uncounted Increment (Server) Data . vecUnCountedIncData is : " + vecUnCountedIncData);
              }
              else
              {
                  vecCountedIncData.add(objIncrementData);
                  if(log.isEnabled(DEBUG)) log.debug(XDEBUG2,"Found a counted Increment (Seat) Data . vecCountedIncData is  : " + vecCountedIncData);
              }
            }
        }
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"After splitting paraVecIncData we have ," ) ;
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2," vecUnCountedIncData = " + vecUnCountedIncData );
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2," vecCountedIncData   = " + vecCountedIncData ); 
        
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Before splitting paraVecUpgData : " + paraVecUpgData );
        if( paraVecUpgData != null && paraVecUpgData.size() > 0)
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Now splitting paraVecUpgData..");
            Enumeration enumUpgradeLicenseFeatureList = paraVecUpgData.elements();
            while (enumUpgradeLicenseFeatureList.hasMoreElements())
            {
                UpgradeData objUpgradeData = (UpgradeData)enumUpgradeLicenseFeatureList.nextElement();
                String strName = objUpgradeData.getFeatureName();
                // For upgrades the uncounted group is decided by the upgrade feature list, which
                // differs from the list used for increments.
                if( LicenseConstants.m_objUpgradeFeatureList.contains(strName)  )
                	  
                {
                    vecUnCountedUpgData.add(objUpgradeData);
                    if(log.isEnabled(DEBUG)) log.debug(XDEBUG2,"Found an Uncounted Upgrade (Server) Data . vecUnCountedUpgData is : " + vecUnCountedUpgData);
                }
                else
                {
                    vecCountedUpgData.add(objUpgradeData);
                    if(log.isEnabled(DEBUG)) log.debug(XDEBUG2,"Found an counted Upgrade (Seat) Data . vecCountedUpgData is  : " + vecCountedUpgData);
                }
            }
        }
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"After splitting paraVecUpgData we have , ") ;
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"vecUnCountedUpgData = " + vecUnCountedUpgData );
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"vecCountedUpgData   = " + vecCountedUpgData );
        
        
        /*
         * Here we are just getting the vector Uncounted final data
         * Pass the upgrade data and increment data as it is
         */
        Vector vecCountedFinalData;
        
        // The uncounted merge runs even when both inputs are empty; only a non-empty result leads
        // to filtering.
        Vector vecUncountedFinalData = objFeatureLookup.validateUpgradeData(vecUnCountedUpgData ,vecUnCountedIncData ) ;
        
        if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2,"[V-IMP] After merging vecUnCountedUpgData & vecUnCountedIncData, got vecUncountedFinalData  as : " +vecUncountedFinalData);
        
        if( vecUncountedFinalData != null && vecUncountedFinalData.size() > 0)
        {
            Enumeration enumUncountedFeatureList = vecUncountedFinalData.elements();
            
            //Store feature name, 
            String strFeatureName = null;
            while (enumUncountedFeatureList.hasMoreElements())
            {
                // Trace with release 11.7: final data at 11.0 and 11.7 keeps only the 11.7 name.
                // When several qualify, the last one in iteration order wins.
                FinalData objFinalData = (FinalData)enumUncountedFeatureList.nextElement();
                //Keep the last feature whose version is at least m_fCurrentRelease
                if ( m_fCurrentRelease  <= objFinalData.getVersion() )
                {
                    if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2," objFinalData object = " +objFinalData + "selected for the CurrentRelease = " +  m_fCurrentRelease);
                    // Only the name is kept; its version plays no further part in the filtering
                    // below.
                    strFeatureName = objFinalData.getFeatureName();
                    if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2," strFeatureName from objFinalData = " +strFeatureName);
                }
                else 
                {
                    if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2," objFinalData object = " +objFinalData + "rejected for the CurrentRelease = " +  m_fCurrentRelease);
                }
            }
            
            // With no qualifying server feature, no counted data is removed, although the counted
            // merge below still runs.
            if(strFeatureName != null && !"".equals(strFeatureName))
            {
                //Now apply the Filter
                String strFilterValue = (String)LicenseConstants.m_obj_reqFilterForFeature.get(strFeatureName);
                // The looked-up filter value may be null when the name has no required filter;
                // isRemove then finds no list and removes nothing.
                if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2," strFilterValue got for strFeatureName as. " + strFilterValue);

                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2," vecCountedIncData before filter = "+vecCountedIncData);
                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2," vecCountedUpgData before filter = "+vecCountedUpgData);
                
                if( vecCountedIncData != null && vecCountedIncData.size() > 0)
                {
                    Enumeration enumCountedIncList = vecCountedIncData.elements();
                    while (enumCountedIncList.hasMoreElements())
                    {
                        IncrementData objCountedIncData = (IncrementData)enumCountedIncList.nextElement();
                        String strName = objCountedIncData.getFeatureName();
                        if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2," objCountedIncData strName = " + strName);
                        
                        // Features listed as invalid for the server's filter are taken out of the
                        // counted increments before the counted merge.
                        boolean b_Remove  = isRemove(strName, strFilterValue);
                        if (b_Remove)
                        {
                            if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2,"strName " +strName+ " is  NOT a vaild feature.");
                            if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2,"Deleting " + objCountedIncData + " from vecCountedIncData.");
                            vecCountedIncData.remove(objCountedIncData);
                        }
                        else
                        {
                            if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2,"strName " +strName+ " is a vaild feature, not deleting from vecCountedIncData");
                        }
                    }
                }
                
                if( vecCountedUpgData != null && vecCountedUpgData.size() > 0)
                {
                    Enumeration enumCountedUpgList = vecCountedUpgData.elements();
                    while (enumCountedUpgList.hasMoreElements())
                    {
                        UpgradeData objCountedUpgData = (UpgradeData)enumCountedUpgList.nextElement();
                        String strName = objCountedUpgData.getFeatureName();
                        if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2," objCountedUpgData strName = " + strName);
                        
                        // The same filter is applied to counted upgrades.
                        boolean b_Remove  = isRemove(strName, strFilterValue);
                        if (b_Remove)
                        {
                            if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2,"strName " +strName+ " is  NOT a vaild feature.");
                            if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2,"Deleting " + objCountedUpgData + " from vecCountedUpgData.");
                            vecCountedUpgData.remove(objCountedUpgData);
                        }
                        else
                        {
                            if(log.isEnabled(XDEBUG2) ) log.debug(XDEBUG2,"strName " +strName+ " is a vaild feature, not deleting from vecCountedUpgData.");
                        }
                    }
                }
                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2," vecCountedIncData after filter "+vecCountedIncData);
                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2," vecCountedUpgData after filter "+vecCountedUpgData);
                
            }
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2," Now calling validateUpgradeData with vecCountedUpgData & vecCountedIncData");
            // Counted data is merged after filtering, so removed features cannot appear in the
            // final list.
            vecCountedFinalData = objFeatureLookup.validateUpgradeData(vecCountedUpgData ,vecCountedIncData );
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"[V-IMP] After merging vecCountedUpgData & vecCountedIncData, got vecCountedFinalData  as " +vecCountedFinalData);
        }
        else
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2," vecCountedIncData before filter = "+vecCountedIncData);
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2," vecCountedUpgData before filter = "+vecCountedUpgData);
            
        	if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2," Now calling validateUpgradeData with vecCountedUpgData & vecCountedIncData");
        	// With no uncounted final data, the counted data is merged without any filter.
        	vecCountedFinalData = objFeatureLookup.validateUpgradeData(vecCountedUpgData ,vecCountedIncData );
        	if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"[V-IMP] After merging vecCountedUpgData & vecCountedIncData, got vecCountedFinalData  as " +vecCountedFinalData);
        }

        if(log.isEnabled(XDEBUG2))
        {
           log.debug(XDEBUG2,"After validateUpgradeData vecUncountedFinalData is "+vecUncountedFinalData);
           log.debug(XDEBUG2,"After validateUpgradeData vecCountedFinalData is   "+vecCountedFinalData);
        }
  
        
        //First Set the Count vector with this covertedList  
        if(vecCountedFinalData != null && vecCountedFinalData.size() > 0 )
        {
            if(log.isEnabled(XDEBUG2)){ log.debug(XDEBUG2,"Some Elements are there in vecCountedFinalData so resetting paraVecLicensedFeatureList :\n"); 
                                        log.debug(XDEBUG2,"vecCountedFinalData is " + vecCountedFinalData);
            }
            
            // The final list is built by UpgradeFeatureLookup from counted data against the
            // current release and replaces the fallback list completely.
            paraVecLicensedFeatureList = objFeatureLookup.getFeatureListFromFinalDataList( vecCountedFinalData, m_fCurrentRelease );
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"paraVecLicensedFeatureList is -> " + paraVecLicensedFeatureList );
        }
        else
        {
            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"No Elements are there in vecCountedFinalData so not resetting paraVecLicensedFeatureList :\n");             
        }
        
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.splitAndFilterLicense() returns paraVecLicensedFeatureList as "+paraVecLicensedFeatureList);
        
        // Returns the fallback list unchanged when no counted final data was produced.
        return paraVecLicensedFeatureList;
    }
  
    /**
     * True only when a non-empty invalid-feature list exists for the filter and names the feature;
     * a missing or empty list keeps every feature.
     */
    private boolean isRemove(String strParaFeatureName, String strParaFilter)
    {
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.isRemove() :: " +
                "with parameter as strParaFeatureName = "+ strParaFeatureName + ", and strParaFilter = " + strParaFilter);
        
        
        // This reads m_obj_inValidFeatureListForFilter, a different map from the validation matrix
        // used by isFeatureNotValid.
        ArrayList arrayFilterFeatureList = (ArrayList)LicenseConstants.m_obj_inValidFeatureListForFilter.get(strParaFilter);
        boolean b_Remove = false;
        
        
       if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"LicenseCheck.isRemove(). " +
    		   "arrayFilterFeatureList = [" + arrayFilterFeatureList +"]");
                
        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"strParaFeatureName = " + strParaFeatureName);
        
        // Unlike isFeatureNotValid, a missing entry is handled here and gives false.
        if(arrayFilterFeatureList != null && arrayFilterFeatureList.size() != 0)
        {
            if(arrayFilterFeatureList.contains(strParaFeatureName))
            {
                b_Remove = true;
                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "Not a valid feature  = " + strParaFeatureName);
            }
            else
            {
                if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "valid feature = " + strParaFeatureName);
            }
        }
        
        return b_Remove;
    }
    
    /**
     * Returns a new vector with each duplicate warning once, in the order first seen; repeated
     * passes on the same instance do not repeat a text.
     */
    public Vector getDuplicateInfo()
    {
    	if(log.isEnabled(XDEBUG2)){ 
    		log.debug(XDEBUG2,"LicenseCheck.getDuplicateInfo() : Enter");
        log.debug(XDEBUG2,"LicenseCheck.getDuplicateInfo() : Enter m_vec size"+m_VecDuplicateInfo.size());
        }
    	// A new vector is built on each call, so callers cannot change the stored warnings through
    	// it.
    	Vector uniqueDuplicateInfo = new Vector<String>();
    	ListIterator itr = m_VecDuplicateInfo.listIterator();
    	
    	while(itr.hasNext()){
    		String nextElement = (String)itr.next();
    		// Strings are compared with equals, so texts that differ only in line or file label
    		// are kept as separate warnings.
    		if(!uniqueDuplicateInfo.contains(nextElement))
    		uniqueDuplicateInfo.add(nextElement);
    	}
    	
    	return uniqueDuplicateInfo;
    }
}
