// Stand-in for the LicenseGate client. It stands for a licence server that cannot be reached
// here, so it refuses every key.
package dev.respark.licensegate;

public class LicenseGate {
    public enum ValidationType {
        VALID,
        SERVER_UNREACHABLE
    }

    public LicenseGate(String userId) {
    }

    public ValidationType verify(String licenseKey) {
        return ValidationType.SERVER_UNREACHABLE;
    }
}
