/*
 * A single call that reports the server's version as a VersionDto.
 */
package obvatia.server;

import obvatia.bl.VersionDto;

public interface IServerVersionCheckMgr {

	VersionDto getServerVersion();
}
