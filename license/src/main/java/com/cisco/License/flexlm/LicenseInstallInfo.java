package com.cisco.License.flexlm;

import com.cisco.cluster.Cluster;
import com.cisco.cluster.Component;
import com.cisco.cluster.Node;
import com.cisco.config.Config;
import com.cisco.config.ConfigNotFoundException;
import com.cisco.crs.cluster.config.ClusterDependentConfig;
import com.cisco.crs.cluster.config.ClusterSpecificConfig;
import com.cisco.crs.cluster.config.ComponentConfig;
import com.cisco.crs.cluster.config.NodeConfig;
import com.cisco.log.Log;
import com.cisco.log.LogLevels;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class gathers the CCX Server details, like type of DB edition, all the active components and their deployment, and the cluster type being set.
 * 
 */
public class LicenseInstallInfo implements LogLevels {

	/**
	 * These flags and the count are filled once, in the constructor; later cluster changes are not
	 * seen until a new instance is built.
	 */
	protected boolean m_bCrsEngineInstalled = false;
	protected boolean m_bCrsHistoricalDatastoreInstalled = false;
	/**
	 * Nothing in this class ever sets this flag, so getDesktopRecordingInstalled always returns
	 * false.
	 */
	protected boolean m_bDesktopRecordingInstalled = false;
	protected boolean m_bCrsConfigDatastoreInstalled = false;
	protected boolean m_bCrsConfigHistoricalColocated = false; 
	protected int	  m_iActiveEngineCount = 0;
	private static final Log log = Log.getLog("LIB_LICENSE");
	
	/**
	 * Builds a snapshot of the cluster. All components from every node are gathered first, then
	 * only the enabled ones set the flags and the engine count.
	 */
	public LicenseInstallInfo(){
		Vector vecComponentList = new Vector();
		Cluster clusterHandle = Cluster.getCluster();
		if(log.isEnabled(XDEBUG2)){
			log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo - clusterHandle = "+clusterHandle);
		}
		Iterator nodeIterator = clusterHandle.getNodes();
		if(log.isEnabled(XDEBUG2)){
			log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo - listing nodes.");
		}
		Node node;
		while (nodeIterator.hasNext())
		{
			node = (Node)nodeIterator.next();
			if(log.isEnabled(XDEBUG2)){
				log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo - Node:"+node.toString());
			}
			Iterator componentIterator = node.getComponents();
			Component component;
			while (componentIterator.hasNext())
			{
				component = (Component)componentIterator.next();
				if(log.isEnabled(XDEBUG2)){
					log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo - Component:"+component.toString()+ ", added to list.");
				}
				vecComponentList.add(component);
			}
		}
		Iterator allComponentIterator = vecComponentList.iterator();
		Component currComponent;
		Vector vecType = new Vector();
		Vector vecDatastoreComponents = new Vector();
		// Only enabled components contribute a type, so a disabled engine or datastore never sets
		// a flag or adds to the engine count.
		while (allComponentIterator.hasNext()){
			currComponent = (Component)allComponentIterator.next();
			if(log.isEnabled(XDEBUG2)){
					log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo - currComponent = "+currComponent.toString());
			}
			// if the component is enabled add its type to the list
			if( currComponent.isEnabled() ) {
				if(log.isEnabled(XDEBUG2)){
					log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo "+currComponent.getType()+" is Enabled so adding to type list");
				}
				vecType.add(currComponent.getType());
				//keeping the datastore components separate to get thier node
				if(currComponent.getType().equalsIgnoreCase("CRS Historical Datastore") ||
					currComponent.getType().equalsIgnoreCase("CRS Config Datastore")){
					if(log.isEnabled(XDEBUG2)){
						log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo Got an enabled Datastore conponent "+currComponent);
					}
					vecDatastoreComponents.add(currComponent);
				}
			} else {
				if(log.isEnabled(XDEBUG2)){
					log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo "+currComponent.getType()+" is not Enabled so not adding to type list");
				}
			}
		}
		Iterator allTypeIterator = vecType.iterator();
		String currType;
		while (allTypeIterator.hasNext())
		{
			currType = (String)allTypeIterator.next();
			if(log.isEnabled(XDEBUG2)){
				log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo  currType = "+currType);
			}
			// vecType keeps duplicates, so with two nodes each running an enabled engine the count
			// ends at 2, not 1.
			if ( currType.equalsIgnoreCase("CRS Engine"))
			{
				m_bCrsEngineInstalled = true;
				// Every enabled engine component in the cluster is counted here.
				m_iActiveEngineCount++;
				// this will tell that the Unified CCX Engine is activated
				if(log.isEnabled(XDEBUG2)){
					log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo Unified CCX Engine is activated, so incrementing EngineCount by = "+m_iActiveEngineCount);
				}
			}
			if ( currType.equalsIgnoreCase("CRS Historical Datastore"))
			{
				// Datastore flags are set only from enabled components, so a node holding only a
				// disabled datastore leaves its flag false.
				m_bCrsHistoricalDatastoreInstalled = true;
			}
			if ( currType.equalsIgnoreCase("CRS Config Datastore"))
			{
				m_bCrsConfigDatastoreInstalled = true;
			}
		}
		// now determine if the config DS is co-located with one of the Historical Datastores.
		Iterator datastoreComponentsIterator = vecDatastoreComponents.iterator();
		Component currDSComponent;
		while (datastoreComponentsIterator.hasNext()){
			currDSComponent = (Component)datastoreComponentsIterator.next();
			// if the component is Historical DS then check the other components on this node and look for Config DS
			if( currDSComponent.getType().equalsIgnoreCase("CRS Historical Datastore") ) {
				//At this point we can be sure that the historical DS is already enabled. because they are in the vector only if the are enabled
				node = currDSComponent.getNode();
				Iterator componentIterator = node.getComponents();
				Component component;
				while (componentIterator.hasNext())
				{
					component = (Component)componentIterator.next();
					// Only enabled components on the node count toward co-location; a disabled
					// Config Datastore beside an enabled Historical one leaves the flag false.
					if(component.isEnabled()){
						if(log.isEnabled(XDEBUG2)){
							log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo "+component.getType()+" is Enabled so checking the name");
						}
						if(component.getType().equalsIgnoreCase("CRS Config Datastore")){
							if(log.isEnabled(XDEBUG2)){
								log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo CRS Config Datastore is colocated withCRS Historical Datastore");
							}
							m_bCrsConfigHistoricalColocated = true;
						}
					}
				}
			// Else if the compnent is a Config DS, then iterate over all other components on this machine and see if Historical DS is present
			}else if ( currDSComponent.getType().equalsIgnoreCase("CRS Config Datastore") ){
				//At this point we can be sure that the Config DS is already enabled. because they are in the vector only if the are enabled
				node = currDSComponent.getNode();
				Iterator componentIterator = node.getComponents();
				Component component;
				while (componentIterator.hasNext())
				{
					component = (Component)componentIterator.next();
					if(component.isEnabled()){
						if(log.isEnabled(XDEBUG2)){
							log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo "+component.getType()+" is Enabled so checking the name");
						}
						if(component.getType().equalsIgnoreCase("CRS Historical Datastore")){
							if(log.isEnabled(XDEBUG2)){
								log.debug(XDEBUG2, "LicenseInstallInfo.LicenseInstallInfo CRS Historical Datastore is colocated withCRS Config Datastore");
							}
							m_bCrsConfigHistoricalColocated = true;
						}
					}
				}
			}
		}
	}


	public boolean getCrsEngineInstalled()
	{
		return m_bCrsEngineInstalled;
	}

	public boolean getCrsHistoricalDatastoreInstalled()
	{
		return m_bCrsHistoricalDatastoreInstalled;
	}

    public boolean getDesktopRecordingInstalled()
	{
		return m_bDesktopRecordingInstalled;
	}
    
    public boolean getCrsConfigDatastoreInstalled()
	{
		return m_bCrsConfigDatastoreInstalled;
	}
    
    public boolean getCrsConfigHistoricalColocated()
	{
		return m_bCrsConfigHistoricalColocated;
	}
	
	/**
     * @return the count of how many active Unified CCX Engine installations are in the cluster.
     */
    public int getActiveCrsEngineCount() {
	return m_iActiveEngineCount;
    }


	/**
	 * Gets the deployment type of the nodes that have a Unified CCX Engine
	 * configured; the last such node read wins.
	 * 
	 * @return an <code>int</code> representing the deployment type, or 0 if
	 *         none could be read
	 */
	public int getDeploymentType() {
		int deploymentType = 0;

            if (log.isEnabled(LogLevels.DEBUG)) {
                log.debug("LicenseInstallInfo.getDeploymentType() :: Reading deploymentType from NodeConfig repository");
            }

            try {

                Config[] nodeConfigs = NodeConfig.getAllNodeConfig();
                NodeConfig nodeConfig = null;
                // Each later node with an engine overwrites the value, so with nodes typed 1 and 2
                // in that order the result is 2. Nodes with no engine are never read.
                for (int i = 0; i < nodeConfigs.length; i++) {
                    nodeConfig = (NodeConfig)nodeConfigs[i];

                    int nodeId = nodeConfig.getNodeId();
                    // This lookup only tests for presence; a ConfigNotFoundException means the
                    // node has no engine, and that node is skipped.
                    try {
                        ComponentConfig.getComponentConfig(nodeId, "CRS Engine");
                    } catch (ConfigNotFoundException ce) {
                        continue;
                    }

                    deploymentType = nodeConfig.getDeploymentType();
                    if (log.isEnabled(LogLevels.DEBUG)) {
                        log.debug("LicenseInstallInfo.getDeploymentType() :: Deployment Type is "+deploymentType+", on node "+nodeId);
                    }
                } // node for

	        } catch (Exception e) {
                if (log.isEnabled(LogLevels.DEBUG)) {
                    log.debug(LogLevels.DEBUG, "Exception at LicenseInstallInfo.getDeploymentType() :: ",e);
                }
            }

            if (log.isEnabled(LogLevels.DEBUG)) {
                log.debug("LicenseInstallInfo.getDeploymentType() :: Returning deploymentType "+deploymentType);
            }

        return deploymentType;
	}

	/**
     * @return the clusterType, or null if it could not be read
     */
    public String getClusterType() {

    	String clusterType = null;

        if (log.isEnabled(LogLevels.DEBUG)) {
            log.debug("LicenseInstallInfo.getClusterType() :: Reading clusterType from ClusterSpecificConfig repository");
        }

        // Any failure while reading the config leaves clusterType null, so callers must handle a
        // null result.
        try {

        	ClusterSpecificConfig clusterSpecificConfig = ClusterSpecificConfig.getClusterSpecificConfig();
        	clusterType = clusterSpecificConfig.getClusterType();

            if (log.isEnabled(LogLevels.DEBUG)) {
                log.debug("LicenseInstallInfo.getClusterType() :: Cluster Type is "+clusterType);
            }
        } catch (Exception e) {
            if (log.isEnabled(LogLevels.DEBUG)) {
                log.debug(LogLevels.DEBUG, "Exception at LicenseInstallInfo.getClusterType() :: ",e);
            }
        }
        if (log.isEnabled(LogLevels.DEBUG)) {
            log.debug("LicenseInstallInfo.getClusterType() :: Returning clusterType "+clusterType);
        }

        return clusterType;
    }
    /**
	 * Gets the Cluster Mac Addresses from all the Nodes. Traverse all
	 * the node configs, from the ones that has Unified CCX engine installed,
	 * gets its Mac Addresses and returns.
	 * 
	 * @return Cluster Mac Addresses, or null on error.
	 */
	public static String[] getMacAddresses() {

		log.log("LICENSE_INFO", new Object[]{"LicenseImpl.getMacAddresses() :: Getting Cluster Mac addrs from Node Config Objects."});

		ArrayList<String> macAddrsList = new ArrayList<String>();

		try {
			Config[] nodeConfigs = NodeConfig.getAllNodeConfig();
			// Addresses are appended in node order and then address order, with no de-duplication;
			// the same address on two nodes appears twice.
			for (int i = 0; i < nodeConfigs.length; i++) {
				NodeConfig nodeConfig = (NodeConfig) nodeConfigs[i];

				int nodeId = nodeConfig.getNodeId();
				try {
					ComponentConfig.getComponentConfig(nodeId, "CRS Engine");
				} catch (ConfigNotFoundException ce) {
					log.log("LICENSE_INFO", new Object[]{"LicenseImpl.getMacAddresses() :: No Unified CCX Engine on the node , " + nodeConfig.getComputerName() + " So ignoring the Mac addrs of that node ."});
					
					// No Unified CCX Engine on this node, skip it.
					continue;
				}

				String[] nodeMacAddrs = nodeConfig.getMACAddresses();
				
				log.log("LICENSE_INFO", new Object[]{"LicenseImpl.getMacAddresses() :: Adding the Mac Addrs of the node ," + nodeConfig.getComputerName() + " to the List."});
				
				// A node that reports an empty address array adds nothing but is still logged as
				// added.
				for (int j = 0; j < nodeMacAddrs.length; j++) {
					macAddrsList.add(nodeMacAddrs[j]);
				}
			}
			
			// With no engine nodes at all, the result is an empty array, not null; null comes only
			// from an exception.
			String macAddrs[] = new String[macAddrsList.size()];
			macAddrsList.toArray(macAddrs);

			return macAddrs;

		} catch (Exception exp) {
			if (log.isEnabled(LogLevels.DEBUG)) {
				log.debug(LogLevels.DEBUG, "Exception at LicenseImpl.getMacAddresses() :: ", exp);
			} else {		
				log.log("LICENSE_INFO", new Object[]{"Exception at LicenseImpl.getMacAddresses() , " + exp.getMessage()});
			}
		}
		return null;
	}

	
	/**
	 * Compares the local node's DB edition with "SQL2K" exactly, case-sensitive. Any lookup
	 * failure, including a null edition, returns false.
	 */
	public boolean isSQL2KInstalled() {

		if (log.isEnabled(LogLevels.DEBUG)) {
			log.debug("LicenseInstallInfo.isSQL2KInstalled() :: Reading the DB Edition info from ClusterDependentConfig.");
		}

		try {

			// The node config is keyed by the short host name, so a fully qualified name like
			// "ccx1.example.com" is cut to "ccx1" before the lookup.
			String machineQualifiedName = InetAddress.getLocalHost().getHostName();
			// Keep only the machine name, before any dot '.'
			String tokens[] = machineQualifiedName.split("\\.");

			NodeConfig localNodeConfig = NodeConfig.getNodeConfig(tokens[0]);
			ClusterDependentConfig clusterDependConfig = ClusterDependentConfig.getClusterDependentConfig(localNodeConfig.getNodeId());
			String dbEdition = clusterDependConfig.getDBEdition();

			if (log.isEnabled(LogLevels.DEBUG)) {
				log.debug("LicenseInstallInfo.isSQL2KInstalled() :: Local node DB Edition is " + dbEdition);
			} else {
				log.log("LICENSE_INFO", new Object[]{"LicenseInstallInfo.isSQL2KInstalled() :: Local node DB Edition is " + dbEdition});
			}

			return dbEdition.equals("SQL2K");

		} catch (Exception e) {
			if (log.isEnabled(LogLevels.DEBUG)) {
				log.debug(LogLevels.DEBUG, "Exception at LicenseInstallInfo.isSQL2KInstalled() :: ", e);
			} else {
				log.log("LICENSE_INFO", new Object[]{"Exception at LicenseInstallInfo.isSQL2KInstalled() ::  Returning FALSE."});
			}
		}
		return false;
	}
}
