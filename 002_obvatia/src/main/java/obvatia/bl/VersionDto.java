/*
 * Holds the parts of a version number (major, minor, micro, release, patch number and the build
 * hashes) and turns them into display strings and comparisons. The integer versionType decides
 * both which string form toString produces and which set of rules isVersionCompatibleTo applies.
 * Patch state depends only on patchNo, so isPatched, equalsPatch and both compatibility branches
 * all rest on whether patchNo is empty. equals and hashCode compare every field exactly, which is
 * stricter than the compatibility check.
 */
package obvatia.bl;

import obvatia.util.ABSStringUtils;

import java.io.Serializable;
import java.util.Objects;

import org.apache.log4j.Logger;

public class VersionDto implements Serializable
{
    /**
     * major, minor, plsql, release and patchNo start as empty strings, while micro, other, hash
     * and hashOfPatch start as null, so a new instance is unpatched until patchNo is set.
     */
    private String major = "";
    private String minor = "";
    private String other;
    private String plsql = "";
    private String micro;
    private String release = "";
    private String patchNo = "";
    private String hash;
    private String hashOfPatch;
    /**
     * Value 10 gives the two-part string form, and value 1 gives the short form that ignores the
     * toString flags. Values 1 and 3 on this side, with 1 on the other side, choose the strict
     * patch rule in isVersionCompatibleTo. Any other value uses the default string form and the
     * release-aware comparison.
     */
    private int versionType = 0;

    private static final Logger log = Logger.getLogger(VersionDto.class);

    public String getMajor()
    {
        return major;
    }

    public void setMajor(String major)
    {
        this.major = major;
    }

    public String getMinor()
    {
        return minor;
    }

    public void setMinor(String minor)
    {
        this.minor = minor;
    }

    public String getOther()
    {
        return other;
    }

    public void setOther(String other)
    {
        this.other = other;
    }

    public String getPlSql()
    {
        return plsql;
    }

    public void setPlSql(String plsql)
    {
        this.plsql = plsql;
    }

    public String getRelease()
    {
        return release;
    }

    public void setRelease(String release)
    {
        this.release = release;
    }
    
    public int getVersionType() {
		return versionType;
	}

	public String getMicro()
    {
        return micro;
    }

    public void setMicro(String micro)
    {
        this.micro = micro;
    }

    public String getPatchNo()
    {
        return patchNo;
    }

    public void setPatchNo(String patchNo)
    {
        this.patchNo = patchNo;
    }

    public boolean isPatched()
    {
        // Any non-empty patchNo counts as patched, so the default "" reads as unpatched.
        return patchNo.compareTo("") != 0;
    }

    public String getHash()
    {
    	return hash;
    }
    
    public void setHash(String hash)
    {
       this.hash = hash;
    }

    public String getHashOfPatch()
    {
    	return hashOfPatch;
    }
    
    public void setHashOfPatch(String hashOfPatch)
    {
       this.hashOfPatch = hashOfPatch;
    }
    
    public void setVersionType(int versionType) {
		this.versionType = versionType;
	}

	@Override
    public String toString() {
    	return toString(true, true);
    }
    
    public String toString(boolean addRelease, boolean addHash)
    {
    	return toString(addRelease, addHash, false);
    }
    
    public String toString(boolean addRelease, boolean addHash, boolean shortHash)
    {
    	switch(versionType)
    	{
    		
    	case 10:
    		return major + "." + minor;
    			
    			
    		case 1:
    			return major + "." + minor + "." + micro + (isPatched() ? "." + patchNo : "");	
    		
    		
    		default:
    		
        	// The patch number appears only when addRelease is true, but hashOfPatch is appended
        	// whenever addHash is set and it is non-empty, whether or not patchNo is set.
        	return major + "." + minor + "." + micro + (addRelease ? "." +  release + (isPatched() ? "." + patchNo : "") : "") +
        			(addHash ? 
        				(shortHash ? ".rev_" + hash + (hashOfPatch!=null &&
        																!hashOfPatch.isEmpty() ? 
        																".patchrev_" +hashOfPatch : "") 
        																: " hash: " + hash + (hashOfPatch!=null &&
        																!hashOfPatch.isEmpty() ? 
        																" hash of patch: " +hashOfPatch : "") )
        																: "");
        }
    }

    public boolean isVersionCompatibleTo(VersionDto ver)
    {
        boolean b = false;
        try {
            log.debug("comparing version: " + major + "." + minor + "." + micro + "." + release + " | isPatched=" + isPatched() + " | patchNo=" + patchNo + " | versionType = " +versionType+ " with version " + ver.getMajor() + "." + ver.getMinor() + "." + ver.getMicro() + "." + ver.getRelease() + " | isPatched=" + ver.isPatched() + " | patchNo=" + ver.getPatchNo() + " | versionType = " + ver.getVersionType());
            // The strict branch needs equal patch state on both sides. For example, this side with
            // patchNo "2" and the other side unpatched fails here, but passes in the else branch
            // as long as release matches.
            if((this.versionType == 1 || this.versionType == 3  ) && ver.getVersionType() == 1 )
    		{
    			
    			b=major.equals(ver.getMajor()) && minor.equals(ver.getMinor()) && micro.equals(ver.getMicro()) && equalsPatch(this,ver);
    			// This return still runs the finally block, and b is assigned first, so the
    			// failure logging sees the real result.
    			return b;
    		}
    			else
        		{
    			// This branch also requires equal release. Patch numbers are compared only when
    			// both sides are patched, so a patched and an unpatched version count as
    			// compatible.
    			b = major.equals(ver.getMajor()) && minor.equals(ver.getMinor()) && micro.equals(ver.getMicro())
                        && release.equals(ver.getRelease()) && (!isPatched() || !ver.isPatched() || patchNo.equals(ver.getPatchNo()));
        		}
            	
            

    		
    	}
    	finally {
        	// b is still false if the try block ended with an exception, so that case is logged as
        	// a failed check too.
        	if (!b) {
        		log.debug("=======================================================================");
        		log.debug("VERSION CHECK IS FAILING when comparing: ");
        		log.debug("-----------------------------------------------------------------------");
        		log.debug("this.major.minor.micro.release" + major + "." + minor + "." + micro + "." + release + " | isPatched=" + isPatched() + " | patchNo=" + patchNo + " | versionType = " + versionType);
        		log.debug("ver.major.minor.micro.release" + ver.getMajor() + "." + ver.getMinor() + "." + ver.getMicro() + "." + ver.getRelease() + " | isPatched=" + ver.isPatched() + " | patchNo=" + ver.getPatchNo() + " | versionType = " + ver.getVersionType());
        		// Prints the current call stack to standard error so the caller of a failed check
        		// can be traced. Nothing is thrown.
        		new Exception("---").printStackTrace();
        		log.debug("=======================================================================");
        	}
        }
    	

        return b;
    }
    
    /**
     * Reads only its two arguments and never this instance's fields. isVersionCompatibleTo passes
     * this as the source.
     */
    public boolean equalsPatch(VersionDto patchSource,VersionDto patchDest){
		//if both are patched the patch numbers must be the same;
		//if only one of them is patched they do not match;
		//if neither is patched they match.
		if(patchSource.isPatched())
		{
			if(patchDest.isPatched()){
			return patchSource.getPatchNo().equals(patchDest.getPatchNo());
			}
			else
			{
				return false;
			}
			
		}
		else
		{
			if(patchDest.isPatched()){
				return false;
				}
				else
				{
					return true;
				}			
		}
				
	}
    
    public String getFullAbsVersion(){
    	
    	// Always includes micro and release, and never the patch number or hashes, whatever
    	// versionType is.
    	return major + "." + minor + "." + micro + "." + release ;
    }
    
    public String getVersionForDBScripts(){
    	// Release and patch are left out, and only major.minor.micro is padded.
    	String versionStr = major + "." + minor + "." + micro ;
    	return ABSStringUtils.LeftPad(versionStr, 8, '0');
    } 

    public boolean equalVersionMajorMinorMicro(VersionDto destVer)
    {
    	return major.equals(destVer.getMajor()) &&
    			minor.equals(destVer.getMinor()) &&
    				micro.equals(destVer.getMicro());
    }
    
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the same ten fields that equals compares, so equal objects get equal hash codes.
		result = prime * result + ((major == null) ? 0 : major.hashCode());
		result = prime * result + ((micro == null) ? 0 : micro.hashCode());
		result = prime * result + ((minor == null) ? 0 : minor.hashCode());
		result = prime * result + ((other == null) ? 0 : other.hashCode());
		result = prime * result + ((patchNo == null) ? 0 : patchNo.hashCode());
		result = prime * result + ((plsql == null) ? 0 : plsql.hashCode());
		result = prime * result + ((release == null) ? 0 : release.hashCode());
		result = prime * result + ((hash== null) ? 0 : hash.hashCode());
		result = prime * result + ((hashOfPatch== null) ? 0 : hashOfPatch.hashCode());
		
		result = prime * result + versionType;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Compares every field, including plsql, other, the hashes and versionType. Two versions
		// that are compatible under isVersionCompatibleTo can still be unequal here.
		VersionDto other = (VersionDto) obj;
		if (major == null) {
			if (other.major != null)
				return false;
		} else if (!major.equals(other.major))
			return false;
		if (micro == null) {
			if (other.micro != null)
				return false;
		} else if (!micro.equals(other.micro))
			return false;
		if (minor == null) {
			if (other.minor != null)
				return false;
		} else if (!minor.equals(other.minor))
			return false;
		if (this.other == null) {
			if (other.other != null)
				return false;
		} else if (!this.other.equals(other.other))
			return false;
		if (patchNo == null) {
			if (other.patchNo != null)
				return false;
		} else if (!patchNo.equals(other.patchNo))
			return false;
		if (plsql == null) {
			if (other.plsql != null)
				return false;
		} else if (!plsql.equals(other.plsql))
			return false;
		if (release == null) {
			if (other.release != null)
				return false;
		} else if (!release.equals(other.release))
			return false;
		
		if (!Objects.equals(hash, other.hash))
			return false;
		
		if (!Objects.equals(hashOfPatch, other.hashOfPatch))
			return false;
		
		if (versionType != other.versionType)
			return false;
		return true;
	}

    static public VersionDto createVersionObject(String major, String minor, String micro, String release, String hash)
    {
    	// patchNo keeps its default "", so a version built here is unpatched, and versionType
    	// stays 0, which selects the default formatting.
    	VersionDto version = new VersionDto();
		version.setMajor(major);
		version.setMinor(minor);
		version.setMicro(micro);
		version.setRelease(release);
		version.setHash(hash);
		return version;
    }
    
    static public VersionDto createVersionObject(String major, String minor, String micro, String release, String hash, String patchNo, String hashOfPatch)
    {
    	VersionDto version = createVersionObject(major, minor, micro, release, hash);
		version.setPatchNo(patchNo);
		version.setHashOfPatch(hashOfPatch);
		return version;
    }
    
    static public VersionDto createVersionObject(String major, String minor, String micro, String release, String hash, String hashOfPatch)
    {
    	// Sets hashOfPatch without a patchNo, so isPatched stays false, but the default toString
    	// still prints the patch hash.
    	VersionDto version = createVersionObject(major, minor, micro, release, hash);
		version.setHashOfPatch(hashOfPatch);
		return version;
    }
    

}
