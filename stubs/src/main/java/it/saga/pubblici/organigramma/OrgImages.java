/* Stand-in for the backend library it.saga.*: the icons of the organigram, by name. */
package it.saga.pubblici.organigramma;

public final class OrgImages {

    public static final String Office16 = "office16";

    private OrgImages() {
    }
}
