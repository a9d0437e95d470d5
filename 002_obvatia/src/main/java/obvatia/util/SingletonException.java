package obvatia.util;

/**
 * Declared by the classes that fill and use a singleton (such as the SNMP agent settings).
 */
public class SingletonException extends Exception {
}
