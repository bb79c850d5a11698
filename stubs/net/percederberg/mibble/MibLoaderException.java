/*
 * Stand-in for the mibble library class of the same name (no package registry serves mibble).
 * Own code, written from the program's uses: the checked exception MibLoader.load throws when a
 * file is not a readable MIB module.
 */
package net.percederberg.mibble;

public class MibLoaderException extends Exception {

    public MibLoaderException(String message) {
        super(message);
    }
}
