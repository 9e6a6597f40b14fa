/*
 * Holds one record as a flat mutable bean extending CdtDTOLogBase. Request and input fields come
 * first, then a group of fields suffixed Imp, a group containing CurFal, and a group suffixed
 * Prof. Each property is a private field with a getter/setter pair that stores and returns the
 * value as given, with no validation, defaulting or copying. Nothing ties the groups together, so
 * a record may fill any subset and leave the rest null; readers must test each value before use.
 */
package it.normenix.suite.indicegenerale.pri.dto.inipec;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class An1DTOIniPec extends CdtDTOLogBase {

    /**
     * richiestaPecTest and anagrafica are held as CdtDTOPkLite references. Their setters keep the
     * very object passed in, so later changes to that object show through this one.
     */
    private CdtDTOPkLite richiestaPecTest;
    /**
     * tpRecord and tpStato are plain Integer codes. This class defines no allowed values or
     * ranges, so any int or null is accepted.
     */
    private Integer tpRecord;
    private String campoInput;
    private String tipoInput;
    /**
     * codFiscale is kept independently of the anagrafica reference. Nothing here checks that the
     * two agree, and setting one leaves the other untouched.
     */
    private String codFiscale;
    private CdtDTOPkLite anagrafica;
    private Integer tpStato;
    /**
     * Every Date field here is a java.util.Date, which is mutable. The setter and getter pass the
     * same reference through, so a caller that changes a returned Date changes this object's state
     * and should copy it first.
     */
    private Date dtElaborazione;
    private String denominazioneImp;
    private String provIscImp;
    private String nrReaImp;
    private String cciaaCompetenteImp;
    private String desCciaaCompetenteImp;
    private String toponimoSedeImp;
    private String viaSedeImp;
    private String civicoSedeImp;
    private String capSedeImp;
    private String comuneSedeImp;
    private String provSedeImp;
    private String frazioneSedeImp;
    private String altreIndSedeImp;
    private String codNazioneSedeImp;
    private String nazioneSedeImp;
    private String formaGiuridicaImp;
    private String statoImp;
    /**
     * dtCancCessImp and dtComRegImp are unrelated fields. No ordering between them is enforced,
     * and either may be null on its own.
     */
    private Date dtCancCessImp;
    private Date dtComRegImp;
    /**
     * pecImp and the next two fields form a trio that is repeated for CurFal and Prof: a string, a
     * Boolean and a description string. Each is set separately, so the Boolean may be present with
     * no string, or the other way round.
     */
    private String pecImp;
    /**
     * A three-valued Boolean in which null means never set. Writing if (getFlgEsitoPecImp())
     * throws NullPointerException on null, while Boolean.TRUE.equals(getFlgEsitoPecImp()) treats
     * null as false.
     */
    private Boolean flgEsitoPecImp;
    private String desEsitoPecImp;
    private String codFiscRappImp;
    private String nomeCognomeDenRappImp;
    /**
     * The code and the description are stored as two unrelated strings. Setting one never fills
     * the other, so both must be supplied by the caller.
     */
    private String codProcConcorsuali;
    private String desProcConcorsuali;
    private String codFiscCurFalImp;
    private String nomeCurFalImp;
    private String cognomeCurFalImp;
    private String pecCurFalImp;
    /**
     * Same three-valued rule as flgEsitoPecImp: unbox only after a null check.
     */
    private Boolean flgEsitoPecCurFalImp;
    private String desEsitoPecCurFalImp;
    private String nomeProf;
    private String cognomeProf;
    private String desOrdineProf;
    private String provIscProf;
    private String nrIscProf;
    private Date dtIscProf;
    private Date dtAggPecProf;
    private String pecProf;
    /**
     * Same three-valued rule as the other flgEsito fields.
     */
    private Boolean flgEsitoPecProf;
    private String desEsitoPecProf;

    /**
     * The parameter name differs from the property name. Bean tools derive the property from the
     * method name, so this pair is still exposed as richiestaPecTest.
     */
    public void setRichiestaPecTest ( CdtDTOPkLite ini_pec_richiesta ) {
        this.richiestaPecTest = ini_pec_richiesta;
    }
    public CdtDTOPkLite getRichiestaPecTest () {
        return this.richiestaPecTest;
    }

    public void setTpRecord ( Integer tp_record ) {
        this.tpRecord = tp_record;
    }
    public Integer getTpRecord () {
        return this.tpRecord;
    }

    public void setCampoInput ( String campo_input ) {
        this.campoInput = campo_input;
    }
    public String getCampoInput () {
        return this.campoInput;
    }

    public void setTipoInput ( String tipo_input ) {
        this.tipoInput = tipo_input;
    }
    public String getTipoInput () {
        return this.tipoInput;
    }

    public void setCodFiscale ( String cod_fiscale ) {
        this.codFiscale = cod_fiscale;
    }
    public String getCodFiscale () {
        return this.codFiscale;
    }

    /**
     * As with every setter in this class, the snake_case parameter name has no effect on the
     * exposed property, which is anagrafica.
     */
    public void setAnagrafica ( CdtDTOPkLite ana_anagrafe_tributaria ) {
        this.anagrafica = ana_anagrafe_tributaria;
    }
    public CdtDTOPkLite getAnagrafica () {
        return this.anagrafica;
    }

    public void setTpStato ( Integer tp_stato ) {
        this.tpStato = tp_stato;
    }
    public Integer getTpStato () {
        return this.tpStato;
    }

    /**
     * Stores the caller's Date object, not a copy.
     */
    public void setDtElaborazione ( Date dt_elaborazione ) {
        this.dtElaborazione = dt_elaborazione;
    }
    public Date getDtElaborazione () {
        return this.dtElaborazione;
    }

    public void setDenominazioneImp ( String denominazione_imp ) {
        this.denominazioneImp = denominazione_imp;
    }
    public String getDenominazioneImp () {
        return this.denominazioneImp;
    }

    public void setProvIscImp ( String prov_isc_imp ) {
        this.provIscImp = prov_isc_imp;
    }
    public String getProvIscImp () {
        return this.provIscImp;
    }

    public void setNrReaImp ( String nr_rea_imp ) {
        this.nrReaImp = nr_rea_imp;
    }
    public String getNrReaImp () {
        return this.nrReaImp;
    }

    public void setCciaaCompetenteImp ( String cciaa_competente_imp ) {
        this.cciaaCompetenteImp = cciaa_competente_imp;
    }
    public String getCciaaCompetenteImp () {
        return this.cciaaCompetenteImp;
    }

    public void setDesCciaaCompetenteImp ( String des_cciaa_competente_imp ) {
        this.desCciaaCompetenteImp = des_cciaa_competente_imp;
    }
    public String getDesCciaaCompetenteImp () {
        return this.desCciaaCompetenteImp;
    }

    public void setToponimoSedeImp ( String toponimo_sede_imp ) {
        this.toponimoSedeImp = toponimo_sede_imp;
    }
    public String getToponimoSedeImp () {
        return this.toponimoSedeImp;
    }

    public void setViaSedeImp ( String via_sede_imp ) {
        this.viaSedeImp = via_sede_imp;
    }
    public String getViaSedeImp () {
        return this.viaSedeImp;
    }

    public void setCivicoSedeImp ( String civico_sede_imp ) {
        this.civicoSedeImp = civico_sede_imp;
    }
    public String getCivicoSedeImp () {
        return this.civicoSedeImp;
    }

    public void setCapSedeImp ( String cap_sede_imp ) {
        this.capSedeImp = cap_sede_imp;
    }
    public String getCapSedeImp () {
        return this.capSedeImp;
    }

    public void setComuneSedeImp ( String comune_sede_imp ) {
        this.comuneSedeImp = comune_sede_imp;
    }
    public String getComuneSedeImp () {
        return this.comuneSedeImp;
    }

    public void setProvSedeImp ( String prov_sede_imp ) {
        this.provSedeImp = prov_sede_imp;
    }
    public String getProvSedeImp () {
        return this.provSedeImp;
    }

    public void setFrazioneSedeImp ( String frazione_sede_imp ) {
        this.frazioneSedeImp = frazione_sede_imp;
    }
    public String getFrazioneSedeImp () {
        return this.frazioneSedeImp;
    }

    public void setAltreIndSedeImp ( String altre_ind_sede_imp ) {
        this.altreIndSedeImp = altre_ind_sede_imp;
    }
    public String getAltreIndSedeImp () {
        return this.altreIndSedeImp;
    }

    public void setCodNazioneSedeImp ( String cod_nazione_sede_imp ) {
        this.codNazioneSedeImp = cod_nazione_sede_imp;
    }
    public String getCodNazioneSedeImp () {
        return this.codNazioneSedeImp;
    }

    public void setNazioneSedeImp ( String nazione_sede_imp ) {
        this.nazioneSedeImp = nazione_sede_imp;
    }
    public String getNazioneSedeImp () {
        return this.nazioneSedeImp;
    }

    public void setFormaGiuridicaImp ( String forma_giuridica_imp ) {
        this.formaGiuridicaImp = forma_giuridica_imp;
    }
    public String getFormaGiuridicaImp () {
        return this.formaGiuridicaImp;
    }

    public void setStatoImp ( String stato_imp ) {
        this.statoImp = stato_imp;
    }
    public String getStatoImp () {
        return this.statoImp;
    }

    /**
     * Stores the caller's Date object, not a copy.
     */
    public void setDtCancCessImp ( Date dt_canc_cess_imp ) {
        this.dtCancCessImp = dt_canc_cess_imp;
    }
    public Date getDtCancCessImp () {
        return this.dtCancCessImp;
    }

    public void setDtComRegImp ( Date dt_com_reg_imp ) {
        this.dtComRegImp = dt_com_reg_imp;
    }
    public Date getDtComRegImp () {
        return this.dtComRegImp;
    }

    public void setPecImp ( String pec_imp ) {
        this.pecImp = pec_imp;
    }
    public String getPecImp () {
        return this.pecImp;
    }

    /**
     * Accepts null, which puts a previously set value back into the unset state.
     */
    public void setFlgEsitoPecImp ( Boolean flg_esito_pec_imp ) {
        this.flgEsitoPecImp = flg_esito_pec_imp;
    }
    public Boolean getFlgEsitoPecImp () {
        return this.flgEsitoPecImp;
    }

    public void setDesEsitoPecImp ( String des_esito_pec_imp ) {
        this.desEsitoPecImp = des_esito_pec_imp;
    }
    public String getDesEsitoPecImp () {
        return this.desEsitoPecImp;
    }

    public void setCodFiscRappImp ( String cod_fisc_rapp_imp ) {
        this.codFiscRappImp = cod_fisc_rapp_imp;
    }
    public String getCodFiscRappImp () {
        return this.codFiscRappImp;
    }

    public void setNomeCognomeDenRappImp ( String nome_cognome_den_rapp_imp ) {
        this.nomeCognomeDenRappImp = nome_cognome_den_rapp_imp;
    }
    public String getNomeCognomeDenRappImp () {
        return this.nomeCognomeDenRappImp;
    }

    public void setCodProcConcorsuali ( String cod_proc_concorsuali ) {
        this.codProcConcorsuali = cod_proc_concorsuali;
    }
    public String getCodProcConcorsuali () {
        return this.codProcConcorsuali;
    }

    public void setDesProcConcorsuali ( String des_proc_concorsuali ) {
        this.desProcConcorsuali = des_proc_concorsuali;
    }
    public String getDesProcConcorsuali () {
        return this.desProcConcorsuali;
    }

    public void setCodFiscCurFalImp ( String cod_fisc_cur_fal_imp ) {
        this.codFiscCurFalImp = cod_fisc_cur_fal_imp;
    }
    public String getCodFiscCurFalImp () {
        return this.codFiscCurFalImp;
    }

    public void setNomeCurFalImp ( String nome_cur_fal_imp ) {
        this.nomeCurFalImp = nome_cur_fal_imp;
    }
    public String getNomeCurFalImp () {
        return this.nomeCurFalImp;
    }

    public void setCognomeCurFalImp ( String cognome_cur_fal_imp ) {
        this.cognomeCurFalImp = cognome_cur_fal_imp;
    }
    public String getCognomeCurFalImp () {
        return this.cognomeCurFalImp;
    }

    public void setPecCurFalImp ( String pec_cur_fal_imp ) {
        this.pecCurFalImp = pec_cur_fal_imp;
    }
    public String getPecCurFalImp () {
        return this.pecCurFalImp;
    }

    public void setFlgEsitoPecCurFalImp ( Boolean flg_esito_pec_cur_fal_imp ) {
        this.flgEsitoPecCurFalImp = flg_esito_pec_cur_fal_imp;
    }
    public Boolean getFlgEsitoPecCurFalImp () {
        return this.flgEsitoPecCurFalImp;
    }

    public void setDesEsitoPecCurFalImp ( String des_esito_pec_cur_fal_imp ) {
        this.desEsitoPecCurFalImp = des_esito_pec_cur_fal_imp;
    }
    public String getDesEsitoPecCurFalImp () {
        return this.desEsitoPecCurFalImp;
    }

    public void setNomeProf ( String nome_prof ) {
        this.nomeProf = nome_prof;
    }
    public String getNomeProf () {
        return this.nomeProf;
    }

    public void setCognomeProf ( String cognome_prof ) {
        this.cognomeProf = cognome_prof;
    }
    public String getCognomeProf () {
        return this.cognomeProf;
    }

    public void setDesOrdineProf ( String des_ordine_prof ) {
        this.desOrdineProf = des_ordine_prof;
    }
    public String getDesOrdineProf () {
        return this.desOrdineProf;
    }

    public void setProvIscProf ( String prov_isc_prof ) {
        this.provIscProf = prov_isc_prof;
    }
    public String getProvIscProf () {
        return this.provIscProf;
    }

    public void setNrIscProf ( String nr_isc_prof ) {
        this.nrIscProf = nr_isc_prof;
    }
    public String getNrIscProf () {
        return this.nrIscProf;
    }

    /**
     * dtIscProf and dtAggPecProf are independent. Nothing checks that one precedes the other, and
     * both keep the caller's Date reference.
     */
    public void setDtIscProf ( Date dt_isc_prof ) {
        this.dtIscProf = dt_isc_prof;
    }
    public Date getDtIscProf () {
        return this.dtIscProf;
    }

    public void setDtAggPecProf ( Date dt_agg_pec_prof ) {
        this.dtAggPecProf = dt_agg_pec_prof;
    }
    public Date getDtAggPecProf () {
        return this.dtAggPecProf;
    }

    public void setPecProf ( String pec_prof ) {
        this.pecProf = pec_prof;
    }
    public String getPecProf () {
        return this.pecProf;
    }

    /**
     * Accepts null, which puts the value back into the unset state; readers must allow for it.
     */
    public void setFlgEsitoPecProf ( Boolean flg_esito_pec_prof ) {
        this.flgEsitoPecProf = flg_esito_pec_prof;
    }
    public Boolean getFlgEsitoPecProf () {
        return this.flgEsitoPecProf;
    }

    public void setDesEsitoPecProf ( String des_esito_pec_prof ) {
        this.desEsitoPecProf = des_esito_pec_prof;
    }
    public String getDesEsitoPecProf () {
        return this.desEsitoPecProf;
    }

}
