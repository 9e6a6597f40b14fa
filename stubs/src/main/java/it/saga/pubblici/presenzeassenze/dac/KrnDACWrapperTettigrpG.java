/* Stand-in for the backend library it.saga.*: the balance of a ceiling over one group of persons, with its head. */
package it.saga.pubblici.presenzeassenze.dac;

import java.io.Serializable;

public class KrnDACWrapperTettigrpG implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idGruppo;
    private String desRaggrupamento;
    private String desResponsabile;
    private Double spettante;
    private Double fruito;
    private Double disponibile;

    public Long getIdGruppo() {
        return idGruppo;
    }

    public void setIdGruppo(Long idGruppo) {
        this.idGruppo = idGruppo;
    }

    public String getDesRaggrupamento() {
        return desRaggrupamento;
    }

    public void setDesRaggrupamento(String desRaggrupamento) {
        this.desRaggrupamento = desRaggrupamento;
    }

    public String getDesResponsabile() {
        return desResponsabile;
    }

    public void setDesResponsabile(String desResponsabile) {
        this.desResponsabile = desResponsabile;
    }

    public Double getSpettante() {
        return spettante;
    }

    public void setSpettante(Double spettante) {
        this.spettante = spettante;
    }

    public Double getFruito() {
        return fruito;
    }

    public void setFruito(Double fruito) {
        this.fruito = fruito;
    }

    public Double getDisponibile() {
        return disponibile;
    }

    public void setDisponibile(Double disponibile) {
        this.disponibile = disponibile;
    }
}
