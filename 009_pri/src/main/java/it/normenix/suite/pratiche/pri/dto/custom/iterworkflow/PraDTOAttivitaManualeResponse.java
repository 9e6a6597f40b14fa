/*
 * Serializable carrier of a note string and three Long ids, all null until set.
 */
package it.normenix.suite.pratiche.pri.dto.custom.iterworkflow;

import java.io.Serializable;

public class PraDTOAttivitaManualeResponse implements Serializable {
    
    /**
     * The fields have package-private access, so code in this package can read or write them
     * directly without the accessors.
     */
    String notaEsitoParere;

    /**
     * These are boxed Longs and may be null; unboxing an unset one to long throws a
     * NullPointerException.
     */
    Long valAsnsw;
    Long idPratica;
    Long idTodo;

    public String getNotaEsitoParere() {
        return notaEsitoParere;
    }

    public void setNotaEsitoParere(String notaEsitoParere) {
        this.notaEsitoParere = notaEsitoParere;
    }

    public Long getValAsnsw() {
        return valAsnsw;
    }

    public void setValAsnsw(Long valAsnsw) {
        this.valAsnsw = valAsnsw;
    }

    public Long getIdPratica() {
        return idPratica;
    }

    public void setIdPratica(Long idPratica) {
        this.idPratica = idPratica;
    }

    public Long getIdTodo() {
        return idTodo;
    }

    public void setIdTodo(Long idTodo) {
        this.idTodo = idTodo;
    }
}
