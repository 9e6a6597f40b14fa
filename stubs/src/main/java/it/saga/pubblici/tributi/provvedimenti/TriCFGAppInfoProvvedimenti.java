/* Stand-in for the backend library it.saga.*: what the payments module knows of an app's provvedimenti. */
package it.saga.pubblici.tributi.provvedimenti;

/** The entity class of the app's provvedimenti. */
public class TriCFGAppInfoProvvedimenti {

    private final Class classe;

    public TriCFGAppInfoProvvedimenti(Class classe) {
        this.classe = classe;
    }

    public Class getClasse() {
        return classe;
    }
}
