/* Stand-in for the backend library it.saga.*: the options of the extended notation of the formulas' texts (whether the signature tag is written). */
package it.saga.pubblici.statocivile.misc;

public class StcExtendedNotationFlags {

    private final Boolean useSignatureTag;

    public StcExtendedNotationFlags(Boolean useSignatureTag) {
        this.useSignatureTag = useSignatureTag;
    }

    public Boolean getUseSignatureTag() {
        return useSignatureTag;
    }
}
