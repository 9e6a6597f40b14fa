/*
 * Holds three nullable Long ids, idPratica, idTodo and idProcedimento, each set on its own with no
 * check that they belong together.
 */
package it.normenix.suite.pratiche.pri.dto.custom.iterworkflow;

public class PraDTOPraticaIter {
    private Long idPratica;
    private Long idTodo;
    private Long idProcedimento;

    /**
     * The explicit no-argument constructor does nothing, so all three ids start as null.
     */
    public PraDTOPraticaIter() {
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

    public Long getIdProcedimento() {
        return idProcedimento;
    }

    public void setIdProcedimento(Long idProcedimento) {
        this.idProcedimento = idProcedimento;
    }
}
