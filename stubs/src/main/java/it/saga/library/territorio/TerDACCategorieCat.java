/* Stand-in for the backend library it.saga.*: a cadastral category of the land registry. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

/** A cadastral category (e.g. A/2), shown by its code. */
@Entity
public class TerDACCategorieCat extends CdtDACLogBaseClass {

    private String categoria;

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    @Override
    public String toString() {
        return categoria;
    }

    /** The class of the cadastral category (the part of its code after the letter group, e.g. "1" of "A/1"), or null. */
    public String getClasse() {
        if (categoria == null) {
            return null;
        }
        int i = categoria.indexOf('/');
        return i < 0 ? null : categoria.substring(i + 1);
    }
}
