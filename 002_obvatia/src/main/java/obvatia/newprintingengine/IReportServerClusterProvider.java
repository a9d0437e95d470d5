/*
 * Supplies report server clusters in a map keyed by Long; building the map may throw
 * ServerArchipelException.
 */
package obvatia.newprintingengine;

import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.exceptions.ServerArchipelException;

import java.util.Map;

public interface IReportServerClusterProvider {

	Map<Long, ReportServerCluster> buildListOfReportServers() throws ServerArchipelException;
}
