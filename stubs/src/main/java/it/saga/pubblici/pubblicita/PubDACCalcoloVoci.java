/* Stand-in for the backend library it.saga.*: an item of the calculation of an advertising medium. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** An item of a sub-period of a calculation: its row, text, taxable amount, tax and amount, quantity and price with their units, the fraction of the period (numeratore/denominatore), the reason and kind of item, how it was entered (flgInserimento: 0 by the calculation, 1 changed, 2 by hand, 3 converted). */
@Entity
public class PubDACCalcoloVoci extends CdtDACLogBaseClass {

    public static final Integer INS_AUTOMATICO = 0;

    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACCalcoloSottoperiodo sottoperiodo;
    private Long numRiga;
    private String des;
    private Double imponibile;
    private Double imposta;
    private Double importo;
    private Double qta;
    private Double prezzo;
    private String unitaMisuraPrezzo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causale;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipoVoce;
    private Integer flgInserimento;
    private String unitaMisuraQta;
    private String unitaMisuraTempo;
    private Double numeratore;
    private Double denominatore;
    private Double valoreRif;
    private Boolean flgVoceStraordinaria;
    private Long idDocDettaglio;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipoVoceSpec;
    private String desAggiuntiva;
    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACIva iva;

    public PubDACCalcoloSottoperiodo getSottoperiodo() {
        return sottoperiodo;
    }

    public void setSottoperiodo(PubDACCalcoloSottoperiodo sottoperiodo) {
        this.sottoperiodo = sottoperiodo;
    }

    public Long getNumRiga() {
        return numRiga;
    }

    public void setNumRiga(Long numRiga) {
        this.numRiga = numRiga;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Double getImponibile() {
        return imponibile;
    }

    public void setImponibile(Double imponibile) {
        this.imponibile = imponibile;
    }

    public Double getImposta() {
        return imposta;
    }

    public void setImposta(Double imposta) {
        this.imposta = imposta;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Double getQta() {
        return qta;
    }

    public void setQta(Double qta) {
        this.qta = qta;
    }

    public Double getPrezzo() {
        return prezzo;
    }

    public void setPrezzo(Double prezzo) {
        this.prezzo = prezzo;
    }

    public String getUnitaMisuraPrezzo() {
        return unitaMisuraPrezzo;
    }

    public void setUnitaMisuraPrezzo(String unitaMisuraPrezzo) {
        this.unitaMisuraPrezzo = unitaMisuraPrezzo;
    }

    public PagDACCausali getCausale() {
        return causale;
    }

    public void setCausale(PagDACCausali causale) {
        this.causale = causale;
    }

    public PagDACTipoVoci getTipoVoce() {
        return tipoVoce;
    }

    public void setTipoVoce(PagDACTipoVoci tipoVoce) {
        this.tipoVoce = tipoVoce;
    }

    public Integer getFlgInserimento() {
        return flgInserimento;
    }

    public void setFlgInserimento(Integer flgInserimento) {
        this.flgInserimento = flgInserimento;
    }

    public String getUnitaMisuraQta() {
        return unitaMisuraQta;
    }

    public void setUnitaMisuraQta(String unitaMisuraQta) {
        this.unitaMisuraQta = unitaMisuraQta;
    }

    public String getUnitaMisuraTempo() {
        return unitaMisuraTempo;
    }

    public void setUnitaMisuraTempo(String unitaMisuraTempo) {
        this.unitaMisuraTempo = unitaMisuraTempo;
    }

    public Double getNumeratore() {
        return numeratore;
    }

    public void setNumeratore(Double numeratore) {
        this.numeratore = numeratore;
    }

    public Double getDenominatore() {
        return denominatore;
    }

    public void setDenominatore(Double denominatore) {
        this.denominatore = denominatore;
    }

    public Double getValoreRif() {
        return valoreRif;
    }

    public void setValoreRif(Double valoreRif) {
        this.valoreRif = valoreRif;
    }

    public Boolean getFlgVoceStraordinaria() {
        return flgVoceStraordinaria;
    }

    public void setFlgVoceStraordinaria(Boolean flgVoceStraordinaria) {
        this.flgVoceStraordinaria = flgVoceStraordinaria;
    }

    public Long getIdDocDettaglio() {
        return idDocDettaglio;
    }

    public void setIdDocDettaglio(Long idDocDettaglio) {
        this.idDocDettaglio = idDocDettaglio;
    }

    public PagDACTipoVoci getTipoVoceSpec() {
        return tipoVoceSpec;
    }

    public void setTipoVoceSpec(PagDACTipoVoci tipoVoceSpec) {
        this.tipoVoceSpec = tipoVoceSpec;
    }

    public String getDesAggiuntiva() {
        return desAggiuntiva;
    }

    public void setDesAggiuntiva(String desAggiuntiva) {
        this.desAggiuntiva = desAggiuntiva;
    }

    public IvaDACIva getIva() {
        return iva;
    }

    public void setIva(IvaDACIva iva) {
        this.iva = iva;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
