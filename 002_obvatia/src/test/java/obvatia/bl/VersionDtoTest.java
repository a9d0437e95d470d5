/*
 * Checks how VersionDto decides whether two versions are compatible and how it prints itself; the
 * expected outcome depends on the version type set after creation.
 */
package obvatia.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionDtoTest {

	/**
	 * Builds a version whose first three numbers and hash are fixed, so only the type, release and
	 * patch number vary between cases; the last argument is left null.
	 */
	private static VersionDto version(int versionType, String release, String patchNo) {
		VersionDto version = VersionDto.createVersionObject("14", "0", "2", release, "abc", patchNo, null);
		version.setVersionType(versionType);
		return version;
	}

	@Test
	public void fullVersionsMatchOnReleaseAndOnPatchWhenBothArePatched() {
		assertTrue(version(0, "7", "").isVersionCompatibleTo(version(0, "7", "")));
		assertFalse(version(0, "7", "").isVersionCompatibleTo(version(0, "8", "")));
		// one side patched: still compatible; both patched: the patch numbers must agree
		assertTrue(version(0, "7", "1").isVersionCompatibleTo(version(0, "7", "")));
		assertTrue(version(0, "7", "1").isVersionCompatibleTo(version(0, "7", "1")));
		assertFalse(version(0, "7", "1").isVersionCompatibleTo(version(0, "7", "2")));
	}

	@Test
	public void shortVersionsIgnoreTheReleaseButNeedTheSamePatch() {
		// Under type 1, a different release still matches when neither side has a patch number;
		// one patched side against an unpatched one, or two different patch numbers, do not match.
		assertTrue(version(1, "7", "").isVersionCompatibleTo(version(1, "8", "")));
		assertTrue(version(3, "7", "1").isVersionCompatibleTo(version(1, "8", "1")));
		assertFalse(version(3, "7", "1").isVersionCompatibleTo(version(1, "7", "")));
		assertFalse(version(1, "7", "").isVersionCompatibleTo(version(1, "7", "1")));
		assertFalse(version(1, "7", "1").isVersionCompatibleTo(version(1, "7", "2")));
		// against a version of another type the release counts again
		assertFalse(version(3, "7", "").isVersionCompatibleTo(version(3, "8", "")));
	}

	@Test
	public void textFollowsTheVersionType() {
		// The default text joins the numbers, release and patch number with dots and adds both
		// hashes; type 1 drops the release, and type 10 keeps only the first two numbers.
		VersionDto version = VersionDto.createVersionObject("14", "0", "2", "7", "abc", "1", "def");
		assertEquals("14.0.2.7.1 hash: abc hash of patch: def", version.toString());
		assertEquals("14.0.2.7.1.rev_abc.patchrev_def", version.toString(true, true, true));
		assertEquals("14.0.2", version.toString(false, false));
		assertEquals("14.0.2.7 hash: abc", VersionDto.createVersionObject("14", "0", "2", "7", "abc").toString());
		version.setVersionType(1);
		assertEquals("14.0.2.1", version.toString());
		version.setVersionType(10);
		assertEquals("14.0", version.toString());
	}
}
