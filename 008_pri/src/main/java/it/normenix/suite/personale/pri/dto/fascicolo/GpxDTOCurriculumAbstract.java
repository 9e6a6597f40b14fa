/*
 * Abstract contract for a curriculum record, implemented by subclasses and declaring no fields of
 * its own. It covers provision codes and dates, temporaneity and confirmation fields, two groups
 * of extra values (Ult and Freeval), start, end and authorisation dates, and several lightweight
 * references. The type parameter T is the concrete subclass itself, so the parent link and the
 * child array are typed as that subclass. P fixes which GpxDTOPersonaAbstract subtype the persona
 * accessors use.
 */
package it.normenix.suite.personale.pri.dto.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;

import java.util.Date;

/**
 * Needed because the bound on T names GpxDTOCurriculumAbstract without type arguments, which would
 * otherwise raise a raw-type warning.
 */
@SuppressWarnings("rawtypes")
public abstract class GpxDTOCurriculumAbstract<T extends GpxDTOCurriculumAbstract, P extends GpxDTOPersonaAbstract> extends CdtDTOLogBase {

	public abstract String getCodTrasco();

	public abstract void setCodTrasco(String codTrasco);

	public abstract Date getDtaProvvfine();

	public abstract void setDtaProvvfine(Date dtaProvvfine);

	public abstract String getCodNumprovvfine();

	public abstract void setCodNumprovvfine(String codNumprovvfine);

	public abstract Date getDtaProvvini();

	public abstract void setDtaProvvini(Date dtaProvvini);

	public abstract String getCodNumprovvini();

	public abstract void setCodNumprovvini(String codNumprovvini);

	public abstract Date getDtaFinenotemp();

	public abstract void setDtaFinenotemp(Date d);

	public abstract String getCodTemporaneita();

	public abstract void setCodTemporaneita(String codTemporaneita);

	public abstract Boolean getFlgConfermato();

	public abstract void setFlgConfermato(Boolean flgConfermato);

	public abstract String getNoteCurr();

	public abstract void setNoteCurr(String noteCurr);

	
	
	
	//-----CAMPI ULTERIORI-----//
	
	
	
	
	public abstract Double getImpUlt();

	public abstract void setImpUlt(Double impUlt);

	public abstract Boolean getFlgUlt();

	public abstract void setFlgUlt(Boolean flgUlt);

	public abstract Date getDtaUlt();

	public abstract void setDtaUlt(Date dtaUlt);

	public abstract String getDesUlt();

	public abstract void setDesUlt(String DesUlt);

	public abstract Double getQtaUlt();

	public abstract void setQtaUlt(Double qtaUlt);
	
	/**
	 * The Freeval group mirrors the Ult group (amount, flag, date, quantity, description) and adds
	 * a String code.
	 */
	public abstract Double getImpFreeval();

	public abstract void setImpFreeval(Double impFreeval);

	public abstract Boolean getFlgFreeval();

	public abstract void setFlgFreeval(Boolean flgFreeval);

	public abstract Date getDtaFreeval();

	public abstract void setDtaFreeval(Date dtaFreeval);

	public abstract Double getQtaFreeval();

	public abstract void setQtaFreeval(Double qtaFreeval);

	public abstract String getDesFreeval();

	public abstract void setDesFreeval(String desFreeval);

	public abstract String getCodFreeval();

	public abstract void setCodFreeval(String codFreeval);
	
	
	//-----------------------//
	
	
	

	public abstract String getCodSubcurr();

	public abstract void setCodSubcurr(String codSubcurr);

	public abstract Date getDtaFine();

	public abstract void setDtaFine(Date dtaFine);

	public abstract Date getDtaAutorizz();

	public abstract void setDtaAutorizz(Date dtaAutorizz);

	public abstract Date getDtaInizio();

	public abstract void setDtaInizio(Date dtaInizio);

	/**
	 * P is bound by the subclass, so each implementation exposes its own persona type here.
	 */
	public abstract P getPersona();

	public abstract void setPersona(P persona);

	public abstract GpxDTOTpmeta getTpmeta();

	public abstract void setTpmeta(GpxDTOTpmeta tpmeta);

	public abstract CdtDTOPkLite getMetaval();

	public abstract void setMetaval(CdtDTOPkLite metaval);

	public abstract CdtDTOPkLite getSogg();

	public abstract void setSogg(CdtDTOPkLite sogg);
	
	public abstract CdtDTOPkLite getAgenzia();

	public abstract void setAgenzia(CdtDTOPkLite agenzia);

	public abstract CdtDTOPkLite getMotini();

	public abstract void setMotini(CdtDTOPkLite motini);

	public abstract CdtDTOPkLite getMotfine();

	public abstract void setMotfine(CdtDTOPkLite motfine);

	/**
	 * Returns the parent record typed as the concrete subclass T, so callers need no cast.
	 */
	public abstract T getCurrpadre();

	public abstract void setCurrpadre(T currpadre);

	public abstract CdtDTOPkLite getTpprovvini();

	public abstract void setTpprovvini(CdtDTOPkLite tpprovvini);

	public abstract CdtDTOPkLite getTpprovvfine();

	public abstract void setTpprovvfine(CdtDTOPkLite tpprovvfine);

	/**
	 * Takes T[], while the getter below returns the base array type. A subclass may narrow that
	 * return to its own array type, because Java allows an override with a covariant return.
	 */
	public abstract void setListaCurriculumFigli(T[] listaCurriculumFigli);

	/**
	 * Callers holding only the abstract type get GpxDTOCurriculumAbstract[] and must cast elements
	 * to reach subclass-only accessors.
	 */
	public abstract GpxDTOCurriculumAbstract[] getListaCurriculumFigli();
	
	public abstract void setValore(CdtDTOPkLite valore);

	public abstract CdtDTOPkLite getValore();

}
