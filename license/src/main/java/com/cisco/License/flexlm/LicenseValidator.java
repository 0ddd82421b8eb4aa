/*
 * Works out which license package applies and checks each licensed feature against it, producing
 * warnings for an administrator. The constructor does all the gathering once. It picks the package
 * by checking out cluster license features in a fixed priority order, then reads the recording
 * count and deployment type. It also loads the parsed feature list and the error lines for the
 * given license path. validateLicenses and both getValidationDetails overloads then only read
 * these fields. Each feature is looked up through validateLicense, which indexes the validation
 * matrix first by package name and then by feature name.
 */
package com.cisco.License.flexlm;

import com.cisco.cluster.Cluster;
import com.cisco.cluster.License;
import com.cisco.log.Log;
import com.cisco.log.LogLevels;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

/**
 * The fields are written only in the constructor, so every result reflects the license and install
 * state at the time the object was built; a new instance is needed to see later changes.
 */
public class LicenseValidator extends LicenseConstants  implements LogLevels {
    
    /**
     * Each element is itself a Vector whose element 0 is the feature name String and element 1 its
     * count String. It stays null when the feature-list call throws.
     */
    protected Vector m_vecLicensedFeatureList = null;
    /**
     * Error lines taken from LicenseCheck as Strings; getValidationDetails copies each one
     * verbatim after a "<P>" tag.
     */
    protected Vector m_LicenseValidation_Errors = null ;
    protected String m_strwfavvidpath = null;
    protected String m_strPackageName = null; // Store the licensed package name
    /**
     * Read from the cluster license's "RECORDING" value; zero triggers the recording-count warning
     * for recording features.
     */
    protected int m_recordingCount = 0;
    protected int m_iAddOn = 0;
    protected LicenseInstallInfo m_objLicenseInstallInfo = null; // Stored for use in all LicenseValidator functions
    /**
     * Compared against 2 in getValidationDetails to decide whether m_obj_inValidFeatureListForCME
     * features get the ineligibility warning.
     */
    protected int m_ccx_deployment_type = 0; //Stored for deployment type
    

    private final Log log = Log
    .getLog("LIB_LICENSE");
    
    protected static String staUploadPath= "tomcat_appadmin/webapps/appadmin/upload/";
     
    public LicenseValidator( String strLicensePath ) 
    {
      
        if ( log.isEnabled(XDEBUG2) )   
        	log.debug(XDEBUG2, "LicenseValidator Trying to get license");
        // Find out what package we are licensed for
        License lic = Cluster.getCluster().getLicense();
        if ( log.isEnabled(XDEBUG2) )
        	log.debug(XDEBUG2, "LicenseValidator Got lic as " + lic);   
        // Default kept when none of the five checkouts below succeeds; getValidationDetails then
        // uses the "package None" wording for invalid features.
        m_strPackageName = PACKAGE_NONE;
        // Order sets priority: the first checkout that returns true decides the package. For
        // example, if both IVR_ENHANCED and ICD_BASIC check out, the package is PACKAGE_CRS_PRE
        // and ICD_BASIC is never tried.
        if ( lic.checkout("IVR_ENHANCED") ) {
            m_strPackageName = PACKAGE_CRS_PRE;
        } else if ( lic.checkout("ICD_ENTERPRISE") ) {
            m_strPackageName = PACKAGE_CRS_ENH;
        } else if ( lic.checkout("ICD_BASIC") ) {
            m_strPackageName = PACKAGE_CRS_STD;
        } else if ( lic.checkout("IVR") ) {
            m_strPackageName = PACKAGE_IP_IVR;
        } else if ( lic.checkout("ICM") ) {
            m_strPackageName = PACKAGE_IP_QM;
        }

        // Get the recording count
        m_recordingCount = lic.get("RECORDING");

        /* Get LicenseInstallInfo BEAN */
        m_objLicenseInstallInfo = new LicenseInstallInfo();
        // Read once here; later deployment changes are not seen by this instance.
        m_ccx_deployment_type = m_objLicenseInstallInfo.getDeploymentType();
        
        LicenseCheck objLicenseCheck = null;
        try
        {
        	if ( log.isEnabled(XDEBUG2) )
        		log.debug(XDEBUG2, "Calling Constructor for LicenseCheck with strLicensePath as " + strLicensePath);
            objLicenseCheck = new LicenseCheck( strLicensePath );
            log.log("LICENSE_INFO", new Object[]{ "LicenseValidator() :: Calling LicenseCheck.getLicensedFeatureList() with Cluster Mac addrs."});
            if (objLicenseCheck != null){
            	// The feature list is fetched against the cluster MAC addresses from
            	// LicenseInstallInfo rather than any address passed in.
            	m_vecLicensedFeatureList = objLicenseCheck.getLicensedFeatureList( LicenseInstallInfo.getMacAddresses() );
            }
        }
        catch ( LicenseException licenseexcep )
        {
        	// The exception is only logged at debug level. If getLicensedFeatureList throws,
        	// m_vecLicensedFeatureList stays null, so validateLicenses returns false and
        	// getValidationDetails emits no per-feature warnings.
        	if ( log.isEnabled(XDEBUG2) )
        		log.debug(XDEBUG2, "Got the LicenseException" , licenseexcep  );
        }
		
		// Determine what went wrong!
		m_LicenseValidation_Errors = objLicenseCheck.getErrorLinesList() ;
		if ( log.isEnabled(XDEBUG2) )
			log.debug(XDEBUG2, "LicenseValidator() :: validation errors are, " + 
                                                                                m_LicenseValidation_Errors);
    }
      
    /**
     * Two-level lookup: the package name selects a HashMap of feature name to Boolean. A package
     * with no row, or a feature absent from that row, yields false. The Boolean is unboxed on
     * return.
     */
    protected boolean validateLicense( String strFeatureName, String strPackageName )
    {
        HashMap objFeatureValidity = (HashMap)m_objValidationMatrix.get( strPackageName ); 
        Boolean bValid = Boolean.FALSE;
        if ( objFeatureValidity != null )
        {

            Boolean bTestValid = (Boolean)objFeatureValidity.get( strFeatureName );
            if ( bTestValid != null ) 
            {
              bValid = bTestValid;
            }
            else
            {
              bValid = Boolean.FALSE;
            }
        }
		return bValid;
    }
  
    /**
     * Returns true if at least one listed feature is valid for the current package, not only when
     * all are. For example, features A (valid) and B (invalid) give true. The loop never stops
     * early, and a null or empty list gives false.
     */
    public boolean validateLicenses() 
    {
        boolean bValidResult = false;
        if ( m_vecLicensedFeatureList != null && !m_vecLicensedFeatureList.isEmpty() )
        {  
            Enumeration enumLicensedFeatureList = m_vecLicensedFeatureList.elements();
            while ( enumLicensedFeatureList.hasMoreElements() )
            {
                Vector vecCurrentFeatureEntry = (( Vector ) enumLicensedFeatureList.nextElement() ) ;
                String strCurrentFeatureName = (String) vecCurrentFeatureEntry.elementAt(0);
                // The count is only logged; validity depends on the feature name alone.
                String strCurrentCount = (String) vecCurrentFeatureEntry.elementAt(1);
                if ( log.isEnabled(XDEBUG2) ){
                	log.debug(XDEBUG2, "strCurrentFeatureName" + strCurrentFeatureName);
		            log.debug(XDEBUG2, "strCurrentCount" + strCurrentCount);
                }
               
                if ( validateLicense( strCurrentFeatureName, m_strPackageName ) ) 
                {
                    bValidResult = true;
                }
            }
        }
        return bValidResult;
    }
  
    // Builds an HTML summary of the validation errors and warnings for the licensed features.
    public String getValidationDetails( boolean samePkg )
    {
        // Output is all error lines first, then the warnings for each feature in list order, each
        // prefixed with "<P>". An empty string means there were neither errors nor warnings.
        // samePkg false enables the package-change warning.
        boolean bIsValid = true;
        String strValidationDetails = "";

        if ( log.isEnabled(XDEBUG2) )
        	log.debug(XDEBUG2, "LicenseValidator : samePkg = " + samePkg);

        // Append all validation errors found to the details.
        log.log("LICENSE_INFO", new Object[]{ "LicenseValidator.getValidationDetails() :: Logging all the license validation errors ."});
        if ( m_LicenseValidation_Errors != null && !m_LicenseValidation_Errors.isEmpty() )
        {
          Enumeration lic_Err_Enum = m_LicenseValidation_Errors.elements();
          while( lic_Err_Enum.hasMoreElements() )
          {
            String error = ( String ) lic_Err_Enum.nextElement();
            // Strings are joined in list order with no separator other than the "<P>" tag.
            strValidationDetails += "<P>" + error;
          }
        }
        else
        {
          log.log("LICENSE_INFO", new Object[]{ "LicenseValidator.getValidationDetails() :: License Validation error vector is either empty or NULL , " + m_LicenseValidation_Errors } );

        }

        if ( m_vecLicensedFeatureList != null && !m_vecLicensedFeatureList.isEmpty() )
        {
          Enumeration enumLicensedFeatureList = m_vecLicensedFeatureList.elements();

          while ( enumLicensedFeatureList.hasMoreElements() )
          {
            bIsValid = true;  // Set back for each new feature
        	  Vector vecCurrentFeatureEntry=( Vector ) enumLicensedFeatureList.nextElement();
              String strCurrentFeatureName = (String) vecCurrentFeatureEntry.elementAt(0);
              String strCurrentCount = (String) vecCurrentFeatureEntry.elementAt(1);
              if ( log.isEnabled(XDEBUG2) ){
                log.debug(XDEBUG2, "strCurrentFeatureName" + strCurrentFeatureName );
  		        log.debug(XDEBUG2, "strCurrentCount" + strCurrentCount );
              }

            bIsValid = validateLicense( strCurrentFeatureName, m_strPackageName );
                  
            // First add types missing criterion.
            if ( !bIsValid )
            {
                // With a real package, every invalid feature is warned about. With PACKAGE_NONE,
                // features in m_obj_inValidFeatureListForCME are passed over silently instead.
                if ( !m_strPackageName.equalsIgnoreCase(PACKAGE_NONE) )
                {
                    strValidationDetails += "<P>";
                    strValidationDetails +=
                      "Warning: The license for " +
                        getMeaningfulName( strCurrentFeatureName ) +
                        " is not a valid addition for the package " +
                        m_strPackageName + " and therefore it will be ignored.";
                }
                else
                {
                    // If we have no package, and that feature is not applicable in CME
                    // then the warning should be issued.
                    if (!m_obj_inValidFeatureListForCME.contains(strCurrentFeatureName))
                    {
                      strValidationDetails += "<P>";
                      strValidationDetails +=
                        "Warning: The license for " +
                          getMeaningfulName( strCurrentFeatureName ) +
                          " is not a valid addition for the package None and therefore it will be ignored.";
                    }
                }
            }

            // Now other criterion
            if ( bIsValid ) 
            {
              // Check for Upgrades of Software
              if ( (!samePkg) && ((m_objSoftwareServerFeatureList.contains(strCurrentFeatureName)) || (m_objSoftwareUpgradeFeatureList.contains(strCurrentFeatureName)))) {
                // Added once per matching feature, so two software server or upgrade features in
                // the list produce the same restart message twice.
                strValidationDetails += "<P>";
                strValidationDetails +=
                  "Warning: License package has been changed, please restart the engine for this to take effect."; 
              }

              //Check for CME ineligible features (deployment type 2 is CME)
              if(m_ccx_deployment_type == 2) {

                  // Reached only for features already valid for the package; when the deployment
                  // type is not 2, the ineligibility check is skipped and only a debug line is
                  // logged.
                  if (m_obj_inValidFeatureListForCME.contains(strCurrentFeatureName))
                  {
                      strValidationDetails += "<P>";
                      strValidationDetails += "Warning: " + getMeaningfulName( strCurrentFeatureName ) + " is not a valid license for CME (CallManager Express) and therefore it will be ignored.";
                  }
              }
              else {
                  if ( log.isEnabled(XDEBUG2) )
                    log.debug(XDEBUG2, "LicenseValidator.getValidationDetails() :: Unified CCX deployment type is NOT CME.");
              }

              // Check for Recording feature and count
              if ( m_objRecordingInstallFeatures.contains( strCurrentFeatureName ) )
              {
                // Only print the warning if desktop recording is not installed !!
                if ( !m_objLicenseInstallInfo.getDesktopRecordingInstalled( ) )
                {
                    // This recording-feature check and the count check below are independent, so
                    // one feature can add both warnings.
                    strValidationDetails += "<P>";
                    strValidationDetails += "Warning: " + getMeaningfulName( strCurrentFeatureName ) +
                      " license has been added, Recording feature will not be usable until Desktop Recording component has been installed and activated.";
                }
                  //recording count is zero?
                if ( m_recordingCount == 0 )
                {
                    // Repeated for every recording feature in the list while the count is 0.
                    strValidationDetails += "<P>";
                    strValidationDetails += "Warning: Value of recording count is 0, please update this number to an appropriate value in System Parameters page before using the Recording feature.";
                }
              }

              // Engine and associated components license and co-location.
              if ( m_objEngineAndConfigInstallFeatures.contains( strCurrentFeatureName ) )
              {
                //Assume that all colocation criteria has been met.. 
                boolean bCollocationWarning = true; 

                // bCollocationWarning starts true, and either missing-datastore warning clears it.
                // The colocation warning therefore appears only when both datastores are installed
                // but not on the same node. For example, with both installed and not colocated,
                // only the colocation warning is added; with config missing, only the config
                // warning is added.
                if ( !m_objLicenseInstallInfo.getCrsHistoricalDatastoreInstalled	( ) )
                {
                    strValidationDetails += "<P>";
                    strValidationDetails += "Warning: " + getMeaningfulName( strCurrentFeatureName ) +
                      " license has been added, Historical Reporting feature will not be usable until Unified CCX Historical Datastore component has been installed and activated.";

                    bCollocationWarning = false;
                }
                if ( !m_objLicenseInstallInfo.getCrsConfigDatastoreInstalled	( ) )
                {
                    strValidationDetails += "<P>";
                    strValidationDetails += "Warning: " + getMeaningfulName( strCurrentFeatureName ) +
                      " license has been added although it will not be usable until Unified CCX Config Datastore component has been installed and activated.";
                    bCollocationWarning = false;
                }
                if ( (!m_objLicenseInstallInfo.getCrsConfigHistoricalColocated	( )) && bCollocationWarning )
                {
                    strValidationDetails += "<P>";
                    strValidationDetails += "Warning: " + getMeaningfulName( strCurrentFeatureName ) +
                      " license has been added although it will not be usable until both Unified CCX Historical Datastore and Unified CCX Config Datastore components have been installed and activated on the same node.";
                }

				        // Checked regardless of bCollocationWarning, so a missing engine is
				        // reported alongside any datastore warnings.
				        if ( !m_objLicenseInstallInfo.getCrsEngineInstalled( ) )
                {
                    strValidationDetails += "<P>";
                    strValidationDetails += "Warning: " + getMeaningfulName( strCurrentFeatureName ) +
                      " license has been added although it will not be usable until Unified CCX Engine component has been installed and activated.";
                }
              }

            }
          }
        }
        // Returns "" when there are no error lines and the feature list is null or empty.
        return strValidationDetails;
      }
    /**
     * Same error-line and per-feature flow as the single-argument overload, with two differences.
     * The package-change warning needs both samePkg and isClusterSetup to be false, and the
     * install-state checks for desktop recording, datastores, colocation and engine are left out.
     * Only the package validity, deployment-type and recording-count warnings remain.
     */
    public String getValidationDetails( boolean samePkg, boolean isClusterSetup )
    {
        boolean bIsValid = true;
        String strValidationDetails = "";

        if ( log.isEnabled(XDEBUG2) ){
        	log.debug(XDEBUG2, "LicenseValidator : samePkg = " + samePkg);
        	log.debug(XDEBUG2, "LicenseValidator : isClusterSetup = " + isClusterSetup);
        }

        // Append all validation errors found to the details.
        log.log("LICENSE_INFO", new Object[]{ "LicenseValidator.getValidationDetails() :: Logging all the license validation errors ."});
        if ( m_LicenseValidation_Errors != null && !m_LicenseValidation_Errors.isEmpty() )
        {
          Enumeration lic_Err_Enum = m_LicenseValidation_Errors.elements();
          while( lic_Err_Enum.hasMoreElements() )
          {
            String error = ( String ) lic_Err_Enum.nextElement();
            // Each error line is prefixed with "<P>", matching the single-argument overload, so
            // callers can render either result the same way.
            strValidationDetails += "<P>" + error;
          }
        }
        else
        {
          log.log("LICENSE_INFO", new Object[]{ "LicenseValidator.getValidationDetails() :: License Validation error vector is either empty or NULL , " + m_LicenseValidation_Errors } );
        }

        if ( m_vecLicensedFeatureList != null && !m_vecLicensedFeatureList.isEmpty() )
        {
          Enumeration enumLicensedFeatureList = m_vecLicensedFeatureList.elements();

          while ( enumLicensedFeatureList.hasMoreElements() )
          {
            bIsValid = true;  // Set back for each new feature
        	  Vector vecCurrentFeatureEntry=( Vector ) enumLicensedFeatureList.nextElement();
              String strCurrentFeatureName = (String) vecCurrentFeatureEntry.elementAt(0);
              String strCurrentCount = (String) vecCurrentFeatureEntry.elementAt(1);
              if ( log.isEnabled(XDEBUG2) ){
                log.debug(XDEBUG2, "strCurrentFeatureName" + strCurrentFeatureName );
  		        log.debug(XDEBUG2, "strCurrentCount" + strCurrentCount );
              }

            bIsValid = validateLicense( strCurrentFeatureName, m_strPackageName );
            
            // First add types missing criterion.
            if ( !bIsValid )
            {
                // Same rule as the other overload: with PACKAGE_NONE, features in
                // m_obj_inValidFeatureListForCME get no warning.
                if ( !m_strPackageName.equalsIgnoreCase(PACKAGE_NONE) )
                {
                    strValidationDetails += "<P>";
                    strValidationDetails +=
                      "Warning: The license for " +
                        getMeaningfulName( strCurrentFeatureName ) +
                        " is not a valid addition for the package " +
                        m_strPackageName + " and therefore it will be ignored.";
                }
                else
                {
                    // If we have no package, and that feature is not applicable in CME
                    // then the warning should be issued.
                    if (!m_obj_inValidFeatureListForCME.contains(strCurrentFeatureName))
                    {
                      strValidationDetails += "<P>";
                      strValidationDetails +=
                        "Warning: The license for " +
                          getMeaningfulName( strCurrentFeatureName ) +
                          " is not a valid addition for the package None and therefore it will be ignored.";
                    }
                }
            }

            // Now other criterion
            if ( bIsValid ) 
            {
              // Check for Upgrades of Software
              if ( (!samePkg & !isClusterSetup) && ((m_objSoftwareServerFeatureList.contains(strCurrentFeatureName)) || 
                        ((m_objSoftwareUpgradeFeatureList.contains(strCurrentFeatureName))))) {
                    // Both operands of the non-short-circuit & are plain booleans, so the result
                    // equals && here: during cluster setup this warning is never added.
                    strValidationDetails += "<P>";
                    strValidationDetails += "Warning: License package has been changed, please restart the engine for this to take effect."; 
              }

              //Check for CME ineligible features (deployment type 2 is CME)
              if(m_ccx_deployment_type == 2) {

                  // Only for deployment type 2 does a valid feature in
                  // m_obj_inValidFeatureListForCME get this warning.
                  if (m_obj_inValidFeatureListForCME.contains(strCurrentFeatureName))
                  {
                      strValidationDetails += "<P>";
                      strValidationDetails += "Warning: " + getMeaningfulName( strCurrentFeatureName ) + " is not a valid license for CME (CallManager Express) and therefore it will be ignored.";
                  }
                }
              else {
                  if ( log.isEnabled(XDEBUG2) )
                    log.debug(XDEBUG2, "LicenseValidator.getValidationDetails() :: Unified CCX deployment type is NOT CME.");
              }
              // Check for Recording feature and count
              if ( m_objRecordingInstallFeatures.contains( strCurrentFeatureName ) )
              {
                  //recording count is zero?
                  if ( m_recordingCount == 0 )
                  {
                      // Unlike the other overload, this one adds only the count warning for
                      // recording features and does not check whether desktop recording is
                      // installed.
                      strValidationDetails += "<P>";
                      strValidationDetails += "Warning: Value of recording count is 0, please update this number to an appropriate value in System Parameters page before using the Recording feature.";
                  }
              }
            }
          }
        }
        // The HTML fragment is built by plain concatenation, so its length grows with the number
        // of errors and warnings.
        return strValidationDetails;
    }


    
    

    /**
     * Looks the name up in m_objMeaningfulNameMap and falls back to a generated phrase, so the
     * result is never null. For example, an unmapped name "XYZ" gives "the unrecognized feature
     * name XYZ", which fits the "The license for ..." warning text.
     */
    protected String getMeaningfulName( String strFlexlmFeatureName )
    {
        String strMeaningfulName = "the unrecognized feature name " + strFlexlmFeatureName;

        String strNameFromMap = (String)m_objMeaningfulNameMap.get( strFlexlmFeatureName );
        // A null map value is treated the same as a missing key and keeps the fallback.
        if ( strNameFromMap != null ) strMeaningfulName = strNameFromMap; 

        return strMeaningfulName;
    }

}
