package com.cisco.License.local;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The FLEXlmLocal class handles read operation on the local FLEXlm file on the
 * local file system.
 */

public class FLEXlmLocal {

    /**
     * Static, so every instance shares the directory last given to a constructor. Paths are built
     * by plain concatenation, so the value must end with a separator.
     */
    public static String licenseFileDirectory = "/tmp/UCCX_71_License_tmp/";

    public static final String flexLMLicenseFileExtension = ".lic";


    /**
     * Always throws, so that no instance can be made without naming a directory.
     */
    public FLEXlmLocal() throws Exception {

        throw new Exception(
                "Specify the license file directory in the FLEXlmLocal constructor.");
    }

    /**
     * Changes the shared static directory for all instances, not just this one.
     */
    public FLEXlmLocal(String licenseFileDirectory) {
        
        FLEXlmLocal.licenseFileDirectory = licenseFileDirectory;
    }

    /**
     * The readAllLicenses method loops through all FLEXlm licenses (.lic files)
     * on the local file system and returns one file (as a ByteArrayInputStream)
     * whose contents are the combination of all found FLEXlm license content.
     * 
     * @return Returns one file (as a ByteArrayInputStream) containing all
     *         FLEXlm licenses contents.
     * @throws FileNotFoundException
     * @throws IOException
     */
    public  InputStream readAllLicenses()
            throws FileNotFoundException, IOException {

        ByteArrayInputStream licInputStream = null;

        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // Files come in HashMap order, not name order, so the order of the merged licenses is not
        // fixed; no .lic files yields an empty stream.
        HashMap files = getAllLicenses();

        Iterator isList = files.values().iterator();

        while (isList.hasNext()) {

            ByteArrayInputStream in = (ByteArrayInputStream) isList.next();

            int c;

            while ((c = in.read()) != -1) {

                out.write(c);

            }
            // A newline after each file keeps the last line of one file apart from the
            // first line of the next when they are joined.
            out.write('\n');
            in.close();

        }

        out.close();

        byte[] arrayOfBytes = out.toByteArray();

        licInputStream = new ByteArrayInputStream(arrayOfBytes);

        return licInputStream;
    }

    /**
     * Method is used to obtain FLEXlm license (.lic) files from the local file
     * system, as a HashMap of ByteArrayInputStream objects, keyed by file name.
     * 
     * @return Returns a HashMap of ByteArrayInputStream objects, keyed by file
     *         name, containing FLEXlm license (.lic) files from the local file
     *         system.
     * @throws FileNotFoundException
     * @throws IOException
     */
    private  HashMap getAllLicenses()
            throws FileNotFoundException, IOException {

        HashMap streams = new HashMap();

        File licenseDirectory = new File(
                licenseFileDirectory);

        // A missing path and a plain file both count as no license directory.
        if (!licenseDirectory.isDirectory()) {

            throw new FileNotFoundException(
                    "No license file is found at " + licenseFileDirectory);

        }

        try {

            String[] fileNames = licenseDirectory.list();

            for (int i = 0; i < fileNames.length; i++) {

                // Only names ending in ".lic" are read, and the match is case-sensitive.
                if (fileNames[i].endsWith(flexLMLicenseFileExtension)) {

                    String fileName = fileNames[i];

                    if (!(new File(licenseFileDirectory + fileName))
                            .isDirectory()) {

                        FileInputStream fis = new FileInputStream(
                                licenseFileDirectory + fileName);

                        // available() stands in for the file size here, and a single read() is
                        // expected to fill the whole buffer.
                        int availableBytes = fis.available();
                        byte[] bytes = new byte[availableBytes];

                        fis.read(bytes);

                        ByteArrayInputStream bais = new ByteArrayInputStream(
                                bytes);

                        // Keyed by bare file name, so each name appears once.
                        streams.put(fileName, bais);

                        fis.close();
                        // Closing a ByteArrayInputStream has no effect, so the stored stream is
                        // still readable afterwards.
                        bais.close();

                    }

                    else {

                        System.out.println("Ignoring  "
                                + licenseFileDirectory
                                + fileNames[i]
                                + "as it is a directory.");
                    }

                }

                else {

                    System.out.println("Ignoring  "
                            + licenseFileDirectory
                            + fileNames[i]
                            + "as it is not a license file.");
                }

            }

            return streams;

        }

        catch (FileNotFoundException fnfe) {

            throw fnfe;

        }

        catch (IOException ioe) {

            throw ioe;
        }

    }

}
