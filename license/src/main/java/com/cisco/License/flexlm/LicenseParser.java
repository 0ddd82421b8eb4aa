/*
 * Reads every ".lic" file in a directory and splits it into license entries. An entry begins at a
 * line starting with FEATURE, INCREMENT or UPGRADE and runs up to the next such line. The first
 * entry with a given name, SIGN= text and NOTICE identifiers is recorded; later matches go to a
 * duplicate list. All parsing runs in the constructor; callers then drain entries with
 * getNextFeatureLine and pass single entry strings to the public getters for expiry date, MAC list
 * and IDs. When the first file's path lacks "appadmin", storeLicenseFile also fills two static
 * maps shared by all instances and replaced on every call: seven-line blocks keyed by LicFileID,
 * and count totals per license type.
 */
package com.cisco.License.flexlm;

import com.cisco.log.Log;
import com.cisco.log.LogLevels;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

public class LicenseParser implements LogLevels {
	 
	 /**
	  * LicFileID text to the concatenated seven-line blocks carrying that ID; storeLicenseFile
	  * assigns a new map, so a map fetched earlier through getLicenseFileMap keeps the older
	  * contents.
	  */
	 private static Map<String,StringBuffer> licenseFiles= new HashMap<String,StringBuffer>();
	
	 /**
	  * License type (second token of a block's first line) to the summed count values of its
	  * blocks; replaced by a new map on each storeLicenseFile call.
	  */
	 private static Map<String,Integer> licenseInfo= new HashMap<String,Integer>();
	   
	   private String            _licenseFileDirectoryName;   //directory to be parsed
	   private String	         _flexLMLicenseFileExtension; //file types stored in the directory
	   /**
	    * Accepted entries in reading order; each element is the keyword line plus its continuation
	    * lines, every line ending in "\n".
	    */
	   private Vector            _recordedLicenseFeatures;
	   /**
	    * Rejected entries that have a name: true repeats of a recorded entry and also entries
	    * lacking SIGN= or a readable NOTICE.
	    */
	   private Vector            _duplicateLicenseFeatures;
	   
	   /**
	    * Read cursor for getNextFeatureLine; it is never reset, so each recorded entry is handed
	    * out once per instance.
	    */
	   private int    _currentRecordedFeatureCount = 0;
	   /**
	    * Accumulates the lines of the entry being read until recordFeatureLine files it and
	    * empties it.
	    */
	   private String _featureLine                 = "";

	   private static final String FEATURE       = "FEATURE";
	   private static final String INCREMENT     = "INCREMENT";
	   private static final String UPGRADE       = "UPGRADE";
	    
	   private final Log log            = Log.getLog("LIB_LICENSE");
	   
	   
	   /**
	    * A null directory is rejected before anything is read. At least one ".lic" file must be
	    * present, because parsing reads elementAt(0) of the file list and throws
	    * ArrayIndexOutOfBoundsException when the list is empty.
	    */
	   public LicenseParser(String directoryToParse)
	        throws IOException
	   {
	      if (log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "Creating the LicenseParser with directoryToParse as : "+directoryToParse);
	      if (directoryToParse == null)
	         throw new IOException("Missing parameters for constructing LicenseParser.");

	      _licenseFileDirectoryName   = directoryToParse;
	      _flexLMLicenseFileExtension = ".lic";

	      parseFlexLMLicenseFile();
	      if (log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "Feature List Size   : " + _recordedLicenseFeatures.size());
	      if (log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "Duplicate List Size : " + _duplicateLicenseFeatures.size());

	      if(log.isEnabled(XDEBUG2)) {
	          if (_recordedLicenseFeatures.size() <= 0) {
	             log.debug(XDEBUG2, "No Recorded Feature lines presents !!!!");
	          } else {
	             log.debug(XDEBUG2, "Recorded Features are ... ");
	             log.debug(XDEBUG2, "-------------------------");
	          }
	       }

	      // Logging only; getFeatureName assumes every recorded entry has a name followed by a
	      // space.
	      for (int i=0; i < _recordedLicenseFeatures.size(); i++) {
	    	 if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "Feature " + i + ": " + getFeatureName((String)_recordedLicenseFeatures.elementAt(i)));
	      }

	      if(log.isEnabled(XDEBUG2)) {
	          if (_duplicateLicenseFeatures.size() <= 0) {
	             log.debug(XDEBUG2, "No duplicate Features exists in the license files !!!");
	          } else {
	             log.debug(XDEBUG2, "Duplicate Features are ... ");
	             log.debug(XDEBUG2, "--------------------------");

	             for (int i=0; i < _duplicateLicenseFeatures.size(); i++) {
	            	 if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "Duplicate Feature " + i + ": " + getFeatureName((String)_duplicateLicenseFeatures.elementAt(i)));
	             }
	          }
	       }

	   }

	   /**
	    * Returns entries in the order they were recorded: file-listing order, then line order
	    * within each file. Returns null once the cursor passes the last one.
	    */
	   public String getNextFeatureLine()
	        throws IOException
	   {
		   if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "Enters getNextFeatureLine");
	       if (_currentRecordedFeatureCount < _recordedLicenseFeatures.size()) {
	         return (String)_recordedLicenseFeatures.elementAt(_currentRecordedFeatureCount++);
	      } else {
	         return null;
	      }
	   }

	   /**
	    * Hands back the internal Vector itself rather than a copy, and returns null instead of an
	    * empty Vector when there are no rejected entries.
	    */
	   public Vector getDuplicateFeatureLines() {
	      if (_duplicateLicenseFeatures.size() > 0)
	         return _duplicateLicenseFeatures;
	      else
	         return null;
	   }

	   private void parseFlexLMLicenseFile()
	         throws IOException
	   {
			String lineIn = "";
	      
	      _recordedLicenseFeatures = new Vector();
	      _duplicateLicenseFeatures = new Vector();
	      
	      // The first listed file alone decides whether storeLicenseFile runs, and it is also the
	      // only file that method reads.
	      Vector licenseFileList = getLicenseFiles();
	      File requiredFile = (File)licenseFileList.elementAt(0);
	      log.debug("parseFlexLMLicenseFile , File path details " + requiredFile);
	      String FilePath = requiredFile.getPath();
	      log.debug("parseFlexLMLicenseFile , Complete file path" + FilePath);
	      
	     // The test looks for the substring "appadmin" anywhere in the path, directories included.
	     if(!FilePath.contains("appadmin")) {
	      log.debug("Calling StoreLicenseFile###");
	      storeLicenseFile(licenseFileList);
	     }
	     
	     for(int i=0; i<licenseFileList.size(); i++) {
	          BufferedReader licenseFile = new BufferedReader(new InputStreamReader(
	                                              new FileInputStream(
	                                                  (File)licenseFileList.elementAt(i))));

	          // Lines before the first keyword line, such as headers, collect into _featureLine.
	          // The first keyword line flushes them; having no name, they fail the duplicate check
	          // and are dropped without entering either list.
	          while ((lineIn = licenseFile.readLine()) != null) {
	        	  if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"lineIn got as " +lineIn);
	             // Any other line, continuation or blank, is appended to the current entry, so an
	             // entry spans every line up to the next keyword line.
	             if (isNewFeature(lineIn)){
	            	 if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"New Feature line detected so calling recordFeatureLine() while "+" lineIn is "+lineIn);
	                recordFeatureLine();
	                _featureLine = _featureLine + lineIn +"\n";
	             } else {
	            	 if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"New Feature line NOT detected so not calling recordFeatureLine() while "+" lineIn is "+lineIn);
		             _featureLine = _featureLine + lineIn+"\n";
	             }
	          }
	          // Flushes the last entry of each file so that no entry crosses into the next file.
	          recordFeatureLine();
	          licenseFile.close();
	      }
	   }

	   /**
	    * A plain case-sensitive prefix test at column 0. An indented "FEATURE" line therefore
	    * continues the previous entry, while a word such as "FEATURES" still opens a new one.
	    */
	   private boolean isNewFeature(String line) {
	      if (line.startsWith(FEATURE)) {
	         return true;
	      } else
	         if (line.startsWith(INCREMENT)) {
	            return true;
	         } else
	            if (line.startsWith(UPGRADE)) {
	               return true;
	            }

	      return false;
	   }

	   /**
	    * Compares the pending entry only against recorded entries, not against the duplicate list.
	    * An entry is a repeat when its name and SIGN= text are equal after trimming and its NOTICE
	    * carries the same LicFileID and LicLineID.
	    */
	   private boolean checkForDuplicateFeature() {
	      String feature = _featureLine;
	      String featureName = getFeatureName(feature);
	      String featureEncryption = getFeatureEncryption(feature);
	      String featureNoticeAttribute = getFeatureNoticeAttribute(feature); //to check for duplicate
	      if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Inside checkForDuplicateFeature() method .");
	      if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Name       : " + featureName);
	      if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Encryption : " + featureEncryption);
	      if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Notice     : " + featureNoticeAttribute);
	      // A missing name, SIGN= or NOTICE= sends the entry down the duplicate path, and it is
	      // never recorded.
	      if(featureName == null || featureEncryption == null || featureNoticeAttribute==null) {
	    	 //incomplete feature line: treat it as a duplicate so it is not recorded
	         return true;
	      }

	      for (int i=0; i < _recordedLicenseFeatures.size(); i++) {
	         String recordedFeatureName = getFeatureName((String)_recordedLicenseFeatures.elementAt(i));
	         String recordedFeatureEncryption = getFeatureEncryption((String)_recordedLicenseFeatures.elementAt(i));
	         String recordedFeatureNoticeAttribute = getFeatureNoticeAttribute((String)_recordedLicenseFeatures.elementAt(i));   
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Calling checkNoticeDuplication :: recordedFeatureNoticeAttribute is "+recordedFeatureNoticeAttribute+ " and featureNoticeAttribute is "+featureNoticeAttribute);
	         boolean bNoticeDuplication  = checkNoticeDuplication(recordedFeatureNoticeAttribute, featureNoticeAttribute);
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"********** Values for duplicate checking***********");
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Feature name from coming line "+featureName);
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Feature name from recorded line "+recordedFeatureName);
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"!!!! value name: " + ( recordedFeatureName.trim().equals(featureName.trim()) ) );
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Feature encryption from coming line "+featureEncryption);
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Feature encryption from recorded line "+recordedFeatureEncryption);
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"!!!! value encryption: " + (recordedFeatureEncryption.trim().equals(featureEncryption.trim())));
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Feature notice from coming line "+featureNoticeAttribute);
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Feature notice from recorded line "+recordedFeatureNoticeAttribute);
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"!!!! value notice: " + bNoticeDuplication);
	         if ( recordedFeatureName.trim().equals(featureName.trim()) &&
	                  recordedFeatureEncryption.trim().equals(featureEncryption.trim())&& bNoticeDuplication) {
	            return true; 
	         }
	       
	      }

	      return false;
	   }

	    /**
	     * FEATURE and UPGRADE are both seven characters, so offset 8 skips the keyword plus
	     * exactly one separator; INCREMENT is nine, hence 10. "FEATURE abc v1 ..." yields "abc".
	     * With two spaces after the keyword the name comes out as "". If no space follows the
	     * name, indexOf returns -1 and substring throws StringIndexOutOfBoundsException, which is
	     * not caught here.
	     */
	    private String getFeatureName(String feature) {
	        String tempString;
	        if(feature.startsWith(FEATURE) || 
	           feature.startsWith(UPGRADE)){
	            tempString = feature.substring(8);
	            tempString = tempString.substring(0, tempString.indexOf(" "));
	            return tempString;
	        } else
	            if(feature.startsWith(INCREMENT)) {
	                tempString = feature.substring(10);
	                tempString = tempString.substring(0, tempString.indexOf(" "));
	                return tempString;
	            }

	        return null;
	    }

	   /**
	    * Returns everything after the first "SIGN=" to the end of the entry string, including any
	    * later continuation lines and newlines. Duplicate checks compare this whole tail after
	    * trimming.
	    */
	   public String getFeatureEncryption(String feature) {
		   try{
			   if(! isNewFeature(feature)) {
				   return null; 
			   }
			   int signLocation = feature.indexOf("SIGN=");
			   if(signLocation==-1){
				   return null;
			   }
			   return feature.substring(signLocation + 5);

		   } catch (StringIndexOutOfBoundsException e) {
			   return null;			   
		   }
	   }

	   /**
	    * The value runs from just after "NOTICE=" to the first space after it. For
	    * NOTICE="<LicFileID>A</LicFileID><LicLineID>3</LicLineID>" SIGN=..., it is the quoted
	    * text. If no space follows, indexOf gives -1, substring throws, and null is returned.
	    */
	   public String getFeatureNoticeAttribute(String feature){
		   try{
			   if(! isNewFeature(feature)) {
				   return null; 
			   }
			   int noticeLocation = feature.indexOf("NOTICE=");
			   if(noticeLocation==-1){
				   return null;
			   }
			   return feature.substring(noticeLocation + 7, feature.indexOf(" ", noticeLocation+1));

		   } catch (StringIndexOutOfBoundsException e) {
			   return null;			   
		   }

	   }
	    
	    /**
	     * Return the expiry date (in java.util.Date format) of the license feature
	     * line supplied.
	     * If the license has NO expiry date (i.e. is 'permanent', or it does not have a 
	     * 'XML' section in the license file, or any other unpredicted circumstances,
	     * then return null. A null date == no-expiry (SLM)
	     */
	    
	    public Date getFeatureExpiryDate(String feature) 
	    {
	        try
	        {
	            if(isNewFeature(feature))
	            {
	                StringTokenizer featureTokens;
	                String dateString =  "";
	                Date expDate = null;
	                // Tokenizing starts at the first occurrence of this literal anywhere in the
	                // entry; when the literal is absent, the entry is reported as non-expiring.
	                int ciscoIndex = feature.indexOf("cisco");
	                if(ciscoIndex == -1)
	                    return null;

	                // For FEATURE and INCREMENT the third token from the marker is the date. For
	                // example, tokens "X 1.0 31-dec-2030" give "31-dec-2030", which the
	                // dd-MMM-yyyy pattern parses with default-locale month names.
	                if(feature.startsWith(INCREMENT) || 
	                   feature.startsWith(FEATURE)) {
	                    featureTokens = new StringTokenizer(feature.substring(ciscoIndex));
	                    featureTokens.nextToken(); //'cisco' or manufacturer
	                    featureTokens.nextToken();
	                    dateString = featureTokens.nextToken(); //date or 'permanent'
	                } else if(feature.startsWith(UPGRADE)){
	                    featureTokens = new StringTokenizer(feature.substring(ciscoIndex));
	                    featureTokens.nextToken(); //'cisco' or manufacturer
	                    featureTokens.nextToken();
	                    featureTokens.nextToken();
	                    dateString = featureTokens.nextToken(); //date or 'permanent'
	                }else {
	                    return null;
	                }

	                if(! "permanent".equalsIgnoreCase(dateString))
	                {
	                    //Feature has an expiry-date
	                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
	                    expDate = sdf.parse(dateString);
	                    if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "getFeatureExpiryDate()  : Returning expiryDate -  " + expDate);
	                    return expDate;
	                }
	            }
	        }
	        catch(Exception e)
	        {
	            // Too few tokens (NoSuchElementException) or an unparsable date both land here and
	            // return null, so callers cannot tell a failure from a permanent license.
	            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "getFeatureExpiryDate()  : Got exception ", e);
	        }
	        
	        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "getFeatureExpiryDate()  : Returning expiryDate NULL (permanent)");
	        return null;
	    }
	  
	    /**
	     * Return an array of MAC addresses (in String format) of the license feature
	     * line supplied.
	     * If the license has NO MAC addresses  
	     * then return empty array.
	     */
	    public String[] getFeatureMACAddrs(String feature) {
	    	
	        // getXMLSubstring returns "0" when the closing tag is absent and "" when the element
	        // is empty; both cases give an empty array.
	        String mac_addrs = getXMLSubstring(feature, "MAC");
	        if(!"0".equals(mac_addrs) && !"".equals(mac_addrs))  {
	            // The MAC text is expected to be bare 12-character addresses run together, e.g. 24
	            // characters give two addresses.
	            Vector<String> macVec = splitMACAddrs(mac_addrs, 12);
	            if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "getFeatureMACAddrs()  : MAC Vector is   : " + macVec);
	            String[] macStr = new String[macVec.size()];
	            macVec.toArray(macStr);
	            if(log.isEnabled(XDEBUG2))  
	               {
	                for(int i=0; i<macStr.length; i++)
	                {
	                   if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "getFeatureMACAddrs()  : MAC String" + i + " is  : " + macStr[i]);
	                }
	            }
	            return macStr;
	        }

	        return new String[0];
	    }

	    
		/*
	     * Splits <mac_addrs> into chunks of size <macSize>
	     */
	    public Vector<String> splitMACAddrs(String mac_addrs, int macSize) {
	        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "spiltMACAddrs() : Splitting the MAC addrs string : "+ mac_addrs);
	        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "spiltMACAddrs() : MAC addrs string size \t : "+ mac_addrs.length());
	        if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "spiltMACAddrs() : MAC addrs split size      \t : "+ macSize);
	        
	        // Worked case: a 30-character input with size 12 gives chunks 0-12 and 12-24. Then
	        // nextPos 36 exceeds 30, so the leftover 6 characters are added and the loop stops. A
	        // 24-character input gives exactly two chunks. An empty input, or a size of zero or
	        // less, gives an empty Vector.
	        Vector<String> macVector = new Vector<String>();

	        int currPos = 0, nextPos = macSize;
	        while(nextPos>0) {
	            if(nextPos>mac_addrs.length()) {
	                if(currPos != mac_addrs.length()) {
	                    macVector.add(mac_addrs.substring(currPos, mac_addrs.length()));
	                }
	                // -1 is the loop's stop signal, since the condition requires nextPos above
	                // zero.
	                nextPos = -1;
	            } else {
	                String mac = mac_addrs.substring(currPos, nextPos);
	                macVector.add(mac);
	                currPos  = nextPos;
	                nextPos += macSize;
	            }
	        }

	        return macVector;
	    }

	   

	    /**
	     * Return the LicFileID (in String format) of the license feature
	     * line supplied.
	     */
	    public String getFeatureFileID(String feature) {
	       // The first LicFileID element found anywhere in the entry, trimmed and unwrapped from
	       // CDATA, or "0" when absent.
	       return getXMLSubstring(feature, "LicFileID");
	    }
	    
	    /**
	     * Return the LicLineID (in String format) of the license feature
	     * line supplied.
	     */
	    public String getFeatureLineID(String feature) {
	        return getXMLSubstring(feature, "LicLineID");
	    }

	    /**
	     * Every path resets _featureLine, so the next entry always starts empty.
	     */
	    private void recordFeatureLine()
	            throws IOException
	   {
		   if (checkForDuplicateFeature()) {
			  if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"------------------DUPLICATE FEATURE------------------");
	    	  if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Feature      : " + getFeatureName(_featureLine) + ".");
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Encryption   : " + getFeatureEncryption(_featureLine) + ".");
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Feature Line : " + _featureLine);
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Duplicate feature. Ignoring repeated instance.");
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "--------------END OF DUPLICATE FEATURE----------------");
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"");
	         // Nameless text, such as the lines before a file's first keyword line, is discarded
	         // instead of being listed as a duplicate.
	         if (getFeatureName(_featureLine) != null) {
	            _duplicateLicenseFeatures.addElement(_featureLine);
	         }
	         _featureLine = "";
	      } else {
	    	 if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"------------------RECORDING FEATURE------------------");
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Feature      : " + getFeatureName(_featureLine) + ".");
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Encryption   : " + getFeatureEncryption(_featureLine) + ".");
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Feature Line : " + _featureLine);
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"Adding feature to list.");
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2, "---------------END OF RECORDING FEATURE---------------");
	         if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"");
	         _recordedLicenseFeatures.addElement(_featureLine);
	         _featureLine = "";
	      }
	   }

	   private Vector getLicenseFiles()
	   {
	      Vector licenseFileList = new Vector();

	      // File.list returns null when the path is not a readable directory, and the result is
	      // then an empty Vector. Matching on ".lic" is case-sensitive, and the listing order,
	      // which is not sorted, becomes the parse order.
	      File rootDirectory = new File(_licenseFileDirectoryName);
	      String[] files = rootDirectory.list();
	      if(files != null){
	    	  for (int i = 0; i < files.length; i++)        {
	    		  if (files[i].endsWith(_flexLMLicenseFileExtension)) {
	    			  File tempFile = new File(_licenseFileDirectoryName, files[i]);
	    			  if(log.isEnabled(XDEBUG2))log.debug(XDEBUG2, "License File" +i+" is : " +tempFile.getName());
	    			  licenseFileList.addElement(tempFile);
	    		  }  
	    	  }
	      }

	      return licenseFileList;
	   }


	   @Override
	   public String toString() {
	      // Lists all recorded entries, including ones already returned by getNextFeatureLine.
	      return _recordedLicenseFeatures.toString();
	   }

	    private static String nullToString(String inStr) {
	        return (null == inStr) ? "" : inStr;
	    }

	    /**
	     * Uses the first occurrence of each tag and returns the trimmed text between them, with a
	     * CDATA wrapper removed. Null input is treated as "", and "0" comes back when the closing
	     * tag is absent or sits at position 0.
	     */
	    public String getXMLSubstring(String inStr, String xmlTag) {
	    	 if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2,"GetXMLSubstring :: Extracting the "+xmlTag+" tag data .");
	    	 System.out.flush();
	        // get the text surrounded by the xml tag
	        String startTag = "<" + xmlTag + ">";
	        String endTag   = "</" + xmlTag + ">";
	        inStr = nullToString(inStr);

	        if (inStr.equals(startTag + endTag)) return "";

	        int startPos = inStr.indexOf(startTag) + startTag.length();
	        int endPos   = inStr.indexOf(endTag);
	        if (startPos < 0 || startPos > inStr.length() || endPos <= 0 || endPos > inStr.length()) {
	        	return "0";
	        } else {

	            String retStr = inStr.substring(startPos, endPos).trim();
	            retStr = stripCDATA(retStr);
	            return retStr;
	        }
	    }

	    /**
	     * Only input that begins exactly with the CDATA opener is unwrapped; anything else, or
	     * text shorter than both markers together, is returned unchanged. "<![CDATA[ abc ]]>"
	     * yields "abc". The end is found with lastIndexOf, so nested "]]>" text stays inside, and
	     * a missing end marker yields "0".
	     */
	    private String stripCDATA(String inStr) {
	        // get the text surrounded by the CDATA tag
	        String startTag = "<![CDATA[";
	        String endTag   = "]]>";

	        inStr = nullToString(inStr);

	        if (inStr.equals(startTag + endTag)) return "";
	        // too short to hold both CDATA markers
	        if (inStr.length() < startTag.length()+endTag.length()) return inStr;
	        
	        String check = inStr.substring(0, startTag.length());
	        if (!check.equals(startTag)) return inStr;

	        int startPos = inStr.indexOf(startTag) + startTag.length();
	        int endPos   = inStr.lastIndexOf(endTag);

	        if (startPos < 0 || startPos > inStr.length() || endPos <= 0 || endPos > inStr.length()) {
	        	return "0";
	        } else {
	            String retStr = inStr.substring(startPos, endPos).trim();
	            return retStr;
	        }
	    }
	    /*
	     * Checks NOTICE duplication by comparing the LicFileID and LicLineID
	     * values rather than the complete NOTICE text
	     */
	    protected boolean checkNoticeDuplication(String xmlNoticeField1, String xmlNoticeField2) {
	    	
	    	 if(log.isEnabled(XDEBUG2)) log.debug(XDEBUG2," CheckNoticeDuplication() :: xmlNoticeField1 is "+xmlNoticeField1+ " and xmlNoticeField2 is "+xmlNoticeField2);
	    	 System.out.flush();
	    	 
	    	 // A tag absent from both notices yields "0" on each side, so two notices lacking both
	    	 // IDs count as matching.
	    	 String strNoticeFileId1   = getXMLSubstring(xmlNoticeField1, "LicFileID");
			 String strNoticeLineId1   = getXMLSubstring(xmlNoticeField1, "LicLineID");
			 String strNoticeFileId2   = getXMLSubstring(xmlNoticeField2, "LicFileID");
			 String strNoticeLineId2   = getXMLSubstring(xmlNoticeField2, "LicLineID");
			 return strNoticeFileId1.trim().equals(strNoticeFileId2.trim()) && strNoticeLineId1.trim().equals(strNoticeLineId2.trim());

	    }
	    
		public void storeLicenseFile(Vector licenseFileList) throws IOException
		{
			log.debug("Entered storeLicenseFile");
			
			// Only the first file of the list is grouped; any other license files contribute
			// nothing to the static maps.
			File file = (File)licenseFileList.elementAt(0);
			// This Scanner sits outside the try, so a missing file throws FileNotFoundException to
			// the caller; inside the try every exception is logged and swallowed.
			Scanner scanner1 = new Scanner(file);
			if(log.isEnabled(XDEBUG2)) {
				while (scanner1.hasNextLine()) { 
					log.debug(XDEBUG2, "Each line read as: " + scanner1.nextLine()); 
				} 
			}
			
			FileInputStream fis =  null;
			try {
				fis = new FileInputStream(file);	
				StringBuffer stringBuffer = null;
				// Fresh maps replace the static ones on every call, so results from earlier
				// parsers are dropped rather than merged.
				licenseFiles =  new HashMap<String,StringBuffer>();
				licenseInfo =  new HashMap<String,Integer>();
				Scanner scanner = new Scanner(file);
				stringBuffer = new StringBuffer();
				int lineNumber=1;
				String writeFileName="";
				String line="";
				String licenseType="";
				String licenseCount="";
				while (scanner.hasNextLine()) {
		            line = scanner.nextLine();
		            // Blank lines are skipped entirely and do not count toward the seven-line
		            // block.
		            if(!line.trim().equals("")) {
			            	if(lineNumber==1){
			            		// The license type is taken only from a block's first line and
			            		// only when that line contains "permanent"; otherwise the block
			            		// adds nothing to licenseInfo.
			            		if(line.contains("permanent")){
			            			licenseType= getPermanentLicenseType(line, lineNumber);
			            		}
			            	}
			            	// If several lines mention NOTICE, the last one sets the key. A NOTICE
			            	// line without LicFileID tags makes substring throw, which ends
			            	// grouping through the catch below and leaves only the blocks already
			            	// written.
			            	if(line.contains("NOTICE")){
			            		writeFileName=getFileName(line);
			            	}
			            	
		            		// Lines containing this literal are left out of the count.
		            		if(line.contains("<count>") && !line.contains("FFFFFFFFFFFF") ){
		            			licenseCount= getLicenseCount(line);
		            		}
		            	stringBuffer.append(line).append("\n");
		            	// lineNumber starts at 1 and is raised after each stored line, so reaching
		            	// 8 means seven non-blank lines. A block without a NOTICE line is keyed by
		            	// "". Fewer than seven trailing lines at end of file are never written to
		            	// either map.
		            	if((++lineNumber)==8){
			            	writeToHashMap(writeFileName, stringBuffer);
			            	lineNumber=1;
			            	writeFileName="";
			            	stringBuffer =  new StringBuffer();
			            	addLicenseInfoToMap(licenseType,licenseCount);
			            	licenseType="";
			            	licenseCount="";
			            }
		            }
		        }
		        
		        if(log.isEnabled(XDEBUG2)) 
		        {
	            	Set<String> licensefileName= licenseFiles.keySet();
	            	log.debug("Printing Contains of each of the files");
	            	for(String ltype : licensefileName) {
	            		log.debug(ltype +"\t\t\t\t" + licenseFiles.get(ltype));
	            	}
		        }
		        fis.close();
			}
			
			catch (FileNotFoundException e) 
	        {
				log.debug("FileNotFoundException Occured");
	            e.printStackTrace();
	           
	        } 
	        catch (IOException e) 
	        {
	        	log.debug("IOException Occured");
	            e.printStackTrace();
	        } catch (Exception e){
	        	log.debug("Exception Occured");
	        	e.printStackTrace();
	        }
			
				}


		/**
		 * Both values must be non-blank. A count that fails Integer.parseInt is logged and taken
		 * as 0, and surrounding spaces cause that failure because the tag text is not trimmed.
		 * Counts "5" then "3" for type "abc" store 8.
		 */
		private void addLicenseInfoToMap(String licenseType,
				String licenseCount) {
			
			
			if(!licenseType.trim().equals("") &&!licenseCount.trim().equals("")){
				
				int count= 0;
				try{
					count=Integer.parseInt(licenseCount);
				}catch(NumberFormatException ex){
					log.debug("NumberFormatException Occured"+ex);
				}
				
				if(getLicenseInfo().get(licenseType) != null)
					count=count + getLicenseInfo().get(licenseType);
				getLicenseInfo().put(licenseType, count);
				}
		}

		/**
		 * Returns the same static map as getLicenseInfoMap, not a per-instance copy.
		 */
		public Map<String,Integer> getLicenseInfo() {
			return licenseInfo;
		}

		/**
		 * 7 is the length of "<count>". Only the first count element on the line is read, and a
		 * missing closing tag throws into storeLicenseFile's catch.
		 */
		private String getLicenseCount(String line ) {
			return line.substring(line.indexOf("<count>")+7,line.indexOf("</count>")) ;		
		}
		

		/**
		 * Splits on single whitespace characters, so "FEATURE abc x" gives "abc". A double space
		 * yields an empty token and shifts the result to "". Lines of two tokens or fewer give "".
		 */
		private String getPermanentLicenseType(String line, int lineNumber) {
			
			String[] strArray=line.split("\\s");
			if(strArray.length>2){
				return strArray[1];
			}else
				return "";
		}

		/**
		 * 11 is the length of "<LicFileID>"; the first element on the line is used.
		 */
		private String getFileName(String line) {
			log.debug("Inside getFileName" +line);
			return line.substring(line.indexOf("<LicFileID>")+11,line.indexOf("</LicFileID>")) ;		
		}
		
		/**
		 * A block whose key already exists is appended after the stored text plus an extra "\n",
		 * so blocks sharing a LicFileID appear separated by a blank line.
		 */
		private void writeToHashMap(String fileName, StringBuffer contents){
			StringBuffer stringBuffer = new StringBuffer();
			if(licenseFiles.get(fileName) != null){
				stringBuffer.append(licenseFiles.get(fileName)).append("\n");
				stringBuffer.append(contents);
				licenseFiles.put(fileName, stringBuffer);
			}
			else{
				stringBuffer.append(contents);
				licenseFiles.put(fileName, stringBuffer);
			}
		}

		/**
		 * Returns the live static map, empty until some parser has run storeLicenseFile.
		 */
		public static Map<String, StringBuffer> getLicenseFileMap() {
			
			return licenseFiles;
		}

		public static Map<String, Integer> getLicenseInfoMap() {
			return licenseInfo;
		}
		
	
}
