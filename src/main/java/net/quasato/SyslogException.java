package net.quasato;

/**
 * Syslog exceptions.
 */
public class SyslogException extends Exception
{
    /**
     * Package-private constructors, so only classes in net.quasato can create this exception.
     */
    SyslogException() {}
    SyslogException(String msg) { super(msg); }
}
