package obvatia.bl.applicationaccess;

import com.healthmarketscience.rmiio.RemoteInputStream;

public interface IRemoteFileManager {
	
	/**
	 * remove the file by remote file name.
	 * 
	 * @param remoteFileName remote file name.
	 */
	public void removeFile(String remoteFileName);
	
	/**
	 * get string format of log folder ad target path.
	 * 
	 * @return String.
	 */
	public String getLogFolder();
	
	/**
	 * get input stream by remote file name.
	 * 
	 * @param remoteFileName remote file name.
	 * 
	 * @return InputStream.
	 * 
	 * @throws Exception exceptions.
	 */
	public RemoteInputStream getFile(String remoteFileName) throws Exception;

}
