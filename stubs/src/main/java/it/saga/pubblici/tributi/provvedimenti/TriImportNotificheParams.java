/* Stand-in for the backend library it.saga.*: the settings of an application's import of notifications. */
package it.saga.pubblici.tributi.provvedimenti;

/** The entity in which the application's imported notifications (and failed deliveries) are stored. */
public class TriImportNotificheParams implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final Class<?> dacClass;

    public TriImportNotificheParams(Class<?> dacClass) {
        this.dacClass = dacClass;
    }

    public Class<?> getDacClass() {
        return dacClass;
    }
}
