/* Stand-in for the backend library it.saga.*: what the payments module knows of an app's provvedimenti. */
package it.saga.pubblici.tributi.provvedimenti;

/** The class (entity name) of the app's provvedimenti. */
public class TriCFGAppInfoProvvedimenti {

    private final String classe;

    public TriCFGAppInfoProvvedimenti(String classe) {
        this.classe = classe;
    }

    public String getClasse() {
        return classe;
    }
}
