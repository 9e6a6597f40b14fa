/*
 * Gathers the criteria for a paginated search over unified registry records, with a list of sort
 * descriptors and the paging fields inherited from the base class. Callers fill it through the
 * setters, and toDac then copies the query fields into a new An1DACAnagrafeUnica. Only part of the
 * state goes into that object: sort, chkSenzaCognome, chkSenzaNome, rifImpApplicazione,
 * rifImportCodice, flgNonUtilizzabile, utenteIns and ricercaAnpr are not copied. Code that needs
 * them reads them through the getters.
 */
package it.normenix.suite.indicegenerale.pri.parameters;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.custom.An1SdkSortDescriptor;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOPaginazione;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACDettagli;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1AnagrafeUnicaSearchDataSourceSourceParams extends An1DTOPaginazione {

    /**
     * Starts as an empty mutable list, so getSort returns a list ready for adding descriptors
     * unless setSort has replaced it, possibly with null.
     */
    private List<An1SdkSortDescriptor> sort = new ArrayList<>();

    /**
     * toDac sends this to the query object as its pkid.
     */
    private Long codice;

    private String nominativo;

    private String ragioneSociale;

    private String fisicaGiuridica;

    /**
     * The Boolean wrappers here and below can be null, and toDac passes that null on as is. The
     * primitive ricercaAnpr differs, since it reads false until set.
     */
    private Boolean flgNominativoFalso;

    private String cognome;

    private Boolean chkSenzaCognome;

    private String nome;

    private Boolean chkSenzaNome;

    private String partitaIva;

    private Integer sesso;

    private Date dataNascita;

    /**
     * Lightweight key reference; toDac resolves it through the mapper into a TerDACComuni before
     * setting it on the query object.
     */
    private CdtDTOPkLite comuneNascita;

    private String codiceFiscale;

    private Boolean flgDaBonificare;

    private String idAnpr;

    private String rifImpApplicazione;

    private String rifImportCodice;

    private Boolean flgNonUtilizzabile;

    private CdtDTOPkLite utenteIns;

    /**
     * Primitive, so it is false unless set; it appears in toString, but toDac does not copy it.
     */
    private boolean ricercaAnpr;

    public List<An1SdkSortDescriptor> getSort() {
        return sort;
    }

    public void setSort(List<An1SdkSortDescriptor> sort) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show up here.
        this.sort = sort;
    }

    public String getFisicaGiuridica() {
        return fisicaGiuridica;
    }

    public void setFisicaGiuridica(String fisicaGiuridica) {
        this.fisicaGiuridica = fisicaGiuridica;
    }

    public Boolean getFlgNominativoFalso() {
        return flgNominativoFalso;
    }

    public void setFlgNominativoFalso(Boolean flgNominativoFalso) {
        this.flgNominativoFalso = flgNominativoFalso;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public Boolean getChkSenzaCognome() {
        return chkSenzaCognome;
    }

    public void setChkSenzaCognome(Boolean chkSenzaCognome) {
        this.chkSenzaCognome = chkSenzaCognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Boolean getChkSenzaNome() {
        return chkSenzaNome;
    }

    public void setChkSenzaNome(Boolean chkSenzaNome) {
        this.chkSenzaNome = chkSenzaNome;
    }

    public Long getCodice() {
        return codice;
    }

    public void setCodice(Long codice) {
        this.codice = codice;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getRagioneSociale() {
        return ragioneSociale;
    }

    public void setRagioneSociale(String ragioneSociale) {
        this.ragioneSociale = ragioneSociale;
    }

    public String getPartitaIva() {
        return partitaIva;
    }

    public void setPartitaIva(String partitaIva) {
        this.partitaIva = partitaIva;
    }

    public Integer getSesso() {
        return sesso;
    }

    public void setSesso(Integer sesso) {
        this.sesso = sesso;
    }

    public Date getDataNascita() {
        return dataNascita;
    }

    public void setDataNascita(Date dataNascita) {
        this.dataNascita = dataNascita;
    }

    public CdtDTOPkLite getComuneNascita() {
        return comuneNascita;
    }

    public void setComuneNascita(CdtDTOPkLite comuneNascita) {
        this.comuneNascita = comuneNascita;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public Boolean getFlgDaBonificare() {
        return flgDaBonificare;
    }

    public void setFlgDaBonificare(Boolean flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
    }

    public String getIdAnpr() {
        return idAnpr;
    }

    public void setIdAnpr(String idAnpr) {
        this.idAnpr = idAnpr;
    }

    public String getRifImpApplicazione() {
        return rifImpApplicazione;
    }

    public void setRifImpApplicazione(String rifImpApplicazione) {
        this.rifImpApplicazione = rifImpApplicazione;
    }

    public String getRifImportCodice() {
        return rifImportCodice;
    }

    public void setRifImportCodice(String rifImportCodice) {
        this.rifImportCodice = rifImportCodice;
    }

    public Boolean getFlgNonUtilizzabile() {
        return flgNonUtilizzabile;
    }

    public void setFlgNonUtilizzabile(Boolean flgNonUtilizzabile) {
        this.flgNonUtilizzabile = flgNonUtilizzabile;
    }

    /**
     * Lists every field declared in this class but none inherited from the pagination base, so
     * paging values do not appear in the output.
     */
    @Override
    public String toString() {
        return "An1AnagrafeUnicaSearchDataSourceSourceParams{" +
                "sort=" + sort +
                ", codice=" + codice +
                ", nominativo='" + nominativo + '\'' +
                ", ragioneSociale='" + ragioneSociale + '\'' +
                ", fisicaGiuridica='" + fisicaGiuridica + '\'' +
                ", flgNominativoFalso=" + flgNominativoFalso +
                ", cognome='" + cognome + '\'' +
                ", chkSenzaCognome=" + chkSenzaCognome +
                ", nome='" + nome + '\'' +
                ", chkSenzaNome=" + chkSenzaNome +
                ", partitaIva='" + partitaIva + '\'' +
                ", sesso=" + sesso +
                ", dataNascita=" + dataNascita +
                ", comuneNascita=" + comuneNascita +
                ", codiceFiscale='" + codiceFiscale + '\'' +
                ", flgDaBonificare=" + flgDaBonificare +
                ", idAnpr='" + idAnpr + '\'' +
                ", rifImpApplicazione='" + rifImpApplicazione + '\'' +
                ", rifImportCodice='" + rifImportCodice + '\'' +
                ", flgNonUtilizzabile=" + flgNonUtilizzabile +
                ", ricercaAnpr=" + ricercaAnpr +
                '}';
    }

    /**
     * Builds a fresh An1DACAnagrafeUnica on each call and copies the search fields into it one by
     * one. Reassigning a field through a setter afterwards does not change a query object already
     * built. WebException is declared on the method signature.
     */
    public An1DACAnagrafeUnica toDac() throws WebException {
        // The MapStruct factory supplies the CdtMapper implementation, which is used only for the
        // comuneNascita resolution below.
        CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

        An1DACAnagrafeUnica dac = new An1DACAnagrafeUnica();
        dac.setPkid(codice);
        dac.setNominativo(nominativo);
        dac.setRagioneSociale(ragioneSociale);
        dac.setFisicaGiuridica(fisicaGiuridica);
        dac.setFlgNominativoFalso(flgNominativoFalso);
        dac.setCognome(cognome);
        dac.setNome(nome);
        dac.setSesso(sesso);
        dac.setDataNascita(dataNascita);
        // Turns the key reference into the territorial entity type the query object expects.
        dac.setComuneNascita(cdtMapper.resolve(comuneNascita, TerDACComuni.class));
        dac.setCodiceFiscale(codiceFiscale);
        dac.setFlgDaBonificare(flgDaBonificare);
        dac.setIdAnpr(idAnpr);

        // Details are created only when partitaIva is non-null. With null, the query object keeps
        // whatever details it starts with, while an empty string still creates them and sets the
        // empty value. For example, partitaIva "123" yields new dettagli holding partitaIva "123".
        if(partitaIva != null) {
            dac.setDettagli(new An1DACDettagli());
            dac.getDettagli().setPartitaIva(partitaIva);
        }
        return dac;
    }

    public CdtDTOPkLite getUtenteIns() {
        return utenteIns;
    }

    public void setUtenteIns(CdtDTOPkLite utenteIns) {
        this.utenteIns = utenteIns;
    }

    public boolean isRicercaAnpr() {
        return ricercaAnpr;
    }

    public void setRicercaAnpr(boolean ricercaAnpr) {
        this.ricercaAnpr = ricercaAnpr;
    }
}
