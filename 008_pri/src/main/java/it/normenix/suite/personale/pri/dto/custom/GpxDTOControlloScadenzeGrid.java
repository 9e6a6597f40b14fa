/*
 * One grid row on top of CdtDTOLogBase, with text, date and identifier columns plus a CdtDTOPkLite
 * reference. GpxDTOControlloScadenzeComparator reads idAnagunica, nominativo, informazione,
 * descrizione, dataInizio, dataFine, enteAzienda and linea to order rows. The remaining
 * identifiers and codInfo are carried along but play no part in sorting.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOControlloScadenzeGrid extends CdtDTOLogBase {

    /**
     * Kept apart from the anagunica reference below: setting one leaves the other unchanged, so
     * code that fills the row must keep the two consistent itself.
     */
    private Long idAnagunica;
    private String nominativo;
    private String informazione;
    private String descrizione;
    private Date dataInizio;
    private Date dataFine;
    private String enteAzienda;
    /**
     * Unlike the other fields this one starts with a capital L; its accessors are getLinea and
     * setLinea, and the LINEA_SORT comparator calls getLinea.
     */
    private String Linea;
    private Long idPersona;
    private Long idEnteaz;
    private String codInfo;
    private Long idTplinealav;
    private Long idRaplav;
    private CdtDTOPkLite anagunica;
    
	public CdtDTOPkLite getAnagunica() {
		return anagunica;
	}
	public void setAnagunica(CdtDTOPkLite anagunica) {
		this.anagunica = anagunica;
	}
	public Long getIdAnagunica() {
		return idAnagunica;
	}
	public void setIdAnagunica(Long idAnagunica) {
		this.idAnagunica = idAnagunica;
	}
	public String getNominativo() {
		return nominativo;
	}
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	public String getInformazione() {
		return informazione;
	}
	public void setInformazione(String informazione) {
		this.informazione = informazione;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	public Date getDataInizio() {
		return dataInizio;
	}
	public void setDataInizio(Date dataInizio) {
		this.dataInizio = dataInizio;
	}
	public Date getDataFine() {
		return dataFine;
	}
	public void setDataFine(Date dataFine) {
		this.dataFine = dataFine;
	}
	public String getEnteAzienda() {
		return enteAzienda;
	}
	public void setEnteAzienda(String enteAzienda) {
		this.enteAzienda = enteAzienda;
	}
	public String getLinea() {
		return Linea;
	}
	public void setLinea(String linea) {
		// No this prefix is needed, because the parameter linea differs from the field Linea only
		// in case and Java names are case-sensitive.
		Linea = linea;
	}
	public Long getIdPersona() {
		return idPersona;
	}
	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}
	public Long getIdEnteaz() {
		return idEnteaz;
	}
	public void setIdEnteaz(Long idEnteaz) {
		this.idEnteaz = idEnteaz;
	}
	public String getCodInfo() {
		return codInfo;
	}
	public void setCodInfo(String codInfo) {
		this.codInfo = codInfo;
	}
	public Long getIdTplinealav() {
		return idTplinealav;
	}
	public void setIdTplinealav(Long idTplinealav) {
		this.idTplinealav = idTplinealav;
	}
	public Long getIdRaplav() {
		return idRaplav;
	}
	public void setIdRaplav(Long idRaplav) {
		this.idRaplav = idRaplav;
	}	
}
