/*
 * Holds one query row as thirty package-private fields with public accessors and no base class,
 * and each value is stored and returned unchanged. It pairs the identifiers pkid and idAnagUnica
 * with personal data, coded attributes, six Boolean flags, and a span from dal to al with the
 * Double mesi beside it. No code here ties mesi to the two dates, so any agreement between them
 * comes from whatever fills the row.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

/**
 * One row of the annual account print (CADIPANA), filled from the columns of its query.
 */
public class GpxDTOCADIPANA {

	/**
	 * pkid and idAnagUnica are separate Long values, so several rows can share idAnagUnica while
	 * each keeps its own pkid.
	 */
	Long pkid;
	String desTiporl;
	Long idAnagUnica;
	String cognome;
	String nome;
	String codiceFiscale;
	Date dataNascita;
	String codTipoRapp;
	String codSesso;
	String codCategoria;
	String codTipoLavFlex;
	/**
	 * qtaTdmesi is a Double while qtaEta and qtaAnzServ are Integer, so only qtaTdmesi can hold a
	 * fractional value such as 2.5. All three are boxed and read back as null when unset.
	 */
	Double qtaTdmesi;
	Integer qtaEta;
	String codStudio;
	String desRegioneRes;
	String codPtime;
	/**
	 * flgAssunto and flgCessato are independent Booleans, so both can be true for the same row and
	 * each may be null. A plain if on the getter throws NullPointerException when the flag is
	 * unset, while Boolean.TRUE.equals(...) reads null as false.
	 */
	Boolean flgAssunto;
	Boolean flgCessato;
	String codMotAssunz;
	String codMotCessaz;
	Integer qtaAnzServ;
	String codTipoOrario;
	/**
	 * The four flags from flgComando to flgTelelavoro follow the same rule: each is nullable, none
	 * depends on another, and none is defaulted to false.
	 */
	Boolean flgComando;
	Boolean flgDistacco;
	Boolean flgFuoriRuolo;
	Boolean flgTelelavoro;
	String qualifica;
	/**
	 * dal and al are mutable java.util.Date objects held by reference, and nothing checks that dal
	 * is not after al.
	 */
	Date dal;
	Date al;
	/**
	 * mesi is a Double with no rounding. Summing 0.1 three times gives 0.30000000000000004 rather
	 * than 0.3, so round totals before printing.
	 */
	Double mesi;

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public String getDesTiporl() {
		return desTiporl;
	}

	public void setDesTiporl(String desTiporl) {
		this.desTiporl = desTiporl;
	}

	public Long getIdAnagUnica() {
		return idAnagUnica;
	}

	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
	}

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public Date getDataNascita() {
		return dataNascita;
	}

	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}

	public String getCodTipoRapp() {
		return codTipoRapp;
	}

	public void setCodTipoRapp(String codTipoRapp) {
		this.codTipoRapp = codTipoRapp;
	}

	public String getCodSesso() {
		return codSesso;
	}

	public void setCodSesso(String codSesso) {
		this.codSesso = codSesso;
	}

	public String getCodCategoria() {
		return codCategoria;
	}

	public void setCodCategoria(String codCategoria) {
		this.codCategoria = codCategoria;
	}

	public String getCodTipoLavFlex() {
		return codTipoLavFlex;
	}

	public void setCodTipoLavFlex(String codTipoLavFlex) {
		this.codTipoLavFlex = codTipoLavFlex;
	}

	public Double getQtaTdmesi() {
		return qtaTdmesi;
	}

	public void setQtaTdmesi(Double qtaTdmesi) {
		this.qtaTdmesi = qtaTdmesi;
	}

	public Integer getQtaEta() {
		return qtaEta;
	}

	public void setQtaEta(Integer qtaEta) {
		this.qtaEta = qtaEta;
	}

	public String getCodStudio() {
		return codStudio;
	}

	public void setCodStudio(String codStudio) {
		this.codStudio = codStudio;
	}

	public String getDesRegioneRes() {
		return desRegioneRes;
	}

	public void setDesRegioneRes(String desRegioneRes) {
		this.desRegioneRes = desRegioneRes;
	}

	public String getCodPtime() {
		return codPtime;
	}

	public void setCodPtime(String codPtime) {
		this.codPtime = codPtime;
	}

	public Boolean getFlgAssunto() {
		return flgAssunto;
	}

	public void setFlgAssunto(Boolean flgAssunto) {
		this.flgAssunto = flgAssunto;
	}

	public Boolean getFlgCessato() {
		return flgCessato;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public String getCodMotAssunz() {
		return codMotAssunz;
	}

	public void setCodMotAssunz(String codMotAssunz) {
		this.codMotAssunz = codMotAssunz;
	}

	public String getCodMotCessaz() {
		return codMotCessaz;
	}

	public void setCodMotCessaz(String codMotCessaz) {
		this.codMotCessaz = codMotCessaz;
	}

	public Integer getQtaAnzServ() {
		return qtaAnzServ;
	}

	public void setQtaAnzServ(Integer qtaAnzServ) {
		this.qtaAnzServ = qtaAnzServ;
	}

	public String getCodTipoOrario() {
		return codTipoOrario;
	}

	public void setCodTipoOrario(String codTipoOrario) {
		this.codTipoOrario = codTipoOrario;
	}

	public Boolean getFlgComando() {
		return flgComando;
	}

	public void setFlgComando(Boolean flgComando) {
		this.flgComando = flgComando;
	}

	public Boolean getFlgDistacco() {
		return flgDistacco;
	}

	public void setFlgDistacco(Boolean flgDistacco) {
		this.flgDistacco = flgDistacco;
	}

	public Boolean getFlgFuoriRuolo() {
		return flgFuoriRuolo;
	}

	public void setFlgFuoriRuolo(Boolean flgFuoriRuolo) {
		this.flgFuoriRuolo = flgFuoriRuolo;
	}

	public Boolean getFlgTelelavoro() {
		return flgTelelavoro;
	}

	public void setFlgTelelavoro(Boolean flgTelelavoro) {
		this.flgTelelavoro = flgTelelavoro;
	}

	public String getQualifica() {
		return qualifica;
	}

	public void setQualifica(String qualifica) {
		this.qualifica = qualifica;
	}

	public Date getDal() {
		return dal;
	}

	public void setDal(Date dal) {
		this.dal = dal;
	}

	public Date getAl() {
		return al;
	}

	public void setAl(Date al) {
		this.al = al;
	}

	public Double getMesi() {
		return mesi;
	}

	public void setMesi(Double mesi) {
		this.mesi = mesi;
	}
}
