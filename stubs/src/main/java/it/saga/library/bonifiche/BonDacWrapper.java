/* Stand-in for the backend library it.saga.*: an object to clean: the one in use and the one that takes its place. */
package it.saga.library.bonifiche;

/** The object in use (oldDac), the object that takes its place (newDac) and the kind of cleaning (tipo). */
public class BonDacWrapper implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    private Object oldDac;
    private Object newDac;
    private Long tipo;

    public BonDacWrapper(Object oldDac) {
        this.oldDac = oldDac;
    }

    public Object getOldDac() {
        return oldDac;
    }

    public Object getNewDac() {
        return newDac;
    }

    public void setNewDac(Object newDac) {
        this.newDac = newDac;
    }

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }
}
