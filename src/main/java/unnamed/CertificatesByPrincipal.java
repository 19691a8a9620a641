/*
 * Groups X.509 certificates under the subject principal each one names, so certificates that share
 * a subject sit in one set. Equality and hash code come from that grouping map alone.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificatesByPrincipal {
    /**
     * Maps each X500Principal to a LinkedHashSet of certificates, and both keep first-seen order.
     * An empty argument list leaves the map empty.
     */
    public final LinkedHashMap certificatesByPrincipal;

    public CertificatesByPrincipal(X509Certificate... x509certificateArr) {
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate x509certificate : x509certificateArr) {
            X500Principal subjectPrincipal = x509certificate.getSubjectX500Principal();

            // A subject seen for the first time gets a new set. A certificate passed twice is kept
            // once, because sets compare with Certificate equality.
            Set certificates = (Set) map.get(subjectPrincipal);
            if (certificates == null) {
                certificates = new LinkedHashSet();
                map.put(subjectPrincipal, certificates);
            }

            certificates.add(x509certificate);
        }
        this.certificatesByPrincipal = map;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this
                || ((obj instanceof CertificatesByPrincipal) && Objects2.areEqual(((CertificatesByPrincipal) obj).certificatesByPrincipal, this.certificatesByPrincipal));
    }

    @Override
    public final int hashCode() {
        return this.certificatesByPrincipal.hashCode();
    }
}
