/*
 * Holds one ContentCaptureHelper reference, fixed at construction.
 */
package unnamed;

public final class ServiceHolder {

    public final ContentCaptureHelper service;

    public ServiceHolder(ContentCaptureHelper service) {

        this.service = service;
    }


}
