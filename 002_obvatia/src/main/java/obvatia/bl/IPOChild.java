package obvatia.bl;

/**
 * A business object stored as a child of another one. The database flag tells what
 * must happen to it when its parent is saved.
 */
public interface IPOChild {

	char getDbFlag();

	void setDbFlag(char dbFlag);
}
