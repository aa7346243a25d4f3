/*
 * Abstract base for hostname label kinds, passing the raw string to the minidns DnsLabel
 * constructor.
 */
package app.dns.label;

import org.minidns.dnslabel.DnsLabel;

public abstract class HostnameLabel extends DnsLabel {

    public HostnameLabel(String value) {
        super(value);
    }
}
