package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricWithStaticId;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

/**
 * Dto per An1AnagrafeUnica
 */

public class An1DTOAnagrafeUnica extends CdtDTOHistoricWithStaticId {

    /**
     * Held apart from the inherited identifiers; nothing in this class keeps them in step.
     */
    private Long masterId ;


    /**
     * dataFin and dataIni are stored as given, by reference, and are never compared, so an end
     * before the start is accepted here.
     */
    private Date dataFin ;


    private Date dataIni ;

    private Long hcod ;

    /**
     * Each current value has an "old" twin (oldCF, oldNominativo, oldFisicaGiuridica, oldSesso,
     * oldDataNascita, oldFlgDataNascita, oldComuneNascita). No setter copies one into the other,
     * so callers must fill both.
     */
    private String codiceFiscale ;

    private String oldCF ;

    /**
     * Nullable Boolean; unboxing an unset value into a boolean throws NullPointerException.
     */
    private Boolean flgCodiceFiscale ;

    /**
     * An Integer rather than a flag, so it can hold more than two states; null when not loaded.
     */
    private Integer ctlCodiceFiscale ;

    private String nome ;

    private String cognome ;

    private String nominativo ;

    private String oldNominativo ;

    private String fisicaGiuridica ;

    private String oldFisicaGiuridica ;

    /**
     * sesso is an Integer code, not text; null means not set.
     */
    private Integer sesso ;

    private Integer oldSesso ;

    /**
     * Date stored by reference, like every Date in this class: later changes to the instance show
     * through.
     */
    private Date dataNascita ;

    private Date oldDataNascita ;

    /**
     * An Integer rather than a Boolean, so it can hold more than two states.
     */
    private Integer flgDataNascita ;

    private Integer oldFlgDataNascita ;

    /**
     * flgAnagrafe and flgAnagrafePreSincro are independent; setting one never changes the other.
     */
    private Boolean flgAnagrafe ;

    private Boolean flgAnagrafePreSincro ;

    /**
     * The four flgVar flags are nullable Booleans, so null must be handled apart from false.
     */
    private Boolean flgVarNominativo ;

    private Boolean flgVarNascita ;

    private Boolean flgVarSesso ;

    private Boolean flgVarCodiceFiscale ;

    /**
     * idDettagli and dettagli are set independently; changing the reference does not update the
     * id, nor the reverse.
     */
    private Long idDettagli ;

    private CdtDTOPkLite dettagli ;

    /**
     * comuneNascita is a static-id reference, while oldComuneNascita is a bare Integer, so the two
     * cannot be compared directly.
     */
    private CdtDTOStaticIdLite comuneNascita ;

    private Integer oldComuneNascita ;

    private Boolean flgDaBonificare ;

    private Long idRecBonificato ;

    /**
     * stComuneNascita, desComuneNascita and sigProvComuneNascita sit beside comuneNascita and are
     * not derived from it here.
     */
    private Integer stComuneNascita ;

    private String noteNascita ;

    /**
     * flgNonUtilizzabile and flgNominativoFalso are nullable Booleans and are not tied to any
     * other field.
     */
    private Boolean flgNonUtilizzabile ;

    private Boolean flgNominativoFalso ;

    private String desComuneNascita ;

    private String sigProvComuneNascita ;

    private String ragioneSociale ;

    /**
     * View references are held as given; this class never loads or refreshes them.
     */
    private CdtDTOPkLite recapitoResidenzaView ;

    /**
     * Display strings, set apart from whatever identifies the inserting and updating users.
     */
    private String desUtenteIns ;

    private String desUtenteUpd ;

    private Date dataImport ;

    private Integer tipoLookupImport ;

    /**
     * macroareaMask and macroareaMaskDes are separate fields, so setting the mask does not refresh
     * the description.
     */
    private Integer macroareaMask ;

    private CdtDTOPkLite adeCurrentView ;

    private String idAnpr ;

    /**
     * Plain reference, stored as given.
     */
    private CdtDTOPkLite an1Sto ;

    private String filtroPack ;

    private Integer numeroIss ;


    private Date dataCancAna ;

    private String macroareaMaskDes;

    /**
     * The underscore is part of the name, so the accessors are getDett_flgDecesso and
     * getDett_flgIrreperibilita, and bean and JSON properties keep it.
     */
    private Boolean dett_flgDecesso;
    /**
     * An Integer while dett_flgDecesso is a Boolean, so the two cannot be read the same way.
     */
    private Integer dett_flgIrreperibilita;


    /**
     * Primitive booleans default to false and are never null, unlike the Boolean flags above, so
     * "not computed" and false look the same.
     */
    private boolean comuneNascitaNonValidoAllaDataNascita;
    private boolean comuneNascitaDaBonificare;

    /**
     * Held apart from recapitoResidenzaView; neither is filled from the other here.
     */
    private CdtDTOPkLite comuneRecapitoResidenza;

    private String noteDettagli;

    /**
     * Primitive boolean read through isHasStorici, so under bean rules the property name is
     * hasStorici.
     */
    private boolean hasStorici;

    public void setMasterId(Long masterId) {
        this.masterId = masterId;
    }

    /**
     * Ritorna il valore della propriet√† masterId
     **/
    public Long getMasterId() {
        return this.masterId;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    /**
     * Ritorna il valore della propriet√† dataFin
     **/
    public Date getDataFin() {
        return this.dataFin;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    /**
     * Ritorna il valore della propriet√† dataIni
     **/
    public Date getDataIni() {
        return this.dataIni;
    }

    public void setHcod(Long hcod) {
        this.hcod = hcod;
    }

    /**
     * Ritorna il valore della propriet√† hcod
     **/
    public Long getHcod() {
        return this.hcod;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    /**
     * Ritorna il valore della propriet√† codiceFiscale
     **/
    public String getCodiceFiscale() {
        return this.codiceFiscale;
    }

    public void setOldCF(String oldCF) {
        this.oldCF = oldCF;
    }

    /**
     * Ritorna il valore della propriet√† oldCF
     **/
    public String getOldCF() {
        return this.oldCF;
    }

    public void setFlgCodiceFiscale(Boolean flgCodiceFiscale) {
        this.flgCodiceFiscale = flgCodiceFiscale;
    }

    /**
     * Ritorna il valore della propriet√† flgCodiceFiscale
     **/
    public Boolean getFlgCodiceFiscale() {
        return this.flgCodiceFiscale;
    }

    public void setCtlCodiceFiscale(Integer ctlCodiceFiscale) {
        this.ctlCodiceFiscale = ctlCodiceFiscale;
    }

    /**
     * Ritorna il valore della propriet√† ctlCodiceFiscale
     **/
    public Integer getCtlCodiceFiscale() {
        return this.ctlCodiceFiscale;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Ritorna il valore della propriet√† nome
     **/
    public String getNome() {
        return this.nome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    /**
     * Ritorna il valore della propriet√† cognome
     **/
    public String getCognome() {
        return this.cognome;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    /**
     * Ritorna il valore della propriet√† nominativo
     **/
    public String getNominativo() {
        return this.nominativo;
    }

    public void setOldNominativo(String oldNominativo) {
        this.oldNominativo = oldNominativo;
    }

    /**
     * Ritorna il valore della propriet√† oldNominativo
     **/
    public String getOldNominativo() {
        return this.oldNominativo;
    }

    public void setFisicaGiuridica(String fisicaGiuridica) {
        this.fisicaGiuridica = fisicaGiuridica;
    }

    /**
     * Ritorna il valore della propriet√† fisicaGiuridica
     **/
    public String getFisicaGiuridica() {
        return this.fisicaGiuridica;
    }

    public void setOldFisicaGiuridica(String oldFisicaGiuridica) {
        this.oldFisicaGiuridica = oldFisicaGiuridica;
    }

    /**
     * Ritorna il valore della propriet√† oldFisicaGiuridica
     **/
    public String getOldFisicaGiuridica() {
        return this.oldFisicaGiuridica;
    }

    public void setSesso(Integer sesso) {
        this.sesso = sesso;
    }

    /**
     * Ritorna il valore della propriet√† sesso
     **/
    public Integer getSesso() {
        return this.sesso;
    }

    public void setOldSesso(Integer oldSesso) {
        this.oldSesso = oldSesso;
    }

    /**
     * Ritorna il valore della propriet√† oldSesso
     **/
    public Integer getOldSesso() {
        return this.oldSesso;
    }

    public void setDataNascita(Date dataNascita) {
        this.dataNascita = dataNascita;
    }

    /**
     * Ritorna il valore della propriet√† dataNascita
     **/
    public Date getDataNascita() {
        return this.dataNascita;
    }

    public void setOldDataNascita(Date oldDataNascita) {
        this.oldDataNascita = oldDataNascita;
    }

    /**
     * Ritorna il valore della propriet√† oldDataNascita
     **/
    public Date getOldDataNascita() {
        return this.oldDataNascita;
    }

    public void setFlgDataNascita(Integer flgDataNascita) {
        this.flgDataNascita = flgDataNascita;
    }

    /**
     * Ritorna il valore della propriet√† flgDataNascita
     **/
    public Integer getFlgDataNascita() {
        return this.flgDataNascita;
    }

    public void setOldFlgDataNascita(Integer oldFlgDataNascita) {
        this.oldFlgDataNascita = oldFlgDataNascita;
    }

    /**
     * Ritorna il valore della propriet√† oldFlgDataNascita
     **/
    public Integer getOldFlgDataNascita() {
        return this.oldFlgDataNascita;
    }

    public void setFlgAnagrafe(Boolean flgAnagrafe) {
        this.flgAnagrafe = flgAnagrafe;
    }

    /**
     * Ritorna il valore della propriet√† flgAnagrafe
     **/
    public Boolean getFlgAnagrafe() {
        return this.flgAnagrafe;
    }

    public void setFlgAnagrafePreSincro(Boolean flgAnagrafePreSincro) {
        this.flgAnagrafePreSincro = flgAnagrafePreSincro;
    }

    /**
     * Ritorna il valore della propriet√† flgAnagrafePreSincro
     **/
    public Boolean getFlgAnagrafePreSincro() {
        return this.flgAnagrafePreSincro;
    }

    public void setFlgVarNominativo(Boolean flgVarNominativo) {
        this.flgVarNominativo = flgVarNominativo;
    }

    /**
     * Ritorna il valore della propriet√† flgVarNominativo
     **/
    public Boolean getFlgVarNominativo() {
        return this.flgVarNominativo;
    }

    public void setFlgVarNascita(Boolean flgVarNascita) {
        this.flgVarNascita = flgVarNascita;
    }

    /**
     * Ritorna il valore della propriet√† flgVarNascita
     **/
    public Boolean getFlgVarNascita() {
        return this.flgVarNascita;
    }

    public void setFlgVarSesso(Boolean flgVarSesso) {
        this.flgVarSesso = flgVarSesso;
    }

    /**
     * Ritorna il valore della propriet√† flgVarSesso
     **/
    public Boolean getFlgVarSesso() {
        return this.flgVarSesso;
    }

    public void setFlgVarCodiceFiscale(Boolean flgVarCodiceFiscale) {
        this.flgVarCodiceFiscale = flgVarCodiceFiscale;
    }

    /**
     * Ritorna il valore della propriet√† flgVarCodiceFiscale
     **/
    public Boolean getFlgVarCodiceFiscale() {
        return this.flgVarCodiceFiscale;
    }

    public void setIdDettagli(Long idDettagli) {
        this.idDettagli = idDettagli;
    }

    /**
     * Ritorna il valore della propriet√† idDettagli
     **/
    public Long getIdDettagli() {
        return this.idDettagli;
    }

    public void setDettagli(CdtDTOPkLite dettagli) {
        this.dettagli = dettagli;
    }

    /**
     * Ritorna il valore della propriet√† dettagli
     **/
    public CdtDTOPkLite getDettagli() {
        return this.dettagli;
    }

    /**
     * Takes the static-id type; an Integer id belongs in setOldComuneNascita instead.
     */
    public void setComuneNascita(CdtDTOStaticIdLite comuneNascita) {
        this.comuneNascita = comuneNascita;
    }

    /**
     * Ritorna il valore della propriet√† comuneNascita
     **/
    public CdtDTOStaticIdLite getComuneNascita() {
        return this.comuneNascita;
    }

    public void setOldComuneNascita(Integer oldComuneNascita) {
        this.oldComuneNascita = oldComuneNascita;
    }

    /**
     * Ritorna il valore della propriet√† oldComuneNascita
     **/
    public Integer getOldComuneNascita() {
        return this.oldComuneNascita;
    }

    public void setFlgDaBonificare(Boolean flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
    }

    /**
     * Ritorna il valore della propriet√† flgDaBonificare
     **/
    public Boolean getFlgDaBonificare() {
        return this.flgDaBonificare;
    }

    /**
     * @return the idRecBonificato
     */
    public Long getIdRecBonificato() {
        return this.idRecBonificato;
    }

    /**
     * @param idRecBonificato the idRecBonificato to set
     */
    public void setIdRecBonificato(Long idRecBonificato) {
        this.idRecBonificato = idRecBonificato;
    }

    public void setStComuneNascita(Integer stComuneNascita) {
        this.stComuneNascita = stComuneNascita;
    }

    /**
     * Ritorna il valore della propriet√† stComuneNascita
     **/
    public Integer getStComuneNascita() {
        return this.stComuneNascita;
    }

    public void setNoteNascita(String noteNascita) {
        this.noteNascita = noteNascita;
    }

    /**
     * Ritorna il valore della propriet√† noteNascita
     **/
    public String getNoteNascita() {
        return this.noteNascita;
    }

    public void setFlgNonUtilizzabile(Boolean flgNonUtilizzabile) {
        this.flgNonUtilizzabile = flgNonUtilizzabile;
    }

    /**
     * Ritorna il valore della propriet√† flgNonUtilizzabile
     **/
    public Boolean getFlgNonUtilizzabile() {
        return this.flgNonUtilizzabile;
    }

    public void setFlgNominativoFalso(Boolean flgNominativoFalso) {
        this.flgNominativoFalso = flgNominativoFalso;
    }

    /**
     * Ritorna il valore della propriet√† flgNominativoFalso
     **/
    public Boolean getFlgNominativoFalso() {
        return this.flgNominativoFalso;
    }

    public void setDesComuneNascita(String desComuneNascita) {
        this.desComuneNascita = desComuneNascita;
    }

    /**
     * Ritorna il valore della propriet√† desComuneNascita
     **/
    public String getDesComuneNascita() {
        return this.desComuneNascita;
    }

    public void setSigProvComuneNascita(String sigProvComuneNascita) {
        this.sigProvComuneNascita = sigProvComuneNascita;
    }

    /**
     * Ritorna il valore della propriet√† sigProvComuneNascita
     **/
    public String getSigProvComuneNascita() {
        return this.sigProvComuneNascita;
    }

    public void setRagioneSociale(String ragioneSociale) {
        this.ragioneSociale = ragioneSociale;
    }

    /**
     * Ritorna il valore della propriet√† ragioneSociale
     **/
    public String getRagioneSociale() {
        return this.ragioneSociale;
    }

    public void setRecapitoResidenzaView(CdtDTOPkLite recapitoResidenzaView) {
        this.recapitoResidenzaView = recapitoResidenzaView;
    }

    /**
     * Ritorna il valore della propriet√† recapitoResidenzaView
     **/
    public CdtDTOPkLite getRecapitoResidenzaView() {
        return this.recapitoResidenzaView;
    }

    public void setDesUtenteIns(String desUtenteIns) {
        this.desUtenteIns = desUtenteIns;
    }

    /**
     * Ritorna il valore della propriet√† desUtenteIns
     **/
    public String getDesUtenteIns() {
        return this.desUtenteIns;
    }

    public void setDesUtenteUpd(String desUtenteUpd) {
        this.desUtenteUpd = desUtenteUpd;
    }

    /**
     * Ritorna il valore della propriet√† desUtenteUpd
     **/
    public String getDesUtenteUpd() {
        return this.desUtenteUpd;
    }

    public void setDataImport(Date dataImport) {
        this.dataImport = dataImport;
    }

    /**
     * Ritorna il valore della propriet√† dataImport
     **/
    public Date getDataImport() {
        return this.dataImport;
    }

    public void setTipoLookupImport(Integer tipoLookupImport) {
        this.tipoLookupImport = tipoLookupImport;
    }

    /**
     * Ritorna il valore della propriet√† tipoLookupImport
     **/
    public Integer getTipoLookupImport() {
        return this.tipoLookupImport;
    }

    public void setMacroareaMask(Integer macroareaMask) {
        this.macroareaMask = macroareaMask;
    }

    /**
     * Ritorna il valore della propriet√† macroareaMask
     **/
    public Integer getMacroareaMask() {
        return this.macroareaMask;
    }

    public void setAdeCurrentView(CdtDTOPkLite adeCurrentView) {
        this.adeCurrentView = adeCurrentView;
    }

    /**
     * Ritorna il valore della propriet√† adeCurrentView
     **/
    public CdtDTOPkLite getAdeCurrentView() {
        return this.adeCurrentView;
    }

    public void setIdAnpr(String idAnpr) {
        this.idAnpr = idAnpr;
    }

    /**
     * Ritorna il valore della propriet√† idAnpr
     **/
    public String getIdAnpr() {
        return this.idAnpr;
    }

    public void setAn1Sto(CdtDTOPkLite an1Sto) {
        this.an1Sto = an1Sto;
    }

    /**
     * Ritorna il valore della propriet√† an1Sto
     **/
    public CdtDTOPkLite getAn1Sto() {
        return this.an1Sto;
    }

    public void setFiltroPack(String filtroPack) {
        this.filtroPack = filtroPack;
    }

    /**
     * Ritorna il valore della propriet√† filtroPack
     **/
    public String getFiltroPack() {
        return this.filtroPack;
    }

    public void setNumeroIss(Integer numeroIss) {
        this.numeroIss = numeroIss;
    }

    /**
     * Ritorna il valore della propriet√† numeroIss
     **/
    public Integer getNumeroIss() {
        return this.numeroIss;
    }

    /**
     * @return the dataCancAna
     */
    public Date getDataCancAna() {
        return this.dataCancAna;
    }

    /**
     * @param dataCancAna the dataCancAna to set
     */
    public void setDataCancAna(Date dataCancAna) {
        this.dataCancAna = dataCancAna;
    }

    /**
     * @return the macroareaMaskDes
     */
    public String getMacroareaMaskDes() {
        return this.macroareaMaskDes;
    }

    /**
     * @param macroareaMaskDes the macroareaMaskDes to set
     */
    public void setMacroareaMaskDes(String macroareaMaskDes) {
        this.macroareaMaskDes = macroareaMaskDes;
    }

    public Boolean getDett_flgDecesso() {
        return dett_flgDecesso;
    }

    public void setDett_flgDecesso(Boolean dett_flgDecesso) {
        this.dett_flgDecesso = dett_flgDecesso;
    }

    public Integer getDett_flgIrreperibilita() {
        return dett_flgIrreperibilita;
    }

    public void setDett_flgIrreperibilita(Integer dett_flgIrreperibilita) {
        this.dett_flgIrreperibilita = dett_flgIrreperibilita;
    }

    /**
     * The is prefix is used because the field is a primitive boolean.
     */
    public boolean isComuneNascitaNonValidoAllaDataNascita() {
        return comuneNascitaNonValidoAllaDataNascita;
    }

    public void setComuneNascitaNonValidoAllaDataNascita(boolean comuneNascitaNonValidoAllaDataNascita) {
        this.comuneNascitaNonValidoAllaDataNascita = comuneNascitaNonValidoAllaDataNascita;
    }

    public boolean isComuneNascitaDaBonificare() {
        return comuneNascitaDaBonificare;
    }

    public void setComuneNascitaDaBonificare(boolean comuneNascitaDaBonificare) {
        this.comuneNascitaDaBonificare = comuneNascitaDaBonificare;
    }

    public CdtDTOPkLite getComuneRecapitoResidenza() {
        return comuneRecapitoResidenza;
    }

    public void setComuneRecapitoResidenza(CdtDTOPkLite comuneRecapitoResidenza) {
        this.comuneRecapitoResidenza = comuneRecapitoResidenza;
    }

    public String getNoteDettagli() {
        return noteDettagli;
    }

    public void setNoteDettagli(String noteDettagli) {
        this.noteDettagli = noteDettagli;
    }

    public boolean isHasStorici() {
        return hasStorici;
    }

    public void setHasStorici(boolean hasStorici) {
        this.hasStorici = hasStorici;
    }
}
